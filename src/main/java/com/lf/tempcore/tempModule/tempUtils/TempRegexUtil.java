package com.lf.tempcore.tempModule.tempUtils;

import java.util.regex.Pattern;

public class TempRegexUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * An e-mail address of at most maxLength characters.
     */
    public boolean checkEmail(String email, int maxLength) {
        return email != null && email.length() <= maxLength && EMAIL.matcher(email).matches();
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public boolean checkMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
