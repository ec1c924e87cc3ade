/*
 * Helper shared by the Robolectric suites. start runs AppActivity through its full lifecycle, with
 * the internet permission granted and Adjust pointed at the loopback. lastScript first lets the GL
 * thread run what was queued before it, then returns the newest message the JS bridge logged.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.adjust.sdk.AdjustFactory;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Plays the host's part: Android's installer and launcher, and a look at what the engine received. */
public final class Host {

    /** Grants INTERNET, points Adjust at the loopback and starts AppActivity as Android does. */
    public static AppActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Port 9 on the loopback keeps Adjust's requests on the local machine, and they fail
        // without leaving it.
        AdjustFactory.setBaseUrl("https://127.0.0.1:9");
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Waits for the GL thread, then gives the last script that the engine was handed. */
    public static String lastScript() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        // Once this queued task runs, work queued before it is expected to have run; the wait is
        // capped at five seconds, and a timeout is ignored.
        Cocos2dxHelper.runOnGLThread(drained::countDown);
        drained.await(5, TimeUnit.SECONDS);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
        // Gives null when the bridge has logged nothing, otherwise the newest entry.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
