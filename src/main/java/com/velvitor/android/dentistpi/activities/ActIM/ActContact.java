/*
 * Shows the signed-in user's friend list from a remote follow-list call, sorted by the first
 * pinyin letter of each name. The screen has a header row for the user, a letter side bar, a
 * search box, and pull-to-refresh and load-more. A TempPullablePresenterImpl built in
 * setContentView sends the requests and answers through onInit, onRefresh or onLoadmore: the first
 * answer builds the header and adapter in initContractData, and later ones go through reFresh.
 * Tapping or long-pressing a friend hands it back to the caller and closes the screen. The search
 * icon switches the adapter into a check mode, whose chosen friends are sent to a create-group
 * call that opens a group chat on success.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempModule.tempUtils.TempNetUtils;
import com.lf.tempcore.tempViews.TempRoundImage;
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
import com.velvitor.android.dentistpi.responses.ResponseCrateGroupChat;
import com.velvitor.android.dentistpi.responses.ResponseIFollowList;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * Also acts as the chat library's group info provider, but it can name only the group it created
 * last.
 */
public class ActContact extends TempActivity implements
        View.OnClickListener, TempPullableViewI<ResponseIFollowList>, RongIM.GroupInfoProvider {

    public static ActContact instance = null;

    private static final int DELETEFRIEND = 40;
    public TextView dialog;
    /**
     * Id and name of the group last created by createChatGroup, kept so getGroupInfo can answer
     * for it; both stay empty until a group is created.
     */
    String id2 = "";
    String nametv = "";
    List<String> groupList = new ArrayList<>();
    private FriendAdapter adapter;
    private TextView unread;
    private PullableListView mListView;
    private TextView mNoFriends;
    private LayoutInflater infalter;
    private TempRoundImage img;
    private SideBar mSidBar;
    /**
     * Both are set in initContractData: id from the "loginid" key of the "config" preferences,
     * cacheName from the login config. onClick uses them to open a private chat from the user's
     * own header entry.
     */
    private String id;
    private String cacheName;
    private TextView name;
    private View headView;
    private EditText mSearch;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * dataLsit holds the rows loaded since the last refresh. sourceDataList is the sorted copy the
     * adapter shows. After a search, tempList is the list on screen, so tapped positions are
     * mapped through it.
     */
    private List<Friend> dataLsit = new ArrayList<>();
    private List<Friend> sourceDataList = new ArrayList<>();
    private List<Friend> tempList = new ArrayList<>();

    private PullToRefreshLayout listview_layout;
    /**
     * Must exist before initView runs, because the pull listeners call it, and before onResume
     * calls requestRefresh.
     */
    private TempPullablePresenterImpl<ResponseIFollowList> mPrestener;

    UserInfo userInfo;
    private Toolbar toolbarTop;
    private ImageView mToolbarSearch;
    private ImageView mToolBarAdd;
    private TextView mToolbarOk;
    /**
     * Rebuilt on each ok tap, so ids from an earlier selection never leak into a new group
     * request.
     */
    private StringBuilder mCheckBuilder;

    /**
     * Filled by the generated view binder, which also routes clicks on these ids and on toolbar_ok
     * to OnViewClicked.
     */
    @Bind(R.id.toolbar_search)
    ImageView toolbar_search;
    @Bind(R.id.toolbar_add)
    ImageView toolbar_add;


    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    public static ActContact getInstance() {
        if (instance == null) {
            instance = new ActContact();
        }
        return instance;
    }

    /**
     * Order matters here: the presenter is built first, then returnBack and initView find the
     * views, and only then does requestInit send the first request. The answer's handlers touch
     * mListView, mNoFriends and listview_layout.
     */
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.frag_im_contact);
        mPrestener = new TempPullablePresenterImpl<ResponseIFollowList>(this) {

            @Override
            public Observable<ResponseIFollowList> createObservable(int TYPE, int pageSize, int Falg) {

                // TYPE is sent as a string and the last argument is always "100"; pageSize and
                // Falg are not read. The login id is passed in two argument positions.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).findFriendsList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getSueid(), TYPE + "", "100");
            }
        };
        returnBack();
        initView();

        mPrestener.requestInit();

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void findViews() {
        // Registers this activity with the chat library as the source of group names; the true
        // argument asks the library to cache what getGroupInfo returns.
        RongIM.setGroupInfoProvider(this, true);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is reloaded, for example after coming
        // back from ActAddFriend.
        mPrestener.requestRefresh();
    }


    /**
     * Sets up the toolbar. The search and add icons start visible.
     */
    private void returnBack() {


        toolbarTop = (Toolbar) findViewById(R.id.toolbar_top);

        if (toolbarTop != null) {
            toolbarTop.setTitle("");
            toolbarTop.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            toolbarTop.setNavigationIcon(R.mipmap.top_bar_back_icon);


            // Kept in fields because OnViewClicked and createChatGroup switch their visibility
            // when entering or leaving check mode.
            mToolbarSearch = (ImageView) toolbarTop.findViewById(R.id.toolbar_search);
            mToolBarAdd = (ImageView) toolbarTop.findViewById(R.id.toolbar_add);
            mToolbarOk = (TextView) toolbarTop.findViewById(R.id.toolbar_ok);
            mToolbarSearch.setVisibility(View.VISIBLE);
            mToolBarAdd.setVisibility(View.VISIBLE);

            TextView mToolbarTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);

            if (mToolbarTitle != null)
                mToolbarTitle.setText("通讯录");

            toolbarTop.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackPressed();

                }
            });
        }
    }

    /**
     * Search toggles the adapter's check mode. Entering it sets the group-chat title and shows
     * only the ok view; leaving it restores the default title and the search and add icons. With
     * no adapter, meaning no list answer has been handled yet, a toast is shown instead.
     */
    @OnClick({R.id.toolbar_search, R.id.toolbar_add, R.id.toolbar_ok})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_search:

                if (adapter != null) {
                    adapter.setCheckVisible(!adapter.isCheckVisible());
                    if (adapter.isCheckVisible()) {

                        TextView mToolbarTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (mToolbarTitle != null)
                            mToolbarTitle.setText("发起群聊");

                        mToolBarAdd.setVisibility(View.GONE);
                        mToolbarSearch.setVisibility(View.GONE);
                        mToolbarOk.setVisibility(View.VISIBLE);
                    } else {

                        TextView mToolbarTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (mToolbarTitle != null)
                            mToolbarTitle.setText("通讯录");

                        mToolBarAdd.setVisibility(View.VISIBLE);
                        mToolbarSearch.setVisibility(View.VISIBLE);
                        mToolbarOk.setVisibility(View.GONE);
                    }
                } else {
                    showToast("您还没有添加好友");
                }
                break;

            // Opening the add screen needs no list state; the list reloads through onResume when
            // the user comes back.
            case R.id.toolbar_add:
                startActivity(new Intent(getTempContext(), ActAddFriend.class));
                break;
            case R.id.toolbar_ok:

                // Ok acts only while check mode is on; with no adapter, or with check mode off, it
                // does nothing.
                if (adapter != null) {
                    if (adapter.isCheckVisible()) {

                        mCheckBuilder = new StringBuilder();
                        List<Friend> list = adapter.getCheckedData();

                        if (list != null && list.size() != 0) {
                            for (Friend friend : list) {

                                mCheckBuilder.append(friend.getUserId() + ",");

                            }
                            // Example: checked friends with ids 7 and 9 build "7,9,", and the
                            // trailing comma is cut to give "7,9" for the request.
                            String friends = mCheckBuilder.toString();
                            if (friends.endsWith(",")) {
                                friends = friends.substring(0, friends.length() - 1);
                            }
                            Debug.error("-------创建群组 -friends-----" + friends);
                            createChatGroup(friends);

                        } else {
                            // With nothing checked, ok simply leaves check mode, with the same
                            // toolbar reset as the search toggle.
                            adapter.setCheckVisible(!adapter.isCheckVisible());

                            TextView mToolbarTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                            if (mToolbarTitle != null)
                                mToolbarTitle.setText("通讯录");

                            mToolBarAdd.setVisibility(View.VISIBLE);
                            mToolbarSearch.setVisibility(View.VISIBLE);
                            mToolbarOk.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }
    }


    /**
     * Handles clicks on the header rows built in initContractData. New friends only hides the
     * unread dot, and the group row is hidden so it cannot be tapped. The user's own entry opens a
     * private chat using id and cacheName.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.re_newfriends:
                unread.setVisibility(View.GONE);

                break;
            case R.id.re_chatroom:
                startActivity(new Intent(getTempContext(), ActGroups.class));

                break;
            case R.id.publicservice:

                break;
            case R.id.contact_me_item:
                RongIM.getInstance().startPrivateChat(getTempContext(), id, cacheName);

                break;
        }

    }


    /**
     * 初始数据
     */
    private void initData() {

        // Appends every row of the local friend table to dataLsit without clearing it first,
        // passing null for the last two constructor arguments.
        List<com.velvitor.android.dentistpi.db.Friend> friendList = DBManager.getInstance(getTempContext()).getDaoSession().getFriendDao().loadAll();
        if (friendList != null && friendList.size() > 0) {
            for (com.velvitor.android.dentistpi.db.Friend item : friendList) {
                dataLsit.add(new Friend(item.getUserId(), item.getName(), item.getPortraitUri(), item.getDisplayName(), null, null));
            }
        }
    }


    /**
     * Finds the list views and wires the side bar and pull listeners. The adapter is not created
     * here, so the side bar listener checks it for null and returns early.
     */
    private void initView() {

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = PinyinComparator.getInstance();

        mSearch = (EditText) findViewById(R.id.search);
        listview_layout = (PullToRefreshLayout) findViewById(R.id.listview_layout);
        mListView = (PullableListView) listview_layout.getPullableView();
        mNoFriends = (TextView) findViewById(R.id.show_no_friend);
        mSidBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.group_dialog);
        mSidBar.setTextView(dialog);
        //设置右侧触摸监听
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter == null) {

                    return;
                }
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                Debug.error("---------position-------" + position);
                // -1 means no friend's index letter matches the touched letter, so the list keeps
                // its scroll position.
                if (position != -1) {
                    mListView.setSelection(position);
                }

            }
        });

        // Both directions are enabled: pulling down calls requestRefresh and pulling up calls
        // requestLoadmore. Their answers come back through onRefresh or onLoadmore, and
        // refreshStatus or loadMoreStatus end the pull state.
        listview_layout.setPullDownEnable(true);
        listview_layout.setPullUpEnable(true);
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
     * 为ListView填充数据
     */
    private List<Friend> filledData(List<Friend> list) {
        // Builds new Friend objects that carry only the name and its index letter. Callers copy
        // the id, portrait and display name back by index afterwards, so the result keeps the
        // input order and is not sorted here.
        List<Friend> mFriendList = new ArrayList<Friend>();

        for (int i = 0; i < list.size(); i++) {
            Friend friend = new Friend();
            friend.setName(list.get(i).getName());
            String pinyin = characterParser.getSelling(list.get(i).getName());
            Debug.error("------pinyin-------" + pinyin);
            // Example: a name whose pinyin is "zhang" gives "Z". An empty pinyin gives "#", and a
            // first character that is not A to Z after upper-casing, such as a digit, also falls
            // under "#" below.
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                friend.setLetters(sortString.toUpperCase());
            } else {
                friend.setLetters("#");
            }

            mFriendList.add(friend);
        }
        return mFriendList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // Needs the adapter, so it is reached only after initContractData has built it. An empty
        // query uses sourceDataList itself rather than a copy, so the sort below reorders that
        // list in place. Otherwise a friend matches when its name contains the query or its pinyin
        // starts with it; for example, "li" matches a name whose pinyin is "liming". Either way
        // tempList becomes the list on screen.
        List<Friend> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = sourceDataList;
        } else {
            filterDataList.clear();
            for (Friend friend : sourceDataList) {
                String name = friend.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDataList.add(friend);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDataList, pinyinComparator);
        isFilter = true;
        tempList = filterDataList;
        adapter.updateListView(filterDataList);
    }

    private void startFriendDetailsPage(Friend friend) {
        Intent intent = new Intent(getTempContext(), SingleContactActivity.class);
        intent.putExtra("FriendDetails", friend);
        startActivity(intent);
    }


    /**
     * 列表是否经过搜索过滤
     */
    boolean isFilter;

    private void updateUI() {
        List<com.velvitor.android.dentistpi.db.Friend> friendList = DBManager.getInstance(getTempContext()).getDaoSession().getFriendDao().loadAll();

        if (friendList != null) {
            if (dataLsit != null) {
                dataLsit.clear();
            }
            if (sourceDataList != null) {
                sourceDataList.clear();
            }
            for (com.velvitor.android.dentistpi.db.Friend item : friendList)
                dataLsit.add(new Friend(item.getUserId(), item.getName(), item.getPortraitUri()));

        }
        if (dataLsit != null) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }
        // 为ListView填充数据
        for (int i = 0; i < dataLsit.size(); i++) {
            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);
        adapter.updateListView(sourceDataList);

    }

    /**
     * 刷新
     */
    private void reFresh(ResponseIFollowList result, boolean loadAll) {

        if (result.getResult() == null || result.getResult().getRows() == null || result.getResult().getRows().size() == 0)
            return;

        //更新列表数据
        if (result.getResult().getRows() != null && result.getResult().getRows().size() > 0) {
            for (ResponseIFollowList.ResultEntity.RowsEntity item : result.getResult().getRows()) {
                dataLsit.add(new Friend(item.getMuseId(), item.getMuseNickName(), item.getMuseImage(), item.getMuseNickName(), null,null));

            }
        }

        if (dataLsit != null && dataLsit.size() > 0) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }
        // 为ListView填充数据
        for (int i = 0; i < dataLsit.size(); i++) {
            // Index i pairs each filledData result with its source row because filledData keeps
            // input order; sorting only after this copy keeps the pairs aligned.
            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);


        // Both callers pass true, so each refreshed or loaded list goes through filterData with
        // the current search text and any active search stays applied.
        if (loadAll) {
            filterData(mSearch.getText().toString());
        } else {
            adapter.loadListView(sourceDataList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs once, on the first answer, and has no early return. An empty answer therefore shows the
     * no-friends text but still builds the header, adapter and listeners. The row merge and sort
     * work as in reFresh.
     */
    private void initContractData(ResponseIFollowList result) {
        //更新列表数据
        if (result.getResult() != null && result.getResult().getRows() != null && result.getResult().getRows().size() > 0) {
            for (ResponseIFollowList.ResultEntity.RowsEntity item : result.getResult().getRows()) {
                dataLsit.add(new Friend(item.getMuseId(), item.getMuseNickName(), item.getMuseImage(), item.getMuseNickName(), null,null));

            }
        }

        if (dataLsit != null && dataLsit.size() > 0) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);
        }
        // 为ListView填充数据
        for (int i = 0; i < dataLsit.size(); i++) {
            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);

        infalter = LayoutInflater.from(getTempContext());
        // The header is added once as the list header, so list positions are offset by one:
        // adapter row n is list position n + 1.
        headView = infalter.inflate(R.layout.item_contact_list_header, null);
        unread = (TextView) headView.findViewById(R.id.tv_unread);//红点

        RelativeLayout re_newfriends = (RelativeLayout) headView.findViewById(R.id.re_newfriends);
        RelativeLayout re_chatroom = (RelativeLayout) headView.findViewById(R.id.re_chatroom);
        RelativeLayout publicservice = (RelativeLayout) headView.findViewById(R.id.publicservice);

        RelativeLayout contact_me_item = (RelativeLayout) headView.findViewById(R.id.contact_me_item);
        re_chatroom.setVisibility(View.GONE);//屏蔽群组入口

        img = (TempRoundImage) headView.findViewById(R.id.contact_me_img);
        name = (TextView) headView.findViewById(R.id.contact_me_name);
        SharedPreferences sp = getTempContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        id = sp.getString("loginid", "");
        cacheName = TempLoginConfig.sf_getUserName();
        String userHead = TempLoginConfig.sf_getUserHead();
        name.setText(cacheName);
        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(userHead), img);
        contact_me_item.setOnClickListener(this);
        re_chatroom.setOnClickListener(this);
        re_newfriends.setOnClickListener(this);
        publicservice.setOnClickListener(this);
        // The adapter gets the sourceDataList of this moment. reFresh later replaces
        // sourceDataList with a new list, so the adapter sees later data only through
        // updateListView or loadListView.
        adapter = new FriendAdapter(getTempContext(), sourceDataList);

        mListView.addHeaderView(headView);
        mListView.setAdapter(adapter);
        //ListView的点击监听
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and is ignored, and without a network the tap does
                // nothing. Otherwise the friend at position − 1, taken from tempList after a
                // search or from sourceDataList, is put under "tem_key", returned as RESULT_OK,
                // and the screen closes. Example: tapping list position 3 returns the third friend
                // of the shown list.
                if (position != 0) {
                    if (!TempNetUtils.isNetworkConnected(getTempContext())) {
                        Debug.error("请检查网络");
                        return;
                    }
                    Friend friend;
                    if(isFilter){
                        friend = tempList.get(position - 1);

                        Intent intent = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("tem_key", friend);
                        intent.putExtras(mBundle);
                        setResult(RESULT_OK, intent);
                        onBackPressed();

                    }else{
                        friend = sourceDataList.get(position - 1);

                        Debug.error("-------- bean.getUserId()------" + friend.getUserId());
                        Debug.error("-------- bean.getName()------" + friend.getName());

                        Intent intent = new Intent();
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("tem_key", friend);
                        intent.putExtras(mBundle);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    }
                }
            }
        });

        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // 头部视图不对应好友
                if (position == 0) {
                    return false;
                }
                // Same result as a tap but without the network check; returning true consumes the
                // long press so no tap follows.
                Friend friend = isFilter ? tempList.get(position - 1) : sourceDataList.get(position - 1);

                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("tem_key", friend);
                intent.putExtras(mBundle);
                setResult(RESULT_OK, intent);
                onBackPressed();

                return true;
            }
        });

        //根据输入框输入值的改变来过滤搜索
        mSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入时的动态改变
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The header shows only while the search box is empty, so a search shows matching
                // friends alone.
                if (s.length() == 0) {
                    headView.setVisibility(View.VISIBLE);
                } else {
                    headView.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onInit(ResponseIFollowList result) {

        // The first answer goes through the same path as a refresh; onRefresh decides between
        // building and updating.
        onRefresh(result);
    }

    @Override
    public void onRefresh(ResponseIFollowList result) {
        // Cleared so a refresh rebuilds the list from this answer alone rather than adding to the
        // old rows.
        dataLsit.clear();
        // The first answer to arrive (onInit's or onResume's, both sent on opening) builds the
        // list, a later one refreshes it.
        if (adapter == null) {
            initContractData(result);
            return;
        }
        reFresh(result, true);

    }

    @Override
    public void onLoadmore(ResponseIFollowList result) {
        // dataLsit is refilled with the friends already shown, so the new page is added to them
        // and the whole list is handed to the adapter.
        dataLsit.clear();
        dataLsit.addAll(sourceDataList);
        reFresh(result, true);
    }

    @Override
    public void refreshStatus(boolean b) {

        // Ends the pull-down state as success or failure.
        if (b) {
            listview_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        } else {
            listview_layout.refreshFinish(PullToRefreshLayout.FAIL);
        }

    }

    @Override
    public void loadMoreStatus(boolean b) {

        // Ends the pull-up state as success or failure.
        if (b) {
            listview_layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        } else {
            listview_layout.loadmoreFinish(PullToRefreshLayout.FAIL);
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
    public void toast(String t) {

        super.showToast(t);
    }

    /**
     * 创建群聊
     */

    private void createChatGroup(String friends) {


        // friends is the comma-joined id string from OnViewClicked. The progress dialog opened
        // here is closed in onCompleted or onError. On flag 1 the toolbar leaves check mode, the
        // new group's id and name go into id2 and nametv, the current user's info is set, and the
        // group conversation starts. Any other flag shows the server's message.
        showProgressDialog(false);

        Observable<ResponseCrateGroupChat> ob = TempRemoteApiFactory.createRemoteApi(TempAction.class).createChatGroup(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey(), friends);

        TempRemoteApiFactory.executeMethod(ob, new TempRemoteApiFactory.OnCallBack<ResponseCrateGroupChat>() {
            @Override
            public void onSucceed(final ResponseCrateGroupChat result) {

                if (result.getFlag() == 1) {
                    adapter.setCheckVisible(!adapter.isCheckVisible());

                    TextView mToolbarTitle = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                    if (mToolbarTitle != null)
                        mToolbarTitle.setText("通讯录");

                    mToolBarAdd.setVisibility(View.VISIBLE);
                    mToolbarSearch.setVisibility(View.VISIBLE);
                    mToolbarOk.setVisibility(View.GONE);

                    // Stored before startConversation so getGroupInfo can already name the new
                    // group when the library asks for it.
                    id2 = result.getResult().getCgroGroupId();
                    nametv = result.getResult().getCgroName();
                    // A stored avatar starting with "http" is used as it is, any other non-empty
                    // value is made absolute with makeImageUrl, and an empty one falls back to the
                    // launcher icon as an android.resource URI built from its package, type and
                    // entry name.
                    if (!TextUtils.isEmpty(TempLoginConfig.sf_getUserHead())) {
                        if (TempLoginConfig.sf_getUserHead().startsWith("http")) {

                            userInfo = new UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), Uri.parse(TempLoginConfig.sf_getUserHead()));
                        } else {
                            userInfo = new UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), Uri.parse(TempURIConfig.makeImageUrl(TempLoginConfig.sf_getUserHead())));
                        }
                    } else {

                        Uri url = Uri.parse("android.resource://" + getResources().getResourcePackageName(R.mipmap.ic_launcher) + "/" + getResources().getResourceTypeName(R.mipmap.ic_launcher) + "/" + getResources().getResourceEntryName(R.mipmap.ic_launcher));
                        userInfo = new UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), url);
                    }
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                    getGroupInfo(id2);
                    RongIM.getInstance().startConversation(getTempContext(), Conversation.ConversationType.GROUP, result.getResult().getCgroGroupId(), result.getResult().getCgroName());

                } else {
                    showToast(result.getMsg());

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
     * @return 群组信息提供者
     */
    @Override
    public Group getGroupInfo(String s) {

        // Example: after creating group "g1", a lookup of "g1" returns a Group with nametv as its
        // name and no portrait, while "g2", or any lookup before a group exists, returns null.
        if (TextUtils.isEmpty(id2) || !id2.equals(s)) {
            return null;
        }
        return new Group(id2, nametv, null);
    }
}
