/*
 * Runtime-retained marker for authorization methods, read through reflection and allowed on
 * methods only.
 */
package com.drarorel.union.pay.library.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 授权
 */

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Grant {
    /**
     * Optional route name; it is an empty string when the annotation leaves it out.
     */
    String router() default "";
}
