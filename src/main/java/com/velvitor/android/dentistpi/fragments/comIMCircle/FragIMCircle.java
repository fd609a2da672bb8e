/*
 * Shows a feed screen with two parts: a header holding the avatar and nickname of the member
 * identified by the stored login values, and a pull-to-refresh, paged list of rows. A row's
 * pictures open a goods detail page, and its user name opens a personal page. The base fragment's
 * hooks set it up in order: initViews inflates the layout and configures the toolbar, setListeners
 * creates the paging presenter, and bundleValues loads the header, builds the list and asks for
 * the first results. The presenter fetches through createObservable and hands results back through
 * onRefresh and onLoadmore, which feed the shared adapter mAdapter.
 */
package com.velvitor.android.dentistpi.fragments.comIMCircle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.lf.tempcore.tempViews.TempRoundImage;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.comPersonalPage.ActPersonalPage;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseFriendCircleList;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import rx.Observable;

/**
 * Acts as the view side of the paging presenter, which reports results, progress and messages
 * through the callbacks below.
 */
public class FragIMCircle extends TempFragment implements TempPullableViewI<ResponseFriendCircleList> {

    @Bind(R.id.act_zone_friend_image)
    TempRoundImage act_zone_friend_image;
    @Bind(R.id.act_zone_friend_image_text)
    TextView act_zone_friend_image_text;
    @Bind(R.id.rv_zone_friend)
    TempRefreshRecyclerView rv_zone_friend;

