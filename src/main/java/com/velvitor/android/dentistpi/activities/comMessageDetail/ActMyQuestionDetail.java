/*
 * Screen showing the user's own question: it inflates its layout, creates a PreMakeAnswerImpl
 * presenter with itself as the ViewMakeAnswerI view, styles the toolbar with a back icon and black
 * title, and finishes on a back-button click. Through ViewMakeAnswerI it carries callbacks for
 * progress, connection errors, toasts, titles, answer results and image uploads.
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
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.PreMakeAnswerI;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.PreMakeAnswerImpl;
import com.velvitor.android.dentistpi.activities.comQandA.comAnswer.ViewMakeAnswerI;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.velvitor.android.dentistpi.responses.ResponsetoAnswerMallGoodsQuestion;

public class ActMyQuestionDetail extends TempActivity implements ViewMakeAnswerI {

    @Bind(R.id.toolbar_back)
    ImageView toolbar_back;
    /**
     * Presenter that receives this activity as its view; it is assigned in bindValues, so it stays
     * null until that method runs.
     */
    private PreMakeAnswerI mPrestener;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_question_my_question);//指定视图布局
    }

    @Override
    protected void bindValues() {
        mPrestener = new PreMakeAnswerImpl(this);
        Toolbar toolbar_top = findViewById(R.id.toolbar_top);
        // The back button and title are looked up inside toolbar_top rather than across the whole
        // window.
        ImageView toolbar_back = toolbar_top.findViewById(R.id.toolbar_back);
        TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_back.setImageResource(R.mipmap.back_icon);
        toolbar_title.setText("我的提问");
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
        // Only the back-button id is handled; finish ends the activity, and any other id falls
        // through to the empty default.
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_back:
                finish();
                break;
            default:

                break;
        }
    }

    @Override
    public void dismissPro() {

    }

    @Override
    public void showPro() {

    }

    @Override
    public void showConntectError() {

    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void toAnswerMallGoodsQuestionSuccess(ResponsetoAnswerMallGoodsQuestion response) {

    }

    @Override
    public void answerMallGoodsQuestionSuccess() {

    }

    @Override
    public void answerMallGoodsQuestionFail() {

    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic pic) {

    }
}
