package com.a.a;

/**
 * Stand-in for an action-sheet library's listener as the app calls it (ProGuard name com.a.a.e),
 * written from adapter2/DeleteDialogListener. a(sheet, index): the button at index was chosen.
 * a(sheet, isCancel): the sheet closed, isCancel true when cancelled (cancel button, outside tap or
 * back) rather than closed by a choice.
 */
public interface e {

    void a(a_2 sheet, int index);

    void a(a_2 sheet, boolean isCancel);
}
