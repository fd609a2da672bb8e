/*
 * Keeps references to one ImageView and seven TextViews for a video preview item. It matches
 * HolderCommonVideoPreview1 except that its playback-length field is called mgppPlayBackLength.
 * The class holds no logic: each private field is set through its setter and read through its
 * getter.
 */
package com.velvitor.android.dentistpi.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

public class HolderCommonVideoPreview2 {
    private ImageView mgooImg;//   图片
    /**
     * Every view field is null until its setter is called. Its getter returns that null, so
     * callers must set the view before using it.
     */
    private TextView mgooName;
    private TextView mgooClickNum;
    private TextView mgooLikeNum;
    private TextView mgooCommentNum;
    private TextView mgppPlayBackLength;//	 时长
    private TextView museNickName;
    private TextView jishu;

    public ImageView getMgooImg() {
        return mgooImg;
    }

    public void setMgooImg(ImageView mgooImg) {
        this.mgooImg = mgooImg;
    }

    public TextView getJishu() {
        return jishu;
    }

    public void setJishu(TextView jishu) {
        this.jishu = jishu;
    }

    public TextView getMgooClickNum() {
        return mgooClickNum;
    }

    public void setMgooClickNum(TextView mgooClickNum) {
        this.mgooClickNum = mgooClickNum;
    }

    public TextView getMgooCommentNum() {
        return mgooCommentNum;
    }

    public void setMgooCommentNum(TextView mgooCommentNum) {
        this.mgooCommentNum = mgooCommentNum;
    }

    public TextView getMgooLikeNum() {
        return mgooLikeNum;
    }

    public void setMgooLikeNum(TextView mgooLikeNum) {
        this.mgooLikeNum = mgooLikeNum;
    }

    public TextView getMgppPlayBackLength() {
        return mgppPlayBackLength;
    }

    /**
     * Like every setter here, this overwrites the stored reference, and a null argument is stored
     * as is.
     */
    public void setMgppPlayBackLength(TextView mgppPlayBackLength) {
        this.mgppPlayBackLength = mgppPlayBackLength;
    }

    public TextView getMgooName() {
        return mgooName;
    }

    public void setMgooName(TextView mgooName) {
        this.mgooName = mgooName;
    }

    public TextView getMuseNickName() {
        return museNickName;
    }

    public void setMuseNickName(TextView museNickName) {
        this.museNickName = museNickName;
    }
}
