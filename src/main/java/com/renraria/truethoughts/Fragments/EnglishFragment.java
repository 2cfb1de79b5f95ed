package com.renraria.truethoughts.Fragments;

/**
 * Grid of the English status images, read from their own table.
 */
public class EnglishFragment extends HindiFragment {

    /**
     * Only the table differs. Layout, loading and taps all come from HindiFragment.
     */
    @Override
    protected String tableName() {
        return "EnglishStatus";
    }

}
