/*
 * Lets the user type or pick a quote and passes the text on to EditActivity. On start the
 * swipe-refresh spinner is shown and quote rows are read from a bundled SQLite table into mdata.
 * That list feeds a list view inside a bottom sheet, and tapping a row copies its text into the
 * editor. The done button forwards non-empty text under the QUOTE extra and closes this screen,
 * and back first closes an open sheet. mdata is shared by loading, refreshing and the row click
 * handler, so its positions must match the adapter's.
 */
package com.renraria.truethoughts;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.adapter.CreateQuoteAdapter;
import com.renraria.truethoughts.data.Data;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class EditTextActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra key used both to read the incoming text and to pass the final text on to EditActivity.
     */
    public static String QUOTE = "Quote";

    private EditText editText;
    private CardView doneBtn, selectQuotes;
    RecyclerView recyclerView;
    CoordinatorLayout coordinatorLayout;
    BottomSheetBehavior behavior;
    CreateQuoteAdapter adapter;
    private ArrayList<String> listImages;
    List<Data> mdata=new ArrayList<>();
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edittext);
        editText = findViewById(R.id.editText);
        doneBtn = findViewById(R.id.doneBtn);
        selectQuotes = findViewById(R.id.selectQuotes);

        // If no QUOTE extra was sent, getStringExtra gives null and the editor starts empty.
        editText.setText(getIntent().getStringExtra(QUOTE));

        View bottomSheet = findViewById(R.id.bottom_sheet);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        /* Init SwipeLayout */
        mSwipeRefreshLayout = findViewById(R.id.refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);


        /* Start showing the refresh animation and load the quotes */
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                LoadData();
            }
        });


        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        selectQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        });
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt=editText.getText().toString();
                // Only an empty string is refused; whitespace-only text passes this check.
                if (!txt.equals("")){
                    startActivity(new Intent(getApplicationContext(),EditActivity.class).putExtra(QUOTE,txt));
                    // finish removes this screen, so back from EditActivity does not return here.
                    finish();
                }else {
                    Toasty.warning(getApplicationContext(), "Enter Your Quote", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void LoadData() {
        SqlDataload("TrueThoughts");
    }


    /**
     * Reads every row of the given table and appends the first column of each as a Data text with
     * empty other fields. It then builds a new adapter over mdata and stops the spinner. Rows are
     * appended, not replaced, so callers clear mdata first to avoid duplicates, as onRefresh does.
     * The table name is also written to a static in SQLAssetsHelper before the helper is built.
     */
    public void SqlDataload(String TABLE_NAME) {
        SQLAssetsHelper.TABLE_NAME = TABLE_NAME;
        SQLAssetsHelper sqlOpenHelper = new SQLAssetsHelper(getApplicationContext());
        DatabaseAccess db = new DatabaseAccess(getApplicationContext(), sqlOpenHelper);
        Cursor res = db.viewData(TABLE_NAME);
        if (res != null && res.getCount() > 0) {
            while (res.moveToNext()) {
                String txt = res.getString(0);
                mdata.add(new Data(txt, "", ""));
            }
        } else {
            // Shown both when the cursor is null and when the table has no rows; the adapter is
            // still built and the spinner still stopped below.
            Toast.makeText(this, "Failed.", Toast.LENGTH_SHORT).show();
        }
        if (res != null) res.close();
        adapter = new CreateQuoteAdapter(this, mdata,0);
        recyclerView.setAdapter(adapter);
        adapter.OnItemClickListener(new CreateQuoteAdapter.RecyclerViewOnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Position indexes mdata, the same list the adapter was given.
                editText.setText(mdata.get(position).getText());
            }
        });
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onBackPressed() {
        // Back only closes an open sheet; a second press then leaves the screen.
        if (behavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED || behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else
            super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying empties the visible list before LoadData rebuilds it.
        mdata.clear();
        adapter.notifyDataSetChanged();
        LoadData();
    }
}
