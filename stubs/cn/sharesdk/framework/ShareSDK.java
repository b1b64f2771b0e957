// A plain stand-in for ShareSDK (cn.sharesdk) written for this build: nothing is posted anywhere.
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/** Entry point: {@link #getPlatform(String)} finds a platform by its NAME. */
public class ShareSDK {

    private static volatile String lastSharePlatform;
    private static volatile Platform.ShareParams lastShareParams;

    /** The platform whose NAME is {@code name}, or null for an unknown name. */
    public static Platform getPlatform(String name) {
        if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        } else if (Wechat.NAME.equals(name)) {
            return new Wechat();
        } else if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        } else if (QQ.NAME.equals(name)) {
            return new QQ();
        } else if (QZone.NAME.equals(name)) {
            return new QZone();
        }
        return null;
    }

    static void recordShare(Platform platform, Platform.ShareParams params) {
        lastShareParams = params;
        lastSharePlatform = platform.getName();
    }

    /** The NAME of the platform of the last share, or null. */
    public static String getLastSharePlatform() {
        return lastSharePlatform;
    }

    /** The params of the last share, or null. */
    public static Platform.ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public static void clearLastShare() {
        lastSharePlatform = null;
        lastShareParams = null;
    }
}
