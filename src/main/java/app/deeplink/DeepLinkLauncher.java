/*
 * Static entry point that passes a deep link request and its callback to DeepLinkHandler.
 */
package app.deeplink;

import android.app.Activity;

public class DeepLinkLauncher {

	public static void launchDeepLink(Activity activity, String uri , DeepLinkCallback deepLinkCallback){
		DeepLinkHandler.openDeepLink(activity, uri, deepLinkCallback);
	}
}
