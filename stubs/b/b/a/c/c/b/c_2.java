// Stand-in for Google Play services': parcel helpers.
package b.b.a.c.c.b;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    /** Writes 1 and the parcelable, or 0 for null. */
    public static void a(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
