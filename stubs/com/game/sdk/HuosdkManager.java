// Small replacement for the outside library com.game.sdk (the game platform SDK), written for this build.
package com.game.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.game.sdk.listener.OnInitSdkListener;

import java.net.MalformedURLException;
import java.net.URL;

/** SDK entry: initSdk keeps the application context and checks the platform address (SdkConstant.BASE_URL). */
public class HuosdkManager {
    private static HuosdkManager instance;
    private Context context;
    private boolean initialized;

    public static synchronized HuosdkManager getInstance() {
        if (instance == null) {
            instance = new HuosdkManager();
        }
        return instance;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean ok;
        try {
            URL url = new URL(SdkConstant.BASE_URL);
            ok = "http".equals(url.getProtocol()) || "https".equals(url.getProtocol());
        } catch (MalformedURLException e) {
            ok = false;
        }
        initialized = ok;
        final boolean success = ok;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.initSuccess("200", "初始化成功");
                } else {
                    listener.initError("-1", "平台地址无效: " + SdkConstant.BASE_URL);
                }
            }
        });
    }
}
