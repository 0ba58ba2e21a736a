/*
 * Runs the launcher and the screen it opens under Robolectric while a local stub server answers
 * their requests, saving two PNG snapshots. Between steps TestServer.await runs the main looper,
 * so posted work and network callbacks complete.
 */
package com.privania.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.privania.scanner.base.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/**
 * The host's part of the README's start command (not a test: surefire leaves it out by its name).
 * Starts the stubs server, points the app's setting at it and starts the app as Android does: the
 * manifest's application, then its launcher activity. Saves what the screen shows under target/:
 * the first-run consent popup, then, after agreeing as a new user would, the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = MyApp.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Stopped in the finally block, so the port is released even when a step fails.
        StubServer server = TestServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Asks the package manager for the launcher activity instead of naming a class.
            // setPackage limits the match to this app.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(app, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setup() drives the activity through create, start, resume and being made visible.
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            // Waits for any dialog to appear. The sleep, then await with an always-true condition,
            // runs the looper exactly once more, so the dialog is laid out before it is drawn.
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
            Thread.sleep(500);
            TestServer.await(() -> true);
            Dialog consent = ShadowDialog.getLatestDialog();
            save(splash, consent, "start-1-consent.png");

            // Robolectric records the activity the splash starts instead of launching it, so that
            // activity is built by hand below.
            consent.findViewById(R.id.tv_agree).performClick();
            TestServer.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
            // Unlike peek, this removes the recorded intent.
            Intent next = shadowOf(splash).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity main = Robolectric.buildActivity(nextClass, next).setup().get();
            Thread.sleep(1000);
            TestServer.await(() -> true);
            save(main, null, "start-2-main.png");
            System.out.println("Started " + info.activityInfo.name + ", then " + nextClass.getName() + "; screens saved in target/");
        } finally {
            server.stop();
        }
    }

    private static void save(Activity activity, Dialog dialog, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Painting white first makes transparent areas come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            // The dialog's window is drawn on top at the canvas origin, not at its on-screen
            // offset.
            dialog.getWindow().getDecorView().draw(canvas);
        }
        // FileOutputStream creates no directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
