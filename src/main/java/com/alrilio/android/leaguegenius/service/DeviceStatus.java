package com.alrilio.android.leaguegenius.service;

/**
 * Status of one discovered display device, kept by name in LaunchShowsActivity.deviceStatusHash.
 */
public class DeviceStatus {
}
