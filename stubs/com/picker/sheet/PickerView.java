package com.picker.sheet;

/**
 * Stand-in for the action sheet type handed to com.picker.sheet.PickerCallback (a renamed copy of
 * an action-sheet library), written from ui/fragment/AvatarPickListener, which only names the type.
 * The sheet itself is com.a.a.a_2.
 */
public interface PickerView {
}
