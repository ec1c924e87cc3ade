// Stand-in for Google Play services' package manager wrapper.
package com.google.android.gms.common.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class c_2 {
    private final Context a;

    private c_2(Context context) {
        this.a = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
