/*
 * Hosts a WebView that shows one page, by default SdkConstant.BASE_URL or else the address passed
 * to newInstance. The layout is set and the WebView configured only when the lazy fragment first
 * builds its view. Web links (http, https, ftp) load inside the view, and links with any other
 * scheme are handed to the system as a view intent.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.game.sdk.SdkConstant;

public class WebFragment extends AutoLazyFragment {


    @BindView(R.id.webView)
    WebView webView;
    private WebSettings settings;
    /**
     * Stays at the default unless the arguments carry a "url" entry, which initWebView reads
     * before loading.
     */
    private String url= SdkConstant.BASE_URL;
    /**
     * The address travels in the arguments under the key "url", the same key initWebView reads
     * back.
     */
    public static WebFragment newInstance(String url) {

        WebFragment fragment=new WebFragment();
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle state) {
        super.onCreateViewLazy(state);
        // initWebView uses webView from this layout, so it has to run after setContentView.
        setContentView(R.layout.fragment_webview);
        initWebView();
    }

    private void initWebView() {

        Bundle bundle=getArguments();
        // With no arguments, or no "url" key in them, url keeps SdkConstant.BASE_URL.
        if(bundle!=null){
            url=bundle.getString("url",SdkConstant.BASE_URL);
        }

        settings = webView.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setBuiltInZoomControls(true);
        // Together with the next line, the page is laid out at its own viewport width and then
        // zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocusFromTouch();
        settings.setSupportZoom(true);
        // The check below tests the address of each navigation (the link tapped), so a link to
        // another scheme goes to the system while web links stay in this page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String linkUrl = request.getUrl().toString();
                //页面地址不是http/https/ftp时交给系统打开
                if (!linkUrl.startsWith("http:")&&!linkUrl.startsWith("https:")&&!linkUrl.startsWith("ftp:")) {
                    Uri uri = Uri.parse(linkUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app takes this scheme; the link is dropped instead of crashing.
                    }
                    // Returning true tells the WebView not to load this address itself, whether or
                    // not an app opened it.
                    return true;
                } else {
                    // Returning false lets the WebView load the web link in place.
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only the default behaviour runs, so the page title is not shown anywhere.
                super.onReceivedTitle(view, title);
            }
        });
        // The load happens last, after every setting and both clients are in place.
        webView.loadUrl(url);
    }
}
