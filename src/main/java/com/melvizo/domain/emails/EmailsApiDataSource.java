/*
 * Contract that loads an email template for an entity of a given model type and sends an email
 * built from those parts.
 */
package com.melvizo.domain.emails;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface EmailsApiDataSource {

	Single<EmailTemplate> getEmailTemplate(int entityId, String modelType);

	/**
	 * Returns the raw Retrofit response, so the caller checks the HTTP status itself.
	 */
	Single<Response<ResponseBody>> sendEmail(
			int id,
			String modelType,
			String emailBody,
			String emailSubject,
			List<String> emailRecipients);
}
