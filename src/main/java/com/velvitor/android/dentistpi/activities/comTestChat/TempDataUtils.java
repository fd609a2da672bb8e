/*
 * Static helpers that parse numeric strings through BigDecimal, do string arithmetic, join
 * collections, build display text, and map order status codes to labels and button-visibility
 * flags. Most parsers return zero or a default when NullUtils.isEmpty reports the input empty, and
 * otherwise hand the text to the BigDecimal constructor. The add, subtract and multiply helpers
 * treat empty operands as "0" and pass their result through subZeroAndDot to drop trailing zeros.
 * Most status predicates follow one pattern: reject empty input, then compare the code against
 * fixed strings. The plain, "1" and "2" suffixed variants each use their own set of codes.
 */
package com.velvitor.android.dentistpi.activities.comTestChat;

import android.text.TextUtils;

import com.lf.tempcore.tempModule.tempUtils.TempFormatUtil;
import com.velvitor.android.dentistpi.fragments.comHomeMine.NullUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Description: 静态类 处理数据转型,拼接等静态方法
 */
public class TempDataUtils {

    /**
     * Placeholder returned by the one-argument string2NotNull for empty input.
     */
    public static final String NULL_STR = "暂无";

    public static float string2Float(String str) {
        // Empty input gives 0; non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException, which is not caught here.
        if (NullUtils.isEmpty(str)) {
            return 0f;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        return bigDecimal.floatValue();
    }

    public static float string2Float(String str, int newScale) {
        if (NullUtils.isEmpty(str)) {
            return 0f;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        // HALF_UP rounding happens before the float conversion, e.g. "2.345" with scale 2 gives
        // 2.35, then stored as the nearest float.
        BigDecimal bigDecimal1 = bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal1.floatValue();
    }

    public static float string2FloatDiv(String str, float div, int newScale) {
        if (NullUtils.isEmpty(str)) {
            return 0f;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        // Division runs in float, and new BigDecimal(float) captures the float's exact binary
        // value before rounding: "1", 3, 2 gives 0.333... and then 0.33. A div of 0 yields an
        // infinite or NaN float, which the BigDecimal constructor rejects with
        // NumberFormatException.
        float width = bigDecimal.floatValue();
        width = width / div;
        BigDecimal bigDecimalnew = new BigDecimal(width);
        BigDecimal bigDecimal1 = bigDecimalnew.setScale(newScale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal1.floatValue();
    }

    public static double string2Double(String str) {
        if (NullUtils.isEmpty(str)) {
            return 0D;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        return bigDecimal.doubleValue();
    }

    public static String doubleAddDouble(String... s) {
        // Null or empty arguments (per TextUtils.isEmpty) count as zero, and the sum keeps the
        // largest scale: "1.50" + "2.5" = 4.00, which subZeroAndDot trims to "4".
        BigDecimal bigDecimal = new BigDecimal("0");
        for (String str : s) {
            if (TextUtils.isEmpty(str)) {
                str = "0";
            }
            BigDecimal bigDecimalTemp = new BigDecimal(str);
            bigDecimal = bigDecimal.add(bigDecimalTemp);
        }
        return subZeroAndDot(bigDecimal.toString());
    }

    public static String doubleSubDouble(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(s1);
        BigDecimal bigDecimalTemp = new BigDecimal(s2);
        // Example: "5" minus "1.25" gives "3.75"; "3.5" minus "1.5" gives 2.0, returned as "2".
        return subZeroAndDot(bigDecimal.subtract(bigDecimalTemp).toString());
    }

    public static String doubleMulDouble(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }
        BigDecimal bigDecimal = new BigDecimal(s1);
        BigDecimal bigDecimalTemp = new BigDecimal(s2);
        // The product's scale is the sum of the operand scales, so "1.5" times "2" is 3.0 and
        // comes back as "3".
        return subZeroAndDot(bigDecimal.multiply(bigDecimalTemp).toString());
    }

    public static int compareTo(String s1, String s2) {
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "0";
        }
        BigDecimal bigDecimal1 = new BigDecimal(s1);
        BigDecimal bigDecimal2 = new BigDecimal(s2);
        // BigDecimal.compareTo ignores scale, so "2.0" and "2" compare equal (0); the result is
        // -1, 0 or 1, and empty operands are compared as zero.
        return bigDecimal1.compareTo(bigDecimal2);
    }

    public static int string2Int(String str) {
        try {
            if (NullUtils.isEmpty(str)) {
                return 0;
            }
            BigDecimal bigDecimal = new BigDecimal(str);
            // intValue drops the fraction, so "3.9" gives 3 and "-3.9" gives -3; any parse
            // exception is caught and yields 0.
            return bigDecimal.intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int string2Int(String str, int defaultValue) {
        try {
            if (NullUtils.isEmpty(str)) {
                return defaultValue;
            }
            // Same as string2Int, but both empty and unparsable input return defaultValue.
            BigDecimal bigDecimal = new BigDecimal(str);
            return bigDecimal.intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    //字符串转long
    public static long string2Long(String str) {
        // Unlike string2Int, no exception is caught here, so non-numeric text propagates
        // NumberFormatException; longValue truncates any fraction.
        if (NullUtils.isEmpty(str)) {
            return 0l;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        return bigDecimal.longValue();
    }

    public static Integer string2Integer(String str) {
        if (NullUtils.isEmpty(str)) {
            return 0;
        }
        BigDecimal bigDecimal = new BigDecimal(str);
        // The int result is autoboxed; empty input gives 0 rather than null.
        return bigDecimal.intValue();
    }


    public static String getMoney(String str) {
        // Input that NullUtils.isEmpty treats as empty reaches TempFormatUtil.doubleToString as
        // 0.0, with 2 as the second argument.
        return TempFormatUtil.doubleToString(string2Double(str), 2);
    }

    public static String getBankCardFor4(String str) {
        // Appends the given text, or "00000" when it is empty, after three masked groups.
        return "**** **** **** " + TempDataUtils.string2NotNull(str, "00000");
    }

    public static String getTopNum(String str) {
        // Parses with string2Int, so empty or unparsable text shows as "0".
        return getTopNum(string2Int(str));
    }

    /**
     * 通过int数值 获得前面传回的小白点上显示的数值 例如未读消息30
     */
    public static String getTopNum(int num) {
        // Examples: -5 or 0 give "0", 30 gives "30", and 100 or more gives "99+".
        if (num <= 0)
            return "0";
        else if (num > 0 && num < 100)
            return num + "";
        else if (num >= 100)
            return "99+";
        else
            return "0";
    }

    /**
     * 字符串为空时 统一处理为指定的字符串
     *
     * @param str String
     * @return String
     */
    public static String string2NotNull(String str, String NotNullStr) {
        return NullUtils.isEmpty(str) ? NotNullStr : str;
    }

    /**
     * 字符串返回"null" 型字符串 统一处理为暂无
     *
     * @param str String
     * @return String
     */
    public static String string2NotNull(String str) {
        return NullUtils.isEmpty(str) ? NULL_STR : str;
    }

    /**
     * 字符串转时间戳
     */
    public static Timestamp string2Timestamp(String str) {
        // The current time is captured first so it is returned whenever Timestamp.valueOf rejects
        // the text, including null or text not in the yyyy-mm-dd hh:mm:ss[.f] form.
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        try {
            timestamp = Timestamp.valueOf(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 字符串数组转List
     *
     * @param str String[]
     * @return List
     */
    public static List<String> StringToList(String[] str) {
        List<String> list = new ArrayList<>();
        // Copies the elements into a new ArrayList, so the list can grow and later changes to it
        // do not affect the array.
        Collections.addAll(list, str);
        return list;
    }

    public static String list2String(List<String> list, String salt) {
        String result = "";
        // Every element but the last is followed by salt, and null elements before the last are
        // skipped; the last is appended without salt, e.g. [a, null, b] with "," gives "a,b".
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                result += list.get(i);
            } else if (list.get(i) !=null ){
                result += list.get(i) + salt;
            }
        }
        return result;
    }

    public static String list2String(Collection<String> collection, String salt) {
        String result = "";
        for (Object object : collection) {
            // The separator goes before each element once result is non-empty; while result is
            // still empty the element is appended bare, and later nulls are skipped, e.g. [a,
            // null, b] with "," gives "a,b".
            if (result.equals("")) {
                result += object;
            } else if (object == null) {

            } else {
                result += salt + object;
            }
        }
        return result;
    }

    public static String getYYSJ(String strstarthours, String strstartminuts, String strendhours, String strendinutes) {
        // Empty parts default to "00"; each part is parsed by string2Int, so unparsable text
        // becomes 0, and %02d pads, e.g. "9", "5", "18", "30" gives "09:05 - 18:30".
        if (NullUtils.isEmpty(strstarthours)) {
            strstarthours = "00";
        }
        if (NullUtils.isEmpty(strstartminuts)) {
            strstartminuts = "00";
        }
        if (NullUtils.isEmpty(strendhours)) {
            strendhours = "00";
        }
        if (NullUtils.isEmpty(strendinutes)) {
            strendinutes = "00";
        }
        return String.format("%02d:%02d - %02d:%02d", TempDataUtils.string2Int(strstarthours), TempDataUtils.string2Int(strstartminuts),
                TempDataUtils.string2Int(strendhours), TempDataUtils.string2Int(strendinutes));
    }

    /**
     * 处理例如安全类型等数据返回值中的int值true==1 false==2
     */
    public static boolean isOneYesTwoNoNullNo(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Matching is on the exact string: only "1" and "1.0" are true, so "1.00" or " 1" are
        // false like every other value.
        switch (str) {
            case "1":
                return true;
            case "2":
                return false;
            case "0":
                return false;
            case "1.0":
                return true;
            case "0.0":
                return false;
            default:
                return false;
        }
    }

    public static boolean isBusinessStatus(String str) {
        if (str.isEmpty()) {
            return false;
        }
        // Only "1" returns true; "2" and any other value end in false.
        switch (str) {
            case "1":
                return true;
            case "2":
                return false;
        }
        return false;
    }

    //去除浮点数小数点时候的多余0的处理
    public static String subZeroAndDot(String s) {
        // Runs only when the first dot sits after index 0, so integers like "100" keep their
        // zeros. The lazy 0+? anchored at $ still removes the whole trailing run because the
        // leftmost match wins: "1.500" becomes "1.5", and "2.00" becomes "2." and then "2".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 输入订单状态字符串 返回对应的状态描述<br/>
     * 待支付 待处理 配送员已接单 商家接单 开始配送（前往商家） 配送员取货 配送员送达 待评价 已评价 用户未支付取消订单<br/>
     * 已支付商家未接单 商家拒单 配送员抢单后取消订单 暂无配送员接单 暂无配送员接单用户申请退款
     */
    public static String getMaorStatus(String str) {
        // Codes "1" to "15" each get a label; empty input and any unlisted code keep this default.
        String result = "未有状态";
        if (NullUtils.isEmpty(str)) {
            return result;
        }
        switch (str) {
            case "1":
                result = "待支付";
                break;
            case "2":
                result = "待处理";
                break;
            case "3":
                result = "配送员已接单";
                break;
            case "4":
                result = "商家接单";
                break;
            case "5":
                result = "开始配送（前往商家）";
                break;
            case "6":
                result = "配送员取货";
                break;
            case "7":
                result = "配送员送达";
                break;
            case "8":
                result = "待评价";
                break;
            case "9":
                result = "已评价";
                break;
            case "10":
                result = "用户未支付取消订单";
                break;
            case "11":
                result = "已支付商家未接单";
                break;
            case "12":
                result = "商家拒单";
                break;
            case "13":
                result = "配送员抢单后取消订单";
                break;
            case "14":
                result = "暂无配送员接单";
                break;
            case "15":
                result = "暂无配送员接单用户申请退款";
                break;
        }
        return result;
    }

    /**
     * 换取商品/订单修改地址 条件 待支付
     */
    public static boolean isableCancelOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // True only for status "1", the same test isablepayOrderable makes.
        if (str.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * （未接单退款）条件 状态为2或12
     */
    public static boolean isableExitOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Status "2" or "12" qualifies; everything else, including forms like "02", is false.
        if (str.equals("2")
                || str.equals("12")) {
            return true;
        }
        return false;
    }

    /**
     * （重新发起退款）条件 状态为13或14
     */
    public static boolean isableagainSponsorOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Status "13" or "14" qualifies.
        if (str.equals("14") || str.equals("13")) {
            return true;
        }
        return false;
    }

    /**
     * 查看评论按钮 条件 状态为8
     */
    public static boolean isablelookOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("8")) {
            return true;
        }
        return false;
    }

    /**
     * 去付款 条件 待支付
     */
    public static boolean isablepayOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("1")) {
            return true;
        }
        return false;
    }
    /**
     * Status "6" or "7" qualifies.
     */
    public static boolean isableGetItOrderable(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("6")||str.equals("7")) {
            return true;
        }
        return false;
    }
    /**
     * Accepts "5", "6" or "8", a different set from isableGetItOrderable.
     */
    public static boolean isableGetItOrderablelianxi(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("6")||str.equals("5")||str.equals("8")) {
            return true;
        }
        return false;
    }
    public static String initOrderStatusToString(String s){
        String salesStatusString= "订单状态未知";
        // s must not be null, because a switch on a null String throws NullPointerException; no
        // empty check runs first here. Codes "10" and "11" share one label, and unlisted codes
        // such as "15" keep the default.
        switch (s) {
            case "1":
                salesStatusString = "待支付";
                break;
            case "2":
                salesStatusString = "已支付";
                break;
            case "3":
                salesStatusString = "备货";
                break;
            case "4":
                salesStatusString = "配送员接单";
                break;
            case "5":
                salesStatusString = "配送员到店";
                break;
            case "6":
                salesStatusString = "配送中";
                break;
            case "7":
                salesStatusString = "配送员送达";
                break;
            case "8":
                salesStatusString = "待评论";
                break;
            case "9":
                salesStatusString = "已评论";
                break;
            case "10":
                salesStatusString = "已申请退货";
                break;
            case "12":
                salesStatusString = "退货完成";
                break;
            case "11":
                salesStatusString = "已申请退货";
                break;
            case "13":
                salesStatusString = "未支付取消订单";
                break;
            case "14":
                salesStatusString = "系统确认收货";
                break;
        }
        return salesStatusString;
    }

    /**
     * 换取商品/订单修改地址 条件 待支付
     */
    public static boolean isableCancelOrderable1(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 去付款 条件 待支付
     */
    public static boolean isablepayOrderable1(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("1")) {
            return true;
        }
        return false;
    }
    /**
     * 条件是订单状态为2 且退款标记不为0
     */
    public static boolean isableDisplayBHZOrderable1(String str,String refundFlag) {
        // Both arguments must be non-empty; the result is true only when status is "2" and
        // refundFlag is anything but "0", e.g. ("2","1") is true and ("2","0") is false.
        if (NullUtils.isEmpty(str)||NullUtils.isEmpty(refundFlag)) {
            return false;
        }
        return str.equals("2") &&  !refundFlag.equals("0");
    }

    /**
     * 条件是订单状态为2 且退款标记为0
     */
    public static boolean isablelookewmOrderable1(String str, String refundFlag) {
        if (NullUtils.isEmpty(str)||NullUtils.isEmpty(refundFlag)) {
            return false;
        }
        // Complements isableDisplayBHZOrderable1: for status "2" with a non-empty flag, exactly
        // one of the two is true.
        return str.equals("2") &&  refundFlag.equals("0");
    }
    /**
     * 条件是退款标记不为0 且订单状态为8、9或14
     */
    public static boolean isableOutItOrderable1(String str,String refundFlag) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Only a refundFlag of exactly "0" blocks the result; null or empty flags pass, so ("9",
        // null) is true while ("9", "0") is false.
        if (refundFlag!=null&&refundFlag.equals("0")){
            return false;
        }
        return str.equals("8")||str.equals("9") ||str.equals("14");
    }
    /**
     * 条件是订单状态为7
     */
    public static boolean isableGetItOrderable1(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // True only for status "7", narrower than isableGetItOrderable, which also accepts "6".
        if (str.equals("7")) {
            return true;
        }
        return false;
    }
    /**
     * 条件是订单状态为8或14
     */
    public static boolean isablelookOrderable1(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        return str.equals("8") || str.equals("14");
    }
    public static boolean isablelookOrderablelianxi(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Widens the "8"/"14" set of isablelookOrderable1 with "9", "10" and "11".
        return str.equals("8") || str.equals("14")|| str.equals("9")|| str.equals("10")|| str.equals("11");
    }
    public static String initOrderStatusToString2(String s){
        String salesStatusString="";
        // Uses a separate code table from initOrderStatusToString: unlisted codes return an empty
        // string, and a null s throws NullPointerException at the switch.
        switch (s) {
            case "1":
                salesStatusString = "待支付";
                break;
            case "2":
                salesStatusString = "待使用";
                break;
            case "3":
                salesStatusString = "部分使用";
                break;
            case "4":
                salesStatusString = "待评论";
                break;
            case "5":
                salesStatusString = "已取消";
                break;
            case "6":
                salesStatusString = "待退款";
                break;
            case "7":
                salesStatusString = "退款完成";
                break;
            case "8":
                salesStatusString = "已评价";
                break;
        }
        return salesStatusString;
    }
    /**
     * 换取商品/订单修改地址 条件 待支付
     */
    public static boolean isableCancelOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Status "1" is tested by both isableCancelOrderable2 and isablepayOrderable2, as in the
        // unsuffixed and "1" variants.
        if (str.equals("1")) {
            return true;
        }
        return false;
    }
    /**
     * 去付款 条件 待支付
     */
    public static boolean isablepayOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("1")) {
            return true;
        }
        return false;
    }
    /**
     * 待使用
     */
    public static boolean isableWaitOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Both "2" and "3" count as waiting; they are the two codes that initOrderStatusToString2
        // labels as unused and partly used.
        return str.equals("2")||str.equals("3");
    }
    /**
     * 待评论
     */
    public static boolean isablelookOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        // Uses code "4" from the initOrderStatusToString2 table, not "8" as in the unsuffixed
        // variant.
        if (str.equals("4")) {
            return true;
        }
        return false;
    }
    /**
     * 已评论
     */
    public static boolean isablelookedOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("8")) {
            return true;
        }
        return false;
    }
    /**
     * 已取消
     */
    public static boolean isableCanceledOrderable2(String str) {
        if (NullUtils.isEmpty(str)) {
            return false;
        }
        if (str.equals("5")) {
            return true;
        }
        return false;
    }

    /**
     * 详情界面的服务 是否是可叠加
     */
    public static String getMgreIsMultiUse(String mgreIsMultiUse, String couponPerCount) {
        // Both arguments must be non-null; "2" inserts couponPerCount into the label, e.g. "3"
        // yields a count of 3, while "3", any other code or a null argument gives the
        // not-stackable text.
        if (mgreIsMultiUse != null && couponPerCount != null) {
            switch (mgreIsMultiUse) {
                case "1":
                    return "可自由叠加";
                case "2":
                    return String.format("可叠加%s张", couponPerCount);
                case "3":
                    return "不可叠加";
            }
        }
        return "不可叠加";
    }

    /**
     * 以指定的开始和结束星号代替指定的字符
     *
     * @param text  指定字符
     * @param start 开始
     * @param end   结束
     * @return 新的字符
     */
    public static String getStarsString(String text, int start, int end) {
        if (NullUtils.isNotEmpty(text)) {
            char[] items = text.toCharArray();

            // Single-character text is returned unmasked, whatever the range.
            if (items.length == 1) return text;

            // Masks the half-open range [start, end) only when start >= 0 and end <= length;
            // otherwise, or when start >= end, the text is unchanged, e.g. "abcdefgh" with 2, 5
            // gives "ab***fgh".
            if (start >= 0 && end <= items.length) {
                for (int i = start; i < end; i++) {
                    items[i] = '*';
                }
            }
            return String.copyValueOf(items);
        } else {
            // Text that NullUtils.isNotEmpty rejects yields an empty string.
            return "";
        }

    }
}
