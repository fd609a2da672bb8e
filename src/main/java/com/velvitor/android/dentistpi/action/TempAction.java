/*
 * Declares the app's HTTP calls as Retrofit 1 annotations. Each method maps to an absolute URL, so
 * no base URL is needed except for the paths written into each annotation. Most methods send a
 * credential triple of museId, musePwd and museOnlineTag, while the paths under app/public often
 * take only ids or paging. Arguments travel as query parameters, as form fields, or as multipart
 * parts, depending on the method's annotation. Each call returns an RxJava Observable of the
 * decoded response type, and the request is sent when that Observable is subscribed.
 */
package com.velvitor.android.dentistpi.action;

import com.lf.tempcore.tempResponse.ResponseLoginInfo;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.responses.ReponseQuestionOrde;
import com.velvitor.android.dentistpi.responses.ReponseUpdateInfo;
import com.velvitor.android.dentistpi.responses.ResponeActAllBank;
import com.velvitor.android.dentistpi.responses.ResponeActBank;
import com.velvitor.android.dentistpi.responses.ResponeActduoji;
import com.velvitor.android.dentistpi.responses.ResponseActChargeOrderInfo;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetail;
import com.velvitor.android.dentistpi.responses.ResponseActGoodsDetailQAList;
import com.velvitor.android.dentistpi.responses.ResponseActGroupList;
import com.velvitor.android.dentistpi.responses.ResponseActMyCommentList;
import com.velvitor.android.dentistpi.responses.ResponseActPaymentTypeInfo;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalPage;
import com.velvitor.android.dentistpi.responses.ResponseActScoreFlowInfo;
import com.velvitor.android.dentistpi.responses.ResponseActScoreInfo;
import com.velvitor.android.dentistpi.responses.ResponseActSelectVideos;
import com.velvitor.android.dentistpi.responses.ResponseActWalletFlow;
import com.velvitor.android.dentistpi.responses.ResponseAdressAreaRoomList;
import com.velvitor.android.dentistpi.responses.ResponseAdressShenfenList;
import com.velvitor.android.dentistpi.responses.ResponseAlipayInfo;
import com.velvitor.android.dentistpi.responses.ResponseBilie;
import com.velvitor.android.dentistpi.responses.ResponseCrateGroupChat;
import com.velvitor.android.dentistpi.responses.ResponseCrateVideoOrder;
import com.velvitor.android.dentistpi.responses.ResponseFragHomeHotVideos;
import com.velvitor.android.dentistpi.responses.ResponseFragMineQueryBlance;
import com.velvitor.android.dentistpi.responses.ResponseFriendCircleList;
import com.velvitor.android.dentistpi.responses.ResponseGetAds;
import com.velvitor.android.dentistpi.responses.ResponseGetLine;
import com.velvitor.android.dentistpi.responses.ResponseGetRealnameInfo;
import com.velvitor.android.dentistpi.responses.ResponseGetRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseGoodsCommentList;
import com.velvitor.android.dentistpi.responses.ResponseGoodsInfo;
import com.velvitor.android.dentistpi.responses.ResponseIFollowList;
import com.velvitor.android.dentistpi.responses.ResponseKouqiangbin;
import com.velvitor.android.dentistpi.responses.ResponseListenerOrder;
import com.velvitor.android.dentistpi.responses.ResponseMsgCenter;
import com.velvitor.android.dentistpi.responses.ResponseMyAnswerList;
import com.velvitor.android.dentistpi.responses.ResponseMyBuyVideo;
import com.velvitor.android.dentistpi.responses.ResponseMyQuestionList;
import com.velvitor.android.dentistpi.responses.ResponseNearBy;
import com.velvitor.android.dentistpi.responses.ResponseNewsNum;
import com.velvitor.android.dentistpi.responses.ResponseOpenApp;
import com.velvitor.android.dentistpi.responses.ResponsePersonalBianjiPush;
import com.velvitor.android.dentistpi.responses.ResponsePersonalMonenysPush;
import com.velvitor.android.dentistpi.responses.ResponsePersonalVideosPush;
import com.velvitor.android.dentistpi.responses.ResponsePersonaljishu;
import com.velvitor.android.dentistpi.responses.ResponseRongYunToken;
import com.velvitor.android.dentistpi.responses.ResponseShare;
import com.velvitor.android.dentistpi.responses.ResponseTooken;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;
import com.velvitor.android.dentistpi.responses.ResponseWexinPayInfo;
import com.velvitor.android.dentistpi.responses.ResponseWxInfo;
import com.velvitor.android.dentistpi.responses.ResponsefindHottestGoods;
import com.velvitor.android.dentistpi.responses.ResponsefindI;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;
import com.velvitor.android.dentistpi.responses.ResponsefindMallGoodsRecommend;
import com.velvitor.android.dentistpi.responses.ResponsefindMallMessage;
import com.velvitor.android.dentistpi.responses.ResponsefindMySubscribe;
import com.velvitor.android.dentistpi.responses.ResponsefindNoIsreader;
import com.velvitor.android.dentistpi.responses.ResponsefindQuestion;
import com.velvitor.android.dentistpi.responses.ResponsefindRecommend;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumn1;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnDetails;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialColumnSet;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessage;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialMessageDetail;
import com.velvitor.android.dentistpi.responses.ResponsefindSpecialName;
import com.velvitor.android.dentistpi.responses.ResponsegetBoundPhone;
import com.velvitor.android.dentistpi.responses.ResponsegetCode;
import com.velvitor.android.dentistpi.responses.Responsegetbing;
import com.velvitor.android.dentistpi.responses.ResponsesaveOrder;
import com.velvitor.android.dentistpi.responses.ResponsesaveSubscribeSpecial;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;
import retrofit.http.Query;

