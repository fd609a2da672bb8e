/*
 * Shows the signed-in member's coin balance and a paged history of coin gains and spends, and
 * holds two dialogs for converting points or cash into coins. Setup starts two background
 * requests, one for the balance text and one for the two conversion rates, while a pull-to-refresh
 * presenter fills the list through onRefresh and onLoadmore. The cash dialog writes the shared
 * EditText and pay fields that the text watcher, upPriceData and saveMemberEpurseOrder read, and a
 * successful cash order opens the payment screen. A successful points conversion, or returning to
 * the screen, reloads both the balance and the list.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.TempMVPCommImpl.TempPullablePresenterImpl;
import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempRecyclerView.OnItemClickListener;
import com.lf.tempcore.tempRecyclerView.TempRVCommonAdapter;
import com.lf.tempcore.tempRecyclerView.TempRVHolder;
import com.lf.tempcore.tempRecyclerView.TempRefreshRecyclerView;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.comPayment.ActPayment;
import com.velvitor.android.dentistpi.activities.comWeb.ActWeb;
import com.velvitor.android.dentistpi.responses.ResponseActChargeOrderInfo;
import com.velvitor.android.dentistpi.responses.ResponseBilie;
import com.velvitor.android.dentistpi.responses.ResponseKouqiangbin;
import com.velvitor.android.dentistpi.responses.ResponsePersonalMonenysPush;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;
import com.rey.material.widget.Button;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.Observable;

/**
 * Implements the pullable view callbacks, and hands itself to the presenter through
 * PrePersonKouqiangImpl(this).
 */
public class ActMoney extends TempActivity implements TempPullableViewI<ResponsePersonalMonenysPush> {

