/*
 * Binder-backed client for the telemetry service. The base class binds using the start action from
 * x() and the interface name from w(), then turns the returned IBinder into a proxy via
 * a(IBinder). The settings supply the bundle returned by s(), f() reports a fixed version number,
 * and n() reports the feature list.
 */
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
  private final p settings;
  
  public e(Context context, Looper looper, com.google.android.gms.common.internal.d clientSettings, p settings, com.google.android.gms.common.api.internal.d callbacks, j failedListener) {
    super(context, looper, 270, clientSettings, callbacks, failedListener);
    this.settings = settings;
  }
  
  @Override
  protected final boolean A() {
    return true;
  }
  
  @Override
  protected final IInterface a(IBinder binder) {
    a_2 proxy;
    // A null binder yields a null proxy rather than an exception.
    if (binder == null) {
      proxy = null;
    } else {
      // queryLocalInterface returns the in-process implementation when the service lives in this
      // process. Otherwise a new proxy wraps the remote binder and marshals each call.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
      if (localInterface instanceof a_2) {
        proxy = (a_2) localInterface;
      } else {
        proxy = new a_2(binder);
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
    // The connection bundle comes from the settings given to the constructor.
    return this.settings.b();
  }
  
  @Override
  protected final String w() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }
  
  @Override
  protected final String x() {
    return "com.google.android.gms.common.telemetry.service.START";
  }
}
