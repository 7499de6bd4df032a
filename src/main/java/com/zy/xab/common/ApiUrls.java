/*
 * Returns a fixed absolute endpoint address for each server call, with one static method per
 * endpoint. Every address uses the same HTTPS scheme, host and port 8081, followed by a module
 * segment (activity, news, membermanage, im, givelove, wish, advert, message, mechanism or
 * feedback) and a .do path. Nothing is computed or cached, so every call returns the same literal
 * string. Because the base is written out in each method rather than shared, changing the host or
 * port means editing every method.
 */
package com.zy.xab.common;

public class ApiUrls {

    /**
     * Share-page endpoints exist for activity, news, wish, love, member and mechanism. Each is
     * named getXxxSharePageUrl.do inside its own segment: love uses givelove and member uses
     * membermanage.
     */
    public static String getActivitySharePageUrl() {
        return "https://api.charity.example:8081/activity/getActivitySharePageUrl.do";
    }

    public static String getNewsSharePageUrl() {
        return "https://api.charity.example:8081/news/getNewsSharePageUrl.do";
    }

    /**
     * Lives in the membermanage segment, which holds most member-level endpoints such as badges,
     * certificates, counts, apply lists and member comments.
     */
    public static String comeWithMeUrl() {
        return "https://api.charity.example:8081/membermanage/comeWithMe.do";
    }

    public static String updateMemberOnlineStatusUrl() {
        return "https://api.charity.example:8081/membermanage/updateMemberOnlineStatus.do";
    }

    /**
     * The path writes IM in capitals (registerIMUser), unlike the method name. The server route
     * has to match the path exactly as written.
     */
    public static String registerImUserUrl() {
        return "https://api.charity.example:8081/im/registerIMUser.do";
    }

    /**
     * The givelove segment groups the apply and hand-over steps: saveApplyThing,
     * saveApplyVolunteer, receiveConfirm, volunteerFinishConfirm, refuseApply and sendThing.
     */
    public static String saveApplyThingUrl() {
        return "https://api.charity.example:8081/givelove/saveApplyThing.do";
    }

    public static String saveApplyVolunteerUrl() {
        return "https://api.charity.example:8081/givelove/saveApplyVolunteer.do";
    }

    public static String receiveConfirmUrl() {
        return "https://api.charity.example:8081/givelove/receiveConfirm.do";
    }

    public static String volunteerFinishConfirmUrl() {
        return "https://api.charity.example:8081/givelove/volunteerFinishConfirm.do";
    }

    public static String refuseApplyUrl() {
        return "https://api.charity.example:8081/givelove/refuseApply.do";
    }

    /**
     * The news segment has paths for types, lists by type, single items, hot news, comments and
     * the share page.
     */
    public static String getNewsTypesUrl() {
        return "https://api.charity.example:8081/news/getNewsTypes.do";
    }

    public static String getNewsByTypeUrl() {
        return "https://api.charity.example:8081/news/getNewsByType.do";
    }

    public static String getOneNewsUrl() {
        return "https://api.charity.example:8081/news/getOneNews.do";
    }

    /**
     * The path is spelled getMemebersByIdentity, which differs from the method name. Search by the
     * path when tracing the server route.
     */
    public static String getMembersByIdentityUrl() {
        return "https://api.charity.example:8081/membermanage/getMemebersByIdentity.do";
    }

    public static String getMyBadgesUrl() {
        return "https://api.charity.example:8081/membermanage/getMyBadges.do";
    }

    public static String getMemberCertificateUrl() {
        return "https://api.charity.example:8081/membermanage/getMemberCertificate.do";
    }

    /**
     * Sits in membermanage next to getMyLoves and getMyApplyCount, not in the givelove segment.
     */
    public static String getMyOpenLoveCountUrl() {
        return "https://api.charity.example:8081/membermanage/getMyOpenLoveCount.do";
    }

    public static String getMyLovesUrl() {
        return "https://api.charity.example:8081/membermanage/getMyLoves.do";
    }

    public static String getMyApplyCountUrl() {
        return "https://api.charity.example:8081/membermanage/getMyApplyCount.do";
    }

    /**
     * Personal wish lists and their unhandled loves sit in the wish segment. By contrast,
     * getMyLoves and the apply lists sit in membermanage.
     */
    public static String getMyWishsUrl() {
        return "https://api.charity.example:8081/wish/getMyWishs.do";
    }

    public static String getMyUnhandleLovesUrl() {
        return "https://api.charity.example:8081/wish/getMyUnhandleLoves.do";
    }

    /**
     * Wish segment, paired with getMyUnhandleLoves above.
     */
    public static String handleMyWishLoveUrl() {
        return "https://api.charity.example:8081/wish/handleMyWishLove.do";
    }

    /**
     * Under membermanage, not givelove, even though the endpoints that save these applies are in
     * givelove.
     */
    public static String getMyThingApplysUrl() {
        return "https://api.charity.example:8081/membermanage/getMyThingApplys.do";
    }

    public static String getMyVolunteerApplysUrl() {
        return "https://api.charity.example:8081/membermanage/getMyVolunteerApplys.do";
    }

