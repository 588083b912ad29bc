/*
 * Holds a parsed update response: an int errorCode, a message and one nested DataBean of string
 * fields for version, update flag and text, download link, and privacy-policy link and version.
 * Every member is a plain accessor with no checks, so any string may be null when the JSON lacks
 * its key.
 */
package com.dalnelix.studentonline.network.model;

public class UpdateApkBean {

    /**
     * A primitive int, so it stays 0 when the response has no errorCode key.
     */
    private int errorCode;
    private DataBean data;
    private String message;

    @Override
    public String toString() {
        // Prints data through DataBean.toString, so a null data shows as the word null.
        return "UpdateApkBean{" +
                "errorCode=" + errorCode +
                ", data=" + data +
                ", message='" + message + '\'' +
                '}';
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String latestVersion;
        /**
         * Kept as a String rather than a boolean, so callers compare its text themselves; this
         * class gives no meaning to its values.
         */
        private String isUpdate;
        private String updateContent;
        private String latestLink;
        private String privacyPolicyLink;
        private String privacyPolicyVersion;

        @Override
        public String toString() {
            // Leaves out privacyPolicyLink and privacyPolicyVersion, so log output built from it
            // does not show the privacy fields.
            return "DataBean{" +
                    "latestVersion='" + latestVersion + '\'' +
                    ", isUpdate='" + isUpdate + '\'' +
                    ", updateContent='" + updateContent + '\'' +
                    ", latestLink='" + latestLink + '\'' +
                    '}';
        }

        public String getPrivacyPolicyLink() {
            return privacyPolicyLink;
        }

        public void setPrivacyPolicyLink(String privacyPolicyLink) {
            this.privacyPolicyLink = privacyPolicyLink;
        }

        public String getPrivacyPolicyVersion() {
            return privacyPolicyVersion;
        }

        public void setPrivacyPolicyVersion(String privacyPolicyVersion) {
            this.privacyPolicyVersion = privacyPolicyVersion;
        }

        public String getLatestVersion() {
            return latestVersion;
        }

        public void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getLatestLink() {
            return latestLink;
        }

        public void setLatestLink(String latestLink) {
            this.latestLink = latestLink;
        }
    }
}
