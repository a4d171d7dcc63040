/*
 * Robolectric test that starts the login activity and renders its window into a bitmap, with
 * native graphics so pixels are really drawn. It prints the text of every visible TextView and
 * overlays the newest dialog if one opened. It then writes the result as a PNG.
 */
package com.jalnevo.Sechs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnevo.Sechs.se_activity.Se_LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The README's start command: runs the launcher as a user starts it, prints the screen and saves target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen extends SechsTestCase {
    @Test
    public void start() throws Exception {
        Se_LoginActivity login = Robolectric.buildActivity(Se_LoginActivity.class).setup().get();
        // Stops waiting at whichever comes first: an open dialog or a visible login_tv.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || login.findViewById(R.id.login_tv).isShown());
        View screen = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        System.out.println("== " + login.getClass().getSimpleName());
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen; for example, a 1080-pixel-wide screen and a
            // 900-pixel dialog shift it right by 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            System.out.println("== dialog");
            print(window);
        }
        // FileOutputStream fails if the target directory does not exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/screen.png");
    }

    private static void print(View view) {
        // Prints visible, non-empty TextViews, including subclasses such as Button and EditText,
        // in depth-first order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
