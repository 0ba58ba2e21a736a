package com.privania.scanner.ui.ad.ad;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表信息流广告: BannerInfoAD's feed ads, each loaded ad becoming a row of the given list after
 * the count items it held when this was built (ListAdapter shows it by ADType); a closed ad's row
 * is removed.
 */
public class InfoListAD extends BannerInfoAD {

    private int count;
    private List<Object> data;
    private RecyclerView rv;

    /**
     * The switch answers asynchronously, so these fields are set before any ad arrives.
     */
    public InfoListAD(Activity activity, String adID, int count, List<Object> data, RecyclerView rv) {
        // The container is null because addAD and removeAD are overridden and BannerInfoAD's
        // getGDT never touches it.
        super(activity, adID, null);
        this.count = count;
        this.data = data;
        this.rv = rv;
    }

    @Override
    protected void addAD(Object ad, View view) {
        // count must not exceed data's size when the ad arrives, or add throws; with count 3 the
        // ad becomes index 3, after the first three items.
        data.add(count, ad);
        // The RecyclerView must have its adapter set by then.
        rv.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void removeAD(Object ad) {
        // Removes the first element equal to this ad object.
        data.remove(ad);
        rv.getAdapter().notifyDataSetChanged();
    }
}
