/*
 * Base class for popup windows built on BasePopupWindow. The constructor binds ButterKnife views
 * to the popup's content view and keeps the context. Small helpers pass string checks and toasts
 * on to the util classes. The parseData overloads all end in the three-argument version, which
 * reads the "results" field of a server reply, either whole or one key inside it, and then returns
 * it as a string or converts it with Gson. Every parse failure is logged, shows the data_fail
 * toast and returns null.
 */
package com.privania.scanner.base;

import android.content.Context;

import butterknife.ButterKnife;

import com.privania.scanner.R;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.privania.scanner.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePop extends BasePopupWindow {
    protected Context context;

    public BasePop(Context context) {
        super(context);
        // getContentView() is only available once super() has built the popup, so binding has to
        // come after it; the context field is still null until the next line runs.
        ButterKnife.bind(this, getContentView());
        this.context = context;
    }

    protected boolean isEmpty(String content) {
        return StringUtil.isEmpty(content);
    }

    protected boolean isPhoneNumberValid(String phoneNumber) {
        return StringUtil.isPhoneNumberValid(phoneNumber);
    }

    /**
     * 显示提示文本
     *
     * @param msg 提示文本
     */
    protected void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /**
     * 显示提示文本
     *
     * @param resId 提示文本资源ID
     */
    protected void showShortToast(int resId) {
        // Resolves the text through the popup's own getContext() rather than the stored context
        // field.
        ToastUtil.showShortToast(getContext().getResources().getString(resId));
    }

    /**
     * 解析json数据返回实体类
     *
     * @param jsonStr json数据
     * @return 实体类
     */
    protected ResultEntity parseResult(String jsonStr) {
        // Stays null when parsing throws, so callers must null-check the result after the error
        // toast.
        ResultEntity result = null;
        try {
            result = GsonUtil.getInstance().fromJson(jsonStr, ResultEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }

        return result;
    }

    /**
     * 解析json数据data数据，不做处理
     *
     * @param jsonStr json数据
     * @return data
     */
    protected Object parseData(String jsonStr) {
        // With both key and type null, the raw "results" value comes back as a String.
        return parseData(jsonStr, null, null);
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param type    list实体类型
     * @return list实体类
     */
    protected Object parseData(String jsonStr, Type type) {
        return parseData(jsonStr, null, type);
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param key     解析的key
     * @param type    list实体类型
     * @return list实体类
     */
    protected Object parseData(String jsonStr, String key, Type type) {
        Object object = null;
        try {
            // A null jsonStr throws here; the catch turns that into a null result plus the toast.
            jsonStr = jsonStr.trim();
            String dataStr;
            // For {"results":{"list":[1]}}, key "list" yields "[1]", while an empty key yields the
            // whole results text. A missing "results" gives an empty string. A key given while
            // results is not an object makes optJSONObject return null and throws, which the catch
            // handles.
            if (StringUtil.isEmpty(key))
                dataStr = new JSONObject(jsonStr).optString("results");
            else dataStr = new JSONObject(jsonStr).optJSONObject("results").optString(key);
            if (type == null) object = dataStr;
            else object = GsonUtil.getInstance().fromJson(dataStr, type);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }

        return object;
    }
}
