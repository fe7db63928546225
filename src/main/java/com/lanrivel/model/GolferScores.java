/*
 * Pairs a golfer id with scores keyed by hole text. getScores hands out the map itself, so edits
 * through it change this row, and the HashMap type keeps the field Serializable.
 */
package com.lanrivel.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One golfer's row of match scores: hole (as text) to net score. Serializable: the match
 * progress that holds these rows travels between screens as an intent extra.
 */
public class GolferScores implements Serializable {
    private String id;
    private HashMap<String, String> scores;

    public GolferScores(String id, HashMap<String, String> scores) {
        this.id = id;
        this.scores = scores;
    }

    public String getId() {
        return id;
    }

    public HashMap<String, String> getScores() {
        return scores;
    }
}
