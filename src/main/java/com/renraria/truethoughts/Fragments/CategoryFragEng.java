/*
 * Shows a fixed list of English thought categories in a RecyclerView and opens TextActivity for
 * the one tapped. onCreateView builds a fresh list, fills it with EnglishCat and hands that same
 * list to the adapter. The click handler then reads the label back from that list by position.
 */
package com.renraria.truethoughts.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renraria.truethoughts.R;
import com.renraria.truethoughts.TextActivity;
import com.renraria.truethoughts.adapter.CatRecyclerViewAdapter;
import com.renraria.truethoughts.data.DataMain;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragEng extends Fragment {
    /**
     * Intent extra key for the category label, also used by CategoryFragment. The label is sent
     * exactly as stored, trailing space included.
     */
    public static final String CAT_NAME = "ThoughtName";
    RecyclerView recyclerView;
    CatRecyclerViewAdapter adapter;
    /**
     * EnglishCat appends to this list, which onCreateView makes anew each time.
     */
    List<DataMain> mdata = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        mdata = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is filled before the adapter is created, since no change notification follows.
        EnglishCat();

        adapter = new CatRecyclerViewAdapter(mdata, getActivity());
        recyclerView.setAdapter(adapter);

        adapter.OnRecyclerItemClick(new CatRecyclerViewAdapter.RecyclerClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(getContext(), TextActivity.class);
                intent.putExtra(CategoryFragment.CAT_LANG, "english");
                intent.putExtra(CAT_NAME, mdata.get(position).getCategory());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        return view;

    }


    /**
     * Relies on recyclerView already being bound in onCreateView, because it sets the layout
     * manager again. Each call appends eight more labels, each with an empty second field.
     */
    public  void EnglishCat() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mdata.add(new DataMain("True Thoughts ", ""));
        mdata.add(new DataMain("Confidence Thoughts ", ""));
        mdata.add(new DataMain("Positive Attitude Thoughts ", ""));
        mdata.add(new DataMain("Inspirational Thoughts ", ""));
        mdata.add(new DataMain("Success Thoughts ", ""));
        mdata.add(new DataMain("Happiness Thoughts ", ""));
        mdata.add(new DataMain("Good Morning Thoughts", ""));
        mdata.add(new DataMain("Good Night Thoughts", ""));
    }


}
