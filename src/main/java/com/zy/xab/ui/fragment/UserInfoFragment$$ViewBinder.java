/*
 * Binds UserInfoFragment's views for ButterKnife. bind delegates to bindViews, which looks up each
 * annotated view by id in the source and casts it into the matching field on the target. It then
 * finds each clickable row, records it on the unbinder from createHolder, and gives it a forwarder
 * built with this binder and the target. The returned unbinder holds every clickable view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;
import com.zy.xab.widget.EmptyLayout;

public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The holder is created first so each clickable view can be recorded on it as it is found.
    UserInfoFragmentUnbinder<T> unbinder = createHolder(target);

    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // and castView casts to the field's declared type, so a layout and id mismatch fails here at
    // bind time rather than later.
    target.mPortrait = finder.castView(finder.findRequiredView(source, R.id.m6, "field 'mPortrait'"), R.id.m6, "field 'mPortrait'");
    target.mNick = finder.castView(finder.findRequiredView(source, R.id.hf, "field 'mNick'"), R.id.hf, "field 'mNick'");
    target.mLoginName = finder.castView(finder.findRequiredView(source, R.id.m9, "field 'mLoginName'"), R.id.m9, "field 'mLoginName'");
    target.mSex = finder.castView(finder.findRequiredView(source, R.id.m8, "field 'mSex'"), R.id.m8, "field 'mSex'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.js, "field 'mPhone'"), R.id.js, "field 'mPhone'");
    target.mAddress = finder.castView(finder.findRequiredView(source, R.id.jt, "field 'mAddress'"), R.id.jt, "field 'mAddress'");
    target.mSignature = finder.castView(finder.findRequiredView(source, R.id.mc, "field 'mSignature'"), R.id.mc, "field 'mSignature'");
    target.mIndustry = finder.castView(finder.findRequiredView(source, R.id.me, "field 'mIndustry'"), R.id.me, "field 'mIndustry'");
    target.mPersonalSkills = finder.castView(finder.findRequiredView(source, R.id.mg, "field 'mPersonalSkills'"), R.id.mg, "field 'mPersonalSkills'");
    target.mRealName = finder.castView(finder.findRequiredView(source, R.id.mj, "field 'mRealName'"), R.id.mj, "field 'mRealName'");
    target.mDescription = finder.castView(finder.findRequiredView(source, R.id.d4, "field 'mDescription'"), R.id.d4, "field 'mDescription'");
    target.mErrorLayout = finder.castView(finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'"), R.id.error_layout, "field 'mErrorLayout'");

    // Click targets are looked up separately from fields. R.id.hf is both the mNick field and a
    // click target, while the portrait click goes to R.id.m5, not the m6 image view.
    View view;
    view = finder.findRequiredView(source, R.id.m5, "method 'onClick'");
    unbinder.portraitView = view;
    view.setOnClickListener(new PortraitClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.hf, "method 'onClick'");
    unbinder.nickView = view;
    view.setOnClickListener(new NickClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.m7, "method 'onClick'");
    unbinder.sexView = view;
    view.setOnClickListener(new SexClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.m_, "method 'onClick'");
    unbinder.phoneView = view;
    view.setOnClickListener(new PhoneClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.ma, "method 'onClick'");
    unbinder.addressView = view;
    view.setOnClickListener(new AddressClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.mb, "method 'onClick'");
    unbinder.signatureView = view;
    view.setOnClickListener(new SignatureClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.md, "method 'onClick'");
    unbinder.industryView = view;
    view.setOnClickListener(new IndustryClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.mf, "method 'onClick'");
    unbinder.skillsView = view;
    view.setOnClickListener(new SkillsClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.mh, "method 'onClick'");
    // R.id.mh also gets a forwarder, but the fragment's onClick switch has no case for it.
    unbinder.rowView = view;
    view.setOnClickListener(new RowClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.mi, "method 'onClick'");
    unbinder.realNameView = view;
    view.setOnClickListener(new RealNameClickForwarder(this, target));

    view = finder.findRequiredView(source, R.id.ls, "method 'onClick'");
    unbinder.descriptionView = view;
    view.setOnClickListener(new DescriptionClickForwarder(this, target));

    return unbinder;
  }

  /**
   * Overriding this lets a subclass return its own UserInfoFragmentUnbinder while bindViews keeps
   * the same lookups.
   */
  protected UserInfoFragmentUnbinder<T> createHolder(T target) {
    return new UserInfoFragmentUnbinder<T>(target);
  }
}
