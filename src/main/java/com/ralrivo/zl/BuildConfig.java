package com.ralrivo.zl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrivo.zl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30013;
  public static final String VERSION_NAME = "3.0.13";
  public static final String DOMAIN_AUTOCHESS = "http://autochess-data.example/";
  public static final String DOMAIN_BASE = "https://base-api.example/";
  public static final String DOMAIN_CR = "https://cr-data.example/";
  public static final String DOMAIN_H5 = "https://h5.example/";
  public static final String DOMAIN_GAME = "http://game-site.example/";
  public static final String DOMIAN_V2 = "https://api-v2.example/";
  public static final String DOMOAN_AUTH = "https://base-api.example/";
}
