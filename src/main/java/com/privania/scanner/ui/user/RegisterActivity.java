/*
 * Collects an account and password, requires the agreement toggle, and on success sends RESULT_OK
 * back before finishing. Two plain booleans hold screen state: isAgree gates check() and showPwd
 * flips the password mask, and both start false. onResume creates a fresh banner ad in the
 * container on every resume.
 */
package com.privania.scanner.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.RegisterActivityBinding;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.BannerAD;
import com.privania.scanner.ui.setting.PrivateActivity;
import com.privania.scanner.ui.setting.UserActivity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册: signs up with an account and password and logs in with it. RESULT_OK tells LoginActivity
 * to close as well.
 */
public class RegisterActivity extends BaseActivity2 {

    RegisterActivityBinding binding;
    /**
     * Starts false, so registration is refused until the user taps the agreement image once.
     */
    private boolean isAgree = false;
    private boolean showPwd = false;

    @Override
    protected View getLayoutRes() {
        binding = RegisterActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the privacy or user-agreement screens builds
        // another BannerAD in the same container.
        new BannerAD(this, "50481", binding.container);
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
    }

    @Override
    protected void onViewClicked() {
        // Finishing without setResult returns RESULT_CANCELED, so the login screen stays open.
        binding.imgBack.setOnClickListener(view -> finish());
        // Back to the login screen, which is still open underneath.
        binding.tvLogin.setOnClickListener(view -> finish());

        binding.imgPrivate.setOnClickListener(view -> {
            // Each tap flips the flag and swaps the image, so after a tap the picture matches the
            // flag.
            isAgree = !isAgree;
            binding.imgPrivate.setImageResource(isAgree ? R.drawable.ic_chose_s : R.drawable.ic_chose);
        });

        binding.tvHideShowPwd.setOnClickListener(view -> {
            showPwd = !showPwd;
            binding.etPwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
        });

        binding.tvRegister.setOnClickListener(view -> check());
        binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    private void check() {
        // Agreement is checked before the fields, so while it is unticked this toast shows even
        // when both fields are empty.
        if (!isAgree) {
            showShortToast("您必须同意隐私政策和用户协议才能注册");
            return;
        }
        String account = binding.etName.getText().toString();
        String pwd = binding.etPwd.getText().toString();
        if (isEmpty(account)) {
            showShortToast("请输入用户名");
            return;
        }
        if (isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }
        register(account, pwd);
    }

    /**
     * The password goes as typed, as LoginActivity's login sends it. Status 0 stores the new uid
     * as the token, so the user is logged in.
     */
    private void register(String account, String pwd) {
        // The request sends the device_id stored in MainUtil, not this call's return value.
        MobileInfoUtil.getDeviceId();
        RetrofitUtil.getUserRequest()
                .register("register", PackageUtil.getPackageName(this), account, pwd, MainUtil.getInstance().getString("device_id"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            // An empty reply parses to null; like a null body, that throws
                            // NullPointerException, which is caught below, so the screen stays
                            // open with no toast.
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, LoginEntity.class);
                            if (entity.getStatus() == 0) {
                                // Saving the uid under token makes later requests, such as
                                // PwdActivity's, run as this account.
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("注册成功");
                                // Set before finish() so the result reaches LoginActivity.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showShortToast(entity.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Transport failures only; a server refusal arrives in onResponse with its
                        // own message.
                        showShortToast(R.string.load_result_fail);
                    }
                });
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
