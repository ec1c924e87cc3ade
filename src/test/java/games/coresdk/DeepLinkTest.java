package games.coresdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import games.coresdk.activity.DeepLinkActivity;
import games.coresdk.cocos2dx.DeepLinkBridge;
import games.coresdk.util.WebViewController;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Host;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private AppActivity activity;
    private ShadowApplication app;

    @Before
    public void startApp() {
        activity = Host.start();
        app = shadowOf(activity.getApplication());
    }

    /**
     * Depends on the page layout: the content view holds one container, and the WebView is that
     * container's first child.
     */
    private static WebView webViewOf(Activity controller) {
        ViewGroup container = (ViewGroup) ((ViewGroup) controller.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) container.getChildAt(0);
    }

    @Test
    public void signInRoundTripEmitsTheReturningUrl() throws InterruptedException {
        DeepLinkBridge.openURL("https://sign.in/?q=1", "login");
        ActivityController<DeepLinkActivity> deepLink = Robolectric.buildActivity(DeepLinkActivity.class, app.getNextStartedActivity()).setup();
        Activity controller = Robolectric.buildActivity(WebViewController.class, app.getNextStartedActivity()).setup().get();
        WebView webView = webViewOf(controller);
        assertEquals("https://sign.in/?q=1", shadowOf(webView).getLastLoadedUrl());

        // Ordinary links return false, so the WebView loads them itself and no activity is
        // started.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.page/"));
        assertNull(app.getNextStartedActivity());

        // The quote and the backslash test escaping: in the emitted JS string, ' becomes \' and \
        // becomes \\, as the expected script shows.
        String back = "coresdk://coresdk.games/com.ObvaTec.hk/login?code=a'b\\c";
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, back));
        Intent returning = app.getNextStartedActivity();
        assertEquals(DeepLinkActivity.class.getName(), returning.getComponent().getClassName());
        // The returning link reaches the existing activity through onNewIntent, framed by pause
        // and resume as Android delivers it.
        deepLink.pause().newIntent(returning).resume();
        assertEquals("cc.systemEvent.emit('login', 'coresdk://coresdk.games/com.ObvaTec.hk/login?code=a\\'b\\\\c')", Host.lastScript());
        assertTrue(deepLink.get().isFinishing());
    }

    @Test
    public void recreatedActivityStillEmitsTheReturningUrl() throws InterruptedException {
        DeepLinkBridge.openURL("https://sign.in/", "login");
        Intent start = app.getNextStartedActivity();
        Bundle saved = new Bundle();
        // The first activity is saved and destroyed after it has launched the page, so the event
        // name has to be carried over in the saved Bundle.
        Robolectric.buildActivity(DeepLinkActivity.class, start).setup().pause().stop().saveInstanceState(saved).destroy();
        assertEquals(WebViewController.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        Intent returning = new Intent(activity, DeepLinkActivity.class).setData(Uri.parse("coresdk://coresdk.games/com.ObvaTec.hk/login?code=1"));
        // Recreation replays create and restore with the saved Bundle before the link arrives; the
        // emit must still use 'login', and no second page may be opened.
        Robolectric.buildActivity(DeepLinkActivity.class, start).create(saved).start().restoreInstanceState(saved).postCreate(saved).newIntent(returning).resume();
        assertEquals("cc.systemEvent.emit('login', 'coresdk://coresdk.games/com.ObvaTec.hk/login?code=1')", Host.lastScript());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void emptyUrlFinishesWithoutAPage() {
        // An empty URL must open no page, and the activity finishes itself.
        DeepLinkBridge.openURL("", "login");
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, app.getNextStartedActivity()).setup().get();
        assertTrue(deepLink.isFinishing());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void packageNameIsEmitted() throws InterruptedException {
        DeepLinkBridge.getPackageName("pkg");
        assertEquals("cc.systemEvent.emit('pkg', 'com.ObvaTec.hk')", Host.lastScript());
    }

    @Test
    public void webPageLoadsWithHeadersIgnoresBackAndTearsDown() {
        Bundle headers = new Bundle();
        headers.putString("Authorization", "Bearer t");
        WebViewController.launch(activity, "https://page/");
        // Headers travel as a Bundle extra under this key and are expected to reach loadUrl as a
        // string map.
        Intent intent = app.getNextStartedActivity().putExtra("games.coresdk.util.WebViewController.EXTRA_HEADERS", headers);
        ActivityController<WebViewController> page = Robolectric.buildActivity(WebViewController.class, intent).setup();
        WebView webView = webViewOf(page.get());
        assertEquals("https://page/", shadowOf(webView).getLastLoadedUrl());
        assertEquals(Map.of("Authorization", "Bearer t"), shadowOf(webView).getLastAdditionalHttpHeaders());
        // Back press is consumed, so the page stays open.
        page.get().onBackPressed();
        assertFalse(page.get().isFinishing());
        ViewGroup container = (ViewGroup) webView.getParent();
        // Destroying the page must detach the WebView from its container and destroy it, leaving
        // the container empty.
        page.destroy();
        assertEquals(0, container.getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void webPageWithoutUrlFinishes() {
        // With a null URL the page finishes during setup.
        WebViewController.launch(activity, null);
        assertTrue(Robolectric.buildActivity(WebViewController.class, app.getNextStartedActivity()).setup().get().isFinishing());
    }
}
