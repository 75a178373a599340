package com.bellenor.module_community;

/** Binding-variable ids of this package. */
public class BR {
  /**
   * Id 0 stands for every variable. A notify with it refreshes all bindings.
   */
  public static final int _all = 0;
}
