package com.privania.scanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.privania.scanner.databinding.ViewTitlebarBinding;

/**
 * Title bar built from view_titlebar: a back button on the left, the title, and a text button on
 * the right. The back image and the right text show only when asked for.
 */
public class TitleBar extends FrameLayout {
    private final ViewTitlebarBinding binding;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTitlebarBinding.inflate(LayoutInflater.from(context), this, true);
        // Hidden until isShowBackImageView or isShowRightTextView is called with true.
        binding.imgBarBack.setVisibility(GONE);
        binding.tvBarRight.setVisibility(GONE);
    }

    public void setTitleText(String title) {
        binding.tvBarTitle.setText(title);
    }

    public void isShowBackImageView(boolean show) {
        binding.imgBarBack.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // The listener sits on flLeft, not on the back image, so hiding the image does not remove
        // it.
        binding.flLeft.setOnClickListener(listener);
    }

    public void isShowRightTextView(boolean show) {
        binding.tvBarRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        binding.tvBarRight.setText(text);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        // As on the left, the listener is on flRight and stays while the right text is hidden.
        binding.flRight.setOnClickListener(listener);
    }
}
