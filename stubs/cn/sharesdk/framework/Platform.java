// A plain stand-in for ShareSDK (cn.sharesdk) written for this build: nothing is posted anywhere.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** A social platform to share to. */
public abstract class Platform {

    public static final int ACTION_SHARE = 9;

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike ShareSDK, which hands the content to the target platform and reports the result
     * later, this stub only records the share. It then calls onComplete at once on the main thread
     * (posted there from other threads), or onError if params is null, and never calls onCancel.
     */
    public void share(final ShareParams params) {
        ShareSDK.recordShare(this, params);
        final HashMap<String, Object> res = new HashMap<>();
        res.put("platform", getName());
        Runnable report = new Runnable() {
            @Override
            public void run() {
                PlatformActionListener l = listener;
                if (l == null) {
                    return;
                }
                if (params == null) {
                    l.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("no share params"));
                } else {
                    l.onComplete(Platform.this, ACTION_SHARE, res);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }

    /** What to share: text, title, links and image. */
    public static class ShareParams {
        private String text;
        private String title;
        private String url;
        private String titleUrl;
        private String imagePath;
        private String site;
        private String siteUrl;
        private int shareType;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getSiteUrl() {
            return siteUrl;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        @Override
        public String toString() {
            return "ShareParams{text=" + text + ", title=" + title + ", url=" + url + ", titleUrl=" + titleUrl
                    + ", imagePath=" + imagePath + ", shareType=" + shareType + "}";
        }
    }
}
