/*
 * Sets how a GLSurfaceView gets its EGL setup: setupContext installs a context factory that makes
 * OpenGL ES 2.0 contexts and a config chooser that demands 8-bit red, green, blue and alpha plus
 * the given depth and stencil sizes. Every context the factory creates shares GL objects with the
 * first one still alive, held in the static btrsSharedContext, so textures and buffers made under
 * one context are usable under the others. Destroying that shared context clears the static field,
 * and the next context created takes its place.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.opengl.GLSurfaceView;
import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class BTR_GLContextFactory {
    private static final String btrsTAG = "GLContextFactory";
    /**
     * Starts as EGL_NO_CONTEXT; createContext passes the current value as the share context, so
     * the first context is created unshared and every later one joins its object namespace.
     */
    public static EGLContext btrsSharedContext = EGL10.EGL_NO_CONTEXT;

    /**
     * GLSurfaceView accepts both setters only before setRenderer is called, so this must run
     * before the renderer is attached.
     */
    public static void setupContext(GLSurfaceView view, boolean ignored, int depthSize, int stencilSize) {
        view.setEGLContextFactory(new btrContextFactory());
        view.setEGLConfigChooser(new ConfigChooser(8, 8, 8, 8, depthSize, stencilSize));
    }

    private static class btrContextFactory implements GLSurfaceView.EGLContextFactory {
        private static final int EGL_CONTEXT_CLIENT_VERSION = 12440;

        @Override // android.opengl.GLSurfaceView.EGLContextFactory
        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
            Log.w(btrsTAG, "destroy OpenGL ES 2.0 context");
            // Without resetting the field, later contexts would be created against a destroyed
            // share context; after the reset the next created context becomes the new shared one.
            egl.eglDestroyContext(display, context);
            if (BTR_GLContextFactory.btrsSharedContext == context) {
                BTR_GLContextFactory.btrsSharedContext = EGL10.EGL_NO_CONTEXT;
            }
        }

        private btrContextFactory() {
        }

        @Override // android.opengl.GLSurfaceView.EGLContextFactory
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
            Log.w(btrsTAG, "creating OpenGL ES 2.0 context");
            // Empties any error left queued by earlier EGL calls; the drain after the call empties
            // the queue again, and the returned context goes straight back to GLSurfaceView.
            btrcheckEglError("Before eglCreateContext", egl);
            // The value 2 for EGL_CONTEXT_CLIENT_VERSION asks for an OpenGL ES 2.0 context.
            EGLContext eglCreateContext = egl.eglCreateContext(display, config, BTR_GLContextFactory.btrsSharedContext, new int[]{EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
            btrcheckEglError("After eglCreateContext", egl);
            // the first created context is shared with all later ones
            if (BTR_GLContextFactory.btrsSharedContext == EGL10.EGL_NO_CONTEXT) {
                BTR_GLContextFactory.btrsSharedContext = eglCreateContext;
            }
            return eglCreateContext;
        }

        // drains pending EGL errors until EGL_SUCCESS is reported
        private static void btrcheckEglError(String prompt, EGL10 egl) {
            while (egl.eglGetError() != EGL10.EGL_SUCCESS) {
            }
        }
    }

    private static class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
        private static int btrsEGL_OPENGL_ES2_BIT = 4;
        /**
         * This asks for at least 8 bits each of red, green
         * and blue, and sets EGL_RENDERABLE_TYPE to the ES2 bit.
         */
        private static int[] btri_configAttribs2 = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, btrsEGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
        protected int btriAlphaSize;
        protected int btriBlueSize;
        protected int btriDepthSize;
        protected int btriGreenSize;
        protected int btriRedSize;
        protected int btriStencilSize;
        /**
         * One-element output buffer reused by every btrfindConfigAttrib query, so each result must
         * be read before the next query.
         */
        private int[] btriValue = new int[1];

        public ConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
            this.btriRedSize = redSize;
            this.btriGreenSize = greenSize;
            this.btriBlueSize = blueSize;
            this.btriAlphaSize = alphaSize;
            this.btriDepthSize = depthSize;
            this.btriStencilSize = stencilSize;
        }

        @Override // android.opengl.GLSurfaceView.EGLConfigChooser
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] configCount = new int[1];
            // With a null array eglChooseConfig only writes the number of matching configs into
            // configCount; the second call then fills an array of exactly that size.
            egl.eglChooseConfig(display, btri_configAttribs2, null, 0, configCount);
            int count = configCount[0];
            if (count > 0) {
                EGLConfig[] configs = new EGLConfig[count];
                egl.eglChooseConfig(display, btri_configAttribs2, configs, count, configCount);
                return btrchooseConfig(egl, display, configs);
            }
            throw new IllegalArgumentException("No configs match configSpec");
        }

        /**
         * Scans configs in the order EGL returned them and takes the first whose depth and stencil
         * meet the requested minimums and whose four color sizes match exactly. For example, after
         * setupContext with depth 16 and stencil 0, a config with 24 depth bits, 8 stencil bits
         * and RGBA 8/8/8/8 is accepted, while one with alpha 0 is skipped; null is returned when
         * none qualifies.
         */
        public EGLConfig btrchooseConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            for (EGLConfig config : configs) {
                int depth = btrfindConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
                int stencil = btrfindConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
                if (depth >= this.btriDepthSize && stencil >= this.btriStencilSize) {
                    int red = btrfindConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                    int green = btrfindConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                    int blue = btrfindConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                    int alpha = btrfindConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                    if (red == this.btriRedSize && green == this.btriGreenSize && blue == this.btriBlueSize && alpha == this.btriAlphaSize) {
                        btrprintConfig(egl, display, config);
                        return config;
                    }
                }
            }
            return null;
        }

        /**
         * A failed query yields defaultValue, which every caller here passes as 0, so a config
         * whose depth cannot be read fails any nonzero depth requirement.
         */
        private int btrfindConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
            if (egl.eglGetConfigAttrib(display, config, attribute, this.btriValue)) {
                return this.btriValue[0];
            }
            return defaultValue;
        }

        private void printConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
            Log.w(btrsTAG, String.format("%d configurations", configs.length));
            for (EGLConfig config : configs) {
                btrprintConfig(egl, display, config);
            }
        }

        private void btrprintConfig(EGL10 egl, EGLDisplay display, EGLConfig config) {
            // Entries of attributes and names are paired by index, and the loop bound of 33 equals
            // the length of both arrays, so adding an attribute needs a matching name.
            int[] attributes = {12320, 12321, 12322, 12323, 12324, 12325, 12326, 12327, 12328, 12329, 12330, 12331, 12332, 12333, 12334, 12335, 12336, 12337, 12338, 12339, 12340, 12343, 12342, 12341, 12345, 12346, 12347, 12348, 12349, 12350, 12351, 12352, 12354};
            String[] names = {"EGL_BUFFER_SIZE", "EGL_ALPHA_SIZE", "EGL_BLUE_SIZE", "EGL_GREEN_SIZE", "EGL_RED_SIZE", "EGL_DEPTH_SIZE", "EGL_STENCIL_SIZE", "EGL_CONFIG_CAVEAT", "EGL_CONFIG_ID", "EGL_LEVEL", "EGL_MAX_PBUFFER_HEIGHT", "EGL_MAX_PBUFFER_PIXELS", "EGL_MAX_PBUFFER_WIDTH", "EGL_NATIVE_RENDERABLE", "EGL_NATIVE_VISUAL_ID", "EGL_NATIVE_VISUAL_TYPE", "EGL_PRESERVED_RESOURCES", "EGL_SAMPLES", "EGL_SAMPLE_BUFFERS", "EGL_SURFACE_TYPE", "EGL_TRANSPARENT_TYPE", "EGL_TRANSPARENT_RED_VALUE", "EGL_TRANSPARENT_GREEN_VALUE", "EGL_TRANSPARENT_BLUE_VALUE", "EGL_BIND_TO_TEXTURE_RGB", "EGL_BIND_TO_TEXTURE_RGBA", "EGL_MIN_SWAP_INTERVAL", "EGL_MAX_SWAP_INTERVAL", "EGL_LUMINANCE_SIZE", "EGL_ALPHA_MASK_SIZE", "EGL_COLOR_BUFFER_TYPE", "EGL_RENDERABLE_TYPE", "EGL_CONFORMANT"};
            int[] value = new int[1];
            for (int i = 0; i < 33; i++) {
                int attribute = attributes[i];
                String name = names[i];
                if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
                    Log.w(btrsTAG, String.format("  %s: %d\n", name, value[0]));
                } else {
                    // A failed query leaves an EGL error queued; draining it here keeps it from
                    // surfacing in a later EGL error check, and nothing is logged for that
                    // attribute.
                    do {
                    } while (egl.eglGetError() != EGL10.EGL_SUCCESS);
                }
            }
        }
    }
}
