package com.google.android.gms.common.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.b.c_2;
import com.google.android.gms.common.internal.aa;
import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.util.e;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class a_2 {
    /**
     * Volatile so that the double-checked creation in a() publishes a fully constructed instance.
     */
    private static volatile a_2 b = null;
    private static final Object a = new Object();
    /**
     * Maps each tracked connection to itself. Connections of type aa are never tracked, and an
     * entry is removed when its bind fails or throws, or when it is unbound.
     */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> c;

    private a_2() {
        this.c = new ConcurrentHashMap<>();
    }

    public static a_2 a() {
        if (b == null) {
            synchronized (a) {
                if (b == null) {
                    b = new a_2();
                }
            }
        }
        a_2 instance2 = b;
        l.a(instance2);
        return instance2;
    }

    private static boolean a(ServiceConnection connection) {
        return !(connection instanceof aa);
    }

    /**
     * Unbinding a connection that is not bound can throw; these exceptions are swallowed so that
     * repeated unbinds do not fail.
     */
    private static void b(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException unused) {
        } catch (IllegalStateException unused2) {
        } catch (NoSuchElementException unused3) {
        }
    }

    /**
     * Uses the context's class name as the caller name, which appears in the duplicate-binding
     * warning.
     */
    public boolean a(Context context, Intent intent, ServiceConnection connection, int i) {
        return a(context, context.getClass().getName(), intent, connection, i, true, null);
    }

    private final boolean a(Context context, String callerName, Intent intent, ServiceConnection connection, int i, boolean flag, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // Binding into a STOPPED package is refused here. An unknown package name falls
            // through to the normal bind.
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED
                if ((c_2.a(context).a(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) { }
        }

        // Connections of type aa are bound directly, without tracking.
        if (!a(connection)) {
            return a(context, intent, connection, i, executor);
        }
        // putIfAbsent keeps the first registration. An equal but distinct instance only logs a
        // warning, and the bind still goes ahead.
        ServiceConnection putIfAbsent = this.c.putIfAbsent(connection, connection);
        if (putIfAbsent != null && connection != putIfAbsent) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
        }
        try {
            // The entry is rolled back if the bind returns false or throws, so the map holds only
            // connections whose bind was accepted.
            boolean bound = a(context, intent, connection, i, executor);
            if (!bound) {
                this.c.remove(connection, connection);
            }
            return bound;
        } catch (Throwable th) {
            this.c.remove(connection, connection);
            throw th;
        }
    }


    private static final boolean a(Context context, Intent intent, ServiceConnection connection, int i, Executor executor) {
        // The executor overload is used only when e.g() holds and an executor is given; otherwise
        // the classic overload is used.
        if (e.g() && executor != null) {
            return context.bindService(intent, i, executor, connection);
        }
        return context.bindService(intent, connection, i);
    }

    /**
     * Untracked connections are unbound directly. Tracked ones unbind the stored instance and are
     * removed even if unbinding throws.
     */
    public void a(Context context, ServiceConnection connection) {
        if (!a(connection) || !this.c.containsKey(connection)) {
            b(context, connection);
            return;
        }
        try {
            b(context, this.c.get(connection));
        } finally {
            this.c.remove(connection);
        }
    }

    public final boolean a(Context context, String callerName, Intent intent, ServiceConnection connection, int i, Executor executor) {
        return a(context, callerName, intent, connection, i, true, executor);
    }
}
