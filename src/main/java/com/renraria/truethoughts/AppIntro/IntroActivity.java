/*
 * Runs a three-slide walkthrough on an AppIntro pager, with the slides added in order and a skip
 * button, page indicator, hidden status bar and light vibration enabled. Skip closes this screen
 * without opening anything. Done starts MainActivity and then finishes, so Back from the main
 * screen does not return to the slides.
 */
package com.renraria.truethoughts.AppIntro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.renraria.truethoughts.MainActivity;

public class IntroActivity extends AppIntro {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSlide(new OneFragment());
        addSlide(new TwoFragment());
        addSlide(new ThreeFragment());

        // OPTIONAL METHODS
        // Override bar/separator color.
        setBarColor(Color.parseColor("#3F51B5"));
        setSeparatorColor(Color.parseColor("#2196F3"));

        showSkipButton(true);
        showPagerIndicator(true);
        showStatusBar(false);
        setProgressButtonEnabled(true);
        setVibrate(true);
        setVibrateIntensity(30);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        // The intent is built from the current slide's context rather than from this activity, so
        // it needs that fragment to still be attached.
        Intent intent = new Intent(currentFragment.getContext(), MainActivity.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

}
