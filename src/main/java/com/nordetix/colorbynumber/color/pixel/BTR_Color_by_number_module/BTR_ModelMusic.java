/*
 * Holds a mutable name and path pair for one music entry.
 */
package com.nordetix.colorbynumber.color.pixel.BTR_Color_by_number_module;

public class BTR_ModelMusic {
    String sGLCOLOR_name, sGLCOLOR_path;

    public BTR_ModelMusic(String name, String path) {
        this.sGLCOLOR_name = name;
        this.sGLCOLOR_path = path;
    }

    public String getName() {
        return sGLCOLOR_name;
    }

    public void setName(String name) {
        this.sGLCOLOR_name = name;
    }

    public String getPath() {
        return sGLCOLOR_path;
    }

    public void setPath(String path) {
        this.sGLCOLOR_path = path;
    }

}
