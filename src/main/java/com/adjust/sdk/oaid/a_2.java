/*
 * Reads the device OAID through the HMS advertising-identifier client as a Callable, so a caller
 * can run it on an executor and wait on the result. It yields null when the client returns no info
 * or throws.
 */
package com.adjust.sdk.oaid;

import android.content.Context;

import com.adjust.sdk.ILogger;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Callable;

/**
 * Callable for reading oaid using huawei mobile services
 */

class a_2 implements Callable<OaidInfo>{
    final Context context;
    final ILogger logger;

    a_2(final Context context, final ILogger logger){
        this.context = context;
        this.logger = logger;
    }

    @Override
    public OaidInfo call(){

        OaidInfo oaidInfo = null;

        try {
            AdvertisingIdClient.Info hmsClientInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

            if (hmsClientInfo != null) {
                // Tracking counts as enabled when limit-ad-tracking is off, hence the negation.
                oaidInfo = new OaidInfo(hmsClientInfo.getId(), !hmsClientInfo.isLimitAdTrackingEnabled());
            }

        } catch (Exception e) {
            logger.error("Exception while reading oaid using hms %s", e.getMessage());
        }

        return oaidInfo;
    }
}
