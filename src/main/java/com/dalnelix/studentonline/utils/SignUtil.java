package com.dalnelix.studentonline.utils;

import com.dalnelix.studentonline.constants.Constant;

/**
 * 请求签名：data 的 JSON 与 PARTNER_KEY 拼接后取 MD5
 */
public class SignUtil {

    public static String dataDealWith(String json) {
        return Md5Utils.md5(json + Constant.PARTNER_KEY);
    }
}
