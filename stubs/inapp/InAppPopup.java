// Stand-in for the push SDK's in-app message popup (outside code that no registry serves), written
// from the calls of the tree's app/push/RedeemResultRunnable: it holds the web view of the in-app
// page on show. The SDK's popup itself (push/core/InAppManager) is not rebuilt, so none is shown.
package inapp;

import android.webkit.WebView;

public final class InAppPopup {

    /** The shown in-app page; null while none is shown. */
    public static WebView webView;
}
