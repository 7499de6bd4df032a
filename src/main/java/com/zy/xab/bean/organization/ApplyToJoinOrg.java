/*
 * Records one request by a user (member) to join an organization (mechanism), with its message,
 * creation time and a review state stored as a string code. getStateString turns that code into a
 * Chinese label for display. Unlike the other beans here, it is not Parcelable.
 */
package com.zy.xab.bean.organization;

import com.zy.xab.bean.user.LoveUser;

public class ApplyToJoinOrg {

    /**
     * The state field is expected to hold one of these three codes.
     */
    public static final String STATE_APPLYING = "0";//待审核
    public static final String STATE_AGREEED = "1";//已同意
    public static final String STATE_REFUSED = "2";//已拒绝

    private int    id;
    private String content;
    private String state;
    private long   createTime;
    private LoveOrganization mechanism;
    private LoveUser         member;//加入组织的请求用户

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public LoveOrganization getMechanism() {
        return mechanism;
    }

    public LoveUser getMember() {
        return member;
    }

    public String getState() {
        return state;
    }

    /**
     * Maps "0", "1" and "2" to their labels. Any other code, for example "7", falls to default and
     * keeps the initial 待审核. A null state throws NullPointerException, because a String switch
     * calls hashCode on it.
     */
    public String getStateString() {
        String rs = "待审核";
        switch (this.state) {
            case STATE_APPLYING:
                rs = "待审核";
                break;
            case STATE_AGREEED:
                rs = "已同意";
                break;
            case STATE_REFUSED:
                rs = "已拒绝";
                break;
            default:
                break;
        }
        return rs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMechanism(LoveOrganization mechanism) {
        this.mechanism = mechanism;
    }

    public void setMember(LoveUser member) {
        this.member = member;
    }

    public void setState(String state) {
        this.state = state;
    }
}
