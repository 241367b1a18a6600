// Stands in for the maker's ad-download module (part of its ad SDK): none is present, getInstance() gives null.
package api.download;

import androidx.fragment.app.FragmentActivity;

public abstract class API_DownloadMgr {
    public static API_DownloadMgr getInstance() {
        return null;
    }

    public abstract void addNewDownload(String url, String title, String savePath, String packageName, String iconUrl,
                                        boolean notify, Object extra, DL_TYPE type, FragmentActivity activity);

    public enum DL_TYPE {
        Flash
    }
}
