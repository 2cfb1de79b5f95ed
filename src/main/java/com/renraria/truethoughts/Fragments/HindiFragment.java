/*
 * Builds a two-column grid of status images from one database table and opens the full-screen
 * viewer on a tap. onCreateView resets the list, attaches the grid and calls SqlDataload with the
 * table that tableName() returns, so a subclass such as EnglishFragment changes only the table.
 * SqlDataload fills the shared list from the cursor. It then gives that same list to the adapter
 * and to every tap, so the viewer receives all the images plus the tapped position.
 */
package com.renraria.truethoughts.Fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.ImageViewActivity;
import com.renraria.truethoughts.R;
import com.renraria.truethoughts.adapter.RecyclerViewAdapter;
import com.renraria.truethoughts.data.Data;

import java.util.ArrayList;

/**
 * Grid of the Hindi status images; a tap opens ImageViewActivity on the tapped image.
 */
public class HindiFragment extends Fragment {

    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
    ArrayList<Data> mdata;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A fresh list for each view, so recreating the view does not append to rows from an
        // earlier load.
        mdata = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        SqlDataload(tableName());
        return view;
    }

    /**
     * The status table this page reads; EnglishFragment reads its own.
     */
    protected String tableName() {
        return "HindiStatus";
    }

    public void SqlDataload(String TABLE_NAME) {
        DatabaseAccess access = new DatabaseAccess(getActivity(), new SQLAssetsHelper(getActivity()));
        Cursor cursorData = access.viewData(TABLE_NAME);
        // A null or empty cursor shows a toast, and the grid still gets an adapter, over an empty
        // list.
        if (cursorData != null && cursorData.getCount() > 0) {
            while (cursorData.moveToNext()) {
                // Only column 0 is read: the image address.
                mdata.add(new Data("", cursorData.getString(0), ""));
            }
        } else
            Toast.makeText(getActivity(), "Failed.", Toast.LENGTH_SHORT).show();

        adapter = new RecyclerViewAdapter(getActivity(), mdata, R.layout.item_view);
        recyclerView.setAdapter(adapter);
        adapter.OnItemClickListener(new RecyclerViewAdapter.RecyclerViewOnClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getContext(), ImageViewActivity.class);
                intent.putParcelableArrayListExtra("mdata", mdata);
                // The viewer gets the whole list and starts at this index. For example, tapping
                // the second cell sends fileNo 1.
                intent.putExtra("fileNo", position);
                startActivity(intent);
            }
        });
    }

}
