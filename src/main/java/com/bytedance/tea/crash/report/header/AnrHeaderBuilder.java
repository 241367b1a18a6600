/*
 * Fills the header of an ANR report: the shared base-class fill runs first, then app version,
 * channel and extra build info are attached through a collector, followed by the process name and
 * the ANR details.
 */
package com.bytedance.tea.crash.report.header;

import android.content.Context;

import com.bytedance.tea.crash.CrashEnvironment;
import com.bytedance.tea.crash.CrashType;
import com.bytedance.tea.crash.CrashUtils$ProcessUtils;
import com.bytedance.tea.crash.CrashUtils$StorageUtils;
import com.bytedance.tea.crash.data.AppInfoCollector;
import com.bytedance.tea.crash.data.CrashReportData;

class AnrHeaderBuilder extends CrashHeaderBuilder {
    AnrHeaderBuilder(Context context, HeaderConfig config, BatteryInfoProvider batteryProvider) {
        super(CrashType.ANR, context, config, batteryProvider);
    }

    @Override
    public CrashReportData fillHeader(CrashReportData header) {
        // The base fill must run first, because it creates the data object when header is null and
        // returns the object that every later call writes into.
        CrashReportData data = super.fillHeader(header);
        AppInfoCollector infoCollector = AppInfoCollector.create(context);
        infoCollector.setAppVersion(CrashEnvironment.getInstance().getAppVersion());
        infoCollector.setChannel(CrashEnvironment.getAppConfig().getChannel());
        infoCollector.setBuildInfo(deviceInfo.getExtraBuildInfo());
        data.setAppInfo(infoCollector);

        data.put("process_name", CrashUtils$ProcessUtils.getProcessName(context));
        //Anr信息
        CrashUtils$StorageUtils.appendAnrInfo(data, infoCollector, crashType);
        return data;
    }
}
