/*
 * Runnable posted from WebViewController.onCreate that calls createWebView on the UI thread.
 */
package games.coresdk.util;

class WebViewSetupRunnable implements Runnable
{
  final WebViewController controller;

  WebViewSetupRunnable(WebViewController controller)
  {
    this.controller = controller;
  }

  @Override
  public void run()
  {
    this.controller.createWebView();
  }
}
