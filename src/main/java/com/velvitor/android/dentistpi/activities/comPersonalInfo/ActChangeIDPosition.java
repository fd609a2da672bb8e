/*
 * Lets the user pick one of six identity options and saves that choice as the member's identity.
 * The caller's current identity arrives as the tem_key intent extra, and bindValues preselects the
 * matching row. Each row click in OnViewClicked stores its label in museIdentify and shows only
 * that row's indicator image. Pressing the toolbar menu text sends museIdentify, along with the
 * stored login values from TempLoginConfig, through the PrePresonalInfoI built in bindValues.
 * updateInfoSuccess then ends the screen with result code 10000, while the other view callbacks
 * only show feedback or do nothing.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;
import com.velvitor.android.dentistpi.responses.ResponseUploadPic;

public class ActChangeIDPosition extends TempActivity implements ViewPersonalInfoI {
	@Bind(R.id.id_position_doctor_layout)
	LinearLayout id_position_doctor_layout;
	@Bind(R.id.id_position_nurse_layout)
	LinearLayout id_position_nurse_layout;
	@Bind(R.id.id_position_student_layout)
	LinearLayout id_position_student_layout;
	@Bind(R.id.id_position_gongyingshang_layout)
	LinearLayout id_position_gongyingshang_layout;
	@Bind(R.id.id_position_company_layout)
	LinearLayout id_position_company_layout;
	@Bind(R.id.id_position_other_layout)
	LinearLayout id_position_other_layout;
	@Bind(R.id.id_position_doctor)
	ImageView id_position_doctor;
	@Bind(R.id.id_position_nurse)
	ImageView id_position_nurse;
	@Bind(R.id.id_position_student)
	ImageView id_position_student;
	@Bind(R.id.id_position_gongyingshang)
	ImageView id_position_gongyingshang;
	@Bind(R.id.id_position_company)
	ImageView id_position_company;
	@Bind(R.id.id_position_other)
	ImageView id_position_other;

	/**
	 * Toolbar menu text, looked up in bindValues rather than by the binder, since the binder only
	 * attaches its click listener to it.
	 */
	private TextView mMenu;
	/**
	 * Assigned at the end of bindValues, and the save branch of OnViewClicked calls it, so it must
	 * be set before the menu is pressed.
	 */
	private PrePresonalInfoI mPrePresonalInfoI;
	/**
	 * Identity label handed over by the caller and compared against the six known labels in
	 * bindValues.
	 */
	private String id = "";
	/**
	 * museImage, museBirthday and museSex start empty and nothing in this class changes them, so
	 * the update always sends them as empty strings.
	 */
	private String museImage = "";
	private String museBirthday = "";
	private String mChooseBirthday = "";

	private String museSex = "";
	/**
	 * Reset to empty in setContentView. museIdentify is the only one of these that a click or a
	 * preselection ever fills.
	 */
	private String museDepart;
	private String musePosition;
	private String museCoporation;
	private String museIdentify;
	private String museEducation;

	@Override
	protected void setContentView(Bundle savedInstanceState) {
		setContentView(R.layout.act_change_id_position_layout);
		// getStringExtra yields null when the extra is absent, and the TextUtils.isEmpty check in
		// bindValues treats that the same as an empty label.
		id = getIntent().getStringExtra("tem_key");
		museEducation = "";
		musePosition = "";
		museDepart = "";
		museCoporation = "";
		museIdentify = "";
	}

	@Override
	@OnClick({
			R.id.id_position_doctor_layout,
			R.id.id_position_nurse_layout,
			R.id.id_position_student_layout,
			R.id.id_position_gongyingshang_layout,
			R.id.id_position_company_layout,
			R.id.id_position_other_layout,
			R.id.toolbar_menu_tv
	})
	protected void OnViewClicked(View view) {
		// Each row case writes its label and makes exactly one indicator VISIBLE. The other five
		// become INVISIBLE rather than GONE, so the rows keep their space, and the last click
		// wins.
		switch (view.getId()) {
			case R.id.id_position_doctor_layout:
				museIdentify = "医生";
				id_position_doctor.setVisibility(View.VISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
				break;
			case R.id.id_position_nurse_layout:
				museIdentify = "护士";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.VISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
				break;
			case R.id.id_position_student_layout:
				museIdentify = "学生";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.VISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
				break;
			case R.id.id_position_gongyingshang_layout:
				museIdentify = "供应商";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.VISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
				break;
			case R.id.id_position_company_layout:
				museIdentify = "单位";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.VISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
				break;
			case R.id.id_position_other_layout:
				museIdentify = "其他";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.VISIBLE);
				break;
			case R.id.toolbar_menu_tv:
				// museIdentify is empty only when nothing was preselected and no row was clicked;
				// in that case the user is told to choose and no request goes out.
				if (TextUtils.isEmpty(museIdentify)){
					showToast("请选择");
					return;
				}
				// Only museIdentify carries a chosen value. The position, company, department and
				// education values were reset to empty in setContentView, and literal blanks fill
				// the remaining slots.
				mPrePresonalInfoI.updateMember(TempLoginConfig.sf_getSueid(),
						TempLoginConfig.sf_getPassWord(),
						TempLoginConfig.sf_getOnLineKey(),
						TempLoginConfig.sf_getUserPhone(),
						museSex,
						"",
						"",
						museImage,
						"",
						"",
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
		mTitle.setText("选择身份");
		mTitle.setTextColor(getResources().getColor(R.color.black));
		mMenu.setText("保存");
		mMenu.setTextColor(getResources().getColor(R.color.black));
		mMenu.setVisibility(View.VISIBLE);
		// Preselect the identity passed in by the caller
		if (!TextUtils.isEmpty(id)) {
			// Each branch makes the same state changes as the matching OnViewClicked case, so a
			// preselected row looks and saves exactly like a clicked one.
			if (id.equals("医生")) {
				museIdentify = "医生";
				id_position_doctor.setVisibility(View.VISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
			} else if (id.equals("护士")) {
				museIdentify = "护士";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.VISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
			} else if (id.equals("学生")) {
				museIdentify = "学生";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.VISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
			} else if (id.equals("供应商")) {
				museIdentify = "供应商";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.VISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
			} else if (id.equals("单位")) {
				museIdentify = "单位";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.VISIBLE);
				id_position_other.setVisibility(View.INVISIBLE);
			} else {
				// Reached for the label "其他" itself and for any other unmatched non-empty value;
				// for example, a tem_key of "abc" also selects this last row.
				museIdentify = "其他";
				id_position_doctor.setVisibility(View.INVISIBLE);
				id_position_nurse.setVisibility(View.INVISIBLE);
				id_position_student.setVisibility(View.INVISIBLE);
				id_position_gongyingshang.setVisibility(View.INVISIBLE);
				id_position_company.setVisibility(View.INVISIBLE);
				id_position_other.setVisibility(View.VISIBLE);
			}
		}
		// Created last. The save branch of OnViewClicked dereferences this field, so clicks on the
		// menu depend on this assignment having run.
		mPrePresonalInfoI  = new PrePersonalInfoImpl(this);
	}

	@Override
	protected void setListeners() {

	}

	/**
	 * toast, showPro and dismissPro are ViewPersonalInfoI callbacks, and they route to the
	 * matching TempActivity helpers. This activity is passed to PrePersonalInfoImpl in bindValues.
	 */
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

	/**
	 * Left empty: the title is set once in bindValues, and this screen does nothing with
	 * connection errors, image uploads, info loads or logout results.
	 */
	@Override
	public void setTitle(String title) {

	}

	@Override
	public void showConntectError() {

	}

	@Override
	public void updateInfoSuccess() {
		// Set only on a successful update, so a caller that receives result code 10000 knows the
		// save went through before finish returns to it.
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
