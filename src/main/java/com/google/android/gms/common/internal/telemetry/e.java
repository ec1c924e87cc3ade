package com.google.android.gms.common.internal.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.j;
import com.google.android.gms.common.internal.p;

public final class e extends com.google.android.gms.common.internal.e {
  private final p J;
  
  public e(Context paramContext, Looper paramLooper, com.google.android.gms.common.internal.d paramClientSettings, p paramSettings, com.google.android.gms.common.api.internal.d paramCallbacks, j paramFailedListener) {
    super(paramContext, paramLooper, 270, paramClientSettings, paramCallbacks, paramFailedListener);
    this.J = paramSettings;
  }
  
  @Override
  protected final boolean A() {
    return true;
  }
  
  @Override
  protected final IInterface a(IBinder paramIBinder) {
    a_2 proxy;
    // A null binder yields null. A binder in the same process returns its local implementation;
    // otherwise it is wrapped in a proxy.
    if (paramIBinder == null) {
      proxy = null;
    } else {
      IInterface localInterface = paramIBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
      if (localInterface instanceof a_2) {
        proxy = (a_2) localInterface;
      } else {
        proxy = new a_2(paramIBinder);
      } 
    } 
    return proxy;
  }
  
  @Override
  public final int f() {
    return 203400000;
  }
  
  @Override
  public final Feature[] n() {
    return b.b.a.c.c.b.d.b;
  }

  @Override
  protected final Bundle s() {
    return this.J.b();
  }
  
  @Override
  protected final String w() {
    // Must match the descriptor used by queryLocalInterface in a(IBinder) and by the telemetry a_2
    // proxy; a mismatch breaks both lookup and transactions.
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
  
  @Override
  protected final String x() {
    // Intent action used to start the telemetry service.
    return "com.google.android.gms.common.telemetry.service.START";
  }
}
