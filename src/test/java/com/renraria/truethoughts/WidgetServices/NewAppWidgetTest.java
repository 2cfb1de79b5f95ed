/*
 * Robolectric tests create a NewAppWidget through the shadow AppWidgetManager and watch the text
 * it shows as the main looper's clock moves on. The first test collects every first-column value
 * of the TrueThoughts table as the valid texts. It checks that the widget shows the app name
 * before any tick, shows one of those quotes after five seconds, and starts MainActivity when
 * tapped. The second test empties the table, expects Hello, and checks that an update broadcast
 * leaves the next scheduled task exactly five seconds away.
 */
package com.renraria.truethoughts.WidgetServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.MainActivity;
import com.renraria.truethoughts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewAppWidgetTest {

    @Test
    public void showsARandomTrueThoughtEveryFiveSecondsAndATapOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> quotes = new ArrayList<>();
        // Column 0 of each row is taken as the quote text.
        Cursor rows = new SQLAssetsHelper(app).getReadableDatabase().rawQuery("select * from TrueThoughts", null);
        while (rows.moveToNext()) quotes.add(rows.getString(0));

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.new_widget);
        View widget = shadowOf(manager).getViewFor(id);
        TextView text = widget.findViewById(R.id.textView);
        assertEquals(app.getString(R.string.app_name), text.getText().toString());
        // Five seconds of looper time lets the widget's first timed update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(quotes.contains(text.getText().toString()));

        text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoQuotesItSaysHelloAndAnUpdateReplacesItsLoop() {
        Application app = RuntimeEnvironment.getApplication();
        // Deleting every TrueThoughts row leaves the widget no quote to pick, and the next
        // assertions expect Hello in that case.
        new SQLAssetsHelper(app).getWritableDatabase().delete("TrueThoughts", null, null);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.new_widget);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TextView text = shadowOf(manager).getViewFor(id).findViewById(R.id.textView);
        assertEquals("Hello", text.getText().toString());

        // After the first tick at 5 s, moving to 7 s means a loop still queued from creation would
        // next run at 10 s, only 3000 ms away. If the next task is a full 5000 ms away after the
        // update, the update replaced that loop instead of adding a second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, app, NewAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SystemClock.uptimeMillis() + 5000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }
}
