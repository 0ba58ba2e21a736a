/*
 * Shows the privacy policy screen. Setup first fills the text view from a bundled asset, with the
 * xxxx token replaced by the app name. loadData then asks the server, keyed by this package name,
 * for the policy settings. On a successful, parseable reply, a flag chooses between two outputs:
 * server HTML replaces the text, or the web view is shown with a link. If any step fails, the
 * asset text stays on screen.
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

public class PrivateActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Made visible only in the link branch of loadData.
     */
    @BindView(R.id.web_view)
    TBSWebView webView;

    @Override
    protected int getLayoutRes() {
        return R.layout.private_activity;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so it does not sit under the status
        // bar.
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        titleBar.setTitleText("隐私政策");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(v -> finish());

        // The asset is read here, before any server reply, so text is on screen even if the
        // request fails.
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(this, "private_content.txt").replace("xxxx", getResources().getString(R.string.app_name))));
    }

    @Override
    protected void loadData() {
        // Retrofit on Android delivers this callback on the main thread, which is why the handlers
        // below can update views directly.
        RetrofitUtil.getUserRequest()
                .getXieyi(PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            ResponseBody body = response.body();
                            // The whole body is read as one string; a null body throws a
                            // NullPointerException that the catch below absorbs.
                            String result = body.string();
                            LogUtil.e(result);
                            // A null parse result ends handling silently and leaves the asset text
                            // in place.
                            ResultEntity resultEntity = parseResult(result);
                            if (resultEntity == null) {
                                return;
                            }
                            // Only a success result changes the screen; any other result leaves
                            // the asset text showing.
                            if (resultEntity.isSuccess()) {
                                // The anonymous TypeToken subclass captures XieyiEntity as a
                                // runtime Type for parseData.
                                Type type = new TypeToken<XieyiEntity>() {
                                }.getType();
                                XieyiEntity entity = (XieyiEntity) parseData(result, type);
                                if (entity == null) {
                                    return;
                                }
                                // A flag of "1" means inline HTML. A null flag throws here and is
                                // caught, so nothing changes on screen.
                                if (entity.getYinsi().equals("1")) {
                                    tvContent.setText(Html.fromHtml(entity.getYinsicontext().replace("xxxx", getResources().getString(R.string.app_name))));
                                } else {
                                    // For any flag other than "1", a link is loaded instead. The
                                    // app name goes through StringUtil.encode before it replaces
                                    // xxxx in the URL.
                                    webView.setVisibility(View.VISIBLE);
                                    // 加载链接
                                    webView.loadUrl(entity.getYinsilink().replace("xxxx", StringUtil.encode(getResources().getString(R.string.app_name))));
                                }

                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            // Read errors, null fields and malformed JSON are only printed, so the
                            // user keeps seeing the asset text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures show a toast and a rejected request the server's
                        // message (getError); a null body or bad JSON shows nothing.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    protected void setData() {

    }
}
