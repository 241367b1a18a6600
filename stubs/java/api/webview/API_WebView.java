// Stands in for the maker's in-app web view module (part of its ad SDK): none is present, getInstance() gives null.
package api.webview;

import androidx.fragment.app.FragmentActivity;

public abstract class API_WebView {
    public static API_WebView getInstance() {
        return null;
    }

    public abstract void startWebViewActivity(FragmentActivity activity, String url);
}
