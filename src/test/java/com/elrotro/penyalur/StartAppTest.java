/*
 * Opens the manifest's launcher activity from the package's own launch intent and checks that it
 * is LoginActivity showing "Login" and the booth number, password and show-password fields. It
 * prints the visible text and saves a PNG of the screen to target/screens/login.png. NATIVE
 * graphics mode makes Robolectric render with real native graphics, so the bitmap holds drawn
 * pixels.
 */
package com.elrotro.penyalur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elrotro.penyalur.features.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start (job 1), also the README's start command: the backend stand-in is up, the manifest's
 * launcher activity opens through the app's own Application, and its texts and picture come out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    @Test
    public void launcherOpensTheLoginScreen() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = open(LoginActivity.class, launch);

        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        View root = screen.getWindow().getDecorView();
        String text = shownText(root);
        System.out.println("=== " + screen.getClass().getSimpleName() + " shows:\n" + text);
        assertTrue(text, text.contains("Login"));
        assertTrue(screen.findViewById(R.id.inp_no_booth).isShown());
        assertTrue(screen.findViewById(R.id.inp_pass).isShown());
        assertTrue(screen.findViewById(R.id.cbx_show_pass).isShown());

        File png = new File("target/screens/login.png");
        // Creates target/screens when it does not exist yet.
        png.getParentFile().mkdirs();
        // The bitmap is sized from the laid-out root view. A width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality argument of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== picture: " + png.getAbsolutePath());
    }
}
