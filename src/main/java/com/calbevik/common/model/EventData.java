package com.calbevik.common.model;

/**
 * EventBus message posted when the account state changed (logout, account deleted).
 */
public class EventData {
    /**
     * There is no getter; receivers react to the event being posted.
     */
    private boolean refresh;

    public EventData(boolean refresh) {
        this.refresh = refresh;
    }
}
