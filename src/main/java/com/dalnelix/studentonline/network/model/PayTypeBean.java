/*
 * Bundles an int icon, a pay name and a checked flag, set by the constructor and publicly mutable.
 */
package com.dalnelix.studentonline.network.model;

public class PayTypeBean {
    public int icon;
    public String payName;
    public boolean isChecked ;

    public PayTypeBean(int icon, String payName, boolean isChecked) {
        this.icon = icon;
        this.payName = payName;
        this.isChecked = isChecked;
    }
}
