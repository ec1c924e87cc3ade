/*
 * Robolectric tests for the tracker returned by a_2.a(), whose warnings are logged under the
 * ConnectionTracker tag, and for sending telemetry through d. Binding must leave an entry in the
 * tracker's map c only when bindService succeeds. Stopped packages must be refused, and aa
 * connections must be bound without being tracked. Unbinding must drop the entry and tolerate an
 * IllegalArgumentException from the framework. The telemetry test plays the remote service with a
 * local Binder and checks the transaction code and the payload it receives.
 */
package com.google.android.gms.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.a.a_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.aa;
import com.google.android.gms.common.internal.p;
import com.google.android.gms.common.internal.telemetry.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final a_2 tracker = a_2.a();
    private final Intent intent = new Intent("test.BIND").setPackage("test.service");

    /**
     * Every Connection equals every other and they all share one hash, so a second instance
     * collides with the first as a key in c; that collision is how the duplicate warning is
     * provoked.
     */
    static class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Connection;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    private boolean warned(String text) {
        return ShadowLog.getLogsForTag("ConnectionTracker").stream().anyMatch(log -> log.msg.startsWith(text));
    }

    @Test
    public void bindTracksAndUnbindForgets() {
        ServiceConnection connection = new Connection();
        assertTrue(tracker.a(app, intent, connection, Context.BIND_AUTO_CREATE));
        assertTrue(tracker.c.containsKey(connection));
        // The new but equal Connection counts as the same key, so this bind still succeeds but is
        // logged as a duplicate.
        assertTrue(tracker.a(app, intent, new Connection(), Context.BIND_AUTO_CREATE));
        assertTrue(warned("Duplicate binding with the same ServiceConnection"));
        tracker.a(app, connection);
        assertFalse(tracker.c.containsKey(connection));
        // After the entry is dropped, the unbind must still reach the framework.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        // Unbind is now set to throw IllegalArgumentException; this second unbind of an untracked
        // connection must not let it escape, and the test fails if anything is thrown.
        tracker.a(app, connection);
    }

    @Test
    public void stoppedPackageIsRefused() {
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "test.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = "test.stopped";
        // FLAG_STOPPED marks the target package as stopped; the bind must be refused before the
        // framework sees it, so that no connection is bound.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Intent toStopped = new Intent().setComponent(new ComponentName("test.stopped", "test.stopped.Service"));
        assertFalse(tracker.a(app, toStopped, new Connection(), Context.BIND_AUTO_CREATE));
        assertTrue(warned("Attempted to bind to a service in a STOPPED package."));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void failedBindLeavesNothingTracked() {
        ServiceConnection refused = new Connection();
        // bindService now returns false for this action, and the refused connection must not stay
        // in c.
        shadowOf(app).declareActionUnbindable("test.BIND");
        assertFalse(tracker.a(app, intent, refused, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.c.containsKey(refused));
        shadowOf(app).setThrowInBindService(new SecurityException("denied"));
        // A different action avoids the unbindable declaration, so that the SecurityException
        // itself is what must propagate, still leaving no entry in c.
        assertThrows(SecurityException.class, () -> tracker.a(app, new Intent("other").setPackage("test.service"), refused, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.c.containsKey(refused));
    }

    @Test
    public void aaConnectionIsBoundUntracked() {
        // Connections of type aa go through bind and unbind but are never entered in c.
        ServiceConnection untracked = new aa() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        assertTrue(tracker.a(app, intent, untracked, Context.BIND_AUTO_CREATE));
        assertFalse(tracker.c.containsKey(untracked));
        tracker.a(app, untracked);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(untracked));
    }

    @Test
    public void telemetryIsSentToPlayServices() {
        // Holds the transaction code and the int read after the presence marker, or -1 when the
        // marker is 0.
        int[] received = new int[2];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
                received[0] = code;
                // The marker is 1 for a written parcelable and 0 for null; for TelemetryData(7)
                // the test expects 7 as the next int.
                received[1] = data.readInt() == 1 ? data.readInt() : -1;
                return true;
            }
        };
        // Routes a bind to the telemetry START action in package com.google.android.gms to the
        // local Binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), service);
        b.b.a.c.e.d<Void> task = new d(app, new p()).a(new TelemetryData(7));
        // Robolectric delivers the service connection on the main looper, so the looper must be
        // idled before the results exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received[0]);
        assertEquals(7, received[1]);
        assertTrue(task.isComplete());
        // A one-way call gets no reply, so the task is expected to complete with a null result.
        assertNull(task.getResult());
    }
}
