/*
 * Bridges a SearchView and a BaseListFragment2. Only a submit changes the keyword, and an emptied
 * box routes through clearSearch.
 */
package com.zy.xab.adapter2;

import android.support.v7.widget.SearchView;

/**
 * A submitted query becomes the list's keyword and reloads the first page.
 */
class KeywordQueryListener implements SearchView.OnQueryTextListener
{
    final BaseListFragment2 fragment;

    KeywordQueryListener(BaseListFragment2 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        fragment.keyword=query;
        fragment.refresh();
        // Returning false leaves SearchView's own submit handling to run as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // An emptied box (cleared, or the search view closed) brings back the whole list.
        if (newText.isEmpty() && !fragment.keyword.isEmpty())
        {
            // For example, with keyword "abc" and the box cleared, this resets the list; typing
            // without submitting changes nothing.
            fragment.clearSearch();
        }
        return false;
    }
}
