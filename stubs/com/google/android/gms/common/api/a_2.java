// Stand-in for Google Play services': an API and the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j;

public final class a_2<O> {
    final a_3<?, O> a;

    public <C extends com.google.android.gms.common.internal.e> a_2(String name, a_3<C, O> builder, g<C> key) {
        // Name and key are dropped without null checks, unlike Play services' Api constructor.
        this.a = builder;
    }

    public static final class g<C> {
    }

    public abstract static class a_3<T extends com.google.android.gms.common.internal.e, O> {
        public abstract T a(Context context, Looper looper, com.google.android.gms.common.internal.d settings, O options, com.google.android.gms.common.api.internal.d callbacks, j failedListener);
    }
}
