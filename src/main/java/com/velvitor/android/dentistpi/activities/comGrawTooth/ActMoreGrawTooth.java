/*
 * Shows a pageable list of goods categories whose parent id comes in the launching intent.
 * bindValues builds a pull presenter whose createObservable asks the remote API for one page of
 * categories under that parent, then starts the first load. The presenter answers through onInit,
 * onRefresh and onLoadmore, which feed the adapter, and through refreshStatus and loadMoreStatus,
 * which close the pull gestures. Pulls on the layout call back into the presenter, and tapping a
 * row opens the goods list for that category. The adapter, the parent id and the presenter are
 * shared by these callbacks.
 */
package com.velvitor.android.dentistpi.activities.comGrawTooth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.lf.tempcore.tempViews.tempPullableViews.PullableListView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comGoodsList.ActGoodsList;
import com.velvitor.android.dentistpi.activities.comSearch.ActSearch;
import com.velvitor.android.dentistpi.adapter.AdapterActAllClassify;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;

import rx.Observable;

/**
 * 更多商品分类使用列表
 */
public class ActMoreGrawTooth extends TempActivity implements TempPullableViewI<ResponseViedeoClassify> {
    /**
     * Created in bindValues; the pull callbacks check it for null, so a gesture before then does
     * nothing.
     */
    private PreAllClassifyPullImpl mPrestener;
    @Bind(R.id.toolbar_top)
    Toolbar toolbar;
    @Bind(R.id.act_all_classify_lv)
    PullableListView mActAllClassifyLv;
    @Bind(R.id.act_all_classify_lv_layout)
    PullToRefreshLayout mActAllClassifyLvLayout;
    private AdapterActAllClassify mAdapter;
    /**
     * Parent category id used for every page request and for the goods list opened from a row.
     */
    private String mgtyParentId = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_more_graw_tooth_layout);
        // getStringExtra yields null when the intent carries no such extra.
        mgtyParentId = getIntent().getStringExtra("tem_key_id");
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        mActAllClassifyLvLayout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                if (mPrestener != null) mPrestener.requestRefresh();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                if (mPrestener != null) mPrestener.requestLoadmore();
            }
        });
        // The row position indexes straight into the adapter's data, so the adapter must hold the
        // rows shown; the goods list gets the parent id plus the tapped category's name and id.
        mActAllClassifyLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //进入商品列表界面
                ActGoodsList.startIntent(getTempContext(), "", mgtyParentId,
                        mAdapter.getData().get(position).getMgtyName(),
                        mAdapter.getData().get(position).getMgtyId(), false);
            }
        });
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setTitle("");
            TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null) toolbar_title.setText("种植全部分类");
        }
        // Each page request turns the page number and size into strings, e.g. page 2 with 10 rows
        // becomes mallGoodsTypeList(parentId, "2", "10").
        mPrestener = new PreAllClassifyPullImpl(this) {
            @Override
            public Observable<ResponseViedeoClassify> createObservable(int curPage, int pageSize, int totalPage) {
                //curPage 当前页
                //pageSize 每页显示数目
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        mallGoodsTypeList(mgtyParentId, curPage + "", pageSize + "");
            }
        };
        mPrestener.requestInit();
    }


    @Override
    public void setTitle(String title) {

    }

    @OnClick(R.id.toolbar_top)
    public void onClick(View v) {
        // Clicking the toolbar attaches a listener to its location text view that opens the search
        // screen, so taps on that text reach search only after the toolbar has been clicked once.
        if (v.getId() == R.id.toolbar_top) {
            TextView toolbar_loc = (TextView) findViewById(R.id.toolbar_top).findViewById(R.id.toolbar_loc);
            toolbar_loc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActMoreGrawTooth.this, ActSearch.class);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void onInit(ResponseViedeoClassify data) {
        // Builds a fresh adapter from the first page and installs it, replacing any earlier one.
        mAdapter = new AdapterActAllClassify(data.getResult(), getTempContext(), R.layout.item_act_all_classify_layout);
        mActAllClassifyLv.setAdapter(mAdapter);

    }

    @Override
    public void onRefresh(ResponseViedeoClassify data) {
        // A refresh can arrive before any adapter exists; then one is built and installed before
        // the rows are replaced.
        if (mAdapter == null) {
            mAdapter = new AdapterActAllClassify(data.getResult(), getTempContext(), R.layout.item_act_all_classify_layout);
            mActAllClassifyLv.setAdapter(mAdapter);
        }
        mAdapter.upDateReflash(data.getResult());
    }

    @Override
    public void onLoadmore(ResponseViedeoClassify data) {
        // The next page goes after the rows already shown.
        if (mAdapter == null) {
            mAdapter = new AdapterActAllClassify(data.getResult(), getTempContext(), R.layout.item_act_all_classify_layout);
        } else {
            mAdapter.updateLoadMore(data.getResult());
        }
    }

    @Override
    public void refreshStatus(boolean status) {
        // Maps the presenter's success flag onto the layout's finish state so the refresh header
        // stops.
        if (status) {
            mActAllClassifyLvLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
        } else {
            mActAllClassifyLvLayout.refreshFinish(PullToRefreshLayout.FAIL);
        }
    }

    @Override
    public void loadMoreStatus(boolean status) {
        // Same mapping for the load-more footer.
        if (status) {
            mActAllClassifyLvLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        } else {
            mActAllClassifyLvLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
        }
    }

    @Override
    public void toast(String hinit) {
        super.showToast(hinit);
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

    @Override
    public void dismissPro() {
        super.dismissProgressDialog();
    }
}
