/*
 * Turns the quote into an image file on demand. The text comes in through the intent and is only
 * displayed; nothing is drawn until Save. Save copies the card at whatever size layout gave it, so
 * the image matches what is on screen.
 */
package com.renraria.truethoughts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shows the quote from the QUOTE extra on a card; Save draws the card into a JPEG under
 * Pictures/TrueThoughts and opens DetailViewActivity on it.
 */
public class EditActivity extends AppCompatActivity {

    CardView cardView;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        cardView = findViewById(R.id.cardView);
        textView = findViewById(R.id.textView);
        textView.setText(getIntent().getStringExtra(EditTextActivity.QUOTE));

        findViewById(R.id.saveBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pixel size as the card. Drawing into its canvas copies the card together
                // with its children.
                Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
                cardView.draw(new Canvas(bitmap));
                File myDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "TrueThoughts");
                // The result is ignored. An existing folder is fine, and a folder that cannot be
                // made shows up as an exception when the file is opened.
                myDir.mkdirs();
                // A millisecond timestamp gives each save its own name, such as
                // Quote_<millis>.jpg.
                File file = new File(myDir, "Quote_" + System.currentTimeMillis() + ".jpg");
                try {
                    OutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                } catch (Exception e) {
                    Toasty.error(EditActivity.this, "Image Not Saved. Try Again.").show();
                    // Returning here keeps the viewer from opening on a file that was not written.
                    return;
                }
                // The viewer reads the absolute path from the fileName extra. The new-task flag is
                // needed because the start goes through the application context, not the activity.
                startActivity(new Intent(getApplicationContext(), DetailViewActivity.class)
                        .putExtra("fileName", file.getAbsolutePath())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

}
