/*
 * Holds data binding variable ids for this module; only id 0 exists.
 */
package com.welvodor.inohome.external.share;

public class BR {
  public static final int _all = 0;
}
