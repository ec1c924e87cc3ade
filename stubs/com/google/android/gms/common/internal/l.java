// Stand-in for Google Play services' preconditions.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class l {
    public static <T> T a(T reference) {
        return Objects.requireNonNull(reference);
    }
}
