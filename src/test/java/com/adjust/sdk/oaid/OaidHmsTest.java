/*
 * Robolectric tests of the OAID read by a_2, whose call() is expected to return an OaidInfo. When
 * a package named com.huawei.hwid is installed and the hms_oaid global settings are filled, the
 * returned id must match the setting. When no such package is present, the result must be null and
 * an error starting with a fixed message must be logged under the Adjust tag.
 */
package com.adjust.sdk.oaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.adjust.sdk.AdjustFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OaidHmsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsTheOaidFromHmsCore() {
        PackageInfo hms = new PackageInfo();
        hms.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hms);
        Settings.Global.putString(app.getContentResolver(), "hms_oaid", "oaid-1");
        // A limit-tracking value of 1 is expected to come back as isTrackingEnabled false.
        Settings.Global.putInt(app.getContentResolver(), "hms_oaid_limit_tracking", 1);
        OaidInfo info = new a_2(app, AdjustFactory.getLogger()).call();
        assertEquals("oaid-1", info.id);
        assertFalse(info.isTrackingEnabled);
    }

    @Test
    public void withoutHmsCoreGivesNullAndLogsTheError() {
        // No com.huawei.hwid package is installed in this test, so the read is expected to fail
        // inside call() and yield null instead of throwing.
        assertNull(new a_2(app, AdjustFactory.getLogger()).call());
        assertTrue(ShadowLog.getLogsForTag("Adjust").stream()
                .anyMatch(log -> log.msg.startsWith("Exception while reading oaid using hms")));
    }
}
