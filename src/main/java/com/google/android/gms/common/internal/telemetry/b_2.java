/*
 * Remote call that takes the connected telemetry client, sends the held TelemetryData through the
 * client's service proxy, and then completes the task with null.
 */
package com.google.android.gms.common.internal.telemetry;

import com.google.android.gms.common.api.internal.l;
import com.google.android.gms.common.internal.TelemetryData;

public final class b_2 implements l {
  public final TelemetryData a;
  
  public b_2(TelemetryData telemetryData) {
    this.a = telemetryData;
  }
  
  @Override
  public final void accept(Object client, Object taskCompletionSource) {
    ((a_2) ((e) client).v()).a(this.a);
    ((b.b.a.c.e.e) taskCompletionSource).a(null);
  }
}
