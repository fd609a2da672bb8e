/*
 * Detail screen for a system notice: it inflates its layout, gives the toolbar a back icon, black
 * title text and a visible back button, and finishes when that button is clicked.
 */
package com.velvitor.android.dentistpi.activities.comMessageDetail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.velvitor.android.dentistpi.R;

public class ActSystemNoticeDetail extends TempActivity {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_system_notice_detail_layout);//指定视图布局
    }

    @Override
    protected void bindValues() {
        // Title and back button come from toolbar_top's own subtree, and getColor resolves
        // R.color.black to a packed ARGB int for the title text.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        ImageView toolbar_back = toolbar_top.findViewById(R.id.toolbar_back);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_back.setImageResource(R.mipmap.back_icon);
        toolbar_title.setText("详情");
        toolbar_title.setTextColor(getResources().getColor(R.color.black));
        toolbar_back.setVisibility(View.VISIBLE);

    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    @OnClick({R.id.toolbar_back})
    protected void OnViewClicked(View view) {
        // The switch matches the clicked view's id; a back-button click finishes the activity and
        // other ids do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_back:
                finish();
                break;
            default:

                break;
        }
    }
}
