/*
 * Gathers the app's broadcast action strings, extra-key strings and one static sender per event,
 * so any code can announce a change without holding a Context. Each sender either passes a bare
 * action to ReceiverUtils.sendLocalBroadcastAction or builds an Intent with extras and passes it
 * to ReceiverUtils.sendLocalBroadcast. Both paths use the context from
 * CnkiApplication.getAppContext(). Receivers elsewhere match on these same constants, so an
 * action's value and its extra keys form the contract between sender and listener. A few senders
 * check their argument first and send nothing when the check fails; the rest send unconditionally.
 */
package app.broadcast;

import app.util.ReceiverUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.BCU.BCU0100;
import com.drarorel.client.utils.broadcast.BroadcastSender;

/**
 * Abstract and made only of static members, so it serves as a holder of constants and helpers and
 * is never used through an instance. No state is kept between calls; each method builds what it
 * sends afresh.
 */
public abstract class AppBroadcasts {
	
	/**
	 * The action strings share one prefix and differ in their dotted tail. A receiver's filter
	 * must use the exact same text, so renaming a constant is harmless, but editing its string
	 * value changes which filters match.
	 */
	public static final String ACTION_APP_FIND_PASSWORD_SUCCESS = "com.drarorel.client.find.pwd.success";
	public static final String ACTION_APP_CUSTOM_SWITCH_CHANGE = "com.drarorel.client.custom.switch.state";
	public static final String ACTION_APP_JOURNAL_SUB_CHANGE = "com.drarorel.client.journal.sub.change";
	public static final String ACTION_APP_JOURNAL_RSS_CHANGE = "com.drarorel.client.journal.rss.change";
	public static final String ACTION_APP_JOURNAL_SYN_FINISH = "com.drarorel.client.journal.syn.finish";
	public static final String ACTION_APP_INVOICE_FINISH = "com.drarorel.client.invoice.finish";
	public static final String ACTION_APP_FILE_QUEUES_CHANGE = "com.drarorel.client.file.queues.change";
	public static final String ACTION_APP_COLLECT_STATE_CHANGE = "com.drarorel.client.collect.state.change";
	public static final String ACTION_APP_RECORD_CHANGE = "com.drarorel.client.record.change";
	public static final String ACTION_APP_MESSAGE_CHANGE = "com.drarorel.client.message.change";
	public static final String ACTION_APP_CUSTOM_RSS_CHANGE = "com.drarorel.client.customs.rss.change";
	public static final String ACTION_APP_COURSE_SUB_CHANGE = "com.drarorel.client.course.sub.change";
	public static final String ACTION_APP_COURSES_RSS_CHANGE = "com.drarorel.client.courses.rss.change";
	public static final String ACTION_APP_COURSES_RSS_REFRESH = "com.drarorel.client.courses.rss.refresh";
	public static final String ACTION_APP_COURSES_SYNC_FINISH = "com.drarorel.client.courses.syn.finish";
	public static final String ACTION_APP_SCHOLAR_SYNC_FINISH = "com.drarorel.client.scholar.syn.finish";
	public static final String ACTION_APP_SCHOLAR_RSS_CHANGE = "com.drarorel.client.scholar.rss.change";
	public static final String ACTION_APP_FILE_RECORD_CHANGE = "com.drarorel.client.file.record.change";
	public static final String ACTION_APP_TRANSLATE_SWITCH_CHANGE = "com.drarorel.client.translate.switch.change";
	public static final String ACTION_APP_NAV_TABER_SWITCHER = "com.drarorel.client.nav.taber.switcher";
	public static final String ACTION_APP_ORG_BIND_UPDATE = "com.drarorel.client.org.bind.update";
	public static final String ACTION_APP_LOGIN_SUCCESS = "com.drarorel.client.user.login.success";
	public static final String ACTION_APP_QUIT_SUCCESS = "com.drarorel.client.user.quit.success";
	public static final String ACTION_APP_MODIFY_NICKNAME = "com.drarorel.client.user.modify.nickname";
	public static final String ACTION_APP_AVATAR_CHANGE = "com.drarorel.client.user.avatar.change";
	public static final String ACTION_APP_OPEN_VIP_SUCCESS = "com.drarorel.client.open.vip.success";
	public static final String ACTION_APP_OPEN_SIS_SUCCESS = "com.drarorel.client.open.sis.success";
	public static final String ACTION_APP_OPEN_AI_VIP_SUCCESS = "com.drarorel.client.open.ai.vip.success";
	public static final String ACTION_APP_CLOSE_EDIT_INTEREST = "com.drarorel.client.close.edit.interest";
	public static final String ACTION_APP_USER_LOGIN_CHECK_SUCCESS = "com.drarorel.client.user.login.check.success";
	public static final String ACTION_APP_USER_RECHARGE_SUCCESS_RECEIVE_ACTION = "com.drarorel.client.user.recharge.success.action";
	public static final String ACTION_APP_USER_INCENTIVE_SIGN_SUCCESS_ACTION = "com.drarorel.client.user.incentive.sign.success.action";
	public static final String ACTION_APP_USER_INCENTIVE_TASK_SUCCESS_ACTION = "com.drarorel.client.user.incentive.task.success.action";
	public static final String ACTION_APP_USER_INCENTIVE_EXCHANGE_GOODS_SUCCESS_ACTION = "com.drarorel.client.user.incentive.exchange.goods.success.action";
	public static final String ACTION_APP_USER_AUTHOR_SERVICE_INFO_SUCCESS = "com.drarorel.client.user.author.service.identity.success.action";
	public static final String ACTION_APP_USER_AUTHOR_SERVICE_CLAIM_SUCCESS = "com.drarorel.client.user.author.service.claim.success.action";
	public static final String ACTION_APP_COURSE_ARTICLE_READ = "com.drarorel.client.course.article.read";
	public static final String ACTION_APP_COURSE_PAY_SUCCESS = "com.drarorel.client.course.pay.success";
	public static final String ACTION_APP_USER_AUTHOR_SERVICE_COMPLAINT_SUCCESS = "com.drarorel.client.user.author.service.complaint.success.action";
	public static final String ACTION_APP_USER_AUTHOR_SERVICE_REFUND_CLAIM_SUCCESS = "com.drarorel.client.user.author.service.refund.claim.success.action";
	public static final String ACTION_APP_USER_AUTHOR_SERVICE_UPDATE_INFO_SUCCESS = "com.drarorel.client.user.author.service.update.info.success.action";
	public static final String ACTION_APP_UGC_COMMENT_LIST_REFRESH_ACTION = "com.drarorel.client.ugc.comment.list.refresh";
	public static final String ACTION_APP_UGC_FOCUS_STATE_CHANGE_ACTION = "com.drarorel.client.user.ugc.focus.state.change.action";
	public static final String ACTION_APP_UGC_ACTIVITY_JOIN_CHANGE_ACTION = "com.drarorel.client.ugc.activity.join.change.action";
	public static final String ACTION_APP_UGC_ARTICLE_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.article.state.change";
	public static final String ACTION_APP_UGC_FILE_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.file.state.change";
	public static final String ACTION_APP_UGC_COLLECTION_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.collection.state.change";
	public static final String ACTION_APP_UGC_LIKE_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.like.state.change";
	public static final String ACTION_APP_UGC_LOCATION_ACCOUNT_LIST_ACTION = "com.drarorel.client.ugc.location.account.list";
	public static final String ACTION_APP_UGC_LOCATION_RECOMMEND_LIST_ACTION = "com.drarorel.client.ugc.location.recommend.list";
	public static final String ACTION_APP_UGC_LOCATION_WEN_HUI_ACTION = "com.drarorel.client.ugc.location.wen.hui";
	public static final String ACTION_APP_UGC_ENTRANCE_OPEN_ACTION = "com.drarorel.client.ugc.entrance.open";
	public static final String ACTION_APP_UGC_PAPER_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.paper.state.change";
	public static final String ACTION_APP_UGC_VIDEO_STATE_CHANGE_ACTION = "com.drarorel.client.ugc.video.state.change";
	public static final String ACTION_APP_UGC_PAY_SUCCESS_ACTION = "com.drarorel.client.ugc.pay.success";
	public static final String ACTION_APP_UGC_SHARE_SUCCESS_ACTION = "com.drarorel.client.ugc.share.success";
	public static final String ACTION_APP_BOOKSTORE_RECHARGE_SUCCESS_ACTION = "com.drarorel.client.bookstore.recharge.success";
	public static final String ACTION_APP_BOOKSTORE_OPEN_INVOICE_SUCCESS_ACTION = "com.drarorel.client.bookstore.open.invoice.success";
	public static final String ACTION_APP_BOOKSTORE_ACTIVE_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION = "com.drarorel.client.bookstore.active.purchase.card.success.receive.action";
	public static final String ACTION_APP_BOOKSTORE_BOOK_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION = "com.drarorel.client.bookstore.book.purchase.card.success.receive.action";
	public static final String ACTION_APP_BOOKSTORE_BOOK_COLLECT_STATE_CHANGE_RECEIVE_ACTION = "com.drarorel.client.bookstore.book.collect.state.change.receive.action";
	public static final String ACTION_APP_BOOKSTORE_SHOPPING_FOLLOW_STATE_CHANGE_RECEIVE_ACTION = "com.drarorel.client.bookstore.shopping.follow.state.change.receive.action";
	public static final String ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION = "com.drarorel.client.bookstore.refresh.shopping.card.count.action";
	public static final String ACTION_APP_BOOKSTORE_ORDER_STATE_CHANGE_ACTION = "com.drarorel.client.bookstore.order.state.change.action";
	public static final String ACTION_APP_AI_PLUS_DELETE_UPLOAD_ARTICLE_ACTION = "com.drarorel.client.ai.plus.delete.upload.article.action";
	public static final String ACTION_APP_AI_PLUS_NOTE_STATE_CHANGE_ACTION = "com.drarorel.client.ai.plus.note.state.change.action";
	public static final String ACTION_APP_AI_PLUS_ADD_DESIGN_SESSION_ACTION = "com.drarorel.client.ai.plus.add.design.session.action";
	public static final String ACTION_APP_AI_PLUS_ADD_SINGLE_SESSION_ACTION = "com.drarorel.client.ai.plus.add.single.session.action";
	public static final String ACTION_APP_AI_PLUS_ADD_ALL_SESSION_ACTION = "com.drarorel.client.ai.plus.add.all.session.action";
    /**
     * Like the course-pay action, this one is sent with a code extra rather than as a bare action.
     */
    public static final String ACTION_APP_AUDIO_PAY_SUCCESS = "com.drarorel.client.audio.pay.success";

