/*
 * Holds one navigation drawer entry: a screen name and an icon resource id fixed at build time,
 * plus a checked flag that can change afterwards. Items are made only through the nested Builder,
 * whose values the private constructor copies.
 */
package com.melvizo.presentation.main;

/**
 * Representation of a drawer item <br><br>
 * <code>DrawerItem drawerItem = <b>DrawerItem</b>
 * .newBuilder()
 * .withScreenName(<b>screenName</b>)
 * .withIconResourceId(<b>iconResourceId</b>)
 * .build();
 * </code>
 *
 */

public class DrawerItem {

  private final String screenName;
  private final int iconResourceId;
  /**
   * Not final, unlike the other two fields, so setChecked can change the selection after
   * construction.
   */
  private boolean isChecked;

  private DrawerItem(Builder builder) {
    screenName = builder.screenName;
    iconResourceId = builder.iconResourceId;
    isChecked = builder.isChecked;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getScreenName() {
    return this.screenName;
  }

  public int getIconResourceId() {
    return this.iconResourceId;
  }

  public boolean isChecked() {
    return this.isChecked;
  }

  public void setChecked(boolean checked) {
    this.isChecked = checked;
  }

  /**
   * Unset values default to a null name, icon id 0 and unchecked. build() does no checks, so an
   * empty builder still yields an item.
   */
  public static final class Builder {
    private String screenName;
    private int iconResourceId;
    private boolean isChecked;

    private Builder() {
    }

    public Builder withScreenName(String screenName) {
      this.screenName = screenName;
      return this;
    }

    public Builder withIconResourceId(int iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }

    public Builder withIsChecked(boolean isChecked) {
      this.isChecked = isChecked;
      return this;
    }

    /**
     * Each call creates a new item from the builder's current values, so one builder can produce
     * several independent items.
     */
    public DrawerItem build() {
      return new DrawerItem(this);
    }
  }
}
