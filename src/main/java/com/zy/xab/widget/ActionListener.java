/*
 * Empty public interface that declares no methods and no constants.
 */
package com.zy.xab.widget;

public interface ActionListener {
}
