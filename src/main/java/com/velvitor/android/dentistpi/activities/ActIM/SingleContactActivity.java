/*
 * Reads the Friend from the intent extra and builds a vertical layout in code inside
 * setContentView: avatar, name, display name and a chat button. bindValues fills these views, and
 * a tap on the button opens a RongIM private chat with the friend. findViews stays empty because
 * the views are created directly.
 */
package com.velvitor.android.dentistpi.activities.ActIM;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempURIConfig;
import com.velvitor.android.dentistpi.module.pinyin.Friend;
import com.nostra13.universalimageloader.core.ImageLoader;

import io.rong.imkit.RongIM;

/**
 * <p>好友详情</> Shows the friend passed as extra "FriendDetails" (avatar, name, display name) and
 * starts a private chat with them.
 */
public class SingleContactActivity extends TempActivity {

    private Friend mFriend;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mDisplayName;
    private Button mChat;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // This is null when the extra is absent; bindValues then disables the chat button.
        mFriend = (Friend) getIntent().getSerializableExtra("FriendDetails");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes here are raw pixels, not dp: 40 px padding and a 200 by 200 px avatar.
        root.setPadding(40, 40, 40, 40);
        mAvatar = new ImageView(this);
        mAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(mAvatar, new LinearLayout.LayoutParams(200, 200));
        mName = new TextView(this);
        mName.setTextColor(Color.BLACK);
        // This size is in sp, the default unit of setTextSize.
        mName.setTextSize(18);
        root.addView(mName);
        mDisplayName = new TextView(this);
        mDisplayName.setTextColor(Color.DKGRAY);
        root.addView(mDisplayName);
        mChat = new Button(this);
        mChat.setText("发消息");
        root.addView(mChat);
        // This calls the framework's setContentView(View) overload, not this method again.
        setContentView(root);
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void setListeners() {
        mChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks go through OnViewClicked, which works out which view was tapped.
                OnViewClicked(v);
            }
        });
    }

    @Override
    protected void bindValues() {
        if (mFriend == null) {
            // With the button disabled, OnViewClicked never reaches startPrivateChat with a null
            // friend.
            mChat.setEnabled(false);
            return;
        }
        mName.setText(mFriend.getName());
        mDisplayName.setText(mFriend.getDisplayName());
        if (!TextUtils.isEmpty(mFriend.getPortraitUri())) {
            // The stored portrait path is turned into a full address by makeImageUrl; with an
            // empty path the avatar stays blank.
            ImageLoader.getInstance().displayImage(TempURIConfig.makeImageUrl(mFriend.getPortraitUri()), mAvatar);
        }
    }

    @Override
    protected void OnViewClicked(View v) {
        if (v == mChat) {
            // The friend's user id picks the chat, and the friend's name is used as its title.
            RongIM.getInstance().startPrivateChat(this, mFriend.getUserId(), mFriend.getName());
        }
    }
}
