/*
 * Supplies the first intro slide by inflating fragment_one unattached, because the fragment
 * framework adds the returned view to its container itself.
 */
package com.renraria.truethoughts.AppIntro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renraria.truethoughts.R;

public class OneFragment extends Fragment {
    public OneFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one, container, false);
    }
}
