// Stand-in for the Hyphenate IM SDK's EMMessageBody: the base of message bodies (text and video bodies exist here).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
