/*
 * Read-only holder of the QQ profile fields the app uses: nickname, figureurl, region and gender.
 */
package com.calbevik.common.model.qq;

/**
 * Profile returned by the QQ user-info call.
 */
public class QQData {
    private String nickname;
    private String figureurl;
    private String province;
    private String city;
    /**
     * Named as the JSON key; a missing key leaves it 0.
     */
    private int gender_type;

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getGender_type() {
        return gender_type;
    }
}
