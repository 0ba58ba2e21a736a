/*
 * Lists the VIP plans returned by the server and hands the tapped plan on for payment. loadData
 * sends the stored token and the app's package name and parses the reply with Gson. On status 0
 * with a plan list, setPlans builds a fresh VipBuyAdapter. binding is set in getLayoutRes and is
 * then used by the header, click and list code.
 */
package com.privania.scanner.ui.ad.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.VipInfoActivityBinding;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.pay.PayModeActivity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * VIP plans: tapping a plan chooses it and opens PayModeActivity to buy it.
 */
public class VipInfoActivity extends BaseActivity2 {

    VipInfoActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = VipInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Only the top margin is set, to the status bar height, so the close button sits below the
        // status bar.
        ScreenUtil.setMargins(binding.imgClose, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onViewClicked() {
        binding.imgClose.setOnClickListener(view -> finish());
    }

    @Override
    protected void loadData() {
        RetrofitUtil.getUserRequest().getVipInfo(MainUtil.getInstance().getString("token"),
                PackageUtil.getPackageName(this)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for an error response, so this call then throws
                    // a NullPointerException, which is caught below. string() can read the body
                    // only once.
                    String result = response.body().string();
                    LogUtil.e(result);
                    VipGroupEntity entity = GsonUtil.getInstance().fromJson(result, VipGroupEntity.class);
                    // A non-zero status shows the server's msg, while status 0 without results
                    // leaves the list empty with no message.
                    if (entity.getStatus() == 0) {
                        if (entity.getResults() != null) {
                            setPlans(entity.getResults());
                        }
                    } else {
                        showShortToast(entity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only transport failures reach here, since HTTP error replies arrive in
                // onResponse.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    private void setPlans(List<VipGroupEntity.VipBean> plans) {
        // Each successful load makes a new adapter, replacing any list shown before.
        VipBuyAdapter adapter = new VipBuyAdapter(R.layout.vip_buy_item, plans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, PayModeActivity.class);
            // position indexes the same list given to the adapter, so the plan sent is the one
            // tapped. PayModeActivity reads it back under "data" with getSerializableExtra.
            intent.putExtra("data", plans.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setData() {
    }
}
