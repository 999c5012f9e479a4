/*
 * Declares the backend's HTTP endpoints for Retrofit, each returning an Observable of the raw
 * JsonObject that ApiCallback is built to unpack by its "code" field. Most calls send the session
 * token in a "Token" header. Methods with a @Url parameter take their path at call time, such as
 * the path constants below.
 */
package com.lorvelin.sulink.retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiStores {

    String net_getBatchRecord = "/ecloud/getBatchRecordV2";
    String net_sendMsgCall = "/app/sendMsgCall";
    String net_msgRead = "/app/updateBatchId";
    String net_msgDelete = "/app/del-batch-id-v2";
    String net_deleteCloud = "/app/delete-recordv2";
    String net_msglist = "/app/getBatchAfterTime-v5";

    String net_storageRecordList = "/storage/record-list"; // 表单个设备查询
    String net_storageMonthDayRecord = "/storage/month-day-record"; // 查询云录像列表
    String net_storageUpdateBatchByUid = "/storage/update-batch-by-uid"; // 标记云录像为已读
    String net_storageFlashing = "/storage/storage-flashing"; // 云录像查询，判断云录像图标有无闪动

    /**
     * Login takes a prebuilt RequestBody, so the caller sets its content type and encoding, and no
     * Token header is sent.
     */
    @POST("/app/user/login")
    Observable<JsonObject> app_user_login(@Body RequestBody body);

    @POST("/stat/adv/app/report")
    Observable<JsonObject> net_adReport(@Body RequestBody body);

    @POST
    Observable<JsonObject> net_deleteCloud(@Url String url, @Header("Token") String token, @Body List<String> list);

    @POST("/app/assign/user/v2/bindDevice")
    Observable<JsonObject> net_appbindDev(@Header("Token") String token, @Body RequestBody body);

    @GET("/app/user/send-code")
    Observable<JsonObject> net_forget_sendcode(@QueryMap HashMap<String, Object> map);

    /**
     * Calls taking a TreeMap send their query parameters sorted by key, so the same map always
     * yields the same query string.
     */
    @GET
    Observable<JsonObject> net_getBatchRecord(@Url String url, @Header("Token") String token, @QueryMap TreeMap<String, Object> map);

    @GET
    Observable<JsonObject> net_storageRecordList(@Url String url, @Header("Token") String token, @QueryMap TreeMap<String, Object> map);

    @GET
    Observable<JsonObject> net_storageMonthDayRecord(@Url String url, @Header("Token") String token, @QueryMap TreeMap<String, Object> map);

    @POST
    Observable<JsonObject> net_storageUpdateBatchByUid(@Url String url, @Header("Token") String token, @Body RequestBody body);

    @POST
    Observable<JsonObject> net_storageFlashing(@Url String url, @Header("Token") String token, @Body RequestBody body);

    @GET
    Observable<JsonObject> net_sendMsgCall(@Url String url, @Header("Token") String token, @QueryMap TreeMap<String, Object> map);

    /**
     * net_msgRead and net_msgdelete share this shape: the caller's list of strings becomes the
     * JSON array body.
     */
    @POST
    Observable<JsonObject> net_msgRead(@Url String url, @Header("Token") String token,  @Body List<String> list);

    @POST
    Observable<JsonObject> net_msgdelete(@Url String url, @Header("Token") String token,  @Body List<String> list);

    @GET
    Observable<JsonObject> net_msglist(@Url String url, @Header("Token") String token, @QueryMap TreeMap<String, Object> map);

    @POST("/advertising-space/app/list")
    Observable<JsonObject> net_adpopList(@Header("Token") String token, @Body List<String> list);

    /**
     * This call and net_advert, net_mqttconfig and appExpiredday take only the token and no
     * parameters.
     */
    @GET("/order-business/v2/order-banner")
    Observable<JsonObject> net_adpopMarquee(@Header("Token") String token);
    /**
     * The label calls send no Token header, and bindLabel passes all its input in the query
     * string.
     */
    @GET("/app/label/list")
    Observable<JsonObject> labelList();
    @GET("/app/label/device/bindLabel")
    Observable<JsonObject> bindLabel(@QueryMap HashMap<String, Object> map);

    @POST("/advertising-space/app/pop-up-update")
    Observable<JsonObject> net_adpopOperator(@Body RequestBody body);

    @GET("/app/assign/device/cloud-renewal-reminder")
    Observable<JsonObject> net_adpopIsClouded(@Header("Token") String token, @QueryMap HashMap<String, Object> map);

    @POST("/app/common/app-log")
    Observable<JsonObject> net_uploadlog(@Body RequestBody body);

    @POST("/app/user/one-click-login")
    Observable<JsonObject> net_thirdLogin(@Body RequestBody body);

    /**
     * Several GET calls below combine the Token header with a HashMap query, so they have the same
     * unordered-parameter behaviour.
     */
    @GET("/h5/remainingDays")
    Observable<JsonObject> net_cardstatus(@Header("Token") String token, @QueryMap HashMap<String, Object> map);


    @GET("/app/user/register/send-code")
    Observable<JsonObject> net_register_sendcode(@QueryMap HashMap<String, Object> map);


    @POST("/app/user/register/save-user")
    Observable<JsonObject> net_saveuser(@Body RequestBody body);


    @GET("/app/assign/device/getBatchDeviceIsWarehousing-v4")
    Observable<JsonObject> net_isWarehousing(@Header("Token") String token, @QueryMap HashMap<String, Object> map);


    @GET("/app/assign/device/interpolation")
    Observable<JsonObject> net_appResizeTo300(@Header("Token") String token, @QueryMap HashMap<String, Object> map);
 
    @GET("/app/assign/advert/policy")
    Observable<JsonObject> net_advert(@Header("Token") String token);

    @POST("/app/assign/advert/update-policy")
    Observable<JsonObject> net_manualAD(@Header("Token") String token, @Body RequestBody body);

    @GET("/app/common/mqtt-properties")
    Observable<JsonObject> net_mqttconfig(@Header("Token") String token);
    @GET("/msg-push/api/expired-day")
    Observable<JsonObject> appExpiredday(@Header("Token") String token);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit appends it to the base
     * URL's own path instead of replacing that path.
     */
    @POST("order-business/v2/order")
    Observable<JsonObject> net_orderBusinessV2Order(@Header("Token") String token, @Body RequestBody body);


    @POST("/app/assign/ospay/order")
    Observable<JsonObject> net_apayOrder(@Header("Token") String token, @Body RequestBody body);

    @POST("/app/assign/ospay/getOrderList")
    Observable<JsonObject> net_apayOrderlist(@Header("Token") String token,@Body RequestBody body);

    @GET("/app/assign/ospay/getPackageList")
    Observable<JsonObject> net_apayPackageList(@Header("Token") String token,@QueryMap HashMap<String,Object> map);

    @POST("/app/assign/ospay/checkOrder")
    Observable<JsonObject> net_apayCheck(@Header("Token") String token, @Body RequestBody body);

    @POST("/push/client/online")
    Observable<JsonObject> net_alarmOnline(@Header("Token") String token, @Body RequestBody body);


    @GET("/app/alarm-setting/device-setting")
    Observable<JsonObject> net_alarmset_getplan(@Header("Token") String token, @QueryMap HashMap<String,Object> map);

    @POST("/app/alarm-setting/device-setting-save")
    Observable<JsonObject> net_alarmset_saveplan(@Header("Token") String token, @Body RequestBody body);

    @POST("/app/assign/device/share-v2")
    Observable<JsonObject> net_qrShare(@Header("Token")String Token, @Body RequestBody body);


    @POST("/ai/get-summaryV2")
    Observable<JsonObject> ai_get_summary(@QueryMap HashMap<String, Object> map);
}
