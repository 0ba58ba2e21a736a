/*
 * Collects feedback text and an optional contact number, then posts them with the package name,
 * version name and analytics channel. The submit button starts disabled and is enabled only while
 * the message is longer than five characters. A progress dialog covers the request. A success
 * result clears the message, thanks the user and stores the current date under
 * "last_show_ad_time". I/O, parse and network failures show load_result_fail. A banner ad is
 * loaded into the container on every resume.
 */
package com.privania.scanner.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.BannerInfoAD;
import com.privania.scanner.util.DateTimeUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;
import com.privania.scanner.widget.dialog.MyProgressDialog;
import com.umeng.analytics.AnalyticsConfig;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.container)
    ViewGroup container;

    @Override
    protected int getLayoutRes() {
        return R.layout.feedback_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen creates a new BannerInfoAD for the
        // same container.
        new BannerInfoAD(this, "50482", container);
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("意见反馈");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // Starts disabled, and the watcher below is the only code that changes it.
        tvFeedback.setEnabled(false);

        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included. "hello" (5) stays disabled, "hello!"
                // (6) enables, and six spaces also enable the button.
                if (s.length() > 5) {
                    tvFeedback.setEnabled(true);
                } else {
                    tvFeedback.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.tv_feedback)
    public void onViewClicked() {
        String msg = etMsg.getText().toString();
        if (isEmpty(msg)) {
            showShortToast("请输入反馈意见");
            return;
        }
        // The contact number is not checked, and an empty field is sent as an empty string.
        String tel = etTel.getText().toString();
        MyProgressDialog dialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
        dialog.show();
        // The first argument is always an empty string. The other values follow in the order the
        // request method declares.
        RetrofitUtil.getUserRequest().feedback("", tel, msg,
                PackageUtil.getPackageName(this), PackageUtil.getVersionName(this),
                AnalyticsConfig.getChannel(this)
        ).enqueue(new Callback<ResponseBody>() {
            // Retrofit on Android delivers these callbacks on the main thread, which the dialog
            // and toasts need.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The dialog is dismissed before parsing, so it closes on every path, including
                // the caught exceptions.
                dialog.dismiss();
                try {
                    String result = response.body().string();
                    LogUtil.e(result);
                    ResultEntity entity = parseResult(result);
                    // A null parse result returns with no toast and leaves the message text in
                    // place.
                    if (entity == null) return;
                    if (entity.isSuccess()) {
                        etMsg.setText("");
                        showShortToast("提交成功，感谢您的宝贵意见！");
                        // Stores the date string from DateTimeUtil.getCurrentTime_ymd, replacing
                        // any earlier value under this key.
                        MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                    } else {
                        // On a rejected result the message stays in the field and the button stays
                        // enabled, so it can be resent.
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure also closes the dialog and keeps the typed message.
                dialog.dismiss();
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
