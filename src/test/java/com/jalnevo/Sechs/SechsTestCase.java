/*
 * Base class for these Robolectric tests. Before each test it copies the server settings and the
 * user table into a new temp directory and starts ApiServer on them; after each test it stops the
 * server and nulls the statics of the app and its libraries. Subclasses drive the screens through
 * the static helpers. click() and waitFor() idle the main looper, next() takes the last started
 * activity and builds it, and signIn() stores a user before the launcher runs. Tests can rewrite
 * the settings or users through the protected fields before the app reads them.
 */
package com.jalnevo.Sechs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jalnevo.Sechs.se_activity.MainActivity;
import com.jalnevo.Sechs.se_activity.Se_LoginActivity;
import com.jalnevo.Sechs.se_base.User;
import com.jalnevo.Sechs.se_dao.MyDaoMaster;
import com.jalnevo.Sechs.se_model.DateModel;
import com.jalnevo.Sechs.se_model.UserModel;
import com.jalnevo.Sechs.se_utils.MediaUtils;
import com.jalnevo.Sechs.se_utils.Se_ConfigUtil;
import com.jalnevo.Sechs.se_utils.UrlValueUtils;
import com.sun.net.httpserver.HttpServer;
import stubserver.ApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the API stand-in for each test and clears the state that the app and its libraries keep in statics. */
@RunWith(RobolectricTestRunner.class)
public abstract class SechsTestCase {
    protected HttpServer server;
    protected Path settings;

    @Before
    public void startServer() throws Exception {
        // Working on copies in a fresh temp directory lets a test rewrite config.properties or
        // users.tsv without changing the files under stubs/server.
        settings = Files.createTempDirectory("sechs").resolve("config.properties");
        Files.copy(Paths.get("stubs/server/config.properties"), settings);
        Files.copy(Paths.get("stubs/server/users.tsv"), settings.resolveSibling("users.tsv"));
        server = ApiServer.start(ApiServer.PORT, settings);
    }

    /** Starts the API stand-in again without users: every user and circle list it serves is empty. */
    protected void serveNoUsers() throws Exception {
        server.stop(0);
        // users.tsv sits beside the settings file, as startServer() placed it, and the server is
        // started again on the same port.
        Files.writeString(settings.resolveSibling("users.tsv"), "");
        server = ApiServer.start(ApiServer.PORT, settings);
    }

    @After
    public void reset() throws Exception {
        // Tests that stop the server themselves set the field to null.
        if (server != null) {
            server.stop(0);
        }
        // ARouter is put in debug mode and then destroyed, so the next test initialises it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Glide.tearDown();
        // The database is closed first, while getInstance() still returns this test's MyDaoMaster,
        // because the loop below nulls that class's statics.
        MyDaoMaster.getInstance().getDaoSession(16).getDatabase().close();
        for (Class<?> c : new Class<?>[]{UserModel.class, MyDaoMaster.class, MediaUtils.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // Only reference-typed statics are nulled, because Field.set(null, null) on a
                // primitive field throws IllegalArgumentException.
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        Se_ConfigUtil.setConfig(null);
        UrlValueUtils.de_setApiUrl(null);
        // The comment store is rebuilt, since the comment tests check its sizes.
        DateModel.initComment();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Deadline ten seconds ahead in nanoseconds, taken from the monotonic System.nanoTime
        // clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            // Each round idles the main looper so that posted callbacks run, then tests the
            // condition, then sleeps 20 ms to give background threads time.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity that the app started, checked for its class and then created as Android would. */
    protected static <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // peek leaves the intent queued, while getNext removes it, so the next call sees the
        // following start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    protected static <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    protected static void click(View view) {
        // performClick returns false when no click listener is set, so tapping a view without a
        // handler fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A user who signed in before: the launcher goes straight on to the main screen. */
    protected static ActivityController<MainActivity> signIn() {
        // Storing agree=true in the SechsSplash preferences keeps the agreement dialog that
        // StartTest taps from showing.
        RuntimeEnvironment.getApplication().getSharedPreferences("SechsSplash", 0).edit().putBoolean("agree", true).commit();
        User user = UserModel.getInstance().getUser();
        // The user gets the id from getRegisterID() and the nick and sign that ProfileTest checks,
        // and UpdataUser stores it.
        user.setId(UserModel.getInstance().getRegisterID());
        user.setNick("Tester");
        user.setSign("Hello");
        UserModel.getInstance().UpdataUser(user);
        // The launcher must start MainActivity straight away; nextController fails on any other
        // class.
        Robolectric.buildActivity(Se_LoginActivity.class).setup();
        return nextController(MainActivity.class);
    }
}
