/*
 * Supplies quote rows to a list view from a caller-owned list of Data, reading that same list on
 * every call rather than a copy. getView inflates a row only when no recycled view is given, then
 * fills it with the trimmed quote, a copy button and a card colour picked from the row's position.
 * The copy button writes the quote to the system clipboard and shows a success or error toast
 * depending on whether the clipboard then holds text.
 */
package com.renraria.truethoughts.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class Adapter extends BaseAdapter {
    private Context context;
    private List<Data> data;
    InterstitialAd interstitialAd;
    Typeface font;



    public Adapter(List<Data> data, Context context) {
        this.data = data;
        this.context = context;

    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids follow positions and are not tied to a
        // particular quote.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused as they are; the card colour is reset by the branches below,
        // and the text colour, which the last branch turns black, by the line before them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item, parent, false);
        }

        TextView statusTextView = convertView.findViewById(R.id.statusTextView);
        ImageView copyBtn = convertView.findViewById(R.id.copyBtn);
        CardView cardView = convertView.findViewById(R.id.cardView);

        // trim() requires every Data entry to have non-null text; the trimmed value is both shown
        // and copied.
        final String sharingText = data.get(position).getText().trim();

        statusTextView.setText(sharingText);

        //On click listener
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed quote captured for this row when the listener was set.
                clipboard.setText(sharingText);
                if (clipboard.getText() != null){
                    Toasty.success(context, "Text Copied").show();
                }else {
                    Toasty.error(context, "Text Not  Copied").show();

                }

            }

        });

        statusTextView.setTextColor(Color.WHITE);
        // Branches are tried in order, so the later tests only see odd positions: 0 gives light
        // red, 1 and 7 (remainder 1 mod 3) the blue resource, 3 and 23 (remainder 3 mod 5)
        // Color.BLUE, and 5 or 9 fall through to yellow with black text.
        if (position%2 == 0){
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.lightRed));

        }else if (position%3 == 1){

            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.blue));

        }else if (position%5 == 3){

            cardView.setCardBackgroundColor(Color.BLUE);

        }else {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow));
            statusTextView.setTextColor(Color.BLACK);

        }
        return convertView;
    }


}