    /**
     * Created in setListeners. bundleValues, the refresh listener and the load-more listener all
     * call into it, so it must exist before any of them runs.
     */
    private TempPullablePresenterImpl<ResponseFriendCircleList> mPrestener = null;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_im_zone_friend_layout, container, false);
        returnBack(view);
        return view;
    }

    @Override
    protected void setListeners() {
        // The anonymous subclass only defines the request for one page. The pageId it receives is
        // supplied by the presenter.
        mPrestener = new TempPullablePresenterImpl<ResponseFriendCircleList>(this) {
            @Override
            public Observable<ResponseFriendCircleList> createObservable(int pageId, int pageSize, int flag) {
                // The stored login values go with every request, and the page number is sent as a
                // string. The page size sent is the fixed string "10" rather than the pageSize
                // argument, and flag is not used.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).fansMallGoodsAndQuestionList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), pageId + "", 10 + "");
            }
        };
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void bundleValues() {
        // initLv must run before requestRefresh so that mAdapter exists when the first results
        // arrive in onRefresh. The header request runs on its own.
        queryMemberInfoById();
        initLv();
        mPrestener.requestRefresh();

    }

    /**
     * Holds the feed rows. It is created in initLv and filled only through onRefresh and
     * onLoadmore.
     */
    private TempRVCommonAdapter<ResponseFriendCircleList.ResultEntity.RowsEntity> mAdapter = null;

    private void initLv() {
        rv_zone_friend.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_zone_friend.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
        mAdapter = new TempRVCommonAdapter<ResponseFriendCircleList.ResultEntity.RowsEntity>(getContext(), R.layout.item_zone_friend_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, final ResponseFriendCircleList.ResultEntity.RowsEntity rowsEntity) {

                // The row's image field may hold one path or a comma-separated list, and only the
                // first entry is shown. For example, "a.jpg,b.jpg" loads makeImageUrl("a.jpg"),
                // and an empty field falls back to the default head icon.
                SimpleDraweeView item_zone_friend_user_photo = (SimpleDraweeView) holder.getView(R.id.item_zone_friend_user_photo);
                if (!TextUtils.isEmpty(rowsEntity.getMuseImage())) {
                    if (!rowsEntity.getMuseImage().contains(",")) {
                        if (!TextUtils.isEmpty(rowsEntity.getMuseImage())) {
                            // Decoding is downsampled to about 100 by 100 pixels and rotated from
                            // the image's orientation data, which keeps small avatars cheap in
                            // memory.
                            ImageRequest request = ImageRequestBuilder
                                    .newBuilderWithSource(Uri.parse(TempURIConfig.makeImageUrl(rowsEntity.getMuseImage())))
                                    .setResizeOptions(new ResizeOptions(100, 100))
                                    .setAutoRotateEnabled(true)
                                    .build();
                            // Passing the old controller lets Fresco reuse it when a recycled
                            // holder is rebound to another row.
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_zone_friend_user_photo.getController())
                                    .setImageRequest(request)
                                    .build();
                            item_zone_friend_user_photo.setController(controller);
                        } else {
                            item_zone_friend_user_photo.setImageResource(R.mipmap.icon_default_head);//默认头像
                        }
                    } else {
                        String[] muse_image = rowsEntity.getMuseImage().split(",");
                        if (!TextUtils.isEmpty(rowsEntity.getMuseImage())) {
                            ImageRequest request = ImageRequestBuilder
                                    .newBuilderWithSource(Uri.parse(TempURIConfig.makeImageUrl(muse_image[0])))
                                    .setResizeOptions(new ResizeOptions(100, 100))
                                    .setAutoRotateEnabled(true)
                                    .build();
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setOldController(item_zone_friend_user_photo.getController())
                                    .setImageRequest(request)
                                    .build();
                            item_zone_friend_user_photo.setController(controller);
                        } else {
                            item_zone_friend_user_photo.setImageResource(R.mipmap.icon_default_head);//默认头像
                        }
                    }
                } else {
                    item_zone_friend_user_photo.setImageResource(R.mipmap.icon_default_head);//默认头像
                }

                holder.setText(R.id.item_zone_friend_uesr_name, rowsEntity.getMuseUseName());


                String mgooCreateTime = rowsEntity.getMgooCreateTime();

                // Drops the last five characters of the creation time when it is longer than five.
                // For example, a 19-character value is shown as its first 14 characters, and
                // shorter values are shown unchanged.
                if (mgooCreateTime.length() > 5) {


                    holder.setText(R.id.item_zone_friend_hour, mgooCreateTime.substring(0, mgooCreateTime.length() - 5));

                } else {
                    holder.setText(R.id.item_zone_friend_hour, mgooCreateTime);
                }
                holder.setText(R.id.item_zone_friend_user_text, rowsEntity.getMgooName());

                LinearLayout item_zone_friend_user_image_layout = (LinearLayout) holder.getView(R.id.item_zone_friend_user_image_layout);

                // The picture strip is hidden when the goods image field is empty or is the
                // literal text "null" or "(null)".
                if (!TextUtils.isEmpty(rowsEntity.getMgooImage()) && rowsEntity.getMgooImage().equals("null")==false && rowsEntity.getMgooImage().equals("(null)")==false) {
                    item_zone_friend_user_image_layout.setVisibility(View.VISIBLE);
                    // Holders are recycled, so an earlier row's pictures are cleared before this
                    // row's are added. Without this the strip would keep growing.
                    item_zone_friend_user_image_layout.removeAllViews();
                    // Each comma-separated URL becomes one picture at index i. For example, "x,y"
                    // adds views at 0 and 1, and every picture opens the same goods id.
                    String[] urls = rowsEntity.getMgooImage().split(",");
                    int i = 0;
                    for (String url : urls) {
                        addPic(item_zone_friend_user_image_layout, i, url, rowsEntity.getMgooId());
                        i++;
                    }
                } else {
                    item_zone_friend_user_image_layout.setVisibility(View.GONE);
                }

                //点击了用户名   去个人页
                holder.getView(R.id.item_zone_friend_uesr_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens the personal page with the row's member id and its raw avatar
                        // field as extras.
                        Intent it = new Intent(getContext(), ActPersonalPage.class);
                        it.putExtra("tem_key_id", rowsEntity.getMgooMemberId());
                        it.putExtra("tem_key", rowsEntity.getMuseImage());
                        startActivity(it);

                    }
                });

            }


        };
        // Reaching the end of the list asks the presenter for more, and the result comes back
        // through onLoadmore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        rv_zone_friend.setAdapter(mAdapter);
    }

    //add 图片
    private void addPic(LinearLayout item_zone_friend_user_image_layout, int i, String url, final String single_goodsId) {
        // Inflated without a parent, so the layout root's layout parameters are not applied. The
        // view is then added to the strip at index i.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.body_frag_circle_image_layout, null);
        ImageView viewById = (ImageView) inflate.findViewById(R.id.item_zone_friend_goods_image);
        // The tag keeps the picture's URL on the view. The URL goes to ImageLoader as given, not
        // through makeImageUrl as the avatar does.
        inflate.setTag(url);
        ImageLoader.getInstance().displayImage(url, viewById);
        item_zone_friend_user_image_layout.addView(inflate, i);
        // getChildAt(i) is the view just added at index i, so the click listener lands on this
        // picture and opens ActGoodsDetail for the row's goods id.
        item_zone_friend_user_image_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图片点击了去商品详情    ----------------------------ActGoodsDetail
                ActGoodsDetail.intentTo(getContext(), single_goodsId, PlayMode.portrait, PlayType.vid, "", false);
            }
        });
    }

    /**
     * Configures the toolbar found in the given view. It clears the built-in title so only the
     * centred title text shows the label, sets the back icon and routes its click to the
     * activity's back handling. Nothing is configured if the layout has no toolbar_top.
     */
    private void returnBack(View v) {
        Toolbar mToolbar = (Toolbar) v.findViewById(R.id.toolbar_top);
        ImageView act_divide_back = (ImageView) v.findViewById(R.id.toolbar_back);
        if (mToolbar != null) {
            //设置上方标题
            mToolbar.setTitle("");
            mToolbar.setNavigationIcon(R.mipmap.back_icon);   //左边的返回图标
            TextView viewById = (TextView) mToolbar.findViewById(R.id.toolbar_title);   //中间的标题
            if (viewById != null) {
                viewById.setText("朋 友 圈");
            }
            viewById.setTextColor(getResources().getColor(R.color.black));
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }


    @Override
    public void onRefresh(ResponseFriendCircleList responseIndex) {
        // A missing result or rows list becomes an empty list, so the adapter receives a list on
        // every refresh rather than null.
        if (responseIndex.getResult() != null && responseIndex.getResult().getRows() != null) {
            mAdapter.updateRefresh(responseIndex.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponseFriendCircleList.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseFriendCircleList responseIndex) {
        // Applies the same null handling as onRefresh to load-more results.
        if (responseIndex.getResult() != null && responseIndex.getResult().getRows() != null) {
            mAdapter.updateLoadMore(responseIndex.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponseFriendCircleList.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void showPro() {
        // Delegates to the base fragment's progress dialog, which queryMemberInfoById also shows
        // and dismisses directly.
        super.showProgressDialog(false);
    }

    /**
     * Left empty, so connection errors reported by the presenter show nothing here.
     */
    @Override
    public void showConntectError() {

    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }

    /**
     * These presenter callbacks are also empty, and the list changes only through onRefresh and
     * onLoadmore.
     */
    @Override
    public void onInit(ResponseFriendCircleList responseIndex) {

    }

    @Override
    public void loadMoreStatus(boolean has) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void refreshStatus(boolean status) {

    }

    /**
     * Fills the header once at start. It shows the progress dialog, requests the member's info
     * with the stored login values, and dismisses the dialog on completion or on error.
     */
    private void queryMemberInfoById() {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()),
                new TempRemoteApiFactory.OnCallBack<ResponseActPersonalInfogetInfo>() {
                    @Override
                    public void onSucceed(final ResponseActPersonalInfogetInfo responseIndex) {
                        // Only a flag of 1 fills the header. Any other flag shows the response
                        // message as a toast and leaves the header unchanged.
                        if (responseIndex.getFlag() == 1) {
                            if (!TextUtils.isEmpty(responseIndex.getResult().getMuseImage())) {
                                // An avatar value containing "http" is used as a full URL, and any
                                // other value is a path turned into a URL by makeImageUrl. An
                                // empty value leaves the image as it is, while the nickname is
                                // still set.
                                if(responseIndex.getResult().getMuseImage().contains("http")){
                                    ImageLoader.getInstance().displayImage(responseIndex.getResult().getMuseImage(), act_zone_friend_image);
                                }else {
                                    ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(responseIndex.getResult().getMuseImage()), act_zone_friend_image);
                                }
                            }
                            act_zone_friend_image_text.setText(responseIndex.getResult().getMuseNickName());
                        } else {
                            showToast(responseIndex.getMsg());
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
                }
        );
    }


}
