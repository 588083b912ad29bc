/*
 * Bundles a string tag with up to two string parameters and one untyped Object payload. The three
 * constructors fill different subsets, and any field a constructor skips stays null, e.g. the
 * two-argument form leaves params1 and params2 null.
 */
package com.dalnelix.studentonline.network.model;

public class MessageEvent {

    private String params1;
    private String params2;
    private String tag;
    /**
     * Typed as Object, so a receiver must cast getT() to the type the sender used, or a
     * ClassCastException follows.
     */
    private Object t;


    public MessageEvent(String tag, Object t) {
        this.tag = tag;
        this.t = t;
    }

    public MessageEvent(String tag, String params1, String params2) {
        this.params1 = params1;
        this.params2 = params2;
        this.tag = tag;
    }

    public MessageEvent(String tag, String params1, String params2, Object t) {
        this.tag = tag;
        this.params1 = params1;
        this.params2 = params2;
        this.t = t;
    }

    public String getParams1() {
        return params1;
    }

    public void setParams1(String params1) {
        this.params1 = params1;
    }

    public String getParams2() {
        return params2;
    }

    public void setParams2(String params2) {
        this.params2 = params2;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getT() {
        return t;
    }

    public void setT(Object t) {
        this.t = t;
    }
}
