package com.privania.scanner.base;

import androidx.fragment.app.Fragment;

import com.privania.scanner.R;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.StringUtil;
import com.privania.scanner.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * Fragment base mirroring SuperActivity's helpers; defaults also use the "results" data key.
 */
public class SuperFragment extends Fragment {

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
        // getResources() throws when the fragment is not attached, so toasting by resource ID
        // after detach crashes instead of showing.
        ToastUtil.showShortToast(getResources().getString(resId));
    }

    /**
     * 解析json数据返回实体类
     *
     * @param jsonStr json数据
     * @return 实体类
     */
    protected ResultEntity parseResult(String jsonStr) {
        // Returns null on failure after the data_fail toast; callers must null-check.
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
        // The single-string overload treats its argument as the data key, so this reads under
        // "results".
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
        return parseData(jsonStr, null, key);
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param type    list实体类型
     * @return list实体类
     */
    protected Object parseData(String jsonStr, Type type) {
        return parseData(jsonStr, type, "results");
    }

    /**
     * 解析json数据data数据，返回list实体类型
     *
     * @param jsonStr json数据
     * @param type    list实体类型
     * @param dataKey json的key
     * @return list实体类
     */
    protected Object parseData(String jsonStr,Type type, String dataKey) {
        return parseData(jsonStr,null,type, dataKey);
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
        // Same rules as SuperActivity: an empty key reads directly under dataKey, and a non-object
        // dataKey with a key present becomes a caught failure returning null.
        Object object = null;
        try {
            // A null jsonStr fails here and goes through the catch below, which also calls
            // getResources() and so needs an attached fragment.
            jsonStr = jsonStr.trim();
            String dataStr;
            if (StringUtil.isEmpty(key))
                dataStr = new JSONObject(jsonStr).optString(dataKey);
            else dataStr = new JSONObject(jsonStr).optJSONObject(dataKey).optString(key);

            // With no type, a missing field returns "" rather than null.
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
