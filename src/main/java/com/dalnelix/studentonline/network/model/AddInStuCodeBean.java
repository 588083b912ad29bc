package com.dalnelix.studentonline.network.model;

/**
 * 校验码绑定介绍关系的结果（页面只看成功与否）
 */
public class AddInStuCodeBean {
}
