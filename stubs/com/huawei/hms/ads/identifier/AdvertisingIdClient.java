// Stand-in for HMS Core's advertising id client. It answers from the device: HMS Core is present
// when the package com.huawei.hwid is installed, and the device holds the OAID under the global
// setting "hms_oaid" and its limit-ad-tracking flag (1 or 0) under "hms_oaid_limit_tracking".
package com.huawei.hms.ads.identifier;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.io.IOException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("HMS Core is not installed", e);
        }
        ContentResolver resolver = context.getContentResolver();
        return new Info(Settings.Global.getString(resolver, "hms_oaid"),
                Settings.Global.getInt(resolver, "hms_oaid_limit_tracking", 0) != 0);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTracking;
        }
    }
}
