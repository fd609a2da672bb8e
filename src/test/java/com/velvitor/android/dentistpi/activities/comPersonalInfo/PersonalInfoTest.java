/*
 * Drives the profile screen under Robolectric against the backend that BackendRule provides, and
 * each test registers its own phone number. Tests log in, open the profile with
 * ProfileSteps.profile, then make changes through the child screens or dialogs it opens. stored()
 * then reads what the backend kept, using the credentials TempLoginConfig holds for the session.
 * Every edit follows one order: tap a row, act on the screen it starts, save from the toolbar,
 * wait for that screen to finish, then hand its result back, because the profile only updates once
 * back passes the result over.
 */
package com.velvitor.android.dentistpi.activities.comPersonalInfo;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.velvitor.android.dentistpi.BackendRule;
import com.velvitor.android.dentistpi.R;
import com.velvitor.android.dentistpi.Screens;
import com.umeng.socialize.UMShareAPI;
import com.velvitor.android.dentistpi.activities.comHome.ActHome;
import com.velvitor.android.dentistpi.activities.comLogin.ActLogin;
import com.velvitor.android.dentistpi.comShenfen.ActZiliaoShenfen;
import com.velvitor.android.dentistpi.responses.ResponseActPersonalInfogetInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Profile;

import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.api;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.applyForRealName;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.back;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.fillProfile;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.loggedIn;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.profile;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.pickPhoto;
import static com.velvitor.android.dentistpi.activities.comPersonalInfo.ProfileSteps.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {
    /**
     * JUnit makes one BackendRule per test instance; its server is also used directly, for review
     * and lastCode.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads a TextView's current text by id; a view of another type fails the cast.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Asks the backend for the logged-in member, blocking until its single answer, so the tests
     * check what was saved and not only what is shown.
     */
    private static ResponseActPersonalInfogetInfo.ResultEntity stored() {
        return api().queryMemberInfoById(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                TempLoginConfig.sf_getOnLineKey()).toBlocking().single().getResult();
    }

    /** Taps a row of the profile, edits on the screen it opens, saves, and hands the result back. */
    private static void edit(Activity info, int row, java.util.function.Consumer<Activity> change) {
        Screens.click(info, row);
        Activity child = Screens.next(info);
        change.accept(child);
        // The toolbar's menu text is the save action on each editing screen.
        Screens.click(child, R.id.toolbar_menu_tv);
        // Wait for the child to finish before passing its result back, since back asserts that it
        // is finishing.
        Screens.until(child::isFinishing);
        back(child, info);
    }

    /**
     * The expected string lists the screen's texts in order, with the values fillProfile stored;
     * 未认证 shows because no real-name application was sent.
     */
    @Test
    public void myProfileShowsEveryField() throws Exception {
        loggedIn(backend, "13800000061", "secret1");
        fillProfile();
        Activity info = profile();
        assertEquals(ActPersonalInfo.class.getName() + " [个人资料, 保存, 头像, 昵称, 小王, 会员等级, 生日, 1990-01-05, 实名认证, 未认证,"
                + " 身份, 医生, 姓名, 王医生, 性别, 女, 学历, 本科, 单位, 协和医院, 科室, 口腔科, 职称, 主治医师, 手机号, 13800000061,"
                + " 邮箱, wang@example.com, 提交认证]", Screens.describe(info));
    }

    /**
     * The six text rows each open an editing screen with the same input field, nick_name, and a
     * title that depends on the row.
     */
    @Test
    public void theTextFieldsAreChangedOneByOne() throws Exception {
        loggedIn(backend, "13800000062", "secret1");
        Activity info = profile();
        int[] rows = {R.id.act_personal_info_nick_name_layout, R.id.act_personal_info_name_layout,
                R.id.act_personal_info_hospital_layout, R.id.act_personal_info_classify_layout,
                R.id.act_personal_info_job_layout, R.id.act_personal_info_email_layout};
        int[] fields = {R.id.act_personal_info_nick_name, R.id.act_personal_info_name, R.id.act_personal_info_hospital,
                R.id.act_personal_info_classify, R.id.act_personal_info_job, R.id.act_personal_info_email};
        String[] titles = {"修改昵称", "修改姓名", "修改单位", "修改科室", "修改职称", "修改邮箱"};
        String[] values = {"小王", "王医生", "协和医院", "口腔科", "主治医师", "wang@example.com"};
        for (int i = 0; i < rows.length; i++) {
            String title = titles[i], value = values[i];
            // Whatever the row, the lambda receives the child editing screen, so the assertion
            // checks that row's own title.
            edit(info, rows[i], nickname -> {
                assertEquals(title, shown(nickname, R.id.toolbar_title));
                Screens.type(nickname, R.id.nick_name, value);
            });
            int field = fields[i];
            // The new value reaches the profile only after the result is handed back, so this
            // waits for it.
            Screens.until(() -> value.equals(shown(info, field)));
        }
        // Once all six edits are done, one read checks that the backend kept every value.
        ResponseActPersonalInfogetInfo.ResultEntity stored = stored();
        assertEquals("小王 王医生 协和医院 口腔科 主治医师 wang@example.com", stored.getMuseNickName() + " " + stored.getMuseTrueName()
                + " " + stored.getMuseCorporation() + " " + stored.getMuseDepart() + " " + stored.getMusePosition() + " " + stored.getMuseEmail());
    }

    /**
     * Saving with an empty field and then with a malformed address each shows a toast and keeps
     * the screen open.
     */
    @Test
    public void anEmptyFieldOrABadEmailIsRefused() throws Exception {
        loggedIn(backend, "13800000063", "secret1");
        Activity info = profile();
        Screens.click(info, R.id.act_personal_info_email_layout);
        Activity email = Screens.next(info);
        Screens.click(email, R.id.toolbar_menu_tv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        Screens.type(email, R.id.nick_name, "wang@");
        Screens.click(email, R.id.toolbar_menu_tv);
        assertEquals("邮箱格式有误", ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());
        // Nothing refused was sent, so the backend's email for this new member is unchanged.
        assertEquals("", stored().getMuseEmail());
    }

    /**
     * Tapping the avatar opens the picker sheet; pickPhoto answers it from the gallery and waits
     * for the upload.
     */
    @Test
    public void theAvatarIsUploadedAndSaved() throws Exception {
        loggedIn(backend, "13800000064", "secret1");
        Activity info = profile();
        Screens.click(info, R.id.act_personal_info_head_image);
        pickPhoto(info, false);
        Screens.click(info, R.id.toolbar_menu_tv);
        Screens.until(info::isFinishing);
        // The backend keeps the upload as an f, digits and .jpg name, so only that shape is
        // checked.
        assertTrue(stored().getMuseImage().matches("f\\d+\\.jpg"));
    }

    /**
     * DatePicker months are zero-based, so updateDate(1988, 11, 3) gives December 3rd, which is
     * shown as 1988-12-03.
     */
    @Test
    public void theBirthdayIsChosenAndSaved() throws Exception {
        loggedIn(backend, "13800000065", "secret1");
        Activity info = profile();
        Screens.click(info, R.id.act_personal_info_birthday_layout);
        ((DatePicker) showing().get(0).findViewById(R.id.pop_choose_date_datepicker)).updateDate(1988, 11, 3);
        showing().get(0).findViewById(R.id.pop_choose_date_ok).performClick();
        assertEquals("1988-12-03", shown(info, R.id.act_personal_info_birthday));
        Screens.click(info, R.id.toolbar_menu_tv);
        Screens.until(info::isFinishing);
        assertEquals("1988-12-03", stored().getMuseBirthday());

        // Confirmed unmoved, the picker keeps the date it opened on.
        Activity again = profile();
        // The new screen loads the profile asynchronously, so wait for the saved birthday before
        // opening the picker.
        Screens.until(() -> shown(again, R.id.act_personal_info_birthday).equals("1988-12-03"));
        Screens.click(again, R.id.act_personal_info_birthday_layout);
        showing().get(0).findViewById(R.id.pop_choose_date_ok).performClick();
        assertEquals("1988-12-03", shown(again, R.id.act_personal_info_birthday));
    }

    @Test
    public void sexIsChosen() throws Exception {
        loggedIn(backend, "13800000066", "secret1");
        Activity info = profile();
        // The option tapped on the sex screen is expected to show 女 on the profile.
        edit(info, R.id.act_personal_info_sex_layout, sex -> Screens.click(sex, R.id.id_position_nurse_layout));
        Screens.until(() -> "女".equals(shown(info, R.id.act_personal_info_sex)));
    }

    @Test
    public void educationIsChosen() throws Exception {
        loggedIn(backend, "13800000067", "secret1");
        Activity info = profile();
        edit(info, R.id.act_personal_info_education_layout, edu -> Screens.click(edu, R.id.id_position_boshi_layout));
        Screens.until(() -> "博士生".equals(shown(info, R.id.act_personal_info_education)));
    }

    /**
     * The identity names come from the backend and load asynchronously, so the list is polled
     * until a 护士 row appears.
     */
    @Test
    public void identityIsChosenFromTheBackendsList() throws Exception {
        loggedIn(backend, "13800000068", "secret1");
        Activity info = profile();
        edit(info, R.id.act_personal_info_id_layout, identities -> {
            assertEquals(ActZiliaoShenfen.class, identities.getClass());
            RecyclerView list = (RecyclerView) identities.findViewById(R.id.recycler_view);
            // A one-element array lets the lambda hand the found row out; if several rows match,
            // the last one wins.
            View[] row = new View[1];
            Screens.until(() -> {
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView label = (TextView) list.getChildAt(i).findViewById(R.id.test_text);
                    if (label != null && "护士".contentEquals(label.getText())) {
                        row[0] = list.getChildAt(i);
                    }
                }
                return row[0] != null;
            });
            row[0].performClick();
        });
        Screens.until(() -> "护士".equals(shown(info, R.id.act_personal_info_id)));
        // Choosing 护士 is expected to store identity id 2.
        assertEquals("2", stored().getMuseMinfId());
    }

    /**
     * Each profile() opens a new screen, so every check sees the review status as it stands at
     * that moment.
     */
    @Test
    public void nameAndSexAreLockedFromReviewOnAndThePhoneUntilVerified() throws Exception {
        loggedIn(backend, "13800000069", "secret1");
        fillProfile();
        Screens.click(profile(), R.id.act_personal_info_phone_layout);
        assertEquals("实名认证后才能修改手机号", ShadowToast.getTextOfLatestToast());

        applyForRealName();
        Activity info = profile();
        for (int row : new int[]{R.id.act_personal_info_name_layout, R.id.act_personal_info_sex_layout}) {
            Screens.click(info, row);
            assertEquals("审核中,不可修改", ShadowToast.getTextOfLatestToast());
        }
        // The test marks the application as accepted on the server itself, turning the refusal
        // from under review into already verified.
        backend.server.part(Profile.class).review(TempLoginConfig.sf_getSueid(), true);
        Activity verified = profile();
        for (int row : new int[]{R.id.act_personal_info_name_layout, R.id.act_personal_info_sex_layout}) {
            Screens.click(verified, row);
            assertEquals("已认证,不可修改", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A WeChat member is created, then bound to a phone with the SMS code read back from the
     * server, so the WeChat login finds a complete account.
     */
    @Test
    public void aWeChatLoginCannotChangePasswordOrAvatar() {
        String museId = api().userThirdLogin("", "wx-union-9", "", "小李", "", "wx-union-9").toBlocking().single().getResult().getMuseId();
        api().saveBandingPhoneCode("13800000060").toBlocking().single();
        api().saveBinding("1", museId, "440106", "13800000060", backend.server.lastCode("13800000060"), "李医生", "secret9")
                .toBlocking().single();
        Map<String, String> identity = new HashMap<>();
        identity.put("unionid", "wx-union-9");
        identity.put("name", "小李");
        // The identity the share SDK returns for the login carries the same unionid used above.
        UMShareAPI.setTestIdentity(identity);
        Activity login = Robolectric.buildActivity(ActLogin.class).setup().get();
        Screens.click(login, R.id.act_login_wx_login_btn);
        Activity home = Screens.next(login);
        assertEquals(ActHome.class, home.getClass());
        Screens.click(home, R.id.frag_mine_change_pw_layout);
        assertEquals("第三方登录不能修改密码", ShadowToast.getTextOfLatestToast());
        // The refusal starts no screen.
        assertNull(Screens.next(home));
        Screens.click(profile(), R.id.act_personal_info_head_image);
        assertEquals("第三方登录不能修改头像信息", ShadowToast.getTextOfLatestToast());
    }
}
