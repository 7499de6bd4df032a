/*
 * Declares a callback interface with two no-argument action methods to implement.
 */
package com.zy.xab.widget;

public interface ActionCallback {

    public void onFirstAction();

    public void onSecondAction();
}
