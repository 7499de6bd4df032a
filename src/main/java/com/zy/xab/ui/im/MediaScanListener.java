package com.zy.xab.ui.im;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hyphenate.util.EMLog;

class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    final RecorderVideoActivity activity;

    MediaScanListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaScannerConnected() {
        // Needs the activity to have set mediaScannerConnection and videoPath before connecting.
        activity.mediaScannerConnection.scanFile(activity.videoPath, "video/*");
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        EMLog.d("RecorderVideoActivity", "scanner completed");
        activity.mediaScannerConnection.disconnect();
        activity.progressDialog.dismiss();
        activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("uri", uri));
        activity.finish();
    }
}
