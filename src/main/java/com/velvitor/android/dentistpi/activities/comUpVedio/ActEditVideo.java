/*
 * Lists the user's videos for one goods set in a two-column grid and offers a toolbar action that
 * opens the upload screen. bindValues sets up the toolbar, then initLv attaches the layout
 * manager, starts the load and wires the upload action. The list reloads on every restart, and the
 * screen closes when the upload screen returns result code 1333.
 */
package com.velvitor.android.dentistpi.activities.comUpVedio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.action.TempAction;
import com.velvitor.android.dentistpi.activities.MyMoney.VideoBinajiAdapter;
import com.velvitor.android.dentistpi.responses.ResponsePersonaljishu;

/**
 * 类描述：个人视频编辑
 */


public class ActEditVideo extends TempActivity {


    @Bind(R.id.related_recyclerview)
    RecyclerView related_recyclerview;

    VideoBinajiAdapter adapter;
    /**
     * Goods set id from the "tem_key_id" extra; passed to both the list request and the upload
     * screen.
     */
    String mgsGoodsId="";
    /**
     * Toolbar action text, assigned in bindValues and used by initLv.
     */
    TextView mMenu;
    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_personal_bianji_layout);
        mgsGoodsId=getIntent().getStringExtra("tem_key_id");
    }

    /**
     * mMenu must already be assigned, which happens only when the toolbar is found; otherwise
     * setOnClickListener throws a NullPointerException.
     */
    private void initLv() {
        related_recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mallGoodsList();
        mMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActEditVideo.this, ActUpVedio.class);
                intent.putExtra("tem_key_id",mgsGoodsId);
                // Request code 110 is not checked in onActivityResult; only the result code
                // decides whether this screen closes.
                startActivityForResult(intent,110);
            }
        });
    }

    @Override
    protected void bindValues() {
        Toolbar act_goodsDetail_toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (act_goodsDetail_toolbar_top != null) {
            act_goodsDetail_toolbar_top.setTitle("");
            TextView textView = (TextView) act_goodsDetail_toolbar_top.findViewById(R.id.toolbar_title);
            if (textView != null) {
                textView.setText("编辑视频");
            }
            // mMenu is assigned only inside this branch.
            mMenu = (TextView) act_goodsDetail_toolbar_top.findViewById(R.id.toolbar_menu_text);
            mMenu.setText("上传视频");
            mMenu.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            mMenu.setVisibility(View.VISIBLE);
        }

        // Runs after mMenu is assigned above, which initLv depends on.
        initLv();
        setLeftAdapter();

    }


    private void setLeftAdapter() {

    }

    public void mallGoodsList(){
        // Requests the set's videos with the stored login credentials. A flag of 1 replaces the
        // adapter with a new one over the result; other flags and errors leave the grid unchanged.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).findMyMallGoodsSet(mgsGoodsId,TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()),new TempRemoteApiFactory.OnCallBack<ResponsePersonaljishu>(){
            @Override
            public void onSucceed(ResponsePersonaljishu responsePersonaljishu) {
                if (responsePersonaljishu.getFlag()==1){
                    adapter = new VideoBinajiAdapter(ActEditVideo.this, responsePersonaljishu.getResult());
                    related_recyclerview.setAdapter(adapter);

                    // Item clicks and long clicks are received but do nothing.
                    adapter.setOnItemClickListener(new VideoBinajiAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position){

                        }
                        @Override
                        public void onItemLongClick(View view, int position){

                        }
                    });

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
        // Reloads on each return to this screen, so the grid shows the server's current list after
        // coming back from another screen.
        mallGoodsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1333 from any request closes this screen; other results keep it open.
        if (resultCode == 1333) {
            finish();
        }
    }
}
