// Stand-in for Google Play services': the telemetry logging client.
package com.google.android.gms.common.internal;

public interface o {
    b.b.a.c.e.d<Void> a(TelemetryData data);
}
