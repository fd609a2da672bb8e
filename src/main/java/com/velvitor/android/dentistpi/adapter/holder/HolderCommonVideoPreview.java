/*
 * Keeps references to one ImageView and nine TextViews for a video preview item, so that each
 * widget is looked up once and then reused. Each private field is written only by its setter and
 * read only by its getter, with no other logic. Every field starts as null.
 */
package com.velvitor.android.dentistpi.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class HolderCommonVideoPreview {
    /**
     * Stays null until setImageView is called, so callers must set each view before reading it
     * back and using it.
     */
    private ImageView mImageView;
    private TextView mDideoTitle;
    private TextView mDocName;
    private TextView mHosp;
    private TextView mgooClickNum;
    private TextView mgooLikeNum;
    private TextView mgooCommentNum;
    private TextView time;
    private TextView museNickName;
    private TextView jishu;

    public TextView getJishu() {
        return jishu;
    }

    /**
     * Each setter replaces the stored reference outright, and passing null clears it. The matching
     * getter then returns whatever was stored last.
     */
    public void setJishu(TextView jishu) {
        this.jishu = jishu;
    }

    public TextView getMuseNickName() {
        return museNickName;
    }

    public void setMuseNickName(TextView museNickName) {
        this.museNickName = museNickName;
    }

    public TextView getTime() {
        return time;
    }

    public void setTime(TextView time) {
        this.time = time;
    }

    public TextView getMgooClickNum() {
        return mgooClickNum;
    }

    public void setMgooClickNum(TextView mgooClickNum) {
        this.mgooClickNum = mgooClickNum;
    }

    public TextView getMgooLikeNum() {
        return mgooLikeNum;
    }

    public void setMgooLikeNum(TextView mgooLikeNum) {
        this.mgooLikeNum = mgooLikeNum;
    }

    public TextView getMgooCommentNum() {
        return mgooCommentNum;
    }

    public void setMgooCommentNum(TextView mgooCommentNum) {
        this.mgooCommentNum = mgooCommentNum;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public TextView getDocName() {
        return mDocName;
    }

    public void setDocName(TextView docName) {
        this.mDocName = docName;
    }

    public TextView getDideoTitle() {
        return mDideoTitle;
    }

    public void setDideoTitle(TextView dideoTitle) {
        this.mDideoTitle = dideoTitle;
    }

    public TextView getHosp() {
        return mHosp;
    }

    public void setHosp(TextView hosp) {
        this.mHosp = hosp;
    }
}