	/**
	 * Extra keys are short plain strings and are not tied to an action. A receiver must check the
	 * Intent's action before it reads a key: SID serves both the design-session and all-session
	 * actions, and CODE serves both the course-pay and audio-pay actions.
	 */
	public static final String EXTRA_APP_NAV_TABER_SWITCHER = "Navigator";
	/**
	 * Despite its ACTION_ prefix, this is an extra key. In this class only sendCoursePaySuccess
	 * puts a value under it.
	 */
	public static final String ACTION_APP_COURSE_PAY_SUCCESS_CODE = "CODE";
	public static final String EXTRA_APP_UGC_FOCUS_STATE_CHANGE_ID = "ID";
	public static final String EXTRA_APP_UGC_FOCUS_STATE_CHANGE_FOCUS = "FOCUS";
	/**
	 * Holds the note-state type, which sendNoteStateChanged only ever sets to 0 or 1.
	 */
	public static final String EXTRA_APP_AI_PLUS_STATE_CHANGE_ACTION_TYPE = "TYPE";
	/**
	 * Has the same value as the design-session SID key below, so either constant reads the same
	 * extra; each is kept beside its own action.
	 */
	public static final String EXTRA_APP_AI_PLUS_ADD_ALL_SESSION_SID = "SID";
	public static final String EXTRA_APP_AI_PLUS_ADD_DESIGN_SESSION_SID = "SID";
	public static final String EXTRA_APP_UGC_LOCATION_RECOMMEND_LIST_POSITION = "POSITION";
    /**
     * Same value as the course-pay code key, so the audio and course pay actions carry their code
     * under one key name.
     */
    public static final String EXTRA_APP_AUDIO_PAY_SUCCESS_CODE = "CODE";


