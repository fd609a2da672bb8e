/*
 * Search and browse screen for a paged list of video goods: the keyword and category come from the
 * launching intent, and results fill a pull-to-refresh RecyclerView. Every request is built in
 * createObservable from the activity's current filter fields, so the search bar, the four tabs and
 * the filter popup each change those shared fields and then call requestRefresh. setContentView
 * reads the extras, setListeners creates the presenter, and bindValues sets up the list and sends
 * the first request, so the presenter must exist before bindValues runs. Results come back through
 * onRefresh, which replaces the rows, and onLoadmore, which appends them.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comGoodsList.PreVideoListImpl;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.responses.ResponseVideoList;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;

/**
 * 搜索界面
 */
public class ActSearch extends TempActivity implements TempPullableViewI<ResponseVideoList>,ViewSearchI {
    /**
     * Four filter tab rows; OnViewClicked switches on their ids, and the matching labels below are
     * recolored to mark the selected tab.
     */
    @Bind(R.id.act_search_new)
    LinearLayout act_search_new;
    @Bind(R.id.act_search_free)
    LinearLayout act_search_free;
    @Bind(R.id.act_search_friend)
    LinearLayout act_search_friend;
    @Bind(R.id.act_search_choose)
    LinearLayout act_search_choose;

    @Bind(R.id.act_search_new_text)
    TextView act_search_new_text;
    @Bind(R.id.act_search_free_text)
    TextView act_search_free_text;
    @Bind(R.id.act_search_friend_text)
    TextView act_search_friend_text;
    @Bind(R.id.act_search_choose_text)
    TextView act_search_choose_text;
    /**
     * Query input; its text becomes mgooName when the keyboard search action or the search button
     * is used.
     */
    @Bind(R.id.act_search_content)
    EditText act_search_content;


    @Bind(R.id.act_search_content_clear)
    ImageView act_search_content_clear;
    @Bind(R.id.act_search_content_back)
    ImageView act_search_content_back;

    @Bind(R.id.act_search_TempRefreshRecyclerView)
    TempRefreshRecyclerView act_search_TempRefreshRecyclerView;
    @Bind(R.id.act_search_content_search)
    Button act_search_content_search;

    /**
     * Looked up by hand in setContentView rather than bound, and shown only when the screen was
     * opened for searching.
     */
    FrameLayout act_search_content_layout;

    private PreSearchI mPreI;
    /**
     * Keyword sent as the name in every list request; it comes from the intent, then from the
     * input field, and becomes null after clear.
     */
    private String mgooName = "";//课程名称
    /**
     * Category ids from the intent, passed unchanged to every request; mgooTypeName only feeds the
     * toolbar title.
     */
    private String mgooTypeId;
    private String mgooTypeName;
    private String mgooTypeTwo;
    private TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity> mAdapter;//主 RecyclerView 适配器
    /**
     * Paged list presenter; its createObservable reads the filter fields at the moment each page
     * is fetched, so any filter takes effect only on the next requestRefresh or load-more.
     */
    private TempPullablePresenterImpl<ResponseVideoList> mPrestener;
    /**
     * Chooses between the search bar and the title bar; it defaults to true when the intent lacks
     * the extra.
     */
    private boolean isFromSearch = true;
    /**
     * Sort filter that starts from the temp_hot extra; the filter popup sets it, like price,
     * comment and like, to "1" for high or "0" for low, and reset sets all four to null.
     */
    private String view;
    /**
     * Set to "0" by the newest tab, null by the free and friend tabs and "" by the filter tab; its
     * initial "" is overwritten by the temp_new extra, or by null when that extra is absent.
     */
    private String neworhot="";
    private String comment;
    private String price;
    private String like;
    /**
     * Free filter: "2" from the free tab, null from the newest and friend tabs, "" from the filter
     * tab; it is null until a tab sets it.
     */
    private String mgooIsFree;
    private String mgooSubTitle;
    private String museUserName;
    /**
     * User filter: initialised from the login config, but bindValues resets it to "" before the
     * first request, and only the friend tab sets it back to the logged-in id.
     */
    private String usernaId=  TempLoginConfig.sf_getSueid();
    /**
     * Title bar container, the counterpart of act_search_content_layout; setContentView makes one
     * of the two visible and the other gone.
     */
    FrameLayout toolbar_top_layout;

