/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * fills the five view fields the fragment declares, and attaches a debouncing click listener that
 * forwards each of the nine listed views' clicks to onViewClicked. It keeps its own references to
 * those clickable views so unbind can detach their listeners. unbind nulls the fragment's fields
 * and removes the listeners; a second call throws.
 */
package com.privania.scanner.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privania.scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private HomeFragment target;

    /**
     * Views that received click listeners, kept so unbind can detach them; tvPdf through tvCode
     * have no matching field on the fragment.
     */
    private View imgUserHead;
    private View tvUserName;
    private View imgVip;
    private View tvPdf;
    private View tvScan;
    private View tvText;
    private View tvCard;
    private View tvId;
    private View tvCode;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is missing from the layout or the view has the
        // wrong type; the quoted text names the field or method that needed it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
        target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", CircleImageView.class);
        imgUserHead = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap starts only one activity or permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        tvUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'onViewClicked'");
        target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", ImageView.class);
        imgVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Buttons with no fragment field are looked up only to attach their click listener.
        view = Utils.findRequiredView(source, R.id.tv_pdf, "method 'onViewClicked'");
        tvPdf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
        tvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_text, "method 'onViewClicked'");
        tvText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
        tvCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_id, "method 'onViewClicked'");
        tvId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
        tvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.imgUserHead = null;
        target.tvUserName = null;
        target.imgVip = null;
        target.recyclerView = null;

        // Listeners are removed so these views stop calling into the fragment after unbinding.
        imgUserHead.setOnClickListener(null);
        imgUserHead = null;
        tvUserName.setOnClickListener(null);
        tvUserName = null;
        imgVip.setOnClickListener(null);
        imgVip = null;
        tvPdf.setOnClickListener(null);
        tvPdf = null;
        tvScan.setOnClickListener(null);
        tvScan = null;
        tvText.setOnClickListener(null);
        tvText = null;
        tvCard.setOnClickListener(null);
        tvCard = null;
        tvId.setOnClickListener(null);
        tvId = null;
        tvCode.setOnClickListener(null);
        tvCode = null;
    }
}
