/*
 * Shows a screen whose toolbar carries a back icon and a black title reading "instant messaging".
 * The layout is set in setContentView, and bindValues fills in the toolbar. A tap on the back
 * button ends the activity through OnViewClicked.
 */
package com.velvitor.android.dentistpi.activities.comCommunication;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;

public class ActCommunication extends TempActivity  {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_communication_layout);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void bindValues() {
        // Icon and title are looked up inside the toolbar itself; the local toolbar_back shadows
        // the @Bind field of the same name.
        Toolbar mToolbarTop = (Toolbar) findViewById(R.id.toolbar_top);
        ImageView toolbar_back = (ImageView) mToolbarTop.findViewById(R.id.toolbar_back);
        TextView mTv_goods = (TextView) mToolbarTop.findViewById(R.id.toolbar_title);
        toolbar_back.setImageResource(R.mipmap.back_icon);
        mTv_goods.setText("即时通讯");
        mTv_goods.setTextColor(getResources().getColor(R.color.black));
        // The back icon is made visible here, so the layout can ship it in another visibility
        // state.
        toolbar_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        // Only the back button is handled, and it finishes this activity; other ids fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();

                break;

        }
    }

}
