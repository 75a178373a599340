package com.bellenor.module_play;

/** Binding-variable ids of this package. */
public class BR {
  /**
   * _all (0) stands for a change of every property; ids match InnerBrLookup.
   */
  public static final int _all = 0;
  public static final int data = 1;
  public static final int vm = 2;
}
