/*
 * Shows a screen whose one button opens a mail composer addressed to a fixed support address with
 * a placeholder subject and body. It first tries a chooser limited to email apps, then falls back
 * to a mailto intent.
 */
package com.renraria.truethoughts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class DevelopersActivity extends AppCompatActivity {

    Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developers);

        findViewById(R.id.aboutBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[] { "support@mail.example" });
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Of Email");
                intent.putExtra(Intent.EXTRA_TEXT, "body Of Email");
                try {
                    startActivity(Intent.createChooser(intent, "Send Mail Via :-"));

                } catch (Exception e) {
                    // Fallback when the chooser cannot start: a mailto URI typed as text/plain,
                    // launched directly, with no catch around this second attempt.
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Of Email");
                    intent.putExtra(Intent.EXTRA_TEXT, "body Of Email");
                    intent.setDataAndType(Uri.parse("mailto:support@mail.example"),
                            "text/plain");
                    startActivity(intent);
                }
            }

        });

    }


}
