package com.melvizo.fieldworkhq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melvizo.fieldworkhq";
  public static final String BUILD_TYPE = "release";
  public static final String PSPDF_LICENSE_KEY = "YOUR_PSPDF_LICENSE_KEY";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "1.5.52";
}
