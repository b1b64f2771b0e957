// A plain stand-in for ShareSDK (cn.sharesdk) written for this build: nothing is posted anywhere.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