import rx.Observable;

/**
 * The interface has no body, so callers obtain a Retrofit-built implementation of it. Several
 * names are overloaded, and the argument count picks the endpoint and the fields sent. For
 * saveMemberEpurseOrder, the four-argument form posts meorAmount to saveMemberEpurseOrder.do,
 * while the five-argument form issues a GET to saveMemberCoinOrder.do and also sends
 * meorAmountCoin. For saveMallOrder, the seven-argument form adds mordGoodsSetId to the same URL.
 * For addMallGoods and addMallGoodsSet, the FieldMap forms send whatever keys the caller's map
 * holds, and addMallGoods' two forms decode different response types.
 */
public interface TempAction {

	// 获取验证码
	@GET("http://www.service.example:8088/app/public/system/registerCode.do")
	Observable<TempResponse> registerCode(@Query("phone") String phone);

	// 注册
	@GET("http://www.service.example:8088/app/public/system/appUserRegister.do")
	Observable<TempResponse> appUserRegister(@Query("userName") String phone,
			@Query("password") String pwd, @Query("code") String code);

	// 编辑个人信息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/updateMember.do")
	Observable<TempResponse> updateMember(@Field("museId") String muesId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("musePhone") String musePhone,
			@Field("museSex") String museSex, @Field("museEmail") String email,
			@Field("museAddress") String museAddress,
			@Field("museImage") String museImage,
			@Field("museNickName") String nickName,
			@Field("museTrueName") String museTrueName,
			@Field("museBirthday") String museBirthday,
			@Field("museMinfId") String museMinfId,
			@Field("museCorporation") String museCorporation,
			@Field("museDepart") String museDepart,
			@Field("musePosition") String musePosition,
			@Field("museEducation") String museEducation);

	// 第三方登录
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/mall/userThirdLogin.do")
	Observable<ResponseLoginInfo> userThirdLogin(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("museUserName") String museUserName,
			@Field("museImage") String museImage,
			@Field("museWechatOpenid") String wechatId);

	// 获取绑定手机号码的验证码
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/system/saveBandingPhoneCode.do")
	Observable<ResponsegetCode> saveBandingPhoneCode(
			@Field("phone") String phone);

	// 查询实名认证信息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/certificationMemberInfo.do")
	Observable<ResponseGetRealnameInfo> certificationMemberInfo(
			@Field("museId") String museId,
			@Field("musePwd") String musePassword,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("muceStatus") String Status);

	// 提交实名认证
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/certificationMember.do")
	Observable<TempResponse> certificationMember(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("muceMemberId") String muceMemberId,
			@Field("muceRealName") String muceRealName,
			@Field("mucePhone") String mucePhone,
			@Field("muceIdcardNo") String muceIdcardNo,
			@Field("muceLicence") String muceLicence,
			@Field("muceIdcardFront") String muceIdcardFront,
			@Field("muceIdcardBack") String muceIdcardBack,
			@Field("muceGender") String muceGender,
			@Field("muceRemark") String muceRemark);

