/*
 * Shows one member's personal page: a header filled from a profile request and a pull-to-refresh
 * list of that member's videos, loaded page by page. The member id comes from the intent extra
 * read in setContentView, and every request here uses it. The code therefore needs setContentView
 * to run before setListeners, which creates the presenter, and before bindValues, which first uses
 * it. friendsHomePage keeps the latest good profile in mPersonalPage, and the follow and
 * add-friend clicks read it. A successful follow or unfollow reloads the profile so the button
 * label and fan count follow the new state.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.statusUtil.StatusBarCompat2;
import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalPage;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

public class ActPersonalPage extends TempActivity implements TempPullableViewI<ResponseVideoList>{

    @Bind(R.id.act_personal_page_head)
    TempRoundImage mActPersonalPageHead;
    @Bind(R.id.act_personal_page_name)
    TextView mActPersonalPageName;
    @Bind(R.id.act_personal_page_grade_image)
    ImageView mActPersonalPageGradeImage;
    @Bind(R.id.act_personal_page_fans_num)
    TextView mActPersonalPageFansNum;
    @Bind(R.id.act_personal_page_video_num)
    TextView mActPersonalPageVideoNum;
    @Bind(R.id.act_personal_page_fans_name)
    TextView act_personal_page_fans_name;
    @Bind(R.id.act_personal_page_video_sex)
    TextView act_personal_page_video_sex;
    @Bind(R.id.act_personal_page_fans_position)
    TextView act_personal_page_fans_position;
    @Bind(R.id.act_personal_page_fans_company)
    TextView act_personal_page_fans_company;
    @Bind(R.id.act_personal_page_add_care)
    Button mActPersonalPageAddCare;
    @Bind(R.id.act_personal_page_add_friend)
    Button act_personal_page_add_friend;
    @Bind(R.id.act_personal_page_rlv)
    TempRefreshRecyclerView mActPersonalPageRlv;


    private String useImage;
    /**
     * Holds the last profile response with flag 1. It is null until friendsHomePage succeeds, and
     * while it is null a click on the follow button does nothing.
     */
    private ResponseActPersonalPage mPersonalPage;

    /**
     * Id of the member being viewed, taken from the tem_key_id extra. It is the profile target,
     * the video list filter and the follow target. It is also compared with the logged-in id to
     * detect the user's own page.
     */
    private String museUserName;
    private TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity> mAdapter;
    /**
     * The presenter drives paging for the video list and reports results back through onRefresh
     * and onLoadmore.
     */
    private TempPullablePresenterImpl<ResponseVideoList> mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        StatusBarCompat2.translucentStatusBar(this);
        setContentView(R.layout.act_personal_page_layout1);
        // Read here, before setListeners and bindValues build requests that pass this id.
        museUserName = getIntent().getStringExtra("tem_key_id");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

        // createObservable is called for every page request, both refresh and load-more, with the
        // page number to fetch.
        mPrestener = new TempPullablePresenterImpl<ResponseVideoList>(this){
            @Override
            public Observable<ResponseVideoList> createObservable(int requestPage, int pageNum, int maxResult) {

                // The page size is fixed at "10" and requestPage is sent as text. The member id
                // fills the owner slot, and every other filter is null.
                return TempRemoteApiFactory
                        .createRemoteApi(TempAction.class)
                        .mallGoodsList(null,null, "10", requestPage + "", null,museUserName, null
                                , null, null, null, null, null, null, null, null);
            }
        };
    }


    @Override
    protected void bindValues() {
        // Gives the toolbar a transparent background and a white back icon. The visible title goes
        // into the layout's own title view instead of the toolbar's built-in title.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbar.setBackgroundColor(0x00000000);
            toolbar.setNavigationIcon(R.mipmap.back_icon_white);
            if (mTitle != null) {
                mTitle.setText("个人主页");
            }
            mTitle.setTextColor(getResources().getColor(R.color.white));
        }
        // Starts the profile request. Its callback touches only header views, so it does not
        // depend on the list setup that follows.
        friendsHomePage();
        mActPersonalPageRlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pull-to-refresh asks the presenter for a fresh first load of the video list.
        mActPersonalPageRlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });

        // Fills each video row with its image, name, content, creation time, click count, like
        // count, comment count, duration and price. The counts carry the "次" suffix and the price
        // carries the "￥" prefix.
        mAdapter = new TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_common_video_select_window_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseVideoList.ResultEntity.RowsEntity data) {
                ImageLoader.getInstance().displayImage(data.getMgooImage(),
                        (ImageView) holder.getView(R.id.item_act_goods_detail_frame2_goods_image));
                holder.setText(R.id.item_act_goods_detail_frame2_goods_name, data.getMgooName());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_info, data.getMgooContent());
                holder.setText(R.id.item_act_goods_detail_frame2_goods_time, data.getMgooCreateTime());
                holder.setText(R.id.click_number,data.getMgooClick()+"次");
                TextView durationTv = (TextView) holder.getView(R.id.time_tv);
                holder.setText(R.id.item_act_goods_detail_frame2_goods_zan,data.getMgooLikeNum());
                holder.setText(R.id.item_act_search_comment2,data.getMgooCommentNum()+"次");
                if (!TextUtils.isEmpty(data.getMgooPlaybackLength()+"")){
                    // The playback length is parsed as a number of seconds, so "3725" shows as
                    // 01:02:05.
                    durationTv.setText(generateTime(Long.valueOf(data.getMgooPlaybackLength())));
                }
                holder.setText(R.id.item_act_goods_detail_frame2_goods_price,"￥"+data.getMgooPrice());
            }
        };

        // Reaching the end of the list asks the presenter for the next page, which arrives in
        // onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Opens the goods detail page for the tapped row's goods id, in portrait mode with
                // the vid play type.
                ActGoodsDetail.intentTo(getTempContext(), mAdapter.getData().get(position).getMgooId()+"", PlayMode.portrait, PlayType.vid,"",false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                return false;
            }
        });
        mActPersonalPageRlv.setAdapter(mAdapter);
        // Starts the first list load after the adapter is attached, so onRefresh always has an
        // adapter to fill.
        mPrestener.requestRefresh();
    }
    /**
     * Formats whole seconds as mm:ss, or as hh:mm:ss once the value reaches an hour. For example,
     * 125 gives 02:05 and 3725 gives 01:02:05. Hours are not wrapped, so 90000 gives 25:00:00. The
     * long is cut to int first.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Log.d("11111", "onProgressChanged" + seconds);
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString()
                : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }


    /**
     * Dispatches by view id for the three views whose clicks the binder forwards here.
     */
    @Override
    @OnClick({R.id.toolbar_back, R.id.act_personal_page_add_care, R.id.act_personal_page_add_friend})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.act_personal_page_add_care:
                //添加关注
                //判断是不是自己
                if (mPersonalPage == null || mPersonalPage.getResult() == null) {

                } else {
                    // On the user's own page only the label changes, and no request is sent.
                    if (TempLoginConfig.sf_getSueid().equals(museUserName)) {
                        mActPersonalPageAddCare.setText("我自己");
                    } else {
                        // isFollow 1 means already followed, so the click unfollows. Any other
                        // value sends a follow request.
                        if (mPersonalPage.getResult().getIsFollow() == 1) {
                            cancelFollow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), museUserName);
                        } else {
                            follow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), museUserName);
                        }
                    }
                }
                break;
            case R.id.act_personal_page_add_friend:
                //判断是否为自己
                if (museUserName.equals(TempLoginConfig.sf_getSueid())) {
                    showToast("不能添加自己为好友");
                    return;
                }
                //添加为好友 MuseId
                if (mPersonalPage == null || mPersonalPage.getResult() == null || TextUtils.isEmpty(mPersonalPage.getResult().getMemberId() + "")) {
                    showToast("数据获取错误");
                } else {
                    // The friend request uses the profile's member id, not museUserName.
                    followByPhone(mPersonalPage.getResult().getMemberId() + "");
                }
                break;
        }
    }


    /**
     * Sends an add-friend request with the logged-in id, password and online key. Flag 1 shows the
     * notice dialog; any other flag shows the server's message as a toast. The progress dialog is
     * closed on both completion and error.
     */
    private void followByPhone(String museId) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).addFriendByMuseId(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), museId)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse tempResponse) {
                        if (tempResponse.getFlag() == 1) {
                            initPopNotice("添加好友成功");
                        } else {
                            showToast(tempResponse.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Builds a one-off dialog from the notice layout with the given text. The dialog reference is
     * final so the OK button's listener can close it.
     */
    private void initPopNotice(String str){
        View view = getLayoutInflater().inflate(R.layout.pop_notice_layout,null);
        TextView tvText = (TextView) view.findViewById(R.id.pop_notice_text);
        tvText.setText(str);
        final AlertDialog mDailog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        view.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                }
            }
        });
        mDailog.show();
    }

    /**
     * Requests the viewed member's profile with the login id, password, online key and
     * museUserName. The last two arguments are null.
     */
    private void friendsHomePage() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).friendsHomePage(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), museUserName, null, null)
                , new TempRemoteApiFactory.OnCallBack<ResponseActPersonalPage>() {
                    @Override
                    public void onSucceed(ResponseActPersonalPage responseActPersonalPage) {
                        // Only a flag-1 response is stored and shown. Any other flag leaves the
                        // previous mPersonalPage in place and shows the server message.
                        if (responseActPersonalPage.getFlag() == 1) {
                            mPersonalPage = responseActPersonalPage;
                            if (responseActPersonalPage.getResult() != null) {
                                if (responseActPersonalPage.getResult()!=null&&responseActPersonalPage.getResult().getMuseImage() != null
                                        && !TextUtils.isEmpty(responseActPersonalPage.getResult().getMuseImage())) {
                                    // A value starting with "http" is used as the URL directly.
                                    // Anything else is passed through makeImageUrl to build the
                                    // full address.
                                    if (responseActPersonalPage.getResult().getMuseImage().startsWith("http")) {
                                        ImageLoader.getInstance().displayImage(responseActPersonalPage.getResult().getMuseImage(), mActPersonalPageHead);
                                    }else {
                                        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(responseActPersonalPage.getResult().getMuseImage()),mActPersonalPageHead);
                                    }
                                }

                                //判断用户是否为自己
                                if (TempLoginConfig.sf_getNickName().equals(responseActPersonalPage.getResult().getMemberNickName())) {
                                    mActPersonalPageAddCare.setVisibility(View.GONE);
                                    act_personal_page_add_friend.setVisibility(View.GONE);
                                }
                                mActPersonalPageName.setText(responseActPersonalPage.getResult().getMemberNickName());
                                mActPersonalPageFansNum.setText(responseActPersonalPage.getResult().getFansNum() + "");
                                mActPersonalPageVideoNum.setText(responseActPersonalPage.getResult().getMallGoodsNum() + "");
                                //粉丝名子
                                if (responseActPersonalPage.getResult()!=null&&responseActPersonalPage.getResult().getMemberName() != null
                                        && !TextUtils.isEmpty(responseActPersonalPage.getResult().getMuseTrueName())) {
                                    act_personal_page_fans_name.setText(responseActPersonalPage.getResult().getMuseTrueName());
                                }  else if (responseActPersonalPage.getResult()!=null&&responseActPersonalPage.getResult().getMemberNickName() != null
                                        && !TextUtils.isEmpty(responseActPersonalPage.getResult().getMemberNickName())) {
                                    act_personal_page_fans_name.setText(responseActPersonalPage.getResult().getMemberNickName());
                                } else {
                                    act_personal_page_fans_name.setText("未知");
                                }
                                if (responseActPersonalPage.getResult()!=null&&responseActPersonalPage.getResult().getMusePosition() != null
                                        && !TextUtils.isEmpty(responseActPersonalPage.getResult().getMusePosition())) {
                                    act_personal_page_fans_position.setText(responseActPersonalPage.getResult().getMusePosition());
                                } else {
                                    act_personal_page_fans_position.setText("未知");
                                }
                                if (responseActPersonalPage.getResult()!=null&&responseActPersonalPage.getResult().getMuseCorporation() != null
                                        && !TextUtils.isEmpty(responseActPersonalPage.getResult().getMuseCorporation())) {
                                    act_personal_page_fans_company.setText(responseActPersonalPage.getResult().getMuseCorporation());
                                } else {
                                    act_personal_page_fans_company.setText("未知");
                                }
                                // Sex values 1 and 2 map to their own labels, and any other value
                                // falls back to "保密".
                                if (responseActPersonalPage.getResult().getMuseSex() == 1) {
                                    act_personal_page_video_sex.setText("男");
                                } else if (responseActPersonalPage.getResult().getMuseSex() == 2) {
                                    act_personal_page_video_sex.setText("女");
                                } else {
                                    act_personal_page_video_sex.setText("保密");
                                }
                                // The label comes from the same id comparison that OnViewClicked
                                // uses, so the text and the click behaviour agree.
                                if (TempLoginConfig.sf_getSueid().equals(museUserName)) {
                                    mActPersonalPageAddCare.setText("我自己");
                                } else {
                                    //判断是不是已经关注过了
                                    if (responseActPersonalPage.getResult().getIsFollow() == 1) {//已关注
                                        mActPersonalPageAddCare.setText("取消关注");
                                    } else {
                                        mActPersonalPageAddCare.setText("加关注");
                                    }
                                }
                                //判断用户等级
                                if (responseActPersonalPage.getResult().getMemberLevelId() == 0) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v0);
                                } else if (responseActPersonalPage.getResult().getMemberLevelId() == 1) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v1);
                                } else if (responseActPersonalPage.getResult().getMemberLevelId() == 2) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v2);
                                } else if (responseActPersonalPage.getResult().getMemberLevelId() == 3) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v3);
                                } else if (responseActPersonalPage.getResult().getMemberLevelId() == 4) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v4);
                                } else if (responseActPersonalPage.getResult().getMemberLevelId() == 5) {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v5);
                                } else {
                                    mActPersonalPageGradeImage.setImageResource(R.mipmap.icon_member_v0);
                                }
                            }
                        } else {
                            showToast(responseActPersonalPage.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


    /*
    * 添加关注*/
    public void follow(String museLoginName, String musePassWord, String museOnlineKey, String museUserName) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).follow(museLoginName, musePassWord, museOnlineKey, museUserName)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse tempResponse) {
                        // On success the server message is shown, then the profile is reloaded so
                        // the label switches to the unfollow text and the fan count updates.
                        if (tempResponse.getFlag() == 1) {
                            initPopNotice(tempResponse.getMsg());
                            friendsHomePage();
                        } else {
                            showToast(tempResponse.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }

    /*
        * 取消关注*/
    public void cancelFollow(String museLoginName, String musePassWord, String museOnlineKey, String beMuseUserName) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory
                        .createRemoteApi(TempAction.class).cancelFollow(museLoginName, musePassWord, museOnlineKey, beMuseUserName)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse tempResponse) {
                        // Mirrors follow: a success reloads the profile, which sets the label back
                        // to the follow text.
                        if (tempResponse.getFlag() == 1) {
                            initPopNotice(tempResponse.getMsg());
                            friendsHomePage();
                        } else {
                            showToast(tempResponse.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
    }


    @Override
    public void setTitle(String stringID) {

    }

    @Override
    public void onInit(ResponseVideoList bean) {

    }

    /**
     * Gives the adapter an empty list instead of null when the response has no result or no rows.
     */
    @Override
    public void onRefresh(ResponseVideoList bean) {
        if (bean.getResult()!=null&&bean.getResult().getRows()!=null) {
            mAdapter.updateRefresh(bean.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());
        }
    }
    /**
     * The same null guard applies to load-more pages before they go to updateLoadMore.
     */
    @Override
    public void onLoadmore(ResponseVideoList bean) {
        if (bean.getResult()!=null&&bean.getResult().getRows()!=null) {
            mAdapter.updateLoadMore(bean.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void refreshStatus(boolean bool) {

    }

    @Override
    public void loadMoreStatus(boolean bool) {

    }

    /**
     * showPro and dismissPro route the presenter's progress calls to the activity's progress
     * dialog.
     */
    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void showConntectError() {

    }
    /**
     * The presenter's messages are shown through the activity's toast.
     */
    @Override
    public void toast(String info) {
        super.showToast(info);
    }
}
