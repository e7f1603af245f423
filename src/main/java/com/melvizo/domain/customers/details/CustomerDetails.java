/*
 * Holds the full record of one customer, assembled through a fluent Builder whose with-methods
 * each set one field and return the same Builder. build() hands the Builder to the private
 * constructor, which copies each Builder field into the instance. Getters read every field, but
 * the class has no setters, so what build() leaves is fixed for that instance. Fields with no
 * Builder counterpart, such as id, balance or paymentMethods, are never assigned here.
 */
package com.melvizo.domain.customers.details;

import com.melvizo.domain.customers.CreditCard;
import com.melvizo.domain.customers.InvoicingConfiguration;
import com.melvizo.domain.service_location.ServiceLocation;
import java.util.List;

/**
 * The full record of a customer: name, billing address and phones, invoicing settings, service
 * locations, cards and payment methods. A residential customer has a first and last name, a
 * commercial one a name; customerName is the name to show. billingPhone, billingPhoneExt,
 * billingPhoneKind and billingPhoneNote describe the first billing number; the billingPhones* lists
 * hold the extra numbers at the same index.
 */
public class CustomerDetails {

	/**
	 * id, namePrefix, customerName, balance, updatedAt and tags have no with-method, so an
	 * instance made by build() reads null for each of them.
	 */
	private Integer id;
	private String customerType;
	private String namePrefix;
	private String name;
	private String firstName;
	private String lastName;
	private String customerName;
	/**
	 * Kept as a string, so any arithmetic on it means parsing it first.
	 */
	private String balance;
	private String updatedAt;
	private String tags;
	/**
	 * Billing address fields, kept apart from the addresses of the service locations.
	 */
	private String billingAttention;
	private String billingStreet;
	private String billingStreet2;
	private String billingCity;
	private String billingState;
	private String billingCounty;
	private String billingZip;
	private String billingNote;
	private String invoiceEmail;
	private String billingPhone;
	private String billingPhoneExt;
	private String billingPhoneKind;
	private String billingPhoneNote;
	/**
	 * Parallel to billingPhonesExts, billingPhonesKinds and billingPhonesNotes. With billingPhone
	 * "A" and billingPhones ["B", "C"], index 1 of each list describes "C". No code here checks
	 * that the lists are the same length.
	 */
	private List<String> billingPhones;
	private List<String> billingPhonesExts;
	private List<String> billingPhonesKinds;
	private List<String> billingPhonesNotes;
	/**
	 * A single InvoicingConfiguration object, set through withInvoicingConfiguration.
	 */
	private InvoicingConfiguration invoicingConfigurations;
	private List<ServiceLocation> serviceLocations;
	/**
	 * creditCards and paymentMethods have no with-method either, so build() leaves both null
	 * rather than empty. Check for null before iterating them.
	 */
	private List<CreditCard> creditCards;
	private List<PaymentMethod> paymentMethods;

	/**
	 * Copies each Builder field by reference, lists included, so changing a list after build()
	 * also changes this record. Fields the Builder lacks are not touched and keep their default of
	 * null.
	 */
	private CustomerDetails(Builder builder) {
		customerType = builder.customerType;
		name = builder.name;
		firstName = builder.firstName;
		lastName = builder.lastName;
		billingAttention = builder.billingAttention;
		billingStreet = builder.billingStreet;
		billingStreet2 = builder.billingStreet2;
		billingCity = builder.billingCity;
		billingState = builder.billingState;
		billingCounty = builder.billingCounty;
		billingZip = builder.billingZip;
		billingNote = builder.billingNote;
		invoiceEmail = builder.invoiceEmail;
		billingPhone = builder.billingPhone;
		billingPhoneExt = builder.billingPhoneExt;
		billingPhoneKind = builder.billingPhoneKind;
		billingPhoneNote = builder.billingPhoneNote;
		billingPhones = builder.billingPhones;
		billingPhonesExts = builder.billingPhonesExts;
		billingPhonesKinds = builder.billingPhonesKinds;
		billingPhonesNotes = builder.billingPhonesNotes;
		invoicingConfigurations = builder.invoicingConfigurations;
		serviceLocations = builder.serviceLocations;
	}

	/**
	 * The only way to get a Builder, since its constructor is private.
	 */
	public static Builder newBuilder() {
		return new Builder();
	}

