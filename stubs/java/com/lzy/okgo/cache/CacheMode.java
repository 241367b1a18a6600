// Stand-in for OkGo's CacheMode (not served): the stand-in keeps no cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE is offered here; OkGo's own CacheMode also has modes that read a cache.
     */
    NO_CACHE
}
