/*
 * Keeps one process-wide Retrofit instance, built by init() with a Gson converter that reads dates
 * as yyyy-MM-dd HH:mm:ss and with the OkHttpClient shared by OkHttpUtils, which is also exposed as
 * client. init() must run first: until then retrofit is null and either createApi call throws a
 * NullPointerException.
 */
package com.dalvirix.teacher.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;
    private static Gson gson;
    private static volatile RetrofitClient mInstance;
    private static Api api;
    public static OkHttpClient client;

    public static void init() {


        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(buildGson()));
        client =
                OkHttpUtils.getInstance().getOkHttpClient();
        retrofit = builder.client(client).build();
    }

    private static Gson buildGson() {
        if (gson == null)
            gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();

        return gson;
    }

    public static <T> T createApi(Class<T> clz) {

        return retrofit.create(clz);
    }

    public static Api createApi() {
        // The Api proxy is built once and then reused by every later caller.
        if (api == null)
            api = createApi(Api.class);
        return api;
    }
}
