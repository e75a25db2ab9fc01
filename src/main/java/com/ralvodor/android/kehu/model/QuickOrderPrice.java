/*
 * Three prices held as the raw strings received; nothing here parses them or supplies a default.
 */
package com.ralvodor.android.kehu.model;

/**
 * 快速咨询价格：Wz 图文、Dh 电话、Sp 视频
 */
public class QuickOrderPrice {
    private String Wz;
    private String Dh;
    private String Sp;

    public String getWz() {
        return Wz;
    }

    public String getDh() {
        return Dh;
    }

    public String getSp() {
        return Sp;
    }
}
