/*
 * Capacitor bridge activity that registers the FCM plugin when created, then on the UI thread pads
 * the WebView's parent view at the top by the system status bar height. A window insets listener
 * on that parent keeps the same fixed top padding and updates the bottom padding to the system bar
 * inset. Whenever the window gains focus, the navigation bar is hidden with sticky immersive
 * flags.
 */
package mt.gov.maltapps;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.community.fcm.FCMPlugin;

public class MainActivity extends BridgeActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerPlugin(FCMPlugin.class);
        
        // Forzare il WebView a rispettare la status bar
        getBridge().getActivity().runOnUiThread(() -> {
            WebView webView = getBridge().getWebView();
            if (webView != null) {
                
                // Calcola l'altezza della status bar
                int statusBarHeight = 0;
                // The height comes from the platform's "status_bar_height" dimension; if the
                // lookup returns 0, the top padding stays 0.
                int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
                }
                
                // Forza il padding sulla status bar
                View parent = (View) webView.getParent();
                if (parent != null) {
                    parent.setPadding(
                        parent.getPaddingLeft(), 
                        statusBarHeight, 
                        parent.getPaddingRight(), 
                        parent.getPaddingBottom()
                    );
                    parent.requestLayout();
                    
                    // Ascolta i cambiamenti delle insets per aggiornare dinamicamente
                    int finalStatusBarHeight = statusBarHeight;
                    // Top padding stays at the height measured once here, and only the bottom
                    // follows the insets; returning the insets unconsumed lets child views still
                    // receive them.
                    ViewCompat.setOnApplyWindowInsetsListener(parent, (view, windowInsets) -> {
                        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                        view.setPadding(
                            view.getPaddingLeft(), 
                            finalStatusBarHeight, 
                            view.getPaddingRight(), 
                            systemBars.bottom
                        );
                        return windowInsets;
                    });
                }
            }
        });
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are set again on every focus gain, so they are reapplied each time the window
        // returns to the front.
        if (hasFocus) {
            // Nasconde la barra di navigazione in modalità immersiva
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }
}
