/*
 * Uploads a local image through a chain of asynchronous steps that the constructor starts: fetch
 * an upload token, compress the image, send the compressed file to Qiniu storage, then register
 * the resulting URL through the addImg request. Every outcome reaches the caller's UploadListener,
 * with finish receiving the image URL and error receiving a message. The object keeps no fields,
 * so each step passes the context, paths, token and listener on as arguments. A failure at any
 * step stops the chain there.
 */
package com.privania.scanner.ui.ocr.ocr;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.privania.scanner.request.RetrofitUtil;
import com.privania.scanner.util.GsonUtil;
import com.privania.scanner.util.ImgCompressUtil;
import com.privania.scanner.util.LogUtil;
import com.privania.scanner.util.PackageUtil;
import com.privania.scanner.util.StringUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgUploadUtil {
    /**
     * A missing body, unparsable JSON or a null parsed entity each surface as a
     * NullPointerException or JsonSyntaxException and are reported as one JSON-parse error, while
     * a transport failure reports an upload failure instead.
     */
    public ImgUploadUtil(Context context, final String pathIn, UploadListener listener) {
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().getImgUploadKey("token");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String strResult = response.body().string();
                    UploadKeyEntity entity = GsonUtil.getInstance().fromJson(strResult, UploadKeyEntity.class);
                    compressImgLuban(context, pathIn, entity.getToken(), listener);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    listener.error("json解析错误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.error("图片上传失败");
            }
        });
    }

    /**
     * Compresses on a new thread; an empty output path reports a compression failure and skips the
     * upload, and the listener is then called from that thread.
     */
    private void compressImg(Context context, String in, String token, UploadListener listener) {
        new Thread(() -> {
            String pathOut = ImgCompressUtil.compressImg(context, in, 2000, 2000, 1024);
            if (StringUtil.isEmpty(pathOut)) {
                listener.error("文件压缩失败");
                return;
            }
            uploadFile(context, pathOut, in, token, listener);
        }).start();
    }

    /**
     * Its finish callback continues to the upload, and its error message is passed to the listener
     * unchanged.
     */
    private void compressImgLuban(Context context, final String pathIn, String token, UploadListener listener) {
        ImgCompressUtil.compressImgLuban(context, pathIn, new ImgCompressUtil.CompressListener() {
            @Override
            public void finish(String pathOut) {
                uploadFile(context, pathOut, pathIn, token, listener);
            }

            @Override
            public void error(String msg) {
                listener.error(msg);
            }
        });
    }

    private void uploadFile(Context context, String pathOut, String pathIn, String token, UploadListener listener) {
        // The storage key is the StringUtil.getRandomString(12) prefix, an underscore, and the
        // last segment of the original path, not the compressed file's name; for example,
        // /sdcard/DCIM/a.jpg gives localName a.jpg and a key of the form random_a.jpg.
        String[] inArray = pathIn.split("\\/");
        String localName = inArray[inArray.length - 1];
        String randomName = StringUtil.getRandomString(12) + "_" + localName;
        LogUtil.e("in:" + pathIn + ",out:" + pathOut);
        File file = new File(pathOut);
        // 设置了 scanner.server 时，上传也发往这台本机服务器
        String server = System.getProperty("scanner.server");
        UploadManager uploadManager = server == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{URI.create(server).getAuthority()})).useHttps(false).build());
        // The trailing null passes no upload options. The response JSON is read only when info
        // reports success, and a key that is not already an http address gets a fixed base
        // prefixed to form the URL.
        uploadManager.put(file, randomName, token, (key, info, response) -> {
            if (info.isOK()) {
                try {
                    String imgUrl = response.getString("key");
                    if (!imgUrl.startsWith("http")) {
                        imgUrl = "https://images.example/" + imgUrl;
                    }
                    LogUtil.e(imgUrl);
                    // addImg is only enqueued, so finish runs without waiting for it, and its
                    // outcome never reaches the listener.
                    addImg(context,imgUrl);
                    listener.finish(imgUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.error("json解析错误");
                }

            } else {
                listener.error("图片上传失败");
            }
        }, null);
    }

    private void addImg(Context context, String imgUrl){
        Call<ResponseBody> call = RetrofitUtil.getUserRequest().addImg(PackageUtil.getPackageName(context), imgUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String strResult = response.body().string();
                    LogUtil.e(strResult);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public interface UploadListener {
        void finish(String imgUrl);

        void error(String msg);
    }
}
