// Stand-in for the Cocos2d-x engine's edit box: one edit text laid over the activity, watched by E.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class Cocos2dxEditBox {
    private final a_2 mEditText;

    Cocos2dxEditBox(Activity activity) {
        mEditText = new a_2(this, activity);
        activity.addContentView(mEditText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Hides the edit text and the soft keyboard. */
    public void hide() {
        mEditText.setVisibility(View.INVISIBLE);
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    static class a_2 extends EditText {
        /** The keyboard is shown. */
        boolean g;
        /** The screen height. */
        int h;
        /** The edit text's top, 0 until it is placed. */
        int i;
        final Cocos2dxEditBox this$0;

        a_2(Cocos2dxEditBox editBox, Context context) {
            super(context);
            this$0 = editBox;
            h = context.getResources().getDisplayMetrics().heightPixels;
            getViewTreeObserver().addOnGlobalLayoutListener(new E(this));
        }

        /** Places the edit text just above the visible bottom. */
        static void access$3700(a_2 editText, int bottom) {
            editText.i = bottom - editText.getHeight();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) editText.getLayoutParams();
            params.topMargin = editText.i;
            editText.setLayoutParams(params);
        }
    }
}
