/*
 * Adapts a WebView ValueCallback to a Function1 by casting the result to String before invoking.
 * Both branches do the same thing, so `variant` does not change behaviour. A non-String result
 * throws ClassCastException.
 */
package webview;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class WebViewCallback implements ValueCallback {
    public final int variant;
    public final Function1 callback;

    public WebViewCallback(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object result) {
        switch (this.variant) {
            case 0:
                this.callback.invoke((String) result);
                return;
            default:
                this.callback.invoke((String) result);
                return;
        }
    }
}
