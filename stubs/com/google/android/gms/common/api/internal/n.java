// Stand-in for Google Play services': an API call and its builder.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public class n {
    public final l a;

    n(l remoteCall) {
        this.a = remoteCall;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        private l a;

        /**
         * This is ignored here, whereas Play services' builder keeps the features for the call.
         */
        public void a(Feature[] features) {
        }

        public void a(boolean autoResolveMissingFeatures) {
        }

        public void a(l remoteCall) {
            this.a = remoteCall;
        }

        public n a() {
            return new n(a);
        }
    }
}
