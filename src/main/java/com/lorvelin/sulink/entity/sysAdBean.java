/*
 * Holds one popup advertisement record: numeric ID, style and priority, a space ID, a jump link, a
 * name and an array of main image strings. Every getter returns its field as stored, so the boxed
 * Integers and the array can be null.
 */
package com.lorvelin.sulink.entity;

import java.io.Serializable;

public class sysAdBean implements Serializable {

    private Integer id;
    private Integer popupStyle;
    /**
     * priority is a boxed Integer, so comparing two records by it needs a null check before
     * unboxing.
     */
    private Integer priority;
    private String advertisingSpaceId;
    private String jumpLink;
    private String popupName;
    /**
     * getMainImage returns the stored array itself, and setMainImage keeps the passed array
     * without copying, so changing its elements from outside changes this record's data.
     */
    private String[] mainImage;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPopupStyle() {
        return popupStyle;
    }

    public void setPopupStyle(Integer popupStyle) {
        this.popupStyle = popupStyle;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getAdvertisingSpaceId() {
        return advertisingSpaceId;
    }

    public void setAdvertisingSpaceId(String advertisingSpaceId) {
        this.advertisingSpaceId = advertisingSpaceId;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getPopupName() {
        return popupName;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    public String[] getMainImage() {
        return mainImage;
    }

    public void setMainImage(String[] mainImage) {
        this.mainImage = mainImage;
    }


}
