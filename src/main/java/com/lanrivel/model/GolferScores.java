package com.lanrivel.model;

import java.util.HashMap;

/**
 * One golfer's row of match scores: hole (as text) to net score.
 */
public class GolferScores {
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
