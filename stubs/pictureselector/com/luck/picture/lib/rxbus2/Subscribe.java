// Stand-in for PictureSelector 2.x's RxBus (com.luck.picture.lib.rxbus2), written for this app:
// marks an event-handling method. The stand-in has no bus of its own: the annotation only records
// the wanted thread for whatever bus reads it.
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
