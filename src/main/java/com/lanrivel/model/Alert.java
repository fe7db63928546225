/*
 * Holds a title and message fixed at construction; the Context constructor builds the update
 * prompt and passes it to the two-string constructor.
 */
package com.lanrivel.model;

import android.content.Context;

/**
 * A message shown in the app's alert dialog: a product alert from the server, or the default
 * alert asking the user to update an outdated app.
 */
public class Alert {
    private String title;
    private String message;

    /**
     * The default alert for an app older than the newest version the server names.
     */
    public Alert(Context context) {
        // loadLabel gives the installed app's visible name, e.g. a label X yields "A new version
        // of X is available...".
        this("Update Required", "A new version of " + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + " is available. Please update the app to continue.");
    }

    public Alert(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
