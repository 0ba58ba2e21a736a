/*
 * Shows a centred privacy consent popup. Its title and body come from bundled asset text with
 * "xxxx" replaced by the app name, and a built-in list of permission explanations fills a
 * RecyclerView. The constructor then starts an asynchronous request, and a successful, parseable
 * reply replaces the body and the list through setData; any failure keeps the local content. A
 * ViewFlipper switches between the agreement page and the permission list. Agree and disagree
 * report to OnClose, and agreeing stores show_private as false before dismissing.
 */
package com.privania.scanner.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.util.StringUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivatePop extends BasePop {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;

    private List<PrivateEntity> mData;
    /**
     * Starts true, so the first disagree click only warns; once it is cleared, the next disagree
     * click closes the popup.
     */
    private boolean isFirst = true;
    /**
     * Set directly or through setOnClose, and may stay null; the buttons then still dismiss the
     * popup but nobody is told the outcome.
     */
    public OnClose onClose;

    public PrivatePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // The popup takes 80% of each screen dimension, truncated to whole pixels; a 1080 by 1920
        // screen gives 864 by 1536.
        setHeight((int) (ScreenUtil.getScreenHeight(context) * 0.8));
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.8));
        setBackground(R.color.black_t50);
        // The bound view fields are used as soon as super returns, so they must already be bound
        // by then. Line breaks are removed from the title after the app name is substituted.
        tvTitle.setText(
                StringUtil.initAssets(context, "private_pop_title.txt").replace("xxxx", context.getResources().getString(R.string.app_name)).replace("\n", ""));
        tvContent.setText(Html.fromHtml(StringUtil.initAssets(context, "private_pop_content.txt").replace("xxxx", context.getResources().getString(R.string.app_name))));

        // Fallback permission entries, each a heading and an explanation, shown until a successful
        // reply replaces them in setData.
        mData = new ArrayList<>(Arrays.asList(
                new PrivateEntity("查看wifi状态、获取完全的网络访问权限（INTERNET）", "为了实现从服务器将最新隐私政策加载至本地、用户登录、用户信息记录、同步等功能我们需要获取网络访问权限。" +
                        "同时保存数据需要网络访问权限的功能，需要查看WiFi连接权限。此为必要权限，申请时未授权会影响" +
                        "信息记录同步功能。"),
                new PrivateEntity("读取、修改、删除储存卡中的内容（WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE）", "主要用于用户保存以及读取用户的信息；修改个人头像时需从相册选择图片，也需要该权限。此为必要权限，申请时未授权会影响会影响信息记录和头像更换功能。"),
                new PrivateEntity("获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID）", "获取用户设备的唯一设备识别码（IMEI/Mac/android ID/IDFA/OPENUDID/GUID），主要用于友盟SDK统计新增及活跃用户。同时穿山甲SDK、优量汇SDK需要此权限实现广告归因、剔除作弊设备功能。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问确切位置信息（使用GPS和网络进行定位）", "穿山甲SDK、优量汇SDK所需要的权限，识别广告优选驻地 加强安全性需要确切的位置信息。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("访问大致位置信息（使用网络进行定位）", "用于友盟SDK实现反舞弊功能，并且校正用户的地域分布数据，使报表数据更加准确。同时穿山甲SDK、优量汇SDK也需要此权限实现广告投放合作、广告图片及文字内容预加载，保存至本地及读取使用。此为非必要权限，申请时您可以拒绝授权。"),
                new PrivateEntity("读取手机型号和系统版本", "本应用与华为运动健康进行了深度合作，接入华为账号登陆sdk需要授予该权限，用户可通过授予查看手机型号、系统版本、系统信息的权限获得华为官方的步数信息统计。同时为了实现完善的UI适配，避免按键漂移、显示不全影响您体验的情况出现，我们需要获取您的设备信息。此为必要权限，申请时未授权会影响信息记录功能。"),
                new PrivateEntity("相机", "为了实现用户登录、用户信息同步等功能我们需要获取网络访问权限"),
                new PrivateEntity("读取已安装应用软件列表", "用于腾讯第三方认证，用户可以使用微信登陆功能，穿山甲将通过此权限在Android R系统上判定广告对应的应用是否在用户的app上安装，避免投放错误的广告，以此提高用户的广告体验（QUERY_ALL_PACKAGES）。此为非必要权限，申请时您可以拒绝授权。")
        ));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PrivateAdapter mAdapter = new PrivateAdapter(R.layout.private_item, mData);
        recyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData(){
        String packageName = PackageUtil.getPackageName(context);
        // The call is queued, so its callback runs after the constructor has returned. onFailure
        // is empty, so a network error keeps the local text and list.
        RetrofitUtil.getUserRequest().getXieyi(packageName).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException here. The catch below absorbs it
                    // along with read and JSON errors and only prints the stack trace.
                    String string = response.body().string();
                    LogUtil.e(string);
                    // The reply is parsed twice: first as a generic result to check success, then
                    // as XieyiEntity. A null from either step ends the callback with no change on
                    // screen.
                    ResultEntity entity = parseResult(string);
                    if (entity==null) return;
                    if (entity.isSuccess()) {
                        Type type = new TypeToken<XieyiEntity>(){}.getType();
                        XieyiEntity data = (XieyiEntity) parseData(string, type);
                        if (data==null) return;

                        setData(data);
                    } else {
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces the body HTML with the server's getMiaoshu text, app name substituted. It installs
     * a fresh adapter over the server's getQxcontext list, so the constructor's default entries
     * are dropped.
     */
    private void setData(XieyiEntity entity) {
        tvContent.setText(Html.fromHtml(entity.getMiaoshu().replace("xxxx", context.getResources().getString(R.string.app_name))));
        mData = entity.getQxcontext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        PrivateAdapter mAdapter = new PrivateAdapter(R.layout.private_item, mData);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_pop);
    }

    @OnClick({R.id.tv_private_agreement, R.id.tv_user_agreement, R.id.tv_disagree, R.id.tv_agree, R.id.img_back, R.id.tv_permissions})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_private_agreement://隐私协议
                intent = new Intent(getContext(), PrivateActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.tv_user_agreement://用户协议
                intent = new Intent(getContext(), UserActivity.class);
                getContext().startActivity(intent);
                break;
            case R.id.tv_disagree://不同意
                if (isFirst) {
                    isFirst = false;
                    showShortToast("您没有同意用户协议和隐私政策，将不能使用本应用哦~");
                } else {
                    // Second and later disagree clicks dismiss first and then notify the listener.
                    dismiss();
                    if (onClose!=null){
                        onClose.disagree();
                    }
                }
                break;
            case R.id.tv_agree://同意
                // The listener hears of agreement before the flag is stored and the popup is
                // dismissed; nothing in this class reads the flag back.
                if (onClose!=null){
                    onClose.agree();
                }
                MainUtil.getInstance().putBoolean("show_private",false);
                dismiss();
                break;
            case R.id.img_back:
                // Returns from the permission list to the previous page, sliding the new page in
                // from the left; tv_permissions below is the mirror image, using showNext.
                viewFlipper.setInAnimation(context, R.anim.anim_left_in);
                viewFlipper.setOutAnimation(context, R.anim.anim_right_out);
                viewFlipper.showPrevious();
                break;
            case R.id.tv_permissions:
                viewFlipper.setInAnimation(context, R.anim.anim_right_in);
                viewFlipper.setOutAnimation(context, R.anim.anim_left_out);
                viewFlipper.showNext();
                break;
            default:
                break;
        }
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    public interface OnClose {
        void agree();

        void disagree();
    }

    /**
     * Returns false for back presses instead of the BasePop default; onOutSideTouch does the same
     * for touches outside the popup.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
