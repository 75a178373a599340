/*
 * Declares an empty public class with no fields or methods.
 */
package com.bellenor.zhoumokaihei;

public class DataBindingInfo {
}
