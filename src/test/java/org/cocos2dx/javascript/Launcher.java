/*
 * Finds the launcher by resolving a MAIN/LAUNCHER intent limited to this package, then builds that
 * class with the same intent and runs setup, which takes it through create, start and resume.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the activity that the manifest names as the launcher, as the home screen would. */
final class Launcher {

    static ActivityController<? extends Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null when nothing matches, which throws NullPointerException here.
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        try {
            Class<? extends Activity> launcher = Class.forName(name).asSubclass(Activity.class);
            // setClassName makes the intent explicit, so the built activity gets the intent a
            // launcher tap would send.
            return Robolectric.buildActivity(launcher, main.setClassName(app, name)).setup();
        } catch (ClassNotFoundException e) {
            // A class named in the manifest but missing from the classpath fails the calling test.
            throw new AssertionError(e);
        }
    }
}
