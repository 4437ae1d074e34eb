package com.zendetia.jugossaludables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetia.jugossaludables.actividades.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.common.Globals;
import util.AppState;

/**
 * Runs the app as its user does: each screen is built from the intent that the screen before it
 * started, and the run's state starts anew for each test.
 */
final class AppRun {

    private AppRun() {
    }

    static void reset() {
        AppState.firstStart = true;
        AppState.pendingMainRedirect = true;
        AppState.pendingJuiceRedirect = true;
        AppState.currentSubMenu = 0;
        Globals.pendingExtras = true;
        Globals.lastExtraId = -1;
        Globals.lastHtmlId = -1;
    }

    static ActivityController<MainActivity> start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static ActivityController<MainActivity> start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    /** The screen that the activity started last, built and shown. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** Taps the row at the position of the list, and follows to the screen it starts. */
    static <T extends Activity> ActivityController<T> open(Activity from, int list, int position,
                                                           Class<T> screen) {
        tap(list(from, list), position);
        return follow(from, screen);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work that starts on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String title(AppCompatActivity activity) {
        return String.valueOf(activity.getSupportActionBar().getTitle());
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a row: a page row is its text, a menu row its title. */
    static String text(RecyclerView list, int position) {
        View row = row(list, position);
        TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.tv_titulo);
        return text.getText().toString();
    }

    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }
}
