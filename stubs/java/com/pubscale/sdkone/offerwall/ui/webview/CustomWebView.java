// Stand-in for the Pubscale offer wall SDK (not served by any registry here): only the members this app calls.
package com.pubscale.sdkone.offerwall.ui.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The offer wall's web view. The app's webview.WebViewCallback reads the static int d and does
 * not use its value.
 */
public class CustomWebView extends WebView {
    public static int d;

    public CustomWebView(Context context) {
        super(context);
    }
}
