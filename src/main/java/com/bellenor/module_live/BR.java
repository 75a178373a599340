package com.bellenor.module_live;

/**
 * Binding-variable ids for this module; the mapper's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int act = 1;

  public static final int data = 2;

  public static final int data1 = 3;

  public static final int data2 = 4;

  public static final int ev = 5;

  public static final int layout = 6;

  public static final int main = 7;

  public static final int vm = 8;

  public static final int vm1 = 9;
}
