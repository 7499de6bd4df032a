/*
 * General host that shows one fragment page chosen by an int extra. initFragment reads
 * BUNDLE_KEY_PAGE unless pageValue is already set. showPage then maps that value to a
 * SimpleBackPage, creates its fragment class, passes the BUNDLE_KEY_ARGS bundle as arguments and
 * puts the fragment into the container. The title comes from the page, or, when the page has none,
 * from a display title in those arguments.
 */
package com.zy.xab.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;

import java.lang.ref.WeakReference;

public class SimpleBackActivity extends BaseActivity {

  private SimpleBackPage page;
  private Bundle args;

  /**
   * A weak reference, so this activity does not keep the fragment alive after the fragment manager
   * drops it.
   */
  protected WeakReference<Fragment> fragmentRef;

  /**
   * -1 means no page has been chosen yet; a subclass that presets it ignores the intent extra.
   */
  protected int pageValue = -1;

  @Override protected int getLayoutId() {
    return R.layout.ac;
  }

  @Override protected boolean showBackButton() {
    return true;
  }

  @Override protected int getTitleRes() {
    int titleRes;
    // A title resource of 0 means the page has none; the text is then set directly on titleView
    // and 0 is returned.
    if (page.getTitle() != 0) {
      titleRes = page.getTitle();
    } else {
      // This reads the bundle that showPage stored, so it depends on showPage having run first.
      String title = args.getString("BUNDLE_KEY_DISPLAY_TITLE", "");
      if (!title.equals("")) {
        titleView.setText(title);
      } else {
        titleView.setText("");
      }
      titleRes = 0;
    }
    return titleRes;
  }

  @Override public void onClick(View v) {

  }

  @Override
  protected void initFragment(Bundle savedInstanceState) {
    super.initFragment(savedInstanceState);

    Intent intent = getIntent();

    // Example: launched with BUNDLE_KEY_PAGE set to 3 while pageValue is still -1, pageValue
    // becomes 3; without that extra it becomes 0.
    if (this.pageValue == -1) {
      this.pageValue = intent.getIntExtra("BUNDLE_KEY_PAGE", 0);
    }

    this.showPage(this.pageValue, getIntent());
  }

  /**
   * show page fragment
   *
   * @param pageValue
   *            SimpleBackPage value
   * @param args
   *            arguments
   */
  protected void showPage(int pageValue, Intent args) {
    if (args == null) {
      throw new RuntimeException("you must provide a page info to display");
    }
    // A null page for an unknown value is turned into an IllegalArgumentException right below.
    page = SimpleBackPage.getPageByValue(pageValue);
    if (page == null) {
      throw new IllegalArgumentException("can not find page by value:"
          + pageValue);
    }
    try {
      // newInstance needs a public no-argument constructor; any failure in this block is logged
      // and rethrown as IllegalArgumentException.
      Fragment fragment = (Fragment) page.getClz().newInstance();
      this.args = args.getBundleExtra("BUNDLE_KEY_ARGS");
      if (this.args != null) {
        fragment.setArguments(this.args);
      }

      FragmentTransaction trans = getSupportFragmentManager()
          .beginTransaction();
      // replace removes any fragment already in the container, so a later call to showPage swaps
      // the page.
      trans.replace(R.id.cl, fragment,
          "FLAG_TAG");
      // Allowing state loss lets the commit go through even after the activity's state was saved,
      // though the change may then be missing when that state is restored.
      trans.commitAllowingStateLoss();

      fragmentRef = new WeakReference<Fragment>(fragment);// fragment weak
      // reference

    } catch (Exception e) {
      e.printStackTrace();
      throw new IllegalArgumentException("generate fragment error. by value:"
          + pageValue);
    }
  }
}
