/*
 * Client builder whose only method passes the context, looper, client settings, options and both
 * listeners unchanged, in the order it receives them, to the e constructor.
 */
package com.google.android.gms.common.internal.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.internal.p;

/** Builds the telemetry client for the ClientTelemetry API. */
final class c_2 extends com.google.android.gms.common.api.a_2.a_3<e, p> {
  @Override
  public final e a(Context context, Looper looper, com.google.android.gms.common.internal.d clientSettings, p settings, com.google.android.gms.common.api.internal.d callbacks, j failedListener) {
    return new e(context, looper, clientSettings, settings, callbacks, failedListener);
  }
}
