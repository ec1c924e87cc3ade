// Stand-in for Google Play services': client telemetry data.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TelemetryData implements Parcelable {
    private final int a;

    public TelemetryData(int code) {
        this.a = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes one bare int here, unlike Play services, which writes a safe-parcel header and an
        // invocation list.
        parcel.writeInt(a);
    }
}
