/*
 * Holds an event's id and name, both fixed in the constructor; with no setters, a deserialized
 * copy keeps exactly what was written.
 */
package com.lanrivel.model;

import java.io.Serializable;

/**
 * A club or association tournament/event; lists of them travel in a result Bundle as Serializable.
 */
public class Event implements Serializable {
    private String id;
    private String name;

    public Event(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
