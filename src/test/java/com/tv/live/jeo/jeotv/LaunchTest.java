/*
 * Robolectric tests of app start. The launcher intent must resolve to Splash_Jt, which must start
 * AfterStart_Jt and finish itself only once 3000 ms of main-looper time have passed since it was
 * created, and not 1 ms sooner. Another test stops the splash before the delay and expects nothing
 * to start until it is shown again and a further 3000 ms pass. The last test checks that
 * AfterStart_Jt's button starts Choose_Jt.
 */
package com.tv.live.jeo.jeotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Starts the app as a launcher does: the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensSplashThenAfterStartOnce3000msHavePassed() throws Exception {
        // Resolved from the manifest's launcher entry, so the test fails if another activity is
        // made the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name is loaded and cast without a check, which is why the method suppresses
        // unchecked warnings.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(Splash_Jt.class, launcher);

        // Read before setup, because the delay counts from creation. If setup moves the clock 16
        // ms, the idle below is 2983 ms, which ends at created plus 2999.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Drawing the first frames moves the clock on a little; stop 1 ms short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // This final millisecond reaches 3000, so the delayed start fires now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AfterStart_Jt.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AfterStart_Jt afterStart = Robolectric.buildActivity(AfterStart_Jt.class, next).setup().get();
        // Setting up AfterStart_Jt from the real intent shows that the next screen builds.
        System.out.println("AfterStart_Jt is up, its button says " + afterStart.btn_start_ajt.getText());
    }

    @Test
    public void leavingTheSplashEarlyOpensNothingUntilItIsShownAgain() {
        ActivityController<Splash_Jt> controller = Robolectric.buildActivity(Splash_Jt.class).setup();
        controller.pause().stop();
        // A full delay passes while the splash is stopped, and still nothing may be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Bringing it back to the foreground restarts the wait, so another full 3000 ms must pass.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(AfterStart_Jt.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterStartButtonOpensChooser() {
        AfterStart_Jt afterStart = Robolectric.buildActivity(AfterStart_Jt.class).setup().get();
        // Looked up by id rather than through the field, so this checks the button in the inflated
        // layout.
        afterStart.findViewById(R.id.btn_start_ajt).performClick();
        assertEquals(Choose_Jt.class.getName(),
                shadowOf(afterStart).getNextStartedActivity().getComponent().getClassName());
    }
}
