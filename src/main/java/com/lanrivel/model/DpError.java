/*
 * Carries the text and the button choices for one error message: a title, two lines and three
 * flags for which buttons to show.
 */
package com.lanrivel.model;

public class DpError {
    private final String title;
    private final String line1;
    private final String line2;
    /**
     * The three display flags are fixed at construction, and each getter returns its flag exactly
     * as given.
     */
    private final boolean displayForgotInformationBtn;
    private final boolean displayContactAssocBtn;
    private final boolean displayCreateProfileBtn;


    public DpError(String title,
                   String line1,
                   String line2,
                   boolean displayForgotInformationBtn,
                   boolean displayContactAssocBtn,
                   boolean displayCreateProfileBtn) {
        this.title = title;
        this.line1 = line1;
        this.line2 = line2;
        this.displayForgotInformationBtn = displayForgotInformationBtn;
        this.displayContactAssocBtn = displayContactAssocBtn;
        this.displayCreateProfileBtn = displayCreateProfileBtn;
    }

    public String getLine2() {
        // Returns "" when line2 is empty or the literal "null". Otherwise it adds a leading
        // newline, so "Try again" becomes "\nTry again" and can be added straight after line1.
        // line2 must not be null, since equals is called on it.
        return line2.equals("") || line2.equals("null") ? "" : "\n" + line2;
    }

    public String getLine1() {
        return this.line1;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isDisplayContactAssocBtn() {
        return this.displayContactAssocBtn;
    }

    public boolean isDisplayCreateProfileBtn() {
        return this.displayCreateProfileBtn;
    }

    public boolean isDisplayForgotInformationBtn() {
        return this.displayForgotInformationBtn;
    }
}
