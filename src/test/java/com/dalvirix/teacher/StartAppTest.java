package com.dalvirix.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalvirix.teacher.ui.activity.AdvertisementActivity;
import com.dalvirix.teacher.ui.activity.SplashActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.database.sp.PrefHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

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

    /** A cached greeting played to its end, with no user stored, also leads to LandingActivity. */
    @Test
    public void greetingEndWithNoUserReachesLanding() throws Exception {
        File[] greeting = cacheGreeting();
        try {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(greeting[1].getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
            AdvertisementActivity ad = start(AdvertisementActivity.class);
            idleFor(1000);
            assertEquals(View.VISIBLE, ad.findViewById(R.id.ll_skip_it).getVisibility());
            ad.onCompletion(null);
            assertEquals(LandingActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        } finally {
            greeting[0].delete();
            greeting[1].delete();
        }
    }

    /** A cached greeting whose audio can't be played leads on to LandingActivity all the same. */
    @Test
    public void unplayableGreetingWithNoUserReachesLanding() throws Exception {
        File[] greeting = cacheGreeting();
        try {
            ShadowMediaPlayer.addException(DataSource.toDataSource(greeting[1].getPath()), new IOException("unreadable"));
            AdvertisementActivity ad = start(AdvertisementActivity.class);
            idleFor(1100);
            assertEquals(LandingActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        } finally {
            greeting[0].delete();
            greeting[1].delete();
        }
    }

    /** Writes a greeting's background and audio where the app caches them; returns both files. */
    private static File[] cacheGreeting() throws Exception {
        File dir = new File("/mnt/sdcard/Android/data/com.dalvirix.teacher");
        dir.mkdirs();
        File bg = new File(dir, "greeting.png");
        File audio = new File(dir, "greeting.mp3");
        Files.write(bg.toPath(), new byte[8192]);
        Files.write(audio.toPath(), new byte[8192]);
        PrefHelper.setLaunchBgName(bg.getName());
        PrefHelper.setLaunchAudioName(audio.getName());
        return new File[] {bg, audio};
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
