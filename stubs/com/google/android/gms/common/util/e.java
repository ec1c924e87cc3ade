// Stand-in for Google Play services' platform version checks.
package com.google.android.gms.common.util;

import android.os.Build;

public final class e {
    /** API 29 or later. */
    public static boolean g() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
