// Stand-in for the school's API server: an error reply (non-zero errcode and the text the app shows).
package com.dalnelix.studentonline.server;

class ApiException extends Exception {

    static final int SIGN = 1001;
    static final int PARAMS = 1002;
    static final int CODE = 2001;
    static final int NOT_REGISTERED = 2002;
    static final int PASSWORD = 2003;
    static final int NO_PASSWORD = 2004;
    static final int LOGIN_KEY = 2005;
    static final int NO_STUDENT = 2006;
    static final int NO_REGION = 2007;

    final int code;

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
