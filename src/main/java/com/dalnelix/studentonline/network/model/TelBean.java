/*
 * Result of a mobile-number lookup. It holds a message, a request id, a code, and a nested object
 * carrying the mobile number. Fields use capitalized names, and the setters assign them without
 * this. because each parameter differs only in case.
 */
package com.dalnelix.studentonline.network.model;

public class TelBean {

    private GetMobileResultDTOBean GetMobileResultDTO;
    private String Message;
    private String RequestId;
    private String Code;



    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Null until set, so callers check it before calling getMobile on the result.
     */
    public GetMobileResultDTOBean getGetMobileResultDTO() {
        return GetMobileResultDTO;
    }

    public void setGetMobileResultDTO(GetMobileResultDTOBean getMobileResultDTO) {
        GetMobileResultDTO = getMobileResultDTO;
    }

    public static class GetMobileResultDTOBean {

        private String Mobile;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

    }
}
