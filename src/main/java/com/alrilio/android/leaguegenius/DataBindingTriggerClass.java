package com.alrilio.android.leaguegenius;

/**
 * Intentionally empty.
 */
public class DataBindingTriggerClass {

}
