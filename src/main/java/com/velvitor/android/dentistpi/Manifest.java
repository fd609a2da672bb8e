/*
 * Holds the name of one custom permission as a string constant.
 */
package com.velvitor.android.dentistpi;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.velvitor.android.dentistpi.permission.JPUSH_MESSAGE";
  }
}
