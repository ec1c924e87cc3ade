package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done;
        public static final int go;
        public static final int next;
        public static final int search;
        public static final int send;
        private string() {}

        static {
            done = 0x7f090013;
            go = 0x7f090014;
            next = 0x7f090015;
            search = 0x7f090016;
            send = 0x7f090017;
        }
    }

}
