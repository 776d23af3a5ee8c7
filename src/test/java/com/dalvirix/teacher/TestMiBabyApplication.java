package com.dalvirix.teacher;

/**
 * The app as the tests run it (robolectric.properties): the stand-in server is started and
 * teacher.api set (AppTestBase's static part) before the app reads ApiConfig.BASE_URL. Robolectric
 * creates the application before the test class, so without this the first app of a sandbox would
 * fix BASE_URL to the real host for every test of that sandbox.
 */
public class TestMiBabyApplication extends MiBabyApplication {
    @Override
    public void onCreate() {
        if (AppTestBase.server == null) {
            throw new IllegalStateException("no stand-in server");
        }
        super.onCreate();
    }
}
