/*
 * Bare host activity whose whole content view is an ImageGridFragment; onActivityResult only
 * forwards to super.
 */
package com.zy.xab.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.zy.xab.ui.im.fragment.ImageGridFragment;

public class ImageGridActivity extends FragmentActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag lookup stops a second fragment being added on recreation, because the fragment
        // manager restores the earlier one from savedInstanceState.
        if (getSupportFragmentManager().findFragmentByTag("ImageGridActivity") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            fragmentTransaction.add(android.R.id.content, new ImageGridFragment(),
                    "ImageGridActivity");
            fragmentTransaction.commit();
        }
    }

}
