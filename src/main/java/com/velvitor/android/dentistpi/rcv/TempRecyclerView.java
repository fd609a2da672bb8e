/*
 * Wraps a pull-to-refresh, load-more list in a LinearLayout together with an error overlay, and
 * turns gestures into numbered page requests sent to an initDataListener. A refresh resets
 * mCurrentPage to 0, and requestData increments it before calling the listener, so the first
 * request asks for page 1. Each load-more asks for the next page while mCurrentPage is below
 * totalPage. requestData sets isRequestInProcess, which blocks further refreshes until the host
 * calls executeOnLoadDataSuccess, executeOnLoadDataError or executeOnLoadFinish. setAdapter must
 * run before setOnItemClickLinstener and executeOnLoadDataSuccess, and before setHeaderView can
 * attach anything, since those use the adapters it creates.
 */
package com.velvitor.android.dentistpi.rcv;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lf.tempcore.error.ErrorLayout;
import com.lf.tempcore.interfaces.OnItemClickListener;
import com.lf.tempcore.interfaces.OnLoadMoreListener;
import com.lf.tempcore.interfaces.OnNetWorkErrorListener;
import com.lf.tempcore.interfaces.OnRefreshListener;
import com.lf.tempcore.recyclerview.LRecyclerView;
import com.lf.tempcore.recyclerview.LRecyclerViewAdapter;
import com.lf.tempcore.view.CommonHeader;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;

public class TempRecyclerView extends LinearLayout {

    /**
     * 当前的加载和刷新的状态，为了避免重复加载数据
     */
    protected boolean isRequestInProcess = false;

    /**
     * 是否首次启动
     */
    protected boolean mIsStart = true;



    public LRecyclerView mRecyclerView;
    View empty_view;

    public LRecyclerViewAdapter mLRecyclerViewAdapter;
    public ErrorLayout mErrorLayout;
    /**
     * The unwrapped data adapter; executeOnLoadDataSuccess reads its item count, so header rows
     * added to the wrapper do not count toward the empty check.
     */
    private ListBaseAdapter mDataAdapter;

    /**
     * When this is null, requestData still advances the page and sets the busy flag, and nothing
     * clears that flag until an execute method is called.
     */
    private initDataListener mInitDataListener;
    private boolean isTopBtn = false;
    Button mTopBtn;

    boolean isAllHint = false;

    /**
     * 分页请求的页数
     */
    public int mCurrentPage = 0;

    /**
     * 总的页数
     */
    public int totalPage = 100;

    /**
     * 总数
     */
    public int totalCount = 100;

    protected CommonHeader headerView;
    RecyclerView.LayoutManager mLayoutManager;
    RecyclerView.ItemAnimator mItemAnimator;
    private boolean isRefreshEnabled;
    private OnCallBack mOnCallBack;

    /**
     * 每一页默认请求的数目
     */
    public final int REQUEST_COUNT = 10;

    public void setAllHint(boolean b){
        if( mErrorLayout != null ){
            mErrorLayout.setAllHint(true);
        }
    }

    /**
     * Zero is stored as 1, matching what setTotalCount gives for an empty list; other values,
     * negatives included, are stored unchanged.
     */
    public void setTotalPage(int pages){
        totalPage = pages == 0 ? 1 : pages;
    }

    /**
     * Derives totalPage by rounding totalCount up over REQUEST_COUNT (10): 25 gives 2 remainder 5,
     * so 3 pages; 30 gives exactly 3; 0 gives 1, so an empty list still counts as one page.
     */
    public void setTotalCount(int totalCount){
        this.totalCount = totalCount;
        if( totalCount  == 0 ){
            totalPage = 1;
        }else{
            if(totalCount % REQUEST_COUNT == 0 ){
                totalPage = totalCount / REQUEST_COUNT;
            }else{
                totalPage = totalCount / REQUEST_COUNT + 1;
            }
        }
    }


    public TempRecyclerView(Context context) {
        super(context);
        initView(context, 0);
    }

