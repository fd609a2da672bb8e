/*
 * Unlike most replies here, result is a plain string, the contact line itself, with no nested
 * object.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Service contact line (contactInformation).
 */
public class ResponseGetLine extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
