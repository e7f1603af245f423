/*
 * Gson model of an email template with a subject, a body and a list of recipient addresses. Every
 * field is annotated with @Expose, so all of them are read and written.
 */
package com.melvizo.domain.emails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailTemplate {

	@SerializedName("email_subject")
	@Expose
	private String emailSubject;

	/**
	 * Stays null when the JSON has no recipients key, so callers must check for null before
	 * iterating.
	 */
	@SerializedName("email_recipients")
	@Expose
	private List<String> emailRecipients = null;

	@SerializedName("email_body")
	@Expose
	private String emailBody;

	public String getEmailBody() {
		return emailBody;
	}

	public void setEmailBody(String emailBody) {
		this.emailBody = emailBody;
	}

	public void setEmailRecipients(List<String> emailRecipients) {
		this.emailRecipients = emailRecipients;
	}

	public List<String> getEmailRecipients() {
		return emailRecipients;
	}

	public String getEmailSubject() {
		return emailSubject;
	}

	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
}
