package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalvirix.teacher.ui.activity.AdvertisementActivity;
import com.dalvirix.teacher.ui.activity.SplashActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (J1), also the README's start command: launches the manifest's launcher activity,
 * follows the screens it opens until one settles, prints it with its visible texts and saves a
 * screenshot under target/screenshots.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTestBase {

    @Test
    public void launcherWithNoUserReachesLanding() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiBabyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalvirix.teacher");
        Activity splash = start(launch);
        assertEquals(SplashActivity.class, splash.getClass());
        Activity ad = follow(splash);
        assertEquals(AdvertisementActivity.class, ad.getClass());
        Activity landing = follow(ad);
        assertEquals(LandingActivity.class, landing.getClass());
        show(landing);
    }

    /** Prints the activity and its visible texts, and saves a screenshot PNG. */
    static void show(Activity a) throws Exception {
        System.out.println("Showing: " + a.getClass().getName() + " " + texts(a));
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