    /**
     * Inflates the layout, copies the intent extras into fields and picks the visible header; the
     * first request in bindValues sends the values read here.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout);
        // Extras are read with the same keys startIntent writes; a missing string extra leaves the
        // field null.
        mgooName = getIntent().getStringExtra("tem_key");
        mgooTypeId = getIntent().getStringExtra("tem_key_id");
        mgooTypeName = getIntent().getStringExtra("tem_key_title");
        mgooTypeTwo = getIntent().getStringExtra("tem_key_two_id");
        isFromSearch = getIntent().getBooleanExtra("temp_type_key",true);
        view = getIntent().getStringExtra("temp_hot");
        neworhot = getIntent().getStringExtra("temp_new");
        toolbar_top_layout = (FrameLayout) findViewById(R.id.toolbar_top_layout);
        act_search_content_layout = (FrameLayout) findViewById(R.id.act_search_content_layout);
        // 从搜索进入时显示搜索栏，否则显示标题栏
        if (isFromSearch){
            toolbar_top_layout.setVisibility(View.GONE);
            act_search_content_layout.setVisibility(View.VISIBLE);
        }else {
            act_search_content_layout.setVisibility(View.GONE);
            toolbar_top_layout.setVisibility(View.VISIBLE);
            // 标题栏
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
            // The toolbar and its title view are each null-checked because the layout may lack
            // them; setTitle("") clears the toolbar's own title, so only toolbar_title shows the
            // category name.
            if (toolbar != null) {
                toolbar.setTitle("");
                TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
                if (toolbarTitle != null) {
                    toolbarTitle.setText(mgooTypeName);
                    Debug.error("----------------设置标题-------------" + mgooName);
                }
            }
        }

        Debug.error("----------------mgooName-------------" + mgooName);
        Debug.error("----------------mgooTypeId-------------" + mgooTypeId);
        Debug.error("----------------mgooTypeName-------------" + mgooTypeName);
        Debug.error("----------------mgooTypeTwo-------------" + mgooTypeTwo);
        Debug.error("----------------isFromSearch-------------" + isFromSearch);
        Debug.error("----------------view-------------" + view);
    }

    /**
     * Turns a length in seconds into a clock string: seconds is the remainder mod 60, minutes is
     * the whole minutes mod 60 and hours is the whole hours. For 3725 that gives 5, 2 and 1, so
     * "01:02:05"; for 125 hours is 0, so the short form "02:05" is used.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) time;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // 获取时长
        Log.d("11111", "onProgressChanged"+seconds);
        // Locale.US keeps the digits ASCII whatever the device locale is.
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * 便于Activity跳转的参数说明。
     *
     * @param context
     * @param mgooName
     * @param mgooTypeId
     * @param mgooTypeName
     * @param mgooTypeTwo
     * @param isFromSearch
     * @param view
     * @param neworhot
     */
    public static void startIntent(Context context, String mgooName, String mgooTypeId,
                                   String mgooTypeName, String mgooTypeTwo,
                                   boolean isFromSearch, String view, String neworhot) {
        // The keys written here must match those read in setContentView; isFromSearch travels as a
        // boolean and the rest as strings.
        Intent intent = new Intent(context, ActSearch.class);
        intent.putExtra("tem_key", mgooName);
        intent.putExtra("tem_key_id", mgooTypeId);
        intent.putExtra("tem_key_title", mgooTypeName);
        intent.putExtra("tem_key_two_id", mgooTypeTwo);
        intent.putExtra("temp_type_key",isFromSearch);
        intent.putExtra("temp_hot",view);
        intent.putExtra("temp_new",neworhot);
        context.startActivity(intent);
    }

