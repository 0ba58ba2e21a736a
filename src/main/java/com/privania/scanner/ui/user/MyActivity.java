/*
 * Runs the personal page: it shows the signed-in user's name, avatar and membership status, and
 * links to settings, membership and other screens. Views come from ButterKnife bindings on
 * my_activity. initHeaderView sets the title margin, version text, remote switches and a
 * phone-state permission request once, while onResume calls loadData every time so the display is
 * refreshed whenever the page returns. loadData chains getUserInfo into getVipInfo only when a
 * "token" is stored in MainUtil; without one the page is reset to its logged-out look.
 */
package com.privania.scanner.ui.user;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.BannerInfoAD;
import com.privania.scanner.ui.ad.no_ad.ADCloseModeActivity;
import com.privania.scanner.ui.ad.no_ad.AppStorePop;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.ad.vip.VipInfoActivity;
import com.privania.scanner.ui.ad.vip.VipInfoEntity;
import com.privania.scanner.ui.setting.AboutActivity;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.ui.setting.PrivateActivity;
import com.privania.scanner.ui.setting.UserActivity;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.LoginUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyActivity extends BaseActivity {

    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.img_user_head)
    CircleImageView imgUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_no_ad)
    TextView tvNoAd;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_vip_leave)
    TextView tvVipLeave;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void initView() {

    }


    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        tvVersion.setText(PackageUtil.getVersionName(this));

        loadAD();

        initPermissions();
    }

    /**
     * Asks for READ_PHONE_STATE through Dexter on the calling thread; onPermissionsChecked takes
     * no action, and when a rationale would be shown the request is cancelled instead.
     */
    private void initPermissions() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_PHONE_STATE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        permissionToken.cancelPermissionRequest();
                    }
                }).onSameThread().check();
    }

    @Override
    protected void loadData() {
        // No token means logged out: the login prompt, empty membership text and default avatar
        // are restored, undoing whatever an earlier signed-in load displayed.
        if (isEmpty(MainUtil.getInstance().getString("token"))) {
            tvName.setText("登录/注册");
            tvVipLeave.setVisibility(View.GONE);
            tvTime.setText("");
            setUserHead(null);
            return;
        }

        RetrofitUtil.getUserRequest()
                .getUserInfo("info", PackageUtil.getPackageName(this), MainUtil.getInstance().getString("token"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            Type type = new TypeToken<UserInfoEntity>() {
                            }.getType();
                            UserInfoEntity entity = GsonUtil.getInstance().fromJson(result, type);
                            if (entity.getStatus() == 0) {
                                if (isEmpty(entity.getName())) {
                                    // An empty name falls back to a label built from the uid, e.g.
                                    // uid 42 is shown as 用户42.
                                    tvName.setText("用户" + entity.getUid());
                                } else {
                                    tvName.setText(entity.getName());
                                }
                                setUserHead(entity);
                                // Membership details are fetched only after the user info
                                // succeeds, because the request needs its uid and gid.
                                getVipInfo(entity);
                            } else {
                                showShortToast(entity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.load_result_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Fills the membership label and expiry text. Read and parse errors here are only printed,
     * leaving the previous text in place, while a network failure still shows a toast.
     */
    private void getVipInfo(UserInfoEntity userInfoEntity) {
        RetrofitUtil.getUserRequest().getVipInfoDetail(userInfoEntity.getUid(), userInfoEntity.getGid())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            VipInfoEntity entity = GsonUtil.getInstance().fromJson(result, VipInfoEntity.class);
                            if (entity != null && entity.getStatus() == 0) {
                                tvVipLeave.setText(entity.getName());
                                tvVipLeave.setVisibility(View.VISIBLE);
                                // A youxiaoqi of 9999 is shown as 长期有效 instead of a date; any
                                // other value shows the user's endtime.
                                if (entity.getYouxiaoqi() == 9999) {
                                    tvTime.setText("长期有效");
                                } else {
                                    try {
                                        // If DateTimeUtil.timestamp2Date throws
                                        // NumberFormatException on endtime, the raw endtime string
                                        // is shown with the same suffix instead.
                                        tvTime.setText(DateTimeUtil.timestamp2Date(userInfoEntity.getEndtime()) + "到期");
                                    } catch (NumberFormatException e) {
                                        tvTime.setText(userInfoEntity.getEndtime() + "到期");
                                    }
                                }
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    private void loadAD() {
        new AdSwitchUtil(this, "50473", false, (adEntity, isAD) -> {
            // Shows the membership entry only while this switch is on.
            if (isAD) {
                tvVip.setVisibility(View.VISIBLE);
            } else {
                tvVip.setVisibility(View.GONE);
            }
        });

        new AdSwitchUtil(this, "50475", true, (adEntity, isAD) -> {
            // Shows the entry leading to ADCloseModeActivity only while this switch is on.
            if (isAD) {
                tvNoAd.setVisibility(View.VISIBLE);
            } else {
                tvNoAd.setVisibility(View.GONE);
            }
        });

        // Show the app store popup at most once per day
        new AdSwitchUtil(this, "50474", true, (adEntity, isAD) -> {
            // Compares the stored "last_show_ad_time" with today's date from
            // DateTimeUtil.getCurrentTime_ymd and opens the popup only when they differ, so the
            // once-a-day limit depends on that key being set to today when the popup is shown.
            if (isAD && !MainUtil.getInstance().getString("last_show_ad_time").equals(DateTimeUtil.getCurrentTime_ymd())) {
                new AppStorePop(this).showPopupWindow();
            }
        });
    }

    /**
     * A null entity gives the default head; sex 2 uses default_head_f and any other value
     * ic_default_head, both as the image when userpic is empty and as placeholder and error image
     * while userpic loads.
     */
    private void setUserHead(UserInfoEntity entity) {
        if (entity == null) {
            Glide.with(this).load(R.mipmap.ic_default_head).into(imgUserHead);
            return;
        }
        if (entity.getSex() == 2) {
            if (isEmpty(entity.getUserpic())) {
                Glide.with(this).load(R.mipmap.default_head_f).into(imgUserHead);
            } else {
                Glide.with(this).load(entity.getUserpic())
                        .placeholder(R.mipmap.default_head_f)
                        .error(R.mipmap.default_head_f)
                        .into(imgUserHead);
            }
        } else {
            if (isEmpty(entity.getUserpic())) {
                Glide.with(this).load(R.mipmap.ic_default_head).into(imgUserHead);
            } else {
                Glide.with(this).load(entity.getUserpic())
                        .placeholder(R.mipmap.ic_default_head)
                        .error(R.mipmap.ic_default_head)
                        .into(imgUserHead);
            }
        }
    }


    @Override
    protected void setData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps name and membership in step with changes made on other
        // screens; the banner is also recreated into the container each time.
        loadData();
        new BannerInfoAD(this, "50483", findViewById(R.id.container));
    }

    @OnClick({R.id.img_close, R.id.img_user_head, R.id.ll_login, R.id.tv_no_ad,
            R.id.tv_vip, R.id.tv_private, R.id.tv_user, R.id.tv_feedback, R.id.tv_version})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick has a case here.
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.img_user_head:
            case R.id.ll_login:
                // Opens UserInfoActivity only when LoginUtil.isLogin returns true; otherwise this
                // method does nothing more.
                if (LoginUtil.isLogin(this)) {
                    startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.tv_feedback:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.tv_no_ad:
                startActivity(ADCloseModeActivity.class);
                break;
            case R.id.tv_vip:
                startActivity(VipInfoActivity.class);
                break;
            case R.id.tv_private:
                startActivity(PrivateActivity.class);
                break;
            case R.id.tv_user:
                startActivity(UserActivity.class);
                break;
            case R.id.tv_version:
                startActivity(AboutActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        // Each @BindView id above must exist in this layout, since the bindings are required.
        return R.layout.my_activity;
    }

}
