// Stand-in for Google Play services': a client that binds its service in Play services through the connection tracker.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.j;

public abstract class e extends c_2 {
    private final Context c;

    public e(Context context, Looper looper, int serviceId, d settings, com.google.android.gms.common.api.internal.d callbacks, j failedListener) {
        // Only the context is kept; this stub ignores the looper, service id, settings and both
        // callbacks, which the real client uses for its connection.
        this.c = context;
    }

    protected abstract boolean A();

    protected abstract IInterface a(IBinder binder);

    public abstract int f();

    public abstract Feature[] n();

    protected abstract Bundle s();

    protected abstract String w();

    protected abstract String x();

    /** Binds the service that x() names and runs onConnected once it is connected. */
    public final void a(Runnable onConnected) {
        Intent intent = new Intent(x()).setPackage("com.google.android.gms");
        com.google.android.gms.common.a.a_2.a().a(c, intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                a = e.this.a(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                a = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
