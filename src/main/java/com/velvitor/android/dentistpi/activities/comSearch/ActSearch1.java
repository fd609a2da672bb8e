/*
 * Shows a paged list of search results and lets the user change the query. The query is stored in
 * searchContent and can come from the launching intent, the search button, the keyboard's search
 * key or the clear button. TempRecyclerView's page listener then asks the PreSearchHomeI presenter
 * for a page of that query, and results come back through the view callbacks below.
 * findIndexSearchsSuccess either replaces OrderAdapter's list or appends to it. OrderAdapter
 * renders each entry either as a single priced item or, for type "2" entries with a set list, as a
 * nested PhoneGoodsAdapter that shows two rows until "more" is tapped.
 */
package com.velvitor.android.dentistpi.activities.comSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comGoodsDetail.ActGoodsDetail;
import com.velvitor.android.dentistpi.activities.comZhuanLanDetail.ActZhuanLanDetail;
import com.velvitor.android.dentistpi.base.ListBaseAdapter;
import com.velvitor.android.dentistpi.base.SuperViewHolder;
import com.velvitor.android.dentistpi.module.polyv.PlayMode;
import com.velvitor.android.dentistpi.module.polyv.PlayType;
import com.velvitor.android.dentistpi.rcv.TempRecyclerView;
import com.velvitor.android.dentistpi.responses.ResponsefindIndexSearchs;
import com.velvitor.android.dentistpi.throwable.ExceptionEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Receives the presenter's callbacks through the two view interfaces it implements: progress,
 * toast, load state and search results.
 */
public class ActSearch1 extends TempActivity implements ViewSearchI ,ViewSearchHomeI {
    @Bind(R.id.act_search_content)
    EditText act_search_content;
    @Bind(R.id.act_search_content_clear)
    ImageView act_search_content_clear;
    @Bind(R.id.act_search_content_back)
    ImageView act_search_content_back;
    @Bind(R.id.act_search_content_search)
    Button act_search_content_search;
    @Bind(R.id.frag_order_pending_rcv)
    TempRecyclerView frag_order_pending_rcv;

