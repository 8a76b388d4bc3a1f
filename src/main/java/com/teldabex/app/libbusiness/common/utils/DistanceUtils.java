/*
 * Over 1000 gives kilometres to two places, otherwise truncated metres: 1500 gives "1.50km", and
 * 999.9 gives "999m".
 */
package com.teldabex.app.libbusiness.common.utils;

public class DistanceUtils {
    public static String distanceFormat(float distance) {

        return distance > 1000 ? String.format("%1$.2fkm", distance / 1000.0) : String.format("%1$sm", (int) distance);
    }
}
