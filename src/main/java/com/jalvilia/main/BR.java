/*
 * Declares one id constant, _all = 0, which the mapper's id-to-name table resolves.
 */
package com.jalvilia.main;

public class BR {
  public static final int _all = 0;
}
