/*
 * Emoji input callback for DetailActivity whose three handlers have empty bodies, so input
 * changes, send clicks and delete clicks trigger nothing here.
 */
package com.zy.xab.ui;

import android.text.Editable;

import com.zy.xab.emoji.EmojiInputCallback;

class DetailTextWatcher implements EmojiInputCallback {

  final  DetailActivity activity;

  DetailTextWatcher(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onInputChanged(Editable text) {

  }

  @Override public void onSendClick() {

  }

  @Override public void onDeleteClick() {

  }
}
