package com.bellenor.lib_base;

/** Binding-variable ids of this package. */
public class BR {
  /**
   * Id 0 stands for every variable of a binding at once.
   */
  public static final int _all = 0;
}
