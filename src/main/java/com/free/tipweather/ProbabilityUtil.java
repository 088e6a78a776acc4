/*
 * Percent-based random checks drawn from one shared Random.
 */
package com.free.tipweather;

import java.util.Random;

public class ProbabilityUtil {
    public static final Random random = new Random();

    /**
     * True with the given chance in percent: 0 never, 100 always.
     */
    public static boolean roll(int percent) {
        // nextInt(100) yields 0 to 99, so roll(30) passes on 30 of those 100 values.
        return random.nextInt(100) < percent;
    }
}
