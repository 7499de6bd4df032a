/*
 * Click listener that the view binder of MyGetLoveVolunteerDetailFragment uses. The Butter Knife
 * base class filters rapid repeated clicks and then calls doClick, which passes the view to the
 * fragment's onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyGetLoveVolunteerDetailClickListener extends DebouncingOnClickListener {

    final MyGetLoveVolunteerDetailFragment$$ViewBinder binder;

    final MyGetLoveVolunteerDetailFragment fragment;

    MyGetLoveVolunteerDetailClickListener(MyGetLoveVolunteerDetailFragment$$ViewBinder binder,
                                          MyGetLoveVolunteerDetailFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
