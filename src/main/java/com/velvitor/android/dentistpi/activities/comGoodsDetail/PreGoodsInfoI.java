/*
 * Declares the presenter operations for goods screens: listing, details, comments, follow,
 * collect, like, share, ordering and questions. Every argument is a String. Most methods carry the
 * user name, password and online key from the login config, while mallGoodsSet and
 * mallGoodsDetails take only the user name and goods id. All methods return void.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

public interface PreGoodsInfoI {
    void mallGoodsSet(String resUserName, String goodsId);

    void addMallGoodsShare(String resUserName, String passW, String onLineK, String goodsId);

    /**
     * Paging, sorting and category filters are also passed as strings.
     */
    void mallGoodsList(String resUserName, String passW, String onLineK, String keywords, String categoryId, String smallCategoryId, String page, String bannerId, String sort);

    void mallGoodsDetails(String resUserName, String goodsId);

    void mallGoodsCommentList(String resUserName, String passW, String onLineK, String goodsId);

    void follow(String resUserName, String passW, String onLineK, String followedSueid);

    void cancelFollow(String resUserName, String passW, String onLineK, String followedSueid);

    void mallCollectGoods(String resUserName, String passW, String onLineK, String goodsId);

    /**
     * Deletes a collection by its record id (mcgId), while deleteCollectGoodsInPage identifies it
     * by goods id.
     */
    void deleteMyMallCollectGoods(String resUserName, String passW, String onLineK, String mcgId);

    void deleteCollectGoodsInPage(String resUserName, String passW, String onLineK, String goodsId);

    /**
     * clIsGood is passed through as a string, with the same credentials as the other calls.
     */
    void mallGoodsLike(String resUserName, String passW, String onLineK, String goodsId, String clIsGood);

    void saveSecretlyListenOrder(String resUserName, String passW, String onLineK,String soId);

    void saveMallOrder(String resUserName, String passW, String onLineK, String goodsId, String quantity, String activityCountId);

    void saveMallGoodsQuestionAttitude(String resUserName, String passW, String onLineK,String goodsId,String question);
}
