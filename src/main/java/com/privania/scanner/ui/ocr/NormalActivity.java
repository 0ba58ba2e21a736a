package com.privania.scanner.ui.ocr;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.privania.scanner.databinding.OcrNormalActivityBinding;
import com.privania.scanner.ui.ocr.ocr.OcrUtil;
import com.privania.scanner.util.ShareUtil;

/**
 * 文档识别: recognises the text of the picture in the "path" extra through OcrUtil, counted
 * against the free uses of the "key" extra, and shows it for copying or sharing. Taking another
 * picture uses OcrActivity's camera and crop steps and recognises the new picture.
 */
public class NormalActivity extends OcrActivity {

    private OcrNormalActivityBinding binding;
    private String path;
    private String key;

    @Override
    protected View getLayoutRes() {
        binding = OcrNormalActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        path = getIntent().getStringExtra("path");
        // path is replaced by each new crop; key stays the same for the whole screen.
        key = getIntent().getStringExtra("key");
    }

    @Override
    protected void onViewClicked() {
        binding.imgCopy.setOnClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // Copies what the field holds now, including the user's edits.
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.etContent.getText().toString()));
                showShortToast("复制成功");
            }
        });
        binding.imgShare.setOnClickListener(view -> ShareUtil.shareText(this, binding.etContent.getText().toString()));
        // 9 is not one of OcrActivity's card types; this class overrides onCropped and does not
        // pass the type on.
        binding.imgTakeMore.setOnClickListener(view -> startCamera(9));//文档识别
    }

    /**
     * Each load is one use: OcrUtil checks the uses left before it uploads and recognises.
     */
    @Override
    protected void loadData() {
        new OcrUtil().ocr(this, key, path, new OcrUtil.OcrListener() {
            @Override
            public void onResult(String content) {
                // The recognised text replaces what the field holds, including any edits.
                binding.etContent.setText(content);
            }

            @Override
            public void onError(String msg) {
                showShortToast(msg);
            }
        });
    }

    /**
     * Overrides OcrActivity's hand-off, so the new crop is recognised on this screen and uses
     * another free use.
     */
    @Override
    protected void onCropped(String path) {
        this.path = path;
        loadData();
    }
}
