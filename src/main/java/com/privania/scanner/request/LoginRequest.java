/*
 * Declares GET calls for third-party login that send every argument as a query parameter,
 * including the secret in getAccessTokenWX; both user-info calls take a token and an openid as
 * inputs.
 */
package com.privania.scanner.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative, so the host comes from the url passed to RetrofitUtil.getLoginRequest.
 */
public interface LoginRequest {

    //微信登录，获取token
    @GET("sns/oauth2/access_token")
    Call<ResponseBody> getAccessTokenWX(@Query("appid") String appId,
                                        @Query("secret") String secret,
                                        @Query("code") String code,
                                        @Query("grant_type") String grantType
    );

    //微信登录，获取用户信息
    @GET("sns/userinfo")
    Call<ResponseBody> getUserInfoWX(@Query("access_token") String token,
                                     @Query("openid") String openId);

    //qq登录，获取用户信息
    @GET("user/get_user_info")
    Call<ResponseBody> getUserInfoQQ(@Query("access_token") String token,
                                     @Query("oauth_consumer_key") String key,
                                     @Query("openid") String openId);
}