    public TempRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView(context, 0);
    }

    public TempRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView(context, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs) {
    }

    private void initView(Context context, int defStyleAttr) {
        // In the layout editor nothing is inflated and no listeners are wired, so the child view
        // fields stay null there.
        if (isInEditMode()) {
            return;
        }

        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout; each id looked up below must exist in that layout, or later calls on the
        // null result fail.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_pull_refresh_recyclerview, this);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recycler_view);
        empty_view = view.findViewById(R.id.empty_view);
        mErrorLayout = (ErrorLayout) view.findViewById(R.id.error_layout);
        mTopBtn = (Button) view.findViewById(R.id.top_btn);
        // 指定下拉刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        // 指定上拉刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(22);

        // Wiring must follow the lookups, because bulid dereferences mRecyclerView and
        // mErrorLayout.
        bulid();
    }

    public void forceToRefresh() {
        mRecyclerView.forceToRefresh();
    }

    /**
     * Wrapping the data adapter lets headers be added around it; mLRecyclerViewAdapter stays null
     * until this runs.
     */
    public void setAdapter(ListBaseAdapter listBaseAdapter) {
        mDataAdapter = listBaseAdapter;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(listBaseAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
    }


    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        mLayoutManager = layoutManager;
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        mItemAnimator = itemAnimator;
        mRecyclerView.setHasFixedSize(true);
    }


    //刷新数据
    public void refreshing() {
        // Goes through the same busy guard as a pull gesture, so a call while a request is pending
        // does nothing.
        onRefreshView();
    }

    private void animate(View view, int animResId) {
        if (animResId != 0) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animResId));
        }
    }

    /**
     * The header is attached only if setAdapter already ran; otherwise it is just kept in
     * headerView and this class never adds it.
     */
    public void setHeaderView(CommonHeader commonHeader) {
        headerView = commonHeader;
        if (mLRecyclerViewAdapter != null) {
            mLRecyclerViewAdapter.addHeaderView(commonHeader);
        }
    }

    /**
     * Registers the three listeners that drive paging: pull-to-refresh, scroll-to-bottom and a tap
     * on the error overlay.
     */
    public void bulid() {
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshView();
            }
        });

        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPage 3, load-more at mCurrentPage 1 and 2 requests pages 2 and 3; at
                // page 3 the footer is switched to no-more instead.
                if (mCurrentPage < totalPage) {
                    requestData();
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });

        // A tap on the overlay restarts at page 1 and, unlike onRefreshView, does not check
        // isRequestInProcess.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentPage = 0;
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                requestData();
            }
        });

        //设置头部加载颜色
        mRecyclerView.setHeaderViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
        //设置底部加载颜色
        mRecyclerView.setFooterViewColor(R.color.gray_text, R.color.gray_text, R.color.app_bg);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * 刷新数据
     *
     */
    protected void onRefreshView() {
        // The flag is cleared only in executeOnLoadFinish, which the success, error and
        // not-logged-in paths all call.
        if (isRequestInProcess) {
            return;
        }

        // 首页且未处于加载状态时显示加载中
        if (mErrorLayout != null) {
            if (mErrorLayout.getErrorState() != ErrorLayout.NETWORK_LOADING) {
                // mCurrentPage is 0 only before the first request, so the full-screen loading
                // state appears on the first load; later refreshes start from page 1 or more and
                // skip it.
                if (mCurrentPage == 0 ){
                    mErrorLayout.setErrorType(ErrorLayout.NETWORK_LOADING);
                }
            }
        }

        // Resetting to 0 makes requestData send page 1.
        mCurrentPage = 0;
        requestData();
    }


    /**
     * 请求数据
     */
    protected void requestData() {
        // The page advances before the listener runs, so the listener sees 1 for the first page: 0
        // becomes 1 on refresh, and 1 becomes 2 on the first load-more.
        mCurrentPage++;
        isRequestInProcess = true;
        if (mInitDataListener != null) {
            mInitDataListener.initDataData(mCurrentPage, REQUEST_COUNT);
        }
    }

    /**
     * Despite the name, this only stores the page listener; it triggers no request.
     */
    public void setRefreshing(initDataListener mInitDataListener) {
        this.mInitDataListener = mInitDataListener;
    }

    public void hideErrorLayout() {
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Finishing here clears the busy flag, so a later refresh is not blocked after the
     * not-logged-in screen is shown.
     */
    public void setNotLoginLayout(OnCallBack callBack) {
        mOnCallBack = callBack;
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(ErrorLayout.NO_LOGIN);
            executeOnLoadFinish();
        }
    }

    /**
     * 该方法必须在界面加载数据结束后执行。
     * 如果当前的列表没有数据则会显示无数据界面。
     */
    public void executeOnLoadDataSuccess() {
        //先隐藏错误布局
        if (mErrorLayout != null) {
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
        }
        // Needs setAdapter to have run; the count covers the data adapter only, so an empty result
        // shows the no-data overlay with getNoDataTip's text.
        if (mDataAdapter.getItemCount() == 0 && needShowEmptyNoData()) {
            mErrorLayout.setNoDataContent(getNoDataTip());
            mErrorLayout.setErrorType(ErrorLayout.NODATA);
        }
        executeOnLoadFinish();
    }

    protected void setSwipeRefreshLoadedState() {
        if (mRecyclerView != null ) {
            // Passes the page size to LRecyclerView to end the current refresh or load indicator.
            mRecyclerView.refreshComplete(REQUEST_COUNT);
        }
    }

    /**
     * 结束刷新并重置请求状态
     */
    public void executeOnLoadFinish() {
        setSwipeRefreshLoadedState();
        isRequestInProcess = false;
        mIsStart = false;
    }

    /**
     * 加载失败：首页显示网络错误界面，否则回退页码并允许底部重新加载
     */
    public void executeOnLoadDataError() {
        // Finishing first clears the busy flag, so the retry paths below can request again.
        executeOnLoadFinish();
        // A failure on page 1 means the list has nothing to show, so the network-error overlay
        // replaces the whole list.
        if (mCurrentPage == 1) {
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(ErrorLayout.NETWORK_ERROR);
            }
        } else {
            // Rolling back makes the footer's reload repeat the failed page: page 3 fails,
            // mCurrentPage drops to 2, and reload's requestData asks for 3 again.
            mCurrentPage--;
            mErrorLayout.setErrorType(ErrorLayout.HIDE_LAYOUT);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mRecyclerView.refreshComplete(REQUEST_COUNT);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            mRecyclerView.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    requestData();
                }
            });
        }
    }

    /**
     * Subclasses return false to keep an empty list visible instead of the no-data overlay.
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getNoDataTip() {
        return "";
    }

    /**
     * True for every page other than 1, including 0 before any request, so it tells whether the
     * last requested page comes after the first.
     */
    public boolean isMore() {
        if (mCurrentPage == 1) {
            return false;
        }
        return true;
    }


    /**
     * Exact equality: with totalPage 3 it is true only at page 3, and false again if mCurrentPage
     * ever passes totalPage.
     */
    public boolean isEnd(){
        if( mCurrentPage == totalPage ){
            return true;
        }
        return false;
    }

    /**
     * 需在Adapter初始化完成之后再设置
     *
     * @param onItemClickLinstener
     */
    public void setOnItemClickLinstener(OnItemClickListener onItemClickLinstener) {

        mLRecyclerViewAdapter.setOnItemClickListener(onItemClickLinstener);
    }

    /**
     * Receives the 1-based page from requestData and REQUEST_COUNT as the page size; the host must
     * report back through one of the execute methods.
     */
    public interface initDataListener {
        void initDataData(int page, int pageSize);
    }


    /**
     * Disabling pins totalPage to 1, so a load-more after page 1 sets no-more; a later
     * setTotalPage or setTotalCount call overrides this.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadMoreEnabled(enabled);
        if (!enabled) {
            totalPage = 1;
        }
    }

    @Override
    public void setVerticalScrollbarPosition(int position) {
        mRecyclerView.setVerticalScrollbarPosition(0);
    }


    /**
     * Stored by setNotLoginLayout.
     */
    public interface OnCallBack {
        void toLogin();
    }
}
