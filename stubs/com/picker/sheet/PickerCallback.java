package com.picker.sheet;

/**
 * Stand-in for an action sheet's listener (a renamed copy of an action-sheet library), written from
 * ui/fragment/AvatarPickListener, set through com.sheet.picker.PickerView's builder. onSelected gets
 * the index of the button chosen; onDismiss is called when the sheet closes, with true when it was
 * cancelled.
 */
public interface PickerCallback {

    void onSelected(PickerView picker, int index);

    void onDismiss(PickerView picker, boolean isCancel);
}
