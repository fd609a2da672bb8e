package com.velvitor.android.dentistpi.module.utils;

/**
 * Type of ActPersonalInfo's unused photoPickUtil field; photos are picked with TempPKHelper.
 */
public class PhotoPickUtil {
}
