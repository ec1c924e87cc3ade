/*
 * Client-side Binder proxy for the telemetry service interface. It writes TelemetryData into the
 * parcel from d() and sends it through the base class as transaction code 1.
 */
package com.google.android.gms.common.internal.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;

public final class a_2 extends b.b.a.c.c.b.a_2 implements IInterface {
  a_2(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }
  
  public final void a(TelemetryData telemetryData) {
    Parcel parcel = d();
    b.b.a.c.c.b.c_2.a(parcel, telemetryData);
    b(1, parcel);
  }
}
