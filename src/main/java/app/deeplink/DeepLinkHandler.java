package app.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import games.coresdk.activity.DeepLinkActivity;

/**
 * Handles incoming deep links.
 *
 * <p>The callback is kept in a static field so that it can be invoked when the deep link
 * arrives later via {@link #dispatchDeepLink(Intent)}.
 */
public class DeepLinkHandler {

  private static DeepLinkCallback callback;

  /** Opens the given deep link and remembers the callback to invoke when it comes back. */
  public static void openDeepLink(Activity activity, String uri, DeepLinkCallback deepLinkCallback) {
    // Only one callback is kept; a later call replaces the previous one.
    callback = deepLinkCallback;
    DeepLinkActivity.start(activity, uri);
  }

  /** Invoke this whenever there is an incoming deep link. */
  public static void dispatchDeepLink(Intent intent) {
    // Links arriving before any openDeepLink are dropped. The callback is never cleared, so every
    // later link reaches it.
    if (callback != null) {
      Uri uri = intent == null ? null : intent.getData();
      // A null intent or null data yields "" rather than null.
      String url = uri == null ? "" : uri.toString();
      callback.onSuccess(url);
    }
  }
}
