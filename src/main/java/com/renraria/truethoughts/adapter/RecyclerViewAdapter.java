/*
 * Shows a caller-owned list of Data as image cards, each loading the item's image string through
 * Glide with a placeholder and fading it in. Every bind hides the card's progress bar and makes a
 * tap on the image, not the whole card, report the bound position to the registered listener. That
 * listener is called without a null check, so OnItemClickListener must be called before any image
 * is tapped.
 */
package com.renraria.truethoughts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.myViewHolder> {
    Context context;
    List<Data> mdata;
    int layout;
    RecyclerViewOnClickListener mListener;


    public void OnItemClickListener(RecyclerViewOnClickListener l){
        // Only one listener is kept; a later call replaces it.
        this.mListener = l;
    }


    public RecyclerViewAdapter(Context context, List<Data> mdata, int layout) {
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
    public void onBindViewHolder(@NonNull myViewHolder holder, final int i) {
        holder.progressBar.setVisibility(View.GONE);
            // The placeholder shows until Glide finishes, and a new load into the same ImageView
            // replaces any earlier one when a holder is recycled.
            Glide.with(context).load(mdata.get(i).getImage()).apply(RequestOptions.placeholderOf(R.drawable.placeholder)).into(holder.imageView);
        holder.imageView.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // i is the position captured when the holder was bound.
                   mListener.onClickListener(i);
               }
           });
    }

    @Override
    public int getItemCount() {
        return mdata.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder{
            ProgressBar progressBar;
            ImageView imageView;
        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            imageView = itemView.findViewById(R.id.imageView);

        }
    }
    public interface RecyclerViewOnClickListener{
        void onClickListener( int position);
    }
}
