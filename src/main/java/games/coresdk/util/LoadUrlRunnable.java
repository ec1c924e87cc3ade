/*
 * Carries a URL and an optional header Bundle to WebViewController.loadUrl, so the load can be
 * posted with runOnUiThread.
 */
package games.coresdk.util;

import android.os.Bundle;

class LoadUrlRunnable implements Runnable {
    final WebViewController controller;
    final String url;
    final Bundle headers;

    LoadUrlRunnable(WebViewController controller, String url, Bundle headers)
    {
        this.controller = controller;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public void run()
    {
        this.controller.loadUrl(this.url, this.headers);
    }
}
