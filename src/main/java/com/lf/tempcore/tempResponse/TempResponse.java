package com.lf.tempcore.tempResponse;

/**
 * Base of every server reply: {"flag":1,"msg":"...", ...}. flag 1 means success.
 * Subclasses add their own result field, so none is declared here.
 */
public class TempResponse {

    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
