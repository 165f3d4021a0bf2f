/*
 * Starts the launcher screen under Robolectric and checks that BaseApplication is the running
 * application and that it logs its creation message exactly once under the AppLog tag.
 */
package com.sytedor.biyolojiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sytedor.biyolojiquiz.utils.BaseApplication;
import com.sytedor.biyolojiquiz.views.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startingTheAppCreatesTheApplicationWhichLogs() {
        // setup() runs the activity through create, start and resume, and the application exists
        // before any of these.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // Counting matches, rather than checking for one, also catches the message being logged
        // twice.
        assertEquals(1, ShadowLog.getLogsForTag("AppLog").stream().filter(item -> item.msg.equals("Application created.")).count());
    }
}
