// Stand-in for Google Play services': connection callbacks.
package com.google.android.gms.common.api.internal;

/**
 * This declares no callbacks, unlike Play services' onConnected and onConnectionSuspended.
 */
public interface d {
}
