/*
 * Holds the path of the app's folder inside the public Pictures directory.
 */
package com.zy.xab.common;

import android.os.Environment;

import com.zy.xab.R;
import com.zy.xab.adapter2.App;

import java.io.File;

public class StoragePaths {
    /**
     * Computed once, when the class is first used, so App.getContext() must already be available
     * at that point. The directory is not created here.
     */
    public static final String imageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + App.getContext().getString(R.string.picture_folder_name);
}
