/*
 * Checks sensor availability once per question, keeps the answers in static fields, and turns
 * gravity and geomagnetic readings into a compass azimuth in degrees. isEnabledFlag builds on
 * isDisabledFlag: when sensor type 3 is absent, it needs types 2 and 1 together instead.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

public final class DeviceFlags {
	/**
	 * Null means not yet computed; after the first call, later calls return the stored value
	 * without querying SensorChecker again.
	 */
	public static Boolean disabledFlag;
	public static Boolean enabledFlag;

	public static boolean isDisabledFlag(Context context) {
		if (disabledFlag != null) {
			return disabledFlag.booleanValue();
		}
		disabledFlag = !SensorChecker.hasSensor(context.getApplicationContext(), 3);
		return disabledFlag;
	}

	public static boolean isEnabledFlag(Context context) {
		if (enabledFlag != null) {
			return enabledFlag.booleanValue();
		}

		if (isDisabledFlag(context)) {
			enabledFlag = SensorChecker.hasSensor(context.getApplicationContext(), 2) &&
					SensorChecker.hasSensor(context.getApplicationContext(), 1);
		} else {
			enabledFlag = SensorChecker.hasSensor(context.getApplicationContext(), 3);
		}
		return enabledFlag;
	}

	public static float getAzimuth(float[] gravity, float[] geomagnetic) {
		float[] R = new float[9];
		float[] values = new float[3];
		float[] orientation = values;
		SensorManager.getRotationMatrix(R, null, gravity, geomagnetic);
		SensorManager.getOrientation(R, orientation);
		// getOrientation gives the azimuth in radians; negative degrees are moved up by 360, so
		// -90 becomes 270.
		values[0] = (float) Math.toDegrees(values[0]);
		if (values[0] < 0.0f) {
			values[0] += 360.0f;
		}
		return values[0];
	}

}
