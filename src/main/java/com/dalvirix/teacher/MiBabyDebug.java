/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.dalvirix.teacher;

public class MiBabyDebug {

}
