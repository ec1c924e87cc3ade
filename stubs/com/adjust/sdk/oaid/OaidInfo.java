// Stand-in for Adjust's OAID plugin (not served): an OAID with its tracking flag.
package com.adjust.sdk.oaid;

public class OaidInfo {
    public final String id;
    public final boolean isTrackingEnabled;

    public OaidInfo(String id, boolean isTrackingEnabled) {
        this.id = id;
        this.isTrackingEnabled = isTrackingEnabled;
    }
}
