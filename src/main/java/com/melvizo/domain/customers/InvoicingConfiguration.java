/*
 * Gson model of a customer's invoicing automation settings, with one field per JSON key named in
 * its SerializedName. Every field uses a wrapper or reference type, so a key missing from the JSON
 * leaves the field null rather than false or zero. Callers therefore need null checks before
 * unboxing autoEmail, overdue, unpaid or the Integer ids. Timestamps are kept as the raw strings
 * from the JSON and are not parsed.
 */
package com.melvizo.domain.customers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoicingConfiguration {

	@SerializedName("invoice_statuses")
	private String invoiceStatuses;

	@Expose
	@SerializedName("auto_email")
	private Boolean autoEmail;
	@Expose
	@SerializedName("automation_type")
	private String automationType;
	@Expose
    @SerializedName("created_at")
    private String createdAt;
	@Expose
    @SerializedName("customer_credit_card_id")
    private Integer customerCreditCardId;
	@Expose
    @SerializedName("customer_id")
    private Integer customerId;
	@Expose
    @SerializedName("day_of_month")
    private Integer dayOfMonth;
	@Expose
    @SerializedName("id")
    private Integer id;
	/**
	 * Typed as Object, so Gson fills it with whatever the JSON holds: a number becomes a Double,
	 * text a String, and null stays null.
	 */
	@Expose
    @SerializedName("number_of_invoices_to_include")
    private Object numberOfInvoicesToInclude;
	@Expose
    @SerializedName("overdue")
    private Boolean overdue;
	@Expose
    @SerializedName("unpaid")
    private Boolean unpaid;
	@Expose
    @SerializedName("updated_at")
    private String updatedAt;

	public String getInvoiceStatuses() {
		return invoiceStatuses;
	}

	public void setInvoiceStatuses(String invoiceStatuses) {
		this.invoiceStatuses = invoiceStatuses;
	}

	public Boolean getAutoEmail() {
		return autoEmail;
	}

	public void setAutoEmail(Boolean autoEmail) {
		this.autoEmail = autoEmail;
	}

	public String getAutomationType() {
		return automationType;
	}

	public void setAutomationType(String automationType) {
		this.automationType = automationType;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public Integer getCustomerCreditCardId() {
		return customerCreditCardId;
	}

	public void setCustomerCreditCardId(Integer customerCreditCardId) {
		this.customerCreditCardId = customerCreditCardId;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getDayOfMonth() {
		return dayOfMonth;
	}

	public void setDayOfMonth(Integer dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Object getNumberOfInvoicesToInclude() {
		return numberOfInvoicesToInclude;
	}

	public void setNumberOfInvoicesToInclude(Object numberOfInvoicesToInclude) {
		this.numberOfInvoicesToInclude = numberOfInvoicesToInclude;
	}

	public Boolean getOverdue() {
		return overdue;
	}

	public void setOverdue(Boolean overdue) {
		this.overdue = overdue;
	}

	public Boolean getUnpaid() {
		return unpaid;
	}

	public void setUnpaid(Boolean unpaid) {
		this.unpaid = unpaid;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

}
