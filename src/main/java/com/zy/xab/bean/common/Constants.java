/*
 * Collects the codes the app compares against: message types, real-name, name-type and audit
 * status codes, display and apply types, keys for a wish and for user fields, broadcast Intent
 * action names, and one int Handler message code. The only logic is getApplyNameTypeLabel, which
 * turns a name-type code into its Chinese label. Several audit status names share one string
 * (PROGRESSING and PASSED are both "1", FAILED and FINISHED both "2", and likewise pairs for "3"
 * to "6"). A code read back therefore cannot tell which of its names was meant, and two such names
 * cannot be case labels in one switch.
 */
package com.zy.xab.bean.common;

/** 类描述：APP 常量定义类
*
*/
public class Constants {
    /**
     * Every MSG_TYPE_ value equals its own constant name, so the raw string seen in data or logs
     * reads the same as the code that matches it.
     */
    public static final String MSG_TYPE_MEMBER_INTRODUCE="MSG_TYPE_MEMBER_INTRODUCE";    //会员介绍
    public static final String MSG_TYPE_LIMIT_TO_ROB="MSG_TYPE_LIMIT_TO_ROB";    //限时抢购
    public static final String MSG_TYPE_ACTIVITY_PUBLISH="MSG_TYPE_ACTIVITY_PUBLISH";    //公益活动发布
    public static final String MSG_TYPE_MEMBER_REGIST="MSG_TYPE_MEMBER_REGIST";    //会员注册
    public static final String MSG_TYPE_APPLY_JOIN_MECHANISM="MSG_TYPE_APPLY_JOIN_MECHANISM";    //申请加入机构
    public static final String MSG_TYPE_GIVE_LOVE_APPOINT="MSG_TYPE_GIVE_LOVE_APPOINT";    //关爱使者推荐
    public static final String MSG_TYPE_RECEIVE_VOLUNTEER="MSG_TYPE_RECEIVE_VOLUNTEER";    //领取志愿者
    public static final String MSG_TYPE_RECEIVE="MSG_TYPE_RECEIVE";    //领取关爱果实
    public static final String MSG_TYPE_CERTIFICATE_ISSUE="MSG_TYPE_CERTIFICATE_ISSUE";    //关爱证书
    public static final String MSG_TYPE_NEWS="MSG_TYPE_NEWS";    //新闻动态
    public static final String MSG_TYPE_RECEIVE_LOGISTCS="MSG_TYPE_RECEIVE_LOGISTCS";    //关爱物流
    public static final String MSG_TYPE_GIVE_LOVE_AUDIT = "MSG_TYPE_GIVE_LOVE_AUDIT";//赠送关爱审核
    public static final String MSG_TYPE_ACTIVITY_AUDIT = "MSG_TYPE_ACTIVITY_AUDIT";//公益活动审核
    public static final String MSG_TYPE_MECHANISM_REGIST_AUDIT = "MSG_TYPE_MECHANISM_REGIST_AUDIT";//机构注册审核
    public static final String MSG_TYPE_FEEDBACK_AUDIT = "MSG_TYPE_FEEDBACK_AUDIT";//审核反馈
    public static final String MSG_TYPE_WISH_AUDIT = "MSG_TYPE_WISH_AUDIT";//心愿审核
    public static final String MSG_TYPE_IDENTIY_AUTHENTICATION = "MSG_TYPE_IDENTIY_AUTHENTICATION";//实名认证
    public static final String MSG_TYPE_MECHANISM_INVITAION_MEMBER = "MSG_TYPE_MECHANISM_INVITAION_MEMBER";//机构邀请会员
    public static final String MSG_TYPE_INVITAION_MEMBER_AUDIT = "MSG_TYPE_INVITAION_MEMBER_AUDIT";//机构邀请会员审核
    public static final String MSG_TYPE_APPLY_JOIN_MECHANISM_AUDIT = "MSG_TYPE_APPLY_JOIN_MECHANISM_AUDIT";//申请加入机构审核
    //实名认证————》是否实名认证（0 未实名认证；1 认证成功；2 驳回）
    public static final String REAL_NAME_NO_AUTHENTICATION = "0";
    /**
     * Real-name status codes "0", "1" and "2" are strings, not ints, so they must be compared with
     * equals or a String switch, not with ==.
     */
    public static final String REAL_NAME_AUTHENTICATION_SUCCESS = "1";
    public static final String REAL_NAME_AUTHENTICATION_REJECT = "2";

