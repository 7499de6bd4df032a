/*
 * Records a clip into the app's external Movies folder with the old Camera API and MediaRecorder.
 * The camera is opened once the preview surface exists and freed whenever recording stops or the
 * surface goes away; startRecording reopens it when needed. Both the stop button and the 30-second
 * limit end in stopRecording followed by a non-cancellable send-or-discard dialog, and any open or
 * recording failure ends in showFailDialog. sendVideo then scans videoPath into the media store,
 * and MediaScanListener produces the result.
 */
package com.zy.xab.ui.im;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;

/**
 * Records a short video with the camera for the chat. After stopping (or at the 30 s limit) the
 * user chooses to send it: the file is then scanned into the media store and the activity returns
 * RESULT_OK with the scanned content uri under "uri".
 */
public class RecorderVideoActivity extends Activity implements View.OnClickListener,
        SurfaceHolder.Callback, MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    /**
     * btnStart and btnStop are never visible together: btnStop starts GONE, startRecording swaps
     * them, and stopRecording swaps them back.
     */
    ImageView btnStart;
    ImageView btnStop;
    VideoView mVideoView;
    Chronometer chronometer;
    ImageView btn_switch;

    /**
     * Each startRecording sets this to a fresh path, so it names the last attempted recording; it
     * stays null until the first start, which sendVideo treats as nothing to send.
     */
    String videoPath;
    /**
     * Created on the first sendVideo and reused on later calls.
     */
    MediaScannerConnection mediaScannerConnection;
    ProgressDialog progressDialog;

    /**
     * Non-null only between a successful openCamera and releaseCamera; startRecording and
     * surfaceCreated test it so the camera is not opened twice.
     */
    private Camera camera;
    /**
     * Non-null only while a recording is being set up or running; surfaceDestroyed uses it to
     * decide whether a recording must be stopped.
     */
    private MediaRecorder mediaRecorder;
    private SurfaceHolder surfaceHolder;
    /**
     * Index of the camera in use: 0 is normally the back camera, 1 the front one.
     */
    private int cameraId = 0;
    private RecorderVideoUnbinder<RecorderVideoActivity> unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from timing out during a recording of up to 30 seconds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        buildViews();
        unbinder = new RecorderVideoUnbinder<>(this);
        // The camera is not opened here: surfaceCreated opens it once the VideoView's surface
        // exists, because setPreviewDisplay needs a live surface.
        surfaceHolder = mVideoView.getHolder();
        surfaceHolder.addCallback(this);
    }

    /**
     * No layout exists for the recorder: the preview fills the screen, the camera switch sits at
     * the top right, and the timer with the start and stop buttons at the bottom.
     */
    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        btn_switch = new ImageView(this);
        btn_switch.setImageResource(android.R.drawable.ic_menu_rotate);
        btn_switch.setPadding(24, 24, 24, 24);
        btn_switch.setOnClickListener(this);
        root.addView(btn_switch, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        chronometer = new Chronometer(this);
        chronometer.setTextColor(Color.WHITE);
        bar.addView(chronometer);
        btnStart = new ImageView(this);
        btnStart.setImageResource(android.R.drawable.ic_media_play);
        btnStart.setPadding(24, 24, 24, 24);
        btnStart.setOnClickListener(this);
        bar.addView(btnStart);
        btnStop = new ImageView(this);
        btnStop.setImageResource(android.R.drawable.ic_media_pause);
        btnStop.setPadding(24, 24, 24, 24);
        btnStop.setOnClickListener(this);
        btnStop.setVisibility(View.GONE);
        bar.addView(btnStop);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        if (v == btnStart) {
            startRecording();
        } else if (v == btnStop) {
            // The recording is closed and the camera freed before the dialog appears, and the
            // dialog cannot be dismissed, so one of its two buttons must be chosen.
            stopRecording();
            new AlertDialog.Builder(this)
                    .setMessage("是否发送？")
                    .setPositiveButton("确定", new SendVideoListener(this))
                    .setNegativeButton("取消", new DiscardVideoListener(this))
                    .setCancelable(false)
                    .show();
        } else if (v == btn_switch) {
            switchCamera();
        }
    }

    /**
     * Opens cameraId and starts its preview on surfaceHolder, rotated 90 degrees. On any failure
     * the partly opened camera is released and false is returned, so the caller can show the fail
     * dialog.
     */
    private boolean openCamera() {
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
            return false;
        }
    }

    /**
     * The null check makes repeated calls harmless, which lets stopRecording, surfaceDestroyed and
     * onDestroy all call it.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * With one camera the switch does nothing; otherwise it toggles between ids 0 and 1 and
     * reopens. For example, id 0 becomes 1. The button is hidden while recording, so no recorder
     * is using the camera being released.
     */
    private void switchCamera() {
        if (Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == 0 ? 1 : 0;
        releaseCamera();
        if (!openCamera()) {
            showFailDialog();
        }
    }

    private void startRecording() {
        // stopRecording frees the camera, so a second recording reopens it here first.
        if (camera == null && !openCamera()) {
            showFailDialog();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The name is VID_ followed by the current milliseconds, which gives each recording its
        // own file.
        videoPath = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            // The camera must be unlocked before MediaRecorder.setCamera so the recorder can take
            // it over. The setters that follow keep MediaRecorder's required order: sources, then
            // output format, then encoders and settings, then prepare and start.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // 384 * 1024 gives 393216 bits per second for the video stream.
            mediaRecorder.setVideoEncodingBitRate(384 * 1024);
            // The back camera (id 0) gets a 90-degree hint and the front camera 270, so the stored
            // clip carries the rotation that players apply.
            mediaRecorder.setOrientationHint(cameraId == 0 ? 90 : 270);
            // 30000 ms is the 30-second limit; reaching it raises
            // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED in onInfo.
            mediaRecorder.setMaxDuration(30000);
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.setOnInfoListener(this);
            mediaRecorder.setOnErrorListener(this);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // The half-built recorder is dropped before the fail dialog, and the buttons keep
            // their idle state because the return comes before the swap.
            releaseRecorder();
            showFailDialog();
            return;
        }
        btnStart.setVisibility(View.GONE);
        btnStop.setVisibility(View.VISIBLE);
        btn_switch.setVisibility(View.INVISIBLE);
        // The base is now, so the chronometer shows the clip's elapsed length.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Ends the recording and frees the camera; the file at videoPath stays.
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            // The listeners are detached first, so no late info or error callback re-enters
            // stopRecording for a recorder that is being torn down.
            mediaRecorder.setOnInfoListener(null);
            mediaRecorder.setOnErrorListener(null);
            try {
                // stop throws RuntimeException when nothing valid was recorded, for example when
                // stop comes right after start. It is only logged, and the output then holds no
                // valid clip.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        releaseRecorder();
        // The camera is freed as well, so the next startRecording reopens it.
        releaseCamera();
        chronometer.stop();
        btnStart.setVisibility(View.VISIBLE);
        btnStop.setVisibility(View.GONE);
        btn_switch.setVisibility(View.VISIBLE);
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    private void showFailDialog() {
        new AlertDialog.Builder(this)
                .setMessage("打开设备失败！")
                .setPositiveButton("确定", new ExitRecorderListener(this))
                .setCancelable(false)
                .show();
    }

    /**
     * Called from the send dialogs with no view. Scans the recorded file; MediaScanListener then
     * returns its uri and finishes.
     */
    public void sendVideo(View view) {
        if (TextUtils.isEmpty(videoPath)) {
            // With no recording ever started, the activity ends without setting a result.
            finish();
            return;
        }
        if (mediaScannerConnection == null) {
            mediaScannerConnection = new MediaScannerConnection(this, new MediaScanListener(this));
        }
        // The non-cancellable progress dialog covers the wait between connect and the scan
        // listener's reply.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("处理中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        mediaScannerConnection.connect();
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Only the duration limit is handled; other info codes are ignored. stopRecording detaches
        // this listener, so the limit dialog appears once.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording();
            new AlertDialog.Builder(this)
                    .setMessage("已达到最长录制时间，是否发送？")
                    .setPositiveButton("确定", new ConfirmSendVideoListener(this))
                    .setNegativeButton("取消", new DismissRecorderListener(this))
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // A recorder error ends the recording and offers only the exit dialog.
        stopRecording();
        showFailDialog();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Reopens the camera when the surface is recreated, for example on return to the activity,
        // because surfaceDestroyed released it.
        if (camera == null && !openCamera()) {
            showFailDialog();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A running recording is stopped first, since the recorder draws on this surface; the
        // camera is then freed whether or not one ran.
        if (mediaRecorder != null) {
            stopRecording();
        }
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees anything still held if the surface callbacks have not already done so; both
        // release methods skip null fields.
        releaseRecorder();
        releaseCamera();
        unbinder.unbind();
    }
}
