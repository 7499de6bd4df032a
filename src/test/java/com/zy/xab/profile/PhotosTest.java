/*
 * Robolectric tests for the two full-screen picture activities, each built by hand from the intent
 * the previous screen started. One test issues a certificate on CharityServer for the logged-in
 * member and opens the profile through AppRouter.startUserDetail. It then follows the certificate
 * tap into XabPhotosActivity. The other opens the wish list, finds the wish with two pictures and
 * follows it into ImageGalleryActivity, checking paging, saving and closing.
 */
package com.zy.xab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;
import com.zy.xab.media.ImageGalleryActivity;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.XabPhotosActivity;
import com.zy.xab.widget.TouchImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.CharityServer;

/** J50 photos full-screen: one picture (XabPhotosActivity) and a slider of pictures (ImageGalleryActivity). */
@RunWith(XabTestRunner.class)
public class PhotosTest {

  @Test public void myCertificateOpensFullScreenAndATapClosesIt() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    // The certificate url is set on the server before the profile opens, so the profile must pass
    // exactly this url on.
    CharityServer.get().issueCertificate(me.getId(), CharityServer.BASE + "/files/orange");
    // Started from the application context, the intent is read from the application's shadow and
    // then used to build DetailActivity.
    AppRouter.startUserDetail(RuntimeEnvironment.getApplication(), me);
    Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity profile = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
    TestSupport.settle(1000);
    Steps.tap(profile.findViewById(R.id.pe));
    TestSupport.settle(800);

    Intent shown = shadowOf(profile).getNextStartedActivity();
    assertEquals(CharityServer.BASE + "/files/orange", shown.getStringExtra("url"));
    Activity photo = Robolectric.buildActivity(XabPhotosActivity.class, shown).setup().get();
    TestSupport.settle(1000);
    TouchImageView picture = Steps.find(photo.getWindow().getDecorView(), TouchImageView.class);
    assertEquals(View.VISIBLE, picture.getVisibility());
    // A BitmapDrawable shows that a picture was decoded and set, not only that the view was made
    // visible.
    assertTrue(picture.getDrawable() instanceof BitmapDrawable);
    Steps.tap(picture);
    assertTrue(photo.isFinishing());
  }

  @Test public void aWishsPicturesOpenInTheGalleryWhichSavesAndCloses() throws Exception {
    Activity wishes = Steps.open(SimpleBackPage.LOVE_WISH);
    TestSupport.settle(1500);
    RecyclerView list = Steps.find(wishes.getWindow().getDecorView(), RecyclerView.class);
    // An explicit 1000 by 3000 layout makes the list create its rows so that getChildAt can reach
    // them.
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1000, 3000);
    // the seed's wish with two pictures
    View wish = null;
    // The loop keeps the last laid-out row that contains the wish title; the tap below needs such
    // a row.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (Steps.withText(list.getChildAt(i), "为留守儿童添置图书") != null) {
        wish = list.getChildAt(i);
      }
    }
    Steps.tap(wish.findViewById(R.id.jk));

    Intent shown = shadowOf(wishes).getNextStartedActivity();
    assertEquals(2, shown.getStringArrayExtra("images").length);
    Activity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, shown).setup().get();
    TestSupport.settle(1000);
    View screen = gallery.getWindow().getDecorView();
    ViewPager pager = Steps.find(screen, ViewPager.class);
    assertEquals(2, pager.getAdapter().getCount());
    // The counter shows position over total: 1/2 on the first page, then 2/2 after moving to index
    // 1 without animation.
    assertTrue(Steps.withText(screen, "1/2") != null);
    pager.setCurrentItem(1, false);
    Steps.idle();
    assertTrue(Steps.withText(screen, "2/2") != null);

    Steps.tapText(screen, "保存");
    String saved = Steps.toast();
    assertTrue(saved, saved.startsWith("图片已保存至"));
    // The toast ends with the saved file's path, so cutting off the fixed prefix gives that path,
    // and a nonzero length shows bytes were written.
    assertTrue(new File(saved.substring("图片已保存至".length())).length() > 0);
    Steps.tap(pager.getChildAt(0));
    assertTrue(gallery.isFinishing());
  }
}
