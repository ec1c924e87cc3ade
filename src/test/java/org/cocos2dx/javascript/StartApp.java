/*
 * Starts AppActivity, asks the bridge for the package name under the event packageName, and prints
 * the resulting engine script to standard output.
 */
package org.cocos2dx.javascript;

import games.coresdk.cocos2dx.DeepLinkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (README): AppActivity under Robolectric, then one call of the game's JS. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws InterruptedException {
        Host.start();
        DeepLinkBridge.getPackageName("packageName");
        System.out.println(Host.lastScript());
    }
}
