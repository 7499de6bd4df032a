/*
 * Releases the view references held by an AddOrEditApplyLoveFruitFragment. unbind clears the eight
 * view fields and detaches the click listener from chooseNameTypeView. It then drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class AddOrEditApplyLoveFruitFragmentUnbinder<T extends AddOrEditApplyLoveFruitFragment> implements Unbinder {
    private T target;
    View chooseNameTypeView;

    protected AddOrEditApplyLoveFruitFragmentUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearFields(target);
        // Nulling target is what makes a repeated unbind fail at the check above instead of
        // clearing the fields twice.
        target = null;
    }

    protected void clearFields(T target) {
        target.mNick = null;
        target.mUnitScore = null;
        target.mChooseNameType = null;
        target.mQuantity = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mPostCode = null;
        target.mRemark = null;
        // chooseNameTypeView must be assigned before unbind, or this line throws a
        // NullPointerException.
        chooseNameTypeView.setOnClickListener(null);
    }
}
