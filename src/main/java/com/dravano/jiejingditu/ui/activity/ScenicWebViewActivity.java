/*
 * Opens a scenic spot's page in an in-app WebView; start passes only the spot's url.
 */
package com.dravano.jiejingditu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dravano.jiejingditu.databinding.ActivityScenicWebViewBinding;
import com.dravano.net.net.common.vo.ScenicSpotVO;
import com.szwzxxjmu.map.R;

public class ScenicWebViewActivity extends BaseActivity<ActivityScenicWebViewBinding> {
    public static void start(Context context, ScenicSpotVO vo) {
        context.startActivity(new Intent(context, ScenicWebViewActivity.class).putExtra("url", vo.getUrl()));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_scenic_web_view;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Pages that rely on JavaScript need this to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, tapped links load in this WebView instead of being handed to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
