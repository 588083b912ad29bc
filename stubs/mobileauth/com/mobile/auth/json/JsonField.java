/*
 * Stand-in for the number-auth SDK's JsonField, written for this app: renames a field's JSON key
 * or leaves the field out (FieldInfo).
 */
package com.mobile.auth.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonField {

    String key() default "";

    boolean ignore() default false;
}
