// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.liang530.application.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Image file helpers. */
public class BaseImageUtil {
    /** Writes the bitmap as a JPEG into the app's cache folder ("images") and returns the file, or null when that fails. */
    public static File saveToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Context context = BaseApplication.getInstance();
        File dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "images");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "img_" + System.currentTimeMillis() + "_" + bitmap.hashCode() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
