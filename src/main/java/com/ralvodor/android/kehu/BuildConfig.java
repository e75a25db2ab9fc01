package com.ralvodor.android.kehu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralvodor.android.kehu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "defaultAppName";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "3.9.13";
  public static final String RegisterOrigin = "APP";
}
