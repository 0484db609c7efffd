/*
 * Checks AdUnionEnv.setModeIfFileExists: while no file of that name sits in the context's files
 * directory it returns false and keeps the mode; once the file exists it returns true and sets the
 * given mode.
 */
package com.elvatix.adunion.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AdUnionEnvTest {

    @Test
    public void setModeIfFileExistsChangesModeOnlyWhenFileIsInFilesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdUnionEnv.setContext(context);
        String before = AdUnionEnv.getMode();

        assertFalse(AdUnionEnv.setModeIfFileExists("ad_mode", "2"));
        assertEquals(before, AdUnionEnv.getMode());

        // createNewFile returns true only if the file was missing, which proves the first check
        // really ran without it.
        assertTrue(new File(context.getFilesDir(), "ad_mode").createNewFile());
        assertTrue(AdUnionEnv.setModeIfFileExists("ad_mode", "2"));
        assertEquals("2", AdUnionEnv.getMode());
    }
}
