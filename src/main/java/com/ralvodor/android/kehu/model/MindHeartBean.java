/*
 * Pairs an int img with a String pice; the only constructor requires both, and the setters can
 * replace either afterwards.
 */
package com.ralvodor.android.kehu.model;

public class MindHeartBean {
    private int img;
    private String pice;

    public MindHeartBean(int img, String pice) {
        this.img = img;
        this.pice = pice;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getPice() {
        return pice;
    }

    public void setPice(String pice) {
        this.pice = pice;
    }
}
