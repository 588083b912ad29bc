package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 已上架的活动：1 打卡，2 助力，3 介绍学员（data 是数组，JsonCallback 包成 {data:[...]}）
 */
public class IfactivityNumBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
