package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of saveBandingPhoneCode (code sent); only flag and msg are read.
 */
public class ResponsegetCode extends TempResponse {
}