    /**
     * Member comments follow a get/save/delete trio under membermanage, matching
     * deleteMemberCommentUrl further down.
     */
    public static String getMemberCommentsUrl() {
        return "https://api.charity.example:8081/membermanage/getMemberComments.do";
    }

    public static String saveMemberCommentUrl() {
        return "https://api.charity.example:8081/membermanage/saveMemberComment.do";
    }

    /**
     * The advert segment, shared with getXabHomePageBanner.
     */
    public static String getAdvertImageUrl() {
        return "https://api.charity.example:8081/advert/getAdvertImage.do";
    }

    public static String getMessagesUrl() {
        return "https://api.charity.example:8081/message/getMessages.do";
    }

    /**
     * The path segment is chnageMessageState, which is not how the method name spells it. Search
     * by the path when tracing server routes.
     */
    public static String changeMessageStateUrl() {
        return "https://api.charity.example:8081/message/chnageMessageState.do";
    }

    /**
     * Lives in the givelove segment, unlike the my-apply lists under membermanage.
     */
    public static String getLoveApplyUrl() {
        return "https://api.charity.example:8081/givelove/getLoveApply.do";
    }

    /**
     * The path is getMyhandleApplys rather than the method's Handled form.
     */
    public static String getMyHandledApplysUrl() {
        return "https://api.charity.example:8081/membermanage/getMyhandleApplys.do";
    }

    /**
     * The path is getMySendedApplys, while the method name says Sent.
     */
    public static String getMySentApplysUrl() {
        return "https://api.charity.example:8081/membermanage/getMySendedApplys.do";
    }

    /**
     * The path is getOneLogistcs under membermanage, spelled differently from the method name.
     */
    public static String getOneLogisticsUrl() {
        return "https://api.charity.example:8081/membermanage/getOneLogistcs.do";
    }

    public static String sendThingUrl() {
        return "https://api.charity.example:8081/givelove/sendThing.do";
    }

    /**
     * Both IM contact paths use capitals: addOrUpdateIMContact here and getIMContact in the next
     * method.
     */
    public static String addOrUpdateImContactUrl() {
        return "https://api.charity.example:8081/im/addOrUpdateIMContact.do";
    }

    public static String getImContactUrl() {
        return "https://api.charity.example:8081/im/getIMContact.do";
    }

    public static String deleteMemberCommentUrl() {
        return "https://api.charity.example:8081/membermanage/deleteMemberComment.do";
    }

    /**
     * The mechanism segment holds paths for listing, lookup by id, saving, member removal and
     * listing, join applies, awarding, join eligibility, comments and the share page.
     */
    public static String getMechanismsUrl() {
        return "https://api.charity.example:8081/mechanism/getMechanisms.do";
    }

    public static String getMechanismByIdUrl() {
        return "https://api.charity.example:8081/mechanism/getMechanismById.do";
    }

    public static String saveMechanismUrl() {
        return "https://api.charity.example:8081/mechanism/saveMechanism.do";
    }

    public static String deleteMechanismMembersUrl() {
        return "https://api.charity.example:8081/mechanism/deleteMechanismMembers.do";
    }

    public static String getActivitiesUrl() {
        return "https://api.charity.example:8081/activity/getActivities.do";
    }

    public static String getActivityByIdUrl() {
        return "https://api.charity.example:8081/activity/getActivityById.do";
    }

    public static String getWishsUrl() {
        return "https://api.charity.example:8081/wish/getWishs.do";
    }

    /**
     * The path spells getMechainismMembers, which differs from the method name.
     */
    public static String getMechanismMembersUrl() {
        return "https://api.charity.example:8081/mechanism/getMechainismMembers.do";
    }

    /**
     * The path spells getJoinMechainismApplys, which differs from the method name.
     */
    public static String getJoinMechanismApplysUrl() {
        return "https://api.charity.example:8081/mechanism/getJoinMechainismApplys.do";
    }

    public static String awardingApplyUrl() {
        return "https://api.charity.example:8081/mechanism/awardingApply.do";
    }

    public static String memberCanJoinMechanismUrl() {
        return "https://api.charity.example:8081/mechanism/memberCanJoinMechanism.do";
    }

    public static String applyJoinMechanismUrl() {
        return "https://api.charity.example:8081/mechanism/applyJoinMechanism.do";
    }

    /**
     * Mechanism, activity, news, love and wish comments each have a get, save and delete endpoint
     * in their own segment. Love and wish save through loveComment and wishComment, with no save
     * prefix.
     */
    public static String getMechanismCommentListUrl() {
        return "https://api.charity.example:8081/mechanism/getMechanismCommentList.do";
    }

    public static String saveMechanismCommentUrl() {
        return "https://api.charity.example:8081/mechanism/saveMechanismComment.do";
    }

    public static String deleteMechanismCommentUrl() {
        return "https://api.charity.example:8081/mechanism/deleteMechanismComment.do";
    }

    public static String getActivityCommentListUrl() {
        return "https://api.charity.example:8081/activity/getActivityCommentList.do";
    }

