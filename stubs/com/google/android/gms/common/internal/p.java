// Stand-in for Google Play services': telemetry logging options.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public class p {
    private final Bundle a = new Bundle();

    public Bundle b() {
        return a;
    }
}
