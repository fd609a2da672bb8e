/*
 * Shows a two-column grid of videos fetched page by page from the remote goods-list API, narrowed
 * by keyword, category ids and tab or popup choices. Launch extras fill the query fields, which
 * are mutable state read fresh each time the presenter's createObservable builds a request. Tabs,
 * the search box and the filter popup change those fields and call requestRefresh. The presenter
 * answers through onRefresh or onLoadmore, which feed rows into the adapter, and reaching the end
 * of the list triggers requestLoadmore. bindValues starts the first refresh through the presenter
 * created in setListeners, so setListeners must have run before it.
 */
package com.velvitor.android.dentistpi.activities.comGoodsList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

/**
 * 视频列表
 */
public class ActGoodsList extends TempActivity implements TempPullableViewI<ResponseVideoList> {

    //上新 免费
    @Bind(R.id.act_search_new)
    LinearLayout act_search_new;
    @Bind(R.id.act_search_free)
    LinearLayout act_search_free;
    @Bind(R.id.act_search_friend)
    LinearLayout act_search_friend;
    @Bind(R.id.act_search_choose)
    LinearLayout act_search_choose;
    @Bind(R.id.act_search_free_text)
    TextView act_search_free_text;
    @Bind(R.id.act_search_new_text)
    TextView act_search_new_text;
    @Bind(R.id.act_search_friend_text)
    TextView act_search_friend_text;
    @Bind(R.id.act_search_choose_text)
    TextView act_search_choose_text;

    @Bind(R.id.act_search_content)
    EditText act_search_content;
    @Bind(R.id.act_search_content_clear)
    ImageView act_search_content_clear;
    @Bind(R.id.act_search_content_back)
    ImageView act_search_content_back;
    /**
     * Looked up by hand in setContentView rather than bound; only one of the two is visible,
     * chosen by isFromSearch.
     */
    FrameLayout toolbar_top_layout;
    FrameLayout act_search_content_layout;

    @Bind(R.id.act_search_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_search_TempRefreshRecyclerView;
    /**
     * Starts as the signed-in user id, but bindValues replaces it with "" before the first
     * request; the friend tab later sets it back to the id.
     */
    private String usernaId=TempLoginConfig.sf_getSueid();

    //接收的参数
    private String mgooName;
    /**
     * All of these are sent as they are in every request; mgooSubTitle and museUserName are only
     * read in this class, so they go out as null.
     */
    private String mgooTypeId;
    private String mgooTypeName;
    private String mgooTypeTwo;
    private String museUserName;
    private String mgooSubTitle;
    private String mgooIsFree;//是否免费
    private String neworhot;//排序方式
    //筛选参数
    private String price;
    /**
     * Popup filter values: each is "1" for the high choice, "0" for the low one, or null when
     * never chosen or after reset.
     */
    private String comment;
    private String view;
    private String like;

    /**
     * Defaults to true when the launch intent lacks the extra; true shows the search box, false
     * shows the titled toolbar.
     */
    private boolean isFromSearch = true;

    /**
     * Shared by every popup option and button; it is assigned in the instance initializer at the
     * end of the class, which runs during construction, so it is set before any popup is built.
     */
    private View.OnClickListener viewListener;

    /**
     * Recreated each time the filter opens and set to null when its backdrop is tapped, so every
     * later use checks for null first.
     */
    private PopupWindow popupWindow;
    private TextView pop_act_search_choose_prise_high_text;
    private TextView pop_act_search_choose_prise_low_text;
    private TextView pop_act_search_choose_comment_high_text;
    private TextView pop_act_search_choose_comment_low_text;
    private TextView pop_act_search_choose_prise_click_high_text;
    private TextView pop_act_search_choose_prise_click_low_text;
    private TextView pop_act_search_choose_prise_click_like_high_text;
    private TextView pop_act_search_choose_prise_click_like_low_text;
    private Button pop_act_search_choose_reset;
    private Button pop_act_search_choose_sure;


    /**
     * Pagination driver: builds each request through createObservable and reports results back
     * through the TempPullableViewI callbacks below.
     */
    private TempPullablePresenterImpl<ResponseVideoList> mPrestener;
    private TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity> mAdapter;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout);

