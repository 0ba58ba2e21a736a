package com.privania.scanner.ui.ad.pay;

import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.base.MyApp;
import com.privania.scanner.databinding.PayModeActivityBinding;
import com.privania.scanner.ui.ad.vip.VipGroupEntity;
import com.privania.scanner.util.LoginUtil;
import com.privania.scanner.util.MainUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式: pays for the plan in the "data" extra with WeChat or Alipay and says what the payment
 * answered. Only a paid answer counts; the membership is granted by the server when the payment
 * service tells it, and reaches the app with the next user and VIP look-up.
 */
public class PayModeActivity extends BaseActivity2 {

    PayModeActivityBinding binding;
    private VipGroupEntity.VipBean mData;
    /**
     * true pays with WeChat, false with Alipay.
     */
    private boolean isWx = true;

    @Override
    protected View getLayoutRes() {
        binding = PayModeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // WeChat's answer comes back through WXPayEntryActivity.
        EventBus.getDefault().register(this);
        // The extra must be present, because mData is used without a check here and when paying.
        mData = (VipGroupEntity.VipBean) getIntent().getSerializableExtra("data");
        // "0.##" prints at most two decimals and drops trailing zeros: 30.0 shows as 30, 19.9 as
        // 19.9, 19.999 as 20.
        binding.tvPrice.setText(new DecimalFormat("0.##").format(mData.getJiage()));
        // WeChat is the default choice, matching isWx's initial value.
        choose(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initHeaderView; otherwise EventBus would keep the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onViewClicked() {
        binding.tvWx.setOnClickListener(view -> choose(true));
        binding.tvAli.setOnClickListener(view -> choose(false));
        binding.tvBuy.setOnClickListener(view -> pay());
    }

    private void choose(boolean wx) {
        isWx = wx;
        binding.tvWx.setSelected(wx);
        binding.tvAli.setSelected(!wx);
    }

    /**
     * A membership is bought for an account, so a logged-out user is sent to log in first.
     */
    private void pay() {
        if (!LoginUtil.isLogin(this)) {
            return;
        }
        if (isWx) {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            MyApp.getWXApi().sendReq(req);
        } else {
            String orderInfo = "uid=" + MainUtil.getInstance().getString("token") + "&gid=" + mData.getGid()
                    + "&total_amount=" + mData.getJiage();
            // payV2 blocks until Alipay answers, so it runs off the main thread.
            new Thread(() -> {
                Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                // Alipay's "9000" is the paid status. Toasts and finish must run on the UI thread,
                // so the result is posted back there.
                runOnUiThread(() -> onPayResult("9000".equals(status), status));
            }).start();
        }
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread whichever thread posted the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResp(PayResp resp) {
        // WeChat's errCode 0 is success; a cancel (-2) or a failure (-1) shows its code.
        onPayResult(resp.errCode == 0, String.valueOf(resp.errCode));
    }

    /**
     * @param code the payment service's answer, shown when it is not paid
     */
    private void onPayResult(boolean paid, String code) {
        if (paid) {
            showShortToast("支付成功");
            // Only a paid answer closes the screen; otherwise the user stays to try again or
            // switch method.
            finish();
        } else {
            showShortToast("支付未完成(" + code + ")");
        }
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
