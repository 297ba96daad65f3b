package webview;

import android.webkit.ValueCallback;

import com.pubscale.sdkone.offerwall.ui.webview.CustomWebView;

import kotlin.jvm.functions.Function1;

public final class WebViewCallback implements ValueCallback {
    public final int variant;
    public final Function1 callback;

    public WebViewCallback(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // Every variant takes the same path: cast the result to String and hand it to callback.
        switch (this.variant) {
            case 0:
                // Throws ClassCastException for a non-String result; a null result passes through
                // as null.
                String str = (String) result;
                // Reading the static field makes sure CustomWebView is initialized.
                int webViewState = CustomWebView.d;
                this.callback.invoke(str);
                return;
            default:
                String str3 = (String) result;
                int webViewState3 = CustomWebView.d;
                this.callback.invoke(str3);
                return;
        }
    }
}
