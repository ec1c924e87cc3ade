/*
 * Tracks service bindings process-wide. A lazily created singleton records each bound
 * ServiceConnection in a concurrent map so unbinding can find it, and it refuses to bind to
 * components whose package is stopped. Every bind goes through bindTracked, which registers the
 * connection before the platform bind and drops it again if the bind fails or throws. Unbinding
 * swallows the platform's exceptions for connections that are already gone. Connections of type aa
 * skip the map and are bound and unbound directly.
 */
package com.google.android.gms.common.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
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
     * volatile is required for the double-checked locking in a(), so other threads never see a
     * partly constructed instance.
     */
    private static volatile a_2 instance = null;
    private static final Object lock = new Object();
    /**
     * Each key maps to itself. An entry exists from just before a bind until that bind fails or
     * the connection is unbound.
     */
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> c;

    private a_2() {
        this.c = new ConcurrentHashMap<>();
    }

    public static a_2 a() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new a_2();
                }
            }
        }
        a_2 instance2 = instance;
        l.a(instance2);
        return instance2;
    }

    private static boolean isTracked(ServiceConnection connection) {
        // Instances of aa are bound directly and never enter the map.
        return !(connection instanceof aa);
    }

    /**
     * Unbinding a connection the platform no longer holds raises one of these exceptions; ignoring
     * them lets unbind be called repeatedly.
     */
    private static void unbindQuietly(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException unused) {
        } catch (IllegalStateException unused) {
        } catch (NoSuchElementException unused) {
        }
    }

    public boolean a(Context context, Intent intent, ServiceConnection connection, int flags) {
        // Uses the context's class name as the caller label for the duplicate-binding warning, and
        // binds without an executor.
        return bindTracked(context, context.getClass().getName(), intent, connection, flags, true, null);
    }

    private final boolean bindTracked(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, boolean flag, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            try {
                // With FLAG_STOPPED set, binding is refused with false. An unknown package falls
                // through to the normal bind, which then decides.
                if ((c_2.a(context).a(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) { }
        }

        if (!isTracked(connection)) {
            return bindService(context, intent, connection, flags, executor);
        }
        ServiceConnection putIfAbsent = this.c.putIfAbsent(connection, connection);
        if (putIfAbsent != null && connection != putIfAbsent) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
        }
        try {
            boolean bound = bindService(context, intent, connection, flags, executor);
            if (!bound) {
                // Rolls back the registration so a failed bind leaves no entry that a later unbind
                // would act on.
                this.c.remove(connection, connection);
            }
            return bound;
        } catch (Throwable th) {
            // Removes the entry even when the bind throws, then rethrows so the caller still sees
            // the failure.
            this.c.remove(connection, connection);
            throw th;
        }
    }


    private static final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The executor overload is used only when e.g() holds and an executor was given; otherwise
        // the three-argument bind is used.
        if (e.g() && executor != null) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public void a(Context context, ServiceConnection connection) {
        // Untracked or unknown connections are still passed to unbindService, so the platform
        // binding is released either way.
        if (!isTracked(connection) || !this.c.containsKey(connection)) {
            unbindQuietly(context, connection);
            return;
        }
        try {
            unbindQuietly(context, this.c.get(connection));
        } finally {
            // finally drops the entry even if unbinding throws something not caught above.
            this.c.remove(connection);
        }
    }

    /**
     * Public entry point that takes an explicit caller label and an optional executor.
     */
    public final boolean a(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return bindTracked(context, callerName, intent, connection, flags, true, executor);
    }
}
