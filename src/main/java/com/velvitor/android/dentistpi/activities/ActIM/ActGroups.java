/*
 * Lists the user's group chats, sorted by the pinyin initial of their names. A pageable presenter
 * fetches 30 rows per page. onInit builds the adapter and list listeners, and onRefresh and
 * onLoadmore rebuild the rows through reFresh. Each path turns server rows into Friend entries in
 * dataLsit, derives index letters into sourceDataList and sorts it. The toolbar's text button
 * toggles a check mode: the first tap selects, the next deletes the checked groups on the server.
 * Tapping a row opens the group chat, and the search box and letter side bar filter or scroll the
 * same adapter.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempNetUtils;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.tempViews.tempPullableViews.PullToRefreshLayout;
import com.lf.tempcore.tempViews.tempPullableViews.PullableListView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.ActIM.comAddFriend.ActAddFriend;
import com.velvitor.android.dentistpi.adapter.FriendAdapter;
import com.velvitor.android.dentistpi.db.DBManager;
import com.velvitor.android.dentistpi.module.pinyin.CharacterParser;
import com.velvitor.android.dentistpi.module.pinyin.Friend;
import com.velvitor.android.dentistpi.module.pinyin.PinyinComparator;
import com.velvitor.android.dentistpi.module.pinyin.SideBar;
import com.velvitor.android.dentistpi.module.widget.SelectableRoundedImageView;
import com.velvitor.android.dentistpi.responses.ResponseActGroupList;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ActGroups extends TempActivity implements View.OnClickListener, TempPullableViewI<ResponseActGroupList> {
    private static final int DELETEFRIEND = 0x28;
    /**
     * Filled by the generated binder; returnBack looks up the same ids again inside toolbar_top
     * into mToolbarSearch and mToolBarAdd.
     */
    @Bind(R.id.toolbar_search)
    ImageView toolbar_search;
    @Bind(R.id.toolbar_add)
    ImageView toolbar_add;
    private Toolbar toolbarTop;
    private ImageView mToolbarSearch;
    private ImageView mToolBarAdd;
    private TextView mToolbarOk;
    private SelectableRoundedImageView img;
    private TextView unread;
    private TextView name;
    private View headView;
    private String id;
    private LayoutInflater infalter;
    private EditText mSearch;
    private PullableListView mListView;
    private SideBar mSidBar;
    public TextView dialog;
    private PinyinComparator pinyinComparator;
    private CharacterParser characterParser;
    /**
     * Raw entries in arrival order; both refresh paths clear it before reFresh runs, and it is the
     * input to filledData.
     */
    private List<Friend> dataLsit = new ArrayList<>();//所有的 字母集合
    /**
     * Entries with index letters, sorted by pinyinComparator; this is the adapter's list and the
     * lookup for clicks made before any filtering.
     */
    private List<Friend> sourceDataList = new ArrayList<>();
    private TextView mNoFriends;
    private PullToRefreshLayout listview_layout;
    private String cacheName;
    private FriendAdapter adapter;
    /**
     * Set on the first filterData call and never cleared, so every later item click reads tempList
     * instead of sourceDataList.
     */
    boolean isFilter;
    private StringBuilder mCheckBuilder;
    public static ActGroups instance;
    private TempPullablePresenterImpl<ResponseActGroupList> mPrestener;
    /**
     * Holds the exact list last passed to the adapter by filterData, so a click position indexes
     * the rows actually shown.
     */
    private List<Friend> tempList = new ArrayList<>();//过滤掉的集合

    public static ActGroups getInstance() {
        if (instance == null) {
            instance = new ActGroups();
        }
        return instance;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_im_contact);
        initView();


    }

    @Override
    protected void bindValues() {
        returnBack();
        mPrestener = new TempPullablePresenterImpl<ResponseActGroupList>(this) {
            @Override
            public Observable<ResponseActGroupList> createObservable(int tempCurrentPage, int tempPageCount, int extra) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryChatGroupList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), tempCurrentPage + "", "30");
            }
        };
        mPrestener.requestInit();

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setTitle(String s) {

    }

    /**
     * Leaves only the text button visible, labelled Edit, and sets the title; it does nothing if
     * the layout has no toolbar_top.
     */
    private void returnBack() {
        toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbarTop != null) {
            mToolbarSearch = (ImageView) toolbarTop.findViewById(R.id.toolbar_search);
            mToolBarAdd = (ImageView) toolbarTop.findViewById(R.id.toolbar_add);
            mToolbarOk = (TextView) toolbarTop.findViewById(R.id.toolbar_ok);
            mToolbarSearch.setVisibility(View.GONE);
            mToolBarAdd.setVisibility(View.GONE);
            mToolbarOk.setText("编辑");
            mToolbarOk.setVisibility(View.VISIBLE);
            TextView title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
            if (title != null) {
                title.setText("群 聊");
            }
        }
    }

    @OnClick({R.id.toolbar_search, R.id.toolbar_add, R.id.toolbar_ok})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_search:               //切换勾选状态

                if (adapter != null) {
                    // Flips check mode and swaps title and buttons to match: in check mode only
                    // the ok button shows, otherwise search and add show.
                    adapter.setCheckVisible(!adapter.isCheckVisible());
                    if (adapter.isCheckVisible()) {
                        TextView title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (title != null) {
                            title.setText("发起群聊");
                        }
                        mToolBarAdd.setVisibility(View.GONE);
                        mToolbarSearch.setVisibility(View.GONE);
                        mToolbarOk.setVisibility(View.VISIBLE);
                    } else {
                        //修改状态为 默认状态
                        TextView title = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (title != null) {
                            title.setText("通讯录");
                        }
                        mToolBarAdd.setVisibility(View.VISIBLE);
                        mToolbarSearch.setVisibility(View.VISIBLE);
                        mToolbarOk.setVisibility(View.GONE);
                    }
                } else {
                    showToast("您还没有添加好友");
                }
                break;
            case R.id.toolbar_add:
                startActivity(new Intent(getTempContext(), ActAddFriend.class));
                break;
            case R.id.toolbar_ok:
                // A list not loaded yet, or empty, has nothing to edit, so the tap is ignored.
                if (adapter == null || adapter.getCount() == 0) {
                    return;
                }
                // Two-step edit: the first tap enters check mode and relabels the button Delete.
                // The second tap either deletes the checked groups or, with nothing checked,
                // returns to Edit.
                if (!adapter.isCheckVisible()) {
                    adapter.setCheckVisible(!adapter.isCheckVisible());
                    mToolbarOk.setText("删除");
                } else {
                    //准备删除
                    //先判断选中的item
                    String deletedIds = adapter.getDeletedData();
                    // getDeletedData gives the ids of the checked rows as one string; an empty
                    // result means nothing was checked.
                    if (!TextUtils.isEmpty(deletedIds)) {     //需要删除
                        dismissChatGroup(deletedIds);

                    } else {  //恢复 编辑状态

                        adapter.setCheckVisible(!adapter.isCheckVisible());

                        mToolbarOk.setText("编辑");
                    }
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPrestener != null) {
            mPrestener.requestRefresh();
        }
    }

    /**
     * Sends the checked ids in one request; the progress dialog is closed on completion or on
     * error.
     */
    private void dismissChatGroup(String deletedIds) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(
                TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .dismissChatGroup(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), deletedIds)
                , new TempRemoteApiFactory.OnCallBack<TempResponse>() {
                    @Override
                    public void onSucceed(TempResponse response) {
                        // A flag of 1 leaves check mode and shows the server message in a dialog
                        // whose button reloads the list. Any other flag only shows the message as
                        // a toast and stays in check mode.
                        if (response.getFlag() == 1) {
                            if (adapter != null) {
                                adapter.setCheckVisible(!adapter.isCheckVisible());
                            }
                            new AlertDialog.Builder(getTempContext())
                                    .setMessage(response.getMsg())
                                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (mPrestener != null) {
                                                mPrestener.requestRefresh();
                                            }
                                            dialog.dismiss();
                                        }
                                    }).create()
                                    .show();

                        } else {
                            showToast(response.getMsg());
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.re_newfriends: //添加联系人
                unread.setVisibility(View.GONE);

                break;
            case R.id.re_chatroom:


                break;
            case R.id.publicservice:
                break;
            case R.id.contact_me_item:
                RongIM.getInstance().startPrivateChat(getTempContext(), this.id, cacheName);
                break;
        }
    }

    /**
     * Appends every row of the local friend table to dataLsit without clearing it first.
     */
    private void initData() {
        List<com.velvitor.android.dentistpi.db.Friend> friendList = DBManager.getInstance(getTempContext())
                .getDaoSession().getFriendDao().loadAll();
        if (friendList != null && friendList.size() > 0) {
            for (com.velvitor.android.dentistpi.db.Friend friend : friendList) {


                dataLsit.add(new Friend(friend.getUserId(), friend.getName(), friend.getPortraitUri(), friend
                        .getDisplayName(), null, null));

            }
        }
    }


    /**
     * Finds the list inside the pull-to-refresh layout and connects the side bar to its letter
     * popup and to list scrolling.
     */
    private void initView() {

        characterParser = CharacterParser.getInstance();
        pinyinComparator = PinyinComparator.getInstance();


        mSearch = (EditText) findViewById(R.id.search);
        listview_layout = (PullToRefreshLayout) findViewById(R.id.listview_layout);
        mListView = (PullableListView) listview_layout.getPullableView();
        mNoFriends = (TextView) findViewById(R.id.show_no_friend);
        mSidBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.group_dialog);            //字母提示弹框
        mSidBar.setTextView(dialog);

        //设置右侧触摸监听
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首字母出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                Debug.error("---------position-------" + position);
                if (position != -1) {
                    mListView.setSelection(position);
                }
            }
        });

        // Only pull-down refresh is enabled, so the gesture never reaches onLoadMore.
        listview_layout.setPullDownEnable(true);
        listview_layout.setPullUpEnable(false);
        listview_layout.setOnPullListener(new PullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                mPrestener.requestRefresh();

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                mPrestener.requestLoadmore();

            }
        });

    }

    /**
     * Builds a new entry per input, in the same order, holding only the name and an index letter;
     * callers copy the other fields across by index afterwards.
     */
    private List<Friend> filledData(List<Friend> date) {
        List<Friend> mLists = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            Friend sortModel = new Friend();
            sortModel.setName(date.get(i).getName());//设置Friend对象名字

            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            Debug.error("------pinyin-------"+pinyin);
            //获取字符串首个字符并转为大写(判断该字符是否是以字母开头)
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mLists.add(sortModel);
        }
        return mLists;

    }

    /***
     * 根据输入的关键字来过滤数据
     */
    private void filterData(String filterStr) {
        List<Friend> fillterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter shares the sourceDataList instance, so the sort below also reorders
            // the full list.
            fillterDateList = sourceDataList;
        } else {
            fillterDateList.clear();
            for (Friend sortModel : sourceDataList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name)
                        .startsWith(filterStr.toString())) {
                    fillterDateList.add(sortModel);
                }
            }
        }
        //根据a-z进行排序
        Collections.sort(fillterDateList, pinyinComparator);
        isFilter = true;


        tempList = fillterDateList;
        adapter.updateListView(fillterDateList);
    }

    private void startFriendDetailsPage(Friend friends) {

        Intent intent = new Intent(getTempContext(), SingleContactActivity.class);
        intent.putExtra("FriendDetails", friends);
        startActivity(intent);

    }

    /**
     * Rebuilds both lists from the local friend table and hands the sorted result to the adapter.
     */
    private void updateUI() {
        List<com.velvitor.android.dentistpi.db.Friend> friendList = DBManager.getInstance(getTempContext())
                .getDaoSession().getFriendDao().loadAll();
        if (friendList != null) {
            if (dataLsit != null) {
                this.dataLsit.clear();
            }
            if (sourceDataList != null) {
                sourceDataList.clear();
            }
            for (com.velvitor.android.dentistpi.db.Friend friend : friendList) {

                dataLsit.add(new Friend(friend.getUserId(), friend.getName(), friend.getPortraitUri()));


            }
        }
        if (this.dataLsit != null) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }

        // 根据a-z进行排序源数据
        for (int i = 0; i < dataLsit.size(); i++) {

            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        Collections.sort(sourceDataList, pinyinComparator);
        adapter.updateListView(sourceDataList);


    }


    /**
     * Rebuilds sourceDataList from one server page and pushes it into the existing adapter.
     */
    private void reFresh(ResponseActGroupList responseActGroupList, boolean isRefresh) {

        // A missing result or an empty page returns before the adapter is touched, so it keeps the
        // rows it already showed, even though dataLsit has been cleared.
        if (responseActGroupList.getResult() == null) {
            return;
        }
        if (responseActGroupList.getResult().getRows().size() == 0) {

            return;
        }
        if (responseActGroupList.getResult() != null && responseActGroupList.getResult().getRows()
                .size() > 0) {
            for (ResponseActGroupList.ResultEntity.RowsEntity dat : responseActGroupList
                    .getResult().getRows()) {
                dataLsit.add(new Friend(dat.getCgroId(), dat.getCgroName(), "", dat.getCgroName(), null, null));

            }
        }


        if (dataLsit != null && dataLsit.size() > 0) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }

        // 根据a-z进行排序源数据
        for (int i = 0; i < dataLsit.size(); i++) {

            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        Collections.sort(sourceDataList, pinyinComparator);
        // A pull-down refresh goes through updateListView and a load-more through loadListView.
        if (isRefresh) {
            adapter.updateListView(sourceDataList);

        } else {
            adapter.loadListView(sourceDataList);
        }
        adapter.notifyDataSetChanged();


    }


    /**
     * First-load path: it builds the rows the same way as reFresh, then creates the adapter and
     * attaches every list and search listener. Later pages reuse this adapter, and an empty first
     * page still creates it with no rows.
     */
    private void initContractData(ResponseActGroupList responseActGroupList) {


        if (responseActGroupList.getResult() != null && responseActGroupList.getResult().getRows()
                .size() > 0) {
            for (ResponseActGroupList.ResultEntity.RowsEntity dat : responseActGroupList
                    .getResult().getRows()) {
                dataLsit.add(new Friend(dat.getCgroId(), dat.getCgroName(), "", dat.getCgroName(), null, null));

            }
        }


        if (dataLsit != null && dataLsit.size() > 0) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }

        // 根据a-z进行排序源数据
        for (int i = 0; i < dataLsit.size(); i++) {

            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        Collections.sort(sourceDataList, pinyinComparator);

        adapter = new FriendAdapter(getTempContext(), sourceDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Friend friend = null;
                // Without a network connection the tap is only logged and ignored.
                if (position >= 0) {
                    //没有网络状态
                    if (!TempNetUtils.isNetworkConnected(getTempContext())) {
                        com.lf.tempcore.tempModule.tempDebuger.Debug.error("请检查网络");
                        return;
                    }
                    // Once filtering has run, the adapter shows tempList, so the position is read
                    // from it. Outside check mode a tap opens the group chat; in check mode it
                    // flips the row's check state.
                    if (isFilter) {

                        friend = tempList.get(position);
                        if (!adapter.isCheckVisible()) {
                            //跳到  聊天 界面
                            RongIM.getInstance().startGroupChat(getTempContext(), friend.getUserId(), friend
                                    .getName());

                        } else {
                            //添加 到 selectedData

                            adapter.setDeleteItemChecked(!friend.isCheck(), position);

                        }

                    } else {
                        //根据头像和昵称 点击 来启动聊天
                        friend = sourceDataList.get(position);

                        Debug.error("-------- bean.getUserId()------" + friend.getUserId());
                        Debug.error("-------- bean.getName()------" + friend.getName());
                        if (!adapter.isCheckVisible()) {
                            //跳到  聊天 界面
                            RongIM.getInstance().startGroupChat(getTempContext(), friend.getUserId(), friend
                                    .getName());

                        } else {

                            adapter.setDeleteItemChecked(!friend.isCheck(), position);
                        }
                    }


                }


            }
        });
        // Long-press acts like a tap but always reads the row from sourceDataList; returning true
        // consumes the event.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                           long id) {
                Friend friend = sourceDataList.get(position);

                if (!adapter.isCheckVisible()) {
                    //跳到  聊天 界面
                    RongIM.getInstance().startGroupChat(getTempContext(), friend.getUserId(), friend
                            .getName());

                } else {
                    //添加 到 selectedData

                    adapter.setDeleteItemChecked(!friend.isCheck(), position);

                }
                return true;
            }
        });

        // Every keystroke refilters the list, and the header is shown only while the box is empty.
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框的值来过滤数据
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (headView == null) {
                    return;
                }
                if (s.length() == 0) {
                    headView.setVisibility(View.VISIBLE);
                } else {
                    headView.setVisibility(View.GONE);
                }
            }
        });

    }


    @Override
    public void onInit(ResponseActGroupList response) {
        initContractData(response);

    }

    @Override
    public void onRefresh(ResponseActGroupList response) {
        dataLsit.clear();
        reFresh(response, true);

    }

    @Override
    public void onLoadmore(ResponseActGroupList response) {

        // dataLsit is cleared here too, so only the new page's rows go to loadListView.
        dataLsit.clear();
        reFresh(response, false);

    }

    @Override
    public void refreshStatus(boolean isSuccess) {
        if (isSuccess) {
            listview_layout.refreshFinish(PullToRefreshLayout.SUCCEED); // 成功
        } else {
            listview_layout.refreshFinish(PullToRefreshLayout.FAIL); // 失败

        }
    }

    @Override
    public void loadMoreStatus(boolean isSuccess) {
        if (isSuccess) {
            listview_layout.loadmoreFinish(PullToRefreshLayout.SUCCEED); // 成功

        } else {

            listview_layout.loadmoreFinish(PullToRefreshLayout.FAIL); // 失败

        }
    }

    @Override
    public void showPro() {
        super.showProgressDialog(false);
    }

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

}
