/*
 * Retrofit interface for sending an email about an entity and loading its prefilled template. The
 * entity is picked by a path id plus a model_type value that says what kind of record the id
 * refers to.
 */
package com.melvizo.data.emails;

import com.melvizo.domain.emails.EmailTemplate;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmailsApi {
    /**
     * Sent as an application/x-www-form-urlencoded body; the email_recipients[] field is repeated
     * once per list entry, and null fields are omitted.
     */
    @FormUrlEncoded
    @POST("emails/{id}/send_email")
    Single<Response<ResponseBody>> sendEmail(@Path(value = "id") int entityId,
                                             @Field("model_type") String modelType,
                                             @Field("email_body") String emailBody,
                                             @Field("email_subject") String emailSubject,
                                             @Field("email_recipients[]") List<String> emailRecipients);


    /**
     * model_type goes in the query string here, unlike sendEmail where it is a form field.
     */
    @GET("emails/{id}/get_template")
    Single<EmailTemplate> getEmailTemplate(@Path(value = "id") int entityId, @Query("model_type") String model_type);

}
