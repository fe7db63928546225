/*
 * Value holder for one match-play pairing: two names, who is winning, the score, a "thru" value
 * and a completion flag. Every field is set only in the constructor and read through getters, with
 * no setters.
 */
package com.alrilio.android.leaguegenius.model;

public class MatchplayStatus {

	private String leftName;
	private String rightName;
	/**
	 * Kept as a plain string and never interpreted here.
	 */
	private String winning;
	private String score;
	private String thru;
	private boolean complete;
	
	public MatchplayStatus(String leftName, String rightName, String winning, String score, String thru, boolean complete) {
		this.leftName = leftName;
		this.rightName = rightName;
		this.winning = winning;
		this.thru = thru;
		this.complete = complete;
		this.score = score;
	}

	public String getLeftName() {
		return leftName;
	}

	public String getRightName() {
		return rightName;
	}

	public String getScore() {
		return score;
	}

	public String getThru() {
		return thru;
	}
	
	public String getWinning() {
		return winning;
	}

	public boolean isComplete() {
		return complete;
	}
	
}
