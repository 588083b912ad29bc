// Stand-in for OkGo 2.x, written for this app. The cache mode is stored but this stand-in has no
// cache: every request goes to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE,
    REQUEST_FAILED_READ_CACHE,
    IF_NONE_CACHE_REQUEST,
    FIRST_CACHE_THEN_REQUEST
}
