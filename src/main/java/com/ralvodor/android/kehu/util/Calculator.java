/*
 * Each fee adds a base sum to a tiered total from step and formats the result. Amounts are whole
 * yuan.
 */
package com.ralvodor.android.kehu.util;

/**
 * 诉讼费用计算（《诉讼费用交纳办法》的分段累计标准），结果以元计，保留两位小数。
 */
public class Calculator {

    /** 分段累计：bounds[i] 以上至 bounds[i+1] 的部分按 rates[i] 计 */
    private static double step(long amount, long[] bounds, double[] rates) {
        double fee = 0;
        // The loop stops at the first bound the amount does not exceed. For example, shou(150000)
        // = 50 + 90000 × 0.025 + 50000 × 0.02 = 3300.00.
        for (int i = 0; i < rates.length && amount > bounds[i]; i++) {
            // The last tier has no upper bound.
            long top = i + 1 < bounds.length ? Math.min(amount, bounds[i + 1]) : amount;
            fee += (top - bounds[i]) * rates[i];
        }
        return fee;
    }

    private static String money(double d) {
        // Uses the default locale, so the decimal separator follows it.
        return String.format("%.2f", d);
    }

    /** 财产案件受理费：1 万元以下 50 元，以上分段累计 */
    public static String shou(long amount) {
        return money(50 + step(amount, new long[]{10000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 10000000, 20000000},
                new double[]{0.025, 0.02, 0.015, 0.01, 0.009, 0.008, 0.007, 0.006, 0.005}));
    }

    /** 财产保全费：1000 元以下 30 元，以上分段累计，最多 5000 元 */
    public static String bao(long amount) {
        // For example, bao(1000) is 30.00, and any result is capped at 5000.00.
        return money(Math.min(5000, 30 + step(amount, new long[]{1000, 100000}, new double[]{0.01, 0.005})));
    }

    /** 离婚案件：每件 300 元（上限），财产超过 20 万元的部分加 0.5% */
    public static String lihun(long amount) {
        return money(300 + step(amount, new long[]{200000}, new double[]{0.005}));
    }

    /** 申请执行费：1 万元以下 50 元，以上分段累计 */
    public static String zhi(long amount) {
        return money(50 + step(amount, new long[]{10000, 500000, 5000000, 10000000}, new double[]{0.015, 0.01, 0.005, 0.001}));
    }
}
