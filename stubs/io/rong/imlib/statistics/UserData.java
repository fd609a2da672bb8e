// Stand-in for the RongCloud IM library (io.rong.imlib), which is not served.
// The statistics profile of the RongCloud SDK; nothing fills it here, so phone stays null.
package io.rong.imlib.statistics;

public class UserData {
    public static String phone;
}
