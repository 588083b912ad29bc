/*
 * Pairs an avatar image URL with an avatar file id; the constructor sets both, and setters can
 * replace either later.
 */
package com.dalnelix.studentonline.network.model;

public class UpdateUserLogoBean {

    private String avatar_img_url;
    private String avatar_file_id;

    /**
     * There is no no-argument constructor, so code creating it directly must supply both values.
     */
    public UpdateUserLogoBean(String avatar_img_url, String avatar_file_id) {
        this.avatar_img_url = avatar_img_url;
        this.avatar_file_id = avatar_file_id;
    }

    public String getAvatar_img_url() {
        return avatar_img_url;
    }

    public void setAvatar_img_url(String avatar_img_url) {
        this.avatar_img_url = avatar_img_url;
    }

    public String getAvatar_file_id() {
        return avatar_file_id;
    }

    public void setAvatar_file_id(String avatar_file_id) {
        this.avatar_file_id = avatar_file_id;
    }
}
