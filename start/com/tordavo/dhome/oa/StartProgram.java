/*
 * The program's start under Robolectric, its host here: launches the manifest's launcher
 * activity as Android would, lets it run for a few seconds, prints the texts on the screen
 * (dialogs included) and writes a PNG of it to target/start.png. README names the command.
 */
package com.tordavo.dhome.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * NATIVE graphics mode makes View.draw paint real pixels, so save writes an actual picture instead
 * of a blank bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The server must be listening before the launcher activity makes its first requests.
        oa.server.Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The same MAIN/LAUNCHER intent a home screen sends, limited to this app's package.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first launcher activity in the manifest; with none, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, as a real launch would.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Three seconds of looper time let any work posted with a delay of up to three seconds
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Follows only one hop: an explicit intent the first screen started becomes the screen
        // shown, and anything that screen starts is not followed; an intent without a component is
        // ignored.
        if (next != null && next.getComponent() != null) {
            System.out.println("== " + activity.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The latest dialog Robolectric saw; it is printed and drawn only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = root;
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog:");
            shown = dialog.getWindow().getDecorView();
            printTexts(shown);
        }
        File png = new File("target/start.png");
        // Passing null when no dialog is showing makes save draw the screen alone.
        save(root, shown == root ? null : shown, png);
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth-first, printing each TextView's text, or its hint in brackets when
     * the text is empty; a view that is not VISIBLE is skipped with all its children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View screen, View dialog, File file) throws Exception {
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gives a 1×1 picture.
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background first, so transparent parts of the window are not saved as
        // transparent pixels.
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialog != null) {
            // Dims the whole screen with translucent black before the dialog is drawn over it.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: for example, on a screen 1080 wide, a dialog 800 wide is drawn
            // from x = 140.
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            // Undoes the translation made after save, so the canvas is left as it was before the
            // dialog was drawn.
            canvas.restore();
        }
        // Creates target/ under the working directory if it is missing; the stream below would
        // fail otherwise.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
