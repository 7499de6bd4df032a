/*
 * Runs on the list's message queue and loads the next page. Once loadedCount has reached
 * totalCount it instead stops paging and shows the final footer without a request; for example, 20
 * of 25 loaded asks for another page, while 25 of 25 stops.
 */
package com.zy.xab.adapter2;

class LoadMoreRunnable implements Runnable
{
    final BaseListFragment3 fragment;

    LoadMoreRunnable(BaseListFragment3 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void run()
    {
        if(fragment.loadedCount>=fragment.totalCount)
        {
            fragment.adapter.setHasMore(false);
            fragment.showFooterState(2);
            return;
        }
        fragment.pageIndex++;
        fragment.loadData();
    }
}
