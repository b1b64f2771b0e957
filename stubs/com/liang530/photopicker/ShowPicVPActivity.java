// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/** A plain full-screen viewer: shows the image at position of a list of paths. */
public class ShowPicVPActivity extends Activity {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_SHOW_INDEX = "showIndex";

    public static void start(Context context, ArrayList<String> paths, int position, boolean showIndex) {
        Intent intent = new Intent(context, ShowPicVPActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SHOW_INDEX, showIndex);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView caption = new TextView(this);
        caption.setTextColor(Color.WHITE);
        caption.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(caption, lp);
        setContentView(root);

        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (paths == null || paths.isEmpty()) {
            finish();
            return;
        }
        position = Math.max(0, Math.min(position, paths.size() - 1));
        String path = paths.get(position);
        if (getIntent().getBooleanExtra(EXTRA_SHOW_INDEX, false)) {
            caption.setText((position + 1) + "/" + paths.size());
        } else {
            caption.setVisibility(View.GONE);
        }
        if (path != null && new File(path).exists()) {
            Glide.with(this).load(new File(path)).into(imageView);
        } else {
            Glide.with(this).load(path).into(imageView);
        }
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
