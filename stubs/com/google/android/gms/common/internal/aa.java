// Stand-in for Google Play services': a service connection that the connection tracker leaves untracked.
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public abstract class aa implements ServiceConnection {
}
