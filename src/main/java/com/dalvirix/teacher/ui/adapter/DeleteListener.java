/*
 * Callback with one no-argument method to signal that something was deleted.
 */
package com.dalvirix.teacher.ui.adapter;

public interface DeleteListener {
    void onDelete();
}
