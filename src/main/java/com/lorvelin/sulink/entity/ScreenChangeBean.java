/*
 * The constructor sets all four fields at once; after that only enable can change, through
 * setEnable.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;

/**
 * One picture of a camera's screen-saver list; enable marks the one shown.
 */
public class ScreenChangeBean implements Serializable {
    private int id;
    private String path;
    /**
     * Nothing here keeps enable unique across a list; a caller switching the shown picture must
     * clear it on the others.
     */
    private boolean enable;
    private int sortId;

    public ScreenChangeBean(int id, String path, boolean enable, int sortId) {
        this.id = id;
        this.path = path;
        this.enable = enable;
        this.sortId = sortId;
    }

    public String getPath() {
        return path;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
