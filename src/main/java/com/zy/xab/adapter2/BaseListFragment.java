package com.zy.xab.adapter2;

/**
 * A paged list; all the paging lives in BaseListFragment3.
 */
public abstract class BaseListFragment<T> extends BaseListFragment3<T>
{
}
