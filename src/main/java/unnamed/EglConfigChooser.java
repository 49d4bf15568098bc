/*
 * Implements GLSurfaceView's EGL config chooser interface; chooseConfig ignores both the EGL
 * instance and the display and returns null.
 */
package unnamed;

import android.opengl.GLSurfaceView;

import com.amap.api.col._3n.m;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser, m.e {
    @Override
    public EGLConfig chooseConfig(EGL10 egl,
                                  EGLDisplay display) {
        return null;
    }
}
