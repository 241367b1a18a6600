package com.bratalia.appwall.config;

import com.bratalia.appwall.R;

/**
 * How the app wall's toolbar looks: colours as "#RRGGBB" strings, the title, and which buttons show.
 */
public class AppWallConfig {
    /**
     * Created eagerly with the class, so getInstance needs no locking and every caller shares it.
     */
    private static final AppWallConfig instance = new AppWallConfig();

    public static AppWallConfig getInstance() {
        return instance;
    }

    public String getToolbarColor() {
        return "#3EB37F";
    }

    public String getTitleColor() {
        return "#FFFFFF";
    }

    public CharSequence getTitle() {
        return "精品推荐";
    }

    public boolean isShowBack() {
        return true;
    }

    /**
     * A drawable resource id from this library's R, not a colour string.
     */
    public int getBackIcon() {
        return R.drawable.app_wall_ic_back;
    }

    public boolean isShowSetting() {
        return true;
    }

    public int getSettingIcon() {
        return R.drawable.app_wall_ic_setting;
    }
}
