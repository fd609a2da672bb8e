/*
 * Shows the signed-in user's friend list as an address book. A paged presenter fetches friends
 * from the remote API, and each page is turned into Friend entries with a pinyin section letter,
 * sorted, and shown through FriendAdapter under a header row holding the user's own profile and
 * group links. dataLsit holds the raw entries, sourceDataList their sorted and lettered copies,
 * and tempList whatever the search box last filtered, while isFilter tells the click handlers
 * which list to index. The first presenter answer builds the header, adapter and listeners in
 * initContractData, and later refreshes and load-more pages go through reFresh, which re-applies
 * the search text. A toolbar toggle switches the list into a selection mode whose checked friends
 * go to createChatGroup; on success it restores the toolbar, registers the new group's info with
 * RongIM and opens the group conversation.
 */
package com.velvitor.android.dentistpi.fragments.comIMContactList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempFragment.TempFragment;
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
import com.velvitor.android.dentistpi.activities.ActIM.ActGroups;
import com.velvitor.android.dentistpi.activities.ActIM.SingleContactActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

/**
 * 通讯录
 */
public class FragIMContact extends TempFragment implements View.OnClickListener, TempPullableViewI<ResponseIFollowList>, RongIM.GroupInfoProvider {


    /**
     * Shared instance handed out by getInstance; it is set there and nowhere else in this class.
     */
    public static FragIMContact instance;

    //排序
    private CharacterParser characterParser;
    /**
     * Raw friends in arrival order, used as a working buffer: each refresh or load-more rebuilds
     * it before it is converted into sourceDataList.
     */
    private List<Friend> dataLsit = new ArrayList<>();
    /**
     * dataLsit converted by filledData and sorted with pinyinComparator. The adapter is created
     * with this list, but later reassignments replace the field, not the adapter's copy.
     */
    private List<Friend> sourceDataList = new ArrayList<>();
    /**
     * The list most recently given to the adapter by filterData; when isFilter is set, list
     * positions are resolved against it.
     */
    private List<Friend> tempList = new ArrayList<>();
    private PinyinComparator pinyinComparator;
    private FriendAdapter adapter;

    private PullToRefreshLayout listview_layout;
    private EditText mSearch;    //搜索框
    private SideBar mSidBar;
    /**
     * 上方弹出的ZiMu
     */
    public TextView dialog;
    private PullableListView mListView;
    private TextView mNoFriends;  //没有好友时

    private LayoutInflater infalter;
    private TextView name;
    private TextView unread;
    private String id;
    private TempRoundImage img;
    private String cacheName;
    private TempPullablePresenterImpl<ResponseIFollowList> mPrestener;
    private View headView;

    /**
     * These two fields are filled by the generated binder. The toolbar buttons are toggled through
     * the separate references that returnBack looks up.
     */
    @Bind(R.id.toolbar_search)
    ImageView toolbar_search;
    @Bind(R.id.toolbar_add)
    ImageView toolbar_add;

    /**
     * Found in returnBack inside toolbarTop; OnViewClicked and createChatGroup change their
     * visibility when entering or leaving selection mode.
     */
    private ImageView mToolbarSearch;
    private ImageView mToolBarAdd;
    private TextView mToolbarOk;

    /**
     * toolbar_search toggles the adapter's check boxes, which turns the screen into group-chat
     * selection mode with its own title and only the ok button visible. toolbar_add opens the
     * add-friend screen. toolbar_ok acts only while selection mode is on.
     */
    @OnClick({R.id.toolbar_search, R.id.toolbar_add, R.id.toolbar_ok})
    @Override
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_search: {

                // adapter stays null until the first friend list arrives, so before that the
                // toggle only shows a toast.
                if (adapter != null) {
                    adapter.setCheckVisible(!adapter.isCheckVisible());
                    if (adapter.isCheckVisible()) {
                        TextView titleView = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (titleView != null) {
                            titleView.setText("发起群聊");
                        }
                        titleView.setTextColor(getResources().getColor(R.color.black));
                        mToolBarAdd.setVisibility(View.GONE);
                        mToolbarSearch.setVisibility(View.GONE);
                        mToolbarOk.setVisibility(View.VISIBLE);
                    } else {
                        TextView titleView = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (titleView != null) {
                            titleView.setText("通讯录");
                        }
                        titleView.setTextColor(getResources().getColor(R.color.black));
                        mToolBarAdd.setVisibility(View.VISIBLE);
                        mToolbarSearch.setVisibility(View.VISIBLE);
                        mToolbarOk.setVisibility(View.GONE);
                    }
                } else {
                    showToast("您还没有添加好友");
                }
            }
            break;

