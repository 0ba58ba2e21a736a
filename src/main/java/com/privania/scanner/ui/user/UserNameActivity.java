/*
 * Edits the nickname. It reads the profile passed under the "data" extra and prefills the field
 * with the current name. On the title bar's "完成" it sends an update with the new name and the
 * other fields unchanged.
 */
package com.privania.scanner.ui.user;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BaseActivity;
import com.privania.scanner.base.ResultEntity;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.MainUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.ScreenUtil;
import com.privania.scanner.widget.TitleBar;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设置昵称
 */
public class UserNameActivity extends BaseActivity {
    /**
     * These fields are filled, and the clear button is wired, by UserNameActivity_ViewBinding.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;

    /**
     * Null when the extra is missing; the done button and updateUserInfo then return without
     * sending anything.
     */
    private UserInfoEntity mData;

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        // The key "data" matches the extra that UserInfoActivity puts when opening this screen.
        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            etNickname.setText(mData.getName());
        }

        titleBar.setTitleText("设置昵称");
        titleBar.isShowBackImageView(true);
        titleBar.setOnLeftClickListener(view -> finish());
        titleBar.isShowRightTextView(true);
        titleBar.setRightText("完成");
        titleBar.setOnRightClickListener(view -> {
            if (mData == null) return;

            String nickname = etNickname.getText().toString();
            // An empty nickname only shows a prompt. Anything else is sent with the sex, picture
            // and phone taken from mData.
            if (isEmpty(nickname)) showShortToast("请输入昵称");
            else {
                updateUserInfo(mData.getSex(), mData.getUserpic(), nickname, mData.getTel());
            }
        });
    }

    /**
     * On success it only shows a toast and stays open; UserInfoActivity reloads in onResume. A
     * null body or bad JSON shows the same message as a network failure.
     */
    private void updateUserInfo(int sex, String userpic, String name, String tel) {
        if (mData == null) return;
        RetrofitUtil.getUserRequest().updateUserInfo("update", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token"),
                sex, userpic, name, tel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String json = response.body().string();
                    LogUtil.e(json);

                    final ResultEntity entity = parseResult(json);
                    if (entity.isSuccess()) showShortToast("修改成功");
                    else entity.getError();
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

    @OnClick(R.id.img_clear)
    public void onViewClicked() {
        // Empties the field. The screen sends nothing until the done button is pressed.
        etNickname.setText("");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_name_activity;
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
