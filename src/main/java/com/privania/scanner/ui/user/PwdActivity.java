/*
 * Sets up the toolbar, wires each check box to its password field, and makes the toolbar's right
 * text call check(). check() validates locally before resetPwd sends one request. Success closes
 * the screen; a refusal, a network failure or an unreadable reply keeps it open with the fields as
 * typed. The three empty overrides are BaseActivity2 hooks that this screen does not use.
 */
package com.privania.scanner.ui.user;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.databinding.PwdActivityBinding;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码: the old password and the new one twice; the server checks the old one. Each check box
 * shows its field's password.
 */
public class PwdActivity extends BaseActivity2 {

    PwdActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = PwdActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height, so the toolbar starts below it.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("修改密码");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
        binding.includeToolbar.titleBar.isShowRightTextView(true);
        // The right text 完成 is the submit control; its listener is set in onViewClicked.
        binding.includeToolbar.titleBar.setRightText("完成");
    }

    @Override
    protected void onViewClicked() {
        showPwd(binding.cbOldPwd, binding.etOldPwd);
        showPwd(binding.cbPwd, binding.etPwd);
        showPwd(binding.cbPwd2, binding.etPwd2);
        // Each tap re-reads all three fields in check(), so edits made after a refused attempt are
        // picked up.
        binding.includeToolbar.titleBar.setOnRightClickListener(view -> check());
    }

    private void showPwd(CheckBox checkBox, EditText editText) {
        // Checked shows plain text and unchecked masks it; before the first toggle the field keeps
        // whatever its layout sets.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance()));
    }

    private void check() {
        String oldPwd = binding.etOldPwd.getText().toString();
        String pwd = binding.etPwd.getText().toString();
        // Checks run in order and stop at the first failure: old password, new password, then the
        // match, so only one toast shows.
        if (isEmpty(oldPwd)) {
            showShortToast("请输入原密码");
            return;
        }
        if (isEmpty(pwd)) {
            showShortToast("请输入新密码");
            return;
        }
        // Compares exactly with no trimming; for example, "abc" and "abc " fail here as a
        // mismatch.
        if (!pwd.equals(binding.etPwd2.getText().toString())) {
            showShortToast("两次输入的新密码不一致");
            return;
        }
        resetPwd(pwd, oldPwd);
    }

    /**
     * Passwords go as typed, as LoginActivity's login sends them; a refusal shows the server's
     * message.
     */
    private void resetPwd(String pwd, String oldPwd) {
        // The token saved by login or registration identifies whose password changes.
        RetrofitUtil.getUserRequest().resetPwd("resetpwd", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token"), pwd, oldPwd).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body throws NullPointerException, which is caught below, so the
                    // screen just stays open without a toast.
                    String json = response.body().string();
                    LogUtil.e(json);
                    ResultEntity entity = parseResult(json);
                    if (entity.isSuccess()) {
                        showShortToast("修改成功");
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
                // Only transport failures reach here; an HTTP error with a body still goes to
                // onResponse.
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