            case R.id.toolbar_add: {
                Intent addfriend = new Intent(getContext(), ActAddFriend.class);
                startActivity(addfriend);
            }
            break;

            case R.id.toolbar_ok: {
                //判断当前是否是群聊选人状态
                if (adapter != null && adapter.isCheckVisible()) {
                    // A fresh builder on each press keeps ids from an earlier press out of this
                    // request.
                    mCheckBuilder = new StringBuilder();
                    List<Friend> checkedData = adapter.getCheckedData();
                    if (checkedData != null && checkedData.size() != 0) {
                        for (Friend fri : checkedData) {
                            mCheckBuilder.append(fri.getUserId() + ",");
                        }

                        // The loop leaves a trailing comma, e.g. checked ids 12 and 34 give
                        // "12,34,", which becomes "12,34" here.
                        String friends = mCheckBuilder.toString();
                        if (friends.endsWith(",")) {
                            friends = friends.substring(0, friends.length() - 1);
                        }
                        Debug.error("-------创建群组 -friends-----" + friends);
                        //执行创建群组


                        this.createChatGroup(friends);
                    } else {
                        // With nothing checked, pressing ok leaves selection mode and restores the
                        // normal toolbar instead of sending a request.
                        adapter.setCheckVisible(!adapter.isCheckVisible());
                        TextView titleView = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                        if (titleView != null) {
                            titleView.setText("通讯录");
                        }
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
     * EditeMode Checked I data
     */
    private StringBuilder mCheckBuilder;
    private Toolbar toolbarTop;

    /**
     * A fragment needs a public no-argument constructor so that Android can recreate it.
     */
    public FragIMContact() {
    }

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static FragIMContact getInstance() {
        if (null == instance) {
            instance = new FragIMContact();
        }
        return instance;
    }

    @Override
    protected void bundleValues() {

    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_im_contact, container, false);
        // Each request asks for page pageIndex with a page size of "100", sending the stored login
        // id, password and online key, then the login id a second time.
        mPrestener = new TempPullablePresenterImpl<ResponseIFollowList>(this) {

            @Override
            public Observable<ResponseIFollowList> createObservable(int pageIndex, int type, int action) {
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).
                        findFriendsList(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                                TempLoginConfig.sf_getOnLineKey(), TempLoginConfig.sf_getSueid(), pageIndex + "", "100");

            }
        };
        // returnBack stores the toolbar button references that OnViewClicked later toggles, so it
        // must run before any toolbar click can arrive.
        returnBack(contentView);
        initView(contentView);
        // The adapter, list header and click handlers are created only when the first answer
        // arrives.
        mPrestener.requestInit();
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the add-friend or chat screens reloads the
        // list.
        mPrestener.requestRefresh();

    }

    /**
     * The toolbar's own title is cleared because the layout's toolbar_title view carries the
     * visible title, and the navigation icon acts as the activity's back button.
     */
    private void returnBack(View view) {
        toolbarTop = (Toolbar) view.findViewById(R.id.toolbar_top);
        if (toolbarTop != null) {
            toolbarTop.setTitle("");
            toolbarTop.setNavigationIcon(R.mipmap.back_icon);
            mToolbarSearch = (ImageView) toolbarTop.findViewById(R.id.toolbar_search);
            mToolBarAdd = (ImageView) toolbarTop.findViewById(R.id.toolbar_add);
            mToolbarOk = (TextView) toolbarTop.findViewById(R.id.toolbar_ok);

            TextView titleView = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
            if (titleView != null) {
                titleView.setText("通讯录");
            }
            titleView.setTextColor(getResources().getColor(R.color.black));

            toolbarTop.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    protected void setListeners() {

    }

    /**
     * Handles taps on the header rows. The new-friends row only hides its unread badge, the
     * public-service row does nothing, and the own-profile row opens a private chat using the id
     * and name read in initContractData.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.re_newfriends:
                //好友申请和群组申请
            {
                unread.setVisibility(View.GONE);

            }
            break;

            case R.id.re_chatroom: {
                //启动群组列表
                startActivity(new Intent(getActivity(), ActGroups.class));

            }
            break;

            case R.id.publicservice: {

            }
            break;
            case R.id.contact_me_item: {
                RongIM.getInstance().startPrivateChat(getContext(), id, cacheName);
            }
            break;

        }
    }

    /**
     * Appends every friend row from the local database to dataLsit without clearing it first;
     * empty or null results add nothing.
     */
    private void initData() {

        List<com.velvitor.android.dentistpi.db.Friend> friends
                = DBManager.getInstance(getActivity()).getDaoSession().getFriendDao().loadAll();
        if (friends != null && friends.size() > 0) {
            for (com.velvitor.android.dentistpi.db.Friend friend : friends) {
                dataLsit.add(new Friend(friend.getUserId(), friend.getName(),
                        friend.getPortraitUri(), friend.getDisplayName(), null, null));
            }
        }
    }


    /**
     * Sets up the parts of the screen that don't depend on data: the search box, the
     * pull-to-refresh list, the empty-state text, and the letter side bar with its pop-up letter
     * view.
     */
    private void initView(View conentView) {
        /**
         * 设置群组data
         */
        RongIM.setGroupInfoProvider(this, true);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = PinyinComparator.getInstance();
        /**
         * 搜索控件
         */
        mSearch = (EditText) conentView.findViewById(R.id.search);
        /**
         *下拉刷新
         */
        listview_layout = (PullToRefreshLayout) conentView.findViewById(R.id.listview_layout);
        mListView = (PullableListView) listview_layout.getPullableView();
        /**
         * 没有好友时展示的view
         */
        mNoFriends = (TextView) conentView.findViewById(R.id.show_no_friend);

        /**
         * 右侧边栏的自定义view
         */
        mSidBar = (SideBar) conentView.findViewById(R.id.sidrbar);
        /**
         * 右侧边栏弹出的文字自定义view
         */
        dialog = (TextView) conentView.findViewById(R.id.group_dialog);

        mSidBar.setTextView(dialog);
        //设置右侧触摸监听
        mSidBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter == null) {
                    // adapter 需要判空否则空指针异常
                    return;
                }
                // -1 means no friend falls under the touched letter, so the list keeps its current
                // scroll position.
                int position = adapter.getPositionForSection(s.charAt(0));
                Debug.error("---------position-------" + position);

                if (position != -1) {
                    mListView.setSelection(position);
                }

            }
        });

