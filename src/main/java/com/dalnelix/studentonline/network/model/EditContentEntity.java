package com.dalnelix.studentonline.network.model;

/**
 * 提交打卡的结果（页面只看成功与否）
 */
public class EditContentEntity {
}
