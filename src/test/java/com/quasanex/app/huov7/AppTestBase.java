package com.quasanex.app.huov7;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.sdk.SdkConstant;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in once per sandbox and waits for the app's asynchronous requests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so it stays true for later tests in the same sandbox, and the server and BASE_URL
     * are set only once.
     */
    private static boolean serverStarted;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (!serverStarted) {
            // Port 0 asks for any free port. The port returned goes into BASE_URL for every
            // request built afterwards.
            SdkConstant.BASE_URL = "http://127.0.0.1:" + StubServer.start(0) + "/";
            serverStarted = true;
        }
        // Each test sees only the requests it caused.
        StubServer.clearRequests();
    }

    /** Builds the screen; it is closed after the test, so it hears none of the next test's events. */
    public <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setup takes the screen through create, start, resume and becoming visible.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        // Pending main-thread work runs first, while the screens are still alive.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens close newest first, the reverse of the order they opened.
        for (int i = opened.size(); i-- > 0; ) {
            opened.get(i).pause().stop().destroy();
        }
        // Clearing sticky events stops them reaching screens opened by the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The intent the screen started next, checked to be for cls. */
    public static Intent started(final Activity from, Class<?> cls) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If the next screen is for another class, the test fails here.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String param(String path, String name) {
        // Only the latest request to the path is read. This throws NullPointerException if the
        // path was never requested.
        return StubServer.getLastRequest(path).getParam(name);
    }

    /** Runs the main looper until the condition holds (the HTTP client answers on it). */
    public static void await(Callable<Boolean> condition) {
        // Gives up after 15 seconds and fails the test.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                shadowOf(Looper.getMainLooper()).idle();
                // The sleep gives the client's own threads time to post answers to the looper.
                Thread.sleep(20);
            }
            // One more idle so that work queued by the last answer also runs.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            // fail throws AssertionError, which is not an Exception, so it passes this catch
            // unwrapped.
            throw new AssertionError(e);
        }
    }

    /** Waits until the server has been asked for the path and the answer has been handled. */
    public static void awaitRequest(final String path) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return StubServer.getLastRequest(path) != null;
            }
        });
        // A further 300 ms of idling lets the answer to the logged request arrive and be handled.
        idleFor(300);
    }

    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Views that are not VISIBLE, INVISIBLE ones included, are skipped together with all their
        // children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
