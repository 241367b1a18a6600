// Stand-in for the maker's network check, kept under the name the app calls it by (not served).
package com.afollestad.materialdialogs.l1llI1lIll1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class IIlIIIII1 {
    private IIlIIIII1() {
    }

    /** True when any network is connected. */
    public static boolean l11IllllIIll(Context context) {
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
