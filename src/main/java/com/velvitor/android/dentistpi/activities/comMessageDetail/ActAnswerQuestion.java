/*
 * Screen for answering a question: it inflates its layout, gives the toolbar a back icon, black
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

public class ActAnswerQuestion extends TempActivity {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_question_answer_question);//指定视图布局
    }

    @Override
    protected void bindValues() {
        // The title and back button are searched for only within toolbar_top's own subtree, not
        // the whole window.
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        ImageView toolbar_back = toolbar_top.findViewById(R.id.toolbar_back);
        toolbar_back.setImageResource(R.mipmap.back_icon);
        toolbar_title.setText("回答问题");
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
        // Both the ButterKnife binder and the @OnClick mapping deliver only the back button here,
        // so finish ends the activity and the default branch takes no action.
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
