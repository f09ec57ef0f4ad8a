/*
 * Checks that starting testact through Robolectric's setup (create, start, resume) puts a login
 * view on top of its content that draws something darker than white at the top-left corner, with a
 * QQ button box stacked above a WeChat button box. The view is drawn onto a screen-sized bitmap
 * over white, saved to target/login-screen.png, and the colour boxes found by find are printed
 * before the assertions run, so a failing run still leaves the image and the printout.
 */
package com.tencent.tmgp.yybtestsdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.gardator.cbntffvgv.ChSdkManager;
import com.gardator.mmgytmt.ChggManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: launches the launcher through create, start and resume, draws what its screen holds
 * to target/login-screen.png and prints it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** The box of the pixels of one colour, or null when there are none. */
    static Rect find(Bitmap screen, int color) {
        // Scans row by row over every pixel and grows one box around each exact ARGB match;
        // anti-aliased edge pixels of another shade are not counted.
        Rect box = null;
        for (int y = 0; y < screen.getHeight(); y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                if (screen.getPixel(x, y) == color) {
                    if (box == null) {
                        box = new Rect(x, y, x + 1, y + 1);
                    }
                    box.union(x, y);
                }
            }
        }
        return box;
    }

    @Test
    public void launcherShowsTheLoginView() throws Exception {
        // Clears static manager state that an earlier test in the same JVM may have left, so this
        // launch starts from null instances.
        ChSdkManager.instance = null;
        ChSdkManager.initOnce = false;
        ChggManager.instance = null;
        testact act = Robolectric.buildActivity(testact.class).setup().get();
        ViewGroup content = act.findViewById(android.R.id.content);
        // The login view is taken as the first child of the last child of the content frame, the
        // view added most recently; a cast exception means that child is not a ViewGroup.
        View loginView = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        int w = act.getWindowManager().getDefaultDisplay().getWidth();
        int h = act.getWindowManager().getDefaultDisplay().getHeight();
        Bitmap screen = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // The white fill matters: any see-through pixels of the view blend over white, which is
        // what the red-channel check relies on.
        canvas.drawColor(Color.WHITE);
        loginView.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The backdrop colour is sampled at (1, 1) rather than fixed, so the printout works
        // whatever that colour is.
        Rect backdrop = find(screen, screen.getPixel(1, 1));
        Rect qq = find(screen, Color.rgb(0x15, 0x65, 0xC0));
        Rect weChat = find(screen, Color.rgb(0x2E, 0x7D, 0x32));
        System.out.println("Screen " + w + "x" + h + ", activity " + act.getClass().getName());
        System.out.println("  " + loginView.getClass().getName() + " (the login view)");
        System.out.println("  backdrop, dark see-through: " + backdrop.toShortString());
        System.out.println("  QQ button: " + (qq == null ? "missing" : qq.toShortString()));
        System.out.println("  WeChat button: " + (weChat == null ? "missing" : weChat.toShortString()));
        System.out.println("  drawn to target/login-screen.png");

        // Over white, a red channel of 0xFF would mean nothing darker was drawn at the corner.
        assertTrue(Color.red(screen.getPixel(1, 1)) < 0xFF);
        assertNotNull(qq);
        assertNotNull(weChat);
        // Holds only if every QQ-coloured pixel lies at or above the topmost WeChat-coloured
        // pixel.
        assertTrue(qq.bottom <= weChat.top);
    }
}
