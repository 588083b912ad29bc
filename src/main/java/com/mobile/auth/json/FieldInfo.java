/*
 * Holds the JSON mapping settings for one reflected field: the key, an ignore flag and the field's
 * declared type. The key and flag come from a JsonField annotation when one is present. The type
 * checks decide whether the field's declared class belongs to a directly copyable family: boolean,
 * byte/char, numeric or string-like, as a single value or as an array. JsonParser2 builds one
 * instance per field name and caches it in that class's ClassInfo, so the constructor runs once
 * per field.
 */
package com.mobile.auth.json;

import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ErrorReporter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

class FieldInfo {
    /**
     * JSON property name, taken from the annotation, or the field name when the annotation gives
     * none.
     */
    private String key;
    /**
     * Stays false when the field has no JsonField annotation.
     */
    private boolean ignore;
    /**
     * Declared type of the field, not the runtime type of its value, so a field declared as Object
     * is unsupported even when it holds a String.
     */
    private Class type;

    public FieldInfo(Field field) {
        Annotation anno = field.getAnnotation(JsonField.class);
        if (anno != null) {
            JsonField jsonField = (JsonField) anno;
            key = jsonField.key();
            ignore = jsonField.ignore();
        }
        // fall back to the field name when no key is annotated
        if (TextUtils.isEmpty(key)) {
            // This also applies to an annotated field whose key is left empty, e.g.
            // @JsonField(ignore = true) on "token" keeps ignore true and gets key "token".
            key = field.getName();
        }
        type = field.getType();
    }

    public boolean isIgnored() {
        try {
            return ignore;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    /**
     * True only if the declared type falls in one of the four families below, e.g. int[] passes
     * through isNumberType, while List<String> or a nested bean class returns false.
     */
    public boolean isSupportedType() {
        try {
            if (isBooleanType(type)
                    || isByteOrCharType(type)
                    || isNumberType(type)
                    || isStringType(type)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    public String getKey() {
        try {
            return key;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }


    /**
     * Matches int, short, long, float and double as primitives, boxed values, primitive arrays and
     * boxed arrays; byte is left to isByteOrCharType.
     */
    public boolean isNumberType(Class type) {
        try {
            if (int.class.equals(type)
                    || Integer.class.equals(type)
                    || int[].class.equals(type)
                    || Integer[].class.equals(type)
                    || short.class.equals(type)
                    || Short.class.equals(type)
                    || short[].class.equals(type)
                    || Short[].class.equals(type)
                    || long.class.equals(type)
                    || Long.class.equals(type)
                    || long[].class.equals(type)
                    || Long[].class.equals(type)
                    || float.class.equals(type)
                    || Float.class.equals(type)
                    || float[].class.equals(type)
                    || Float[].class.equals(type)
                    || double.class.equals(type)
                    || Double.class.equals(type)
                    || double[].class.equals(type)
                    || Double[].class.equals(type)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    /**
     * Uses exact class equality, so CharSequence matches only when it is the declared type; a
     * field declared as some other CharSequence implementation returns false.
     */
    public boolean isStringType(Class type) {
        try {
            if (String.class.equals(type)
                    || StringBuilder.class.equals(type)
                    || String[].class.equals(type)
                    || StringBuilder[].class.equals(type)
                    || StringBuffer.class.equals(type)
                    || CharSequence.class.equals(type)
                    || StringBuffer[].class.equals(type)
                    || CharSequence[].class.equals(type)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    /**
     * Covers byte and char in primitive, boxed and both array forms, e.g. byte[] and Character[]
     * both return true.
     */
    public boolean isByteOrCharType(Class type) {
        try {
            if (byte.class.equals(type)
                    || Byte.class.equals(type)
                    || byte[].class.equals(type)
                    || Byte[].class.equals(type)
                    || char.class.equals(type)
                    || Character.class.equals(type)
                    || char[].class.equals(type)
                    || Character[].class.equals(type)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }

    /**
     * Covers boolean, Boolean, boolean[] and Boolean[].
     */
    public boolean isBooleanType(Class type) {
        try {
            if (boolean.class.equals(type)
                    || Boolean.class.equals(type)
                    || boolean[].class.equals(type)
                    || Boolean[].class.equals(type)) {
                return true;
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return false;
    }


}
