/*
 * Bundles a SearchData and a timestamp string, fixed at construction with no accessors; the
 * constructor takes searchData first.
 */
package com.dalnelix.studentonline.network.model;

public class CommitCommentRequest {

    private String time_stamp;
    private SearchData searchData;

    public CommitCommentRequest(SearchData searchData, String time_stamp) {
        this.time_stamp = time_stamp;
        this.searchData = searchData;
    }
}
