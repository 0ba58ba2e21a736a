package com.privania.scanner.ui.code;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.CodeResultActivityBinding;

/**
 * Shows the text decoded from a QR or bar code, passed under "data".
 */
public class CodeResultActivity extends BaseActivity2 {

    CodeResultActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = CodeResultActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // May be null when the extra is missing. isNetworkUrl is false for null, so that case
        // takes the plain-text branch.
        String data = getIntent().getStringExtra("data");
        // A link opens as its page; any other text is shown as it is.
        if (URLUtil.isNetworkUrl(data)) {
            binding.webView.loadUrl(data);
        } else {
            // text/plain keeps the decoded text from being read as HTML, so any markup in it shows
            // literally.
            binding.webView.loadDataWithBaseURL(null, data, "text/plain", "UTF-8", null);
        }
    }

    @Override
    protected void onViewClicked() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }
}
