/*
 * Method annotation kept at run time so reflection can read it; carries one int.
 */
package com.dalvirix.teacher.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 已拒绝，并不再询问的权限回调
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    /**
     * Required, with no default, so every use must supply it.
     */
    int value();
}
