/*
 * Queries the documents of the given type once, in initHeaderView, and keeps a set of chosen
 * entities that is shared by the row renderer, the row tap and the delete button. A tap toggles
 * the entity in the set and redraws only that row. Delete removes each chosen id from the
 * database, drops the same entities from the adapter's list and empties the set. The database is
 * not queried again, so after a delete the screen shows the trimmed in-memory list.
 */
package com.privania.scanner.ui.word;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.WordActivityBinding;
import com.privania.scanner.db.ImageEntity;
import com.privania.scanner.db.ImageUtil;
import com.privania.scanner.ui.ad.ad.ListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Manages the documents of the type passed under "id" (0 all, 1 PDF, 2 ID card, 3 image): a tap
 * chooses a row or takes it back, and tv_del deletes the chosen documents from the database.
 */
public class WordActivity extends BaseActivity2 {

    WordActivityBinding binding;
    private ListAdapter adapter;
    /**
     * Holds the adapter's own item objects, taken from getItem, and uses ImageEntity's equals and
     * hashCode, so removeAll in the delete handler matches the listed rows.
     */
    private final Set<ImageEntity> chosen = new HashSet<>();

    @Override
    protected View getLayoutRes() {
        binding = WordActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("id", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Copies the query result into an ArrayList held by the adapter, which the delete handler
        // later shrinks in place with removeAll.
        adapter = new ListAdapter(this, new ArrayList<>(ImageUtil.getInstance().queryImages(type)), true) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                // Runs after super.convert, so the checkbox state is set last on every rebind of a
                // row.
                helper.setImageResource(R.id.img_chose, chosen.contains(item)
                        ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            }
        };
        // Replaces the adapter's own click, which would open the document.
        adapter.setOnItemClickListener((a, view, position) -> {
            ImageEntity entity = (ImageEntity) adapter.getItem(position);
            // remove returns false when the entity was not in the set, so one call unchecks a
            // chosen row and otherwise the row is added: a toggle.
            if (!chosen.remove(entity)) {
                chosen.add(entity);
            }
            // Redraws only this row, which re-runs convert and flips its checkbox.
            adapter.notifyItemChanged(position);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onViewClicked() {
        binding.tvDel.setOnClickListener(v -> {
            // When nothing is chosen, only a toast is shown and neither the database nor the list
            // changes.
            if (chosen.isEmpty()) {
                showShortToast(R.string.word_del_none);
                return;
            }
            for (ImageEntity entity : chosen) {
                ImageUtil.getInstance().deleteImage(entity.getId());
            }
            // The list must be trimmed before the set is cleared; in the other order removeAll
            // would remove nothing and the deleted rows would stay on screen.
            adapter.getData().removeAll(chosen);
            chosen.clear();
            // Refreshes the whole list, because the removed rows can sit anywhere in it.
            adapter.notifyDataSetChanged();
        });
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
