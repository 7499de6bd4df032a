// Stand-in for the Hyphenate IM SDK's EMVideoMessageBody, written from its caller (EMMessage.createVideoSendMessage):
// the local video file of a VIDEO message, its thumbnail and its length.
package com.hyphenate.chat;

/**
 * Has no getters, unlike the Hyphenate SDK's, which exposes these values.
 */
public class EMVideoMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String localThumb;
    private final int duration;

    public EMVideoMessageBody(String localUrl, String localThumb, int duration) {
        this.localUrl = localUrl;
        this.localThumb = localThumb;
        this.duration = duration;
    }
}
