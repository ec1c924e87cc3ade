/*
 * Runnable posted from WebViewController.onDestroy that calls destroyWebView, flushing cookies and
 * releasing the WebView on the UI thread.
 */
package games.coresdk.util;

class WebViewTeardownRunnable implements Runnable {
    final WebViewController controller;

    WebViewTeardownRunnable(WebViewController controller)
    {
        this.controller = controller;
    }

    @Override
    public void run()
    {
        this.controller.destroyWebView();
    }
}
