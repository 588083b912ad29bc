package com.dalnelix.studentonline.network.model;

/**
 * 用原密码修改刷卡密码的结果（UPDATEORIGINALPASS），data 为空
 */
public class AmendPassBean {
}
