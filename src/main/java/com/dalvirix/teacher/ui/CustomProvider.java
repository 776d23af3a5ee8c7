/*
 * A FileProvider subclass that adds nothing to its base class.
 */
package com.dalvirix.teacher.ui;

import android.support.v4.content.FileProvider;

public class CustomProvider extends FileProvider {
}
