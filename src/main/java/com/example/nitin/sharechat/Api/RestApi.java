/*
 * Declares the HTTP calls Retrofit implements at runtime. Each method POSTs its argument as the
 * body to a path relative to the Retrofit instance's base URL and returns a Call for the caller to
 * run or enqueue. login, loginTwo and sharechatone share the requestType95 path but differ in body
 * type, response type and declared Content-Type.
 */
package com.example.nitin.sharechat.Api;

import android.support.annotation.Keep;

import com.example.nitin.sharechat.Model.Category.CategoryPayload;
import com.example.nitin.sharechat.Model.Category.MyCategory;
import com.example.nitin.sharechat.Model.CategoryView.CategoryViewPayload;
import com.example.nitin.sharechat.Model.CategoryView.MyCategoryView;
import com.example.nitin.sharechat.Model.MyData;
import com.example.nitin.sharechat.Model.MyPayload;
import com.example.nitin.sharechat.Model.MyRaw;
import com.example.nitin.sharechat.Model.MyRawTwo;
import com.example.nitin.sharechat.Model.MySharechatData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit reads these annotations by reflection, so the interface must survive code shrinking
 * with its name and members intact.
 */
@Keep
public interface RestApi
{
    public static final String PRAMOD_URL="requestType95";
    public static final String PRAMOD_URL_26="requestType26";
    public static final String PRAMOD_URL_96="requestType96";

    /**
     * The Content-Type here is only the declared header; the body bytes for MyRaw come from
     * whatever converter the Retrofit instance was built with.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST(PRAMOD_URL)
    Call<MyData> login(@Body MyRaw request);

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST(PRAMOD_URL)
    Call<MyData> loginTwo(@Body MyRawTwo request);

    @Headers("Content-Type: application/json")
    @POST(PRAMOD_URL)
    Call<MySharechatData> sharechatone(@Body MyPayload myPayload);

    @Headers("Content-Type: application/json")
    @POST(PRAMOD_URL_26)
    Call<MyCategoryView> sharechatcategoryview(@Body CategoryViewPayload categoryViewPayload);

    @Headers("Content-Type: application/json")
    @POST(PRAMOD_URL_96)
    Call<MyCategory> sharechatcategory(@Body CategoryPayload categoryPayload);

}
