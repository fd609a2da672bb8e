/*
 * Shows a two-pane category browser: the left list holds categories and the right grid shows the
 * sub-categories of the one checked on the left. Each pane pairs a TempPullableViewI callback with
 * a TempPullablePresenterImpl that builds its remote request, and a TempRVCommonAdapter that draws
 * the rows. The shared field mgtyParentId links them: the left pane's first load or an item tap
 * stores the chosen id and then refreshes the right presenter, which reads that id when building
 * its request. Tapping a sub-category opens ActGoodsList for it.
 */
package com.velvitor.android.dentistpi.activities.comAllClassify;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

import java.util.ArrayList;

import rx.Observable;

public class ActAllClassify extends TempActivity {
    @Bind(R.id.lv_left)
    TempRefreshRecyclerView lv_left;
    @Bind(R.id.lv_right)
    TempRefreshRecyclerView lv_right;

    /**
     * Both adapters hold ResultEntity rows; on the left, each entity's check flag also carries
     * which category is selected.
     */
    private TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> mLeftAdapter;
    private TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> mRightAdapter;
    /**
     * Callbacks handed to the presenters; they take the parsed response and push its result list
     * into the matching adapter.
     */
    private TempPullableViewI<ResponseViedeoClassify> mViewLeftI;
    private TempPullableViewI<ResponseViedeoClassify> mViewRightI;
    private TempPullablePresenterImpl<ResponseViedeoClassify> mLeftPrestenerI;
    private TempPullablePresenterImpl<ResponseViedeoClassify> mRightPrestenerI;
    /**
     * Id of the category checked on the left; null until the left pane's first load picks one, and
     * read by the right presenter every time it builds a request.
     */
    private String mgtyParentId = null;

    @Override
    protected void setContentView(Bundle savedInstanceState) { setContentView(R.layout.act_all_classify_layout); }

    @Override
    protected void findViews() {
        // Only the data methods of this callback do any work; progress, error, toast, status and
        // title hooks are empty, so loading and failures show nothing on screen.
        mViewLeftI = new TempPullableViewI<ResponseViedeoClassify>() {
            @Override
            public void onInit(ResponseViedeoClassify responseViedeoClassify) {
                // Select the first category and load its sub-categories
                if (responseViedeoClassify.getResult() != null && !responseViedeoClassify.getResult().isEmpty()) {
                    // Marks the first entry checked before the adapter gets the list, so its row
                    // draws highlighted, then stores its id before refreshing the right pane,
                    // which would otherwise request with the old value; an empty or null result
                    // skips all of this and leaves the right pane unloaded.
                    responseViedeoClassify.getResult().get(0).setCheck(true);
                    mLeftAdapter.updateRefresh(responseViedeoClassify.getResult());
                    mLeftAdapter.notifyDataSetChanged();
                    mgtyParentId = responseViedeoClassify.getResult().get(0).getMgtyId();
                    mRightPrestenerI.requestRefresh();
                }
            }

            @Override
            public void onRefresh(ResponseViedeoClassify responseViedeoClassify) {
                // A null result list is swapped for an empty one, so the adapter always receives a
                // list.
                if (responseViedeoClassify.getResult() != null) {
                    mLeftAdapter.updateRefresh(responseViedeoClassify.getResult());
                } else {
                    mLeftAdapter.updateRefresh(new ArrayList());
                }
            }

            @Override
            public void onLoadmore(ResponseViedeoClassify responseViedeoClassify) {
                if (responseViedeoClassify.getResult() != null) {
                    mLeftAdapter.updateLoadMore(responseViedeoClassify.getResult());
                } else {
                    mLeftAdapter.updateLoadMore(new ArrayList());
                }
            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void refreshStatus(boolean status) {

            }

            @Override
            public void loadMoreStatus(boolean status) {

            }

            @Override
            public void setTitle(String title) {

            }
        };
        mLeftPrestenerI = new TempPullablePresenterImpl<ResponseViedeoClassify>(mViewLeftI) {
            @Override
            public Observable<ResponseViedeoClassify> createObservable(int page, int rowCount, int flag) {
                // Asks for a page of categories with no parent id, the page number turned into
                // text and a page size of "10".
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .mallGoodsTypeList(null, page + "", "10");
            }
        };

        // onInit stays empty because the right presenter is only ever driven by requestRefresh:
        // from the left pane's onInit, a left item tap, or this list's pull-to-refresh.
        mViewRightI = new TempPullableViewI<ResponseViedeoClassify>() {
            @Override
            public void onInit(ResponseViedeoClassify responseViedeoClassify) {

            }

            @Override
            public void onRefresh(ResponseViedeoClassify responseViedeoClassify) {
                if (responseViedeoClassify.getResult() != null) {
                    mRightAdapter.updateRefresh(responseViedeoClassify.getResult());
                } else {
                    mRightAdapter.updateRefresh(new ArrayList());
                }
            }

            @Override
            public void onLoadmore(ResponseViedeoClassify responseViedeoClassify) {
                if (responseViedeoClassify.getResult() != null) {
                    mRightAdapter.updateLoadMore(responseViedeoClassify.getResult());
                } else {
                    mRightAdapter.updateLoadMore(new ArrayList());
                }
            }

            @Override
            public void showPro() {

            }

            @Override
            public void dismissPro() {

            }

            @Override
            public void showConntectError() {

            }

            @Override
            public void toast(String msg) {

            }

            @Override
            public void refreshStatus(boolean status) {

            }

            @Override
            public void loadMoreStatus(boolean status) {

            }

            @Override
            public void setTitle(String title) {

            }
        };
        mRightPrestenerI = new TempPullablePresenterImpl<ResponseViedeoClassify>(mViewRightI) {
            @Override
            public Observable<ResponseViedeoClassify> createObservable(int page, int rowCount, int flag) {
                // mgtyParentId is read when the request is built, not when the presenter is made,
                // so each refresh loads the children of whichever left item was chosen last.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .mallGoodsTypeList(mgtyParentId, page + "", "10");
            }
        };
    }

    @Override
    protected void bindValues() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (mToolbar != null) {
            mToolbar.setTitle("");
            mToolbar.setNavigationIcon(R.mipmap.back_icon);
            TextView toolbar_title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (toolbar_title != null)
                toolbar_title.setText("全部分类");
            toolbar_title.setTextColor(getResources().getColor(R.color.black));
        }
        // The adapters must exist before requestInit, since the left onInit writes into
        // mLeftAdapter and starts the right presenter, whose results go to mRightAdapter.
        initLeftLv();
        initRightLv();
        initLeftAdapter();
        initRightAdapter();
        mLeftPrestenerI.requestInit();
    }

