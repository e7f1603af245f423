/*
 * Holds a service location's address and phone numbers, built once through Builder and then read
 * through getters. Builder collects each field with a with-method that returns the same Builder,
 * so calls chain; build() passes the Builder to the private constructor, which copies every field
 * across. After build, id is the only field with a setter, so the rest stay as built. Any field
 * never set on the Builder stays null, the lists included.
 */
package com.melvizo.domain.customers.details;

import java.util.List;

/**
 * The address of a service location with its phone numbers. phone, phoneExt, phoneKind and
 * phoneNote describe the first number; the phones, phonesExts, phonesKinds and phonesNotes lists
 * hold the extra numbers at the same index.
 */
public class Address {

	/**
	 * Boxed Integer, so an address built without an id reads null rather than 0; setId can fill it
	 * in later.
	 */
	private Integer id;
	private String street;
	private String street2;
	private String city;
	private String state;
	private String county;
	private String zip;
	private String country;
	private String notes;
	private String phone;
	private String phoneExt;
	private String phoneKind;
	private String phoneNote;
	/**
	 * Parallel lists, where entries at the same index belong together: with phone "A" and phones
	 * ["B", "C"], index 1 of phonesExts, phonesKinds and phonesNotes describes "C". Nothing here
	 * checks that the four lists share one length.
	 */
	private List<String> phones;
	private List<String> phonesExts;
	private List<String> phonesKinds;
	private List<String> phonesNotes;

	/**
	 * Copies the Builder's references field by field. Lists are stored as given, not copied, so
	 * later changes to a list passed to the Builder show in the built Address.
	 */
	private Address(Builder builder) {
		id = builder.id;
		street = builder.street;
		street2 = builder.street2;
		city = builder.city;
		state = builder.state;
		county = builder.county;
		zip = builder.zip;
		country = builder.country;
		notes = builder.notes;
		phone = builder.phone;
		phoneExt = builder.phoneExt;
		phoneKind = builder.phoneKind;
		phoneNote = builder.phoneNote;
		phones = builder.phones;
		phonesExts = builder.phonesExts;
		phonesKinds = builder.phonesKinds;
		phonesNotes = builder.phonesNotes;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public Integer getId() {
		return id;
	}

	/**
	 * The only setter. It lets an id be attached to an address that was built without one.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getStreet() {
		return street;
	}

	public String getStreet2() {
		return street2;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCounty() {
		return county;
	}

	public String getZip() {
		return zip;
	}

	public String getCountry() {
		return country;
	}

	public String getNotes() {
		return notes;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoneExt() {
		return phoneExt;
	}

	public String getPhoneKind() {
		return phoneKind;
	}

	public String getPhoneNote() {
		return phoneNote;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this Address.
	 */
	public List<String> getPhones() {
		return phones;
	}

	public List<String> getPhonesExts() {
		return phonesExts;
	}

	public List<String> getPhonesKinds() {
		return phonesKinds;
	}

	public List<String> getPhonesNotes() {
		return phonesNotes;
	}

	public static final class Builder {
		private Integer id;
		private String street;
		private String street2;
		private String city;
		private String state;
		private String county;
		private String zip;
		private String country;
		private String notes;
		private String phone;
		private String phoneExt;
		private String phoneKind;
		private String phoneNote;
		private List<String> phones;
		private List<String> phonesExts;
		private List<String> phonesKinds;
		private List<String> phonesNotes;

		/**
		 * Private, so a Builder can only be obtained through Address.newBuilder().
		 */
		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withStreet(String street) {
			this.street = street;
			return this;
		}

		public Builder withStreet2(String street2) {
			this.street2 = street2;
			return this;
		}

		public Builder withCity(String city) {
			this.city = city;
			return this;
		}

		public Builder withState(String state) {
			this.state = state;
			return this;
		}

		public Builder withCounty(String county) {
			this.county = county;
			return this;
		}

		public Builder withZip(String zip) {
			this.zip = zip;
			return this;
		}

		public Builder withCountry(String country) {
			this.country = country;
			return this;
		}

		public Builder withNotes(String notes) {
			this.notes = notes;
			return this;
		}

		public Builder withPhone(String phone) {
			this.phone = phone;
			return this;
		}

		public Builder withPhoneExt(String phoneExt) {
			this.phoneExt = phoneExt;
			return this;
		}

		public Builder withPhoneKind(String phoneKind) {
			this.phoneKind = phoneKind;
			return this;
		}

		public Builder withPhoneNote(String phoneNote) {
			this.phoneNote = phoneNote;
			return this;
		}

		public Builder withPhones(List<String> phones) {
			this.phones = phones;
			return this;
		}

		public Builder withPhonesExts(List<String> phonesExts) {
			this.phonesExts = phonesExts;
			return this;
		}

		public Builder withPhonesKinds(List<String> phonesKinds) {
			this.phonesKinds = phonesKinds;
			return this;
		}

		/**
		 * Fills phonesNotes, the notes for the extra numbers; the note of the first number is set
		 * by withPhoneNote.
		 */
		public Builder withPhoneNotes(List<String> phonesNotes) {
			this.phonesNotes = phonesNotes;
			return this;
		}

		/**
		 * May be called more than once. Each call makes a new Address that holds the Builder's
		 * current values and shares its list references.
		 */
		public Address build() {
			return new Address(this);
		}
	}
}
