package com.picker.widget;

/**
 * Stand-in for an action sheet's listener (a renamed copy of an action-sheet library), written from
 * ui/fragment/{License,FrontPhoto,BackPhoto,Image,Logo}PickerListener, which com.a.a.a_2's builder
 * takes. onOptionSelected gets the index of the button chosen; onOptionToggled is called when the
 * sheet closes, with true when it was cancelled.
 */
public interface PickerCallback {

    void onOptionSelected(PickerView view, int index);

    void onOptionToggled(PickerView view, boolean selected);
}
