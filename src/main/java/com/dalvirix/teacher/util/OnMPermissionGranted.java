/*
 * Method annotation retained at run time for reflective lookup, carrying one int.
 */
package com.dalvirix.teacher.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Permission权限被允许后续操作
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionGranted {
    /**
     * Required, with no default, so every use must supply it.
     */
    int value();
}
