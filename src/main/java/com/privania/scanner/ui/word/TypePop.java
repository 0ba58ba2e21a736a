/*
 * Fills the popup's list from the word_types string array, one text row per entry, inside the
 * content view that BasePop creates through onCreateContentView. A row tap passes its position to
 * the listener, if one is set, and then closes the popup. The listener is read at tap time, so it
 * may be set after construction, either through setOnClose or through the public field.
 */
package com.privania.scanner.ui.word;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.databinding.TypePopBinding;

import java.util.Arrays;

/**
 * Popup listing the document types; the chosen one is reported through OnClose.chose as its
 * position, which is the type value (0 all, 1 PDF, 2 ID card, 3 image).
 */
public class TypePop extends BasePop {

    public TypePop(Context context) {
        super(context);
        // Binds to the view that the super constructor already built from onCreateContentView, so
        // that view must exist by the time super returns.
        TypePopBinding binding = TypePopBinding.bind(getContentView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.type_item,
                Arrays.asList(context.getResources().getStringArray(R.array.word_types))) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        // The position goes out unchanged, so the order of the word_types array must match the
        // type values; for example, the third row reports 2.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onClose != null) {
                onClose.chose(position);
            }
            // Dismisses after reporting, so the popup also closes when no listener is set.
            dismiss();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.type_pop);
    }

    public interface OnClose {
        void chose(int type);
    }

    public OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }
}
