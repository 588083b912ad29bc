/*
 * Records the class named as the type argument of an anonymous subclass, such as new
 * TypeToken<Foo>() {}, along with that class's no-argument constructor, so newInstance can create
 * fresh instances later. When the argument is not a plain class, or no argument can be found, it
 * falls back to Object.
 */
package com.mobile.auth.json;

import com.mobile.auth.gatewayauth.ErrorReporter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {


    /**
     * Resolved target class; a parameterized argument such as List<String> is not a Class and
     * resolves to Object.
     */
    private Class mGenericityClz;
    private Constructor<T> mConstructor;

    // resolves the type argument given by an anonymous subclass
    protected TypeToken() {
        // Uses the generic superclass of the runtime subclass, so a direct new TypeToken<Foo>()
        // without a subclass finds no type argument and resolves to Object.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 0) {
                Type argument = arguments[0];
                if (argument instanceof Class) {
                    mGenericityClz = (Class) argument;
                } else {
                    mGenericityClz = Object.class;
                }
            } else {
                mGenericityClz = Object.class;
            }
        } else {
            mGenericityClz = Object.class;
        }

        try {
            // Finds a no-argument constructor of any visibility. If the class has none, for
            // example a non-static inner class, mConstructor stays null and newInstance always
            // returns null.
            mConstructor = mGenericityClz.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no constructor was found or the call fails, e.g. for an abstract class or
     * a constructor that throws.
     */
    public T newInstance() {
        try {
            if (mConstructor != null) {
                try {
                    // Needed so private or package-private constructors can be invoked.
                    mConstructor.setAccessible(true);
                    return mConstructor.newInstance();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }

}
