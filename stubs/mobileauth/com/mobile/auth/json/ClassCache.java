/*
 * Stand-in for the number-auth SDK's ClassCache, written for this app: JsonParser2's field data per
 * class.
 */
package com.mobile.auth.json;

import java.util.concurrent.ConcurrentHashMap;

class ClassCache extends ConcurrentHashMap<Class<?>, ClassInfo> {
}
