/*
 * TypeToken subclass that fixes ApiResponse<Pager<XabMessage>, Object>. getType gives the message
 * list fragment the paged response type to parse with.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.XabMessage;

class MessagePageTypeToken extends TypeToken<ApiResponse<Pager<XabMessage>, Object>> {
  final MessageListFragment fragment;

  MessagePageTypeToken(MessageListFragment fragment) {
    this.fragment = fragment;
  }
}