    @Bind(R.id.toolbar_menu_text)
    TextView toolbarMenutext;
    @Bind(R.id.act_personal_videos_rlv)
    TempRefreshRecyclerView act_personal_videos_rlv;
    ShowOptionDialog dialog;
    ShowOptionShuruDialog dialogshuru;
    private TempRVCommonAdapter<ResponsePersonalMonenysPush.ResultEntity.RowsEntity> mAdapter;
    private TempPullablePresenterImpl<ResponsePersonalMonenysPush> mPrestener;
    private EditText act_store_baodan_edit_price;
    private TextView pay;
    @Bind(R.id.act_personal_videos_push_layout)
    LinearLayout mActPersonalVideosPushLayout;
    @Bind(R.id.act_personal_videos_buy_layout)
    LinearLayout mActPersonalVideosBuyLayout;
    @Bind(R.id.bin)
    TextView bin;
    @Bind(R.id.toolbar_back)
    ImageView back;
    /**
     * Sent as the type query value of the rules page opened from the toolbar menu text.
     */
    private String type = "2";
    /**
     * Points amount passed in by the starting Intent under the key jifen. The points dialog and
     * payOrderByCoin read it, and it is reset to an empty string after a successful conversion.
     */
    private String jifen = "";
    /**
     * Coin count computed by the points dialog and later sent to payOrderByCoin.
     */
    String duihuan = "";
    /**
     * Both rates stay 0, the int and double defaults, until Bilie's request succeeds, so anything
     * computed from them before then uses 0.
     */
    int creditsacale;
    double coinAcale;
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_moneny_layout);
    }

    @Override
    protected void findViews() {
        // Both calls only start asynchronous requests. Their results arrive later in callbacks
        // that set bin and the two rates.
        KeyongBin();
        Bilie();
        // getStringExtra returns null when the extra is missing.
        jifen = getIntent().getStringExtra("jifen");
    }

    @Override
    protected void setListeners() {
        // mPrestener must exist before bindValues runs, because setLeftAdapter calls
        // requestRefresh on it.
        mPrestener = new PrePersonKouqiangImpl(this) {

            @Override
            public Observable<ResponsePersonalMonenysPush> createObservable(int curpage, int pagesize, int type) {
                // Ignores the pagesize and type arguments. The page number goes out as text and
                // the page size is always "10", alongside the stored login id, password and online
                // key.
                return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberCoinFlow(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), curpage + "", "" + 10);
            }
        };
    }

    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            ImageView toolbar_back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
            TextView toolbar_menu_text = (TextView) toolbar.findViewById(R.id.toolbar_menu_text);
            toolbar.setNavigationIcon(R.mipmap.back_icon_white);
            if (toolbarTitle != null) {
                toolbarTitle.setText("我的口腔币");
            }
            toolbarTitle.setTextColor(getResources().getColor(R.color.white));

            if (toolbar_menu_text != null) {
                toolbar_menu_text.setText("获得规则");
                toolbar_menu_text.setTextColor(getResources().getColor(R.color.white));

                toolbar_menu_text.setVisibility(View.VISIBLE);
            }
        }
        // Sets the layout manager and refresh listener first, then builds the adapter, and only
        // then lets setLeftAdapter attach it and request data.
        initLv();
        initLeftAdapter();
        setLeftAdapter();

    }

    private void initLv() {
        act_personal_videos_rlv.setLayoutManager(new LinearLayoutManager(getTempContext()));
        act_personal_videos_rlv.setRefreshListener(new TempRefreshRecyclerView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                mPrestener.requestRefresh();
            }
        });
    }

    private void initLeftAdapter() {
        // Each row binds one flow entry: the record text, the creation time and a signed count.
        mAdapter = new TempRVCommonAdapter<ResponsePersonalMonenysPush.ResultEntity.RowsEntity>(this, R.layout.item_act_personal_kouqiangbi_window_layout) {
            @Override
            public void bindItemValues(TempRVHolder holder, ResponsePersonalMonenysPush.ResultEntity.RowsEntity entity) {
                holder.setText(R.id.title, entity.getCoinRecord());
                holder.setText(R.id.time,entity.getCoinCreateTime());
                TextView number = (TextView) holder.getView(R.id.number);
                // Coin type "0" is shown as a gain: a count of 5 gives "+5个" in orange, while any
                // other type gives "-5个" in the dark colour. equals is called on getCoinType(), so
                // that value must not be null.
                if (entity.getCoinType().equals("0")){
                    holder.setText(R.id.number, "+" + entity.getCoinCount() + "个");
                    number.setTextColor(getResources().getColor(R.color.color_ff860f));
                }else{
                    number.setText("-" + entity.getCoinCount() + "个");
                    number.setTextColor(getResources().getColor(R.color.act_promote_video_bg_black));
                }

            }
        };

        // The load-more hook calls the presenter's requestLoadmore, and onLoadmore passes the new
        // rows to updateLoadMore.
        mAdapter.setMore(new TempRVCommonAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                mPrestener.requestLoadmore();
            }
        });
        // Item clicks do nothing, and returning false leaves long presses unhandled.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * The binder routes clicks on these four ids here through debounced listeners.
     */
    @OnClick({R.id.toolbar_back, R.id.act_personal_videos_push_layout, R.id.act_personal_videos_buy_layout, R.id.toolbar_menu_text})
    @Override
    protected void OnViewClicked(View v) {
        switch (v.getId()) {
            // Both conversion entry layouts only show a toast, so neither dialog is opened from
            // this switch.
            case R.id.act_personal_videos_push_layout:
                showToast("暂未开通");
                break;
            case R.id.act_personal_videos_buy_layout:
                showToast("暂未开通");
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_menu_text:
                // Opens the rules page in the in-app web screen, with the current type appended as
                // the query value.
                ActWeb.startActivityIntent(this, "口腔币获得规则", "http://www.service.example:8088/app/public/user/getSpreadRule.do?type=" + type);
                break;
        }
    }

    /**
     * Attaches the adapter before asking the presenter for data.
     */
    private void setLeftAdapter() {
        act_personal_videos_rlv.setAdapter(mAdapter);
        mPrestener.requestRefresh();
    }

    /**
     * This and the other empty view callbacks leave the screen as it is on init, status changes,
     * title changes and connection errors.
     */
    @Override
    public void onInit(ResponsePersonalMonenysPush data) {

    }

    @Override
    public void refreshStatus(boolean enable) {

    }

    @Override
    public void loadMoreStatus(boolean enable) {

    }

    @Override
    public void onRefresh(ResponsePersonalMonenysPush data) {
        // A missing result or row list becomes an empty list, so a refresh then clears whatever
        // the adapter was showing.
        if (data.getResult() != null && data.getResult().getRows() != null) {
            mAdapter.updateRefresh(data.getResult().getRows());
        } else {
            mAdapter.updateRefresh(new ArrayList<ResponsePersonalMonenysPush.ResultEntity.RowsEntity>());
        }
    }

    @Override
    public void onLoadmore(ResponsePersonalMonenysPush data) {
        // The same guard applies to paging: when there are no rows, an empty list is appended.
        if (data.getResult() != null && data.getResult().getRows() != null) {
            mAdapter.updateLoadMore(data.getResult().getRows());
        } else {
            mAdapter.updateLoadMore(new ArrayList<ResponsePersonalMonenysPush.ResultEntity.RowsEntity>());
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
    public void toast(String data) {
        super.showToast(data);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void showConntectError() {

    }
    /**
     * 积分兑换确认对话框
     */
    private void showQuickOption(String title, String content) {
        // Builds a new dialog on each call, and allows cancelling with the back key or a tap
        // outside.
        dialog = new ShowOptionDialog(this, title, content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Points-to-coins confirmation: shows the points amount and the coins it converts to, and on
     * OK sends the conversion and closes.
     */
    public class ShowOptionDialog extends Dialog implements android.view.View.OnClickListener {
        private Context context;
        private ImageView mCloseDelete;
        private ShowOptionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }
        /*参数是：上下文，主题，标题，内容*/
        @SuppressLint("InflateParams")
        private ShowOptionDialog(Context context, int theme, String title, String content) {
            super(context, theme);
            this.context = context;
            LayoutInflater inflate = getLayoutInflater();
            View view = inflate.inflate(R.layout.pop_monony_hint_layout, null);

            final com.rey.material.widget.Button btn_ok = (com.rey.material.widget.Button) view.findViewById(R.id.pop_notice_btn_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLeftAdapter();
                }
            });

            final TextView number=(TextView)view.findViewById(R.id.mynumber);
            final TextView number_one=(TextView)view.findViewById(R.id.mynumber_one);

            // The confirm handler stamps the current time as yyyy-MM-dd HH:mm:ss with a trailing
            // space, passes it with the duihuan field to payOrderByCoin, then closes the dialog.
            final com.rey.material.widget.Button btn_oks = (com.rey.material.widget.Button) view.findViewById(R.id.pop_notice_btn_ok);//选择器确认
            btn_oks.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(new Date(System.currentTimeMillis()));
                     payOrderByCoin(format2,duihuan);
                    dismiss();
                }
            });
            // jifen must parse with Double.valueOf, which throws for empty, non-numeric or null
            // text. The value is scaled by creditsacale through TempBigDecimalUtils.mull, and the
            // (int) cast drops any fraction, so 12.9 becomes 12. The result is stored in the
            // activity field, which the confirm handler reads at click time.
            duihuan = (int)TempBigDecimalUtils.mull(Double.valueOf(jifen),creditsacale)+"";
            String endNum = jifen;
            number.setText(endNum);

            String endNumOne = duihuan;
            number_one.setText(endNumOne);
            // requestWindowFeature has to come before setContentView, so it runs here, ahead of
            // the content view set at the end of the constructor.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Any touch on the root that no child takes closes the dialog, and returning true
            // consumes the event.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(view);
        }
        /*参数是：上下文，标题，内容*/
        public ShowOptionDialog(Context context, String title, String content) {
            this(context, R.style.quick_option_dialog, title, content);
        }
        // 自定义dialog的onCreate()函数
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Centres the window and widens it to the full display width in pixels.
            getWindow().setGravity(Gravity.CENTER);
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = display.getWidth();
            getWindow().setAttributes(lp);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
            }
        }
    }

    /**
     * 输入选择器
     */
    private void showQuickOptionShuru(String title, String content) {
        dialogshuru = new ShowOptionShuruDialog(this, title, content);
        dialogshuru.setCancelable(true);
        dialogshuru.setCanceledOnTouchOutside(true);
        dialogshuru.show();
    }
    /**
     * Cash-to-coins dialog: the user types an amount, sees how many coins it buys, and OK creates
     * a payment order.
     */
    public class ShowOptionShuruDialog extends Dialog implements android.view.View.OnClickListener {
        private Context context;
        private ImageView mCloseDelete;
        private ShowOptionShuruDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }
        /*参数是：上下文，主题，标题，内容*/
        @SuppressLint("InflateParams")
        private ShowOptionShuruDialog(Context context, int theme, String title, String content) {
            super(context, theme);
            this.context = context;
            LayoutInflater inflate = getLayoutInflater();
            View view = inflate.inflate(R.layout.pop_monony_hint_shuru_layout, null);
            // These two assignments put the dialog's views into activity fields. textWatcher2,
            // upPriceData and saveMemberEpurseOrder all read them, so this dialog must have been
            // built before any of them runs.
            act_store_baodan_edit_price = (EditText) view.findViewById(R.id.act_store_baodan_edit_price);
             pay = (TextView) view.findViewById(R.id.pay);
            final TextView renmibi=(TextView)view.findViewById(R.id.renmib);
            // Every edit runs upPriceData again through the watcher.
            act_store_baodan_edit_price.addTextChangedListener(textWatcher2);
            // Shows the coins for one currency unit, using the current coinAcale.
            renmibi.setText("注: 一元可购" +TempBigDecimalUtils.mull(Double.valueOf("1"),coinAcale) +"个口腔币");
            final com.rey.material.widget.Button btn_ok = (com.rey.material.widget.Button) view.findViewById(R.id.pop_notice_btn_ok);//输入器确定
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Creates the order and then dismisses. The response arrives later, after the
                    // dialog is gone.
                    saveMemberEpurseOrder();
                    dismiss();
                }
            });
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
            super.setContentView(view);
        }
        /*参数是：上下文，标题，内容*/
        public ShowOptionShuruDialog(Context context, String title, String content) {
            this(context, R.style.quick_option_dialog, title, content);
        }
        // 自定义dialog的onCreate()函数
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setGravity(Gravity.CENTER);
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = display.getWidth();
            getWindow().setAttributes(lp);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                default:
                    break;
            }
        }
    }


    /**
     * Only afterTextChanged acts: it recomputes the coin preview from the whole current text.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        private CharSequence charSequence;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            charSequence = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            upPriceData();
        }
    };

    /**
     * Holds the parsed amount until initTotalData replaces it with the coin figure, which
     * saveMemberEpurseOrder then sends.
     */
    private double userPrice = 0.00;
    double totalPrice = 0.00;

    /**
     * 输入金额计算
     *
     */
    private boolean upPriceData() {
        // A non-empty trimmed entry must parse as a number for Double.valueOf. An empty entry
        // resets the amount to 0 and hides the preview.
        if (!TextUtils.isEmpty(act_store_baodan_edit_price.getText().toString().trim())) {
            userPrice = Double.valueOf(act_store_baodan_edit_price.getText().toString().trim());
            initTotalData();
            pay.setVisibility(View.VISIBLE);
        }else {
            userPrice = 0.0;
            pay.setVisibility(View.GONE);
        }
        return true;
    }

    private void initTotalData() {
        totalPrice = TempBigDecimalUtils.add(Double.valueOf(100.0), totalPrice);
        // Replaces userPrice with the typed amount scaled by coinAcale through mull. Typing 10,
        // for example, stores the mull result of 10 and coinAcale, and the pay text then shows it.
        userPrice = TempBigDecimalUtils.mull(Double.valueOf(userPrice), coinAcale);
        pay.setText("您可以兑换"+userPrice+"口腔币");
    }

    /**
     * Last balance returned by KeyongBin, kept as the server sent it.
     */
    String cion="";

    private void KeyongBin() {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMmemberCoin(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<ResponseKouqiangbin>() {
            @Override
            public void onSucceed(ResponseKouqiangbin data) {
                // Only flag 1 updates the balance. Other flags and errors leave the old text on
                // screen.
                if (data.getFlag() == 1) {
                    cion = data.getResult().getMuseCoin();
                    bin.setText(data.getResult().getMuseCoin() + "");
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    private void Bilie() {
        // Fetches the points and cash conversion rates, a request that needs no login values.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).coinAcale(), new TempRemoteApiFactory.OnCallBack<ResponseBilie>() {
            @Override
            public void onSucceed(ResponseBilie data) {
                // On flag 1 both rates are replaced. Otherwise they keep their previous values,
                // which are 0 at first.
                if (data.getFlag() == 1) {
                    creditsacale=data.getResult().getCreditsAcale();
                    coinAcale=data.getResult().getCoinAcale();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     *  现金兑换口腔币
     */
    private void saveMemberEpurseOrder() {
        // The raw trimmed text goes as the cash amount, and userPrice, already scaled by
        // initTotalData, goes as the coin count.
        String meorAmount = act_store_baodan_edit_price.getText().toString().trim();
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).saveMemberEpurseOrder(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),meorAmount,userPrice+""), new TempRemoteApiFactory.OnCallBack<ResponseActChargeOrderInfo>() {
            @Override
            public void onSucceed(ResponseActChargeOrderInfo data) {
                if (data.getFlag() == 1) {
                    // Passes the server's order number and amount to the payment screen, with 3 as
                    // the last argument.
                    ActPayment.startToPaymant(getTempContext(),data.getResult().getMeorNo(),data.getResult().getMeorAmount(), "口腔币充值",3);

                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

    /**
     *  积分兑换口腔币
     */
    private void payOrderByCoin(String date,String duihuan ) {
        // Sends the login values, the time stamp, the points held in jifen and the coin count.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).payCreditsOrderByCoin(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(),date,jifen,duihuan), new TempRemoteApiFactory.OnCallBack<ResponsetoAnswerMallGoodsQuestion>() {
            @Override
            public void onSucceed(ResponsetoAnswerMallGoodsQuestion data) {
                // On success the list and the balance are reloaded and jifen is cleared, so a
                // later points dialog would read an empty string.
                if (data.getFlag() == 1) {
                    if (mPrestener!=null){
                        mPrestener.requestRefresh();
                    }
                    jifen="";
                     KeyongBin();
                }else{
                    // Any other flag shows the server's message as a toast.
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen, for instance from the payment screen, reloads the balance
        // and, once the presenter exists, the list.
        KeyongBin();
        if (mPrestener!=null){
            mPrestener.requestRefresh();

        }
    }
}
