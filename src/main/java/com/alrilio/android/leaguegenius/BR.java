/*
 * Constant integer ids, one per bindable variable name, numbered from 0 in alphabetical order with
 * _all taking 0.
 */
package com.alrilio.android.leaguegenius;

public class BR {
  public static final int _all = 0;

  public static final int club = 1;

  public static final int colorPalette = 2;

  public static final int courseName = 3;

  public static final int hasPremium = 4;

  public static final int item = 5;

  public static final int round = 6;

  public static final int viewModel = 7;

  public static final int viewParent = 8;
}
