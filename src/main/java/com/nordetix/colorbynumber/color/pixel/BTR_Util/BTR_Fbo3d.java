package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.opengl.GLES20;

public class BTR_Fbo3d extends GLES20 {
    int btriDepthbuffer;
    int btriFbo;
    int btriHeight;
    int btriTexture;
    int btriWidth;

    /**
     * Returns -1 after release().
     */
    public int btrgetBtriFbo() {
        return this.btriFbo;
    }

    public int getBtriTexture() {
        return this.btriTexture;
    }

    /**
     * Hands the texture's ownership to the caller. The field becomes 0, so a later release()
     * passes name 0 to glDeleteTextures, which GL ignores, and the caller must delete the texture
     * itself.
     */
    public int takeTexture() {
        int texture = this.btriTexture;
        this.btriTexture = 0;
        return texture;
    }

    /**
     * The texture is created first because btrcreateFrameBuffer attaches it. Both run GL calls, so
     * the constructor must be called on a thread with a current GL context.
     */
    public BTR_Fbo3d(int width, int height) {
        this.btriWidth = width;
        this.btriHeight = height;
        this.btriTexture = btrcreateTexture(width, height);
        this.btriFbo = btrcreateFrameBuffer(this.btriWidth, this.btriHeight, this.btriTexture);
    }

    /**
     * Must run on the GL thread that owns these objects. The ids are set to -1 afterwards, so
     * getters no longer return deleted names.
     */
    public void release() {
        glDeleteFramebuffers(1, new int[]{this.btriFbo}, 0);
        this.btriFbo = -1;
        glDeleteRenderbuffers(1, new int[]{this.btriDepthbuffer}, 0);
        glDeleteTextures(1, new int[]{this.btriTexture}, 0);
        this.btriTexture = -1;
    }

    protected int btrcreateTexture(int width, int height) {
        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        int texture = textures[0];
        glBindTexture(3553, texture);
        // Storage is allocated with no pixel data, so the contents are undefined until something
        // renders into the framebuffer.
        glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
        glTexParameterf(3553, 10241, 9728.0f);
        glTexParameterf(3553, 10240, 9728.0f);
        glTexParameteri(3553, 10242, 33071);
        glTexParameteri(3553, 10243, 33071);
        return texture;
    }

    /**
     * Also stores the depth renderbuffer in btriDepthbuffer as a side effect. The depth storage
     * uses the same width and height as the colour texture.
     */
    protected int btrcreateFrameBuffer(int width, int height, int texture) {
        int[] framebuffers = new int[1];
        glGenFramebuffers(1, framebuffers, 0);
        int framebuffer = framebuffers[0];
        glBindFramebuffer(36160, framebuffer);
        int[] renderbuffers = new int[1];
        glGenRenderbuffers(1, renderbuffers, 0);
        this.btriDepthbuffer = renderbuffers[0];
        glBindRenderbuffer(36161, this.btriDepthbuffer);
        glRenderbufferStorage(36161, 33189, width, height);
        glFramebufferRenderbuffer(36160, 36096, 36161, this.btriDepthbuffer);
        glFramebufferTexture2D(36160, 36064, 3553, texture, 0);
        int glCheckFramebufferStatus = glCheckFramebufferStatus(36160);
        // 36053 is the only status accepted as complete. Any other status throws with the status
        // in hex.
        if (glCheckFramebufferStatus == 36053) {
            // Rebinds the default framebuffer so creating an FBO does not redirect later drawing.
            glBindFramebuffer(36160, 0);
            return framebuffer;
        }
        throw new RuntimeException("Framebuffer is not complete: " + Integer.toHexString(glCheckFramebufferStatus));
    }

    public void bind(boolean clear) {
        // The viewport follows this FBO's size. Callers rendering to the screen afterwards must
        // reset it.
        GLES20.glViewport(0, 0, this.btriWidth, this.btriHeight);
        GLES20.glBindFramebuffer(36160, btrgetBtriFbo());
        GLES20.glFramebufferRenderbuffer(36160, 36096, 36161, this.btriDepthbuffer);
        if (clear) {
            // clears the color and depth buffers
            glClear(16640);
        }
    }
}
