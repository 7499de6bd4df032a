/*
 * Lets a list ask its owner to fetch the next page.
 */
package com.zy.xab.adapter2;

public interface LoadMoreListener
{
    public void onLoadMore();
}
