package com.calbevik.common.myinterface;

/**
 * Result of a login attempt.
 */
public interface LoginListener {
    /**
     * Implementers must override these names with the upper-case spelling shown.
     */
    void LoginSuccess();

    void LoginFail();
}