    /**
     * Query sent with every page request. It starts as the text passed to startIntent, which may
     * be null, and is null again after clearing.
     */
    private String searchContent = null;
    private String neworhot;
    private String view;
    /**
     * Created in findViews with this activity as its view. The page listener uses it for every
     * request.
     */
    private PreSearchHomeI mPreSearchHomeI;
    private String mgooIsFree;
    private PopupWindow popupWindow;
    private String usernaId = TempLoginConfig.sf_getSueid();
    private String price;
    private String like;
    private String comment;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_search_layout1);
        // The query is read back under the same key that startIntent writes. If the launcher
        // passed no title, the query is null.
        searchContent = getIntent().getStringExtra("tem_key_title");
        Debug.error("----------------mgooName-------------2131690095");
        Debug.error("----------------view-------------"+view);
    }

    /**
     * Outer result list. Its contents are replaced on a first page and extended on later pages, in
     * findIndexSearchsSuccess.
     */
    private OrderAdapter mOrderAdapter;
    /**
     * Packs each argument under its own extra key and starts the activity. like is stored as a
     * boolean extra. Only the "tem_key_title" value is read back in this class, as the initial
     * query.
     */
    public static void startIntent(Context context,String view,String neworhot, String searchContent,String price,boolean like,String comment) {
       Intent intent = new Intent(context, ActSearch1.class);
        intent.putExtra("tem_key",view);
        intent.putExtra("tem_key_id",neworhot);
        intent.putExtra("tem_key_title",searchContent);
        intent.putExtra("tem_key_two_id",price);
        intent.putExtra("temp_type_key",like);
        intent.putExtra("temp_hot",comment);
        context.startActivity(intent);
    }


    @Override
    protected void findViews() {
        mPreSearchHomeI = new PreSearchHomeImpl(this);
        frag_order_pending_rcv.setLayoutManager(new LinearLayoutManager(this));
        mOrderAdapter = new OrderAdapter(this);
        frag_order_pending_rcv.setAdapter(mOrderAdapter);

        // The list calls this with its current page number and page size. Both are sent as decimal
        // strings, together with whatever searchContent holds at the moment of the call. For
        // example, page 2 of size 10 sends "2" and "10".
        frag_order_pending_rcv.setRefreshing(new TempRecyclerView.initDataListener() {
                @Override
                public void initDataData(int curPage, int pageSize) {
                    mPreSearchHomeI.findIndexSearchs(searchContent,""+curPage, "" + pageSize);
                }
            });

        // Clicks on outer rows are routed by aiseType. "1" opens the goods detail for aiseId. Any
        // other value, including null, opens the column detail, with aiseId passed as scolId and
        // the flag "3".
        mOrderAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<ResponsefindIndexSearchs.ResultBean.ListBean>() {
            @Override
            public void OnItemClick(View view, int position, ResponsefindIndexSearchs.ResultBean.ListBean bean) {
              if (bean.getAiseType()!=null&&bean.getAiseType().equals("1")){
                  ActGoodsDetail.intentTo(getTempContext(), "" +bean.getAiseId(), PlayMode.portrait, PlayType.vid,"",false);
              }
              else {
                  startActivity(new Intent(getTempContext() , ActZhuanLanDetail.class).putExtra("scolId",bean.getAiseId()).putExtra("ActRead_flag","3"));

              }

            }
        });

        // The same forceToRefresh then refreshing pair follows every change to searchContent, so
        // the list requests results for the current query.
        frag_order_pending_rcv.forceToRefresh();
        frag_order_pending_rcv.refreshing();
    }

    @Override
    protected void setListeners() {

        act_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers a query. Every action still returns
                // true, so the editor treats all of them as handled.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){

                    // 先隐藏键盘
                    ((InputMethodManager) v.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getTempContext()
                                            .getCurrentFocus()
                                            .getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The query is taken from the field after the keyboard is hidden. An empty
                    // field sends an empty string, not null.
                    searchContent = act_search_content.getText().toString();
                    frag_order_pending_rcv.forceToRefresh();
                    frag_order_pending_rcv.refreshing();
                }
                return true;

            }
        });
    }

    @Override
    protected void bindValues() {
        usernaId = "";
    }

    @Override
    protected void OnViewClicked(View view) {
        view.getId();
    }

    private  void initRcvChildRcv(int position, RecyclerView rcv, View moreView){

        final List<ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean> data_list =new ArrayList<>();
        if(data_list==null || data_list.size()==0){
            rcv.setVisibility(View.GONE);
            return;
        }
        rcv.setVisibility(View.VISIBLE);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        final TempRVCommonAdapter adapter  =new TempRVCommonAdapter<ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean>(this,R.layout.item_act_search_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean setListBean) {
                ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(setListBean.getMgooImg()),(ImageView)holder.getView(R.id.item_act_search_photo));
                holder.setText(R.id.item_act_search_title,setListBean.getMgooName());
                holder.setText(R.id.item_act_search_money, TempFormatUtil.doubleToString(Double.valueOf(setListBean.getMgooPrice()),2));
                holder.setText(R.id.item_act_search_details,setListBean.getMgooContent());
                holder.setText(R.id.item_act_search_time,setListBean.getMgooCreate());
                holder.setText(R.id.item_act_search_zan,setListBean.getMgoolikeNum());
                holder.setText(R.id.item_act_search_comment, setListBean.getMgoocommentNum()+"次");
                holder.setText(R.id.item_act_search_look, setListBean.getMgooclickNum()+"次");
                holder.getView(R.id.item_act_search_line_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_act_search_line_1).setVisibility(View.GONE);
                holder.setText(R.id.time_tv,generateTime(Long.valueOf(setListBean.getMgooPlaybackLength())));
            }
        };
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.lf.tempcore.tempRecyclerView.OnItemClickListener<ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean item, int position) {
                ActGoodsDetail.intentTo(getTempContext(), "" +item.getMgooId(), PlayMode.portrait, PlayType.vid,"",false);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean item, int position) {
                return false;
            }
        });
        if(data_list.size()<=2){
            adapter.updateRefresh(data_list);
        }else{
            adapter.updateRefresh(data_list.subList(0,2));
        }
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.updateRefresh(data_list);
                v.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Also reached through the binder's debounced listeners on the same three ids.
     */
    @OnClick({R.id.act_search_content_clear, R.id.act_search_content_back, R.id.act_search_content_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_search_content_clear:
                act_search_content.setText("");
                // Clearing sets the query to null rather than to an empty string, so the reload
                // that follows sends null. This matches the case where no title was passed at
                // launch.
                searchContent=null;
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
                break;
            case R.id.act_search_content_back:
                onBackPressed();
                break;
            case R.id.act_search_content_search:
                // Unlike the clear case, an empty field here sends "" as the query.
                searchContent=act_search_content.getText().toString();
                frag_order_pending_rcv.forceToRefresh();
                frag_order_pending_rcv.refreshing();
                break;
            default:
                break;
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

    /**
     * These load-state callbacks forward to the list only while it is still bound, because the
     * binder's unbind nulls the field.
     */
    @Override
    public void onLoadFinish() {
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadFinish();
        }
    }

    @Override
    public void onLoadDataError(ExceptionEngine.ApiException e) {
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataError();
        }
    }

    @Override
    public void onLoadDataSuccess() {
        if (frag_order_pending_rcv != null) {
            frag_order_pending_rcv.executeOnLoadDataSuccess();
        }
    }

    @Override
    public void showConntectError() {

    }

    /**
     * Renders one outer search result per row from ListBaseAdapter's data list. For type "2"
     * entries it builds a nested PhoneGoodsAdapter on every bind.
     */
    public class OrderAdapter extends ListBaseAdapter<ResponsefindIndexSearchs.ResultBean.ListBean> {
        private Context mContext;
        public OrderAdapter(Context context) {
            super(context);
            mContext=context;
        }
        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            // The entry is fetched by position from the adapter's own list. That list is the one
            // findIndexSearchsSuccess fills.
            ResponsefindIndexSearchs.ResultBean.ListBean order = getDataList().get(position);
            TextView item_act_search_title = (TextView) holder.getView(R.id.item_act_search_title);
            TextView item_act_search_details = (TextView) holder.getView(R.id.item_act_search_details);
            TextView item_act_search_time = (TextView) holder.getView(R.id.item_act_search_time);
            TextView item_act_search_zan = (TextView) holder.getView(R.id.item_act_search_zan);
            TextView item_act_search_comment = (TextView) holder.getView(R.id.item_act_search_comment);
            TextView item_act_search_money = (TextView) holder.getView(R.id.item_act_search_money);
            TextView jiage = (TextView) holder.getView(R.id.jiage);
            LinearLayout price_ly = (LinearLayout) holder.getView(R.id.price_ly);
            TextView time_tv = (TextView) holder.getView(R.id.time_tv);
            TextView item_act_search_look = (TextView) holder.getView(R.id.item_act_search_look);
            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(order.getAiseImg()), (ImageView) holder.getView(R.id.item_act_search_photo));

            item_act_search_title.setText(order.getAiseName());
            item_act_search_details.setText(order.getAiseContent());
            item_act_search_time.setText(order.getAiseTime());
            item_act_search_zan.setText(order.getLikeNum());
            item_act_search_comment.setText(order.getCommentNum() + "次");
            item_act_search_look.setText(order.getClickNum() + "次");
            RecyclerView rcv = (RecyclerView) holder.getView(R.id.item_act_search_rcv);
            View moreView = holder.getView(R.id.item_act_search_more);
            // The nested-list layout is used only when the type is "2" and the set list has at
            // least one item. Otherwise the row shows its own price and playback time.
            if(order.getAiseType()!=null&&order.getAiseType().equals("2")
                    &&order.getSetList()!=null&&order.getSetList().size()!=0) {
                price_ly.setVisibility(View.GONE);
                time_tv.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                rcv.setLayoutManager(new LinearLayoutManager(mContext));
                PhoneGoodsAdapter adapter = new PhoneGoodsAdapter(mContext);
                rcv.setAdapter(adapter);
                adapter.setDataList(order.getSetList());

                // With two or fewer set items, every row already fits, so "more" stays hidden.
                // With more than two, a non-empty Dianjitype means the user has already expanded
                // this entry. For example, five items show two rows and "more" until the flag is
                // set, then all five.
                if (order.getSetList().size() <= 2) {
                    moreView.setVisibility(View.GONE);
                    adapter.setALL(false);
                } else {
                    // The expansion flag is stored on the data item rather than on the view. A
                    // recycled holder therefore rebuilds the correct state for whichever entry it
                    // is bound to.
                    if(!TextUtils.isEmpty(getDataList().get(position).getDianjitype())) {
                        moreView.setVisibility(View.GONE);
                        adapter.setALL(true);
                    }
                    else{
                         moreView.setVisibility(View.VISIBLE);
                         adapter.setALL(false);
                    }


                }

                adapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener<ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean>() {
                    @Override
                    public void OnItemClick(View view, int position, ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean bean) {
                        ActGoodsDetail.intentTo(getTempContext(), "" + bean.getMgooId(), PlayMode.portrait, PlayType.vid,"",false);
                    }
                });
            }else{
                rcv.setVisibility(View.GONE);
                moreView.setVisibility(View.GONE);

                time_tv.setVisibility(View.VISIBLE);
                // The price block is shown only when a price string exists.
                if(!TextUtils.isEmpty(order.getMgooPrice())) {
                    price_ly.setVisibility(View.VISIBLE);

                // A value of "0" shows the price with two decimals next to the jiage label. A
                // value of "1" hides the label and shows the limited-free text instead.
                if(order.getMgooIsFreeLimit().equals("0")){
                    jiage.setVisibility(View.VISIBLE);
                    item_act_search_money.setText(TempFormatUtil.doubleToString(Double.valueOf(order.getMgooPrice()),2));
                }
                    if(order.getMgooIsFreeLimit().equals("1")){
                       jiage.setVisibility(View.GONE);
                        item_act_search_money.setText("限免");
                    }
                }
                // Playback length is parsed as whole seconds and formatted by generateTime. An
                // empty value leaves time_tv's text unchanged.
                if(!TextUtils.isEmpty(order.getMgooPlaybackLength())) {
                    time_tv.setText(generateTime(Long.valueOf(order.getMgooPlaybackLength())));
                }

            }

            // The listener is attached on every bind, even when moreView is hidden. Tapping it
            // marks this entry expanded, and the full refresh rebinds the row with setALL(true).
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDataList().get(position).setDianjitype("1");
                    notifyDataSetChanged();

                }
            });
            // Turning off nested scrolling keeps the inner list from scrolling on its own inside
            // the outer list.
            rcv.setNestedScrollingEnabled(false);
        }





        @Override
        public int getLayoutId() {
            return R.layout.item_act_search_layout_1;
        }

    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);

    }

    /**
     * A response that arrives after unbind is dropped.
     */
    @Override
    public void findIndexSearchsSuccess(ResponsefindIndexSearchs respons) {
        if (frag_order_pending_rcv == null) {
            return;
        }
        // Later pages are appended. On the first page, the total page count is parsed from
        // pageLength and the list is replaced. A non-numeric pageLength makes parseInt throw.
        if(frag_order_pending_rcv.isMore()) {
            mOrderAdapter.addAll(respons.getResult().getList());
        }
        else{
            frag_order_pending_rcv.totalPage=Integer.parseInt(respons.getResult().getPageLength());
            mOrderAdapter.setDataList(respons.getResult().getList());
        }
    }

    @Override
    public void setTitle(String title) {

    }
    /**
     * Turns a count of seconds into clock text. The hour field appears only when there is at least
     * one full hour. For example, 3725 gives 5 seconds, 62 % 60 = 2 minutes and 1 hour, so
     * "01:02:05", while 125 gives "02:05". The long value is cast to int first.
     */
    private String generateTime(long position) {
        int totalSeconds = (int) (position);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        Log.d("11111","onProgressChanged"+seconds);
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString() : String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
    }
    /**
     * Nested list of set items inside a type "2" outer row. Its visible row count is limited by
     * isALL rather than by the size of the data.
     */
    public class PhoneGoodsAdapter extends ListBaseAdapter<ResponsefindIndexSearchs.ResultBean.ListBean.SetListBean> {

        /**
         * False limits the list to the first two items, and true shows every item. OrderAdapter
         * sets it on each bind from the entry's size and expansion flag.
         */
        boolean isALL = false;

        public PhoneGoodsAdapter(Context context) {
            super(context);
        }

        /**
         * The notify call is needed so that the new item count takes effect immediately.
         */
        public void setALL(boolean ALL) {
            isALL = ALL;
            notifyDataSetChanged();
        }


        /**
         * For example, with four items, false gives 2 and true gives 4. With one item, either
         * value gives 1.
         */
        @Override
        public int getItemCount() {
            if (isALL) {
                return getDataList().size();
            } else {
                if (getDataList().size() >= 2) {
                    return 2;
                } else {
                    return getDataList().size();
                }

            }
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            TextView title = (TextView) holder.getView(R.id.item_act_search_title);
            TextView money = (TextView) holder.getView(R.id.item_act_search_money);
            TextView details = (TextView) holder.getView(R.id.item_act_search_details);
            TextView time = (TextView) holder.getView(R.id.item_act_search_time);
            TextView zan = (TextView) holder.getView(R.id.item_act_search_zan);
            TextView jine = (TextView) holder.getView(R.id.jine);

            TextView comment = (TextView) holder.getView(R.id.item_act_search_comment);
            TextView look = (TextView) holder.getView(R.id.item_act_search_look);
            TextView time_tv = (TextView) holder.getView(R.id.time_tv);

            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(getDataList().get(position).getMgooImg()), (ImageView) holder.getView(R.id.item_act_search_photo));

            title.setText(getDataList().get(position).getMgooName());

            details.setText(getDataList().get(position).getMgooContent());
            time.setText(getDataList().get(position).getMgooCreate());
            zan.setText(getDataList().get(position).getMgoolikeNum());
            comment.setText(getDataList().get(position).getMgoocommentNum() + "次");
            look.setText(getDataList().get(position).getMgooclickNum() + "次");
            holder.getView(R.id.item_act_search_line_2).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_act_search_line_1).setVisibility(View.GONE);
            // An empty playback length leaves the time text as it was.
            if (!TextUtils.isEmpty(getDataList().get(position).getMgooPlaybackLength())) {
                time_tv.setText(generateTime(Long.valueOf(getDataList().get(position).getMgooPlaybackLength())));
            }
            // As in the outer rows, "0" shows the price with two decimals next to the jine label,
            // and "1" hides the label and shows the limited-free text.
            if(getDataList().get(position).getMgooIsFreeLimit().equals("0")){
                jine.setVisibility(View.VISIBLE);
                money.setText(TempFormatUtil.doubleToString(Double.valueOf(getDataList().get(position).getMgooPrice()), 2));
            }
            if(getDataList().get(position).getMgooIsFreeLimit().equals("1")){
               jine.setVisibility(View.GONE);
                money.setText("限免");
            }



        }

        @Override
        public int getLayoutId() {
            return R.layout.item_act_search_layout;
        }

    }


}
