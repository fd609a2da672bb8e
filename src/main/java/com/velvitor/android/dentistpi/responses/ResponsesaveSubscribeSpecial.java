package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of saveSubscribeSpecial; only flag and msg are read.
 */
public class ResponsesaveSubscribeSpecial extends TempResponse {
}
