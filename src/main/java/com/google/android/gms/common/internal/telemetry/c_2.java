package com.google.android.gms.common.internal.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.internal.p;

/** Builds the telemetry client for the ClientTelemetry API. */
final class c_2 extends com.google.android.gms.common.api.a_2.a_3<e, p> {
  @Override
  public final e a(Context paramContext, Looper paramLooper, com.google.android.gms.common.internal.d paramClientSettings, p paramSettings, com.google.android.gms.common.api.internal.d paramCallbacks, j paramFailedListener) {
    return new e(paramContext, paramLooper, paramClientSettings, paramSettings, paramCallbacks, paramFailedListener);
  }
}
