package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of queryRongyunAppKeySecret; only flag and msg are read.
 */
public class ResponseRongYunToken extends TempResponse {
}
