package mt.gov.maltapps;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import androidx.core.view.WindowInsetsCompat;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the exact flags expected on the decor view; the tests compare with equals, so any
     * extra or missing flag fails them.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View parent;
    private int statusBarHeight;

    @Before
    public void launch() {
        controller = Start.launch();
        activity = controller.get();
        parent = (View) activity.getBridge().getWebView().getParent();
        Resources system = Resources.getSystem();
        // The height comes from the platform's own dimension, so the expected top padding follows
        // whatever status bar the Robolectric device reports.
        statusBarHeight = system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"));
    }

    @Test
    public void startLoadsTheLocalPageAndRegistersFcm() throws Exception {
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // The request goes straight to the local server, so the page body is read without the
        // WebView fetching it.
        WebResourceResponse page = activity.getBridge().getLocalServer().shouldInterceptRequest(new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://localhost/"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        assertTrue(new String(page.getData().readAllBytes(), UTF_8).contains("<title>MaltApps</title>"));
        assertNotNull(activity.getBridge().getPlugin("FCM"));
    }

    @Test
    public void parentIsPaddedForTheStatusBarOnly() {
        // A zero height would let the top-padding check pass on an unpadded parent.
        assertTrue(statusBarHeight > 0);
        assertEquals(statusBarHeight, parent.getPaddingTop());
        assertEquals(0, parent.getPaddingLeft());
        assertEquals(0, parent.getPaddingRight());
        assertEquals(0, parent.getPaddingBottom());
    }

    @Test
    public void bottomPaddingFollowsTheSystemBarsAndInsetsPassOn() {
        // BARS has top 63 and bottom 48. The bottom padding must become 48, the top must stay at
        // the status-bar height rather than 63, and the insets must come back unconsumed so that
        // children still get them.
        WindowInsetsCompat returned = Start.sendInsets(parent);
        assertEquals(Start.BARS.bottom, parent.getPaddingBottom());
        assertEquals(statusBarHeight, parent.getPaddingTop());
        assertFalse(returned.isConsumed());
    }

    @Test
    public void immersiveFlagsReturnWhenTheWindowRegainsFocus() {
        View decor = activity.getWindow().getDecorView();
        Start.show(controller);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
        // After the flags are cleared and focus is lost they stay at 0, so only regaining focus
        // puts them back.
        decor.setSystemUiVisibility(0);
        controller.windowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        controller.windowFocusChanged(true);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
    }
}
