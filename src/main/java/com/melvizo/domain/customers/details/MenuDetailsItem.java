/*
 * Immutable menu entry holding a numeric id and two resource ids for its icon and label. Instances
 * are made only through the nested Builder. The ID_ constants give ids from 1 to 8, but the
 * builder does not check the id against them.
 */
package com.melvizo.domain.customers.details;

public class MenuDetailsItem {
	public static final int ID_TASKS = 1;
	public static final int ID_CONTACTS = 2;
	public static final int ID_INVOICES = 3;
	public static final int ID_NOTES = 4;
	public static final int ID_WORK_ORDER_HISTORY = 5;
	public static final int ID_AGREEMENTS = 6;
	public static final int ID_ESTIMATES = 7;
	public static final int ID_CUSTOMERS = 8;
	private final int id;
	private final int iconResId;
	private final int textResId;

	/**
	 * Copies the builder's values, so later changes to that builder do not affect this item.
	 */
	private MenuDetailsItem(Builder builder) {
		id = builder.id;
		iconResId = builder.iconResId;
		textResId = builder.textResId;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public int getId() {
		return id;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getTextResId() {
		return textResId;
	}


	public static final class Builder {
		/**
		 * Any field left unset stays 0, and build() still succeeds.
		 */
		private int id;
		private int iconResId;
		private int textResId;

		private Builder() {
		}

		public Builder withId(int id) {
			this.id = id;
			return this;
		}

		public Builder withIconResId(int iconResId) {
			this.iconResId = iconResId;
			return this;
		}

		public Builder withTextResId(int textResId) {
			this.textResId = textResId;
			return this;
		}

		public MenuDetailsItem build() {
			return new MenuDetailsItem(this);
		}
	}
}
