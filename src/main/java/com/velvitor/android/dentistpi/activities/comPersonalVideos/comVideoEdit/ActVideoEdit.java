/*
 * Screen that edits an existing video listing: it loads the listing by the id from the launching
 * intent, fills the form, lets the user pick a first-level and then a second-level category from
 * bottom sheets, and saves or deletes through the presenter. At start two requests run in
 * parallel, the first-level category list and the listing details, and whichever reply arrives
 * second sets the first-level label, because each callback checks whether the other's data is
 * already stored. The details reply then fetches the second-level list for the stored first-level
 * id and labels the saved second-level category. Update and delete successes both show a notice
 * whose OK button closes the screen.
 */
package com.velvitor.android.dentistpi.activities.comPersonalVideos.comVideoEdit;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVDividerDecoration;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.responses.ResponseGoodsInfo;
import com.velvitor.android.dentistpi.responses.ResponseViedeoClassify;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;

import java.util.HashMap;
import java.util.Map;

public class ActVideoEdit extends TempActivity implements ViewVideoEditI{
    @Bind(R.id.act_promote_description)
    EditText mActPromoteDescription;
    @Bind(R.id.act_promote_video_price)
    EditText mActPromoteVideoPrice;
    @Bind(R.id.act_promote_issue_price)
    EditText mActPromoteIssuePrice;
    @Bind(R.id.act_promote_title)
    EditText mActPromoteTitle;
    @Bind(R.id.act_promote_classify1)
    TextView mActPromoteClassify1;
    @Bind(R.id.act_promote_classify2)
    TextView mActPromoteClassify2;
    @Bind(R.id.act_video_edit_btn)
    Button mActVideoEditBtn;
    /**
     * Cached first-level category list, filled by mallGoodsTypeList and read when building the
     * first bottom sheet.
     */
    private ResponseViedeoClassify mFirstData;
    /**
     * Second-level list for the most recently requested parent; each mallGoodsTypeListSecond reply
     * replaces it.
     */
    private ResponseViedeoClassify mSecondData;
    private BottomSheetDialog mFirstMenuDialog;
    private BottomSheetDialog mSecondMenuDialog;
    private ResponseGoodsInfo mGoodsInfo;
    private PreVideoEditI mPrestener;
    private AlertDialog mDailog;
    /**
     * Listing id taken from the intent; sent with the details, update and delete requests.
     */
    private String mgooId;
    /**
     * Category ids as strings, set from the loaded details or from bottom-sheet picks, and sent as
     * mgooTypeId and mgooTypeTwo on save.
     */
    private String mgooTypeId;
    private String mgooTypeTwo;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_promote_video_edit_layout);
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // details request.
        mgooId = getIntent().getStringExtra("tem_key_id");
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar_top));
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) {
                toolbarTitle.setText("编辑视频");
            }
            TextView toolbarMenuText = (TextView) toolbar.findViewById(R.id.toolbar_menu_text);
            if (toolbarMenuText != null) {
                toolbarMenuText.setText("删 除");
                toolbarMenuText.setVisibility(View.VISIBLE);
            }
        }
        // The presenter must exist before the details request; the category request goes straight
        // through TempRemoteApiFactory and does not use it.
        mPrestener = new PreVideoEditImpl(this);
        // Null type, page and size ask for the top-level list.
        mallGoodsTypeList(null,null,null);
        mPrestener.mallGoodsDetailsById(mgooId);
    }

    @OnClick({R.id.toolbar_menu_text, R.id.act_promote_classify1, R.id.act_promote_classify2, R.id.act_video_edit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // initFirstDialog leaves the field untouched when no category data is cached, so a
            // null dialog here means the first-level list never arrived.
            case R.id.act_promote_classify1:
                // 一级分类
                initFirstDialog();
                if (mFirstMenuDialog !=null) {
                    mFirstMenuDialog.show();
                }else {
                    showToast("数据有误");
                }
                break;
            case R.id.act_promote_classify2:
                // A second-level list only makes sense for a chosen parent, so the tap is refused
                // until mgooTypeId is set.
                if (TextUtils.isEmpty(mgooTypeId)) {
                    showToast("请先选择一级分类");
                    return;
                }
                initSecondDialog();
                if (mSecondMenuDialog !=null) {
                    mSecondMenuDialog.show();
                }else {
                    showToast("数据有误");
                }
                break;
            case R.id.act_video_edit_btn:
                // 保存修改
                if (isUploadValid()) {
                    // Keys are the server's parameter names; the credentials come from the stored
                    // login, and the category ids are the picked strings, not the label text.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("museId", TempLoginConfig.sf_getSueid());
                    map.put("musePwd", TempLoginConfig.sf_getPassWord());
                    map.put("museOnlineTag", TempLoginConfig.sf_getOnLineKey());
                    map.put("mgooId", mgooId);
                    map.put("mgooName", mActPromoteTitle.getText().toString());
                    map.put("mgooPrice", mActPromoteVideoPrice.getText().toString());
                    map.put("mgooTypeId", mgooTypeId);
                    map.put("mgooTypeTwo", mgooTypeTwo);
                    map.put("mgooContent", mActPromoteDescription.getText().toString());
                    map.put("mgooQuestionPrice", mActPromoteIssuePrice.getText().toString());
                    mPrestener.updateMallGoods(map);
                }
                break;
            case R.id.toolbar_menu_text:
                // Deletion is sent on the first tap with the stored credentials; the screen closes
                // only after deleteMallGoodsSuccess shows its notice.
                mPrestener.deleteMallGoods(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),mgooId);
                break;
        }
    }

    @Override
    public void mallGoodsDetailsById(ResponseGoodsInfo info) {
        try {
            if (info.getResult() != null) {
                mGoodsInfo = info;
                // String concatenation turns the ids into text so they can be compared with
                // getMgtyId; a null id becomes the text "null".
                mgooTypeId = "" + info.getResult().getMgooTypeId();
                mgooTypeTwo = "" + info.getResult().getMgooTypeTwo();
                mActPromoteDescription.setText(info.getResult().getMgooContent());
                mActPromoteVideoPrice.setText(info.getResult().getMgooPrice());
                mActPromoteIssuePrice.setText(info.getResult().getMgooQuestionPrice());
                mActPromoteTitle.setText(info.getResult().getMgooName());
                // Page "1" with size "50" loads the children of the saved first-level category,
                // and true makes the reply label the saved second-level choice.
                mallGoodsTypeListSecond(info.getResult().getMgooTypeId() + "", "1", "50", true);
                // Labels the first-level choice here only if the category list arrived first;
                // otherwise the list callback does it. return stops at the first matching id.
                if (mFirstData != null && mFirstData.getResult() != null) {
                    for (int i = 0; i < mFirstData.getResult().size(); i++) {
                        if (mFirstData.getResult().get(i).getMgtyId().equals(info.getResult().getMgooTypeId() + "")) {
                            mActPromoteClassify1.setText(mFirstData.getResult().get(i).getMgtyName());
                            return;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void deleteMallGoodsSuccess() {
        initDialog("删除视频成功");
    }

    /**
     * 验证提交数据是否完整
     */
    private boolean isUploadValid() {
        // Checks run in a fixed order and the first failure shows its toast and stops;
        // TextUtils.isEmpty tests only length, so text made of spaces passes.
        if (!TempLoginConfig.sf_getLoginState()) {
            showToast("请先登录！");
            return false;
        }

        if (TextUtils.isEmpty(mActPromoteDescription.getText().toString())) {
            showToast("描述不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(mActPromoteVideoPrice.getText().toString())) {
            showToast("视频售价不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(mActPromoteIssuePrice.getText().toString())) {
            showToast("问题售价不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(mActPromoteTitle.getText().toString())) {
            showToast("标题不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(mgooTypeId)) {
            showToast("请选择一级分类！");
            return false;
        }

        if (TextUtils.isEmpty(mgooTypeTwo)) {
            showToast("请选择二级分类！");
            return false;
        }

        return true;
    }

    // 一级菜单
    private void initFirstDialog() {
        // Without cached data no dialog is built, and any dialog from an earlier call stays in the
        // field.
        if (mFirstData == null || mFirstData.getResult() == null || mFirstData.getResult().size() == 0) {
            return;
        }
        // A new sheet and adapter are built on every tap, so the list always reflects the current
        // cached data.
        mFirstMenuDialog = new BottomSheetDialog(getTempContext());
        View mCustomDlg = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        RecyclerView actMineCollecLv = (RecyclerView) mCustomDlg.findViewById(R.id.pop_act_video_upload_list_lv);
        actMineCollecLv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        actMineCollecLv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));
        TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity entity) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, entity.getMgtyName());
            }

        };
        actMineCollecLv.setAdapter(adapter);
        adapter.updateLoadMore(mFirstData.getResult());

        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity item, int position) {

                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity item, int position) {
                // Picking a new parent clears the old second-level id and label, then refetches
                // children with false so the reply does not relabel from the saved listing.
                mActPromoteClassify1.setText(item.getMgtyName());
                mgooTypeId = item.getMgtyId();
                mActPromoteClassify2.setText("");
                mgooTypeTwo = "";
                mallGoodsTypeListSecond(item.getMgtyId(), "1", "50", false);
                mFirstMenuDialog.dismiss();
            }
        });

        // Only configures the sheet; the caller in onClick shows it.
        mFirstMenuDialog.contentView(mCustomDlg).cancelable(true).canceledOnTouchOutside(true);
    }

    public void mallGoodsTypeList(String type, String page, String size) {
        showProgressDialog(false);
        // Flag 1 marks success; any other flag shows the server message and leaves mFirstData
        // unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsTypeList(type, page, size), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
            @Override
            public void onSucceed(ResponseViedeoClassify responseViedeoClassify) {
                if (responseViedeoClassify.getFlag() == 1) {
                    mFirstData = responseViedeoClassify;
                    // Counterpart of the check in mallGoodsDetailsById: when the details arrived
                    // first, the first-level label is set here.
                    if (mGoodsInfo != null && mGoodsInfo.getResult() != null && responseViedeoClassify.getResult() != null) {
                        for (int i = 0; i < responseViedeoClassify.getResult().size(); i++) {
                            if (responseViedeoClassify.getResult().get(i).getMgtyId().equals(mGoodsInfo.getResult().getMgooTypeId() + "")) {
                                mActPromoteClassify1.setText(responseViedeoClassify.getResult().get(i).getMgtyName());
                                break;
                            }
                        }
                    }
                } else {
                    showToast(responseViedeoClassify.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                // The progress dialog is dismissed on both completion and error, so it does not
                // stay on screen after a failed request.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
            }
        });
    }

    // 二级菜单
    private void initSecondDialog() {
        if (mSecondData == null || mSecondData.getResult() == null || mSecondData.getResult().size() == 0) {
            return;
        }
        mSecondMenuDialog = new BottomSheetDialog(getTempContext());
        View mCustomDlg = getLayoutInflater().inflate(R.layout.pop_act_video_upload_list_layout, null);
        RecyclerView actMineCollecLv = (RecyclerView) mCustomDlg.findViewById(R.id.pop_act_video_upload_list_lv);
        actMineCollecLv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        actMineCollecLv.addItemDecoration(new TempRVDividerDecoration(getResources().getColor(R.color.color_ebebeb), 2));
        TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity> adapter = new TempRVCommonAdapter<ResponseViedeoClassify.ResultEntity>(getTempContext(), R.layout.item_pop_act_video_upload_list_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponseViedeoClassify.ResultEntity entity) {
                holder.setText(R.id.item_pop_act_video_upload_list_lv_title, entity.getMgtyName());
            }

        };
        actMineCollecLv.setAdapter(adapter);
        adapter.updateLoadMore(mSecondData.getResult());

        adapter.setOnItemClickListener(new OnItemClickListener<ResponseViedeoClassify.ResultEntity>() {
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity item, int position) {

                return false;
            }

            @Override
            public void onItemClick(ViewGroup parent, View view, ResponseViedeoClassify.ResultEntity item, int position) {
                mActPromoteClassify2.setText(item.getMgtyName());
                mgooTypeTwo = item.getMgtyId();
                mSecondMenuDialog.dismiss();
            }
        });

        mSecondMenuDialog.contentView(mCustomDlg).cancelable(true).canceledOnTouchOutside(true);
    }

    /**
     * type is the parent category id; isedit is true only for the call made after loading the
     * listing.
     */
    public void mallGoodsTypeListSecond(String type, String page, String size, final boolean isedit) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).mallGoodsTypeList(type, page, size), new TempRemoteApiFactory.OnCallBack<ResponseViedeoClassify>() {
            @Override
            public void onSucceed(ResponseViedeoClassify responseViedeoClassify) {
                if (responseViedeoClassify.getFlag() == 1) {
                    mSecondData = responseViedeoClassify;
                    // When isedit is true, mGoodsInfo has already been assigned before the request
                    // was sent, so its second-level id is available for matching.
                    if (isedit) {
                        for (int i = 0; i < responseViedeoClassify.getResult().size(); i++) {
                            if (responseViedeoClassify.getResult().get(i).getMgtyId().equals(mGoodsInfo.getResult().getMgooTypeTwo() + "")) {
                                mActPromoteClassify2.setText(responseViedeoClassify.getResult().get(i).getMgtyName());
                                return;
                            }
                        }
                    }

                } else {
                    showToast(responseViedeoClassify.getMsg());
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
    public void updateMallGoodsSuccess() {
        initDialog("修改视频成功");

    }

    /**
     * Shared success notice for update and delete; its OK button is the only path shown here that
     * closes the activity.
     */
    private void initDialog(String content) {
        View dialog_view = getLayoutInflater().inflate(R.layout.pop_notice_layout, null);
        ((TextView) (dialog_view.findViewById(R.id.pop_notice_text))).setText(content);
        mDailog = new AlertDialog.Builder(ActVideoEdit.this).setView(dialog_view).create();
        dialog_view.findViewById(R.id.pop_notice_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard plus nulling the field makes a second OK tap do nothing, since finish
                // has already been called.
                if (mDailog != null && mDailog.isShowing()) {
                    mDailog.dismiss();
                    mDailog = null;
                    finish();
                }
            }
        });
        mDailog.show();
    }

    /**
     * These view callbacks, used by the presenter, delegate to TempActivity's progress and toast
     * helpers.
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
    public void toast(String request) {
        super.showToast(request);
    }

    @Override
    public void updateMallGoodsFail() {

    }

    @Override
    protected void OnViewClicked(View v) {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String mgooIntroduce) {

    }
}
