/*
 * Pages through a list of Data by image, inflating one page per position, loading its image with
 * Glide over a placeholder and fading it in. Each page's root view is both added to the container
 * and returned as the key object, so isViewFromObject compares by equals and destroyItem removes
 * that same view. The no-argument constructor leaves the list null, so getCount would throw until
 * the two-argument constructor is used.
 */
package com.renraria.truethoughts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.data.Data;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;

    List<Data> mdata;

    public ViewPagerAdapter() {
    }

    public ViewPagerAdapter(List<Data> mdata, Context context) {
        this.mdata = mdata;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mdata.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_view_pager, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        String imgurl = mdata.get(position).getImage();
        Glide
                .with(context)
                .load(imgurl)
                .apply(RequestOptions.placeholderOf(R.drawable.splash_logo))
                .into(imageView);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        imageView.setAnimation(animation);
        // Index 0 inserts the page before the container's existing children.
        container.addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((CardView) object);
    }
}
