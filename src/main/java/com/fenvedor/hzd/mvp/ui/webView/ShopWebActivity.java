package com.fenvedor.hzd.mvp.ui.webView;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.databinding.ActivityShopWebBinding;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;

import unnamed.H5JsBridge;

/**
 * 商城（storeh5）与外部网页的壳：地址为 intent_shop_web_base_url_key 加 intent_shop_web_path_url_key，
 * 页面通过 "android" 调用原生方法
 */
public class ShopWebActivity extends AppCompatActivity {
    public ActivityShopWebBinding binding;
    public String webUrl = "";
    public String module = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String baseUrl = getIntent().getStringExtra("intent_shop_web_base_url_key");
        String pathUrl = getIntent().getStringExtra("intent_shop_web_path_url_key");
        module = getIntent().getStringExtra("intent_shop_web_module_key");
        webUrl = (baseUrl == null ? "" : baseUrl) + (pathUrl == null ? "" : pathUrl);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.addJavascriptInterface(new H5JsBridge(this), "android");
        final String baseHost = Uri.parse(webUrl).getHost();
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return AppBaseActivity.openOtherSiteOutside(ShopWebActivity.this, url, baseHost);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    binding.textView.setText(title);
                }
            }
        });
        binding.imageView1.setOnClickListener(v -> onBackPressed());
        binding.imageView2.setOnClickListener(v -> finish());
        binding.imageView3.setOnClickListener(v -> binding.webView.reload());
        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
