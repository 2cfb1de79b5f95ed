/*
 * The first-start flag lives in private preferences named after the package, so it persists across
 * restarts of the app. The pager and tab strip are linked only after the adapter is set. The menu
 * maps three item ids to activities and leaves every other item to the superclass.
 */
package com.renraria.truethoughts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renraria.truethoughts.AppIntro.IntroActivity;
import com.renraria.truethoughts.Fragments.CategoryFragEng;
import com.renraria.truethoughts.Fragments.CategoryFragment;
import com.renraria.truethoughts.Fragments.PopularFragment;

/**
 * Launcher screen: tabs for the Hindi and English categories and the popular quotes, and a menu
 * to the other screens. The intro opens over it on the first start only.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        if (preferences.getBoolean("firstStart", true)) {
            // The flag is written before the intro starts, so a later onCreate, for example after
            // rotation, does not open it again. apply() saves in the background, but later reads
            // in this process already see false.
            preferences.edit().putBoolean("firstStart", false).apply();
            startActivity(new Intent(getApplicationContext(), IntroActivity.class));
        }

        ViewPager viewPager = findViewById(R.id.view_pager);
        // Each page is given by its tab title and fragment class. The order here is the tab order,
        // with Hindi at position 0.
        FragmentPagerItems pages = FragmentPagerItems.with(MainActivity.this)
                .add("Hindi", CategoryFragment.class)
                .add("English", CategoryFragEng.class)
                .add("Popular", PopularFragment.class)
                .create();
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages));
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // The tab strip builds its tabs from the pager's adapter, so it is linked once the adapter
        // is set.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_images) {
            startActivity(new Intent(getApplicationContext(), ImageActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_write) {
            startActivity(new Intent(getApplicationContext(), EditTextActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_contact) {
            startActivity(new Intent(getApplicationContext(), DevelopersActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
