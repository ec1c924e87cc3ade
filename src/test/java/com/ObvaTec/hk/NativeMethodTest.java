/*
 * Robolectric tests for NativeMethod's static calls, each run against a freshly started
 * AppActivity. They cover clearing the player on logout, quitting with exit status 0, setting the
 * payment flag, the clipboard, the analytics user id and Adjust events. Before every start, the
 * Adjust logger is made verbose and the default Adjust instance is torn down, so that queued
 * events show up under the Adjust log tag and no Adjust state carries over between tests.
 */
package com.ObvaTec.hk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.Logger;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class NativeMethodTest {
    private AppActivity activity;

    @Before
    public void startApp() {
        Logger logger = new Logger();
        // Verbose output is what lets awaitAdjustLog see queued events; the logger is installed
        // before teardown so that the instance Host.start creates uses it.
        logger.setLogLevel(LogLevel.VERBOSE, false);
        logger.lockLogLevel();
        AdjustFactory.setLogger(logger);
        Adjust.getDefaultInstance().teardown();
        activity = Host.start();
    }

    @Test
    public void logoutClearsThePlayer() {
        Player player = Player.getInstance();
        player.setPaymentId("p1");
        player.setPlayerInfo("{}");
        player.setPayment(true);
        NativeMethod.logout();
        assertNull(player.getPaymentId());
        assertNull(player.getPlayerInfo());
        assertFalse(player.isPayment());
    }

    @Test
    public void quitAppFinishesAndExitsWithZero() {
        // Makes System.exit throw a SecurityException carrying the status instead of ending the
        // JVM; checkPermission allows everything else, so the run can go on.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, NativeMethod::quitApp);
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // Because exit threw, nothing in quitApp after it ran, so the activity must already have
        // been finished before the exit call.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentSetsTheFlag() {
        Player.getInstance().setPayment(false);
        NativeMethod.openGongkouAndroidPayment("{}");
        assertTrue(Player.getInstance().isPayment());
    }

    @Test
    public void copyToClipboardSetsThePrimaryClip() {
        NativeMethod.copyToClipboard("hello");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void setUseridSetsTheAnalyticsUser() {
        NativeMethod.setUserid("u42");
        assertEquals("u42", com.tds.tapdb.sdk.d.userId);
    }

    @Test
    public void adjustEventsAreQueued() throws InterruptedException {
        NativeMethod.trackAdjustEvent("tok111");
        // The amount string is parsed to a number and logged in CNY with five decimals, so "12.50"
        // becomes 12.50000 CNY. A non-numeric amount such as "abc" throws NumberFormatException at
        // once, on the calling thread.
        NativeMethod.trackAdjustRevenueEvent("tok123", "12.50");
        assertTrue(awaitAdjustLog("(event'tok111')"));
        assertTrue(awaitAdjustLog("(event(12.50000 CNY, 'tok123'))"));
        assertThrows(NumberFormatException.class, () -> NativeMethod.trackAdjustRevenueEvent("tok123", "abc"));
    }

    /**
     * Polls the Adjust log tag up to 100 times, 50 ms apart (about five seconds), because the
     * events are logged asynchronously.
     */
    private static boolean awaitAdjustLog(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (ShadowLog.getLogsForTag("Adjust").stream().anyMatch(log -> log.msg.contains(text))) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