        mgooName = getIntent().getStringExtra("tem_key");
        mgooTypeId = getIntent().getStringExtra("tem_key_id");
        mgooTypeName = getIntent().getStringExtra("tem_key_title");
        mgooTypeTwo =getIntent().getStringExtra("tem_key_two_id");
        isFromSearch = getIntent().getBooleanExtra("temp_type_key", true);

        toolbar_top_layout = (FrameLayout) findViewById(R.id.toolbar_top_layout);
        act_search_content_layout = (FrameLayout) findViewById(R.id.act_search_content_layout);

        // Search mode shows the input row and hides the toolbar; category mode does the reverse
        // and titles the toolbar with the category name.
        if (isFromSearch) {
            toolbar_top_layout.setVisibility(View.GONE);
            act_search_content_layout.setVisibility(View.VISIBLE);
        } else {
            act_search_content_layout.setVisibility(View.GONE);
            toolbar_top_layout.setVisibility(View.VISIBLE);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
            if (toolbar != null){
                toolbar.setTitle("");
                TextView textView =(TextView) toolbar.findViewById(R.id.toolbar_title);
                if (textView !=null){
                    textView.setText(mgooTypeName);
                    Debug.error("----------------设置标题-------------"+mgooName);
                }
            }
        }
        Debug.error("----------------mgooName-------------"+mgooName);

