package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of queryUnreadMallMessage; only flag and msg are read.
 */
public class ResponseNewsNum extends TempResponse {
}
