/*
 * Binding variable ids for this module: only _all, with id 0.
 */
package com.jalvilia.mine;

public class BR {
  public static final int _all = 0;
}
