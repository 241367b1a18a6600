// Stands in for the maker's Baidu splash-ad facade, an ad SDK: none is present, getInstance() gives null.
package api.txSplash;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public abstract class Splash_API_BD {
    public static Splash_API_BD getInstance() {
        return null;
    }

    public abstract void LoadSplash(FragmentActivity activity, ViewGroup container, String skipText, String imageUrl, SplashListener listener);

    public interface SplashListener {
        void onLpClosed();

        void onFailed(String errorCode);

        void onPresent();

        void onDismissed();

        void onClick();
    }
}
