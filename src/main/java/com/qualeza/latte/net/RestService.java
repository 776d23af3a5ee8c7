/*
 * Retrofit interface in which every method takes its target through @Url and returns a Call; all
 * methods except download give the body as a String, which needs a String-capable converter on the
 * Retrofit instance. GET and DELETE send the map as query parameters, while POST and PUT send it
 * as form-encoded fields.
 */
package com.qualeza.latte.net;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RestService {

    @GET
    Call<String> get(@Url String url, @QueryMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @PUT
    Call<String> put(@Url String url, @FieldMap HashMap<String,Object> params);

    @DELETE
    Call<String> delete(@Url String url,@QueryMap HashMap<String,Object> params);

    @Multipart
    @POST
    Call<String> upload(@Url String url, @Part MultipartBody.Part file);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url,@QueryMap HashMap<String,Object> params);

    /**
     * Sends a RequestBody built by the caller unchanged, with whatever media type the caller gave
     * it.
     */
    @POST
    Call<String> postRaw(@Url String url, @Body RequestBody body);


    @PUT
    Call<String> putRaw(@Url String url, @Body RequestBody body);

}
