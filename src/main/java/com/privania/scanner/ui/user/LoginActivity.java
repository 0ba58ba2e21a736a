/*
 * Runs the login screen, which offers an account-and-password login, a password-free login that
 * registers the account on the server, and a third-party login whose result comes back over
 * EventBus. The layout is inflated through view binding in getLayoutRes, and the text and click
 * listeners are wired in initHeaderView and onViewClicked. Each request goes out with Retrofit's
 * enqueue; on status 0 the returned uid is stored under the "token" key of MainUtil and the
 * activity finishes, otherwise the server message is toasted. The isAgree and noPwd flags decide
 * what check() accepts, and a successful result from RegisterActivity also closes this screen.
 */
package com.privania.scanner.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity2;
import com.privania.scanner.databinding.LoginActivityBinding;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.ad.BannerAD;
import com.privania.scanner.ui.ad.util.AdSwitchUtil;
import com.privania.scanner.ui.setting.FeedbackActivity;
import com.privania.scanner.ui.setting.PrivateActivity;
import com.privania.scanner.ui.setting.UserActivity;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.LoginUtil;
import com.privania.scanner.util.MD5Util;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.MobileInfoUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity2 {

    /**
     * Request code for RegisterActivity; onActivityResult compares against it before closing this
     * screen.
     */
    private static int REGISTER_CODE = 0x01;

    LoginActivityBinding binding;
    private MyProgressDialog dialog;
    /**
     * Set from the remote switch callback; while true an empty password is accepted and sent down
     * the password-free path.
     */
    private boolean noPwd = false;
    /**
     * Flipped by the privacy checkbox image and false at start, so every login path is refused
     * until the user taps it once.
     */
    private boolean isAgree = false;

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so a new banner is requested into binding.container every time the
        // screen comes back.
        new BannerAD(this, "50481", binding.container);
    }

    @Override
    protected View getLayoutRes() {
        // binding is assigned only here; initHeaderView, onViewClicked and the callbacks all read
        // it, so they rely on this having run before them.
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initHeaderView; without it the bus would keep a
        // reference to this activity and keep delivering ThirdLoginEntity events to it after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        // Registered before any third-party login can be started, so the ThirdLoginEntity posted
        // afterwards reaches onMessageEvent.
        EventBus.getDefault().register(this);

        setBackgroundStatusBar();
        // Pushes the title area down by the status bar height so it sits below the status bar.
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        dialog = new MyProgressDialog(this, "请稍后");

        // Login starts disabled; the watcher below is the only code that enables it.
        binding.tvLogin.setEnabled(false);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the account length counts: "abc" keeps the button disabled, "abcd" enables
                // it, and deleting back to three characters disables it again. The password field
                // is not watched.
                if (s.length() >= 4) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        });

        // When the switch is on, the password may be left empty
        new AdSwitchUtil(this, "51009", false, (adEntity, isAD) -> {
            this.noPwd = isAD;
            if (isAD) {
                // The hint is the only visible sign of the switch state; check() reads noPwd at
                // the moment of the tap.
                binding.etPwd.setHint("请输入密码(可不填写)");
            } else {
                binding.etPwd.setHint("请输入密码");
            }
        });
    }

    @Override
    protected void onViewClicked() {
        binding.imgBack.setOnClickListener(view -> finish());

        binding.imgPrivate.setOnClickListener(view -> {
            // Each tap flips the flag and swaps the checkbox image to match, so the image reflects
            // isAgree.
            isAgree = !isAgree;
            if (isAgree) {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose_s);
            } else {
                binding.imgPrivate.setImageResource(R.drawable.ic_chose);
            }
        });

        binding.tvForget.setOnClickListener(view -> startActivity(FeedbackActivity.class));

        binding.tvLogin.setOnClickListener(view -> check());

        binding.imgWx.setOnClickListener(view -> {
            // Same agreement rule as check(); the progress dialog shown next is dismissed only
            // when a ThirdLoginEntity event arrives in onMessageEvent.
            if (!isAgree) {
                showShortToast("您必须同意隐私政策和用户协议才能登录");
                return;
            }

            if (!dialog.isShowing()) {
                dialog.show();
            }
            LoginUtil.loginByWeiXin();
        });

        // Started for a result so onActivityResult can close this screen when registration
        // succeeds.
        binding.tvRegister.setOnClickListener(view -> startActivityForResult(RegisterActivity.class, REGISTER_CODE));
        binding.tvPrivate.setOnClickListener(view -> startActivity(PrivateActivity.class));
        binding.tvUser.setOnClickListener(view -> startActivity(UserActivity.class));
    }

    /**
     * Validates in order: agreement, a non-empty account, then a password unless noPwd is on. With
     * noPwd on and the password empty, the value sent as password is the account passed through
     * MD5Util.encode twice, so one account always yields the same value; a typed password goes to
     * the normal login even when noPwd is on.
     */
    private void check() {
        if (!isAgree) {
            showShortToast("您必须同意隐私政策和用户协议才能登录");
            return;
        }

        String account = binding.etName.getText().toString();
        String pwd = binding.etPwd.getText().toString();

        if (isEmpty(account)) {
            showShortToast("请输入用户名");
            return;
        }

        if (!noPwd && isEmpty(pwd)) {
            showShortToast("请输入密码");
            return;
        }

        if (isEmpty(pwd)) {
            loginNoPwd(account, MD5Util.encode(MD5Util.encode(account)));
        } else {
            login(account, pwd);
        }
    }

    /**
     * Calls registerNoPwd with the action "nologin", the package name and the device id read from
     * the "device_id" key of MainUtil. Unlike login and loginByWx, success here also sets
     * RESULT_OK before finishing, so a caller that started this screen for a result can tell a
     * login happened.
     */
    private void loginNoPwd(String account, String pwd) {
        MobileInfoUtil.getDeviceId();
        RetrofitUtil.getUserRequest()
                .registerNoPwd("nologin", PackageUtil.getPackageName(this), account, pwd, MainUtil.getInstance().getString("device_id"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body (Retrofit gives one for non-2xx responses), a read
                            // error, or JSON that does not fit LoginEntity all land in the catch
                            // below with the same generic failure toast.
                            String result = response.body().string();
                            LogUtil.e(result);
                            Type type = new TypeToken<LoginEntity>() {
                            }.getType();
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);

                            // Status 0 means success; the uid itself is what gets saved as the
                            // login token.
                            if (entity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("注册登录成功");

                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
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
     * Sends the password exactly as typed; result handling matches loginNoPwd except that no
     * result code is set before finishing.
     */
    private void login(String account, String pwd) {
        RetrofitUtil.getUserRequest()
                .login("login", PackageUtil.getPackageName(this), account, pwd)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            Type type = new TypeToken<LoginEntity>() {
                            }.getType();
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, type);

                            if (entity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("登录成功");
                                finish();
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
     * Receives the third-party login result on the main thread, so the dialog and the follow-up
     * request can touch views directly. The dialog is closed for every event, but only type 1
     * continues to loginByWx.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThirdLoginEntity entity) {
        LogUtil.e(entity.toString());
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // Type 1: WeChat login
        if (entity.getType() == 1) {
            loginByWx(entity.getOpenId(), entity.getNickname());
        }
    }

    private void loginByWx(String openId, String nickName) {
        RetrofitUtil.getUserRequest()
                .loginByThird("openid", PackageUtil.getPackageName(this), openId, nickName, MobileInfoUtil.getDeviceId(), "")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            // Parses with the class instead of a TypeToken; a null entity returns
                            // quietly with no toast, whereas in the other two paths a null entity
                            // raises the caught NullPointerException and shows the failure toast.
                            LoginEntity entity = GsonUtil.getInstance().fromJson(result, LoginEntity.class);
                            if (entity == null) {
                                return;
                            }
                            if (entity.getStatus() == 0) {
                                MainUtil.getInstance().putString("token", entity.getUid());
                                showShortToast("登录成功");
                                finish();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from RegisterActivity closes the screen; any other result leaves
        // the user here to try again.
        if (resultCode == RESULT_OK && requestCode == REGISTER_CODE) {
            finish();
        }
    }
}
