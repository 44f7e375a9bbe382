/*
 * Holds binding variable IDs; only _all, with value 0, is declared.
 */
package com.jalvilia.chat;

public class BR {
  public static final int _all = 0;
}
