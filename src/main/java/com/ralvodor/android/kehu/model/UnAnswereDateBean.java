/*
 * Pairs an int State with a double Time through plain getters and setters; both read zero until
 * set.
 */
package com.ralvodor.android.kehu.model;

public class UnAnswereDateBean {

    private int State;
    private double Time;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public double getTime() {
        return Time;
    }

    public void setTime(double time) {
        Time = time;
    }
}
