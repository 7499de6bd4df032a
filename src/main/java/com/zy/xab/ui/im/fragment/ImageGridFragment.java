/*
 * Lists the device's videos from the media store in a three-column grid whose first cell starts
 * RecorderVideoActivity. Two parallel lists of paths and durations are filled on each view
 * creation and read by VideoGridAdapter with a one-cell offset. A picked video and a freshly
 * recorded one both end in returnVideo, which sets the host activity's result and finishes it.
 */
package com.zy.xab.ui.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zy.xab.ui.im.RecorderVideoActivity;

import java.util.ArrayList;

/**
 * Video picker for the chat: the first cell records a new video, the others are the phone's
 * videos, newest first. The host activity finishes with RESULT_OK and the chosen file under "path"
 * and its length in milliseconds under "dur".
 */
public class ImageGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * videoPaths and videoDurations are parallel: index i of each describes the same video, and
     * grid position i + 1 shows it.
     */
    final ArrayList<String> videoPaths = new ArrayList<>();
    final ArrayList<Integer> videoDurations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadVideos();
        // No layout exists for the grid, so it is built here.
        GridView gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(3);
        gridView.setBackgroundColor(Color.BLACK);
        gridView.setAdapter(new VideoGridAdapter(this));
        gridView.setOnItemClickListener(this);
        return gridView;
    }

    private void loadVideos() {
        // Cleared first so a recreated view does not list the videos twice.
        videoPaths.clear();
        videoDurations.clear();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DEFAULT_SORT_ORDER);
        // A null cursor leaves both lists empty, so the grid shows only the record cell.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                videoPaths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                // DURATION is in milliseconds and is passed on unchanged as dur.
                videoDurations.add(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
            }
            cursor.close();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the record cell; any other position p maps to list index p - 1. For
        // example, position 2 returns the second video.
        if (position == 0) {
            // Request code 100 is matched again in onActivityResult below.
            startActivityForResult(new Intent(getActivity(), RecorderVideoActivity.class), 100);
        } else {
            returnVideo(videoPaths.get(position - 1), videoDurations.get(position - 1));
        }
    }

    /**
     * A recorded video comes back as a media-store uri; its file and length are looked up there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getParcelableExtra("uri");
        // A result with no uri is ignored, and the picker stays open.
        if (uri == null) {
            return;
        }
        Cursor cursor = getActivity().getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 0 is DATA and column 1 is DURATION, as ordered in the projection.
                returnVideo(cursor.getString(0), cursor.getInt(1));
            }
            cursor.close();
        }
    }

    private void returnVideo(String path, int duration) {
        // The path and duration go back to whoever started the host activity, and finishing it
        // delivers them.
        getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra("path", path).putExtra("dur", duration));
        getActivity().finish();
    }
}
