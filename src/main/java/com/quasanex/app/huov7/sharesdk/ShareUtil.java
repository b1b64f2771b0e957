/*
 * Turns a ShareDataEvent into ShareSDK share parameters, starts the share on the named platform
 * and sends the results to the caller's listener. The site label comes from a static tag that
 * callers set beforehand with setShareTag. An icon resource, if given, is attached by the path of
 * the PNG that saveIcon returns.
 */
package com.quasanex.app.huov7.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.liang530.log.L;

import java.io.File;
import java.io.FileOutputStream;

/** Hands a ShareDataEvent to its ShareSDK platform. */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    /**
     * Shared by every instance and never null; it stays in force for later shares until it is
     * replaced.
     */
    private static String shareTag = "";

    public static void setShareTag(String tag) {
        shareTag = tag == null ? "" : tag;
    }

    /** An unknown platform name is reported to the listener as an error. */
    public void share(Context context, ShareDataEvent data, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(data.platform);
        if (platform == null) {
            if (listener != null) {
                listener.onError(null, Platform.ACTION_SHARE, new IllegalArgumentException("unknown platform " + data.platform));
            }
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(data.title);
        params.setText(data.text);
        params.setUrl(data.url);
        params.setTitleUrl(data.titleUrl);
        params.setSite(shareTag);
        params.setSiteUrl(data.url);
        // With no url the share is plain text, otherwise a web page; an invite link, for example,
        // gives SHARE_WEBPAGE.
        params.setShareType(TextUtils.isEmpty(data.url) ? Platform.SHARE_TEXT : Platform.SHARE_WEBPAGE);
        String imagePath = saveIcon(context, data.iconResId);
        // Without a saved icon, the share goes out with no image.
        if (imagePath != null) {
            params.setImagePath(imagePath);
        }
        L.log(TAG, "share " + shareTag + " to " + data.platform + ": " + data.url);
        // Set right before share, so this call's results reach this listener.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }

    /** The platforms take an image as a file, so the icon is written once to the cache folder. */
    private String saveIcon(Context context, int iconResId) {
        // Zero means no icon, and returning null makes share skip the image.
        if (iconResId == 0 || context == null) {
            return null;
        }
        // The name holds the resource id, so id 42 gives share_icon_42.png, and a file already
        // found here is reused without decoding again.
        File file = new File(context.getCacheDir(), "share_icon_" + iconResId + ".png");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        FileOutputStream out = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
            if (bitmap == null) {
                return null;
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            L.log(TAG, "icon not saved: " + e);
            return null;
        } finally {
            if (out != null) {
                try {
                    // Closing in finally also covers a failed write; a close error is ignored
                    // because the returned path is already decided.
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