	public Integer getId() {
		return id;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getNamePrefix() {
		return namePrefix;
	}

	public String getName() {
		return name;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getBalance() {
		return balance;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public String getTags() {
		return tags;
	}

	public String getBillingAttention() {
		return billingAttention;
	}

	public String getBillingStreet() {
		return billingStreet;
	}

	public String getBillingStreet2() {
		return billingStreet2;
	}

	public String getBillingCity() {
		return billingCity;
	}

	public String getBillingState() {
		return billingState;
	}

	public String getBillingCounty() {
		return billingCounty;
	}

	public String getBillingZip() {
		return billingZip;
	}

	public String getBillingNote() {
		return billingNote;
	}

	public String getInvoiceEmail() {
		return invoiceEmail;
	}

	public String getBillingPhone() {
		return billingPhone;
	}

	public String getBillingPhoneExt() {
		return billingPhoneExt;
	}

	public String getBillingPhoneKind() {
		return billingPhoneKind;
	}

	public String getBillingPhoneNote() {
		return billingPhoneNote;
	}

	public List<String> getBillingPhones() {
		return billingPhones;
	}

	public List<String> getBillingPhonesExts() {
		return billingPhonesExts;
	}

	public List<String> getBillingPhonesKinds() {
		return billingPhonesKinds;
	}

	public List<String> getBillingPhonesNotes() {
		return billingPhonesNotes;
	}

	public InvoicingConfiguration getInvoicingConfigurations() {
		return invoicingConfigurations;
	}

	/**
	 * Returns the stored list itself, or null when withServiceLocations was never called.
	 */
	public List<ServiceLocation> getServiceLocations() {
		return serviceLocations;
	}

	public List<CreditCard> getCreditCards() {
		return creditCards;
	}

	public List<PaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	/**
	 * Covers only the name, billing, invoicing and service-location fields. Each with-method
	 * overwrites any earlier value for its field, so the last call wins.
	 */
	public static final class Builder {
		private String customerType;
		private String name;
		private String firstName;
		private String lastName;
		private String billingAttention;
		private String billingStreet;
		private String billingStreet2;
		private String billingCity;
		private String billingState;
		private String billingCounty;
		private String billingZip;
		private String billingNote;
		private String invoiceEmail;
		private String billingPhone;
		private String billingPhoneExt;
		private String billingPhoneKind;
		private String billingPhoneNote;
		private List<String> billingPhones;
		private List<String> billingPhonesExts;
		private List<String> billingPhonesKinds;
		private List<String> billingPhonesNotes;
		private InvoicingConfiguration invoicingConfigurations;
		private List<ServiceLocation> serviceLocations;

		private Builder() {
		}

		/**
		 * Takes the customer type as a free string. Nothing here checks it, or requires the name
		 * or the first and last name to match it.
		 */
		public Builder withCustomerType(String customerType) {
			this.customerType = customerType;
			return this;
		}

		public Builder withName(String name) {
			this.name = name;
			return this;
		}

		public Builder withFirstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		public Builder withLastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		public Builder withBillingAttention(String billingAttention) {
			this.billingAttention = billingAttention;
			return this;
		}

		public Builder withBillingStreet(String billingStreet) {
			this.billingStreet = billingStreet;
			return this;
		}

		public Builder withBillingStreet2(String billingStreet2) {
			this.billingStreet2 = billingStreet2;
			return this;
		}

		public Builder withBillingCity(String billingCity) {
			this.billingCity = billingCity;
			return this;
		}

		public Builder withBillingState(String billingState) {
			this.billingState = billingState;
			return this;
		}

		public Builder withBillingCounty(String billingCounty) {
			this.billingCounty = billingCounty;
			return this;
		}

		public Builder withBillingZip(String billingZip) {
			this.billingZip = billingZip;
			return this;
		}

		/**
		 * Sets billingNote, the note on the billing address.
		 */
		public Builder withNote(String billingNote) {
			this.billingNote = billingNote;
			return this;
		}

		public Builder withInvoiceEmail(String invoiceEmail) {
			this.invoiceEmail = invoiceEmail;
			return this;
		}

		public Builder withBillingPhone(String billingPhone) {
			this.billingPhone = billingPhone;
			return this;
		}

		public Builder withBillingPhoneExt(String billingPhoneExt) {
			this.billingPhoneExt = billingPhoneExt;
			return this;
		}

		public Builder withBillingPhoneKind(String billingPhoneKind) {
			this.billingPhoneKind = billingPhoneKind;
			return this;
		}

		/**
		 * Sets the single billingPhoneNote of the first billing number; the notes for the extra
		 * numbers are set by withBillingPhonesNotes.
		 */
		public Builder withBillingPhoneNotes(String billingPhoneNote) {
			this.billingPhoneNote = billingPhoneNote;
			return this;
		}

		public Builder withBillingPhones(List<String> billingPhones) {
			this.billingPhones = billingPhones;
			return this;
		}

		public Builder withBillingPhonesExts(List<String> billingPhonesExts) {
			this.billingPhonesExts = billingPhonesExts;
			return this;
		}

		public Builder withBillingPhonesKinds(List<String> billingPhonesKinds) {
			this.billingPhonesKinds = billingPhonesKinds;
			return this;
		}

		public Builder withBillingPhonesNotes(List<String> billingPhonesNotes) {
			this.billingPhonesNotes = billingPhonesNotes;
			return this;
		}

		/**
		 * Stores the invoicing settings object as given; passing null leaves the field null.
		 */
		public Builder withInvoicingConfiguration(InvoicingConfiguration invoicingConfigurations) {
			this.invoicingConfigurations = invoicingConfigurations;
			return this;
		}

		/**
		 * Stores the list itself, not a copy, so the built record and the caller share it.
		 */
		public Builder withServiceLocations(List<ServiceLocation> serviceLocations) {
			this.serviceLocations = serviceLocations;
			return this;
		}

		/**
		 * Each call makes a new CustomerDetails from the Builder's current values, so one Builder
		 * can produce several records that share the same list references.
		 */
		public CustomerDetails build() {
			return new CustomerDetails(this);
		}
	}
}
