/*
 * Holds only the binding id _all = 0, which InnerBrLookup maps back to its name.
 */
package com.example.jalvilia6;

public class BR {
  public static final int _all = 0;
}
