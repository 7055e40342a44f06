/*
 * Integer keys for data-binding variables; each name maps to one int.
 */
package com.ralrivo.zl;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;
}
