/*
 * Holds one filter choice: display text, a tag string and a selected flag that starts false, is
 * read through isChecked and is changed through setSelected.
 */
package com.melvizo.fieldworkhq.customers.filter;

public class RadioBoxItem {
	private       boolean isSelected;
	private final String  text;
	private final String  tag;

	public RadioBoxItem(String text, String tag) {
		this.text = text;
		this.tag = tag;
		this.isSelected = false;
	}

	public String getTag() {
		return tag;
	}

	public String getText() {
		return text;
	}

	public boolean isChecked() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		this.isSelected = selected;
	}
}
