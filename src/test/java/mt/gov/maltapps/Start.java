package mt.gov.maltapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Starts the app in Robolectric, doing the phone's part, and prints what it did: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final Insets BARS = Insets.of(0, 63, 0, 48);

    /** Installs a WebView package and creates MainActivity, which builds its bridge and pads the WebView's parent. */
    static ActivityController<MainActivity> launch() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "130.0.6723.58";
        ShadowWebView.setCurrentWebViewPackage(webView);
        return Robolectric.buildActivity(MainActivity.class).create();
    }

    /** Shows the created activity and gives its window focus. */
    static ActivityController<MainActivity> show(ActivityController<MainActivity> created) {
        return created.start().resume().visible().windowFocusChanged(true);
    }

    /** Sends the system-bar insets BARS to the WebView's parent and returns what it gives back. */
    static WindowInsetsCompat sendInsets(View parent) {
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), BARS).build();
        return ViewCompat.dispatchApplyWindowInsets(parent, insets);
    }

    @Test
    public void start() {
        MainActivity activity = show(launch()).get();
        WebView webView = activity.getBridge().getWebView();
        View parent = (View) webView.getParent();
        sendInsets(parent);
        System.out.println("loaded URL: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("FCM plugin: " + activity.getBridge().getPlugin("FCM").getInstance().getClass().getName());
        System.out.println("parent padding: top " + parent.getPaddingTop() + ", bottom " + parent.getPaddingBottom());
        System.out.println("system UI flags: 0x" + Integer.toHexString(activity.getWindow().getDecorView().getSystemUiVisibility()));
    }
}
