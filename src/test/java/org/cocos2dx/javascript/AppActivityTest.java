/*
 * Checks that starting AppActivity through Host registers it as both the Cocos2dx context and the
 * helper's activity, and that Adjust's activity handler gets created. It also checks that the
 * engine library's string ids for done, go, next, search and send resolve to the app's English
 * labels.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;

import com.adjust.sdk.Adjust;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startHandsOutTheActivityAndStartsAdjust() {
        // The default Adjust instance is torn down first, so the handler found afterwards must
        // come from this start and not from an earlier test.
        Adjust.getDefaultInstance().teardown();
        AppActivity activity = Host.start();
        assertSame(activity, Cocos2dxActivity.getContext());
        assertSame(activity, Cocos2dxHelper.getActivity());
        assertNotNull(ReflectionHelpers.getField(Adjust.getDefaultInstance(), "activityHandler"));
    }

    @Test
    public void engineStringsResolveToTheAppsStrings() {
        AppActivity activity = Host.start();
        assertEquals("Done", activity.getString(R.string.done));
        assertEquals("Go", activity.getString(R.string.go));
        assertEquals("Next", activity.getString(R.string.next));
        assertEquals("Search", activity.getString(R.string.search));
        assertEquals("Send", activity.getString(R.string.send));
    }
}
