package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;

/** The trade notice page (news/buyNotes) in the app's web screen. */
public class BuyNotesWebViewActivity extends WebViewActivity {

    /**
     * Launches this subclass rather than WebViewActivity; the title and url pass through
     * unchanged, null included.
     */
    public static void start(Context context, String title, String url) {
        // The extras are the ones WebViewActivity reads.
        Intent intent = new Intent(context, BuyNotesWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
