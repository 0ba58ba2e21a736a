/*
 * Builds Retrofit service proxies for the request interfaces, each with a fresh OkHttpClient and
 * Retrofit, Gson converters and callbacks posted to the main looper. Every base URL passes through
 * host, so the scanner.server system property can redirect every client. getADRequest is the only
 * getter that uses the TokenInterceptor client instead of the one that adds the form Content-Type
 * header.
 */
package com.privania.scanner.request;

import com.privania.scanner.request.token.TokenInterceptor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具
 */

public class RetrofitUtil {
    /**
     * Used only as the connect timeout, in seconds; read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * 回调在主线程执行（Retrofit 只在 Dalvik 上自己这样做）
     */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Nothing is cached: each call builds a new OkHttpClient with its own connection pool, so a
     * caller that keeps the returned proxy avoids repeating that work.
     */
    public static Request getRequest(){
        return getRetrofit().create(Request.class);
    }

    /**
     * url must end in /; if its path lacks the trailing slash, Retrofit throws
     * IllegalArgumentException when the client is built.
     */
    public static Request getRequest(String url){
        return getRetrofit(url).create(Request.class);
    }

    public static UserRequest getUserRequest(){
        return getRetrofit().create(UserRequest.class);
    }

    public static LoginRequest getLoginRequest(String url){
        return getRetrofit(url).create(LoginRequest.class);
    }

    public static UserRequest getUserRequest(String url) {
        return getRetrofit(url).create(UserRequest.class);
    }

    public static BaiduRequest getBaiduRequest(String url) {
        return getRetrofit(url).create(BaiduRequest.class);
    }

    /**
     * 设置了 scanner.server 时，所有请求都发往这一台本机服务器
     */
    private static String host(String url) {
        // getProperty returns url when the property is unset, so a set value replaces the default
        // host and every caller-supplied url alike, and it too must end in /.
        return System.getProperty("scanner.server", url);
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder okhttpBuilder= initOkHttp();

        return new Retrofit.Builder()
                .client(okhttpBuilder.build())
                .baseUrl(host("https://app.scanner.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }

    private static Retrofit getRetrofit(String url) {
        OkHttpClient.Builder okhttpBuilder= initOkHttp();

        return new Retrofit.Builder()
                .client(okhttpBuilder.build())
                .baseUrl(host(url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }

    /**
     * ADRequest does not get the form Content-Type header; its client runs TokenInterceptor
     * instead.
     */
    public static ADRequest getADRequest(String url) {
        return getTokenRetrofit(url).create(ADRequest.class);
    }

    private static Retrofit getTokenRetrofit(String url) {
        OkHttpClient.Builder okhttpBuilder= initOkHttpToken();

        return new Retrofit.Builder()
                .client(okhttpBuilder.build())
                .baseUrl(host(url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(MAIN_THREAD)
                .build();
    }


    private static OkHttpClient.Builder initOkHttpToken() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new TokenInterceptor());

        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Every request, including the GET calls from LoginRequest, is rebuilt with the same
        // method and body, and its Content-Type header is replaced rather than appended.
        builder.addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            return chain.proceed(request.newBuilder()
                    .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                    .method(request.method(), request.body()).build());
        });
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }

}
