package games.coresdk.util;

import android.app.Activity;

public class AppUrlBuilder
{
  public static String getDefaultUrl(Activity activity)
  {
    return AppUrlBuilder.buildUrl(activity, "");
  }

  public static String buildUrl(Activity activity, String path)
  {
    String app_name = activity.getPackageName();

    if (path.isEmpty()) {
      return String.format("%s://%s/%s", "coresdk", "coresdk.games", app_name);
    }

    return String.format("%s://%s/%s/%s", "coresdk", "coresdk.games", app_name, path);
  }

}
