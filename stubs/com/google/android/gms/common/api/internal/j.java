// Stand-in for Google Play services': a connection failure listener.
package com.google.android.gms.common.api.internal;

/**
 * This declares no onConnectionFailed, unlike Play services' listener.
 */
public interface j {
}
