package com.dalnelix.studentonline.network.model;

import java.io.Serializable;

/**
 * Describe: 基础Bean
 */
public class BaseBean implements Serializable {
    /**
     * retcode : 0
     * message : success
     * msg : success
     * errorCode : 0
     * errcode: 0
     */
    public int retcode;
    public String message;
    public String msg;
    public int errorCode;
    public int errcode;
}
