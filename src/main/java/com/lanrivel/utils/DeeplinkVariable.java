/*
 * Holds a target screen name and passes the new name to Observable observers on every set, even
 * when the value is unchanged. The constructor sets the name without notifying.
 */
package com.lanrivel.utils;

import java.util.Observable;

/**
 * The screen a deep link opened while the app runs asks for; observers are told each time it is
 * set.
 */
public class DeeplinkVariable extends Observable {
    private String targetActivity;

    public DeeplinkVariable(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public String getTargetActivity() {
        return targetActivity;
    }

    public void setTargetActivity(String targetActivity) {
        this.targetActivity = targetActivity;
        // Without setChanged, notifyObservers does nothing.
        setChanged();
        notifyObservers(targetActivity);
    }
}