    /**
     * Keys for a whole wish and for its id alone; whatever stores a value under one of these must
     * read it back under the same constant.
     */
    public static final String BUNDLE_KEY_LOVE_WISH = "BUNDLE_KEY_LOVE_WISH";
    public static final String BUNDLE_KEY_LOVE_WISH_ID = "BUNDLE_KEY_LOVE_WISH_ID";

    /** 名称——个人 **/
    public static final String NAME_TYPE_PERSONAL="0";
    /** 名称——企业 **/
    public static final String NAME_TYPE_ENTERPRISE="1";
    /** 名称——组织 **/
    public static final String NAME_TYPE_ORGANIZATION="2";
    /** 名称——民间组织 **/
    public static final String NAME_TYPE_NOT_ORGANIZATION="3";
    /** 名称——学校 **/
    public static final String NAME_TYPE_SCHOOL="4";

    /** 审核状态——准备 **/
    public static final String AUDIT_STATUS_READY="0";
    /** 审核状态——进行中 **/
    public static final String AUDIT_STATUS_PROGRESSING="1";
    /** 审核状态——审核通过 **/
    public static final String AUDIT_STATUS_PASSED="1";
    /** 审核状态——审核失败 **/
    public static final String AUDIT_STATUS_FAILED="2";
    /** 审核状态——完成 **/
    public static final String AUDIT_STATUS_FINISHED="2";
    /** 审核状态——缺货（审核失败） **/
    public static final String AUDIT_STATUS_OUT_OF_STOCK="3";
    /** 审核状态——捐方驳回 **/
    public static final String AUDIT_STATUS_REJECT_BY_GIVE_LOVER="3";
    /** 审核状态——捐方邮寄（审核通过）**/
    public static final String AUDIT_STATUS_DELIVERY_BY_GIVE_LOVER="4";
    /** 审核状态——受赠人接受捐赠**/
    public static final String AUDIT_STATUS_ACCEPTED_BY_WISHER="5";
    /** 审核状态——受赠人收货 **/
    public static final String AUDIT_STATUS_RECEIVED_BY_WISHER="4";

    /** 审核状态——受赠方已签收 **/
    public static final String AUDIT_STATUS_DELIVERED_BY_GET_LOVER="5";
    /** 审核状态——受者方驳回捐赠**/
    public static final String AUDIT_STATUS_DECLINE_BY_WISHER="6";
    /** 审核状态——交易失败**/
    public static final String AUDIT_STATUS_TRANSACTION_FAILURE="6";
    /** 审核状态——待审核 **/
    public static final String AUDIT_STATUS_PENDING="7";

    /** 展示方式——仅自己 **/
    public static final String DISPLAY_TYPE_SELF="0";
    /** 展示方式——公开 **/
    public static final String DISPLAY_TYPE_OPEN="1";

    /** 爱心申请——关爱果实 **/
    public static final String LOVE_APPLY_TYPE_FRUIT="1";
    /** 爱心申请——关爱志愿者 **/
    public static final String LOVE_APPLY_TYPE_VOLUNTEER="2";


    /**
     * Tag strings equal to their names and distinct from each other, so the two kinds can be told
     * apart by plain string equality.
     */
    public static final String LOVE_ORGANIZATION = "LOVE_ORGANIZATION";
    public static final String LOVE_USER = "LOVE_USER";

    /**
     * Action names share the com.zy.xab.action. prefix; a sender and a receiver's filter must use
     * the identical string, so change it only here and both sides follow.
     */
    public static final String INTENT_ACTION_LOGOUT = "com.zy.xab.action.LOGOUT";
    public static final String INTENT_ACTION_USER_CHANGE = "com.zy.xab.action.USER_CHANGE";

