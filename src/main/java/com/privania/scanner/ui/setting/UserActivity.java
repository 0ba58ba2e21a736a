/*
 * Shows the user agreement screen. The header setup fills the text view from a bundled asset with
 * the app name substituted, and loadData then asks the server for the same agreement data
 * PrivatePop requests. Depending on the reply's getUser value, the screen either replaces the
 * asset text with inline HTML or shows a web page loaded from getUserlink.
 */
package com.privania.scanner.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.util.StringUtil;
import com.privania.scanner.widget.TBSWebView;
import com.privania.scanner.widget.TitleBar;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户协议界面
 */
public class UserActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.user_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Moves the title bar down by the status bar height so that it starts below the status
        // bar.
        ScreenUtil.setMargins(titleBar,0,ScreenUtil.getStatusHeight(this),0,0);
        titleBar.setTitleText("用户协议");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        // This local text stays on screen unless a successful reply replaces it.
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "user_content.txt")
                .replace("xxxx",getResources().getString(R.string.app_name))));
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData() {
        String packageName = PackageUtil.getPackageName(this);

        // Asynchronous: read, null and JSON errors in the reply are caught and only printed, and
        // the asset text stays.
        RetrofitUtil.getUserRequest().getXieyi(packageName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String string = response.body().string();
                    LogUtil.e(string);
                    ResultEntity entity = parseResult(string);
                    if (entity==null) return;
                    if (entity.isSuccess()) {
                        Type type = new TypeToken<XieyiEntity>(){}.getType();
                        XieyiEntity data = (XieyiEntity) parseData(string, type);
                        if (data==null) return;

                        // Exactly "1" selects inline HTML from getUsercontext; any other value
                        // shows the web view with getUserlink. A null getUser throws
                        // NullPointerException, which the catch below absorbs.
                        if (data.getUser().equals("1")){
                            tvContent.setText(Html.fromHtml(data.getUsercontext().replace("xxxx",getResources().getString(R.string.app_name))));
                        }else {
                            webView.setVisibility(View.VISIBLE);
                            // The app name is passed through StringUtil.encode because it replaces
                            // "xxxx" inside a URL; the text view keeps the asset text.
                            webView.loadUrl(data.getUserlink().replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name))));
                        }
                    } else {
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure and a rejected request (getError) tell the user; a parse
                // failure stays silent.
                showShortToast(R.string.load_result_fail);
            }
        });
    }
}
