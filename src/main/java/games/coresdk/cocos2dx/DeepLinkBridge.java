/*
 * Static entry points called from the Cocos2d-x game to launch deep links and fetch the package
 * name, reporting each result back to JavaScript as a named event. DeepLinkListener forwards a
 * successful launch URL to runJS, which queues a JsEventRunnable on the GL thread.
 */
package games.coresdk.cocos2dx;

import android.app.Activity;
import android.util.Log;

import app.deeplink.DeepLinkCallback;
import app.deeplink.DeepLinkLauncher;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class DeepLinkBridge {

  public static void openURL(final String url, final String eventName) {
     Activity runnerActivity = (Activity) Cocos2dxActivity.getContext();

    if(runnerActivity == null) {
      Log.i("cocos2d-x", "startActivity is null");
    }

    DeepLinkLauncher.launchDeepLink(runnerActivity, url, new DeepLinkListener(eventName));
  }

  public static void getPackageName(final String eventName) {
    Activity runnerActivity = (Activity) Cocos2dxActivity.getContext();
    // Replies synchronously with the package name under the given event name.
    DeepLinkListener.runJS(eventName, runnerActivity.getPackageName());
  }


  public static class DeepLinkListener implements DeepLinkCallback {
    private String eventName;

    public DeepLinkListener (String eventName){
      this.eventName = eventName;
    }

    @Override
    public void onSuccess(String url) {
      // The event carries the URL reported by the launcher.
      runJS(eventName, url);
    }

    public static void runJS(String eventName, String result) {
      JsEventRunnable command = new JsEventRunnable();
      command.withArguments(eventName, result);

      // Queued to run on the GL thread instead of the calling thread.
      Cocos2dxHelper.runOnGLThread(command);
    }

  }
}
