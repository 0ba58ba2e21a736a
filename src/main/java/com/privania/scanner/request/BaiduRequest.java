/*
 * Declares OCR calls that each post a form-encoded image field to the host given to
 * RetrofitUtil.getBaiduRequest. The access token goes in the query string, and each call returns
 * the raw response body for the caller to parse.
 */
package com.privania.scanner.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BaiduRequest {

    /**
     * Only this call sends a second form field, id_card_side, which takes the value of side
     * unchanged.
     */
    @POST("rest/2.0/ocr/v1/idcard")
    @FormUrlEncoded
    Call<ResponseBody> ocrIdCard(@Query("access_token") String accessToken, @Field("image") String image, @Field("id_card_side") String side);

    @POST("rest/2.0/ocr/v1/bankcard")
    @FormUrlEncoded
    Call<ResponseBody> ocrBankCard(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/driving_license")
    @FormUrlEncoded
    Call<ResponseBody> ocrDrivingLicense(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/vehicle_license")
    @FormUrlEncoded
    Call<ResponseBody> ocrVehicleLicense(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/business_license")
    @FormUrlEncoded
    Call<ResponseBody> ocrBusinessLicense(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/receipt")
    @FormUrlEncoded
    Call<ResponseBody> ocrReceipt(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/business_card")
    @FormUrlEncoded
    Call<ResponseBody> ocrBusinessCard(@Query("access_token") String accessToken, @Field("image") String image);

    @POST("rest/2.0/ocr/v1/handwriting")
    @FormUrlEncoded
    Call<ResponseBody> ocrHandwriting(@Query("access_token") String accessToken, @Field("image") String image);

    /**
     * The method name does not match the path: ocrNormal posts to general_basic.
     */
    @POST("rest/2.0/ocr/v1/general_basic")
    @FormUrlEncoded
    Call<ResponseBody> ocrNormal(@Query("access_token") String accessToken, @Field("image") String image);



}
