/*
 * Full-screen activity that shows one web page in a WebView and sends in-app coresdk links back to
 * the app. launch starts it with the URL in an extra. onCreate builds the WebView through
 * WebViewSetupRunnable, and onResume reads the intent and loads the URL through LoadUrlRunnable,
 * finishing at once when no URL is given. Because runOnUiThread runs a task immediately when
 * called on the UI thread, the WebView exists before onResume uses it. The loaded flag stops later
 * resumes from reloading, and onDestroy tears the WebView down through WebViewTeardownRunnable.
 */
package games.coresdk.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class WebViewController extends Activity
{
  /**
   * Created by createWebView and set to null by destroyWebView; loadUrl dereferences it, so it
   * must run between those two.
   */
  private WebView webView;
  /**
   * Created on the first createWebView and added to the activity's content, then kept as the
   * WebView's parent.
   */
  private FrameLayout containerLayout = null;

  private Activity activity;
  /**
   * Set by loadUrl and read only by onResume, so the page is not reloaded after each pause and
   * resume.
   */
  private boolean loaded;

  public static void launch(Context context, String url)
  {
    Intent intent = new Intent(context, WebViewController.class);
    intent.putExtra("games.coresdk.util.WebViewController.EXTRA_URL", url);
    context.startActivity(intent);
  }

  private void loadFromIntent(Intent intent)
  {
    Bundle extras = intent.getExtras();
    String url = null;
    Bundle headers = null;
    if (extras != null)
    {
      url = extras.getString("games.coresdk.util.WebViewController.EXTRA_URL");
      // Optional request headers; when absent this stays null and loadUrl uses the plain overload.
      headers = extras.getBundle("games.coresdk.util.WebViewController.EXTRA_HEADERS");
    }
    if (url == null || url.isEmpty())
    {
      // A missing or empty URL closes the activity without loading anything.
      finish();
    }
    else
    {
      this.activity.runOnUiThread(new LoadUrlRunnable(this, url, headers));
    }
  }

  void loadUrl(String url, Bundle headers)
  {
    if (headers == null)
    {
      this.webView.loadUrl(url);
    }
    else
    {
      // Copies each Bundle entry into the Map form that WebView.loadUrl takes; getString yields
      // null for a key whose value is not a String.
      Map<String, String> headerMap = new HashMap<>();
      for (String key : headers.keySet())
      {
        headerMap.put(key, headers.getString(key));
      }
      this.webView.loadUrl(url, headerMap);
    }
    this.loaded = true;
  }

  @SuppressLint("SetJavaScriptEnabled")
  final void createWebView()
  {
    this.webView = new WebView(this.activity);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      try {
        String packageName = this.activity.getPackageName();
        PackageManager pm = this.activity.getPackageManager();
        ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
        // Remote WebView debugging is switched on only for debuggable builds; any failure in the
        // lookup is swallowed and the setting is left alone.
        boolean isDebuggable =  (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        if (isDebuggable) {
          WebView.setWebContentsDebuggingEnabled(true);
        }

      } catch (Exception e) {

      }

    }
    this.webView.setFocusable(true);
    this.webView.setFocusableInTouchMode(true);
    // Links starting with this app's default coresdk URL go to DeepLinkActivity instead of loading
    // in the page.
    this.webView.setWebViewClient(new DeepLinkWebViewClient(this.activity));
    WebSettings webSettings = this.webView.getSettings();
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      // Pages loaded from file URLs may not read other files or content from any origin.
      webSettings.setAllowUniversalAccessFromFileURLs(false);
      webSettings.setAllowFileAccessFromFileURLs(false);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // Lets pages start audio and video without a user tap.
      webSettings.setMediaPlaybackRequiresUserGesture(false);
    }
    // Enable offline web storage
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);

    if (this.containerLayout == null) {
      this.containerLayout = new FrameLayout(this.activity);
      this.activity.addContentView(this.containerLayout,
                                   new ViewGroup.LayoutParams(
                                       ViewGroup.LayoutParams.MATCH_PARENT,
                                       ViewGroup.LayoutParams.MATCH_PARENT));
      this.containerLayout.setFocusable(true);
      this.containerLayout.setFocusableInTouchMode(true);
    }
    this.containerLayout.addView(this.webView,
                                 new FrameLayout.LayoutParams(
                                     ViewGroup.LayoutParams.MATCH_PARENT,
                                     ViewGroup.LayoutParams.MATCH_PARENT,
                                     0));
  }

  /**
   * The empty override swallows the back key, so the page cannot be dismissed with it.
   */
  @Override
  public void onBackPressed() {}

  /**
   * Cookies are written to storage first, through flush on Lollipop and later or CookieSyncManager
   * before that. The WebView is then removed from its container before destroy, and the null field
   * marks it gone.
   */
  final void destroyWebView()
  {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CookieManager.getInstance().flush();
    } else {
      CookieSyncManager.createInstance(this.activity).sync();
    }
    this.webView.stopLoading();
    this.containerLayout.removeView(this.webView);
    this.webView.destroy();
    this.webView = null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    this.loaded = false;
    this.activity = this;

    this.activity.runOnUiThread(new WebViewSetupRunnable(this));
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();

    // Teardown is queued after super.onDestroy; from the UI thread it runs at once.
    this.activity.runOnUiThread(new WebViewTeardownRunnable(this));
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    if (!this.loaded)
    {
      loadFromIntent(getIntent());
    }
  }

}
