package com.calbevik.common.util;

import java.math.BigDecimal;

public class ArithmeticUtils {
    /**
     * Exact decimal subtraction, e.g. sub(29.9, 10.0) is 19.9 rather than 19.899999999999999.
     */
    public static double sub(double v1, double v2) {
        // Double.toString gives the short decimal form; new BigDecimal(double) would keep the
        // binary error.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
