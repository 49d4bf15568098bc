/*
 * Sets up EGL for a map surface view: a context factory that requests a client-version-2 context,
 * and a config chooser that looks for exact RGBA sizes with enough depth and stencil. configure
 * installs both on the surface. The chooser first counts matching configs, then fetches them and
 * scans for an exact color match; if none is found it switches the color sizes to 8 bits and
 * repeats once.
 */
package unnamed;

import com.autonavi.base.amap.api.mapcore.IGLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigSetup {

    public static final class EglContextFactory extends ContextFactoryBase {
        @Override
        public final EGLContext createContext(EGL10 egl, EGLDisplay eglDisplay, EGLConfig config) {
            try {
                // Attribute key and value pairs end with EGL_NONE; the value 2 asks for an OpenGL
                // ES 2 context.
                int EGL_CONTEXT_CLIENT_VERSION = 12440;
                int[] attrib_list = new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
                return egl.eglCreateContext(eglDisplay, config, EGL10.EGL_NO_CONTEXT, attrib_list);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public final void destroyContext(EGL10 egl, EGLDisplay eglDisplay, EGLContext context) {
            egl.eglDestroyContext(eglDisplay, context);
        }
    }

    public static final class ConfigChooser extends EglConfigChooser {
        /**
         * Starting request is 5-6-5 color with no alpha, at least 16 depth bits and 8 stencil
         * bits; the color sizes are mutable and chooseConfig raises them on retry.
         */
        public static int renderableType = 4;
        public int redSize = 5;
        public int greenSize = 6;
        public int blueSize = 5;
        public int alphaSize = 0;
        /**
         * One-element scratch array reused by every getAttrib call to receive the queried value.
         */
        public int valueBuffer[] = new int[1];
        public int depthSize = 16;
        public int stencilSize = 8;

        /**
         * Builds the list from the current sizes, so it reflects any change made to redSize,
         * greenSize or blueSize.
         */
        private final int[] buildAttribs(boolean sampleBuffers) {
            return new int[]{
                    EGL10.EGL_RED_SIZE, this.redSize,
                    EGL10.EGL_GREEN_SIZE, this.greenSize,
                    EGL10.EGL_BLUE_SIZE, this.blueSize,
                    EGL10.EGL_ALPHA_SIZE, this.alphaSize,
                    EGL10.EGL_DEPTH_SIZE, this.depthSize,
                    EGL10.EGL_STENCIL_SIZE, this.stencilSize,
                    EGL10.EGL_SAMPLE_BUFFERS, sampleBuffers ? 1 : 0,
                    EGL10.EGL_RENDERABLE_TYPE, renderableType,
                    EGL10.EGL_NONE};
        }

        @Override
        public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            ConfigSpec spec = this.findConfigs(egl, display);
            EGLConfig result;
            if (spec != null && spec.attribs != null) {
                // Sized from the count findConfigs obtained, so this second eglChooseConfig call
                // fetches every config it counted.
                EGLConfig[] configs = new EGLConfig[spec.numConfigs[0]];
                egl.eglChooseConfig(display, spec.attribs, configs, configs.length, spec.numConfigs);
                EGLConfig config = this.matchConfig(egl, display, configs);
                if (config == null) {
                    // no exact match: retry with 8-bit color channels
                    this.redSize = 8;
                    this.greenSize = 8;
                    this.blueSize = 8;
                    ConfigSpec retrySpec = this.findConfigs(egl, display);
                    if (retrySpec != null && retrySpec.attribs != null) {
                        EGLConfig[] retryConfigs = new EGLConfig[retrySpec.numConfigs[0]];
                        egl.eglChooseConfig(display, retrySpec.attribs, retryConfigs, retryConfigs.length, retrySpec.numConfigs);
                        config = this.matchConfig(egl, display, retryConfigs);
                    }
                }

                result = config;
            } else {
                result = null;
            }


            return result;
        }

        private ConfigSpec findConfigs(EGL10 egl, EGLDisplay display) {
            ConfigSpec spec = new ConfigSpec();
            spec.attribs = this.buildAttribs(true);
            // A null array with size 0 only counts matches into numConfigs. Multisampled configs
            // are tried first; if none exist the list is rebuilt with sample buffers off, and null
            // is returned when neither yields any.
            egl.eglChooseConfig(display, spec.attribs, null, 0, spec.numConfigs);
            if (spec.numConfigs[0] <= 0) {
                spec.attribs = this.buildAttribs(false);
                egl.eglChooseConfig(display, spec.attribs, null, 0, spec.numConfigs);
                if (spec.numConfigs[0] <= 0) {
                    return null;
                }
            }

            return spec;
        }

        /**
         * Returns the first config whose depth and stencil are at least the requested sizes and
         * whose red, green, blue and alpha sizes equal them exactly; null if none.
         */
        private EGLConfig matchConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            int count = configs.length;
            int index = 0;

            while (true) {
                if (index >= count) {
                    return null;
                }

                EGLConfig config = configs[index];
                int depth = this.getAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE);
                int stencil = this.getAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE);
                if (depth >= this.depthSize && stencil >= this.stencilSize) {
                    int r = this.getAttrib(egl, display, config, EGL10.EGL_RED_SIZE);
                    int g = this.getAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE);
                    int b = this.getAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE);
                    int a = this.getAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE);
                    if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                        return config;
                    }
                }

                ++index;
            }
        }

        private int getAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {

            // A failed query reads as 0, so it fails the depth test against 16 but passes the
            // alpha test against 0.
            return egl.eglGetConfigAttrib(display, config, attribute, this.valueBuffer) ? this.valueBuffer[0] : 0;
        }
    }

    public static final class ConfigSpec {
        public int[] attribs = null;
        /**
         * One-element array used as the out parameter through which eglChooseConfig reports the
         * match count.
         */
        public int[] numConfigs;

        public ConfigSpec() {
            this.numConfigs = new int[1];
        }

    }

    public static void configure(IGLSurfaceView mapSurface) {
        mapSurface.setEGLContextFactory(new EglConfigSetup.EglContextFactory());
        mapSurface.setEGLConfigChooser(new EglConfigSetup.ConfigChooser());
    }
}
