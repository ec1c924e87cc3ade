/*
 * Watches global layouts of the given edit text and compares the root view's height with the
 * visible window frame. It sets the edit text's g flag while a large part is covered and calls
 * hide once that cover goes away.
 */
package org.cocos2dx.lib;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class E implements ViewTreeObserver.OnGlobalLayoutListener {
    final Cocos2dxEditBox.a_2 editText;

    E(Cocos2dxEditBox.a_2 editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        editText.getWindowVisibleDisplayFrame(r);
        int screenHeight = editText.getRootView().getHeight();
        // Root height 2000 with a visible frame from 0 to 1200 gives 800; with h at 1000 the
        // threshold is 250, so g is set.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        if (keypadHeight > editText.h / 4) {
            if (!editText.g) {
                editText.g = true;
            }
        } else if (editText.g) {
            editText.g = false;
            editText.this$0.hide();
        }
        // Only when i is 0 and the visible bottom differs from the root height is r.bottom passed
        // to access$3700.
        if (editText.i == 0 && r.bottom != editText.getRootView().getHeight()) {
            Cocos2dxEditBox.a_2.access$3700(editText, r.bottom);
        }
    }
}
