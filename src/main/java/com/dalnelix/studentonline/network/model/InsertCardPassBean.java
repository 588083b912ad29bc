package com.dalnelix.studentonline.network.model;

/**
 * 设置刷卡密码的结果（INSERTCARDPASS），data 为空
 */
public class InsertCardPassBean {
}
