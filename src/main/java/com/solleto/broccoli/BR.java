/*
 * Assigns each data-binding variable name a fixed integer id, with _all at 0 and the named
 * variables numbered 1 to 11, so binding code can refer to them by number.
 */
package com.solleto.broccoli;

/**
 * DataBinder.
 */
public class BR {

  public static final int _all = 0;

  public static final int activity = 1;

  public static final int categories = 2;

  public static final int category = 3;

  public static final int direction = 4;

  public static final int imageName = 5;

  public static final int ingredient = 6;

  public static final int ingredientScale = 7;

  public static final int mediaFiles = 8;

  public static final int recipe = 9;

  public static final int seasonalFood = 10;

  public static final int viewModel = 11;
}
