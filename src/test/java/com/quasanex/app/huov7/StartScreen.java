/*
 * Renders the launch screen to a file. MainActivity is built and given 3 seconds of looper time,
 * and its decor view is laid out at 1080 by 1920 px and drawn into a bitmap. The bitmap is saved
 * as target/start.png, and the path and every text shown are printed.
 */
package com.quasanex.app.huov7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start (README): launches the launcher against the server stand-in, saves a PNG of the screen to ... */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTestBase {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(3000);
        View root = activity.getWindow().getDecorView();
        // Layout is done by hand with exact specs so the view matches the fixed 1080 by 1920
        // bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        System.out.println("Texts shown:");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
    }
}
