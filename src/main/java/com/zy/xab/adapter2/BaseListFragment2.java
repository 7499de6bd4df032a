/*
 * Adds keyword search to the paged list. Preparing the menu wires the search item's SearchView to
 * a KeywordQueryListener, whose submit stores the keyword and reloads, and clearSearch resets both
 * the keyword and the box.
 */
package com.zy.xab.adapter2;

import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.zy.xab.R;

/**
 * A paged list filtered by keyword. The search item (R.id.qs) of menu j submits the keyword.
 */
public abstract class BaseListFragment2<T> extends BaseListFragment<T>
{
    /**
     * Goes into the request parameters, so it is never null.
     */
    protected String keyword = "";
    private SearchView searchView;

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.qs);
        if (item != null)
        {
            searchView = (SearchView) item.getActionView();
            // Runs on every menu preparation, so a new listener replaces the one set before.
            searchView.setOnQueryTextListener(new KeywordQueryListener(this));
        }
    }

    public void clearSearch()
    {
        // The keyword is emptied first because setQuery fires onQueryTextChange with "", and the
        // listener calls clearSearch again only while the keyword is non-empty, so this order
        // prevents a loop.
        keyword = "";
        if (searchView != null)
        {
            searchView.setQuery("", false);
        }
        refresh();
    }
}
