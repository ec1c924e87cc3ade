// Stand-in for the TapDB analytics SDK: it holds the current user.
package com.tds.tapdb.sdk;

public class d {
    public static volatile String userId;

    /** Sets the current user. */
    public static void a(String id) {
        userId = id;
    }
}
