/*
 * Gives fixed integer ids to binding property names, with zero for all.
 */
package com.calbevik.common;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int page = 2;

  public static final int vm = 3;
}
