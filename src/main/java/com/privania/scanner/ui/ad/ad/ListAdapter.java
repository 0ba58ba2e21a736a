/*
 * Presents a mixed list in which each element is either an ImageEntity or an ad object from one of
 * two SDKs. getDefItemViewType picks a view type from the element's class, onCreateDefViewHolder
 * picks word_item or ad_item from that type, and convert fills the row. Ad rows get the SDK's view
 * moved into the row's container, and document rows get a thumbnail, a file name and a time. Taps
 * are wired once in the constructor and act only on ImageEntity rows.
 */
package com.privania.scanner.ui.ad.ad;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privania.scanner.R;
import com.privania.scanner.db.ImageEntity;
import com.privania.scanner.ui.ad.util.ADType;
import com.privania.scanner.ui.word.WordDetailActivity;
import com.privania.scanner.util.ShareUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.File;
import java.util.List;

/**
 * The document list with the feed ads that InfoListAD inserts: ImageEntity rows (word_item) open
 * WordDetailActivity, a PDF row the device's PDF viewer; ad rows (ad_item) hold the ad's view.
 */
public class ListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Used as the Glide context and to start the viewer activities.
     */
    private Activity activity;
    /**
     * Shows the selection mark on the document rows.
     */
    private boolean isChose;

    public ListAdapter(Activity activity, List<Object> data, boolean isChose) {
        super(R.layout.word_item, data);
        this.activity = activity;
        this.isChose = isChose;
        setOnItemClickListener((adapter, view, position) -> {
            Object item = getItem(position);
            // Type 1 marks a PDF, whose file is exposed through FileProvider with a read grant so
            // that an outside viewer can open it. Ad rows match neither branch, so tapping one
            // does nothing here.
            if (item instanceof ImageEntity && ((ImageEntity) item).getType() == 1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(activity, ShareUtil.AUTHORITY,
                        new File(((ImageEntity) item).getPath())), "application/pdf");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (item instanceof ImageEntity) {
                Intent intent = new Intent(activity, WordDetailActivity.class);
                intent.putExtra("data", (ImageEntity) item);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getItem(position);
        // The type comes from the element's class alone, so anything that is not one of the two ad
        // classes is treated as data.
        if (item instanceof NativeExpressADView) {
            return ADType.TYPE_AD_GDT;
        } else if (item instanceof TTNativeExpressAd) {
            return ADType.TYPE_AD_CSJ;
        }
        return ADType.TYPE_DATA;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADType.TYPE_DATA) {
            return super.onCreateDefViewHolder(parent, viewType);
        }
        // Both ad types share the ad_item layout and differ only in how convert gets the view.
        return createBaseViewHolder(parent, R.layout.ad_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        switch (helper.getItemViewType()) {
            case ADType.TYPE_AD_GDT:
                showAD(helper, (NativeExpressADView) item);
                break;
            case ADType.TYPE_AD_CSJ:
                showAD(helper, ((TTNativeExpressAd) item).getExpressAdView());
                break;
            default:
                // This cast throws for any element that is neither one of the two ad classes nor
                // an ImageEntity.
                ImageEntity entity = (ImageEntity) item;
                Glide.with(activity).load(entity.getPath()).into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.tv_name, new File(entity.getPath()).getName());
                helper.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", entity.getTime()));
                // isChose is fixed at construction, so every document row shows or hides the mark
                // alike.
                helper.setGone(R.id.img_chose, !isChose);
                break;
        }
    }

    // A rebound ad view is taken out of the row that held it before.
    private void showAD(BaseViewHolder helper, View adView) {
        FrameLayout container = helper.getView(R.id.container);
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // A recycled holder may still contain an earlier ad, so clearing it keeps one ad per row.
        // The parent removal just above avoids the exception addView throws for a view that
        // already has a parent.
        container.removeAllViews();
        container.addView(adView);
    }
}
