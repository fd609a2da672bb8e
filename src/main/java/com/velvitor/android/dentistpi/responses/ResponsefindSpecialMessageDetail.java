package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of findSpecialMessageDetail; only flag and msg are read.
 */
public class ResponsefindSpecialMessageDetail extends TempResponse {
}
