package com.renraria.truethoughts.WidgetServices;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.MainActivity;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NewAppWidget extends AppWidgetProvider {

    RemoteViews views;
    //List of data
    List<Data> mdata;
    //Ids
    public static int widgetId ;


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The list is rebuilt on every update, so each update reloads all rows from the database.
        mdata = new ArrayList<>();
        data(context);
        for (int appWidgetId : appWidgetIds) {
            final AppWidgetManager appWidgetManager1 = appWidgetManager;
            final int appWidgetId1 = appWidgetId;
            // This static field holds only the last id in the array once the loop ends, and it is
            // shared by every instance.
            widgetId = appWidgetId;


            //init handler for text change
            final Handler handler = new Handler();

            //Opens the MainActivity on click
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("ID", widgetId);
            // Request code 0 and the same component mean each widget's PendingIntent can match and
            // reuse an existing one, so the "ID" extra may not follow each widget.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            views = new RemoteViews(context.getPackageName(), R.layout.new_widget);
            views.setOnClickPendingIntent(R.id.textView, pendingIntent);

            // Each update schedules a new self-repeating runnable every 5 seconds; earlier ones
            // are never removed, so repeated updates add more loops.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Show a random quote
                    int randomInt = new Random().nextInt(mdata.size());
                    String quote = mdata.get(randomInt).getText();
                    if (quote != null) {
                        // views is a field that each loop pass replaces, so every runnable writes
                        // into the most recently built RemoteViews.
                        views.setTextViewText(R.id.textView, quote);
                    } else {
                        views.setTextViewText(R.id.textView, "Hello");
                    }

                    // Instruct the widget manager to update the widget
                    appWidgetManager1.updateAppWidget( appWidgetId1, views);
                    handler.postDelayed(this, (5 * 1000));
                }
            }, (5 * 1000));


        }
    }




    //Getting data From Sql
    public void data(Context context){
        //database Access object
        DatabaseAccess databaseAccess = new DatabaseAccess(context, new SQLAssetsHelper(context));
        Cursor cursor = databaseAccess.viewData("TrueThoughts");
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Only column 0 is read; the other two Data fields are left empty.
                mdata.add(new Data(cursor.getString(0), "", ""));
            }

        } else {
            // The list stays empty on this path, which later breaks the random pick.
            Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();

        }
    }
}
