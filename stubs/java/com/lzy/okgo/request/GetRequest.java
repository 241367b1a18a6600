// Stand-in for OkGo's GetRequest (not served).
package com.lzy.okgo.request;

public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request.Builder newRequest() {
        return new okhttp3.Request.Builder().url(url).get();
    }
}
