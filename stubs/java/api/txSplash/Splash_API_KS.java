// Stands in for the maker's Kuaishou splash-ad facade, an ad SDK: none is present, getInstance() gives null.
package api.txSplash;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public abstract class Splash_API_KS {
    public static Splash_API_KS getInstance() {
        return null;
    }

    public abstract void loadSplashKS(FragmentActivity activity, ViewGroup container, String posId, SplashListener listener);

    public interface SplashListener {
        void onLoaded();

        void onPresent();

        void onFailed(int error, String msg);

        void onDismissed();

        void onClick();

        void onSkipped();
    }
}
