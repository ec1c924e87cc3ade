// Stand-in for the Cocos2d-x engine's JS VM bridge: it logs each script it is given instead of
// running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
