package com.privania.scanner.request;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户相关请求
 */

public interface UserRequest {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> login(@Field("action")String action,@Field("bao")String bao,@Field("username") String username,@Field("password") String password);

    /**
     * 用户登录手机号
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByPhone(@Field("action")String action,@Field("bao")String bao,@Field("tel") String tel,@Field("checked") String checked);

    /**
     * 用户第三方登录
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> loginByThird(@Field("action")String action,@Field("bao")String bao,@Field("openid")String openid,@Field("openname")String openname,@Field("shebei")String shebei,@Field("site")String site);


    /**
     * 根据设备号获取用户信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfoByDeviceId(@Field("action")String action,@Field("bao")String bao,@Field("shebei")String shebei);


    /**
     * 绑定第三方
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> bindByThird(@Field("action")String action,@Field("bao") String bao,@Field("openid") String openid,@Field("openname")String openname,@Field("uid") String uid,@Field("site")String site);

    /**
     * 第三方解绑
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> unBindThird(@Field("action")String action,@Field("bao") String bao,@Field("openid") String openid,@Field("uid") String uid,@Field("site")String site);

    /**
     * 用户注销
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> cancel(@Field("action")String action,@Field("bao")String bao,@Field("uid") String uid);


    /**
     * 用户注册，需要用户输入的
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> register(@Field("action")String action,@Field("bao") String bao, @Field("username") String tel, @Field("password")String password, @Field("shebei") String shebei);

    /**
     * 用户注册，不需要用户输入的
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> registerNoPwd(@Field("action")String action,@Field("bao") String bao, @Field("username") String tel, @Field("password")String password, @Field("shebei") String shebei);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getCode(@Field("action")String action,@Field("bao") String bao,@Field("tel") String tel);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> update(@Field("action")String action,@Field("bao")String bao,@Field("username") String username,@Field("password") String password,@Field("mobile") String mobile,@Field("uid") String uid);


    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> resetPwd(@Field("action")String action,@Field("bao")String bao,@Field("uid") String uid, @Field("password")String password, @Field("oldpassword")String oldPwd);


    /**
     * 查询金币
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> queryGold(@Field("action")String action,@Field("uid") String uid);


    /**
     * 获取金币
     */
    @FormUrlEncoded
    @POST("api/app/user/money.php")
    Call<ResponseBody> getGold(@Field("action")String action,@Field("uid") String uid,@Field("money") int jinbi,@Field("classid") int classid);

    /**
     * 添加图片
     */
    @FormUrlEncoded
    @POST("api/file/img/")
    Call<ResponseBody> addImg(@Field("bao")String name,@Field("pic") String img);

    /**
     * 获取七牛token
     */
    @FormUrlEncoded
    @POST("api/file/qianniu/")
    Call<ResponseBody> getImgUploadKey(@Field("token") String token);

    /**
     * 获取淘宝商品列表
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsList(@Field("method") String method,
                                    @Field("app_key") String appKey,
                                    @Field("sign_method") String signMethod,
                                    @Field("sign") String sign,
                                    @Field("timestamp") String timeStamp,
                                    @Field("format") String format,
                                    @Field("v") String v,
                                    @Field("adzone_id") String adzoneId,
                                    @Field("q") String searchText,
                                    @Field("has_coupon") boolean hasCoupon,
                                    @Field("sort") String sort,
                                    @Field("page_no") int page);


    /**
     * 根据itemId获取淘宝商品详情
     */

    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                                      @Field("app_key") String appKey,
                                      @Field("sign_method") String signMethod,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timeStamp,
                                      @Field("format") String format,
                                      @Field("v") String v,
                                      @Field("item_id") String itemId,
                                      @Field("activity_id") String activityId);

    /**
     * 根据多个itemId获取淘宝商品详情
     */
    @FormUrlEncoded
    @POST("router/rest")
    Call<ResponseBody> getGoodsDetail(@Field("method") String method,
                                      @Field("app_key") String appKey,
                                      @Field("sign_method") String signMethod,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timeStamp,
                                      @Field("format") String format,
                                      @Field("v") String v,
                                      @Field("num_iids") String numIids);


    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("api/app/user/shop/")
    Call<ResponseBody> getPrice( @Field("bao") String bao,@Field("uid")String uid,@Field("qudao")String qudao);

    /**
     * 获取协议
     */
    @FormUrlEncoded
    @POST("api/app/xieyi/")
    Call<ResponseBody> getXieyi(@Field("bao")String bao);

    /**
     * 上传评论图片
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/img/")
    Call<ResponseBody> uploadCommentImg(@Field("action")String action,@Field("bao")String bao,@Field("uid") String uid, @Field("context") String base64);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("api/app/user/haoping/")
    Call<ResponseBody> updateComment(@Field("bao")String bao,@Field("tuji") String tuji,@Field("uid") String uid, @Field("context") String comment,@Field("qudao")String qudao);


    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/")
    Call<ResponseBody> sign(@Field("uid") String uid);

    /**
     * 签到列表
     */
    @FormUrlEncoded
    @POST("api/app/user/qiandao/list/")
    Call<ResponseBody> signList(@Field("uid") String uid);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> getUserInfo(@Field("action")String action,@Field("bao")String bao,@Field("uid")String uid);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/app/user/")
    Call<ResponseBody> updateUserInfo(@Field("action")String action,@Field("bao")String bao,@Field("uid")String uid,@Field("sex")int sex,@Field("userpic")String userImg,@Field("name") String userName,@Field("tel")String tel);


    /**
     * 获取vip信息
     */
    @FormUrlEncoded
    @POST("api/app/user/group/")
    Call<ResponseBody> getVipInfo(@Field("uid")String uid,@Field("bao")String bao);
    /**
     * 获取vip详情
     */
    @FormUrlEncoded
    @POST("api/app/user/group/info.php")
    Call<ResponseBody> getVipInfoDetail(@Field("uid")String uid,@Field("gid")String gid);
    /**
     * oppo会员升级
     */
    @FormUrlEncoded
    @POST("api/app/user/group/pay/oppo/")
    Call<ResponseBody> oppoPay(@Field("gid")String gid,@Field("uid")String uid,@Field("qudao")String qudao);

    /**
     * 会员剩余次数
     */
    @FormUrlEncoded
    @POST("api/app/user/group/caozuo.php")
    Call<ResponseBody> getNum(@Field("uid")String uid,@Field("gid")String gid,@Field("bianhao")String bianhao);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/app/user/fankui/")
    Call<ResponseBody> feedback(@Field("action")String action,@Field("tel")String tel,@Field("context")String context,@Field("bao")String bao,@Field("banben")String banben,@Field("qudao")String qudao);
}
