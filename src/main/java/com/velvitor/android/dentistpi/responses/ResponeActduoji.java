package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of addMallGoods (publish a video); only flag and msg are read.
 */
public class ResponeActduoji extends TempResponse {
}
