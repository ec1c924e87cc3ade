/*
 * Simulates the soft keyboard by shrinking Robolectric's display height and firing a global layout
 * pass, then checks the engine's edit text. With the display at 170 pixels, g must be true, i must
 * equal 170 minus the edit text's height and also be its top margin, and the view must be visible.
 * Restoring the root height must clear g and make the view invisible.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.Host;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class EditBoxKeyboardTest {

    @Test
    public void keyboardOpeningPlacesTheEditTextAndClosingHidesIt() {
        ViewGroup content = Host.start().findViewById(android.R.id.content);
        // The edit text is expected to be the last child added to the content view.
        Cocos2dxEditBox.a_2 editText = (Cocos2dxEditBox.a_2) content.getChildAt(content.getChildCount() - 1);
        int rootHeight = editText.getRootView().getHeight();
        // Robolectric's visible frame is the display: the keyboard leaves the top 170 pixels.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setHeight(170);
        editText.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(editText.g);
        // For example, a 40-pixel-high edit text must get i of 130, which puts its bottom edge at
        // row 170.
        assertEquals(170 - editText.getHeight(), editText.i);
        assertEquals(editText.i, ((FrameLayout.LayoutParams) editText.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, editText.getVisibility());

        display.setHeight(rootHeight);
        editText.getViewTreeObserver().dispatchOnGlobalLayout();
        assertFalse(editText.g);
        assertEquals(View.INVISIBLE, editText.getVisibility());
    }
}
