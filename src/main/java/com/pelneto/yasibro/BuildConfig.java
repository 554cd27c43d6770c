package com.pelneto.yasibro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelneto.yasibro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "baidu";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "6.1.11";
}
