package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Upload reply (uploadUEImg): state "SUCCESS", title is the stored name, original the sent file name.
 */
public class ResponseUploadPic extends TempResponse {

    private String state;
    private String title;
    private String original;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
