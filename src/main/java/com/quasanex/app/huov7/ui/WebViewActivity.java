/*
 * Shows one web page in a WebView under a title bar; the extras put in the intent by the start
 * methods choose what is shown. onCreate binds the views, sets the title and the game-detail link,
 * and configures the WebView. It then loads html content, a POST of form data or a plain url,
 * checked in that order. Page progress drives the progress bar, and a page's own title fills an
 * empty title bar. The back arrow and the back key step back through page history before closing,
 * and the WebView is destroyed with the activity.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/** A web page with its title: a url, a url posted with a form body, or html content. */
public class WebViewActivity extends ImmerseActivity {
    /**
     * Intent extra keys: the start methods write them and onCreate reads them back.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_GAME_ID = "gameId";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_POST_DATA = "postData";

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_game_detail)
    TextView tvGameDetail;

    /**
     * Read from the intent in onCreate. The game-detail link passes it on to the game page.
     */
    private String gameId;

    /**
     * Passes no game id, so the game-detail link stays hidden.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, null);
    }

    public static void start(Context context, String title, String url, String gameId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        context.startActivity(intent);
    }

    /**
     * Sets no url, so onCreate takes the content branch and loads the html string itself.
     */
    public static void startWithContent(Context context, String title, String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, html);
        context.startActivity(intent);
    }

    /** The url is loaded with a POST of postData, an url-encoded form body. */
    public static void startWithPostData(Context context, String title, String url, String postData) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_POST_DATA, postData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        // A missing title leaves the bar empty, which lets onReceivedTitle fill it later from the
        // page.
        tvTitleName.setText(title == null ? "" : title);
        gameId = intent.getStringExtra(EXTRA_GAME_ID);
        // Ids of 0 or below name no game.
        boolean hasGame = !TextUtils.isEmpty(gameId) && !"0".equals(gameId) && !"null".equals(gameId);
        // hasGame is true only for a non-empty id that is not the literal string "0" or "null".
        // For example, "0" hides the link and "12" shows it.
        tvGameDetail.setVisibility(hasGame ? View.VISIBLE : View.GONE);
        // Settings and clients are installed before any load below, so the first page already runs
        // with JavaScript and the progress hooks.
        initWebView();

        String content = intent.getStringExtra(EXTRA_CONTENT);
        String url = intent.getStringExtra(EXTRA_URL);
        String postData = intent.getStringExtra(EXTRA_POST_DATA);
        // Content is checked first and wins over a url. If none of the three extras is set,
        // nothing is loaded.
        if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (url != null && postData != null) {
            // The form body is sent as its bytes in the platform's default charset.
            webView.postUrl(url, postData.getBytes());
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links open in this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar hides at 100, and any lower value shows it again, so each new navigation
                // brings it back.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page opened without a title names itself.
                if (TextUtils.isEmpty(tvTitleName.getText()) && !TextUtils.isEmpty(title)) {
                    tvTitleName.setText(title);
                }
            }
        });
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_game_detail})
    public void onClick(View view) {
        // The back arrow behaves like the back key: it steps back in page history and closes only
        // when there is none. The detail link opens the game named by gameId.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_game_detail:
                GameDetailV5Activity.start(mContext, gameId);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a teardown in which binding never filled the field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
