package com.dalnelix.studentonline.network.model;

/**
 * 分享计数的结果（页面只看成功与否）
 */
public class ShareTimeEntity {
}
