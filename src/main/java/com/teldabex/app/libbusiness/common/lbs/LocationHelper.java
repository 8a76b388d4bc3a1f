/*
 * Static holder read through three getters. Nothing in this class writes the fields, so latitude
 * and longitude read 0.0 and the city reads null.
 */
package com.teldabex.app.libbusiness.common.lbs;

/**
 * The last known position and city. No location service is built in, so they stay at their
 * defaults: no position and no city.
 */
public class LocationHelper {
    private static double latitude;
    private static double longitude;
    private static String currentCity;

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    public static String getCurrentCity() {
        return currentCity;
    }
}
