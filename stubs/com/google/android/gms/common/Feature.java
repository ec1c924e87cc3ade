// Stand-in for Google Play services': a feature that an API call needs.
package com.google.android.gms.common;

/**
 * This holds no name or version, unlike Play services' Feature.
 */
public final class Feature {
}
