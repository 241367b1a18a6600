// Stands in for the maker's browser helper: opens the address in the browser (ACTION_VIEW).
package common.util.web;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

public final class BrowserUtils {
    private BrowserUtils() {
    }

    public static void startBrowserWebview(FragmentActivity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
