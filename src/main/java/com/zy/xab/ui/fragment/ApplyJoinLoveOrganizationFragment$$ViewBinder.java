/*
 * Looks up the join form's views in the source, casts them into the target fragment's fields, and
 * hooks the submit button's clicks to a listener that holds this binder and the target. The
 * returned unbinder keeps a reference to the submit button.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ApplyJoinLoveOrganizationFragment$$ViewBinder<T extends ApplyJoinLoveOrganizationFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass can supply a different unbinder; it is made first
    // so the clicked view can be stored in it.
    ApplyJoinUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mPicture = finder.castView(finder.findRequiredView(source, R.id.i4, "field 'mPicture'"), R.id.i4, "field 'mPicture'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'mName'"), R.id.f6, "field 'mName'");
    target.mJoinRequest = finder.castView(finder.findRequiredView(source, R.id.i5, "field 'mJoinRequest'"), R.id.i5, "field 'mJoinRequest'");
    view = finder.findRequiredView(source, R.id.i6, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = finder.castView(view, R.id.i6, "field 'mSubmit'");
    unbinder.view = view;
    view.setOnClickListener(new ApplyJoinClickListener(this, target));
    return unbinder;
  }

  protected ApplyJoinUnbinder<T> createUnbinder(T target) {
    return new ApplyJoinUnbinder<T>(target);
  }
}
