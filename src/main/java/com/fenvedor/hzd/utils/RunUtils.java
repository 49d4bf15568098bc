/*
 * Converts a step count to distance at 0.6 per step, and to calories as distance times 60 times
 * 1.036; the plural-named methods divide by 1000.
 */
package com.fenvedor.hzd.utils;

public class RunUtils {
    public static float getDistanceBySteps(long steps){
        return steps * 0.60f / 1000;
    }

    public static float getDistanceByStep(long steps){
        return steps * 0.6f;
    }

    public static float getCalorieByStep(long steps){
        return steps * 0.6f * 60 * 1.036f;
    }

    public static float getCalorieBySteps(long steps){
        return steps * 0.6f * 60 * 1.036f / 1000;
    }

    public static double getCalorieByDistance(double distance){
        return  distance * 60 * 1.036f;

    }
}
