/*
 * WebViewClient that catches navigation to this app's coresdk URL and passes it to
 * DeepLinkActivity as an intent instead of letting the WebView load it.
 */
package games.coresdk.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import games.coresdk.activity.DeepLinkActivity;

class DeepLinkWebViewClient extends WebViewClient {
    private Activity activity;

    DeepLinkWebViewClient(Activity activity) {
        this.activity = activity;
    }

    void openDeepLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(this.activity, DeepLinkActivity.class);

        // CLEAR_TOP with SINGLE_TOP reuses a DeepLinkActivity already in the task, closing
        // activities above it and delivering the URI through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(uri);
        this.activity.startActivity(intent);
    }

    boolean isAppUrl(String url) {
        return url.startsWith(AppUrlBuilder.getDefaultUrl(this.activity));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isAppUrl(url)) {
            openDeepLink(url);
            // True tells the WebView the URL is handled and must not be loaded.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
