package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply of saveBinding (phone bound); only flag and msg are read.
 */
public class Responsegetbing extends TempResponse {
}