        Debug.error("----------------mgooTypeId-------------"+mgooTypeId);
        Debug.error("----------------mgooTypeName-------------"+mgooTypeName);
        Debug.error("----------------mgooTypeTwo-------------"+mgooTypeTwo);
        Debug.error("----------------isFromSearch-------------"+isFromSearch);
    }

    @Override
    protected void findViews() {
    }

    /**
     * Launching helper; the keys written here must stay in step with those read in setContentView.
     */
    public static void startIntent(Context context, String mgooName, String mgooTypeId, String mgooTypeName,String mgooTypeTwo, boolean isFromSearch) {
        Intent intent = new Intent(context, ActGoodsList.class);
        intent.putExtra("tem_key", mgooName);
        intent.putExtra("tem_key_id",mgooTypeId);
        intent.putExtra("tem_key_title", mgooTypeName);
        intent.putExtra("tem_key_two_id", mgooTypeTwo);
        intent.putExtra("temp_type_key",isFromSearch);
        context.startActivity(intent);
    }

    @Override
    protected void setListeners() {
        // Each call reads the current field values, so changing a filter field and then calling
        // requestRefresh is enough to query with it; the page number is sent as a string next to
        // the fixed "10".
        mPrestener = new PreVideoListImpl(this) {
            @Override
            public Observable<ResponseVideoList> createObservable(int page, int p, int tg) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .mallGoodsList(null, mgooName, "10",page+"", mgooSubTitle, museUserName,mgooTypeId ,mgooTypeTwo, mgooIsFree, neworhot,usernaId,price, comment, view, like);
            }
        };

        act_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query: it hides the keyboard, takes the
                // typed text as the keyword and refreshes. Returning true consumes every editor
                // action, including the ones that are not search.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getTempContext().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mgooName =v.getText().toString();
                    mPrestener.requestRefresh();
                }
                return true;
            }
        });
    }

    @Override
    protected void bindValues() {

        if (!isFromSearch){
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
            if (toolbar != null){
                toolbar.setTitle("");
                TextView textView =(TextView) toolbar.findViewById(R.id.toolbar_title);
                if (textView !=null){
                    textView.setText(mgooTypeName);
                    Debug.error("----------------设置标题-------------"+mgooName);
                }
            }
        }

        //设置好友为第一次进入不选择
        usernaId="";
        // The layout manager and refresh listener go on first, then the adapter, and only then the
        // first refresh, so results arrive into a list that is ready for them.
        initRLV();
        initAdapter();
        act_search_TempRefreshRecyclerView.setAdapter(mAdapter);
        mPrestener.requestRefresh();
    }

    private void initRLV() {
        // Two columns; the left and right margins in bindItemValues assume this count.
        act_search_TempRefreshRecyclerView.setLayoutManager(new GridLayoutManager(getTempContext(), 2));
        act_search_TempRefreshRecyclerView.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
    }

    private void initAdapter() {

        // The adapter and its item click handler are made once; later calls reuse them.
        if (mAdapter == null){
            mAdapter =new TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity>(getTempContext(), R.layout.item_common_video_window_layout) {
                @Override
                public void bindItemValues(TempRVHolder holder, ResponseVideoList.ResultEntity.RowsEntity entity) {
                    ImageLoader.getInstance().displayImage(entity.getMgooImage(), (ImageView) holder.getView(R.id.item_common_video_window_preview));
                    holder.setText(R.id.museNickName, entity.getMuseNickName());
                    holder.setText(R.id.item_common_video_window_title, entity.getMgooName());
                    holder.setText(R.id.mgooClickNum, entity.getMgooClick() + "次");
                    holder.setText(R.id.mgooLikeNum, entity.getMgooLikeNum());
                    holder.setText(R.id.mgooCommentNum, entity.getMgooCommentNum() + "次");
                    if (!TextUtils.isEmpty(entity.getMgooPlaybackLength() + "")) {
                        // Playback length is treated as seconds and shown as mm:ss, or hh:mm:ss
                        // when it reaches an hour, via generateTime.
                        holder.setText(R.id.time, generateTime(Long.valueOf(entity.getMgooPlaybackLength())));
                    }

                    // Series type "2" shows an episode count; any other type blanks the label,
                    // which has to be set either way because holders are recycled between items.
                    if (entity.getMgooVideoSumType().equals("2")){
                        holder.setText(R.id.jishu,"更新至"+entity.getSetNumber()+"集");
                    } else {
                        holder.setText(R.id.jishu, "");
                    }

                    //添加间距
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Even positions are the left column and get a full outer margin on the left
                    // with half inside; odd positions mirror that, so the gap between columns is
                    // margin/2 + margin/2, one full margin. With margin 16 px, an even item gets
                    // 16, 8, 8, 8 and an odd one 8, 8, 16, 8 (left, top, right, bottom), and rows
                    // sit 8 + 8 = 16 apart.
                    int margin = mContext.getResources().getDimensionPixelSize(R.dimen.padding_size_default);
                    if (holder.getLayoutPosition() % 2 == 0) {
                        layoutParams.setMargins(margin, margin / 2, margin / 2, margin / 2);
                    } else {
                        layoutParams.setMargins(margin / 2, margin / 2, margin, margin / 2);
                    }
                    holder.itemView.setLayoutParams(layoutParams);
                }
            };

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                    // Opens the detail screen in portrait mode for the item at the clicked
                    // position, taken from the adapter's current data and passed as a string id.
                    ActGoodsDetail.intentTo(getTempContext(), mAdapter.getData().get(position).getMgooId()+"", PlayMode.portrait, PlayType.vid, "", false);
                }
                @Override
                public boolean onItemLongClick(ViewGroup paramViewGroup, View paramView, Object paramObject, int paramInt) {
                    return false;
                }
            });

        }
        // Set outside the null check, so each call registers load-more again; reaching the end of
        // the list asks the presenter for the next page.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });

        mAdapter.notifyDataSetChanged();

    }

    /**
     * Splits a seconds count into hours, minutes and seconds, showing hours only when non-zero.
     * For 3725: seconds 3725 % 60 = 5, minutes 62 % 60 = 2, hours 1, giving "01:02:05"; 125 gives
     * "02:05". Values above Integer.MAX_VALUE wrap in the int cast.
     */
    private String generateTime(long position) {
        int totalSeconds = (int) (position);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US,
                "%02d:%02d", minutes, seconds).toString();
    }


    @Override
    @OnClick({ R.id.act_search_new, R.id.act_search_free, R.id.act_search_friend,R.id.act_search_choose})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_search_new:
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));

                // Newest tab sorts with "0" and clears the free flag and user id to null before
                // refreshing.
                neworhot="0";
                mgooIsFree=null;
                usernaId=null;
                Debug.error("------------------------------------------------------------------"+neworhot);
                mPrestener.requestRefresh();
                break;
            case R.id.act_search_free:
                act_search_free_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                //免费时设置为2
                mgooIsFree="2";
                neworhot=null;
                usernaId=null;
                Debug.error("-----------------------------------------------------------"+mgooIsFree);
                mPrestener.requestRefresh();
                break;

            case R.id.act_search_friend:
                // The friend tab needs a signed-in user; otherwise only a toast shows, and the
                // fields and highlight stay as they were.
                if (TempLoginConfig.sf_getLoginState()){
                    act_search_friend_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                    act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                    act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                    act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));

                    mgooIsFree=null;
                    neworhot=null;
                    usernaId=TempLoginConfig.sf_getSueid();
                    Debug.error("---------------------------------------------------------------------"+usernaId);
                    mPrestener.requestRefresh();
                }else {
                    showToast("请先登录");
                }
                break;
            case R.id.act_search_choose:
                // The filter tab blanks sort, free flag and user id to "" rather than null and
                // does not refresh; the query runs only when the popup's confirm or reset button
                // is pressed.
                neworhot="";
                mgooIsFree="";
                usernaId="";

                act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                initPopWindow();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.act_search_content_back, R.id.act_search_content_clear, R.id.act_search_content_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_search_content_back:
                onBackPressed();
                break;
            case R.id.act_search_content_clear:
                // Clearing sets the keyword to null, not "", and reloads with no keyword sent.
                act_search_content.setText("");
                mgooName=null;
                mPrestener. requestRefresh();
                break;
            case R.id.act_search_content_search:
                // The search button takes the box's text even when it is empty, sending "" rather
                // than null.
                mgooName=act_search_content.getText().toString();
                mPrestener. requestRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadMoreStatus(boolean loadMore) {
    }

    @Override
    public void refreshStatus(boolean refresh) {
    }

    @Override
    public void onInit(ResponseVideoList pResponseVideoList) {
        if (pResponseVideoList.getResult().getRows()!=null){
            if (popupWindow!=null){
                popupWindow.dismiss();
            }
        }else {
            showToast("刷新失败");
        }
    }

    @Override
    public void onRefresh(ResponseVideoList pResponseVideoList) {
        // Closes the popup first, so a confirmed filter dismisses it once results arrive, then
        // replaces the whole list; a missing result or missing rows become an empty list, which
        // clears old items instead of keeping them.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        if (pResponseVideoList.getResult()!=null&&pResponseVideoList.getResult().getRows()!=null){
            mAdapter.updateRefresh(pResponseVideoList.getResult().getRows());
        }else {
            mAdapter.updateRefresh(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponseVideoList pResponseVideoList) {
        // Appends the next page; when the result or its rows are missing, an empty list is still
        // passed to the adapter.
        if (pResponseVideoList.getResult()!=null&&pResponseVideoList.getResult().getRows()!=null){
            mAdapter.updateLoadMore(pResponseVideoList.getResult().getRows());
        }else {
            mAdapter.updateLoadMore(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());

        }
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }

    @Override
    public void toast(String pS) {
        super.showToast(pS);
    }

    @Override
    public void setTitle(String s) {
    }

    @Override
    public void showConntectError() {

    }

    /**
     * Builds a fresh popup each time, full screen and focusable, shown against the window's decor
     * view. All eight options and both buttons are wired to viewListener; the option colors start
     * from the layout because the view is inflated anew.
     */
    protected void initPopWindow() {
        View popupWindowView=getLayoutInflater().inflate(R.layout.pop_act_search_choose_layout,null,false);
        popupWindow =new PopupWindow(popupWindowView, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT,true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        LinearLayout linearLayout =(LinearLayout) popupWindowView.findViewById(R.id.qwe);
        // Tapping the backdrop closes the popup without querying and nulls the reference, which
        // onRefresh and onInit check before dismissing.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow =null;
            }
        });

        //初始化popview
        pop_act_search_choose_prise_high_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_high_text);
        pop_act_search_choose_prise_low_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_low_text);
        pop_act_search_choose_comment_high_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_comment_high_text);
        pop_act_search_choose_comment_low_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_comment_low_text);
        pop_act_search_choose_prise_click_high_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_click_high_text);
        pop_act_search_choose_prise_click_low_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_click_low_text);
        pop_act_search_choose_prise_click_like_high_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_click_like_high_text);
        pop_act_search_choose_prise_click_like_low_text =(TextView)popupWindowView.findViewById(R.id.pop_act_search_choose_prise_click_like_low_text);
        //点击事件
        pop_act_search_choose_prise_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_low_text.setOnClickListener(viewListener);
        pop_act_search_choose_comment_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_comment_low_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_low_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_like_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_like_low_text.setOnClickListener(viewListener);
        pop_act_search_choose_reset=(Button)popupWindowView.findViewById(R.id.pop_act_search_choose_reset);
        pop_act_search_choose_sure=(Button)popupWindowView.findViewById(R.id.pop_act_search_choose_sure);
        pop_act_search_choose_reset.setOnClickListener(viewListener);
        pop_act_search_choose_sure.setOnClickListener(viewListener);
    }


    {
        // Each pair of options is exclusive: picking one highlights it, greys its partner and
        // stores "1" for high or "0" for low. Nothing is fetched until confirm or reset.
        viewListener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pop_act_search_choose_prise_high_text:
                        pop_act_search_choose_prise_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        price ="1";
                        break;
                    case R.id.pop_act_search_choose_prise_low_text:
                        pop_act_search_choose_prise_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        price ="0";
                        break;

                    case R.id.pop_act_search_choose_comment_high_text:
                        pop_act_search_choose_comment_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_comment_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        comment ="1";
                        break;
                    case R.id.pop_act_search_choose_comment_low_text:
                        pop_act_search_choose_comment_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_comment_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        comment ="0";
                        break;

                    case R.id.pop_act_search_choose_prise_click_high_text:
                        pop_act_search_choose_prise_click_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        view ="1";
                        break;
                    case R.id.pop_act_search_choose_prise_click_low_text:
                        pop_act_search_choose_prise_click_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        view ="0";
                        break;

                    case R.id.pop_act_search_choose_prise_click_like_high_text:
                        pop_act_search_choose_prise_click_like_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_like_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        like ="1";
                        break;
                    case R.id.pop_act_search_choose_prise_click_like_low_text:
                        pop_act_search_choose_prise_click_like_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_like_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        like ="0";
                        break;

                    case R.id.pop_act_search_choose_reset:
                        // Reset greys all eight options, nulls the four values and refreshes at
                        // once.
                        pop_act_search_choose_prise_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_comment_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_comment_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_click_like_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_click_like_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_click_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_click_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        price = null;
                        comment = null;
                        view = null;
                        like =null;
                        mPrestener.requestRefresh();
                        break;
                    case R.id.pop_act_search_choose_sure:

                        // Confirm queries with the values chosen so far; onRefresh closes the
                        // popup when the results arrive.
                        mPrestener.requestRefresh();
                        break;
                    default:
                        break;
                }
            }
        };
    }

}
