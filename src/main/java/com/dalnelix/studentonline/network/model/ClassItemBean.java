/*
 * Holds a class name and two int values, bgColor and imageId, for one item; they start at null and
 * 0 and change only through the setters.
 */
package com.dalnelix.studentonline.network.model;

public class ClassItemBean {

    private String className;
    private int bgColor;
    private int imageId;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
