// Stand-in for Google Play services': the client base that hands out the connected service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class c_2 {
    IInterface a;

    public IInterface v() {
        return a;
    }
}
