/*
 * Does money arithmetic and string-to-number conversion through BigDecimal, then returns the
 * results as a double, an int or a trimmed String. The methods are independent static helpers, and
 * only doubleAddDouble calls another one: it passes its summed text through subZeroAndDot. The
 * string parsers count empty or null text as zero. Text that is not a number makes the BigDecimal
 * constructor throw NumberFormatException.
 */
package com.velvitor.android.dentistpi.activities.MyMoney;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 利用BigDecimal高精度运算进行金钱的加减乘除，避免double运算小数损失精度问题。
 */

public class TempBigDecimalUtils {
    /**
     * 提供精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Empty or null input returns 0 without parsing; otherwise the text is parsed as a decimal and
     * then converted, so "12.50" gives 12.5.
     */
    public static double string2Double(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        BigDecimal heightface = new BigDecimal(value);
        return heightface.doubleValue();

    }

    //小数加法
    public static String doubleAddDouble(String... value) {
        BigDecimal sureValue = new BigDecimal("0");
        // Each argument is added exactly, and an empty entry counts as "0"; for "1.10", "" and
        // "2.20" the sum is 3.30, which subZeroAndDot turns into "3.3".
        for (String s : value) {
            if (TextUtils.isEmpty(s)) {
                s = "0";
            }
            BigDecimal heightface = new BigDecimal(s);
            sureValue = sureValue.add(heightface);
        }
        return subZeroAndDot(sureValue.toString());

    }

    /**
     * intValue drops any fractional part rather than rounding, so "3.9" gives 3 and "-3.9" gives
     * -3.
     */
    public static int string2Int(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        BigDecimal heightface = new BigDecimal(value);
        return heightface.intValue();
    }

    public static int addone(int v1, int v2) {
        BigDecimal bigDecimal = new BigDecimal(v1);
        BigDecimal bigDecimal1 = new BigDecimal(v2);
        return bigDecimal.add(bigDecimal1).intValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积(四舍五入取整)
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // The product is rounded half up to a whole number, so 2.5 times 1.1 is 2.75, which
        // becomes 3.0.
        BigDecimal bigDecimal = b1.multiply(b2).setScale(0, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积(保留两位小数，四舍五入)
     */
    public static double mull(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // Keeps two decimals, rounding half up. BigDecimal.valueOf reads the double through its
        // shortest decimal text, so 0.335 times 1 is taken as 0.335 and becomes 0.34.
        BigDecimal bigDecimal = b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    /****
     * 提供精确除法运算
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 保留的小数位数，以后的数字四舍五入
     * @return 商
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        // A negative scale is rejected before any division; a zero divisor makes BigDecimal.divide
        // throw ArithmeticException.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        BigDecimal bigDecimal = b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }


    /**
     * 使用java正则表达式去掉多余的.与0
     */
    public static String subZeroAndDot(String s) {
        // Trimming runs only when a dot appears after the first character, so whole numbers such
        // as "100" keep their zeros. "12.500" becomes "12.5", and "3.000" becomes "3." and then
        // "3".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