    /**
     * Refresh actions, each naming one list or detail screen to reload. Some values repeat
     * INTENT_ACTION_ after the prefix and some do not, so never rebuild these strings by hand;
     * always use the constant.
     */
    public static final String INTENT_ACTION_LOVE_WISH_REFRESH = "com.zy.xab.action.LOVE_WISH_REFRESH";
    public static final String INTENT_ACTION_LOVE_FRUIT_REFRESH = "com.zy.xab.action.LOVE_FRUIT_REFRESH";
    public static final String INTENT_ACTION_LOVE_VOLUNTEER_REFRESH = "com.zy.xab.action.LOVE_VOLUNTEER_REFRESH";
    public static final String INTENT_ACTION_LOVE_PEOPLE_REFRESH = "com.zy.xab.action.LOVE_PEOPLE_REFRESH";
    public static final String INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH = "com.zy.xab.action.INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH";
    public static final String INTENT_ACTION_MY_GIVE_LOVE_VOLUNTEER_REFRESH = "com.zy.xab.action.MY_GIVE_LOVE_VOLUNTEER_REFRESH";
    public static final String INTENT_ACTION_MY_GET_LOVE_VOLUNTEER_REFRESH = "com.zy.xab.action.GET_LOVE_VOLUNTEER_REFRESH";
    public static final String INTENT_ACTION_MY_GIVE_LOVE_FRUIT_REFRESH = "com.zy.xab.action.MY_GIVE_LOVE_FRUIT_REFRESH";
    public static final String INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH";
    public static final String INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH";
    public static final String INTENT_ACTION_MY_WISH_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_WISH_REFRESH";
    public static final String INTENT_ACTION_MY_SENDING_LOVE_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_SENDING_LOVE_REFRESH";
    public static final String INTENT_ACTION_MY_SENT_LOVE_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_SENT_LOVE_REFRESH";
    public static final String INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH = "com.zy.xab.action.INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH";


    /**
     * Maps a name-type code to its Chinese label; for example, "3" gives 民间组织 and "9" gives an
     * empty string. The case labels are the NAME_TYPE_ constants, which must stay compile-time
     * constants with distinct values for this switch to compile.
     */
    public static String getApplyNameTypeLabel(String nameType){
        String nameTypeLabel = "";
        // A String switch calls hashCode on nameType, so a null argument throws
        // NullPointerException instead of reaching default.
        switch (nameType){
            case Constants.NAME_TYPE_ENTERPRISE:
                nameTypeLabel = "企业";
                break;
            case Constants.NAME_TYPE_ORGANIZATION:
                nameTypeLabel = "组织";
                break;
            case Constants.NAME_TYPE_SCHOOL:
                nameTypeLabel = "学校";
                break;
            case Constants.NAME_TYPE_PERSONAL:
                nameTypeLabel = "个人";
                break;
            case Constants.NAME_TYPE_NOT_ORGANIZATION:
                nameTypeLabel = "民间组织";
                break;
            // Unknown codes fall back to an empty label. Every branch assigns, so the empty value
            // set at declaration is always replaced before return.
            default:
                nameTypeLabel = "";
                break;
        }

        return nameTypeLabel;
    }
    /*变量*/
    public static final int HANDLER_MSG_SAVING_DATA = 0;

    /**
     * Keys for user fields, grouped under the user. prefix with the IM account and password under
     * user.im.; the values are unique, so no two fields overwrite each other when stored under
     * these keys.
     */
    public static final String USERINFO_ID = "user.id"; /** 用户信息——ID **/
    public static final String USERINFO_LOGINNAME = "user.loginName";  /** 用户信息——登录名 **/
    public static final String USERINFO_NICK= "user.nick"; /** 用户信息——昵称 **/
    public static final String USERINFO_PORTRAIT = "user.portrait";  /** 用户信息——头像 **/
    public static final String USERINFO_CONTACT = "user.contact"; /** 用户信息——联系方式 **/
    public static final String USERINFO_ADDRESS = "user.address"; /** 用户信息——地址 **/
    public static final String USERINFO_IM_ACCOUNT = "user.im.account";/** 用户信息——IM的account **/
    public static final String USERINFO_IM_PASSWORD = "user.im.password"; /** 用户信息——IM的password **/


}
