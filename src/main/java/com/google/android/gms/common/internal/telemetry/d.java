package com.google.android.gms.common.internal.telemetry;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.n;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.o;
import com.google.android.gms.common.internal.p;

public final class d extends com.google.android.gms.common.api.e<p> implements o {
  private static final com.google.android.gms.common.api.a_2<p> m;
  
  private static final com.google.android.gms.common.api.a_2.g<e> k;
  
  private static final com.google.android.gms.common.api.a_2.a_3<e, p> l;
  
  public static final int n_2;
  
  static {
    n_2 = 0;
    k = new com.google.android.gms.common.api.a_2.g<>();
    l = new c_2();
    // Order matters here: k and l must be assigned before they are passed to the API constructor,
    // or it would receive nulls.
    m = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", l, k);
  }
  
  public d(Context paramContext, p paramSettings) {
    super(paramContext, m, paramSettings, com.google.android.gms.common.api.e.a_2.a);
  }
  
  @Override
  public final b.b.a.c.e.d<Void> a(TelemetryData paramTelemetryData) {
    // The call is declared to need the feature b.b.a.c.c.b.d.a. b_2 performs the actual send when
    // the call runs.
    n.a_2 builder = n.a();
    builder.a(new Feature[] { b.b.a.c.c.b.d.a });
    builder.a(false);
    builder.a(new b_2(paramTelemetryData));

    return a(builder.a());
  }
}
