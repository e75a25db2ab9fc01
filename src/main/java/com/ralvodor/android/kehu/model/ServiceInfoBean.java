/*
 * Summarises one service: times and the lawyer name as text, a service count as an int, and a star
 * rating as a double. It adds accessors and a toString for logging, and the setters store values
 * without checks.
 */
package com.ralvodor.android.kehu.model;

public class ServiceInfoBean {

    private String RestTime;
    private String FinishDate;
    private String LawyerName;
    private int ServiceCount;
    /**
     * A double, so a rating such as 4.5 keeps its fraction, unlike the int Star in the order
     * beans.
     */
    private double Star;
    private String CurrentTime;

    @Override
    public String toString() {
        // A fresh instance prints RestTime='null', ServiceCount=0 and Star=0.0, because null
        // Strings and the double zero are concatenated as text.
        return "ServiceInfoBean{" +
                "RestTime='" + RestTime + '\'' +
                ", FinishDate='" + FinishDate + '\'' +
                ", LawyerName='" + LawyerName + '\'' +
                ", ServiceCount=" + ServiceCount +
                ", Star=" + Star +
                ", CurrentTime='" + CurrentTime + '\'' +
                '}';
    }

    public String getRestTime() {
        return RestTime;
    }

    public void setRestTime(String RestTime) {
        this.RestTime = RestTime;
    }

    public String getFinishDate() {
        return FinishDate;
    }

    public void setFinishDate(String FinishDate) {
        this.FinishDate = FinishDate;
    }

    public String getLawyerName() {
        return LawyerName;
    }

    public void setLawyerName(String LawyerName) {
        this.LawyerName = LawyerName;
    }

    public int getServiceCount() {
        return ServiceCount;
    }

    public void setServiceCount(int ServiceCount) {
        this.ServiceCount = ServiceCount;
    }

    public double getStar() {
        return Star;
    }

    public void setStar(double Star) {
        this.Star = Star;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String CurrentTime) {
        this.CurrentTime = CurrentTime;
    }
}
