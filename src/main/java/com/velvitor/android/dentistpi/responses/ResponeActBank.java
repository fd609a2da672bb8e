/*
 * Carries a list-valued result whose entries hold a dozen text fields plus one boolean checked
 * flag, accessed through plain getters and setters that do no validation. Every mban field is a
 * String, including ids, timestamps and the deletion marker, so any numeric or boolean reading
 * must be parsed by the caller.
 */
package com.velvitor.android.dentistpi.responses;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponeActBank extends TempResponse {

    /**
     * Null until set; the getter hands back the stored list itself.
     */
    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String mbanAcctName;
        private String mbanBankId;
        private String mbanCardBack;
        private String mbanCardFront;
        private String mbanCreateTime;
        private String mbanId;
        private String mbanImage;
        /**
         * Held as a String, so any check against it is a string comparison, not a boolean test.
         */
        private String mbanIsDelete;
        private String mbanMemberId;
        private String mbanModifyTime;
        private String mbanName;
        private String mbanPhone;

        /**
         * Defaults to false and has no mban prefix; because its accessors are isChecked and
         * setChecked, JavaBean-style tools see it as a property named checked.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getMbanAcctName() {
            return mbanAcctName;
        }

        public void setMbanAcctName(String mbanAcctName) {
            this.mbanAcctName = mbanAcctName;
        }

        public String getMbanBankId() {
            return mbanBankId;
        }

        public void setMbanBankId(String mbanBankId) {
            this.mbanBankId = mbanBankId;
        }

        public String getMbanCardBack() {
            return mbanCardBack;
        }

        public void setMbanCardBack(String mbanCardBack) {
            this.mbanCardBack = mbanCardBack;
        }

        public String getMbanCardFront() {
            return mbanCardFront;
        }

        public void setMbanCardFront(String mbanCardFront) {
            this.mbanCardFront = mbanCardFront;
        }

        public String getMbanCreateTime() {
            return mbanCreateTime;
        }

        public void setMbanCreateTime(String mbanCreateTime) {
            this.mbanCreateTime = mbanCreateTime;
        }

        public String getMbanId() {
            return mbanId;
        }

        public void setMbanId(String mbanId) {
            this.mbanId = mbanId;
        }

        public String getMbanImage() {
            return mbanImage;
        }

        public void setMbanImage(String mbanImage) {
            this.mbanImage = mbanImage;
        }

        public String getMbanIsDelete() {
            return mbanIsDelete;
        }

        public void setMbanIsDelete(String mbanIsDelete) {
            this.mbanIsDelete = mbanIsDelete;
        }

        public String getMbanMemberId() {
            return mbanMemberId;
        }

        public void setMbanMemberId(String mbanMemberId) {
            this.mbanMemberId = mbanMemberId;
        }

        public String getMbanModifyTime() {
            return mbanModifyTime;
        }

        public void setMbanModifyTime(String mbanModifyTime) {
            this.mbanModifyTime = mbanModifyTime;
        }

        public String getMbanName() {
            return mbanName;
        }

        public void setMbanName(String mbanName) {
            this.mbanName = mbanName;
        }

        public String getMbanPhone() {
            return mbanPhone;
        }

        public void setMbanPhone(String mbanPhone) {
            this.mbanPhone = mbanPhone;
        }
    }
}
