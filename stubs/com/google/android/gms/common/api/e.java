// Stand-in for Google Play services': an API's entry point, which runs calls on a connected client.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.n;

public class e<O> {
    private final Context c;
    private final com.google.android.gms.common.api.a_2<O> d;
    private final O f;

    /**
     * Settings are dropped here, whereas Play services' GoogleApi takes its looper and exception
     * mapper from them.
     */
    public e(Context context, com.google.android.gms.common.api.a_2<O> api, O options, a_2 settings) {
        this.c = context;
        this.d = api;
        this.f = options;
    }

    /** Connects a client of the API and runs the call on it; the task completes with its result. */
    public final <T> b.b.a.c.e.d<T> a(n call) {
        com.google.android.gms.common.internal.e client = d.a.a(c, c.getMainLooper(), new com.google.android.gms.common.internal.d(), f, null, null);
        b.b.a.c.e.e<T> source = new b.b.a.c.e.e<>();
        client.a(() -> call.a.accept(client, source));
        return source.b;
    }

    public static class a_2 {
        public static final a_2 a = new a_2();
    }
}
