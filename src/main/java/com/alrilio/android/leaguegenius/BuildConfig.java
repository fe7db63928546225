package com.alrilio.android.leaguegenius;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.advancedmobile.android.ghin";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ghin";

  public static final int VERSION_CODE = 181;

  public static final String VERSION_NAME = "5.4.11";

  public static final boolean IS_USGA = true;

  public static final String AUTHORITY = "com.advancedmobile.android.ghin.provider.GeniusProvider";
}
