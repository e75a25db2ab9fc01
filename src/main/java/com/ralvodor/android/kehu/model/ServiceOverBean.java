/*
 * Holds one int State and six String values, among them rest, current and finish times, a lawyer
 * name, a service count and a star value, each read and written through a plain getter and setter
 * with no checks or conversion.
 */
package com.ralvodor.android.kehu.model;

public class ServiceOverBean {
    /**
     * An int, so an instance whose State was never set reads 0, which callers cannot tell apart
     * from an explicit 0.
     */
    private int State;
    private String RestTime;
    private String LawyerName;
    /**
     * Count and star are kept as text, so any arithmetic or comparison on them needs the caller to
     * parse them first.
     */
    private String ServiceCount;
    private String Star;
    private String CurrentTime;
    private String FinishDate;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getRestTime() {
        return RestTime;
    }

    public void setRestTime(String restTime) {
        RestTime = restTime;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String finishDate) {
        FinishDate = finishDate;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String lawyerName) {
        LawyerName = lawyerName;
    }

    public String getServiceCount() {
        return ServiceCount;
    }

    public void setServiceCount(String serviceCount) {
        ServiceCount = serviceCount;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String star) {
        Star = star;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }
}
