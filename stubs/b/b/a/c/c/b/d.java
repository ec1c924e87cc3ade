// Stand-in for Google Play services': the features of the client telemetry service.
package b.b.a.c.c.b;

import com.google.android.gms.common.Feature;

public final class d {
    public static final Feature a = new Feature();
    public static final Feature[] b = { a };
}
