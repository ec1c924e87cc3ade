package app.deeplink;

/** Interface definition for a callback that receives the URL of an incoming deep link. */
public interface DeepLinkCallback {
  /**
   * url is an empty string when the intent or its data is null.
   */
  void onSuccess(String url);
}
