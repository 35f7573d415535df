/*
 * Read-only holder of the user fields that login responses carry, filled by Gson with no setters.
 */
package com.calbevik.common.model;

/**
 * The signed-in user as the login calls return it.
 */
public class User {
    /**
     * Both ids are primitive longs, so keys missing from the JSON leave them 0.
     */
    private long userId;
    private long userNumber;
    private String nickName;
    private String avator;
    private String loginChannel;

    public long getUserId() {
        return userId;
    }

    public long getUserNumber() {
        return userNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvator() {
        return avator;
    }

    public String getLoginChannel() {
        return loginChannel;
    }
}
