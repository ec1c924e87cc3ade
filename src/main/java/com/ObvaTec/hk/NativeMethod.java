/*
 * Static helpers that act on the running Cocos2d-x activity, the shared Player, the clipboard and
 * Adjust tracking. Each method stands alone and keeps no state of its own.
 */
package com.ObvaTec.hk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.tds.tapdb.sdk.d;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class NativeMethod {
	public static void logout(){
		AppActivity.logout();
	}

	public static void quitApp() {
		Activity activity = Cocos2dxHelper.getActivity();
		activity.finish();
		// finish() alone would close the activity but leave the process alive, so the process is
		// ended right after it.
		System.exit(0);
	}

	public static void openGongkouAndroidPayment(String jsonStr){
		Player.getInstance().setPayment(true);
	}


	public static void copyToClipboard(String data){
		ClipboardManager clipboard = (ClipboardManager) Cocos2dxActivity.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// If the clipboard service is unavailable, the copy is skipped without any error.
		if(clipboard == null) return;
		ClipData clipData = ClipData.newPlainText("",data);
		clipboard.setPrimaryClip(clipData);
	}

	public static void setUserid(String userid){
		d.a(userid);
	}

	public static void trackAdjustEvent(String token){
		AdjustEvent adjustEvent = new AdjustEvent(token);
		Adjust.trackEvent(adjustEvent);
	}

	public static void trackAdjustRevenueEvent(String token, String revenue){
	    AdjustEvent adjustEvent = new AdjustEvent(token);
	    // The revenue string must parse as a double, so "6.00" becomes 6.0 CNY. A non-numeric
	    // string throws NumberFormatException before any event is sent.
	    adjustEvent.setRevenue(Double.parseDouble(revenue), "CNY");
	    Adjust.trackEvent(adjustEvent);
	}
}
