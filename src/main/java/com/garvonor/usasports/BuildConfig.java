package com.garvonor.usasports;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garvonor.serie_a";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "seriea";
  public static final int VERSION_CODE = 198;
  public static final String VERSION_NAME = "7.0.0";
}
