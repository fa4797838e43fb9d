package com.quavofen.jumbleword;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quavofen.jumbleword";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 233;

  public static final String VERSION_NAME = "15.7";

  public static final String BASE_URL = "https://api.wordgame.example";

  public static final String WEBPAGE_BASE_URL = "https://web.wordgame.example";
}
