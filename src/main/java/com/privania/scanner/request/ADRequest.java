/*
 * Declares the ad calls: getAD sends gid and code as request headers along with two fixed headers,
 * and update posts oid and zt as form fields to record a click.
 */
package com.privania.scanner.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ADRequest {
    /**
     * 获取广告
     */
    @POST("api/app/")
    @Headers({"username:demouser", "aid:YOUR_APP_ID"})
    Call<ResponseBody> getAD(@Header("gid")String gid, @Header("code")int code);

    /**
     * 更新点击次数
     */
    @FormUrlEncoded
    @POST("api/app/onclick/")
    Call<ResponseBody> update(@Field("oid") int oid, @Field("zt") int zt);
}
