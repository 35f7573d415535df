package com.calbevik.common.model.loginwx;

import com.calbevik.common.model.User;

/**
 * Session handed back by a login: the access token and the user it belongs to.
 */
public class LoginWXData {
    /**
     * Either field is null when the response omits it.
     */
    private String accessToken;
    private User user;

    public String getAccessToken() {
        return accessToken;
    }

    public User getUser() {
        return user;
    }
}
