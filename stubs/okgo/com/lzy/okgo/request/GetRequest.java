// Stand-in for OkGo 2.x, written for this app. GET request; the parameters go into the URL query
// (after any query the url already has).
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return new Request.Builder().url(urlWithParams()).tag(tag).get().build();
    }
}
