/*
 * Stores a title, a description, a picture address and a target address as four strings, copied in
 * and out unchanged by plain getters and setters.
 */
package com.ralvodor.android.kehu.model;

public class ShareLawyerCardBean {

    private String Title;
    private String Description;
    private String PicURL;
    private String URL;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getPicURL() {
        return PicURL;
    }

    public void setPicURL(String picURL) {
        PicURL = picURL;
    }

    public String getURL() {
        return URL;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setURL(String URL) {
        this.URL = URL;
    }
}
