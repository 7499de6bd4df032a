/*
 * Gives AddOrEditLoveFruitFragment a debounced click listener. The constructor records the binder
 * and fragment, and doClick delegates the tapped view to the fragment's onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced listener: it forwards to the fragment's onClick and drops repeated taps
 * that come too fast.
 */
class LoveFruitClickListener extends DebouncingOnClickListener {

    final AddOrEditLoveFruitFragment$$ViewBinder binder;
    /**
     * Dereferenced on each accepted tap, so a null fragment would throw inside doClick.
     */
    final AddOrEditLoveFruitFragment fragment;

    LoveFruitClickListener(AddOrEditLoveFruitFragment$$ViewBinder binder, AddOrEditLoveFruitFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }

}
