/*
 * Base RxJava observer for JSON responses: it turns each response or failure into onSuccess or
 * onError(code, message) for subclasses. It calls onFinish when the stream ends either way, since
 * RxJava delivers onError or onComplete but never both.
 */
package com.lorvelin.sulink.retrofit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class ApiCallback extends DisposableObserver<JsonObject> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            String message = ((HttpException) e).getMessage();
            // 500 and 404 get a generic server-error text and 504 a weak-network text. Any other
            // status keeps the exception's own message.
            if (code == 500 || code == 404) {
                message = "服务器异常，请稍后再试";
            } else if (code == 504) {
                message = "网络不给力";
            }
            onError(code, message);
        } else {
            // Any failure that is not an HTTP error is reported with this fixed code and a
            // no-connection text.
            onError(10191010, "无网络连接");
        }
        onFinish();
    }

    @Override
    public void onNext(JsonObject response) {
        JSONObject root = JSON.parseObject(response.toString());
        // Example: {"code":0,"data":{"id":1}} gives onSuccess with the data as JSON text.
        // {"code":401,"message":"x"} gives onError(401,"x"). A body without "code" is passed whole
        // as data with an empty message.
        if (root.containsKey("code")) {
            int code = root.getIntValue("code");
            if (code == 200 || code == 0) {
                onSuccess(root.getString("data"), root.getString("message"));
            } else {
                onError(code, root.getString("message"));
            }
        } else {
            onSuccess(response.toString(), "");
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public abstract void onSuccess(String data, String message);

    public abstract void onError(int code, String message);

    public abstract void onFinish();
}
