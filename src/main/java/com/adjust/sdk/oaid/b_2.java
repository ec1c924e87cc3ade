/*
 * Implements the MSA identifier listener interface, keeping the blocking queue and logger it is
 * constructed with.
 */
package com.adjust.sdk.oaid;

import com.adjust.sdk.ILogger;
import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.util.concurrent.BlockingQueue;

class b_2 implements IIdentifierListener{
    final BlockingQueue queue;
    final ILogger logger;

    b_2(final BlockingQueue queue, final ILogger logger) {
        this.queue = queue;
        this.logger = logger;
    }

}
