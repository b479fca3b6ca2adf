/*
 * Allocates an offscreen render target: an RGBA texture with nearest filtering and edge clamping,
 * attached as color attachment 0 of a framebuffer that also carries a 16-bit depth renderbuffer.
 * The constructor builds the texture first and then the framebuffer around it, so a GL context
 * must be current on the calling thread. bind points drawing and the viewport at this target, and
 * takeTexture lets a caller keep the color result after release deletes the rest.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Util;

import android.opengl.GLES20;

public class BTR_Fbo3d extends GLES20 {
    /**
     * Depth renderbuffer handle, written by btrcreateFrameBuffer and reattached by bind each time
     * the framebuffer is bound.
     */
    int btriDepthbuffer;
    int btriFbo;
    int btriHeight;
    int btriTexture;
    int btriWidth;

    public int btrgetBtriFbo() {
        return this.btriFbo;
    }

    public int getBtriTexture() {
        return this.btriTexture;
    }

    /**
     * Hands the color texture to the caller: zeroing the field means a later release passes 0 to
     * glDeleteTextures, which GL ignores, so the caller's texture survives.
     */
    public int takeTexture() {
        int texture = this.btriTexture;
        this.btriTexture = 0;
        return texture;
    }

    public BTR_Fbo3d(int width, int height) {
        this.btriWidth = width;
        this.btriHeight = height;
        this.btriTexture = btrcreateTexture(width, height);
        this.btriFbo = btrcreateFrameBuffer(this.btriWidth, this.btriHeight, this.btriTexture);
    }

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
        glBindTexture(GL_TEXTURE_2D, texture);
        // Passing null allocates width by height RGBA storage with undefined contents, to be
        // filled by rendering into the framebuffer.
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        // GL_NEAREST minification needs no mipmap levels, so the single level allocated above is
        // enough for the texture to be complete.
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        return texture;
    }

    protected int btrcreateFrameBuffer(int width, int height, int texture) {
        int[] framebuffers = new int[1];
        glGenFramebuffers(1, framebuffers, 0);
        int framebuffer = framebuffers[0];
        glBindFramebuffer(GL_FRAMEBUFFER, framebuffer);
        int[] renderbuffers = new int[1];
        glGenRenderbuffers(1, renderbuffers, 0);
        this.btriDepthbuffer = renderbuffers[0];
        glBindRenderbuffer(GL_RENDERBUFFER, this.btriDepthbuffer);
        glRenderbufferStorage(GL_RENDERBUFFER, GL_DEPTH_COMPONENT16, width, height);
        glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, this.btriDepthbuffer);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, texture, 0);
        int glCheckFramebufferStatus = glCheckFramebufferStatus(GL_FRAMEBUFFER);
        // GL_FRAMEBUFFER_COMPLETE is the only status accepted as complete. Any other status throws with the status
        // in hex.
        if (glCheckFramebufferStatus == GL_FRAMEBUFFER_COMPLETE) {
            glBindFramebuffer(GL_FRAMEBUFFER, 0);
            return framebuffer;
        }
        throw new RuntimeException("Framebuffer is not complete: " + Integer.toHexString(glCheckFramebufferStatus));
    }

    public void bind(boolean clear) {
        GLES20.glViewport(0, 0, this.btriWidth, this.btriHeight);
        GLES20.glBindFramebuffer(GL_FRAMEBUFFER, btrgetBtriFbo());
        GLES20.glFramebufferRenderbuffer(GL_FRAMEBUFFER, GL_DEPTH_ATTACHMENT, GL_RENDERBUFFER, this.btriDepthbuffer);
        if (clear) {
            // clears the color and depth buffers
            glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        }
    }
}
