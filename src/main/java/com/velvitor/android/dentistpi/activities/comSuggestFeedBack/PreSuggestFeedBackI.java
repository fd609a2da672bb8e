/*
 * Declares the feedback submission call. ActSuggestFeedBack fills the first three arguments from
 * TempLoginConfig and the rest from its form, passing fixed values for the image and the type.
 */
package com.velvitor.android.dentistpi.activities.comSuggestFeedBack;

public interface PreSuggestFeedBackI {
    /**
     * 意见反馈
     *
     * @param caContent     反馈内容
     * @param caContact     联系方式
     * @param cauId         提交人id
     */
    void userFeedbackinfo(String museId,
                          String musePwd,
                          String museOnlineTag,
                          String caContent,
                          String caContact,
                          String cauId,
                          String cpuImg,
                          String typpe);

}
