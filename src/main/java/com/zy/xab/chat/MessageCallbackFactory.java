/*
 * Declares the factory that produces an EMCallBack for a given EMMessage.
 */
package com.zy.xab.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

public interface MessageCallbackFactory {
    EMCallBack createCallback(EMMessage message);
}
