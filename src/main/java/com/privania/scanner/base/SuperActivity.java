package com.privania.scanner.base;

import androidx.appcompat.app.AppCompatActivity;

import com.privania.scanner.R;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.privania.scanner.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Activity base with toast and JSON helpers; the default data key is "results".
 */
public class SuperActivity extends AppCompatActivity {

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
    public void showShortToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /**
     * 显示提示文本
     *
     * @param resId 提示文本资源ID
     */
    public void showShortToast(int resId) {
        ToastUtil.showShortToast(getResources().getString(resId));
    }

    /**
     * 解析json数据返回实体类
     *
     * @param jsonStr json数据
     * @return 实体类
     */
    protected ResultEntity parseResult(String jsonStr) {
        // Returns null on failure after showing the data_fail toast, so callers need only a null
        // check.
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
        // parseData(String, String) treats its second argument as the data key, not the nested
        // key; here that means "results".
        return parseData(jsonStr, "results");
    }

    /**
     * 解析json数据data数据，不做处理
     *
     * @param jsonStr json数据
     * @param key json的key
     * @return data
     */
    protected Object parseData(String jsonStr, String key) {
        // Passing null as the Type means the raw string under key is returned unparsed.
        return parseData(jsonStr, null, key);
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param type    list实体类型
     * @return list实体类
     */
    @SuppressWarnings("unchecked")
    protected <T> T parseData(String jsonStr, Type type) {
        return (T) parseData(jsonStr,  type,"results");
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param type    list实体类型
     * @param key json返回的key
     * @return list实体类
     */
    protected Object parseData(String jsonStr, Type type, String key) {
        return parseData(jsonStr, null,  type, key);
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param key json的key
     * @param type    list实体类型
     * @param dataKey json的key
     * @return list实体类
     */
    protected Object parseData(String jsonStr, String key, Type type, String dataKey) {
        // If key is empty, reads dataStr directly under dataKey; otherwise dataKey must hold an
        // object, else the null dereference is caught as a parse failure.
        Object object = null;
        try {
            // A null jsonStr throws here and ends in the same null-plus-toast path as malformed
            // JSON.
            jsonStr = jsonStr.trim();
            String dataStr;
            if (StringUtil.isEmpty(key))
                dataStr = new JSONObject(jsonStr).optString(dataKey);
            else dataStr = new JSONObject(jsonStr).optJSONObject(dataKey).optString(key);
            // A missing field yields "" from optString, so the no-type path returns an empty
            // string rather than null.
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
