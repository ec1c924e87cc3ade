/*
 * Game activity that starts Adjust in onCreate from the app token and environment string
 * resources, then forwards every resume and pause to it. Each forward runs after the Cocos2dx
 * superclass method, so Adjust follows the same lifecycle the engine has just handled.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.ObvaTec.hk.Player;
import com.ObvaTec.hk.R;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string resources need a created Context, so this follows super.onCreate.
        Adjust.onCreate(new AdjustConfig(this, getString(R.string.adjust_app_token), getString(R.string.adjust_environment)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adjust tracks sessions from these resume and pause calls, so both overrides must keep
        // forwarding them.
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    /** Forgets the signed-in player: payment id, player info and payment flag. */
    public static void logout() {
        Player player = Player.getInstance();
        player.setPaymentId(null);
        player.setPlayerInfo(null);
        player.setPayment(false);
    }
}
