/*
 * Stand-in for the number-auth SDK's ClassInfo, written for this app: a class's instance fields
 * (its own and its superclasses') and their FieldInfo.
 */
package com.mobile.auth.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ClassInfo {

    private final List<Field> fields = new ArrayList<>();
    private final Map<String, FieldInfo> fieldInfos = new ConcurrentHashMap<>();

    ClassInfo(Class<?> type) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
    }

    List<Field> getFields() {
        return fields;
    }

    FieldInfo getFieldInfo(String name) {
        return fieldInfos.get(name);
    }

    void putFieldInfo(String name, FieldInfo info) {
        fieldInfos.put(name, info);
    }
}
