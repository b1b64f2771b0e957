// A plain stand-in for ShareSDK (cn.sharesdk) written for this build: nothing is posted anywhere.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
