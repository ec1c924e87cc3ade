// Stand-in for Google Play services': the remote part of an API call.
package com.google.android.gms.common.api.internal;

public interface l {
    void accept(Object client, Object taskSource);
}
