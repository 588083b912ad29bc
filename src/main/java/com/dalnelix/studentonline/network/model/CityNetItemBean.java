/*
 * An immutable name and code pair. toString returns just the name, so list widgets that print
 * items through toString show the name alone.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 省/市/区选择器的一项：名称和地区编码
 */
public class CityNetItemBean {

    private final String name;
    private final int code;

    public CityNetItemBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