    public static String saveActivityCommentUrl() {
        return "https://api.charity.example:8081/activity/saveActivityComment.do";
    }

    public static String deleteActivityCommentUrl() {
        return "https://api.charity.example:8081/activity/deleteActivityComment.do";
    }

    public static String getNewsCommentsUrl() {
        return "https://api.charity.example:8081/news/getNewsComments.do";
    }

    public static String saveNewsCommentUrl() {
        return "https://api.charity.example:8081/news/saveNewsComment.do";
    }

    public static String deleteNewsCommentUrl() {
        return "https://api.charity.example:8081/news/deleteNewsComment.do";
    }

    /**
     * The path keeps the same Protocal spelling as the method name.
     */
    public static String initMemberProtocalFaceUrl() {
        return "https://api.charity.example:8081/membermanage/initMemberProtocalFace.do";
    }

    /**
     * The only endpoint in the feedback segment.
     */
    public static String saveFeedBackUrl() {
        return "https://api.charity.example:8081/feedback/saveFeedBack.do";
    }

    public static String getMyMechanismByMemberIdUrl() {
        return "https://api.charity.example:8081/membermanage/getMyMechanismByMemberId.do";
    }

    /**
     * The membermanage segment, as are login check, identifying code, member fetch and update, and
     * the version check.
     */
    public static String memberSignUrl() {
        return "https://api.charity.example:8081/membermanage/memberSign.do";
    }

    public static String getXabHomePageBannerUrl() {
        return "https://api.charity.example:8081/advert/getXabHomePageBanner.do";
    }

    /**
     * News segment, alongside the typed and single-item news paths.
     */
    public static String getHotNewsUrl() {
        return "https://api.charity.example:8081/news/getHotNews.do";
    }

    /**
     * The givelove segment also serves single-love lookup, love comments and saving a love.
     */
    public static String getLovesUrl() {
        return "https://api.charity.example:8081/givelove/getLoves.do";
    }

    public static String getIdentifyingCodeUrl() {
        return "https://api.charity.example:8081/membermanage/getIdentifyingCode.do";
    }

    public  static  String loginCheckUrl() {
        return "https://api.charity.example:8081/membermanage/loginCheck.do";
    }

    public static String getOneLoveUrl() {
        return "https://api.charity.example:8081/givelove/getOneLove.do";
    }

    public static String getLoveCommentListUrl() {
        return "https://api.charity.example:8081/givelove/getLoveCommentList.do";
    }

    public static String loveCommentUrl() {
        return "https://api.charity.example:8081/givelove/loveComment.do";
    }

    public static String deleteLoveCommentUrl() {
        return "https://api.charity.example:8081/givelove/deleteLoveComment.do";
    }

    public static String getWishCommentListUrl() {
        return "https://api.charity.example:8081/wish/getWishCommentList.do";
    }

    public static String wishCommentUrl() {
        return "https://api.charity.example:8081/wish/wishComment.do";
    }

    public static String deleteWishCommentUrl() {
        return "https://api.charity.example:8081/wish/deleteWishComment.do";
    }

    public static String getMemberUrl() {
        return "https://api.charity.example:8081/membermanage/getMember.do";
    }

    /**
     * The version check sits under membermanage rather than in a separate segment.
     */
    public static String checkXabUpdateUrl() {
        return "https://api.charity.example:8081/membermanage/checkXabUpdate.do";
    }

    /**
     * The message segment, alongside getMessages and the state-change path.
     */
    public static String getMyUnreadMessageCountUrl() {
        return "https://api.charity.example:8081/message/getMyUnreadMessageCount.do";
    }

    public static String getMyNameTypesByMemberIdUrl() {
        return "https://api.charity.example:8081/membermanage/getMyNameTypesByMemberId.do";
    }

    public static String updateMemberUrl() {
        return "https://api.charity.example:8081/membermanage/updateMember.do";
    }

    public static String saveWishUrl() {
        return "https://api.charity.example:8081/wish/saveWish.do";
    }

    public static String getOneWishUrl() {
        return "https://api.charity.example:8081/wish/getOneWish.do";
    }

    public static String saveLoveUrl() {
        return "https://api.charity.example:8081/givelove/saveLove.do";
    }

    /**
     * The registration page address also comes from membermanage, but it follows
     * getRegistPageUrl.do rather than the share-page naming.
     */
    public static String getRegistPageUrl() {
        return "https://api.charity.example:8081/membermanage/getRegistPageUrl.do";
    }

    public static String getWishSharePageUrl() {
        return "https://api.charity.example:8081/wish/getWishSharePageUrl.do";
    }

    public static String getLoveSharePageUrl() {
        return "https://api.charity.example:8081/givelove/getLoveSharePageUrl.do";
    }

    public static String getMemberSharePageUrl() {
        return "https://api.charity.example:8081/membermanage/getMemberSharePageUrl.do";
    }

    public static String getMechanismSharePageUrl() {
        return "https://api.charity.example:8081/mechanism/getMechanismSharePageUrl.do";
    }
}
