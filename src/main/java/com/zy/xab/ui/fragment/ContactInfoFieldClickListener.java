/*
 * Click listener installed by the contact-info view binder. Butter Knife's
 * DebouncingOnClickListener drops repeat clicks that come in quick succession, and each accepted
 * click is passed unchanged to the fragment's onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoFieldClickListener extends DebouncingOnClickListener {
  final LoveVolunteerContactInfoFragment$$ViewBinder binder;
  final LoveVolunteerContactInfoFragment fragment;

  ContactInfoFieldClickListener(LoveVolunteerContactInfoFragment$$ViewBinder binder, LoveVolunteerContactInfoFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
