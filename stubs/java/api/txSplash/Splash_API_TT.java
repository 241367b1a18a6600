// Stands in for the maker's Toutiao (Pangle) splash-ad facade, an ad SDK: none is present, getInstance() gives null.
package api.txSplash;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public abstract class Splash_API_TT {
    public static Splash_API_TT getInstance() {
        return null;
    }

    public abstract void LoadSplash(FragmentActivity activity, String slotId, String posId, boolean debug, SplashListener listener);

    public interface SplashListener {
        void onTimeout();

        void onError(int code, String message);

        void onLoaged(View view);

        void onTimeOver();

        void onShow(View view, int type);

        void onClicked(View view, int type);

        void onSkip();
    }
}
