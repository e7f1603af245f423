/*
 * Declares the two profile calls for a Retrofit client, each returning one Profile as an RxJava
 * Single.
 */
package com.melvizo.data.profile;

import com.melvizo.domain.profile.Profile;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ProfileApi {

    /**
     * Sends email and password as form fields to get_api_key and reads the response as a Profile.
     */
    @FormUrlEncoded
    @POST("get_api_key")
    Single<Profile> login(@Field("email") String email, @Field("password") String password);

    @GET("profile")
    Single<Profile> getLoggedInProfile();
}
