/*
 * Shows a fixed category list for the "hindi" language and opens TextActivity for the one tapped.
 * The intent carries "hindi" under CAT_LANG and the label under CategoryFragEng.CAT_NAME. The list
 * is rebuilt on every onCreateView and filled before the adapter wraps it.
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

public class CategoryFragment extends Fragment {
    /**
     * Intent extra key for the language; CategoryFragEng also uses it and sends "english".
     */
    public static final String CAT_LANG = "catlang";
    RecyclerView recyclerView;
    CatRecyclerViewAdapter adapter;
    List<DataMain> mdata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        mdata = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        HindiCat();

        adapter = new CatRecyclerViewAdapter(mdata, getActivity());
        recyclerView.setAdapter(adapter);

        adapter.OnRecyclerItemClick(new CatRecyclerViewAdapter.RecyclerClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                Intent intent = new Intent(getContext(), TextActivity.class);
                intent.putExtra(CAT_LANG, "hindi");
                // position indexes mdata, the same list the adapter shows, so a tap maps to the
                // label in that row.
                intent.putExtra(CategoryFragEng.CAT_NAME, mdata.get(position).getCategory());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        return view;
    }

    /**
     * Adds nine labels, each with an empty second field. Labels reach TextActivity verbatim, so
     * spacing such as the double space in the last one is part of the value it receives.
     */
    private  void HindiCat() {
        mdata.add(new DataMain("True Thoughts", ""));
        mdata.add(new DataMain("Success Thoughts", ""));
        mdata.add(new DataMain("Inspirational Thoughts", ""));
        mdata.add(new DataMain("Love Thoughts", ""));
        mdata.add(new DataMain("Time Thoughts", ""));
        mdata.add(new DataMain("Happiness Thoughts",""));
        mdata.add(new DataMain("FriendShip Thoughts",""));
        mdata.add(new DataMain("Good Morning Thoughts", ""));
        mdata.add(new DataMain("Good Night  Thoughts",""));
    }

}
