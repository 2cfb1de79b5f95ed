/*
 * Binds a caller-owned list of Data to quote cards, each showing the item's text and, when its
 * image string is not empty, the image loaded by Glide over a placeholder. Every bind hides the
 * progress bar, sets one-pixel margins on the card, attaches an entrance animation and routes a
 * tap on the card to the registered listener with the bound position. The listener must be set
 * through OnItemClickListener before any card is tapped, since the tap calls it without a null
 * check.
 */
package com.renraria.truethoughts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;

import java.util.List;

public class CreateQuoteAdapter extends RecyclerView.Adapter<CreateQuoteAdapter.myViewHolder> {
    Context context;
    List<Data> mdata ;
    int layout;
    RecyclerViewOnClickListener mListener;


    public void OnItemClickListener(RecyclerViewOnClickListener l){
        // Stores one listener; a later call replaces the earlier one.
        this.mListener = l;
    }


    public CreateQuoteAdapter(Context context, List<Data> mdata, int layout) {
        this.context = context;
        this.mdata = mdata;
        this.layout = layout;
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, final int position) {
        holder.progressBar.setVisibility(View.GONE);
        // The cast needs the card's parent to give it margin layout params; setMargins takes
        // pixels, so the gap is 1 px on each side whatever the screen density.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams();
        params.setMargins(1,1,1,1);
        String imgUrl = mdata.get(position).getImage();
        String text = mdata.get(position).getText();
        holder.textView.setText(text);
        // equals() is called on the image string, so getImage() must return a non-null value; an
        // empty string marks a text-only quote.
        if (!imgUrl.equals("")){
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgUrl).apply(RequestOptions.placeholderOf(R.drawable.custom_bg)).into(holder.imageView);
        }else {
            // Hidden here and shown again above when a recycled holder gets an item with an image.
            holder.imageView.setVisibility(View.GONE);
        }
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_trasition_animation));
        holder.itemView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale_animation));
        holder.itemView.setOnClickListener(v -> mListener.onClickListener(position));
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{
            ProgressBar progressBar;
            ImageView imageView;
            CardView cardView;
            TextView textView;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            progressBar = itemView.findViewById(R.id.progressBar);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);

        }
    }
    public interface RecyclerViewOnClickListener{
        void onClickListener( int position);
    }
}