	/**
	 * Typical bare-action sender: it takes no argument, adds no extras and supplies the
	 * application context itself. Each notify method below follows this shape and differs only in
	 * its action constant; notifyLoginSuccess alone makes a second send.
	 */
	public static void notifyFindPwdSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_FIND_PASSWORD_SUCCESS);
	}
	
	public static void notifySignSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_INCENTIVE_SIGN_SUCCESS_ACTION);
	}
	
	public static void notifyTaskSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_INCENTIVE_TASK_SUCCESS_ACTION);
	}
	
	public static void notifyExchangeGoodsSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_INCENTIVE_EXCHANGE_GOODS_SUCCESS_ACTION);
	}
	
	/**
	 * Sends only the fact that the custom switch changed; the new switch value is not carried, so
	 * a receiver must read it from wherever it is stored.
	 */
	public static void notifyCustomSwitchChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_CUSTOM_SWITCH_CHANGE);
	}
	
	/**
	 * Journal subscription changes and journal RSS changes are separate actions, so a screen that
	 * cares about both must register for both.
	 */
	public static void notifyJournalSubChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_JOURNAL_SUB_CHANGE);
	}
	
	public static void notifyJournalRssChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_JOURNAL_RSS_CHANGE);
	}
	
	/**
	 * Journals, courses and scholars each have their own sync-finished action and sender, so
	 * finishing one sync does not reach listeners of the others.
	 */
	public static void notifyJournalSyncFinished() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_JOURNAL_SYN_FINISH);
	}
	
	public static void notifyInvoiceFinished() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_INVOICE_FINISH);
	}
	
	public static void notifyFileQueuesChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_FILE_QUEUES_CHANGE);
	}
	
	public static void notifyCollectStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_COLLECT_STATE_CHANGE);
	}
	
	/**
	 * No record id travels with this action, so a receiver learns only that some record changed.
	 */
	public static void notifyRecordChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_RECORD_CHANGE);
	}
	
	public static void notifyMessageChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_MESSAGE_CHANGE);
	}
	
	public static void notifyCustomRssChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_CUSTOM_RSS_CHANGE);
	}
	
	public static void notifyCoursesRssChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_COURSES_RSS_CHANGE);
	}
	
	public static void notifyCourseSubChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_COURSE_SUB_CHANGE);
	}
	
	/**
	 * Courses RSS "refreshed" and "changed" are distinct actions; sending one does not reach
	 * filters registered only for the other.
	 */
	public static void notifyCoursesRssRefreshed() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_COURSES_RSS_REFRESH);
	}
	
	public static void notifyCoursesSyncFinished() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_COURSES_SYNC_FINISH);
	}
	
	public static void notifyScholarSyncFinished() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_SCHOLAR_SYNC_FINISH);
	}
	
	public static void notifyScholarRssChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_SCHOLAR_RSS_CHANGE);
	}
	
	/**
	 * Separate from the file-queues action above: a listener for queue changes does not hear
	 * file-record changes, and the reverse holds too.
	 */
	public static void notifyFileRecordChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_FILE_RECORD_CHANGE);
	}
	
	public static void notifyTranslateSwitchChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_TRANSLATE_SWITCH_CHANGE);
	}
	
	/**
	 * VIP, SIS and AI VIP openings each get their own action, so a listener for one membership
	 * kind is not woken by the others.
	 */
	public static void notifyOpenVipSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_OPEN_VIP_SUCCESS);
	}
	
	public static void notifyOpenSisSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_OPEN_SIS_SUCCESS);
	}
	
	public static void notifyOpenAiVipSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_OPEN_AI_VIP_SUCCESS);
	}
	
	public static void notifyCloseEditInterest() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_CLOSE_EDIT_INTEREST);
	}
	
	/**
	 * Sends the navigator object itself under the Navigator key, and a receiver reads it back with
	 * that same constant. The argument is not checked, so a null navigator is broadcast as a null
	 * extra.
	 */
	public static void sendNavigatorSwitch(BCU0100 navigator) {
		final Intent intent = new Intent(ACTION_APP_NAV_TABER_SWITCHER);
		intent.putExtra(EXTRA_APP_NAV_TABER_SWITCHER, navigator);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}
	
	/**
	 * Carries nothing about which binding changed; receivers learn only that an update happened.
	 */
	public static void notifyOrgBindUpdate() {
        ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_ORG_BIND_UPDATE);
	}
	
	/**
	 * Sign-out is a single broadcast, whereas sign-in also goes through BroadcastSender.
	 */
	public static void notifyQuitSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_QUIT_SUCCESS);
	}
	
	public static void notifyNicknameModified() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_MODIFY_NICKNAME);
	}
	
	public static void notifyAvatarChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_AVATAR_CHANGE);
	}
	
	/**
	 * Announces a sign-in twice, one send after the other with no condition between them. This
	 * class's own login action goes out first, then BroadcastSender's login helper runs.
	 */
	public static void notifyLoginSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_LOGIN_SUCCESS);
		// the older screens' listeners (a paper's download entries among them) hear the older name, as their own sign-in sends it
		BroadcastSender.sendLoginSuccessAction(CnkiApplication.getAppContext());
	}
	
	/**
	 * Unlike notifyLoginSuccess, this sends only the login-check action and makes no
	 * BroadcastSender call.
	 */
	public static void notifyLoginCheckSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_LOGIN_CHECK_SUCCESS);
	}
	
	/**
	 * User recharge has its own action, which is different from the bookstore recharge action sent
	 * by notifyBookstoreRechargeSuccess.
	 */
	public static void notifyRechargeSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_RECHARGE_SUCCESS_RECEIVE_ACTION);
	}
	
	/**
	 * Each author-service outcome (identity, complaint, claim, refund claim, info update) maps to
	 * its own action, so one outcome never reaches another's filters.
	 */
	public static void notifyAuthorIdentitySuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_AUTHOR_SERVICE_INFO_SUCCESS);
	}
	
	public static void notifyAuthorComplaintSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_AUTHOR_SERVICE_COMPLAINT_SUCCESS);
	}
	
	public static void notifyAuthorClaimSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_AUTHOR_SERVICE_CLAIM_SUCCESS);
	}
	
	public static void notifyRefundClaimSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_AUTHOR_SERVICE_REFUND_CLAIM_SUCCESS);
	}
	
	public static void notifyAuthorInfoUpdated() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_USER_AUTHOR_SERVICE_UPDATE_INFO_SUCCESS);
	}
	
	/**
	 * Carries no id, so a receiver cannot tell from the broadcast which comment list or entry
	 * changed.
	 */
	public static void notifyCommentListRefresh() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_COMMENT_LIST_REFRESH_ACTION);
	}
	
	public static void notifyActivityJoinChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_ACTIVITY_JOIN_CHANGE_ACTION);
	}
	
	/**
	 * Article, file, collection, like, paper and video state changes are each a bare action with
	 * no id. A receiver knows the kind of item but not which one changed, nor its new state.
	 */
	public static void notifyArticleStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_ARTICLE_STATE_CHANGE_ACTION);
	}
	
	public static void notifyFileStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_FILE_STATE_CHANGE_ACTION);
	}
	
	public static void notifyCollectionStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_COLLECTION_STATE_CHANGE_ACTION);
	}
	
	public static void notifyLikeStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_LIKE_STATE_CHANGE_ACTION);
	}
	
	/**
	 * Unlike the UGC notify methods, this one carries both the item id and the focus value as two
	 * int extras, ID and FOCUS. A receiver reading them with getIntExtra must supply its own
	 * default for a missing key.
	 */
	public static void sendFocusStateChanged(int id, int focus) {
		final Intent intent = new Intent(ACTION_APP_UGC_FOCUS_STATE_CHANGE_ACTION);
		intent.putExtra(EXTRA_APP_UGC_FOCUS_STATE_CHANGE_ID, id);
		intent.putExtra(EXTRA_APP_UGC_FOCUS_STATE_CHANGE_FOCUS, focus);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}
	
	/**
	 * Bare action; unlike sendLocationRecommendList below, it carries no position.
	 */
	public static void notifyLocationAccountListChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_LOCATION_ACCOUNT_LIST_ACTION);
	}
	
	/**
	 * Sends the position as an int under POSITION. There is no range check, so a negative or
	 * out-of-bounds position reaches receivers exactly as given.
	 */
	public static void sendLocationRecommendList(int position) {
		Intent intent= new Intent(ACTION_APP_UGC_LOCATION_RECOMMEND_LIST_ACTION);
		intent.putExtra(EXTRA_APP_UGC_LOCATION_RECOMMEND_LIST_POSITION, position);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}

	/**
	 * Bare action with no extras, sent like the other UGC location notifications.
	 */
	public static void notifyLocationWenHui() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_LOCATION_WEN_HUI_ACTION);
	}

	/**
	 * Sent when the feed's entrance to the catalogue is opened.
	 */
	public static void notifyEntranceOpened() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_ENTRANCE_OPEN_ACTION);
	}
	
	/**
	 * Same bare shape as the article and video senders; only the action string differs.
	 */
	public static void notifyPaperStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_PAPER_STATE_CHANGE_ACTION);
	}
	
	public static void notifyVideoStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_VIDEO_STATE_CHANGE_ACTION);
	}
	
	/**
	 * UGC pay and share successes are bare actions, unlike course and audio pay, which carry a
	 * code.
	 */
	public static void notifyUgcPaySuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_PAY_SUCCESS_ACTION);
	}
	
	public static void notifyUgcShareSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_UGC_SHARE_SUCCESS_ACTION);
	}
	
	/**
	 * Bookstore recharge is kept apart from the user recharge action, so each set of listeners
	 * hears only its own.
	 */
	public static void notifyBookstoreRechargeSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_RECHARGE_SUCCESS_ACTION);
	}
	
	public static void notifyBookstoreInvoiceOpened() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_OPEN_INVOICE_SUCCESS_ACTION);
	}
	
	/**
	 * Active-card and book-card purchase successes are separate actions with separate senders.
	 */
	public static void notifyActivePurchaseCardSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_ACTIVE_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION);
	}
	
	public static void notifyBookPurchaseCardSuccess() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_BOOK_PURCHASE_CARD_SUCCESS_RECEIVE_ACTION);
	}
	
	/**
	 * Distinct from the general collect-state action, so bookstore collect changes do not reach
	 * listeners of notifyCollectStateChanged.
	 */
	public static void notifyBookCollectStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_BOOK_COLLECT_STATE_CHANGE_RECEIVE_ACTION);
	}
	
	public static void notifyShoppingFollowStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_SHOPPING_FOLLOW_STATE_CHANGE_RECEIVE_ACTION);
	}
	
	/**
	 * Sends the count as an int with no check, so zero or a negative value passes through
	 * unchanged.
	 */
	public static void sendShoppingCardCount(int count) {
		final Intent intent = new Intent(ACTION_APP_BOOKSTORE_REFRESH_SHOPPING_CARD_COUNT_ACTION);
		// The COUNT key has no constant in this class, so a receiver must use the same literal
		// text to read the count back.
		intent.putExtra("COUNT", count);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}
	
	/**
	 * The broadcast carries no order id and no new state, only the fact that some order's state
	 * changed.
	 */
	public static void notifyBookstoreOrderStateChanged() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_BOOKSTORE_ORDER_STATE_CHANGE_ACTION);
	}
	
	/**
	 * Bare action; the deleted article is not identified in the broadcast.
	 */
	public static void notifyUploadArticleDeleted() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_AI_PLUS_DELETE_UPLOAD_ARTICLE_ACTION);
	}
	
	/**
	 * Broadcasts a note-state change tagged with its type, but only for the two accepted types.
	 */
	public static void sendNoteStateChanged(int type) {
		// Any other type returns before an Intent is made, so nothing is sent and no error is
		// raised. For example, type 1 goes out, while type 2 or -1 is dropped.
		if (type < 0 || type > 1) return;
		final Intent intent = new Intent(ACTION_APP_AI_PLUS_NOTE_STATE_CHANGE_ACTION);
		intent.putExtra(EXTRA_APP_AI_PLUS_STATE_CHANGE_ACTION_TYPE, type);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}
	
	/**
	 * The session id is required: TextUtils.isEmpty is true for both null and a zero-length
	 * string, and either one leaves the method without sending.
	 */
	public static void sendAddDesignSession(String sid) {
		if (!TextUtils.isEmpty(sid)) {
			final Intent intent = new Intent(ACTION_APP_AI_PLUS_ADD_DESIGN_SESSION_ACTION);
			intent.putExtra(EXTRA_APP_AI_PLUS_ADD_DESIGN_SESSION_SID, sid);
			ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
		}
	}

	/**
	 * The single-session case carries no sid at all, unlike the design-session and all-session
	 * senders around it.
	 */
	public static void notifyAddSingleSession() {
		ReceiverUtils.sendLocalBroadcastAction(CnkiApplication.getAppContext(), ACTION_APP_AI_PLUS_ADD_SINGLE_SESSION_ACTION);
	}

	/**
	 * Same guard and same key value as sendAddDesignSession, but with the all-session action, so
	 * receivers can tell the two apart only by action.
	 */
	public static void sendAddAllSession(String sid) {
		if (!TextUtils.isEmpty(sid)) {
			final Intent intent = new Intent(ACTION_APP_AI_PLUS_ADD_ALL_SESSION_ACTION);
			intent.putExtra(EXTRA_APP_AI_PLUS_ADD_ALL_SESSION_SID, sid);
			ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
		}
	}

	/**
	 * Sends the file name under the literal key FILENAME, which has no constant in this class; a
	 * receiver must use the same text.
	 */
	public static void sendCourseArticleRead(String filename) {
		// Only null is filtered out. An empty string passes this check and is broadcast, unlike
		// the sid senders, which use TextUtils.isEmpty.
		if (filename != null) {
			final Intent intent = new Intent(ACTION_APP_COURSE_ARTICLE_READ);
			intent.putExtra("FILENAME", filename);
			ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
		}
	}

	/**
	 * Builds and fills the Intent in one chained expression, since putExtra returns the same
	 * Intent. The code is not checked, so a null code is put as is and a receiver reading it gets
	 * null.
	 */
	public static void sendCoursePaySuccess(String code) {
		final Intent intent = new Intent(ACTION_APP_COURSE_PAY_SUCCESS).putExtra(ACTION_APP_COURSE_PAY_SUCCESS_CODE, code);
		ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
	}

    /**
     * Mirrors sendCoursePaySuccess with the audio action and the same CODE key value. The code is
     * again put without any check before sending.
     */
    public static void sendAudioPaySuccess(String code) {
        Intent intent = new Intent(ACTION_APP_AUDIO_PAY_SUCCESS);
        intent.putExtra(EXTRA_APP_AUDIO_PAY_SUCCESS_CODE, code);
        ReceiverUtils.sendLocalBroadcast(CnkiApplication.getAppContext(), intent);
    }

}
