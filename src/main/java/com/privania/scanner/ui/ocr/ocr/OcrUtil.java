/*
 * Runs an image-to-text request as a chain of asynchronous steps: a check through CheckNumUtil,
 * the image upload, a request for the recognition endpoint, and a form POST of the image URL to
 * that endpoint. Each step shows its own progress dialog and dismisses it before moving on, and
 * the result or error reaches the caller only through OcrListener. The final step flattens nested
 * JSON arrays into newline-separated text. Callers start with ocr and must pass an Activity,
 * because the dialogs, string resources and the UI-thread hop all come from it.
 */
package com.privania.scanner.ui.ocr.ocr;

import android.app.Activity;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.R;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.ui.ad.vip.CheckNumUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.widget.dialog.MyProgressDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrUtil {

    public void ocr(Activity activity, String code, String imgPath, OcrListener listener) {
        MyProgressDialog dialog = new MyProgressDialog(activity, activity.getResources().getString(R.string.hold_on));
        dialog.show();
        // Only the callback handed to CheckNumUtil dismisses this dialog and starts the upload;
        // nothing else in this class closes it.
        new CheckNumUtil(activity, code, () -> {
            dialog.dismiss();
            uploadImg(activity, imgPath, listener);
        });
    }

    private void uploadImg(Activity activity, String path, OcrListener listener) {
        MyProgressDialog dialog = new MyProgressDialog(activity, activity.getResources().getString(R.string.hold_on));
        dialog.show();
        // Upload errors are passed through with ImgUploadUtil's own message, and success continues
        // with the returned image URL.
        new ImgUploadUtil(activity, path, new ImgUploadUtil.UploadListener() {
            @Override
            public void finish(String imgUrl) {
                dialog.dismiss();
                LogUtil.e(imgUrl);
                getOcrUrl(activity, imgUrl,listener);
            }

            @Override
            public void error(String msg) {
                dialog.dismiss();
                listener.onError(msg);
                LogUtil.e("" + msg);
            }
        });
    }

    private void getOcrUrl(Activity activity, String imgUrl, OcrListener listener) {
        MyProgressDialog dialog = new MyProgressDialog(activity, activity.getResources().getString(R.string.hold_on));
        dialog.show();
        // The endpoint comes from this response: getOcr posts to entity.getUrl() and receives
        // getZt(), the flag that picks how the result arrays are walked.
        RetrofitUtil.getRequest().getOcrUrl().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                try {
                    String strResult = response.body().string();
                    LogUtil.e(strResult);
                    OcrUrlEntity entity = GsonUtil.getInstance().fromJson(strResult, OcrUrlEntity.class);
                    // Gson's fromJson returns null for an empty body, so that case gets its own
                    // data-failure message instead of falling into the catch.
                    if (entity == null) {
                        listener.onError(activity.getResources().getString(R.string.data_fail));
                        return;
                    }
                    // A status other than 0 is reported with the server's own msg, and the chain
                    // stops.
                    if (entity.getStatus() != 0) {
                        listener.onError(entity.getMsg());
                        return;
                    }
                    getOcr(activity, entity.getZt(), imgUrl, entity.getUrl(),listener);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    listener.onError(activity.getResources().getString(R.string.load_result_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                listener.onError(activity.getResources().getString(R.string.load_result_fail));
            }
        });
    }

    private void getOcr(Activity activity, int zt, String imgUrl, String ocrUrl, OcrListener listener) {
        MyProgressDialog dialog = new MyProgressDialog(activity, activity.getResources().getString(R.string.hold_on));
        dialog.show();
        // A new OkHttpClient is built for each call, and the image is sent as its URL in the
        // single form field url, not as bytes.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().add("url", imgUrl).build();
        Request request = new Request.Builder().url(ocrUrl).post(formBody).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // OkHttp calls back on a worker thread, where the body is read; dialog and
                // listener work move to the UI thread.
                String strResult;
                try {
                    strResult = response.body().string();
                } catch (IOException e) {
                    // A body that cannot be read is routed through onFailure, so the dialog is
                    // still dismissed and the same load failure is reported on the UI thread.
                    onFailure(call, e);
                    return;
                }
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    try {
                        LogUtil.e(strResult);
                        OcrEntity entity = GsonUtil.getInstance().fromJson(strResult, OcrEntity.class);
                        if (entity == null) {
                            listener.onError(activity.getResources().getString(R.string.data_fail));
                            return;
                        }
                        // Success requires code 20000, and any other code reports the response's
                        // message. OcrEntity supplies only code and message here; the data arrays
                        // are read again from the raw string with org.json.
                        if (entity.getCode() != 20000) {
                            listener.onError(entity.getMessage());
                            return;
                        }
                        StringBuilder content = new StringBuilder();
                        JSONObject resultObj = new JSONObject(strResult);
                        JSONArray dataMainArray = resultObj.getJSONArray("data");
                        int dataMainLen = dataMainArray.length();
                        // zt 为 0 时 data 为单层结构，否则为双层结构；取每项最后一个数组的首个文字
                        if(zt==0){
                            // Example with zt 0: data [[[0,0],["Hi",0.9]],[["Bye"]]] has
                            // ["Hi",0.9] and ["Bye"] as the last arrays and yields Hi and Bye,
                            // each followed by a newline; an empty item or an empty last array is
                            // skipped.
                            for (int i = 0; i < dataMainLen; i++) {
                                JSONArray dataArr = dataMainArray.getJSONArray(i);
                                int dataArrLen = dataArr.length();
                                if (dataArrLen > 0) {
                                    JSONArray dataLast = dataArr.getJSONArray(dataArrLen - 1);
                                    if (dataLast.length() > 0) {
                                        content.append(dataLast.getString(0));
                                        content.append("\n");
                                    }
                                }
                            }
                        }else {
                            // Example for any other zt: data [[[[0],["A"]],[["B"]]]] walks one
                            // group of two entries and yields A and B on separate lines. An
                            // element that is not an array throws JSONException, and the whole
                            // result becomes a load failure.
                            for (int i = 0; i < dataMainLen; i++) {
                                JSONArray textMainArr = dataMainArray.getJSONArray(i);
                                int textMainLen = textMainArr.length();
                                for (int j=0;j<textMainLen;j++){
                                    JSONArray textArr = textMainArr.getJSONArray(j);
                                    int textArrLen = textArr.length();
                                    if (textArrLen > 0) {
                                        JSONArray textLast = textArr.getJSONArray(textArrLen - 1);
                                        if (textLast.length() > 0) {
                                            content.append(textLast.getString(0));
                                            content.append("\n");
                                        }
                                    }
                                }
                            }
                        }
                        // Non-empty text always ends with a newline, and an empty data array gives
                        // an empty string that still goes to onResult, not onError.
                        listener.onResult(content.toString());
                    } catch (NullPointerException | JsonSyntaxException | JSONException e) {
                        e.printStackTrace();
                        listener.onError(activity.getResources().getString(R.string.load_result_fail));
                    }
                });
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                activity.runOnUiThread(() -> {
                    dialog.dismiss();
                    listener.onError(activity.getResources().getString(R.string.load_result_fail));
                });
            }
        });
    }

    /**
     * onResult receives the newline-joined text; onError receives an upload message, a server
     * message, or one of the app's string resources.
     */
    public interface OcrListener {
        void onResult(String content);

        void onError(String msg);
    }
}
