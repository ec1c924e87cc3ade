// Stand-in for Google Play services': client settings.
package com.google.android.gms.common.internal;

public class d {
}
