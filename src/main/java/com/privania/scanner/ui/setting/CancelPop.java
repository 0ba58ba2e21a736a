/*
 * Confirms account deletion. The user must type the exact phrase highlighted in the title before
 * the positive button sends a cancel request carrying the package name and the stored token. A
 * success result shows a toast, stores an empty token, calls the optional OnClose callback and
 * closes the popup. I/O, parse and network failures show load_result_fail. dismiss also hides the
 * soft keyboard for the input field.
 */
package com.privania.scanner.ui.setting;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.base.BasePop;
import com.privania.scanner.base.ResultEntity;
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

public class CancelPop extends BasePop {
    @BindView(R.id.et_sure)
    EditText etSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public CancelPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
        // Html.fromHtml colours the phrase the user must type. It has to stay identical to the
        // literal compared in onViewClicked.
        tvTitle.setText(Html.fromHtml("请在输入框中输入<font color='#7B68EE'>注销账户</font>完成注销"));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_pop);
    }

    @OnClick({R.id.tv_neg, R.id.tv_pos})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_neg:
                dismiss();
                break;
            case R.id.tv_pos:
                // The comparison is exact, with no trimming. A leading or trailing space fails the
                // check and shows the hint toast, and no request is sent.
                if (etSure.getText().toString().equals("注销账户")) {
                    deleteAccount();
                } else {
                    showShortToast("请在输入框中输入“注销账户”~");
                }
                break;
        }
    }

    private void deleteAccount() {
        // Sends the literal "zhuxiao", the package name and the value stored under "token".
        RetrofitUtil.getUserRequest().cancel("zhuxiao", PackageUtil.getPackageName(getContext()),
                MainUtil.getInstance().getString("token")
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null on non-2xx responses. The resulting NullPointerException is
                    // caught below and shows the same message as a network failure.
                    String result = response.body().string();
                    LogUtil.e(result);
                    // parseResult belongs to BasePop. A null result throws on the next line, is
                    // caught as NullPointerException, and shows the failure toast.
                    ResultEntity entity = parseResult(result);
                    if (entity.isSuccess()) {
                        showShortToast("账户已注销~");
                        // The stored token is overwritten with an empty string before the listener
                        // is notified, so the callback already sees the cleared value.
                        MainUtil.getInstance().putString("token", "");
                        if (onClose != null) onClose.cancel();
                        dismiss();
                    } else {
                        // When the server rejects the request, the popup stays open and no
                        // callback runs.
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.load_result_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A rejected request shows the server's message through getError.
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Hides the keyboard after the base dismiss. imm.isActive() with no argument checks whether
     * any view is currently active for input.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // Uses etSure's window token, so the keyboard is hidden for this popup's input field.
            imm.hideSoftInputFromWindow(etSure.getWindowToken(), 0);
        }
    }

    public interface OnClose {
        void cancel();
    }

    /**
     * Public and optional. It is invoked only after a successful deletion.
     */
    public OnClose onClose;

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
