/*
 * Maps between org.json objects and Java objects through reflection, and also converts arrays into
 * lists of JsonBean items and objects into string-keyed maps. fillObject and toJsonObject share
 * one loop: look up or build the class's ClassInfo in a static cache, look up or build a FieldInfo
 * per field, skip ignored fields, copy fields of supported types, and add every other field to the
 * caller's unknownFields list. Beans that implement JsonBean parse and serialize themselves
 * through fromJson and toJson. Failures are caught inside each method, reported through
 * ErrorReporter or printed, and turned into a null result.
 */
package com.mobile.auth.json;

import android.text.TextUtils;

import com.mobile.auth.gatewayauth.ErrorReporter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser2 {


    /**
     * Shared by fillObject and toJsonObject, so each class's field list and FieldInfo entries are
     * built once and then reused on later calls.
     */
    private static ClassCache cache = new ClassCache();


    /**
     * Creates the target through the token; a JsonBean parses itself and unknownFields is left
     * untouched, while any other type is filled by reflection. If the token cannot create an
     * instance, fillObject receives null and the result is null.
     */
    public static <T> T parseObject(JSONObject json, TypeToken<T> typeToken, List<Field> unknownFields) {
        try {
            T object = typeToken.newInstance();
            if (object instanceof JsonBean) {
                ((JsonBean) object).fromJson(json);
                return object;
            }
            return fillObject(json, object, unknownFields);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Fills the given object in place and returns that same object. If json or object is null, the
     * object comes back unchanged; if a Throwable escapes the loop, the result is null.
     */
    public static <T> T fillObject(JSONObject json, T object, List<Field> unknownFields) {
        if (json != null && object != null) {
            try {
                Class<?> targetClass = object.getClass();
                ClassInfo classInfo = cache.get(targetClass);
                if (classInfo == null) {
                    classInfo = new ClassInfo(targetClass);
                    cache.put(targetClass, classInfo);
                }
                List<Field> fields = classInfo.getFields();
                if (fields != null && fields.size() > 0) {
                    for (Field field : fields) {

                        // FieldInfo is cached per field name inside the ClassInfo, so the
                        // annotation is read once per field.
                        FieldInfo fieldInfo = classInfo.getFieldInfo(field.getName());
                        if (fieldInfo == null) {
                            fieldInfo = new FieldInfo(field);
                            classInfo.putFieldInfo(field.getName(), fieldInfo);
                        }

                        // Ignored fields are neither set nor added to unknownFields.
                        if (fieldInfo.isIgnored()) {
                            continue;
                        }

                        if (fieldInfo.isSupportedType()) {
                            try {
                                field.setAccessible(true);
                                // Only keys present in the JSON are assigned; a missing key leaves
                                // the field's current value in place. opt returns the raw parsed
                                // value, so a type mismatch makes set throw, e.g. an Integer for a
                                // String field. The catch then leaves field non-null, and the
                                // field is reported as unknown.
                                if (json.has(fieldInfo.getKey())) {
                                    field.set(object, json.opt(fieldInfo.getKey()));
                                }
                                // handled, so it is not reported as unknown
                                field = null;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Collects fields of unsupported types and fields whose assignment failed,
                        // leaving the caller to handle them.
                        if (field != null && unknownFields != null) {
                            unknownFields.add(field);
                        }

                    }
                }
            } catch (Throwable e) {
                ErrorReporter.report(e);
                // Only the return value is cleared; fields already assigned on the passed object
                // stay set.
                object = null;
            }
        }
        return object;
    }

    /**
     * Invalid JSON text or any other failure yields null instead of an empty list.
     */
    public static <T extends JsonBean> List<T> parseList(String json, TypeToken<T> typeToken) {
        try {
            try {
                JSONArray array = new JSONArray(json);
                return parseList(array, typeToken);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * Reads each element as a string and parses that text again into a JSONObject, so elements
     * that are empty strings are skipped, e.g. [{"a":1},""] gives one item. An empty array gives
     * null, not an empty list. Any element that fails to parse discards the whole list and returns
     * null.
     */
    public static <T extends JsonBean> List<T> parseList(JSONArray array, TypeToken<T> typeToken) {
        if (array != null) {
            try {
                try {
                    int length = array.length();
                    if (length > 0) {
                        List<T> beans = new ArrayList<T>(length);
                        for (int i = 0; i < length; i++) {
                            String json = array.getString(i);
                            if (!TextUtils.isEmpty(json)) {
                                JSONObject itemJson = new JSONObject(json);
                                T item = typeToken.newInstance();
                                item.fromJson(itemJson);
                                beans.add(item);
                            }
                        }
                        return beans;
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
        }
        return null;
    }


    /**
     * Returns null for a null or empty string and for "{}". getInt also accepts numeric strings,
     * so {"a":"7"} maps a to 7. A value that cannot be read as an int throws, and the whole map
     * becomes null.
     */
    public static Map<String, Integer> parseIntMap(String json) {
        try {
            try {
                if (!TextUtils.isEmpty(json)) {
                    JSONObject object = new JSONObject(json);
                    if (object.length() > 0) {
                        Map<String, Integer> map = new HashMap<String, Integer>(object.length());
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            map.put(key, object.getInt(key));
                        }
                        return map;
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }


    /**
     * getString turns non-string values into their text, e.g. {"n":3} maps n to "3". A null or
     * empty object gives null, and any read failure also gives null.
     */
    public static Map<String, String> parseStringMap(JSONObject object) {
        try {
            try {
                if (object != null) {
                    if (object.length() > 0) {
                        Map<String, String> map = new HashMap<String, String>(object.length());
                        Iterator<String> iterator = object.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            map.put(key, object.getString(key));
                        }
                        return map;
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }


    /**
     * A null or empty list gives an empty array, not null. Each element's toJson result is added
     * in list order.
     */
    public static <T extends JsonBean> JSONArray toJsonArray(List<T> list) {
        try {
            JSONArray array = new JSONArray();
            if (list != null && list.size() > 0) {
                for (T t : list) {
                    array.put(t.toJson());
                }
            }
            return array;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Passes nullable as false, so the put below runs even for fields whose value is null.
     */
    public static JSONObject toJsonObject(Object object, List<Field> unknownFields) {
        try {
            return toJsonObject(object, unknownFields, false);
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Builds a fresh JSONObject from the object's supported fields, using the same cache and
     * FieldInfo lookups as fillObject. A null object fails at getClass and returns null.
     */
    public static JSONObject toJsonObject(Object object, List<Field> unknownFields, boolean nullable) {
        try {
            JSONObject json = new JSONObject();
            Class<?> targetClass = object.getClass();
            ClassInfo classInfo = cache.get(targetClass);
            if (classInfo == null) {
                classInfo = new ClassInfo(targetClass);
                cache.put(targetClass, classInfo);
            }
            List<Field> fields = classInfo.getFields();
            if (fields != null && fields.size() > 0) {
                for (Field field : fields) {

                    FieldInfo fieldInfo = classInfo.getFieldInfo(field.getName());
                    if (fieldInfo == null) {
                        fieldInfo = new FieldInfo(field);
                        classInfo.putFieldInfo(field.getName(), fieldInfo);
                    }

                    if (fieldInfo.isIgnored()) {
                        continue;
                    }

                    if (fieldInfo.isSupportedType()) {
                        try {
                            field.setAccessible(true);
                            // Primitive fields come back boxed, e.g. an int field gives an
                            // Integer, which is put under the field's key.
                            Object value = field.get(object);
                            // With nullable true, fields whose value is null are skipped and no
                            // put is made.
                            if (!nullable || value != null) {
                                json.put(fieldInfo.getKey(), value);
                            }
                            // handled, so it is not reported as unknown
                            field = null;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Unsupported or unreadable fields go to the caller's list instead of into the
                    // JSON.
                    if (field != null && unknownFields != null) {
                        unknownFields.add(field);
                    }

                }
            }
            return json;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }



    /**
     * Same number family as FieldInfo: int, short, long, float and double in primitive, boxed and
     * both array forms, e.g. long[] returns true and BigDecimal returns false.
     */
    public static boolean isNumberType(Class type) {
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
     * True only for an exact match with String, StringBuilder, StringBuffer or CharSequence, or an
     * array of one of them.
     */
    public static boolean isStringType(Class type) {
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
     * Covers byte and char in primitive, boxed and both array forms.
     */
    public static boolean isByteOrCharType(Class type) {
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
     * Covers boolean, Boolean and both array forms.
     */
    public static boolean isBooleanType(Class type) {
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
