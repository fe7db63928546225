/*
 * Values are set only in the constructor and read through the getters; nothing relates from to to,
 * so any pair of ints is kept as given.
 */
package com.alrilio.android.leaguegenius.model;

import java.io.Serializable;

/**
 * The holes one scoring station covers, from and to inclusive; passed between the scoring
 * station screens as the "scoringStation" extra.
 */
public class ScoringStationRange implements Serializable {

	private static final long serialVersionUID = 1L;

	private int from;
	private int to;

	public ScoringStationRange(int from, int to) {
		this.from = from;
		this.to = to;
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}
}
