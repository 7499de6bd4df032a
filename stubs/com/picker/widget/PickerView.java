package com.picker.widget;

/**
 * Stand-in for the action sheet type handed to com.picker.widget.PickerCallback (a renamed copy of
 * an action-sheet library), written from the photo picker listeners, which only name the type. The
 * sheet itself is com.a.a.a_2.
 */
public interface PickerView {
}
