/*
 * Constant ids for data-binding properties: _all is zero, bean is one.
 */
package com.dalnelix.studentonline;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;
}
