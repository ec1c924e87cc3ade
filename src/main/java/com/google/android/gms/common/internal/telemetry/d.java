/*
 * Public API object for logging telemetry. The static block builds the ClientTelemetry API from a
 * client key and a builder. a(TelemetryData) wraps the logging call as a task request and hands it
 * to the base API's a(...), which returns a task for the caller to observe.
 */
package com.google.android.gms.common.internal.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.common.internal.p;

public final class d extends com.google.android.gms.common.api.e<p> implements o {
  private static final com.google.android.gms.common.api.a_2<p> API;
  
  private static final com.google.android.gms.common.api.a_2.g<e> CLIENT_KEY;
  
  private static final com.google.android.gms.common.api.a_2.a_3<e, p> CLIENT_BUILDER;
  
  public static final int n_2;
  
  static {
    n_2 = 0;
    CLIENT_KEY = new com.google.android.gms.common.api.a_2.g<>();
    CLIENT_BUILDER = new c_2();
    // Order matters here: CLIENT_KEY and CLIENT_BUILDER must be assigned before they are passed to
    // the API constructor, or it would receive nulls.
    API = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
  }
  
  public d(Context context, p settings) {
    super(context, API, settings, com.google.android.gms.common.api.e.a_2.a);
  }
  
  @Override
  public final b.b.a.c.e.d<Void> a(TelemetryData telemetryData) {
    n.a_2 builder = n.a();
    // Features the remote service must offer for this call.
    builder.a(new Feature[] { b.b.a.c.c.b.d.a });
    builder.a(false);
    // b_2 performs the binder call once the client is connected and completes the task.
    builder.a(new b_2(telemetryData));

    // Builds the request and submits it through the inherited a(...), which returns the task for
    // this call.
    return a(builder.a());
  }
}
