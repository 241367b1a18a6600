// Stands in for the maker's Tencent GDT splash-ad facade, an ad SDK: none is present, getInstance() gives null.
package api.txSplash;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public abstract class Splash_API_TX {
    public static Splash_API_TX getInstance() {
        return null;
    }

    public abstract void SplashTx(FragmentActivity activity, ViewGroup container, TextView skipView, String channel, SplashListener listener);

    public interface SplashListener {
        void onDismissed();

        void onLoaded();

        void onPresent();

        void onFailed(String adError, String msg);

        void onClick();
    }
}
