/*
 * Declares a single refresh method for components that can reload themselves.
 */
package com.zy.xab.widget;

public interface Refreshable {


    public void refresh();
}
