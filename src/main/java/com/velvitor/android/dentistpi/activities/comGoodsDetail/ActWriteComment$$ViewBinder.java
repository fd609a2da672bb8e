/*
 * Connects four view fields of ActWriteComment to views in its layout and sends clicks on the
 * commit button to the activity's onClick. unbind clears those same fields again.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvitor.android.dentistpi.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

public class ActWriteComment$$ViewBinder<T extends ActWriteComment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is missing, and the
        // description string names the field in that error. castView then checks the view's type.
        target.mActGoodsCommentImage = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.act_goods_comment_image, "field 'mActGoodsCommentImage'"), R.id.act_goods_comment_image, "field 'mActGoodsCommentImage'");
        target.mActGoodsCommentContent = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.act_goods_comment_content, "field 'mActGoodsCommentContent'"), R.id.act_goods_comment_content, "field 'mActGoodsCommentContent'");
        target.mActGoodsCommentImageLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.act_goods_comment_image_layout, "field 'mActGoodsCommentImageLayout'"), R.id.act_goods_comment_image_layout, "field 'mActGoodsCommentImageLayout'");
        // The commit button is looked up once and used for both the field and the click listener,
        // so the description names both uses.
        View view = (View)finder.findRequiredView(source, R.id.act_suggest_btn_commit, "field 'mActSuggestBtnCommit' and method 'onClick'");
        target.mActSuggestBtnCommit = (Button)finder.castView(view, R.id.act_suggest_btn_commit, "field 'mActSuggestBtnCommit'");
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on
        // commit reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the activity's references to its views after unbind.
        target.mActGoodsCommentImage = null;
        target.mActGoodsCommentContent = null;
        target.mActGoodsCommentImageLayout = null;
        target.mActSuggestBtnCommit = null;
    }
}