    private void initLeftLv() {
        lv_left.setLayoutManager(new LinearLayoutManager(getTempContext()));
        // Pulling the left list reloads it through onRefresh rather than onInit, so the first-item
        // selection and right-pane load are not repeated and mgtyParentId keeps its last value.
        lv_left.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLeftPrestenerI.requestRefresh();
            }
        });
    }

    private void initRightLv() {
        // Two-column grid for the sub-categories.
        lv_right.setLayoutManager((new GridLayoutManager(getTempContext(), 2)));
        lv_right.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRightPrestenerI.requestRefresh();
            }
        });
    }

    private void initLeftAdapter() {
        // Checked rows get primary-coloured text on white, the rest grey text on a light grey
        // background, so the selected category stands out.
        mLeftAdapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_act_all_classify_left_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity result) {
                holder.setText(R.id.item_all_classify_name, result.getMgtyName());
                if (result.isCheck()) {
                    holder.setTextColorRes(R.id.item_all_classify_name, R.color.colorPrimary);
                    holder.setBackgroundColorRes(R.id.item_all_classify_name, R.color.white);
                } else {
                    holder.setTextColorRes(R.id.item_all_classify_name, R.color.color_4e4e4e);
                    holder.setBackgroundColorRes(R.id.item_all_classify_name, R.color.color_f5f5f5);
                }
            }
        };
        lv_left.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity mData, int position) {
                // Single selection: every flag is cleared before the tapped entry is checked and
                // the list redrawn. Example: with the first item checked, tapping the third leaves
                // only the third checked, stores its id in mgtyParentId and reloads the right grid
                // with that parent.
                for (ResponseViedeoClassify.ResultEntity resultEntity : mLeftAdapter.getData()) {
                    resultEntity.setCheck(false);
                }
                mData.setCheck(true);
                mLeftAdapter.notifyDataSetChanged();
                mgtyParentId = mData.getMgtyId();
                mRightPrestenerI.requestRefresh();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity mData, int position) {
                return false;
            }
        });
    }

    private void initRightAdapter() {
        // Reuses the left row layout but hides its item_all_classify_line view and never applies
        // the check colours.
        mRightAdapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_act_all_classify_left_layout) {

            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity result) {
                holder.setText(R.id.item_all_classify_name, result.getMgtyName());
                holder.getView(R.id.item_all_classify_line).setVisibility(View.INVISIBLE);
            }
        };
        lv_right.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity mData, int position) {
                // Opens the goods list with an empty first argument, the current parent id, the
                // tapped sub-category's name and id, and false as the last flag.
                ActGoodsList.startIntent(getTempContext(), "", mgtyParentId, mData.getMgtyName(), mData.getMgtyId(), false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity mData, int position) {
                return false;
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }
}
