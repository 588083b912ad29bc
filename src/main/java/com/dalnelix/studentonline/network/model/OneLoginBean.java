package com.dalnelix.studentonline.network.model;

/**
 * 一键登录结果
 */
public class OneLoginBean extends BaseBean {
}
