package com.google.android.gms.common.internal.telemetry;

import com.google.android.gms.common.api.internal.l;
import com.google.android.gms.common.internal.TelemetryData;

public final class b_2 implements l {
  public final TelemetryData a;
  
  public b_2(TelemetryData paramTelemetryData) {
    this.a = paramTelemetryData;
  }
  
  /**
   * Forwards the data through the client's service proxy, then completes the task with null. If
   * the send throws, completion is skipped.
   */
  @Override
  public final void accept(Object paramTelemetryClient, Object paramTaskCompletionSource) {
    TelemetryData paramTelemetryData = this.a;
    com.google.android.gms.common.internal.c_2 client = (e) paramTelemetryClient;
    b.b.a.c.e.e taskSource = (b.b.a.c.e.e) paramTaskCompletionSource;
    int flags = d.n_2;
    ((a_2) client.v()).a(paramTelemetryData);

    taskSource.a((Object) null);
  }
}
