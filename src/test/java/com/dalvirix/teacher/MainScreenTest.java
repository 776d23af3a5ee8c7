package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalvirix.teacher.ui.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The main screen (J6) and its Class tab (J7). */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest extends AppTestBase {

    @Test
    public void classTabShowsTheDefaultClassAndItsChildren() {
        loginAs("13800000001");
        Activity main = start(MainActivity.class);
        waitFor(() -> texts(main).contains("小明"));
        List<String> texts = texts(main);
        assertTrue(texts.contains("大一班"));
        assertTrue(texts.contains("C1101"));
        assertTrue(texts.contains("朵朵"));
    }
}
