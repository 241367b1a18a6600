/*
 * Holds app-wide static state such as login, user, price and path values, and sets up logging,
 * account info and, when allowed, analytics and ad SDKs at process start. Other code reads
 * appContext and filesDirPath, which only hold real values after onCreate has run. It also builds
 * ExoPlayer data-source factories in which createDataSourceFactory wraps an HTTP-capable factory
 * in a cache. That cache is a SimpleCache created lazily in a downloads folder. createHttpFactory
 * reads userAgent, which onCreate sets, so factories built before then get a null agent.
 */
package com.welrerel.enword;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.zenvivel.toutiaolibrary.TTManagerHolder;
import com.zenvivel.umlibrary.UMPostUtils;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.welrerel.enword.common.PrefsHelper;
import com.welrerel.enword.bean.LoginEntity;
import com.welrerel.enword.bean.PriceEntity;
import com.welrerel.enword.bean.ThirdUserTicket;
import com.welrerel.enword.bean.UserInfoEntity;
import com.welrerel.enword.manager.AccountManager;

import java.io.File;

import lib.logger.core.InitConfig;
import lib.logger.core.LogAdapter;
import lib.logger.core.LogUtils;

public class App extends Application {
    public static Uri mediaUri;
    public static String filesDirPath = "";
    public static boolean hasAgreed = false;
    public static PriceEntity priceInfo = new PriceEntity();
    public static Context appContext = null;

    public static AccountManager.AccountAuthEnum authState = AccountManager.AccountAuthEnum.NOTHING;
    public static UserInfoEntity userInfo = new UserInfoEntity();
    public static LoginEntity loginInfo = new LoginEntity();
    public static ThirdUserTicket thirdUserTicket = new ThirdUserTicket();
    public static String pendingPath ="";
    public static String startTab = "home";
    public static String qrcodePath ="";
    public static boolean ready=true;



    /**
     * Picked once in getDownloadCache: the external files dir, or the internal files dir when
     * external storage is unavailable.
     */
    private File cacheRoot;
    /**
     * Created at most once and then reused; every access goes through the synchronized
     * getDownloadCache.
     */
    private Cache downloadCache;
    protected String userAgent;



    public HttpDataSource.Factory createHttpFactory(TransferListener listener) {
        return new DefaultHttpDataSourceFactory(this.userAgent, listener);
    }

    /**
     * Reads go through the download cache first; FLAG_IGNORE_CACHE_ON_ERROR bypasses it after a cache error,
     * and network misses use the HTTP factory with the same listener.
     */
    public DataSource.Factory createDataSourceFactory(TransferListener listener) {
        // DefaultDataSourceFactory serves local file, asset and content URIs itself and hands
        // http(s) URIs to the factory from createHttpFactory.
        DataSource.Factory factory = new DefaultDataSourceFactory(this, listener, createHttpFactory(listener));

        Cache cache = getDownloadCache();
        // FileDataSourceFactory reads cached spans. The null sink factory makes the cache
        // read-only, so network data is not written into it. The final null means no cache events
        // are reported.
        return new CacheDataSourceFactory(cache, factory, new FileDataSourceFactory(), null, CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        appContext=getApplicationContext();


        // 1、初始化
        InitConfig.Builder builder = InitConfig.builder();
        builder.setDebug(false);
        builder.setMode(0);
        builder.setLogLevel(7);
        builder.setTag("tongbufu");
        InitConfig config = builder.build();

        // This adapter answers false to isLoggable for every level and message.
        LogUtils.addAdapter(new LogAdapter(config) {
            @Override
            public boolean isLoggable(int level, @Nullable String msg) {
                return false;
            }
        });



        // Built once here and passed to every HTTP factory made later.
        userAgent = Util.getUserAgent(this, "ExoPlayer2018");
        // The trailing separator lets callers append a file name directly.
        filesDirPath = getFilesDir().getPath() + File.separator;
        //获取用户已登录的信息
        AccountManager.Companion.getInstance().initUserInfo();

        // The flag defaults to true when absent, so a fresh install takes this branch and only
        // logs a first_in event without starting the SDKs.
        if(PrefsHelper.instance.getBoolean("isFirstAgreement", true)){
            //启动第一次 不要访问第三方初始化 配置
            UMPostUtils.INSTANCE.onEvent(this,"first_in");
        }else{
            //启动不是第一次 可以访问第三方初始化配置
            // 获取当前进程名
            String curProcName = getPackageName();
            // 获取当前进程ID
            int curPID = android.os.Process.myPid();
            // 获取进程管理者
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            String processName = "";
            // If no entry has the current pid, processName stays empty and the SDK setup below is
            // skipped.
            for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
                if (procInfo.pid == curPID) {
                    processName = procInfo.processName;
                }
            }
            //去除非主进程
            if (curProcName.equals(processName)) {
                // Only the main process is named exactly after the package; other processes of the
                // app carry a suffix and skip the SDK setup.
                LogUtils.log("APPLICATION 初始化第三方SDK");
                //初始化统计SDK
                UMPostUtils.INSTANCE.init(this);
                //初始化头条SDK
                TTManagerHolder.doInit(this, "YOUR_TT_APP_ID", false);
            }

        }








    }



    /**
     * Synchronized so that concurrent first calls create only one SimpleCache for the folder.
     */
    private synchronized Cache getDownloadCache() {

        if (this.downloadCache == null) {
            if (this.cacheRoot == null) {
                this.cacheRoot = getExternalFilesDir(null);
                // getExternalFilesDir returns null when shared storage is not available, hence the
                // internal fallback.
                if (this.cacheRoot == null) {
                    this.cacheRoot = this.getFilesDir();
                }
            }

            File downloadContentDirectory = new File(this.cacheRoot, "downloads");
            // NoOpCacheEvictor removes nothing to make room, so the cache grows as content is
            // added.
            this.downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor());
        }

        return this.downloadCache;
    }
}
