/*
 * Stores an adjustment's type and its display text, both fixed at construction; getValue returns
 * that display text, as there is no separate value field.
 */
package com.lanrivel.model;

/**
 * An adjustment applied to a score differential (type "esr", "committee", "pcc", ...) with its
 * display value.
 */
public class Adjustment {
    private String type;
    private String display;

    public Adjustment(String type, String display) {
        this.type = type;
        this.display = display;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return display;
    }
}
