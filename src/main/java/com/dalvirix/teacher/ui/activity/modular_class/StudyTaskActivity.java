/*
 * Shows the item_student_datail layout as its whole screen, with no data loading or click
 * handling.
 */
package com.dalvirix.teacher.ui.activity.modular_class;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.BaseActivity;

public class StudyTaskActivity extends BaseActivity {


    @Override
    protected void getContentView() {
        setContentView(R.layout.item_student_datail);
    }
}
