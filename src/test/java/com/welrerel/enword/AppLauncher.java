package com.welrerel.enword;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrerel.enword.server.AppServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the app": with the server stand-in running, starts the manifest's launcher activity as a
 * first start would, agrees to the privacy consent, lets the splash ad count down and opens the
 * main screen it starts; prints each screen's view tree and saves screenshots of the splash ad and
 * the main screen under target/. Not matched by Surefire's *Test pattern; run it with
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Started before launching, so the splash's first requests get answers.
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The user's answer to the permission request the splash makes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The launcher activity comes from the manifest, so the test follows whatever the manifest
        // names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher intent: " + launch);
        Activity splash = start(launch);

        // getLatestDialog is null if no consent dialog showed, and the next line then fails.
        Dialog consent = ShadowDialog.getLatestDialog();
        print("Privacy consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.consent_agree).performClick();
        ImageView ad = splash.findViewById(R.id.GGImg);
        // The ad image comes from the server; wait up to 3 s for it.
        await(() -> ad.getDrawable() != null);
        print("Splash ad", splash.getWindow().getDecorView());
        screenshot(splash, "target/app-splash.png");

        // The countdown runs out and the splash opens the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Null if the splash started nothing within 7 s, and start() then throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash started: " + next);
        Activity main = start(next);
        // The pages' data comes from the server; the VIP button shows after a second.
        await(() -> false);
        // Two more seconds of main-thread time cover the VIP button's one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print("Main screen", main.getWindow().getDecorView());
        screenshot(main, "target/app-screenshot.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name its class; an implicit intent has no component, and this throws.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the window so views are laid out and sized for dump and screenshot.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // Runs what setup posted before the caller inspects the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main thread's due work while the server answers, until done() or for 3 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 60 × 50 ms = 3 s; each idle runs what server threads posted to the main looper.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * 411 dp at xxhdpi (×3) makes the screenshot 1233 px wide.
     */
    private static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the root's width or height is 0, that is, it was never laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(path);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot (" + root.getWidth() + "x" + root.getHeight() + "): " + out.getAbsolutePath());
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        dump(root, "");
    }

    private static void dump(View v, String indent) {
        // GONE views and everything under them are left out of the dump.
        if (v.getVisibility() == View.GONE) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        // An id with no resource name, such as one made at runtime, prints as hex.
        try { return v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return Integer.toHexString(v.getId()); }
    }
}
