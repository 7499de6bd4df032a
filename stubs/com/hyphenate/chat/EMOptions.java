// Stand-in for the Hyphenate IM SDK's EMOptions, written from its callers (AppContext.initSdks): the options are
// only kept; the in-process chat service does not use them.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private String huaweiPushAppId;
    private String mipushAppId;
    private String mipushAppKey;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setHuaweiPushAppId(String appId) {
        huaweiPushAppId = appId;
    }

    public void setMipushConfig(String appId, String appKey) {
        mipushAppId = appId;
        mipushAppKey = appKey;
    }
}
