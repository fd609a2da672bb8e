package com.lf.tempcore.tempModule.tempUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Numbers as text with a fixed count of decimals, rounded half up, no grouping:
 * doubleToString(12.5, 2) gives "12.50", floatToString(3.25f, 1) gives "3.3".
 */
public class TempFormatUtil {

    public static String doubleToString(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String floatToString(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
