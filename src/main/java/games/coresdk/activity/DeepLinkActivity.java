/*
 * Trampoline activity that opens an authorize URL in a WebView once and, when brought back with a
 * new intent, hands that intent to the deep-link handler and finishes. start() passes the URL as
 * an extra, and its SINGLE_TOP and CLEAR_TOP flags bring an existing instance forward, so
 * onNewIntent replaces its intent and onResume processes it. A launched flag, saved across
 * recreation, decides whether a resume opens the URL or dispatches the incoming intent.
 */
package games.coresdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.deeplink.DeepLinkHandler;

import games.coresdk.util.WebViewController;

/** Launches a WebView for authorization and posts intent after authorization. */
public class DeepLinkActivity extends Activity {

  /**
   * False until the WebView has been opened. It is restored in onCreate, so a recreated activity
   * does not reopen the URL.
   */
  private boolean authorizeLaunched;

  public static void start(Context context, String authorizeUrl) {
    Intent intent = new Intent(context, DeepLinkActivity.class);
    intent.putExtra("games.coresdk.activity.EXTRA_AUTHORIZE_URL", authorizeUrl);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      authorizeLaunched = savedInstanceState.getBoolean("games.coresdk.activity.EXTRA_INTENT_LAUNCHED", false);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("games.coresdk.activity.EXTRA_INTENT_LAUNCHED", authorizeLaunched);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // onResume reads getIntent(), which would otherwise keep returning the first intent.
    setIntent(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    processIntent(getIntent());
  }

  private void handleDeepLink(Intent intent) {
    DeepLinkHandler.dispatchDeepLink(intent);
  }

  private void openAuthorizeUrl(String authorizeUrl) {
    WebViewController.launch(this, authorizeUrl);
  }

  private void processIntent(Intent intent) {
    Bundle bundle = intent.getExtras();

    // First resume: the flag is false and the extras carry a URL, so the flag is set, the WebView
    // opens and the activity stays. Next resume: the flag is true, so the intent is dispatched and
    // the activity finishes. Missing extras or an empty URL on the first pass finish at once.
    if (authorizeLaunched || bundle != null) {
       if (!authorizeLaunched) {
        String authorizeUrl = bundle.getString("games.coresdk.activity.EXTRA_AUTHORIZE_URL");

        if (authorizeUrl != null && !authorizeUrl.isEmpty()) {
          // Set before launching so the next resume dispatches the intent instead of opening the
          // URL again.
          authorizeLaunched = true;
          openAuthorizeUrl(authorizeUrl);
          return;
        }

      } else {
        handleDeepLink(intent);
      }
    }

    finish();
  }
}