	// 获取已绑定的手机号码
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/user/getBoundPhone.do")
	Observable<ResponsegetBoundPhone> getBoundPhone(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 绑定账号
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/binding/saveBinding.do")
	Observable<Responsegetbing> saveBinding(@Field("museMinfId") String museMinfId,
			@Field("museId") String museId,@Field("museAreaId") String museAreaId
			,@Field("musePhone") String musePhone,@Field("code") String code,
			@Field("museTrueName") String museTrueName,@Field("musePwd") String musePwd);

	// 切换手机号码
	@GET("http://www.service.example:8088/app/private/system/editPhone.do")
	Observable<TempResponse> editPhone(@Query("museId") String museId,
			@Query("musePwd") String musePwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("phone") String phone, @Query("code") String code);

	// 获取更换手机号码验证码
	@GET("http://www.service.example:8088/app/private/system/editPhoneCode.do")
	Observable<TempResponse> editPhoneCode(@Query("museId") String museId,
			@Query("musePwd") String musePwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("phone") String phone);

	// 忘记密码获取验证码
	@GET("http://www.service.example:8088/app/public/system/forgetPwdCode.do")
	Observable<TempResponse> forgetPwdCode(@Query("phone") String phone);

	// 重置密码
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/mall/resetPassword.do")
	Observable<TempResponse> resetPassword(@Field("userName") String userName,
			@Field("newPwd") String currentPwd, @Field("code") String code);

	// 修改密码
	@GET("http://www.service.example:8088/app/private/mall/updateUserPassword.do")
	Observable<TempResponse> updateUserPassword(@Query("museId") String museId,
			@Query("musePwd") String musePwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("musePhone") String musePhone,
			@Query("newPwd") String currentPwd, @Query("exPwd") String passWord);

	// 获取用户基础信息
	@GET("http://www.service.example:8088/app/private/system/queryMemberInfoById.do")
	Observable<ResponseActPersonalInfogetInfo> queryMemberInfoById(
			@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag);

	// 退出登录
	@GET("http://www.service.example:8088/app/public/system/exitLogin.do")
	Observable<TempResponse> exitLogin(@Query("museId") String museId);

	// 我的钱包-账户余额
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/queryMemberMuseEpurseInfoById.do")
	Observable<ResponseFragMineQueryBlance> queryMemberMuseEpurseInfoById(
			@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 我的钱包-账户流水
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryMemberEpurseFlowList.do")
	Observable<ResponseActWalletFlow> queryMemberEpurseFlowList(
			@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("meflDirection") String meflDirection,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 我的银行卡列表
	@GET("http://www.service.example:8088/app/private/mall/queryAllMemberBankList.do")
	Observable<ResponeActAllBank> queryAllMemberBankList(
			@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag);

	// 根据ID获取银行卡信息
	@GET("http://www.service.example:8088/app/private/mall/queryMemberBankByMuseId.do")
	Observable<ResponeActBank> queryMemberBankByMuseId(
			@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mbanId") String mbanId);

	// 添加银行卡
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/saveAddMemberBank.do")
	Observable<TempResponse> saveAddMenberBank(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mbanName") String mbanName,
			@Field("mbanImage") String mbanImage,
			@Field("mbanCardFront") String cardFront,
			@Field("mbanCardBack") String mbanCardBack,
			@Field("mbanModifyTime") String mbanModifyTime,
			@Field("mbanPhone") String mbanPhone,
			@Field("mbanBankId") String mbanBankId,
			@Field("mbanMemberId") String mbanMemberId,
			@Field("mbanAcctName") String mbanAcctName);

	// 更新银行卡
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/updateMemberBank.do")
	Observable<TempResponse> updateMemberBank(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mbanName") String mbanName,
			@Field("mbanImage") String mbanImage,
			@Field("mbanCardFront") String cardFront,
			@Field("mbanCardBack") String mbanCardBack,
			@Field("mbanModifyTime") String mbanModifyTime,
			@Field("mbanPhone") String mbanPhone,
			@Field("mbanBankId") String mbanBankId,
			@Field("mbanMemberId") String mbanMemberId,
			@Field("mbanAcctName") String mbanAcctName);

	// 删除银行卡
	@GET("http://www.service.example:8088/app/private/mall/deleteMemberBank.do")
	Observable<TempResponse> deleteMemberBank(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mbanId") String mbanId);

	// 我的基础登录信息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/user/openApp.do")
	Observable<ResponseOpenApp> openApp(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 获取支付宝支付信息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/getAlipayInfo.do")
	Observable<ResponseAlipayInfo> getAlipayInfo(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);


	//查询会员提现账号列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/apliay/findApliay.do")
	Observable<ResponsefindI> findApliay(@Field("museId") String museId,
												@Field("musePassword") String currentPwd,
												@Field("museOnlineTag") String museOnlineTag);
	// 保存支付宝提现账号
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/alipay/saveAlipayWithdrawals.do")
	Observable<TempResponse> saveAlipayWithdrawals(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("aplipayName") String aplipayName,
			@Field("alipayNo") String alipayNo);

	// 查询版本配置
	@GET("http://www.service.example:8088/app/public/system/queryVerConfiguration.do")
	Observable<ReponseUpdateInfo> queryVerConfiguration(
			@Query("typeVer") String typeVer);

	// 获取融云用户名和密码
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/user/getOpemImNameNPwd.do")
	Observable<ResponseGetRongYunToken> getOpemImNameNPwd(
			@Field("museId") String museId, @Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("museOtherId") String museOtherId);

	// 附近的人
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/findNearby.do")
	Observable<ResponseNearBy> findNearby(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("lng") String lng, @Field("lat") String lat,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 标记已读
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/markRead.do")
	Observable<TempResponse> markRead(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("museIds") String museIds);

	// 查询未读消息数
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryUnreadMallMessage.do")
	Observable<ResponseNewsNum> queryUnreadMallMessage(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 图片上传
	@Multipart
	@POST("http://www.service.example:8088/common/file/uploadUEImg.do")
	Observable<ResponseUploadPic> uploadUEImg(
			@PartMap Map<String, RequestBody> Params);

	// 信息中心(好友信息)
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/findFriendsList.do")
	Observable<ResponseIFollowList> findFriendsList(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("page") String page,
			@Field("pageSize") String pageSize);

	// 信息中心(已关注人信息)
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/findIdolList.do")
	Observable<ResponseIFollowList> findIdolList(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("page") String page,
			@Field("pageSize") String pageSize);

	// 信息中心(粉丝人信息)
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/findFansList.do")
	Observable<ResponseMsgCenter> findFansList(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("page") String page,
			@Field("pageSize") String pageSize);

	// 消息中心
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryMallMessageCenter.do")
	Observable<ResponseMsgCenter> queryMallMessageCenter(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("page") String page,
			@Field("pageSize") String pageSize);

	// 取消关注
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/cancelFollow.do")
	Observable<TempResponse> cancelFollow(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("idolMuseId") String idolMuseId);

	// 设置别称
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/setAlias.do")
	Observable<TempResponse> setAlias(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("idolMuseId") String idolMuseId, @Field("name") String name);

	// 添加好友通过museId
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/addFriendByMuseId.do")
	Observable<TempResponse> addFriendByMuseId(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("idolMuseId") String idolMuseId);

	// 关注
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/follow.do")
	Observable<TempResponse> follow(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("idolMuseId") String idolMuseId);

	// 通过手机号关注
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/followByPhone.do")
	Observable<TempResponse> followByPhone(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("phone") String phone);

	// 通过昵称关注
	@FormUrlEncoded
	@POST("http://www.service.example:8088//app/private/relation/followByNickName.do")
	Observable<TempResponse> followByNickName(
			@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("nickName") String nickName);
	// 好友个人主页
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/friendsHomePage.do")
	Observable<ResponseActPersonalPage> friendsHomePage(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("friendsId") String friendsId, @Field("page") String page,
			@Field("pageSize") String pageSize);

	// 查询积分流水
	@GET("http://www.service.example:8088/app/private/mall/queryMemberIntegrationFlow.do")
	Observable<ResponseActScoreFlowInfo> queryMemberIntegrationFlow(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("page") String page, @Query("pageSize") String pageSize);

	//查询专栏消息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findSpecialMessage.do")
	Observable<ResponsefindSpecialMessage> findSpecialMessage(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag);
		
	//查询专栏消息详情
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findSpecialMessageDetail.do")
	Observable<ResponsefindSpecialMessageDetail> findSpecialMessageDetail(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("smesId") String smesId);
	//查询未阅读记录
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findNoIsreader.do")
	Observable<ResponsefindNoIsreader> findNoIsreader(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);	
	//查询我的订阅专栏
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findMySubscribe.do")
	Observable<ResponsefindMySubscribe> findMySubscribe(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);

	//查询专栏详情
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/specialColumn/findSpecialColumnDetails.do")
	Observable<ResponsefindSpecialColumnDetails> findSpecialColumnDetails(
			@Field("museId") String museId,
			@Field("scolId") String scolId);
	//专栏设置查询
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/specialColumn/findSpecialColumnSet.do")
	Observable<ResponsefindSpecialColumnSet> findSpecialColumnSet(
			@Field("scolId") String scolId,
			@Field("page") String page, @Field("pageSize") String pageSize);
	//查询推荐
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findRecommend.do")
	Observable<ResponsefindRecommend> findRecommend(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);
	//查询我提出过的问题
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findQuestion.do")
	Observable<ResponsefindQuestion> askQuestion(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page,
			@Field("pageSize") String pageSize);	
	//查询消息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/findMallMessage.do")
	Observable<ResponsefindMallMessage> findMallMessage(
			@Field("museId") String museId,
			@Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page,
			@Field("pageSize") String pageSize);
	//查询专栏列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/specialColumn/findSpecialColumn.do")
	Observable<ResponsefindSpecialColumn> findSpecialColumn(
			@Field("museId") String museId,
			@Field("page") String page,
			@Field("pageSize") String pageSize);
	
	//查询最热商品
	@POST("http://www.service.example:8088/app/public/change/findHottestGoods.do")
	Observable<ResponsefindHottestGoods> findHottestGoods();
	//查询身份列表
	@POST("http://www.service.example:8088/app/public/mallIdentity/findMallIdentity.do")
	Observable<ResponseAdressShenfenList> findMallIdentity();
	
	//查询微信openId
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/wechat/findOpendId.do")
	Observable< ResponsefindI> findOpendId(@Field("content") String content,
										   @Field("type") String type);
	
	//按名称查询专栏
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/specialColumn/findSpecialName.do")
	Observable< ResponsefindSpecialName> findSpecialName(@Field("scolName") String scolName);
		
		
	//按ID查询专栏
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/change/findSpecialColumn.do")
	Observable<ResponsefindSpecialColumn1> findSpecialColumn1(@Field("ids") String ids);
	
	//首页搜索
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/change/findIndexSearchs.do")
	Observable<ResponsefindIndexSearchs> findIndexSearchs(@Field("searchContent") String searchContent,@Field("page") String page,@Field("pageSize") String pageSize);

	//查询推荐商品
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/change/findMallGoodsRecommend.do")
	Observable<ResponsefindMallGoodsRecommend> findMallGoodsRecommend(@Field("mgooIds") String mgooIds,@Field("page") String page,@Field("pageSize") String pageSize);
	//查询我的商品套餐
	@GET("http://www.service.example:8088/app/private/mallGoods/findMyMallGoodsSet.do ")
	Observable<ResponsePersonaljishu> findMyMallGoodsSet(@Query("mgooId") String mgooId,
			@Query("museId") String museId, @Query("musePwd") String musePwd,
			@Query("museOnlineTag") String museOnlineTag);
	// 创建偷听订单
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/saveSecretlyListenOrder.do")
	Observable<ResponseListenerOrder> saveSecretlyListenOrder(
			@Field("museId") String museId, @Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgquId") String mgquId);

	// 用积分和币支付
	@GET("http://www.service.example:8088/app/private/mall/payOrderByCoin.do?")
	Observable<TempResponse> payOrderByCoin(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("payTime") String payTime,
			@Query("creditsSum") String creditsSum,@Query("coinSum") String coinSum);

	// 查询商品套餐
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsSet.do")
	Observable<ResponsePersonalBianjiPush> queryMallGoodsjishu(
			@Query("mgooId") String mgooId, @Query("museId") String museId,
			@Query("musePwd") String musePwd,
			@Query("museOnlineTag") String museOnlineTag);

	// 支付订单
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/payOrder.do")
	Observable<TempResponse> payOrder(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("payment") String payment,
			@Field("tradeNo") String tradeNo, @Field("payTime") String payTime,
			@Field("outTradeNo") String outTradeNo);

	// 钱包余额支付订单
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/payOrderByEpurse.do")
	Observable<TempResponse> payByMemberEpurse(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("outTradeNo") String outTradeNo,
			@Field("payTime") String payTime);

	// 查询会员积分信息
	@GET("http://www.service.example:8088/app/private/mall/queryMmemberScore.do")
	Observable<ResponseActScoreInfo> queryMmemberScore(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag);

	// 积分兑换商品
	@GET("http://www.service.example:8088/app/private/mall/saveMallIntegrationGoods.do")
	Observable<TempResponse> saveMallIntegrationGoods(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("migoId") String migoId, @Query("count") String count);
	
	//粉丝圈的视频和问题列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/fansMallGoodsAndQuestionList.do")
	Observable<ResponseFriendCircleList> fansMallGoodsAndQuestionList(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page,
			@Field("pageSize") String pageSize);

	// 首页视频列表
	@GET("http://www.service.example:8088/app/public/mallGoods/homeMallGoodsList.do")
	Observable<ResponseFragHomeHotVideos> homeMallGoodsList(
			@Query("mgooTypeId") String typeId,
			@Query("neworhot") String neworhot, @Query("page") String page,
			@Query("pageSize") String pageSize);

	// 视频列表查询
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsList.do")
	Observable<ResponseVideoList> mallGoodsList(
			@Query("mgooOtherId") String typeId,
			@Query("mgooName") String mgooName,
			@Query("pageSize") String pageSize, @Query("page") String page,
			@Query("mgooSubTitle") String mgooSubTitle,
			@Query("mgooMemberId") String mgooMemberId,
			@Query("mgooTypeId") String mgooTypeId,
			@Query("mgooTypeTwo") String mgooTypeTwo,
			@Query("mgooIsFree") String mgooIsFree,
			@Query("neworhot") String neworhot,
			@Query("museId") String museId,
			@Query("price") String price,
			@Query("comment") String comment,
			@Query("view") String view,@Query("like") String like);

	// 回答问题
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/answerMallGoodsQuestion.do")
	Observable<TempResponse> answerMallGoodsQuestion(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgquId") String mgquId,
			@Field("answerUrl") String answerUrl,
			@Field("mgpuAnswerDuration") String mgpuAnswerDuration);

	// 查询会员币流水列表
	@GET("http://www.service.example:8088/app/private/mall/queryMemberCoinFlow.do?")
	Observable<ResponsePersonalMonenysPush> queryMemberCoinFlow(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 查询会员币
	@GET("http://www.service.example:8088/app/private/mall/queryMmemberCoin.do?")
	Observable<ResponseKouqiangbin> queryMmemberCoin(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag);

	// 创建视频订单
	@GET("http://www.service.example:8088/app/private/mall/saveMallOrder.do?")
	Observable<ResponseCrateVideoOrder> saveMallOrder(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("msadAreaId") String addressId,
			@Query("mordNum") String mordNum, @Query("mgooId") String mgooId);

	// 创建套餐订单
	@GET("http://www.service.example:8088/app/private/mall/saveMallOrder.do?")
	Observable<ResponseCrateVideoOrder> saveMallOrder(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("msadAreaId") String addressId,
			@Query("mordNum") String mordNum, @Query("mgooId") String mgooId,
			@Query("mordGoodsSetId") String mordGoodsSetId);
	// 查询待回答的问题
	@GET("http://www.service.example:8088/app/private/mall/toAnswerMallGoodsQuestion.do?")
	Observable<ResponsetoAnswerMallGoodsQuestion> toAnswerMallGoodsQuestion(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mgquId") String mgquId);
	// 用积分和币支付积分订单
	@GET("http://www.service.example:8088/app/private/mall/payCreditsOrderByCoin.do?")
	Observable<ResponsetoAnswerMallGoodsQuestion> payCreditsOrderByCoin(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("payTime") String payTime,
			@Query("creditsSum") String creditsSum,
			@Query("coinSum") String coinSum);

	// 用币支付套餐订单
	@GET("http://www.service.example:8088/app/private/mall/payOrderSetByCoin.do?")
	Observable<TempResponse> payOrderSetByCoin(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("outTradeNo") String outTradeNo,
			@Query("payTime") String payTime, @Query("payType") String payType);

	// 订阅专栏生成订单
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumnOrder/saveSpecialColumnOrder.do")
	Observable<ResponsesaveOrder> saveSpecialColumnOrder(
			@Field("scorScolId") String scorScolId,
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);
	
	// 订阅专栏
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/specialColumn/saveSubscribeSpecial.do")
	Observable<ResponsesaveSubscribeSpecial> saveSubscribeSpecial(
			@Field("scolId") String scolId, @Field("type") String type,
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 用币支付订单
	@GET("http://www.service.example:8088/app/private/mall/payOrderByCoin.do?")
	Observable<TempResponse> payOrderByCoin(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("outTradeNo") String outTradeNo,
			@Query("payTime") String payTime);

	// 查询融云AppKey和Secret
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/system/queryRongyunAppKeySecret.do")
	Observable<ResponseRongYunToken> queryRongyunAppKeySecret(
			@Field("museId") String museId, @Field("musePwd") String musePwd,
			@Field("museOnlineTag") String museOnlineTag);

	// 查询联系方式
	@POST("http://www.service.example:8088/app/public/mall/contactInformation.do")
	Observable<ResponseGetLine> contactInformation();

	// 分享视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/addMallGoodsShare.do")
	Observable<ResponseShare> addMallGoodsShare(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgooId") String mgooId);

	// 查询币兑换比例
	@GET("http://www.service.example:8088/app/public/mall/coinAcale.do")
	Observable<ResponseBilie> coinAcale();

	// 查询广告宣传图
	@GET("http://www.service.example:8088/app/public/mall/queryAdvertismentById.do")
	Observable<ResponseGetAds> queryAdvertismentById(@Query("Id") String id);
	// 添加意见反馈
	@GET("http://www.service.example:8088/app/private/mall/userFeedbackinfo.do")
	Observable<TempResponse> userFeedbackinfo(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("content") String content, @Query("phone") String phone,
			@Query("member") String member, @Query("email") String email,
			@Query("devicetype") String type);

	// 我收藏的视频列表
	@GET("http://www.service.example:8088/app/private/mallGoods/myMallCollectGoods.do")
	Observable<ResponseActSelectVideos> myMallCollectGoods(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 收藏视频
	@GET("http://www.service.example:8088/app/private/mallGoods/mallCollectGoods.do")
	Observable<TempResponse> mallCollectGoods(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mcgoGoodsId") String shopId);

	// 收藏商品
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/collectGoods.do")
	Observable<TempResponse> collectGoods(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mcgoGoodsId") String mcgoGoodsId,
			@Field("mcgoMcgoPrice") String mcgoMcgoPrice);

	// 取消收藏视频
	@GET("http://www.service.example:8088/app/private/mallGoods/deleteMyMallCollectGoods.do")
	Observable<TempResponse> deleteMyMallCollectGoods(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mcgoId") String shopId);

	// 删除视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/deleteMallGoods.do")
	Observable<TempResponse> deleteMallGoods(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("vId") String vId);

	// 修改视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/updateMallGoods.do")
	Observable<TempResponse> updateMallGoods(
			@FieldMap Map<String, String> hashMap);
	//添加视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/addMallGoods.do")
	Observable<TempResponse> addMallGoods(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgooName") String mgooName,
			@Field("mgooSubTitle") String mgooSubTitle,
			@Field("mgooPrice") String mgooPrice,
			@Field("mgooImage") String mgooImage,
			@Field("mgooSort") String mgooSort,
			@Field("mgooStatus") String mgooStatus,
			@Field("mgooIsFree") String mgooIsFree,
			@Field("mgooIsOrig") String mgooIsOrig,
			@Field("mgooIsAnon") String mgooIsAnon,
			@Field("mgooSaleNum") String mgooSaleNum,
			@Field("mgooCommentNum") String mgooCommentNum,
			@Field("mgooLikeNum") String mgooLikeNum,
			@Field("mgooClickNum") String mgooClickNum,
			@Field("mgooPermission") String mgooPermission,
			@Field("mgooIsPass") String mgooIsPass,
			@Field("mgooTypeId") String mgooTypeId,
			@Field("mgooTypeTwo") String mgooTypeTwo,
			@Field("mgooContent") String mgooContent,
			@Field("mgooUrl") String mgooUrl,
			@Field("mgooVideoSumType") String mgooVideoSumType,
			@Field("mgsGoodsLookTime") String mgsGoodsLookTime);
	//添加视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/addMallGoods.do")
	Observable<ResponeActduoji> addMallGoods(
			@FieldMap Map<String, String> hashMap);
	// 我的提问列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryMyMallGoodQuestion.do")
	Observable<ResponseMyQuestionList> queryMyMallGoodQuestion(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 我的回答列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryMyAnswerOfMallGoods.do")
	Observable<ResponseMyAnswerList> queryMyAnswerOfMallGoods(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgpuAnswerStatus") String mgpuAnswerStatus,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 评论视频
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/mallGoodsComment.do")
	Observable<TempResponse> mallGoodsComment(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgcoContent") String mgcoContent,
			@Field("mgcoAuthor") String mgcoAuthor,
			@Field("mgcoCommentStars") String mgcoCommentStars,
			@Field("mgcoServiceStars") String mgcoServiceStars,
			@Field("mgcoIsAnonymous") String mgcoIsAnonymous,
			@Field("mgcoImage") String mgcoImage,
			@Field("mgcoGoodsId") String mgcoGoodsId);

	// 添加应用日志
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/user/addMemberAppLog.do")
	Observable<TempResponse> addMemberAppLog(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("maloTime") String maloTime, @Field("maloIp") String maloIp);

	// 我的视频列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryMyMallGoodsList.do")
	Observable<ResponseMyBuyVideo> queryMyMallGoodsList(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 提问生成订单
	@GET("http://www.service.example:8088/app/private/mall/saveQuestionMallOrder.do")
	Observable<ReponseQuestionOrde> mallGoodsQuestion(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mgquName") String mgquName,
			@Query("mgquGoodsId") String mgquGoodsId,
			@Query("mgpuPermisssion") String mgpuPermisssion);

	// 查询视频套餐
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsSet.do?")
	Observable<ResponsePersonalBianjiPush> mallGoodsSet(
			@Query("mgooId") String mgooId, @Query("museId") String museId);

	// 获取视频评论列表
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsCommentList.do")
	Observable<ResponseGoodsCommentList> mallGoodsCommentList(
			@Query("mgcoGoodsId") String mgooId, @Query("museId") String museId,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 获取视频基础信息
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsDetails.do")
	Observable<ResponseActGoodsDetail> mallGoodsDetails(
			@Query("mgooId") String mgooId, @Query("museId") String museId);

	// 添加套餐
	@GET("http://www.service.example:8088/app/public/mallGoods/addMallGoodsSet.do?")
	Observable<ResponsetoAnswerMallGoodsQuestion> addMallGoodsSet(
			@Query("museId") String museId,
			@Query("mgsGoodsId") String mgsGoodsId,
			@Query("mgsGoodsOrder") String mgsGoodsOrder,
			@Query("mgsGoodsPrice") String mgsGoodsPrice,
			@Query("mgsGoodsImage") String mgsGoodsImage,
			@Query("mgsGoodsUrl") String mgsGoodsUrl);

	// 添加套餐
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/mallGoods/addMallGoodsSet.do")
	Observable<TempResponse> addMallGoodsSet(
			@FieldMap Map<String, String> hashMap);

	// 视频分类列表
	@GET("http://www.service.example:8088/app/public/mallGoods/mallGoodsTypeList.do")
	Observable<ResponseViedeoClassify> mallGoodsTypeList(
			@Query("mgtyParentId") String museId, @Query("page") String page,
			@Query("pageSize") String pageSize);

	// mallGoodsLike 喜欢不喜欢视频
	@GET("http://www.service.example:8088/app/private/mallGoods/mallGoodsLike.do")
	Observable<TempResponse> mallGoodsLike(@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mgliGoodsId") String mgooId, @Query("mgliAttitude") String attitude);

	// 举报视频
	@GET("http://www.service.example:8088/app/private/mall/saveMallGoodsReport.do")
	Observable<TempResponse> saveMallGoodsReport(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mgreGoodsId") String mgooId,
			@Query("mgreContent") String mgreContent);

	// 查询视频的问答列表
	@GET("http://www.service.example:8088/app/public/mall/queryMallGQuestionByMallId.do")
	Observable<ResponseActGoodsDetailQAList> queryMallGQuestionByMallId(
			@Query("museId") String museId,
			@Query("mgquGoodsId") String mgquGoodsId,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 删除套餐
	@GET("http://www.service.example:8088/app/public/mallGoods/deleteMallGoodsSet.do?")
	Observable<TempResponse> deleteMallGoodsSet(@Query("mgsId") String mgsId);

	// 问答点赞点踩
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/saveMallGoodsQuestionAttitude.do")
	Observable<TempResponse> saveMallGoodsQuestionAttitude(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgquId") String mgquId, @Field("mgqaType") String mgqaType);

	// 我的评论列表
	@GET("http://www.service.example:8088/app/private/mall/queryMyMallGoodsComment.do")
	Observable<ResponseActMyCommentList> queryMyMallGoodsComment(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 我的收藏的视频取消收藏
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/deleteCollectGoodsInPage.do")
	Observable<TempResponse> deleteCollectGoodsInPage(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgooId") String mgooId);

	// 设置默认地址
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/setDefaultMallShippingAddress.do")
	Observable<TempResponse> setDefaultMallShippingAddress(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("msadId") String msadId);

	// 修改地址
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/updateMallShippingAddress.do")
	Observable<TempResponse> updateMallShippingAddress(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("msadProvinceId") String msadProvinceId,
			@Field("msadProvinceName") String msadProvinceName,
			@Field("msadCityId") String msadCityId,
			@Field("msadCityName") String msadCityName,
			@Field("msadAreaId") String msadAreaId,
			@Field("msadAreaName") String msadAreaName,
			@Field("msadEmail") String msadEmail,
			@Field("msadAddr") String msadAddr,
			@Field("msadReceiverName") String msadReceiverName,
			@Field("msadMobileNo") String msadMobileNo,
			@Field("msadMemberId") String msadMemberId,
			@Field("msadLng") String msadLng,
			@Field("msadLat") String msadLat,
			@Field("msadId") String msadId,
			@Field("msadIsDefault") String msadIsDefault);

	// 删除快递地址
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/deleteMallShippingAddress.do")
	Observable<TempResponse> deleteMallShippingAddress(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("ids") String ids);

	// 查询区域和省市县
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/area/findArea.do")
	Observable<ResponseAdressAreaRoomList> findArea(@Field("APid") String APid);

	// 获取视频详情通过视频ID
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/public/mallGoods/mallGoodsDetailsById.do")
	Observable<ResponseGoodsInfo> mallGoodsDetailsById(
			@Field("mgooId") String mgooId);

	// 个人视频列表
	@GET("http://www.service.example:8088/app/private/mall/queryMallGoodsList.do")
	Observable<ResponsePersonalVideosPush> queryMallGoodsList(
			@Query("museId") String museId, @Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("page") String page, @Query("pageSize") String pageSize);

	// 圈子列表
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/chatgroup/queryChatGroupList.do")
	Observable<ResponseActGroupList> queryChatGroupList(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("page") String page, @Field("pageSize") String pageSize);

	// 创建圈子
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/chatgroup/createChatGroup.do")
	Observable<ResponseCrateGroupChat> createChatGroup(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("friendsIds") String friendsIds);

	// 加入圈子
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/joinChatGroup.do")
	Observable<TempResponse> joinChatGroup(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("cgroId") String cgroId);

	// 退出圈子
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/chatgroup/quitChatGroup.do")
	Observable<TempResponse> quitChatGroup(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("memberId") String memberId, @Field("cgroId") String cgroId);

	// 解散圈子
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/chatgroup/dismissChatGroup.do")
	Observable<TempResponse> dismissChatGroup(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("cgroId") String cgroId);

	// 修改圈子
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/relation/updateChatGroupName.do")
	Observable<TempResponse> updateChatGroupName(
			@Field("museId") String museId, @Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("cgroImage") String cgroImage,
			@Field("cgroId") String cgroId, @Field("cgroName") String cgroName);

	// 登录
	@GET("http://www.service.example:8088/app/public/mall/userLogin.do")
	Observable<ResponseLoginInfo> userLogin(
			@Query("musePhone") String musePhone,
			@Query("musePwd") String currentPwd);
	//申请提现
	@GET("http://www.service.example:8088/app/private/user/applyToCash.do")
	Observable<TempResponse> applyToCash(
			@Query("museId") String museId,
			@Query("musePwd") String currentPwd,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("mewiMemberId") String mewiMemberId,
			@Query("mewiBankId") String mewiBankId,
			@Query("mewiAmount") String mewiAmount);
	// 记录视频浏览
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mallGoods/mallGoodsView.do")
	Observable<TempResponse> mallGoodsView(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mgviGoodsId") String mgviGoodsId);

	// 获取微信用户信息
	@GET("https://api.weixin.qq.com/sns/userinfo")
	Observable<ResponseWxInfo> userinfo(@Query("access_token") String token,
			@Query("openid") String openId);

	// 获取微信access_token
	@GET("https://api.weixin.qq.com/sns/oauth2/access_token")
	Observable<ResponseTooken> accesToken(@Query("appid") String appId,
			@Query("secret") String secret, @Query("code") String code,
			@Query("grant_type") String grantType);

	// 获取微信支付信息
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/getWxpayInfo.do")
	Observable<ResponseWexinPayInfo> getWxpayInfo(@Field("museId") String museId,
			@Field("musePwd") String platformType, @Field("museOnlineTag") String museOnlineTag);

	// 创建钱包充值订单
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/saveMemberEpurseOrder.do")
	Observable<ResponseActChargeOrderInfo> saveMemberEpurseOrder(
			@Field("museId") String museId, @Field("musePwd") String platformType,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("meorAmount") String meorAmount);
	// 创建币充值订单
	@GET("http://www.service.example:8088/app/private/mall/saveMemberCoinOrder.do")
	Observable<ResponseActChargeOrderInfo> saveMemberEpurseOrder(
			@Query("museId") String museId, @Query("musePwd") String platformType,
			@Query("museOnlineTag") String museOnlineTag,
			@Query("meorAmount") String meorAmount,@Query("meorAmountCoin") String orderId);

	// 查询支付方式
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/mall/queryAppOrderPayMentType.do")
	Observable<ResponseActPaymentTypeInfo> queryAppOrderPayMentType(
			@Field("museId") String museId, @Field("musePwd") String platformType,
			@Field("museOnlineTag") String museOnlineTag);

	// 更新用户经纬度
	@FormUrlEncoded
	@POST("http://www.service.example:8088/app/private/user/updateUserLngLat.do")
	Observable<TempResponse> updateUserLngLat(@Field("museId") String museId,
			@Field("musePwd") String currentPwd,
			@Field("museOnlineTag") String museOnlineTag,
			@Field("mllnLng") String mllnLng, @Field("mllnLat") String mllnLat);

}
