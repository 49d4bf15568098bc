/*
 * Adapts CameraX to an androidx Function: apply casts its argument to Void, passes it with the
 * held CameraX to CameraX.a, then returns that same CameraX.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;

public final class CameraXApplyFunction implements Function {
    public final CameraX cameraX;

    public CameraXApplyFunction(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public final Object apply(Object obj) {
        CameraX.a(this.cameraX, (Void) obj);
        return this.cameraX;
    }
}