    @Override
    protected void setListeners() {
        // The presenter must be created here before bindValues calls requestRefresh on it.
        mPreI = new PreSearchImpl(this);
        // Overrides createObservable so that each page request is built from the current field
        // values; pageIndex is sent as text, and the page size sent is always "10", whatever
        // pageSize the presenter passes.
        mPrestener = new PreVideoListImpl(this) {
            @Override
            public Observable<ResponseVideoList> createObservable(int pageIndex, int pageSize, int dataSize) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsList(
                        null,  mgooName, "10", ""+pageIndex, mgooSubTitle, museUserName,
                        mgooTypeId, mgooTypeTwo, mgooIsFree, neworhot, usernaId,  price,  comment,  view,  like);

            }
        };

        act_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search action: hides the soft keyboard, takes the typed text as the
                // keyword and asks for a refresh.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ( (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getTempContext().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //得到用户输入的搜索的字符串
                    mgooName = v.getText().toString();
                    mPrestener.requestRefresh();
                }
                // Returns true for every action id, so the editor's default handling of other
                // actions, such as moving focus to the next field, never runs.
                return true;
            }
        });

        // Replaces any click listener the binder set on this button; it does the same work as the
        // search case in onClick.
        act_search_content_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //得到用户输入的搜索的字符串
                mgooName = act_search_content.getText().toString();
                mPrestener.requestRefresh();
            }
        });

    }

    @Override
    protected void findViews() {
    }


    /**
     * Sets up the list and sends the first request with the fields read in setContentView; it
     * relies on mPrestener from setListeners.
     */
    @Override
    protected void bindValues() {
        if (!isFromSearch){
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
            if (toolbar != null) {
                toolbar.setTitle("");
                TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
                if (toolbarTitle != null) {
                    toolbarTitle.setText(mgooTypeName);
                    Debug.error("----------------设置标题-------------" + mgooName);
                }
            }
        }
        // An empty or missing temp_hot extra leaves the tab colors as the layout has them;
        // otherwise the new, free and friend labels are greyed and then the newest label is
        // highlighted, while the choose label is left alone.
        if (view==null || TextUtils.isEmpty(view)){

        }else {
            act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
            act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
            act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
            act_search_new_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
        }
        // Clears the user filter so the first load is not limited to the logged-in user, even
        // though the field was initialised with that id.
        usernaId = "";
        // The list and adapter are set up and attached before the request is made, so its result
        // finds the adapter in place.
        initRLV();
        initAdapter();
        act_search_TempRefreshRecyclerView.setAdapter(mAdapter);
        mPrestener.requestRefresh();
    }

    /**
     * 初始化RecyclerView。
     */
    private void initRLV() {
        // Pull-to-refresh asks the presenter for a refresh that uses the current filter fields.
        act_search_TempRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        act_search_TempRefreshRecyclerView.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
    }

    /**
     * 初始化适配器。
     */
    private void initAdapter() {
        // The adapter and its item click listener are built only once; later calls only
        // re-register load-more and redraw.
        if (mAdapter == null) {
            mAdapter = new TempRVCommonAdapter<ResponseVideoList.ResultEntity.RowsEntity>(
                    getTempContext(), R.layout.item_act_search_layout) {
                @Override
                public void bindItemValues(TempRVHolder holder, ResponseVideoList.ResultEntity.RowsEntity entity) {
                    TextView jine = (TextView) holder.getView(R.id.jine);
                    // The price cell depends on mgooIsFreeLimit: "0" shows the jine label and the
                    // price, "1" hides the label and shows "限免", and an empty value leaves both
                    // untouched.
                    if (!TextUtils.isEmpty(entity.getMgooIsFreeLimit())){
                        if (entity.getMgooIsFreeLimit().equals("0")){
                            jine.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(entity.getMgooPrice())){
                                // The price is set only when a price string is present; it is
                                // parsed with Double.valueOf and formatted with 2 as the digits
                                // argument.
                                holder.setText(R.id.item_act_search_money, TempFormatUtil.doubleToString(Double.valueOf(entity.getMgooPrice()),2));
                            }
                        }
                        if (entity.getMgooIsFreeLimit().equals("1")){
                            jine.setVisibility(View.GONE);
                            holder.setText(R.id.item_act_search_money, "限免");
                        }
                    }
                    ImageLoader.getInstance().displayImage(entity.getMgooImage(), (ImageView) holder.getView(R.id.item_act_search_photo));
                    holder.setText(R.id.item_act_search_title, entity.getMgooName());
                    holder.setText(R.id.item_act_search_details, entity.getMgooContent());
                    holder.setText(R.id.item_act_search_time, entity.getMgooCreateTime());
                    holder.setText(R.id.item_act_search_zan,  entity.getMgooLikeNum());
                    holder.setText(R.id.item_act_search_comment, entity.getMgooCommentNum() + "次" );
                    holder.setText(R.id.item_act_search_look,entity.getMgooClick() + "次");
                    // The playback length is parsed as whole seconds and formatted by
                    // generateTime; when it is empty, time_tv is not set.
                    if (!TextUtils.isEmpty(entity.getMgooPlaybackLength())) {
                        holder.setText(R.id.time_tv, generateTime(Long.valueOf(entity.getMgooPlaybackLength())));
                    }
                }
            };
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, final Object model, int position) {
                    // Looks the row up by position in the adapter's data and opens the goods
                    // detail with the row's mgooId as a string, in portrait vid mode, with an
                    // empty string and false.
                    ActGoodsDetail.intentTo(getTempContext(),
                            "" + mAdapter.getData().get(position).getMgooId(),
                            PlayMode.portrait,
                            PlayType.vid, "", false);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object model, int position) {
                    // Returning false leaves long clicks unhandled.
                    return false;
                }
            });
        }

        // Reaching the end of the list asks the presenter for the next page, whose rows onLoadmore
        // appends.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the search bar icons, picked by view id.
     */
    @OnClick({R.id.act_search_content_clear,R.id.act_search_content_search,
            R.id.act_search_content_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_search_content_back:
                onBackPressed();
                break;
            case R.id.act_search_content_clear:
                act_search_content.setText("");
                // Clear sets the keyword to null rather than "" before refreshing, so the request
                // sends null as the name.
                mgooName =null;
                mPrestener.requestRefresh();
                break;
            case R.id.act_search_content_search:
                //得到用户输入的搜索的字符串
                mgooName = act_search_content.getText().toString();
                mPrestener.requestRefresh();
                break;
        }
    }

    /**
     * Tab switching: each tab highlights its own label, greys the others and sets the three
     * mutually exclusive filters neworhot, mgooIsFree and usernaId; all but the filter tab then
     * refresh at once.
     */
    @OnClick({R.id.act_search_new,R.id.act_search_free,R.id.act_search_friend,R.id.act_search_choose})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            //最新
            case R.id.act_search_new:
                //选中项变为39B9AA，其余恢复3E3E3E
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));

                //最新条件
                neworhot = "0";
                // Newest clears the other two tab filters, so only neworhot "0" narrows the list.
                mgooIsFree = null;
                usernaId = null;
                Debug.error("------------------------------------------------------------------" + neworhot);
                mPrestener.requestRefresh();

                break;
            //限免
            case R.id.act_search_free:
                act_search_free_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));

                //限免条件
                mgooIsFree = "2";
                // The free tab keeps mgooIsFree "2" and clears the newest and user filters.
                neworhot = null;
                usernaId = null;
                Debug.error("-----------------------------------------------------------" + mgooIsFree);
                mPrestener.requestRefresh();
                break;
            //好友
            case R.id.act_search_friend:
                // The friend tab needs a login: when logged out, only a toast appears and the
                // filters and highlight stay as they were; when logged in, the user id becomes the
                // only tab filter.
                if(TempLoginConfig.sf_getLoginState()){

                    act_search_friend_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                    act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                    act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                    act_search_choose_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));

                    //好友条件
                    mgooIsFree = null;
                    neworhot = null;
                    usernaId = TempLoginConfig.sf_getSueid();
                    Debug.error("---------------------------------------------------------------------" + usernaId);
                    mPrestener.requestRefresh();
                }else {
                    showToast("请先登录");
                }
                break;
            //筛选
            case R.id.act_search_choose:
                // The filter tab blanks the three tab filters to "" and opens the popup; no
                // request is made until reset or confirm is tapped there.
                neworhot = "";
                mgooIsFree = "";
                usernaId = "";
                act_search_free_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_new_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_friend_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                act_search_choose_text.setTextColor(getResources().getColor(R.color.color_39b9aa));

                initPopWindow();
                break;
        }
    }


    /**
     * Connection errors show nothing on this screen.
     */
    @Override
    public void showConntectError() {

    }

    /**
     * When the initial response has rows, it closes any open filter popup, and otherwise shows a
     * refresh-failed toast; the rows are not put into the adapter here.
     */
    @Override
    public void onInit(final ResponseVideoList responseInit) {
        if (responseInit.getResult().getRows() != null) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            showToast("刷新失败");
        }
    }

    @Override
    public void onRefresh(ResponseVideoList resultData) {
        // A refresh started from the popup closes it once results arrive.
        if (popupWindow!=null &&  popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        // A null result empties the list instead of leaving the old rows under the new filters.
        if(resultData.getResult() !=null){
            mAdapter.updateRefresh(resultData.getResult().getRows());
        }else {
            mAdapter.updateRefresh(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());
        }

    }

    @Override
    public void onLoadmore(ResponseVideoList resultData) {
        // A missing page or missing rows are passed on as an empty list rather than null.
        if (resultData.getResult() != null && resultData.getResult().getRows() != null ) {
            mAdapter.updateLoadMore(resultData.getResult().getRows());
        }else {
            mAdapter.updateLoadMore(new ArrayList<ResponseVideoList.ResultEntity.RowsEntity>());
        }

    }


    /**
     * The loading state is not reflected on screen.
     */
    @Override
    public void refreshStatus(boolean isloading) {

    }

    @Override
    public void loadMoreStatus(boolean isloading) {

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
    public void toast(String message) {
        super.showToast(message);
    }

    /**
     * Does nothing; the title is written directly into toolbar_title in setContentView and
     * bindValues.
     */
    @Override
    public void setTitle(String title) {
    }

    /**
     * Builds a new full-screen, focusable filter popup on each call and shows it on the right side
     * of the window. It then re-finds the option views into the fields that viewListener uses, so
     * those fields always point at the latest popup.
     */
    protected void initPopWindow(){
        View contentView = getLayoutInflater().inflate(R.layout.pop_act_search_choose_layout, null, false);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT, 0, 0);

        //关闭
        LinearLayout close = (LinearLayout) contentView.findViewById(R.id.qwe);
        // Closing also drops the reference, so onInit and onRefresh skip dismissing it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });


        pop_act_search_choose_prise_high_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_high_text);
        pop_act_search_choose_prise_low_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_low_text);

        pop_act_search_choose_comment_high_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_comment_high_text);
        pop_act_search_choose_comment_low_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_comment_low_text);

        pop_act_search_choose_prise_click_high_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_click_high_text);
        pop_act_search_choose_prise_click_low_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_click_low_text);

        pop_act_search_choose_prise_click_like_high_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_click_like_high_text);
        pop_act_search_choose_prise_click_like_low_text = (TextView) contentView.findViewById(R.id.pop_act_search_choose_prise_click_like_low_text);

        // All eight options and both buttons share viewListener, which switches on the id.
        pop_act_search_choose_prise_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_low_text.setOnClickListener(viewListener);

        pop_act_search_choose_comment_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_comment_low_text.setOnClickListener(viewListener);

        pop_act_search_choose_prise_click_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_low_text.setOnClickListener(viewListener);

        pop_act_search_choose_prise_click_like_high_text.setOnClickListener(viewListener);
        pop_act_search_choose_prise_click_like_low_text.setOnClickListener(viewListener);

        pop_act_search_choose_reset = (Button) contentView.findViewById(R.id.pop_act_search_choose_reset);
        pop_act_search_choose_sure = (Button) contentView.findViewById(R.id.pop_act_search_choose_sure);

        pop_act_search_choose_reset.setOnClickListener(viewListener);
        pop_act_search_choose_sure.setOnClickListener(viewListener);

    }

    /**
     * 筛选弹窗内各选项的点击处理：高亮选中项并记录对应的筛选条件。
     */
    private View.OnClickListener viewListener = new View.OnClickListener() {
        // Each pair is a high/low choice: high sets its field to "1", low sets it to "0", and only
        // the chosen label of the pair is highlighted; choosing alone does not reload.
        @Override
        public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.pop_act_search_choose_prise_high_text:
                        pop_act_search_choose_prise_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        price = "1";
                        break;
                    case R.id.pop_act_search_choose_prise_low_text:
                        pop_act_search_choose_prise_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        pop_act_search_choose_prise_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        price = "0";
                        break;

                    case R.id.pop_act_search_choose_comment_high_text:
                        pop_act_search_choose_comment_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_comment_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        comment = "1";
                        break;
                    case R.id.pop_act_search_choose_comment_low_text:
                        pop_act_search_choose_comment_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_comment_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        comment = "0";
                        break;


                    case R.id.pop_act_search_choose_prise_click_high_text:
                        pop_act_search_choose_prise_click_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        view = "1";
                        break;
                    case R.id.pop_act_search_choose_prise_click_low_text:
                        pop_act_search_choose_prise_click_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        view = "0";
                        break;


                    case R.id.pop_act_search_choose_prise_click_like_high_text:
                        pop_act_search_choose_prise_click_like_high_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_like_low_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        like = "1";
                        break;
                    case R.id.pop_act_search_choose_prise_click_like_low_text:
                        pop_act_search_choose_prise_click_like_low_text.setTextColor(getResources().getColor(R.color.color_39b9aa));
                        pop_act_search_choose_prise_click_like_high_text.setTextColor(getResources().getColor(R.color.color_3E3E3E));
                        like = "0";
                        break;


                    // Reset greys all eight options, nulls price, comment, view and like, and
                    // reloads at once; the tab filters keep the "" values the filter tab set.
                    case R.id.pop_act_search_choose_reset:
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
                        like = null;
                        mPrestener.requestRefresh();
                        break;

                    // Confirm reloads with the chosen values; the popup is closed in onRefresh
                    // when the result arrives.
                    case R.id.pop_act_search_choose_sure:
                        mPrestener.requestRefresh();
                        break;
                }

        }
    };

    /**
     * The search-suggestions response is ignored on this screen.
     */
    @Override
    public void findIndexSearchsSuccess(ResponsefindIndexSearchs responsefindIndexSearchs) {
    }
    /**
     * The current filter popup; it is null before the first one opens and after its close area is
     * tapped.
     */
    private PopupWindow popupWindow;

    //筛选界面
    private TextView pop_act_search_choose_prise_high_text;//价格 高
    private TextView pop_act_search_choose_prise_low_text;//价格 低
    private TextView pop_act_search_choose_comment_high_text;//评论高
    private TextView pop_act_search_choose_comment_low_text;//评论 低
    private TextView pop_act_search_choose_prise_click_high_text;//热度
    /**
     * Low side of the 热度 option, which sets view to "0".
     */
    private TextView pop_act_search_choose_prise_click_low_text;
    private TextView pop_act_search_choose_prise_click_like_high_text;//点赞
    private TextView pop_act_search_choose_prise_click_like_low_text;
    private Button pop_act_search_choose_reset;//重置
    private Button pop_act_search_choose_sure;//确定

}
