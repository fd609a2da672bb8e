package com.lf.tempcore.tempModule.tempUtils;

import java.util.regex.Pattern;

public class TempRegexUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An 11-digit mainland mobile number.
     */
    public boolean checkMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
