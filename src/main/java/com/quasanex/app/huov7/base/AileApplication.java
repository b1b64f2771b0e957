/*
 * Sets up the whole process. attachBaseContext enables multidex first. onCreate then turns off two
 * loggers, starts the game SDK, configures the downloader, and initialises push and crash
 * reporting. The class also holds one shared map of install records that other code reaches
 * through getInstallRecords.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.jpush.JpushPluginManger;
import com.quasanex.app.huov7.model.InstallApkRecord;
import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.liang530.application.BaseApplication;
import com.liang530.log.T;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class AileApplication extends BaseApplication {
    /**
     * This is a plain HashMap keyed by string, and every caller of getInstallRecords gets this
     * same instance.
     */
    private Map<String, InstallApkRecord> installRecords = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        MultiTypeInstaller.install();
        L.setDebug(false);
        com.liang530.log.L.setDebug(false);

        // The SDK reports back through the listener. On failure it only shows a toast asking the
        // user to reopen, and nothing here retries.
        initHuoSdk();
        FileDownloader.setup(getApplicationContext());
        // This runs after setup so the downloader already has the application context, and it caps
        // concurrent network threads at eight.
        FileDownloader.getImpl().setMaxNetworkThreadCount(8);
        JpushPluginManger.getInstance().init(this);
        initCrashReport();
    }

    private void initHuoSdk() {
        HuosdkManager.getInstance().initSdk(this, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String message) {
                com.liang530.log.L.i("AileApplication", "初始化成功了");
            }

            @Override
            public void initError(String code, String message) {
                T.show(AileApplication.this, "初始化失败，请稍后重新打开应用");
            }
        });
    }

    private void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // The channel is the fixed prefix joined with the app_name string resource.
        strategy.setAppChannel("295" + getString(R.string.app_name));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, which comes before onCreate, so secondary dex classes
        // are loadable before any initialisation code needs them.
        MultiDex.install(base);
    }

    public Map<String, InstallApkRecord> getInstallRecords() {
        return installRecords;
    }
}
