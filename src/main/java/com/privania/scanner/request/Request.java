/*
 * Declares the main page's calls for fetching an OCR upload URL, submitting an image URL for
 * recognition, and obtaining image-upload and service tokens, each returned as a raw body.
 */
package com.privania.scanner.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 主页面请求
 */

public interface Request {

    /**
     * 获取ocr上传路径
     */
    @POST("api/app/ocr/")
    Call<ResponseBody> getOcrUrl();

    /**
     * 提交图片地址进行识别
     */
    @FormUrlEncoded
    @POST("ocr/")
    Call<ResponseBody> getOcr_1(@Field("url") String url);

    /**
     * Differs from getOcr_1 only by the missing trailing slash, so it resolves to base + "ocr"
     * instead of base + "ocr/".
     */
    @FormUrlEncoded
    @POST("ocr")
    Call<ResponseBody> getOcr_2(@Field("url") String url);



    /**
     * 获取七牛token
     */
    @FormUrlEncoded
    @POST("api/file/qianniu/")
    Call<ResponseBody> getImgUploadKey(@Field("token") String token);

    /**
     * 获取百度token
     */
    @FormUrlEncoded
    @POST("api/app/baidu/")
    Call<ResponseBody> getToken(@Field("classid") int classid, @Field("leixing") int leixing);
}
