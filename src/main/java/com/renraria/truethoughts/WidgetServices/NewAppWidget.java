package com.renraria.truethoughts.WidgetServices;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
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

    //List of data
    List<Data> mdata;
    //Ids
    public static int widgetId ;
    //The running text loop of each widget id, and the handler they run on
    static final SparseArray<Runnable> loops = new SparseArray<>();
    static final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The list is rebuilt on every update, so each update reloads all rows from the database.
        mdata = new ArrayList<>();
        data(context);
        for (int appWidgetId : appWidgetIds) {
            // This static field holds only the last id in the array once the loop ends, and it is
            // shared by every instance.
            widgetId = appWidgetId;

            //Opens the MainActivity on click
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("ID", widgetId);
            // The widget id as request code gives each widget its own PendingIntent, with its own
            // "ID" extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_widget);
            views.setOnClickPendingIntent(R.id.textView, pendingIntent);

            // Each update replaces this widget's self-repeating runnable, run every 5 seconds.
            handler.removeCallbacks(loops.get(appWidgetId));
            Runnable loop = new Runnable() {
                @Override
                public void run() {
                    // Show a random quote, or "Hello" when there is none
                    String quote = null;
                    if (mdata.size() > 0) {
                        int randomInt = new Random().nextInt(mdata.size());
                        quote = mdata.get(randomInt).getText();
                    }
                    if (quote != null) {
                        views.setTextViewText(R.id.textView, quote);
                    } else {
                        views.setTextViewText(R.id.textView, "Hello");
                    }

                    // Instruct the widget manager to update the widget
                    appWidgetManager.updateAppWidget( appWidgetId, views);
                    handler.postDelayed(this, (5 * 1000));
                }
            };
            loops.put(appWidgetId, loop);
            handler.postDelayed(loop, (5 * 1000));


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
            // The list stays empty on this path, and the widget then shows "Hello".
            Toast.makeText(context, "Failed.", Toast.LENGTH_SHORT).show();

        }
        if (cursor != null) cursor.close();
    }
}
