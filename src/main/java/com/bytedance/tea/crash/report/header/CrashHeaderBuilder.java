/*
 * Collects the common header fields of a crash report into a CrashReportData: config and identity,
 * whether this package owns the foreground process, pid, battery level, device, network, storage
 * and build info, crash directories, a random crash id and data from custom providers registered
 * for the crash type. Subclasses override fillHeader, call it first and then add fields of their
 * own. Device info is read from the shared environment once, when the builder is constructed.
 */
package com.bytedance.tea.crash.report.header;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.bytedance.tea.crash.CrashEnvironment;
import com.bytedance.tea.crash.CrashType;
import com.bytedance.tea.crash.CrashUtils$StorageUtils;
import com.bytedance.tea.crash.CustomDataProvider;
import com.bytedance.tea.crash.DeviceInfoProvider;
import com.bytedance.tea.crash.data.CrashReportData;
import com.bytedance.tea.crash.report.ReportUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public abstract class CrashHeaderBuilder {
    protected CrashType crashType;
    protected Context context;
    protected HeaderConfig config;
    protected DeviceInfoProvider deviceInfo;
    protected BatteryInfoProvider batteryProvider;

    /**
     * deviceInfo comes from the CrashEnvironment instance at construction time rather than from a
     * parameter.
     */
    CrashHeaderBuilder(CrashType crashType, Context context, HeaderConfig config, BatteryInfoProvider batteryProvider) {
        this.crashType = crashType;
        this.context = context;
        this.config = config;
        this.batteryProvider = batteryProvider;
        this.deviceInfo = CrashEnvironment.getInstance().getDeviceInfo();
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NPathComplexity", "PMD.ExcessiveMethodLength", "PMD.AvoidCatchingThrowable"})
    public CrashReportData fillHeader(CrashReportData header) {
        if (header == null) {
            header = new CrashReportData();
        }
        if (config != null) {
            header.setCustomConfig(config);
        }
        header.setIdentity(CrashEnvironment.getIdentity());
        // Stays false unless the first foreground process found belongs to this package, so a null
        // context or a failed lookup reports is_background as true.
        boolean foregroundInfo = false;
        if (context != null) {
            final String packageName = context.getPackageName();
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                    if (appProcesses != null) {
                        // Only the first process with IMPORTANCE_FOREGROUND is checked, and only
                        // the first entry of its pkgList; a foreground process owned by another
                        // app sets false and ends the loop.
                        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                foregroundInfo = packageName.equals(appProcess.pkgList[0]);
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        header.put("is_background", !foregroundInfo);
        header.put("pid", android.os.Process.myPid());
        // batteryProvider is used without a null check, so it must be non-null, unlike config and
        // context.
        header.put("battery", batteryProvider.getBatteryLevel());

        header.putAll(deviceInfo.getDeviceInfo());

        header.setStartTime(CrashEnvironment.getStartTime());
        header.put(CrashEnvironment.getKey(), CrashEnvironment.getValue());

        header.putAll(deviceInfo.getNetworkInfo());
        //存储信息
        JSONObject storageInfo = new JSONObject();
        try {
            try {
                // Measures the parent of the files directory, which is the app's whole internal
                // data folder; a null context throws here and records 0.
                long appUsed = CrashUtils$StorageUtils.getDirSize(context.getFilesDir().getParentFile());
                storageInfo.put("inner_app_used", appUsed);
            } catch (Exception ex) {
                storageInfo.put("inner_app_used", 0L);
            }

            try {
                long freeSize;
                // Free and total bytes of the data partition each use their own StatFs, so a
                // failure in one writes 0 only for that key.
                File dir = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dir.getPath());
                freeSize = statFs.getFreeBytes();
                storageInfo.put("inner_free", freeSize);
            } catch (Throwable ex) {
                storageInfo.put("inner_free", 0L);
            }

            try {
                long totalSize;
                File dir = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dir.getPath());
                totalSize = statFs.getTotalBytes();
                storageInfo.put("inner_total", totalSize);
            } catch (Throwable ex) {
                storageInfo.put("inner_total", 0L);
            }

            try {
                long externalAppSize;
                if (CrashUtils$StorageUtils.isSdcardMounted()) {
                    // getExternalFilesDir may return null, which records 0; otherwise its parent
                    // is measured, covering every app subfolder on external storage.
                    File dir = context.getExternalFilesDir(null);
                    if (dir != null) {
                        externalAppSize = CrashUtils$StorageUtils.getDirSize(dir.getParentFile());
                    } else {
                        externalAppSize = 0L;
                    }
                } else {
                    externalAppSize = 0;
                }
                storageInfo.put("sdcard_app_used", externalAppSize);
            } catch (Exception ex) {
                storageInfo.put("sdcard_app_used", 0L);
            }

            try {
                long externalFreeSize;
                if (CrashUtils$StorageUtils.isSdcardMounted()) {
                    // sdcard_free and sdcard_total describe the whole external volume rather than
                    // the app's share, and are 0 when no sdcard is mounted.
                    externalFreeSize = Environment.getExternalStorageDirectory().getFreeSpace();
                } else {
                    externalFreeSize = 0;
                }
                storageInfo.put("sdcard_free", externalFreeSize);
            } catch (Exception ex) {
                storageInfo.put("sdcard_free", 0L);
            }

            try {
                long externalTotalSize;
                if (CrashUtils$StorageUtils.isSdcardMounted()) {
                    externalTotalSize = Environment.getExternalStorageDirectory().getTotalSpace();
                } else {
                    externalTotalSize = 0;
                }
                storageInfo.put("sdcard_total", externalTotalSize);
            } catch (Exception ex) {
                storageInfo.put("sdcard_total", 0L);
            }
        } catch (Exception ignored) {
        }
        // Merged even when only partly filled; a key is absent only if an exception escaped to the
        // outer catch and cut the sequence short.
        header.putAll(storageInfo);

        // Records the crash and session directories held by the shared crash store.
        header.setDirInfo(ReportUtils.buildDirInfo(CrashEnvironment.getCrashStore().getCrashDir(), CrashEnvironment.getCrashStore().getSessionDir()));

        header.putAll(deviceInfo.getBuildInfo());

        header.put("business", "default");
        header.setEventType(CrashEnvironment.getCustomDataManager().getEventType());

        // Each call generates a new random id.
        header.put("crash_uuid", UUID.randomUUID().toString());

        // Providers are looked up by this builder's crash type, and each one is asked for data
        // with that same type.
        List<CustomDataProvider> customDataProviders = CrashEnvironment.getCustomDataManager().getProviders(crashType);

        // A null provider list writes no custom key at all, while an empty list still writes an
        // empty custom object.
        if (customDataProviders != null) {
            JSONObject customInfo = new JSONObject();
            for (CustomDataProvider provider : customDataProviders) {
                Map<String, Object> map = provider.getCustomData(crashType);
                if (map != null) {
                    try {
                        // Providers are merged in list order into one object, so a later
                        // provider's key replaces an earlier one's, and a null value removes the
                        // key; if a put throws, the rest of that provider's map is skipped but the
                        // following providers still run.
                        for (String key : map.keySet()) {
                            customInfo.put(key, map.get(key));
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
            header.put("custom", customInfo);
        }

        return header;
    }
}
