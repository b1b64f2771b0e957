/*
 * Lets the user pick one image through the system chooser, scales it down and posts it on the
 * default EventBus as a SelectPhotoEvent carrying the caller's tag and the number 1. start puts
 * the tag and an optional status bar color in the intent. onCreate launches the picker only on a
 * fresh start, and onActivityResult decodes the chosen picture and closes the screen in every
 * case.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.quasanex.app.huov7.base.ImmerseActivity;
import com.liang530.log.T;
import com.liang530.photopicker.beans.SelectPhotoEvent;

import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

/** Picks one picture from the phone's gallery and answers with a SelectPhotoEvent of type 1. */
public class SelectPhotoCropActivity extends ImmerseActivity {
    private static final int REQUEST_PICK = 1;
    /** Longest side of the picture handed back. */
    private static final int MAX_SIDE = 1280;

    /**
     * Returned unchanged in the event so the receiver can tell which request the picture answers.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getIntent().getStringExtra("tag");
        int colorRes = getIntent().getIntExtra("color", 0);
        if (colorRes != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(colorRes));
        }
        // On a restore the picker was already launched and its result still comes back here, so it
        // is not started twice.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICK);
            } catch (Exception e) {
                T.show(mContext, "没有可以选择图片的应用");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap photo = decode(data.getData());
            if (photo != null) {
                EventBus.getDefault().post(new SelectPhotoEvent(tag, 1, photo));
            } else {
                T.show(mContext, "图片读取失败");
            }
        }
        // Also runs after a cancel, a different request code or a failed decode, so the screen
        // never stays open and empty.
        finish();
    }

    private Bitmap decode(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            closeQuietly(in);
            int sample = 1;
            // Doubles the sample until both sides fit. Example: 4000 x 3000 tries 1 and 2 (2000 is
            // still over 1280) and stops at 4, giving about 1000 x 750. If the size read failed,
            // outWidth is -1 and the sample stays 1.
            while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void start(Context context, String tag, int colorRes) {
        Intent intent = new Intent(context, SelectPhotoCropActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("color", colorRes);
        context.startActivity(intent);
    }
}
