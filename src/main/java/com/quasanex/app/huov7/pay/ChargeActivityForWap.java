/*
 * Shows a page of the platform in a WebView, titled from the intent. The url, the title and any
 * extra form data are put into the intent by getIntent. In onCreate the page is fetched with a
 * POST whose body holds the base request fields as URL parameters, followed by the extra data if
 * there is any. The back key steps back through the WebView's history before it closes the screen.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;

/** A page of the platform shown in a WebView under a title bar. */
public class ChargeActivityForWap extends ImmerseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    protected WebView webView;

    /**
     * Starts this screen itself; subclasses pass their own class to getIntent.
     */
    public static void start(Context context, String url, String title, String postData) {
        context.startActivity(getIntent(context, ChargeActivityForWap.class, url, title, postData));
    }

    /** The intent of a page screen (this class or one of the page screens built on it). */
    public static Intent getIntent(Context context, Class<? extends ChargeActivityForWap> cls,
                                   String url, String title, String postData) {
        // The three extra keys must stay the same as the ones read in onCreate.
        Intent intent = new Intent(context, cls);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("postData", postData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_wap);
        ButterKnife.bind(this);
        TextView tvTitleName = (TextView) findViewById(R.id.tv_titleName);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.wv_page);
        // JavaScript is enabled for the page.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView and do not go to a separate
        // browser.
        webView.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra("url");
        tvTitleName.setText(getIntent().getStringExtra("title"));
        String postData = getIntent().getStringExtra("postData");
        // Turns a fresh BaseRequestBean into JSON and then into URL parameters, which form the
        // start of the POST body.
        StringBuilder body = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()))
                .getHttpParams().getUrlParams();
        // A null or empty postData adds nothing; otherwise it is joined with '&', so "a=1" and
        // "x=2" become "a=1&x=2".
        if (!TextUtils.isEmpty(postData)) {
            body.append('&').append(postData);
        }
        // With no url, nothing is loaded and the page stays blank under the title.
        if (url != null) {
            // getBytes uses the platform's default charset.
            webView.postUrl(url, body.toString().getBytes());
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first, and closes the screen only when there is no
        // page to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
