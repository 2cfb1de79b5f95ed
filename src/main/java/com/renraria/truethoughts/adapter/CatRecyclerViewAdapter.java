/*
 * Shows category names from a caller-owned list of DataMain, one card per entry, with "Status" in
 * a name shown as "Thoughts". Binding resets the card to white and colours the text by position. A
 * click first reports the view and bound position to the single registered listener, if any, and
 * then recolours that card as a highlight using the same position tests.
 */
package com.renraria.truethoughts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.DataMain;

import java.util.List;

public class CatRecyclerViewAdapter  extends RecyclerView.Adapter<CatRecyclerViewAdapter.myViewHolder>{
    Context context;
    List<DataMain> mdata;
    RecyclerClickListener listener;




    public CatRecyclerViewAdapter(List<DataMain> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;

    }
    //click listener
    public void OnRecyclerItemClick(RecyclerClickListener listener){
        // Only one listener is kept; a later call replaces it, and passing null stops click
        // reports since the click handler checks for null first.
        this.listener = listener;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cat, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int position) {

        // replace() swaps every occurrence, so "Love Status" becomes "Love Thoughts";
        // getCategory() must not return null.
        String category = mdata.get(position).getCategory().replace("Status", "Thoughts");

        holder.categoryName.setText(category);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (listener != null){
                     // position is the value captured when this holder was bound, not looked up at
                     // click time.
                     listener.onClickListener(v,position);
                   }
                   // Position 0 turns yellow text on blue, 1 blue text on yellow, 3 black text on
                   // yellow, and 5 falls through to blue text on yellow.
                   if (position%2 == 0){

                       holder.categoryName.setTextColor(Color.YELLOW);
                       holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.blue));

                   }else if (position %3 == 1){

                       holder.categoryName.setTextColor(Color.BLUE);
                       holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow));
                   }else if(position %5 == 3){
                       holder.categoryName.setTextColor(Color.BLACK);
                       holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow));

                   }else {

                       holder.categoryName.setTextColor(Color.BLUE);
                       holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.yellow));
                   }


               }
           });
            // styling by position; a recycled card loses the highlight of an earlier click
            holder.cardView.setCardBackgroundColor(Color.WHITE);
            // Even positions are red; odd ones reach the later tests, so 1 is blue (remainder 1
            // mod 3), 3 black (remainder 3 mod 5) and 5 blue through the last branch.
            if (position%2 == 0){

                holder.categoryName.setTextColor(Color.RED);

            }else if (position %3 == 1){

                holder.categoryName.setTextColor(Color.BLUE);

            }else if(position %5 == 3){
                holder.categoryName.setTextColor(Color.BLACK);

            }else {

                holder.categoryName.setTextColor(Color.BLUE);

            }


    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    /**
     * Looks up the card and its label once per holder so each bind only sets text, colours and the
     * listener.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{
            TextView categoryName;
            CardView cardView;


            public myViewHolder(@NonNull View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView);
                categoryName = itemView.findViewById(R.id.textView);

            }

    }

    //click listener
    public interface RecyclerClickListener{
         void onClickListener(View v, int pos);
    }
}
