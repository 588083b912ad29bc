/*
 * Wraps the message list in a single data field holding MsgBean items.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 消息列表（Api.GET_MSG_LIST 的 data 列表）
 */
public class MsgListBean {

    private List<MsgBean> data;

    public List<MsgBean> getData() {
        return data;
    }
}
