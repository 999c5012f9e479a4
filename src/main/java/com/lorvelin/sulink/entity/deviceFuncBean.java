/*
 * Describes one selectable device function entry with a numeric ID, a label name, a label address
 * and a chosen flag. getId can return null because the ID is a boxed Integer, while ischoose is a
 * primitive that defaults to false.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;

public class deviceFuncBean implements Serializable {
    private Integer id;
    private String labelName;
    private String labelAddress;
    private boolean ischoose;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabelAddress() {
        return labelAddress;
    }

    public void setLabelAddress(String labelAddress) {
        this.labelAddress = labelAddress;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
