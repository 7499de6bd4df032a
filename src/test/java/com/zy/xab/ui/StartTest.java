/*
 * Runs the launcher sequence with native graphics. A first SplashActivity opens GuideActivity.
 * Once advertising.png exists in the files dir, moving the guide to page 4 and tapping R.id.mk
 * opens AdvertisingActivity, which then opens MainActivity. A second splash goes straight to the
 * advert. After the image is deleted, a third splash saves it again. next advances the main
 * looper's clock so delayed starts fire, then returns the activity's next started intent.
 */
package com.zy.xab.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * J01: the start sequence from the launcher, against the stand-in backend that serves an advert.
 * Real graphics, as on a phone: they refuse to save a bitmap that was recycled.
 */
@RunWith(XabTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  private static Intent next(Activity shown) {
    // Moves the clock 4 seconds forward and runs everything posted with a delay up to then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    return shadowOf(shown).getNextStartedActivity();
  }

  private static void assertOpens(Class<?> expected, Intent intent) {
    // Compares class names, because the intent's component holds a name rather than a class.
    assertEquals(expected.getName(), intent.getComponent().getClassName());
  }

  @Test public void firstStartShowsGuideAndLaterStartSkipsIt() throws Exception {
    Intent guide = next(Robolectric.setupActivity(SplashActivity.class));
    assertOpens(GuideActivity.class, guide);

    GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
    File advertImage = new File(activity.getFilesDir(), "advertising.png");
    // Polls up to 100 times at 100 ms, about 10 seconds in all, and stops as soon as the image
    // file exists.
    for (int i = 0; i < 100 && !advertImage.exists(); i++) {
      TestSupport.settle(100);
    }
    // Jumps to page index 4 without animation before R.id.mk is tapped.
    activity.mViewPager.setCurrentItem(4, false);
    activity.findViewById(R.id.mk).performClick();
    // the splash saved the backend's advert image, so the advert shows before the main page
    Intent advert = shadowOf(activity).getNextStartedActivity();
    assertOpens(AdvertisingActivity.class, advert);
    assertOpens(MainActivity.class,
        next(Robolectric.buildActivity(AdvertisingActivity.class, advert).setup().get()));

    // With the image already saved and the guide done, the next start opens the advert directly.
    assertOpens(AdvertisingActivity.class, next(Robolectric.setupActivity(SplashActivity.class)));

    // with the advert gone (清除缓存 removes it), a later start saves it again
    advertImage.delete();
    // Only its side effect, saving the image again, is checked.
    Robolectric.setupActivity(SplashActivity.class);
    for (int i = 0; i < 100 && !advertImage.exists(); i++) {
      TestSupport.settle(100);
    }
    assertTrue(advertImage.exists());
  }
}
