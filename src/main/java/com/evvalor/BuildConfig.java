package com.evvalor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evvalor.cricket.batsman.theme";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cricketbatsman";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_ID = "YOUR_APP_ID";
}
