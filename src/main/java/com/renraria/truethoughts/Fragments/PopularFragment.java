/*
 * Fills a list with one text column from every row of the TrueThoughts table, in random order, and
 * shows it through LiveRecyclerAdapter. Loading runs synchronously inside onCreateView. A new
 * helper and DatabaseAccess are made, the cursor is copied into Data objects, and then both cursor
 * and helper are closed before the adapter is attached.
 */
package com.renraria.truethoughts.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.adapter.LiveRecyclerAdapter;
import com.renraria.truethoughts.data.Data;

import java.util.ArrayList;
import java.util.List;

public class PopularFragment extends Fragment {

    RecyclerView recyclerView;
    LiveRecyclerAdapter adapter;
    ProgressBar progressBar;
    List<Data> mdata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_popular, container, false);
        mdata = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SqlDataload("TrueThoughts");

        return view;
    }

    public void SqlDataload(String TABLE_NAME) {
        // viewData sets this too; both write the shared static that other queries read.
        SQLAssetsHelper.TABLE_NAME = TABLE_NAME;
        SQLAssetsHelper sqlAssetsHelper = new SQLAssetsHelper(getActivity());
        DatabaseAccess access = new DatabaseAccess(getActivity(), sqlAssetsHelper);

        Cursor cursorData = access.viewData(TABLE_NAME);

        // With no cursor or zero rows, a "Failed." toast shows and an empty list still reaches the
        // adapter.
        if (cursorData != null && cursorData.getCount() > 0) {
            while (cursorData.moveToNext()) {
                // Only column 0 is kept; the other two Data fields are empty strings.
                mdata.add(new Data(cursorData.getString(0),"",""));

            }
        } else
        Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();
        // Closing here does not affect the list, because the rows were already copied into mdata.
        if (cursorData != null) cursorData.close();
        sqlAssetsHelper.close();

        adapter = new LiveRecyclerAdapter(mdata, getActivity());
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }

}
