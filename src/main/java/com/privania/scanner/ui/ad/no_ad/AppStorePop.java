/*
 * Shows a centered popup that offers feedback, a store review or cancel, and records today's date
 * whenever it closes. The constructor binds the click handler to the popup's content and sizes the
 * window from the screen. onViewClicked starts the chosen screen and dismisses. The overridden
 * dismiss writes the date under "last_show_ad_time", which the cancel branch reads so that a
 * cancel shows an interstitial only if the stored date is not today.
 */
package com.privania.scanner.ui.ad.no_ad;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.ui.ad.ad.InsertAD;
import com.privania.scanner.ui.ad.ad.InsertAD2;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;

public class AppStorePop extends BasePop {

    private Activity activity;

    public AppStorePop(Activity context) {
        super(context);
        // Connects onViewClicked to the three button ids through AppStorePop_ViewBinding,
        // searching the popup's own content view.
        ButterKnife.bind(this, getContentView());
        activity = context;
        setPopupGravity(Gravity.CENTER);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Width is 80 percent of the screen and height wraps content up to 90 percent; on a 1080
        // by 2400 screen the popup is 864 wide and at most 2160 tall, with the casts dropping any
        // fraction.
        setMaxHeight((int) (ScreenUtil.getScreenHeight(activity) * 0.90));
        setWidth((int) (ScreenUtil.getScreenWidth(activity) * 0.80));
        setBackground(R.color.black_t50);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.app_store_pop);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }

    @OnClick({R.id.tv_feedback, R.id.tv_to_app_store, R.id.tv_cancel})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_to_app_store:
                // The upload screen is started without a "data" extra, so it takes its token or
                // device-id path to load the review instructions.
                intent = new Intent(activity, CommentUploadActivity.class);
                activity.startActivity(intent);
                PackageUtil.goAppShop(activity);
                dismiss();
                break;
            case R.id.tv_cancel:
                // Read before dismiss below, because dismiss stores today's date under the same
                // key and would otherwise make this check fail on every cancel.
                if (!MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                    // Picks InsertAD2 for one install channel and InsertAD for every other; the
                    // created object is not kept, so only its construction matters here.
                    if (PackageUtil.getChannel(context).equals("huawei")) {
                        new InsertAD2(activity, "50841");
                    } else {
                        new InsertAD(activity, "50480");
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, including after the feedback and store choices, so any close of
        // the popup counts as today's showing.
        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
    }
}
