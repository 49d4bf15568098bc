/*
 * Converts step counts and distances into distance and calorie figures using fixed constants: 0.6
 * m per step, 60 per kilometre and a factor of 1.036. The plural step methods divide by 1000 and
 * the singular ones do not. For 1000 steps, getDistanceBySteps gives 0.6, getDistanceByStep gives
 * 600 and getCalorieBySteps gives about 37.3.
 */
package unnamed;

/**
 * 热量统计
 */
public class CalorieCalculator {

    private static final float SINGLE_STEP_DISTANCE = 0.6f;//米
    private static final float SINGLE_KM_CALORIE_UINT = 60f;

    private static final float SINGLE_STEP_RUN_WEIGHT_VALUE = 1.036f;

    /**
     * 根据步数计算卡路里
     */
    public static float getCalorieBySteps(long steps) {
        float calorieBySteps = steps * SINGLE_STEP_DISTANCE * SINGLE_KM_CALORIE_UINT * SINGLE_STEP_RUN_WEIGHT_VALUE / 1000;
        return calorieBySteps;
    }

    /**
     * 根据步数计算距离
     */
    public static float getDistanceBySteps(long steps) {
        float distanceSteps = steps * SINGLE_STEP_DISTANCE / 1000;
        return distanceSteps;
    }

    public static float getCalorieByStep(long step) {
        // Without the division by 1000, a single step already gives about 37.3.
        float calorieByStep = step * SINGLE_STEP_DISTANCE * SINGLE_KM_CALORIE_UINT * SINGLE_STEP_RUN_WEIGHT_VALUE;
        return calorieByStep;
    }

    /**
     * 根据步数计算距离
     */
    public static float getDistanceByStep(long step) {
        float distanceStep = step * SINGLE_STEP_DISTANCE;
        return distanceStep;
    }

    /**
     * 根据距离计算卡路里：跑步步行卡路里数=体重千克*里程数*1.036
     */
    public static double getCalorieByDistance(double distance) {
        double calorie = distance * SINGLE_KM_CALORIE_UINT * SINGLE_STEP_RUN_WEIGHT_VALUE;
        return calorie;
    }
}
