/*
 * Presenter contract for writing a goods comment; every field of mallGoodsComment, the stars and
 * the anonymous flag included, is passed as a string.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

/**
 * 评论：先逐张上传图片，再提交评论
 */
public interface PreWriteCommentI {

    void mallGoodsComment(String museId, String currentPwd, String museOnlineTag, String mgcoContent,
                          String mgcoAuthor, String mgcoCommentStars, String mgcoServiceStars,
                          String mgcoIsAnonymous, String mgcoImage, String mgcoGoodsId);

    void uploadImage(String[] filePaths);
}
