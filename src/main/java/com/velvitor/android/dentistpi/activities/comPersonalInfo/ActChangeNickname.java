/*
 * Edits one text profile value, chosen by the temp_type_key intent extra ("1" through "7"), using
 * a single EditText for all of them. bindValues sets the matching title and prefills the field
 * from tem_key. Pressing the toolbar menu runs OnViewClicked, which copies the text into the one
 * field that type selects and sends the full member update through PrePresonalInfoI, leaving every
 * other value empty. updateInfoSuccess closes the screen with result code 10000.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempUtils.TempRegexUtil;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public class ActChangeNickname extends TempActivity implements ViewPersonalInfoI {
	@Bind(R.id.nick_name)
	EditText nick_name;
	private TextView mMenu;

	private PrePresonalInfoI mPrePresonalInfoI;
	private String mNickname;
	private String museImage = "";
	private String museNickName;
	private String museTrueName;
	private String museBirthday = "";
	private String museEmail;
	private String mChooseBirthday = "";

	private String museSex = "";
	private String museDepart;
	private String musePosition;
	private String museCoporation;
	private String museIdentify;
	private String museEducation;
	/**
	 * Both bindValues and OnViewClicked call equals on this value, so the starting intent has to
	 * supply temp_type_key.
	 */
	private String type;

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		setContentView(R.layout.act_change_nick_name_layout);
		setKeyboardAutoHide(true);
		mNickname = getIntent().getStringExtra("tem_key");
		type = getIntent().getStringExtra("temp_type_key");
		museEducation = "";
		musePosition = "";
		museDepart = "";
		museCoporation = "";
		museIdentify = "";
		museTrueName = "";
		museEmail = "";
		museNickName = "";
	}

	@Override
	@OnClick({
			R.id.toolbar_menu_tv
	})
	protected void OnViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_menu_tv:
				// The check runs on the raw text, so a value made only of spaces passes and is
				// sent exactly as typed.
				if (TextUtils.isEmpty(nick_name.getText().toString())) {
					showToast("内容不能为空");
					return;
				}
				if (type.equals("1")) {
					museNickName = nick_name.getText().toString();
				} else if (type.equals("2")) {
					museTrueName = nick_name.getText().toString();
				} else if (type.equals("3")) {
					// Sex is derived from which characters appear. "男" alone gives "1" and "女"
					// alone gives "2", while text with both or neither, such as "男女" or "abc",
					// gives "3".
					String sex = nick_name.getText().toString();
					if (sex.contains("男") && !sex.contains("女")) {
						museSex = "1";
					} else if (sex.contains("女") && !sex.contains("男")) {
						museSex = "2";
					} else {
						museSex = "3";
					}
				} else if (type.equals("4")) {
					museCoporation = nick_name.getText().toString();
				} else if (type.equals("5")) {
					museDepart = nick_name.getText().toString();
				} else if (type.equals("6")) {
					musePosition = nick_name.getText().toString();
				} else if (type.equals("7")) {
					// museEmail is assigned before the check. If the check fails, the toast shows
					// and return skips updateMember, so nothing is sent.
					museEmail = nick_name.getText().toString();
					boolean isMail =  new TempRegexUtil().checkEmail(museEmail, 320);
					if (!isMail){
						showToast("邮箱格式有误");
						return;
					}
				}
				// Apart from the single field chosen by type, every value sent stays as
				// initialised, that is, empty strings set in the field declarations or in
				// setContentView.
				mPrePresonalInfoI.updateMember(TempLoginConfig.sf_getSueid(),
						TempLoginConfig.sf_getPassWord(),
						TempLoginConfig.sf_getOnLineKey(),
						TempLoginConfig.sf_getUserPhone(),
						museSex,
						museEmail,
						"",
						museImage,
						museNickName,
						museTrueName,
						museBirthday,
						museIdentify,
						museCoporation,
						museDepart,
						musePosition,
						museEducation
				);
				break;
		}
	}

	@Override
	protected void findViews() {

	}

	@Override
	protected void bindValues() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_top);
		TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		mMenu = (TextView) toolbar.findViewById(R.id.toolbar_menu_tv);
		if (type.equals("1")) {
			mTitle.setText("修改昵称");
		} else if (type.equals("2")) {
			mTitle.setText("修改姓名");
		} else if (type.equals("3")) {
			mTitle.setText("修改性别");
		} else if (type.equals("4")) {
			mTitle.setText("修改单位");
		} else if (type.equals("5")) {
			mTitle.setText("修改科室");
		} else if (type.equals("6")) {
			mTitle.setText("修改职称");
		} else if (type.equals("7")) {
			mTitle.setText("修改邮箱");
		}
		mTitle.setTextColor(getResources().getColor(R.color.black));
		mMenu.setText("保存");
		mMenu.setTextColor(getResources().getColor(R.color.black));
		mMenu.setVisibility(View.VISIBLE);
		// An absent or empty tem_key leaves the field blank, and the empty check in OnViewClicked
		// then blocks saving until something is typed.
		if (!TextUtils.isEmpty(mNickname)) {
			nick_name.setText(mNickname);
		}
		mPrePresonalInfoI = new PrePersonalInfoImpl(this);
	}

	@Override
	protected void setListeners() {

	}

	@Override
	public void toast(String msg) {
		super.showToast(msg);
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
	public void setTitle(String title) {

	}

	@Override
	public void showConntectError() {

	}

	@Override
	public void updateInfoSuccess() {
		// Same success contract as the identity screen: result code 10000, then finish returns to
		// the caller.
		setResult(10000);
		finish();
	}

	@Override
	public void upLoadImageSuccess(ResponseUploadPic data) {

	}

	@Override
	public void getInfoSuccess(ResponseActPersonalInfogetInfo info) {

	}

	@Override
	public void getLogoutSuccess() {

	}


}
