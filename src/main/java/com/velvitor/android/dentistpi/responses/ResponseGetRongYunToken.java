package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of getOpemImNameNPwd; only flag and msg are read.
 */
public class ResponseGetRongYunToken extends TempResponse {
}
