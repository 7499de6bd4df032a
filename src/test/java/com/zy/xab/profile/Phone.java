/*
 * Sets up the device for the profile tests. setUp mounts external storage, grants the camera and
 * storage permissions, makes ACTION_IMAGE_CAPTURE resolve to a camera activity and registers a new
 * Phone as the MediaStore provider. Tests fill gallery.pictures before the app queries images, and
 * can read gallery.inserted for the file paths the app asked to create.
 */
package com.zy.xab.profile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The phone the app runs on in these tests: a mounted SD card, a camera app, the permissions
 * granted, and a media store as an app of this target SDK sees it (it may name the file of a new
 * entry; pictures listed are those the test puts in).
 */
final class Phone extends ContentProvider {

  /**
   * Replaced on every setUp, so each test starts with empty lists; it is null until setUp has run.
   */
  static Phone gallery;

  final List<String> pictures = new ArrayList<>();
  final List<String> inserted = new ArrayList<>();

  static void setUp() {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // This gives ACTION_IMAGE_CAPTURE one matching activity, so a lookup for a camera app finds
    // it.
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "camera.app";
    camera.activityInfo.name = "camera.app.Shoot";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    gallery = new Phone();
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery);
  }

  @Override public boolean onCreate() {
    return true;
  }

  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    // Projection, selection, arguments and order are all ignored: every query returns all pictures
    // with ids from 1 in the order they were added, so two pictures give rows (1, first path) and
    // (2, second path).
    MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
    for (int i = 0; i < pictures.size(); i++) {
      cursor.addRow(new Object[] {i + 1, pictures.get(i)});
    }
    return cursor;
  }

  @Override public Uri insert(Uri uri, ContentValues values) {
    // Records the requested file path and returns the given uri with an id of 1000 plus the insert
    // count, so the first insert gets id 1001 and the second 1002.
    inserted.add(values.getAsString(MediaStore.Images.Media.DATA));
    return Uri.withAppendedPath(uri, String.valueOf(1000 + inserted.size()));
  }

  @Override public String getType(Uri uri) {
    return null;
  }

  @Override public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
