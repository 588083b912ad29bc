package com.dalnelix.studentonline.network.model;

/**
 * 验证手机后修改刷卡密码的结果（UPCARDPASSVERIFTYCODE），data 为空
 */
public class UpCardPassVerBean {
}
