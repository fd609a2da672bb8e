package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of openApp; only flag and msg are read.
 */
public class ResponseOpenApp extends TempResponse {
}