        // Pulling down asks the presenter for a refresh, and pulling up asks for the next page;
        // the answers arrive in onRefresh and onLoadmore.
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
     * 为listview填充数据
     */
    private List<Friend> filledData(List<Friend> data) {
        List<Friend> mSortList = new ArrayList<>();
        //遍历listView里面的数据
        for (int i = 0; i < data.size(); i++) {
            Friend sortModel = new Friend();
            //给name赋值
            sortModel.setName(data.get(i).getName());
            //汉字转换为拼音
            String pinyin = characterParser.getSelling(data.get(i).getName());

            Debug.error("------pinyin-------" + pinyin);

            // The section letter is the first pinyin character, uppercased, e.g. "zhang" → "Z";
            // anything outside A-Z goes to "#". An empty pinyin string also goes to "#".
            String sortString = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
            //正则表达式,判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }

        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    boolean isFilter;

    /**
     * An empty filter selects sourceDataList itself, not a copy, so the sort below also reorders
     * sourceDataList. Otherwise a friend matches if the text occurs anywhere in its name or starts
     * its pinyin; e.g. if getSelling gives "zhangsan", "zh" matches, while "Zh" does not because
     * startsWith is case-sensitive.
     */
    private void filterData(String filterStr) {
        List<Friend> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            filterDateList = sourceDataList;
        } else {
            filterDateList.clear();
            for (Friend sortModel : sourceDataList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // Set even for an empty filter, so once filterData has run, clicks always index tempList,
        // which for an empty filter is sourceDataList.
        isFilter = true;
        tempList = filterDateList;
        // Requires adapter to be non-null; the search watcher that calls this is registered only
        // after the adapter exists.
        adapter.updateListView(filterDateList);
    }


    /**
     * 启动好友详情页面
     *
     * @param friend
     */
    private void startFriendDetailsPage(Friend friend) {


        Intent intent = new Intent(getActivity(), SingleContactActivity.class);
        intent.putExtra("FriendDetails", friend);
        startActivity(intent);
    }

    /**
     * 更新界面，当有新好友添加或者好友修改了名字后需要调用该方法
     */
    private void updateUI() {


        List<com.velvitor.android.dentistpi.db.Friend> friendList
                = DBManager.getInstance(getActivity()).getDaoSession().getFriendDao().loadAll();
        if (friendList != null) {
            if (dataLsit != null) {
                dataLsit.clear();
            }
            if (sourceDataList != null) {
                sourceDataList.clear();
            }
            for (com.velvitor.android.dentistpi.db.Friend friend : friendList) {
                dataLsit.add(new Friend(friend.getUserId(), friend.getName(), friend.getPortraitUri()));
            }
        }

        if (dataLsit != null) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);

        }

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
     * b is true for a refresh and false for load-more. A result with no rows leaves the list
     * untouched, and a load-more page is skipped once the adapter already shows the server's
     * total. For example, with total 150 and 100 shown, the next page is appended; once 150 are
     * shown, further pages change nothing.
     */
    private void reFresh(ResponseIFollowList info, boolean b) {

        if (info.getResult() == null || info.getResult().getRows().size() == 0) {
        } else {

            if (b == false && adapter != null && adapter.getCount() == info.getResult().getTotal()) {
            } else {
                if (info.getResult().getRows() != null && info.getResult().getRows().size() > 0) {
                    for (ResponseIFollowList.ResultEntity.RowsEntity fans : info.getResult().getRows()) {
                        dataLsit.add(new Friend(fans.getMuseId(), fans.getMuseNickName(), fans.getMuseImage(),
                                fans.getMuseNickName(), null, null));
                    }
                }

                if (dataLsit != null && dataLsit.size() > 0) {
                    sourceDataList = filledData(dataLsit);
                } else {
                    mNoFriends.setVisibility(View.VISIBLE);

                }
                // Copies the remaining fields by index into the lettered entries; this depends on
                // filledData keeping dataLsit's order.
                for (int i = 0; i < dataLsit.size(); i++) {
                    sourceDataList.get(i).setName(dataLsit.get(i).getName());
                    sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
                    sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
                    sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
                }

                Collections.sort(sourceDataList, pinyinComparator);
                // Re-applies the current search text so the visible list matches the search box,
                // and gives the adapter the new sorted list, because sourceDataList was just
                // replaced by a new object.
                filterData(mSearch.getText().toString());
                adapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * @param responseIFollowList
     */
    private void initContractData(ResponseIFollowList responseIFollowList) {
        if (responseIFollowList.getResult().getRows() != null && responseIFollowList.getResult().getRows().size() > 0) {
            for (ResponseIFollowList.ResultEntity.RowsEntity fans : responseIFollowList.getResult().getRows()) {
                dataLsit.add(new Friend(fans.getMuseId(), fans.getMuseNickName(), fans.getMuseImage(),
                        fans.getMuseNickName(), null, null));
            }
        }

        if (dataLsit != null && dataLsit.size() > 0) {
            sourceDataList = filledData(dataLsit);
        } else {
            mNoFriends.setVisibility(View.VISIBLE);

        }
        for (int i = 0; i < dataLsit.size(); i++) {
            sourceDataList.get(i).setName(dataLsit.get(i).getName());
            sourceDataList.get(i).setUserId(dataLsit.get(i).getUserId());
            sourceDataList.get(i).setPortraitUri(dataLsit.get(i).getPortraitUri());
            sourceDataList.get(i).setDisplayName(dataLsit.get(i).getDisplayName());
        }
        Collections.sort(sourceDataList, pinyinComparator);

        infalter = LayoutInflater.from(getActivity());
        headView = infalter.inflate(R.layout.item_contact_list_header, null);


        unread = (TextView) headView.findViewById(R.id.tv_unread);
        RelativeLayout re_newfriends = (RelativeLayout) headView.findViewById(R.id.re_newfriends);
        RelativeLayout re_chatroom = (RelativeLayout) headView.findViewById(R.id.re_chatroom);
        RelativeLayout re_publicservie = (RelativeLayout) headView.findViewById(R.id.publicservice);
        RelativeLayout contac_item = (RelativeLayout) headView.findViewById(R.id.contact_me_item);
        img = (TempRoundImage) headView.findViewById(R.id.contact_me_img);

        name = (TextView) headView.findViewById(R.id.contact_me_name);

        // The own-profile chat uses the "loginid" entry of the "config" preferences, or an empty
        // string when it is missing.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        id = sharedPreferences.getString("loginid", "");

        cacheName = TempLoginConfig.sf_getUserName();
        String headPic = TempLoginConfig.sf_getUserHead();
        name.setText(cacheName);
        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(headPic), img);

        contac_item.setOnClickListener(this);
        re_chatroom.setOnClickListener(this);
        re_newfriends.setOnClickListener(this);
        re_publicservie.setOnClickListener(this);

        // The adapter receives the sourceDataList object that exists now; later reassignments of
        // the field don't reach the adapter, so updates go through updateListView.
        adapter = new FriendAdapter(getActivity(), sourceDataList);
        // The header occupies list position 0, so every friend's list position is its index plus
        // one; the item handlers subtract one for this.
        mListView.addHeaderView(headView);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // 第0项是header
                if (position == 0) {
                    return;
                }

                // Without a network connection a tap is only logged and does nothing else.
                if (!TempNetUtils.isNetworkConnected(getActivity())) {
                    Debug.error("请检查网络");
                    return;
                }
                //为已获取的好友列表展示界面
                if (isFilter) {
                    int realPosition = position - 1;
                    Friend bean = tempList.get(realPosition);
                    if (!adapter.isCheckVisible()) {
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getUserId(), bean.getName());
                    } else {
                        // In selection mode a tap flips that friend's check mark instead of
                        // opening a chat.
                        adapter.setItemChecked(!bean.isCheck(), realPosition);
                    }


                } else {
                    int realPosition = position - 1;
                    Friend bean = sourceDataList.get(realPosition);
                    Debug.error("-------- bean.getUserId()------" + bean.getUserId());
                    Debug.error("-------- bean.getName()------" + bean.getName());
                    if (!adapter.isCheckVisible()) {
                        RongIM.getInstance().startPrivateChat(getContext(), bean.getUserId(), bean.getName());
                    } else {
                        adapter.setItemChecked(!bean.isCheck(), realPosition);
                    }

                }
            }
        });

        // A long press behaves like a tap but skips the network check. It returns true so that the
        // press counts as handled.
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // 第0项是header
                if (position == 0) {
                    return false;
                }
                int realPosition = position - 1;
                Friend bean = isFilter ? tempList.get(realPosition) : sourceDataList.get(realPosition);

                if (!adapter.isCheckVisible()) {
                    RongIM.getInstance().startPrivateChat(getContext(), bean.getUserId(), bean.getName());
                } else {
                    adapter.setItemChecked(!bean.isCheck(), realPosition);
                }
                return true;
            }
        });

        //将搜索框中值的变化情况
        mSearch.addTextChangedListener(new TextWatcher() {
            /**
             * 根据用户输入的值来实时更新ListView
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters again on every change to the search text.
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The header rows are hidden while the search box has text and shown again when it
                // is emptied.
                if (s.length() == 0) {
                    headView.setVisibility(View.VISIBLE);
                } else {
                    // 搜索框内的内容不为空时, 隐藏header
                    headView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Returns null for every group id, so RongIM gets no group info from this provider.
     */
    @Override
    public Group getGroupInfo(String s) {

        return null;
    }

    /**
     * The initial load is handled like a refresh.
     */
    @Override
    public void onInit(ResponseIFollowList data) {
        onRefresh(data);
    }

    @Override
    public void onRefresh(ResponseIFollowList data) {
        // dataLsit is emptied before a refresh, so it then holds only the rows of the first
        // page.
        dataLsit.clear();
        // The first answer to arrive (onInit's or onResume's, both sent on opening) builds the
        // list, a later one refreshes it.
        if (adapter == null) {
            initContractData(data);
            return;
        }
        reFresh(data, true);
    }

    @Override
    public void onLoadmore(ResponseIFollowList data) {
        // dataLsit is refilled with the friends already loaded, so this page is added to the
        // accumulated list.
        dataLsit.clear();
        dataLsit.addAll(sourceDataList);
        reFresh(data, false);
    }

    /**
     * Ends the pull-down animation with a success or failure result, depending on whether the
     * refresh request finished.
     */
    @Override
    public void refreshStatus(boolean finished) {
        if (finished)
            listview_layout.refreshFinish(PullToRefreshLayout.SUCCEED);
        else
            listview_layout.refreshFinish(PullToRefreshLayout.FAIL);
    }

    /**
     * Ends the pull-up animation in the same way for load-more requests.
     */
    @Override
    public void loadMoreStatus(boolean finished) {
        if (finished)
            listview_layout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
        else
            listview_layout.loadmoreFinish(PullToRefreshLayout.FAIL);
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

    @Override
    public void showConntectError() {

    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Sends the comma-joined friend ids to create a group chat while a progress dialog is shown;
     * onCompleted or onError closes the dialog. A flag other than 1 shows the server's message and
     * leaves selection mode on.
     */
    private void createChatGroup(String friendIds) {
        showProgressDialog(false);
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                .createChatGroup(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), friendIds), new TempRemoteApiFactory.OnCallBack<ResponseCrateGroupChat>() {
            @Override
            public void onSucceed(ResponseCrateGroupChat data) {
                if (data.getFlag() == 1) {

                    //关闭群聊状态
                    adapter.setCheckVisible(!adapter.isCheckVisible());
                    TextView titleView = (TextView) toolbarTop.findViewById(R.id.toolbar_title);
                    if (titleView != null) {
                        titleView.setText("通讯录");
                    }

                    //设置添加部分控件可以点击, 恢复toolbar
                    mToolBarAdd.setVisibility(View.VISIBLE);
                    mToolbarSearch.setVisibility(View.VISIBLE);
                    mToolbarOk.setVisibility(View.GONE);


                    io.rong.imlib.model.UserInfo user;
                    // The current user's avatar is the stored head value if it starts with "http",
                    // otherwise a URL built from it by makeImageUrl, and the app launcher icon
                    // when no head value is stored.
                    if (!TextUtils.isEmpty(TempLoginConfig.sf_getUserHead())) {
                        //如果用户有头像:
                        if (TempLoginConfig.sf_getUserHead().startsWith("http"))
                            user = new io.rong.imlib.model.UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), Uri.parse(TempLoginConfig.sf_getUserHead()));
                        else
                            user = new io.rong.imlib.model.UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), Uri.parse(TempURIConfig.makeImageUrl(TempLoginConfig.sf_getUserHead())));
                    } else {
                        Resources resources = getResources();
                        Uri uri = Uri.parse("android.resource://" + resources.getResourcePackageName(R.mipmap.ic_launcher) + "/"
                                + resources.getResourceTypeName(R.mipmap.ic_launcher) + "/" + resources.getResourceEntryName(R.mipmap.ic_launcher));
                        user = new io.rong.imlib.model.UserInfo(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getNickName(), uri);
                    }

                    RongIM.getInstance().setCurrentUserInfo(user);

                    // Stored in fields so that the provider created below can read them whenever
                    // RongIM asks for group info later.
                    id2 = data.getResult().getCgroGroupId();
                    nametv = data.getResult().getCgroName();


                    // This replaces the provider set in initView. It answers only for the newest
                    // group's id; other ids get no info, as in initView.
                    RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                        @Override
                        public Group getGroupInfo(String groupId) {
                            if (groupId == null || !groupId.equals(id2)) {
                                return null;
                            }
                            return new Group("" + id2, nametv, Uri.parse(""));
                        }
                    }, true);


                    getGroupInfo(id2);
                    Debug.error("---------data.getResult().getCgroId()---" + data.getResult().getCgroId());


                    // Opens the new group's conversation using the id and name from the server's
                    // answer.
                    RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP,
                            data.getResult().getCgroGroupId(), data.getResult().getCgroName());

                } else {
                    showToast(data .getMsg());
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
     * The id and name of the last group created here; they are empty until createChatGroup
     * succeeds.
     */
    String id2 = "";
    String nametv = "";
}
