/*
 * Stores and reads the logged-in member's data as single keys in the private SharedPreferences
 * file "config", fetched through TempApplication's instance on every call. A login reply is
 * written in one batch by sf_saveLoginInfo. Separate setters change single values such as the
 * login flag, password, WeChat user, push alias and IM flags. Missing strings read back as "",
 * except the real-name state and question price, which default to "0"; missing booleans read back
 * as false.
 */
package com.lf.tempcore.tempConfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.lf.tempcore.tempApplication.TempApplication;
import com.lf.tempcore.tempResponse.ResponseLoginInfo;

/**
 * The logged-in member, kept in SharedPreferences. String getters never return null.
 */
public class TempLoginConfig {

    /** The prefs and key the contacts' own row reads the member's id from. */
    private static final String PREFS = "config";
    /**
     * Holds the member id; both sf_saveLoginInfo and sf_saveSueid write it, and whichever runs
     * last decides what sf_getSueid returns.
     */
    private static final String SUEID = "loginid";
    private static final String PASSWORD = "password";
    private static final String ONLINE_KEY = "onLineKey";
    private static final String USER_PHONE = "userPhone";
    private static final String USER_NAME = "userName";
    private static final String USER_HEAD = "userHead";
    private static final String NICK_NAME = "nickName";
    private static final String IS_REAL = "isReal";
    private static final String BIRTHDAY = "birthday";
    private static final String QA_PRICE = "qaPrice";
    private static final String PAY = "pay";
    private static final String WX_OPENID = "wxOpenId";
    private static final String LOGIN_STATE = "loginState";
    private static final String IS_WX_LOGIN = "isWXLogin";
    private static final String JPUSH_ALIAS = "jpushAlias";
    private static final String JPUSH_ALIAS_SET = "jpushAliasSet";
    private static final String RONG_IM_INIT = "rongIMIsInit";
    private static final String RONG_IM_CONNECT = "rongIMIsConnect";
    private static final String GCM_TOKEN = "gcmToken";
    private static final String LOC_CODE = "locCode";

    /**
     * Fetched anew from TempApplication.getInstance() on each call, so every accessor needs the
     * application's onCreate to have run first.
     */
    private static SharedPreferences prefs() {
        return TempApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read straight after the save already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        // A key that was never written reads back as the empty string.
        return prefs().getString(key, "");
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Keeps the member fields of a login reply: id, session key, phone, names, avatar and profile.
     */
    public static void sf_saveLoginInfo(ResponseLoginInfo info) {
        // A null reply, or a reply without a result, writes nothing and keeps all stored values.
        ResponseLoginInfo.ResultEntity r = info == null ? null : info.getResult();
        if (r == null) {
            return;
        }
        // All fields go into one edit so they are applied together; keys outside the reply, such
        // as login state and password, keep their old values.
        prefs().edit()
                .putString(SUEID, r.getMuseId())
                .putString(ONLINE_KEY, r.getMuseOnlineTag())
                .putString(USER_PHONE, r.getMusePhone())
                .putString(USER_NAME, r.getMuseUserName())
                .putString(USER_HEAD, r.getMuseImage())
                .putString(NICK_NAME, r.getMuseNickName())
                .putString(IS_REAL, r.getMuseIsReal() + "")
                .putString(BIRTHDAY, r.getMuseBirthday())
                .putString(QA_PRICE, r.getQaPrice())
                .apply();
    }

    public static String sf_getUserName() {
        return getString(USER_NAME);
    }

    public static String sf_getUserHead() {
        return getString(USER_HEAD);
    }

    public static String sf_getNickName() {
        return getString(NICK_NAME);
    }

    /**
     * Real-name state "0" none, "1" reviewing, "2" verified.
     */
    public static void sf_saveIsReal(String isReal) {
        putString(IS_REAL, isReal);
    }

    public static String sf_getIsReal() {
        // Unlike most getters, a missing value reads as "0", the none state.
        return prefs().getString(IS_REAL, "0");
    }

    /**
     * Price of a question, "0" when free.
     */
    public static String sf_getQAPrice() {
        // Defaults to "0", so a member with no stored price reads as free.
        return prefs().getString(QA_PRICE, "0");
    }

    /**
     * Payment hand-off between screens: "2" just paid, "3" reset.
     */
    public static void sf_savePay(String pay) {
        putString(PAY, pay);
    }

    public static String sf_getPay() {
        return getString(PAY);
    }

    public static String sf_getBirthday() {
        return getString(BIRTHDAY);
    }

    public static void sf_saveBirthday(String birthday) {
        putString(BIRTHDAY, birthday);
    }

    public static void sf_saveSueid(String sueid) {
        putString(SUEID, sueid);
    }

    public static String sf_getSueid() {
        return getString(SUEID);
    }

    public static void sf_savePassword(String password) {
        putString(PASSWORD, password);
    }

    public static String sf_getPassWord() {
        return getString(PASSWORD);
    }

    public static String sf_getOnLineKey() {
        return getString(ONLINE_KEY);
    }

    public static String sf_getUserPhone() {
        return getString(USER_PHONE);
    }

    public static void sf_saveLoginState(boolean loggedIn) {
        putBoolean(LOGIN_STATE, loggedIn);
    }

    public static boolean sf_getLoginState() {
        // Reads false until sf_saveLoginState has stored true.
        return prefs().getBoolean(LOGIN_STATE, false);
    }

    public static void sf_saveIsWXLogin(boolean wxLogin) {
        putBoolean(IS_WX_LOGIN, wxLogin);
    }

    /**
     * A WeChat user: name and avatar become the member's, the open id is kept too.
     */
    public static void sf_saveWXUser(String name, String headUrl, String openId) {
        // Writes the same name and avatar keys as sf_saveLoginInfo, so whichever save ran last
        // decides what sf_getUserName and sf_getUserHead return.
        prefs().edit().putString(USER_NAME, name).putString(USER_HEAD, headUrl)
                .putString(WX_OPENID, openId).apply();
    }

    public static boolean geIsWXLogin() {
        return prefs().getBoolean(IS_WX_LOGIN, false);
    }

    public static void setJpshAlias(String alias, boolean isSet) {
        // The alias and its set flag are written in one edit, so they change together.
        prefs().edit().putString(JPUSH_ALIAS, alias).putBoolean(JPUSH_ALIAS_SET, isSet).apply();
    }

    public static boolean getJpshAlias() {
        // Returns the stored set flag, not the alias string.
        return prefs().getBoolean(JPUSH_ALIAS_SET, false);
    }

    public static void saveRongIMIsInit(boolean init) {
        putBoolean(RONG_IM_INIT, init);
    }

    public static void saveRongIMIsConnect(boolean connect) {
        putBoolean(RONG_IM_CONNECT, connect);
    }

    public static void sf_saveGcm_token(String token) {
        putString(GCM_TOKEN, token);
    }

    /**
     * The WeChat OAuth code; nothing in this library writes it, so it is "" until one is stored.
     */
    public static String sf_getLocCode() {
        return getString(LOC_CODE);
    }
}
