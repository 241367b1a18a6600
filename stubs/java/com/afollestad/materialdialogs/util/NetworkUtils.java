// Stand-in for the maker's network check (not served), in the package the app imports it from.
package com.afollestad.materialdialogs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when any network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfoArray = connMgr == null ? null : connMgr.getAllNetworkInfo();
        if (networkInfoArray != null) {
            for (NetworkInfo info : networkInfoArray) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
