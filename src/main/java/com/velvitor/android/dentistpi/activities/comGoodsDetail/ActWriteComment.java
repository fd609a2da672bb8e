/*
 * Lets a logged-in user write a comment on a goods item, attach pictures and submit both through a
 * presenter. Picture tiles are added to mActGoodsCommentImageLayout. Tapping a tile opens a bottom
 * sheet for the camera or gallery. The picked image then comes back through onActivityResult and
 * onSucceed, and the presenter uploads it. upLoadImageSuccess stores the returned name in mMap,
 * fills the newest tile and appends a fresh one. On submit the stored names are joined with commas
 * and sent with the text and the goods id from the intent. mPrestener is only set in bindValues,
 * so submitting and uploading rely on that having run.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHandler;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKHelper;
import com.lf.tempcore.tempModule.tempPhotoPick.TempPKParams;
import com.lf.tempcore.tempModule.tempUtils.TempPermissionUtil;
import com.lf.tempcore.tempResponse.TempResponse;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rey.material.app.BottomSheetDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the view for the comment presenter and as the handler the photo-picker helper is given
 * in onActivityResult.
 */
public class ActWriteComment extends TempActivity implements TempPKHandler, ViewWriteCommentI {
    @Bind(R.id.act_goods_comment_image)
    ImageView                     mActGoodsCommentImage;
    @Bind(R.id.act_goods_comment_content)
    EditText                      mActGoodsCommentContent;
    @Bind(R.id.act_goods_comment_image_layout)
    LinearLayout                  mActGoodsCommentImageLayout;
    @Bind(R.id.act_suggest_btn_commit)
    Button                        mActSuggestBtnCommit;
    /**
     * Null until bindValues creates it.
     */
    private   PreWriteCommentI    mPrestener;
    /**
     * Comma-joined names of the uploaded pictures, rebuilt on each submit.
     */
    private   String              mgcoImage;
    /**
     * Shared by the capture and gallery intents, by getPkParams, and by onDestroy's cache
     * clean-up. It is set in setListeners.
     */
    private   TempPKParams        params;
    /**
     * Position of the newest add-picture tile, and the mMap key its upload is stored under. It grows
     * by one after each successful upload.
     */
    private   int                 i                  = 0;
    private   int                 isReal;
    private   int                 flag               = 0;
    /**
     * Views of the tile added most recently, overwritten on every addPic call. upLoadImageSuccess
     * fills these, not the tile that was tapped.
     */
    private   ImageView           imageView;
    private   TextView            textView;
    private   ImageView           act_add_pic_tv_clear;
    /**
     * Reused buffer, emptied with setLength(0) before each submit so names from an earlier attempt
     * are not sent again.
     */
    private   StringBuilder       stringBuilder      = new StringBuilder();
    private   BottomSheetDialog   mDialog;
    /**
     * Handles the three rows of the sheet built in initDialog. Request codes 86 and 87 come back
     * through onActivityResult to TempPKHelper.onResult.
     */
    private   View.OnClickListener clickListener      = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pop_take_pic_layout://拍照
                    startActivityForResult(TempPKHelper.makeCaptureIntent(params), 86);
                    break;
                case R.id.pop_choose_pic_layout://相册
                    startActivityForResult(TempPKHelper.makeGalleryIntent(params), 87);
                    break;
                case R.id.pop_quit_layout:
                    if (mDialog != null && mDialog.isShowing())
                        mDialog.dismiss();
                    break;
            }
        }
    };
    /**
     * Maps a tile position to its uploaded picture name. A tile's clear button removes its entry,
     * so keys can have gaps. For example, after uploads at 0, 1 and 2 and clearing tile 1, the
     * keys are {0, 2}.
     */
    private   Map<Integer,String> mMap               = new HashMap<>();

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_detail_make_comment_layout);
        // Both requests use code 100. getContext returns this activity.
        TempPermissionUtil.requestCameraPermission(getContext(), 100);
        TempPermissionUtil.requestWriteAndReadPermissionGroup(getTempContext(), 100);
        isReal = getIntent().getIntExtra("tem_key", 0);
        setKeyboardAutoHide(true);
    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void setListeners() {
        // The same object is handed out later by getPkParams, and its uri is cleared in onDestroy.
        params = new TempPKParams();
        params.compress = true;
    }

    /**
     * 显示控件
     */
    @Override
    protected void bindValues() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar != null) {
            toolbar.setTitle("");
            TextView topTvTitile = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (topTvTitile != null) {
                topTvTitile.setText("写评论");
            }
        }
        // Resets the counter so the first tile, and the first upload's map key, are 0.
        i=0;
        addPic(i);
        // The presenter receives this activity through the ViewWriteCommentI interface it
        // implements.
        mPrestener = new PreWriteCommentImpl(this);
        // The "temp_image" extra is the picture shown for the goods being commented on.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("temp_image"), mActGoodsCommentImage);
        mActGoodsCommentContent.addTextChangedListener(new TextWatcher() {
            CharSequence mCharSequence;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mCharSequence = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.act_suggest_btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_suggest_btn_commit://提交评论
                // When not logged in, the user is sent to ActLogin and nothing is submitted.
                if (TempLoginConfig.sf_getLoginState()) {
                    if (TextUtils.isEmpty(mActGoodsCommentContent.getText().toString())) {
                        showToast("内容不能为空");
                        return;
                    }
                    // Rejects text holding emoji or other characters outside isEmojiCharacter's
                    // accepted set.
                    if (containsEmoji(mActGoodsCommentContent.getText().toString())) {
                        showToast("内容不能含有表情");
                        return;
                    }
                    stringBuilder.setLength(0);
                    // Joins names in HashMap iteration order. For example, {0:"a.jpg", 2:"c.jpg"}
                    // gives "a.jpg,c.jpg," before trimming.
                    for (int key : mMap.keySet()) {
                        Debug.error("------key------"+key+"-----mMap.get(key----"+mMap.get(key));
                        stringBuilder.append(mMap.get(key)+",");
                    }
                    mgcoImage = stringBuilder.toString();
                    // Trims the trailing comma. An empty map leaves "", so the comment is sent
                    // with no images.
                    if(mgcoImage.endsWith(",")) {
                        mgcoImage = mgcoImage.substring(0,mgcoImage.length()-1);
                    }
                    Debug.error("-------mgcoImage----------"+mgcoImage);
                    // Sends the login id, password and online key, the text, four empty fields,
                    // the joined image names, and the goods id from the "keygoodsid" extra.
                    mPrestener.mallGoodsComment(TempLoginConfig.sf_getSueid(),
                            TempLoginConfig.sf_getPassWord(),
                            TempLoginConfig.sf_getOnLineKey(),
                            mActGoodsCommentContent.getText().toString(),
                            "",
                            "",
                            "",
                            "",
                            mgcoImage,
                            getIntent().getStringExtra("keygoodsid"));
                } else {
                    startActivity(new Intent(getTempContext(), ActLogin.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否含有特殊字符
     */
    public static boolean containsEmoji(String source) {
        // Returns true at the first char isEmojiCharacter rejects. For "ab😀", 'a' (0x61) and 'b'
        // pass, but the emoji is stored as two surrogate chars starting with 0xD83D, which lies in
        // no accepted range, so the result is true. Control chars other than tab, LF and CR also
        // return true. An empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * 判断字符是否为普通(非Emoji)字符
     */
    private  static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves,
        // 0xD800–0xDFFF, fall outside these, so any character needing a surrogate pair is
        // rejected.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * Appends a new tile for position. A click on the tile opens the picker. The clear button
     * removes this view and the map entry at the position captured here.
     */
    private void addPic(final int position) {
        final View view = getLayoutInflater().inflate(R.layout.body_add_pic_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.act_add_pic_image);
        ImageView imageView1 = (ImageView) view.findViewById(R.id.act_add_pic_tv_clear);
        TextView textView = (TextView) view.findViewById(R.id.act_add_pic_tv_hint);
        // These fields now point at the new tile, which the next successful upload fills.
        ActWriteComment.this.textView = textView;
        ActWriteComment.this.imageView = imageView;
        ActWriteComment.this.act_add_pic_tv_clear = imageView1;
        mActGoodsCommentImageLayout.addView(view);
        // Every tile, not only the newest, opens the picture sheet.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActGoodsCommentImageLayout.removeView(view);
                // Uses the position captured when the tile was created. Clearing tile 1 removes
                // key 1 even after later tiles exist.
                mMap.remove(position);
            }
        });
    }

    private void initDialog() {
        // A new sheet is built on each tap. mDialog keeps only the latest one, which the quit row
        // and upLoadImageSuccess dismiss.
        mDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.pop_act_peraonal_info_pics_layout, null);
        mDialog.contentView(view).cancelable(true).canceledOnTouchOutside(true).show();
        view.findViewById(R.id.pop_quit_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_take_pic_layout).setOnClickListener(clickListener);
        view.findViewById(R.id.pop_choose_pic_layout).setOnClickListener(clickListener);
    }

    @Override
    protected void OnViewClicked(View view) {

    }

    @Override
    public void CommentSuccess(TempResponse response) {
        // Only flag 1 shows the dialog. Other flags give no feedback here.
        if (response.getFlag() == 1) {
            new AlertDialog.Builder(getTempContext())
                    .setMessage(response.getMsg())
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tapping the button closes the screen after a successful comment.
                            finish();
                        }
                    }).create().show();
        }
    }

    @Override
    public void upLoadImageSuccess(ResponseUploadPic title) {
        Debug.error("-------------------------------------------------");
        // Stores the name under i before incrementing it. The first upload goes in at key 0, then
        // i becomes 1 and a new empty tile is added for position 1.
        mMap.put(i, title.getTitle());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        textView.setVisibility(View.GONE);
        ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(title.getTitle()), imageView);
        act_add_pic_tv_clear.setVisibility(View.VISIBLE);
        i++;
        addPic(i);
        // Closes the sheet if it is still showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void CommentFil() {

    }

    @Override
    public void setTitle(String title) {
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
    public void toast(String text) {
        super.showToast(text);
    }

    @Override
    public void showConntectError() {

    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onSucceed(Uri succeedUri) {
        // Sends the file path as a one-element array to the presenter's upload.
        Debug.info("ActPersonalInfo", "Uri in path=" + succeedUri.getPath());
        mPrestener.uploadImage(new String[]{succeedUri.getPath()});
    }

    @Override
    public void onCancel() {
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", "onCancel");
    }

    @Override
    public void onFailed(String error) {
        // Shows the same message as onCancel. The error text only goes to the debug log.
        showToast("已取消当前操作！");
        Debug.info("ActPersonalInfo", error);
    }

    @Override
    public TempPKParams getPkParams() {
        return params;
    }

    @Override
    protected void onDestroy() {
        // params is null only if setListeners has not run.
        if (getPkParams() != null) {
            TempPKHelper.clearCachedByUri(getPkParams().uri);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result to the picker helper with this activity as its handler, so onSucceed,
        // onCancel and onFailed here deal with the outcome.
        super.onActivityResult(requestCode, resultCode, data);
        TempPKHelper.onResult(this, requestCode, resultCode, data);
    }
}
