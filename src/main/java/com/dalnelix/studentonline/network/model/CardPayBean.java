/*
 * data is typed Object, so only its presence is checked, not its content.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 会员卡支付（app/online/courseOrder/cardPayEdu 的整个响应）：data 不为空即支付成功
 */
public class CardPayBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }
}
