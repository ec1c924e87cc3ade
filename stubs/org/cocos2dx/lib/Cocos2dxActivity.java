// Stand-in for the Cocos2d-x engine's activity: it holds the running activity for the engine's
// static calls and makes the engine's edit box. No GL surface, no native library.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Activity sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        new Cocos2dxEditBox(this);
    }
}
