package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Umeng keeps the context of its first init for the whole process, so this class runs in a JVM of
 * its own (surefire's reuseForks=false) and holds the only test that reads what Umeng stored.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventGetsDefaultsAndPagesAreCountedFromLifecycle() throws Exception {
        // Launching runs AppActivity.onCreate and onResume, which start Umeng and open the page.
        ActivityController<? extends Activity> controller = Launcher.launch();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // With no attributes given, the printed event gains the default userC=1, giving
            // "level_up{userC=1}".
            SdkManager.onEventObject("level_up", null, null);
        } finally {
            // Restored in finally, so a throw does not leave the JVM's output redirected.
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8"), printed.toString("UTF-8").contains("level_up{userC=1}"));

        controller.pause();
        SharedPreferences umeng = controller.get().getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
        // The pause's end time is not written at once, so this waits up to 100 × 100 ms = 10 s.
        for (int i = 0; i < 100 && umeng.getLong("a_end_time", 0) == 0; i++) {
            Thread.sleep(100);
        }
        long resumed = umeng.getLong("a_start_time", 0);
        // An end time no earlier than the start shows the pause was recorded after the resume.
        assertTrue("Umeng saw the page resume and pause " + umeng.getAll(), resumed > 0 && umeng.getLong("a_end_time", 0) >= resumed);
    }
}
