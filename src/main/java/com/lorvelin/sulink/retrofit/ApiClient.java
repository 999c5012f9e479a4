/*
 * Builds and caches one Retrofit instance with fixed timeouts, Gson conversion and RxJava 2
 * Observables. Callers get the cached instance until they ask for a different base URL.
 */
package com.lorvelin.sulink.retrofit;

import java.util.concurrent.TimeUnit;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * All three timeouts are in seconds, so a read may wait up to 100 seconds.
     */
    public static final int CONNECT_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 100;
    public static final int WRITE_TIMEOUT = 60;
    /**
     * Shared by every caller. A call with another base URL replaces it, while instances handed out
     * earlier keep their old URL.
     */
    public static Retrofit mRetrofit;

    public static Retrofit retrofit(String url) {
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(url)) {

            //ok3加入拦截器
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY logs the full headers and bodies of every request and response, so it is only
            // used when verbose logging is switched on for the "ApiClient" tag on the device.
            interceptor.setLevel(Log.isLoggable("ApiClient", Log.VERBOSE)
                    ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(interceptor);

            builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
            builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
            builder.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

        }
        return mRetrofit;
    }
}
