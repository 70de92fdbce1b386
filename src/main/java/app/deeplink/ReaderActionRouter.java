/*
 * Turns deep-link actions into screen launches: each public static handler receives an action
 * string, a Context, the incoming Intent and a RouterListener, reads string extras from the Intent
 * and starts a screen through ActivityNavigator (one launches CustomReaderFontActivity directly).
 * Most handlers return silently on a null context or intent, then call the inherited notifyStart
 * before navigating and a notify call afterwards, while two only call notifyError and two have
 * empty bodies. Numeric extras arrive as strings and are parsed inside try blocks, so malformed
 * values either fall back to a default screen or skip navigation. The class keeps no state of its
 * own; login-dependent handlers read AccountPrefs at call time and two handlers send AppBroadcasts
 * notifications.
 */
package app.deeplink;

import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.PCU.PCU0100;
import com.drarorel.client.core.reader.main.CustomReaderFontActivity;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.model.SechRecrdBean;

import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.api.ApiUrls;
import search2.DateUtils2;
import reactive.RxTimer;
import com.drarorel.client.model.SubjectBean;

import java.util.concurrent.TimeUnit;

/**
 * Abstract holder of static handlers that inherits notifyStart, notifyClose and notifyError from
 * RouterNotifier; it declares no fields or instance methods. Every public method has the same
 * (String, Context, Intent, RouterListener) signature, so handlers can be swapped without changing
 * call sites.
 */
public abstract class ReaderActionRouter extends RouterNotifier {

    /**
     * Opens the journal channel "more" screen with the fixed argument "1". The intent must be
     * non-null even though it is never read, and when either guard returns early no notify method
     * is called at all.
     */
    public static void setModeOne(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startJournalChannelMore(context, "1");
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens the VIP open-record screen with no login check and no extras read;
     * openMemberRecordsPage reaches the same screen but sends logged-out users to login instead.
     */
    public static void openVipOpenRecord(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startVipOpenRecord(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Same flow as setModeOne, but passes "2" to startJournalChannelMore; openJournalChannelZero
     * passes "0".
     */
    public static void setModeTwo(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startJournalChannelMore(context, "2");
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the VIP footprint screen unconditionally; nothing from the intent is read beyond the
     * null guard.
     */
    public static void openVipFootprintPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startVipFootprint(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Empty body: no guard, no listener call and no navigation happen, whatever the arguments are.
     */
    public static void ignoreActionC(String action, Context context, Intent intent, RouterListener routerListener) {

    }

    /**
     * Starts the VIP interest-contrast screen unconditionally after the null guards.
     */
    public static void openVipInterestContrastPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startVipInterestContrast(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Starts the inspection-records screen; the intent is only checked for null and never read.
     */
    public static void openInspectionRecordsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startInspectionRecords(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Passes the "viptype" and "qtitle" extras straight to startVipInterests without any empty
     * check, so an absent extra reaches the navigator as null, because getStringExtra returns null
     * for a missing key.
     */
    public static void openViewWithViptype(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String viptype = intent.getStringExtra("viptype");
        String qtitle = intent.getStringExtra("qtitle");
        ActivityNavigator.startVipInterests(context, viptype, qtitle);
        notifyStart(action, context, routerListener);
    }

    /**
     * Picks the authorized flow variant from the "type" extra: "1" (or "01", since the parsed
     * number is compared) launches launchAuthorizedFlowWithType(context, 1); any other number such
     * as "2", a missing extra, or a non-numeric value such as "abc" launches the plain
     * launchAuthorizedFlow.
     */
    public static void openByTypeParam(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        // The try covers the navigator calls as well as the parse, so an exception thrown by
        // either launch method also ends in the plain launchAuthorizedFlow fallback below.
        try {
            String type = intent.getStringExtra("type");
            if (type != null) {
                if (1 == Integer.parseInt(type)) {
                    ActivityNavigator.launchAuthorizedFlowWithType(context, 1);
                } else {
                    ActivityNavigator.launchAuthorizedFlow(context);
                }
            } else {
                ActivityNavigator.launchAuthorizedFlow(context);
            }
        } catch (Exception e) {
            ActivityNavigator.launchAuthorizedFlow(context);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the VIP "Cor" screen unconditionally after the null guards.
     */
    public static void openVipCorPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startVipCor(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Requires both the "Code" and "Name" extras; if StringUtils.anyEmpty flags either, no screen
     * opens but notifyClose still runs. Both values go to startCourseDetail in code-then-name
     * order.
     */
    public static void openByCodeName(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startCourseDetail(context, code, name);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Routes a stamped user link: reads "stamp", "IdenId", "ClientId" and "UserId". If the current
     * login matches UserId, it opens the device manager or customer service depending on
     * AppPrefs.isShowVipDeviceManager(); otherwise it opens identity confirmation for that user.
     * Example: UserId "42" while logged in as 42 opens one of the first two screens, while logged
     * in as 7 or logged out it opens identity confirmation with idenId, 42, clientId and the
     * parsed stamp.
     */
    public static void openUserStampPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        try {
            String stamp = intent.getStringExtra("stamp");
            String idenId = intent.getStringExtra("IdenId");
            String clientId = intent.getStringExtra("ClientId");
            String userId = intent.getStringExtra("UserId");
            // Parsing happens before the login check, so a missing or non-numeric UserId throws
            // here (Integer.parseInt(null) throws NumberFormatException) and skips every branch;
            // the catch below only prints the stack trace, so no screen opens.
            int parseUserId = Integer.parseInt(userId);
            // Both conditions must hold: a logged-out user, or a logged-in user with a different
            // id, falls to the identity-confirm branch.
            if (AccountPrefs.isLoggedIn() && AccountPrefs.getUserId() == parseUserId) {
                if (AppPrefs.isShowVipDeviceManager()) {
                    ActivityNavigator.startDeviceManager(context);
                } else {
                    ActivityNavigator.startCustomerService(context);
                }
            } else {
                // Any exception from DateUtils2.parseTimestamp on the stamp value is caught by the
                // same handler, so a bad stamp also results in no navigation.
                ActivityNavigator.startVipIdentityConfirm(context,
                        idenId, parseUserId, clientId, DateUtils2.parseTimestamp(stamp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Opens course details keyed by the "CollectionID" extra, skipped when StringUtils.isEmpty
     * flags it; openCodeList reaches the same navigator method from the "Code" extra.
     */
    public static void openCollectionById(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String collectionId = intent.getStringExtra("CollectionID");
        if (!StringUtils.isEmpty(collectionId)) {
            ActivityNavigator.startCourseDetails(context, collectionId);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the auto-renew management screen; no login state or extras are checked.
     */
    public static void openAutoRenewManagePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startAutoRenewManage(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Opens the author detail screen for the "AuthorID" extra, doing nothing but the notify calls
     * when it is empty.
     */
    public static void openAuthorById(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String authorId = intent.getStringExtra("AuthorID");
        if (!StringUtils.isEmpty(authorId)) {
            ActivityNavigator.startAuthorDetail(context, authorId);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Needs both "id" and "contentType" as integers: id "123" with contentType "2" calls
     * startArticleDetail(context, 123, 2). The null check skips the try when either is absent,
     * while an empty string or "12a" passes it, throws inside parseInt and is only printed.
     */
    public static void openContentById(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String id = intent.getStringExtra("id");
        String contentType = intent.getStringExtra("contentType");
        if (id != null && contentType != null) {
            try {
                ActivityNavigator.startArticleDetail(context,
                        Integer.parseInt(id), Integer.parseInt(contentType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Unlike setModeOne and setModeTwo, this goes to startCorpus with the single argument "0", not
     * to the journal channel.
     */
    public static void setModeZero(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startCorpus(context, "0");
        notifyClose(action, context, routerListener);
    }


    /**
     * Opens article detail from the "id" extra using the single-id overload; a non-numeric id such
     * as "x1" is printed and ignored. openItemPage has the same body.
     */
    public static void openDetailPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String id = intent.getStringExtra("id");
        if (id != null) {
            try {
                ActivityNavigator.startArticleDetail(context, Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Requires "Code" and "Name", then calls startCorpus with name first and code second, the
     * reverse of the order read; openCategoryPage does the same.
     */
    public static void openCodeNameSwapped(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startCorpus(context, name, code);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * The "id" extra only gates the launch: startAuthorAuthInfo receives the context alone, so any
     * non-empty id, for example "7" or "abc", opens the same screen.
     */
    public static void openEntryById(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String id = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            ActivityNavigator.startAuthorAuthInfo(context);
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Does no navigation: after the null guards it only calls notifyError, and notifyStart is
     * never called on this path.
     */
    public static void logActionOnly(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyError(action, context, routerListener);
    }

    /**
     * Identical to openDetailPage: parses "id" to an int and opens the single-id article detail,
     * printing and ignoring parse failures.
     */
    public static void openItemPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String id = intent.getStringExtra("id");
        if (id != null) {
            try {
                ActivityNavigator.startArticleDetail(context, Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Guards only the action, so notifyError may receive a null context or intent; no navigation
     * happens.
     */
    public static void logIfActionNonNull(String action, Context context, Intent intent, RouterListener routerListener) {
        if (action == null) {
            return;
        }
        notifyError(action, context, routerListener);
    }

    /**
     * Uses the "type" extra as the home tab: "3" calls startHome(context, 3), a non-numeric value
     * falls back to the no-argument startHome, and a missing extra opens nothing.
     */
    public static void openTypedPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String type = intent.getStringExtra("type");
        if (type != null) {
            try {
                ActivityNavigator.startHome(context, Integer.parseInt(type));
            } catch (Exception e) {
                ActivityNavigator.startHome(context);
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Empty body, like ignoreActionC: the call has no effect.
     */
    public static void ignoreActionM(String action, Context context, Intent intent, RouterListener routerListener) {

    }


    /**
     * The account-list broadcast is sent before the home screen is started, so it goes out even if
     * startHome later throws; the home screen opens on tab 1.
     */
    public static void openHomeAndRefreshAccounts(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppBroadcasts.notifyLocationAccountListChanged();
        ActivityNavigator.startHome(context, 1);
        notifyStart(action, context, routerListener);
    }

    /**
     * Opens the PinDe detail screen for the "Sku" extra; an empty or missing Sku skips navigation
     * but still calls notifyClose.
     */
    public static void openSkuPage(String action, Context context,
                                   Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String sku = intent.getStringExtra("Sku");
        if (!StringUtils.isEmpty(sku)) {
            ActivityNavigator.startPinDeDetail(context, sku);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Parses "accountId" to an int for the personal homepage; "1001" opens that account, while ""
     * or "abc" throws inside the try and is only printed.
     */
    public static void openAccountPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String accountId = intent.getStringExtra("accountId");
        if (accountId != null) {
            try {
                ActivityNavigator.startPersonalHomepage(context, Integer.parseInt(accountId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Guards action and context but not intent; since the intent is never read, a null intent
     * still opens the no-argument home screen here, unlike the similar openExplorePage, which
     * returns on a null intent.
     */
    public static void openFeaturedPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (action == null) {
            return;
        }
        if (context == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens home on tab 1 without reading extras; openTabOne reaches the same call.
     */
    public static void openHome(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context, 1);
        notifyStart(action, context, routerListener);
    }

    /**
     * Wraps "Code" and "Name" in a TST0001 for the think catalog, only when both pass
     * StringUtils.anyEmpty; openTstByCodeAlt has an identical body.
     */
    public static void openTstByCode(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startThinkCatalog(context, new TST0001(code, name));
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Login state is read at call time: logged-in users get the UGC center, and everyone else is
     * sent to the login screen instead.
     */
    public static void openDependingOnLogin(String action, Context context,
                                            Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startUgcCenter(context);
        } else {
            ActivityNavigator.startLogin(context);
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Same body as openTstByCode: a TST0001 built from Code and Name opens the think catalog.
     */
    public static void openTstByCodeAlt(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startThinkCatalog(context, new TST0001(code, name));
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * The "videoId" extra is passed through as a string with fixed title, empty string and 0
     * arguments; nothing is parsed, so the try only catches exceptions raised by the navigator
     * itself.
     */
    public static void playSingleVideo(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String videoId = intent.getStringExtra("videoId");
        if (videoId != null) {
            try {
                ActivityNavigator.startUgcVideoPlayerList(context, videoId,
                        "单个视频", "", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Opens the default home screen; openHighlightsPage, openSelectionsPage and openToolboxPage
     * make the same call.
     */
    public static void openExplorePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens home on tab 1, then broadcasts a recommend-list position 300 ms later through RxTimer,
     * so the broadcast follows the launch request instead of firing in the same call. Example: "4"
     * broadcasts 4 after the delay; "abc" broadcasts 0. A missing position opens neither home nor
     * the broadcast.
     */
    public static void openPositionDelayed(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String position = intent.getStringExtra("position");
        if (position != null) {
            ActivityNavigator.startHome(context, 1);
            try {
                // Parsed into a variable assigned once, which lets the lambda below capture it.
                int positionInt = Integer.parseInt(position);
                RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    AppBroadcasts.sendLocationRecommendList(positionInt);
                });
            } catch (Exception e) {
                RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    AppBroadcasts.sendLocationRecommendList(0);
                });
            }
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Same single startHome(context) call as openExplorePage, with no extras read.
     */
    public static void openHighlightsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Same single startHome(context) call as openExplorePage.
     */
    public static void openSelectionsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the ranking list with the fixed code "HSJX"; the four handlers below differ only in
     * the code string they pass.
     */
    public static void openHsjxPage(String action, Context context,
                                    Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startRankingList(context, "HSJX");
        notifyClose(action, context, routerListener);
    }

    /**
     * Ranking list with the fixed code "BYCXB".
     */
    public static void openBycxbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startRankingList(context, "BYCXB");
        notifyClose(action, context, routerListener);
    }

    /**
     * Ranking list with the fixed code "XSRQB".
     */
    public static void openXsrqbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startRankingList(context, "XSRQB");
        notifyClose(action, context, routerListener);
    }

    /**
     * Ranking list with the fixed code "SCB".
     */
    public static void openScbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startRankingList(context, "SCB");
        notifyClose(action, context, routerListener);
    }

    /**
     * Ranking list with the fixed code "RDB".
     */
    public static void openRdbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startRankingList(context, "RDB");
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens the default home screen, the same as openExplorePage.
     */
    public static void openToolboxPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        ActivityNavigator.startHome(context);

        notifyClose(action, context, routerListener);
    }

    /**
     * Chooses between two academic home screens from the "Version" extra and accepts each key in
     * capitalised or lower-case form. Non-numeric numbers fall back to defaults: version 0,
     * position 0, infoId -1 and id null, so a broken link still opens a screen.
     */
    public static void openInfoByVersion(String action, Context context, Intent intent,
                                         RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        // Each lookup tries the capitalised key first and switches to the lower-case key when that
        // value is null or empty. For example, with only "id"="55" the "Id" read is null, so "id"
        // is used; with "Id"="7" and "id"="9" the value is "7"; with "Id"="" and "id"="9" it is
        // "9".
        String id = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Id")) ? "id" : "Id");
        String code = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Code")) ? "code" : "Code");
        String version = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Version")) ? "version" : "Version");

        // A missing or non-numeric version stays 0, and any value other than 2 selects the older
        // startAcademicHome path below.
        int versionInt = 0;
        try {
            versionInt = Integer.parseInt(version);
        } catch (Exception e) {
        }
        // Despite the variable name, this comes from the Position/position key; only the parsed
        // value 1 becomes true in the version-2 call.
        String closable = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Position")) ? "position" : "Position");
        int closableInt = 0;
        try {
            closableInt = Integer.parseInt(closable);
        } catch (Exception e) {
        }
        String infoId =intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("InfoId")) ? "infoId" : "InfoId");
        // Defaults to -1 rather than 0, so the version-2 screen receives -1 when InfoId is absent
        // or not a number.
        int infoIdInt = -1;
        try {
            infoIdInt = Integer.parseInt(infoId);
        } catch (Exception e) {
        }
        // Stays null when the id is missing or not a valid long, since Long.parseLong(null) and
        // Long.parseLong("ab") both throw; that null then selects the fallback branches.
        Long idLong = null;
        try {
            idLong = Long.parseLong(id);
        } catch (Exception e) {
        }
        // Example: Version "2", Code "ABC", Id "55", Position "1", InfoId "3" calls
        // startAcademicHome2(context, "ABC", 55L, true, 3); with Id "x" the id becomes 0L. The
        // code is passed even when empty or null in the fallback call.
        if (versionInt == 2) {
            if (!StringUtils.anyEmpty(code, id) && idLong != null) {
                ActivityNavigator.startAcademicHome2(context, code, idLong, closableInt == 1, infoIdInt);
            } else {
                ActivityNavigator.startAcademicHome2(context, code, 0L, closableInt == 1, infoIdInt);
            }
        } else {
            // For versions other than 2, a valid id uses the three-argument overload, and
            // otherwise only the code is passed, which may be null or empty.
            if (!StringUtils.anyEmpty(code, id) && idLong != null) {
                ActivityNavigator.startAcademicHome(context, code, idLong);
            } else {
                ActivityNavigator.startAcademicHome(context, code);
            }
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Only the exact value "1" of "showad" gives true; "0", "yes" or a missing extra give false,
     * and "1".equals(null) is false without throwing. An exception from the navigator falls back
     * to the overload without the flag.
     */
    public static void setAdVisibility(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String showad = intent.getStringExtra("showad");
        try {
            ActivityNavigator.startGensList(context, "1".equals(showad));
        } catch (Exception e) {
            ActivityNavigator.startGensList(context);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Logged-in users get a web view for ApiUrls.cardUrl built from the login uid, with an empty
     * title and a false flag; logged-out users are sent to login.
     */
    public static void openMemberCardOrLogin(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startCommonWebView(context, "", ApiUrls.cardUrl(AccountPrefs.getLoginUid()), false);
        } else {
            ActivityNavigator.startLogin(context);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens home on tab 2 without reading extras.
     */
    public static void openTabTwo(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context, 2);
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens the message center through the nested AccountNavigator rather than the top-level
     * navigator methods.
     */
    public static void openNoticesPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.AccountNavigator.startMsgCenter(context);
        notifyClose(action, context, routerListener);
    }


    /**
     * Needs both "reportId" and "infoId", parsed as longs and passed in reportId-then-infoId
     * order: reportId "10" with infoId "20" calls startAcademicHyrlDetail(context, 10L, 20L).
     * Parse failures are printed and notifyClose still runs.
     */
    public static void openReportLookup(String action, Context context,
                                        Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String infoId = intent.getStringExtra("infoId");
        String reportId = intent.getStringExtra("reportId");
        String[] arr = new String[]{reportId, infoId};
        if (!StringUtils.anyEmpty(arr)) {
            try {
                ActivityNavigator.startAcademicHyrlDetail(context, Long.parseLong(reportId), Long.parseLong(infoId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyClose(action, context, routerListener);

    }

    /**
     * All six extras must be non-empty even though some dbType cases ignore column or version.
     * dbType selects a fixed source string and an overload: 0 parses version and column, 1, 3 and
     * 4 parse version only, and 2 passes just picksId. Other numbers such as 5 open nothing.
     */
    public static void openDbTypeColumnPage(String action, Context mContext, Intent intent,
                                            RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String title = intent.getStringExtra("title");
        String column = intent.getStringExtra("column");
        String dbType = intent.getStringExtra("dbType");
        String version = intent.getStringExtra("version");
        String picksId = intent.getStringExtra("picksId");
        String fileName = intent.getStringExtra("fileName");
        String[] arr = new String[]{column, title, dbType, version, picksId, fileName};
        if (!StringUtils.anyEmpty(arr)) {
            try {
                // Example: dbType "0", version "3", column "2" calls startArticleXmlNode(...,
                // "CJFD", picksId, 3, 2); with version "v3" parseInt throws before navigation and
                // the catch below only prints it.
                switch (Integer.parseInt(dbType)) {
                    case 0:
                        ActivityNavigator.startArticleXmlNode(mContext, fileName, title, "CJFD",
                                picksId, Integer.parseInt(version), Integer.parseInt(column));
                        break;
                    case 1:
                        ActivityNavigator.startArticleXmlNode(mContext, fileName, title, "CCND",
                                picksId, Integer.parseInt(version));
                        break;
                    case 2:
                        ActivityNavigator.startArticleXmlNode(mContext, fileName, title, "XZYW",
                                picksId);
                        break;
                    case 3:
                        ActivityNavigator.startArticleXmlNode(mContext, fileName, title, "GNZL",
                                picksId, Integer.parseInt(version));
                        break;
                    case 4:
                        ActivityNavigator.startArticleXmlNode(mContext, fileName, title, "HWZL",
                                picksId, Integer.parseInt(version));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * The only Code handler that also returns on a null action; the "Code" extra is wrapped in an
     * NDI0100 for startJouNode.
     */
    public static void openNdiCodePage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (action == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startJouNode(mContext, new NDI0100(code));
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Opens the dictionary detail screen for the "Code" extra, skipped when it is empty.
     */
    public static void openCodeDetail(String action, Context mContext,
                                      Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startDictionaryDetail(mContext, code);
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Wraps "Code" in an NDI0100 for startAcaNode; openNdiHomePageAlt has the same body.
     */
    public static void openNdiHomePage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startAcaNode(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Builds a DDB0001 from the "Code" extra with the fixed literals "name" and "Entry" as its
     * other two arguments, not values taken from the intent.
     */
    public static void openDdbEntryPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startDictionaryEntry(mContext, new DDB0001(code, "name", "Entry"));
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Identical to openNdiHomePage: the Code goes into an NDI0100 for startAcaNode.
     */
    public static void openNdiHomePageAlt(String action, Context mContext, Intent intent,
                                          RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startAcaNode(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Calls startCourseDetails with the "Code" extra, the same navigator method openCollectionById
     * feeds from "CollectionID".
     */
    public static void openCodeList(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startCourseDetails(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Wraps "Code" in an NDI0100 for startConNode.
     */
    public static void openNdiArticlesPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startConNode(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Same body as openCodeNameSwapped: startCorpus receives name before code.
     */
    public static void openCategoryPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startCorpus(mContext, name, code);
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Wraps "Code" in an NDI0100 for startNewNode.
     */
    public static void openNdiIssuesPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startNewNode(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Builds a SubjectBean with code first and name second; the two are read in the opposite
     * order, which has no effect since both must pass StringUtils.anyEmpty before use.
     */
    public static void openSubjectPage(String action, Context mContext, Intent intent,
                                       RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String name = intent.getStringExtra("Name");
        String code = intent.getStringExtra("Code");
        String[] arr = new String[]{code, name};
        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startRssList(mContext, new SubjectBean(code, name));
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Only the exact value "1" of "history" opens the AI screen with the true flag; anything else,
     * including absence, opens the default overload.
     */
    public static void openHistoryPage(String action, Context mContext, Intent intent,
                                       RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String history = intent.getStringExtra("history");
        if (!StringUtils.isEmpty(history) && "1".equals(history)) {
            ActivityNavigator.startAiPlus(mContext, true);
        } else {
            ActivityNavigator.startAiPlus(mContext);
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Opens the audio-book detail for the "Code" extra, skipped when it is empty.
     */
    public static void openCodeIndex(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startAudioBookDetail(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Opens home on tab 1, the same call as openHome.
     */
    public static void openTabOne(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        ActivityNavigator.startHome(mContext, 1);
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Passes the "url" extra unchanged to startOnlineAnswer when it is non-empty; no scheme or
     * format is checked.
     */
    public static void openUrlPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String url = intent.getStringExtra("url");
        if (!StringUtils.isEmpty(url)) {
            ActivityNavigator.startOnlineAnswer(mContext, url);
        }
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Starts the WenKu channel screen without reading extras.
     */
    public static void openLibraryPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        ActivityNavigator.startWenKuChannel(mContext);
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Chooses the media screen from "MediaType": "2" opens micro-video detail, "3" opens
     * micro-audio, and other numbers such as "1" open nothing. The value may be parsed twice, so
     * for "3" the first comparison parses and fails before the second parse matches; a non-numeric
     * type is printed and ignored.
     */
    public static void openMediaTypePage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        String mediaType = intent.getStringExtra("MediaType");
        String[] arr = new String[]{code, mediaType};
        if (!StringUtils.anyEmpty(arr)) {
            try {
                if (2 == Integer.parseInt(mediaType)) {
                    ActivityNavigator.startMicroVideoDetail(mContext, code);
                } else if (3 == Integer.parseInt(mediaType)) {
                    ActivityNavigator.startMicroAudio(mContext, code);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Sends the user to the login screen without checking whether they are already logged in.
     */
    public static void openLoginEntry(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        ActivityNavigator.startLogin(mContext);
        notifyClose(action, mContext, routerListener);
    }

    /**
     * The only handler that launches an activity class directly instead of going through
     * ActivityNavigator.
     */
    public static void openReaderFontPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        CustomReaderFontActivity.launch(mContext);
        notifyClose(action, mContext, routerListener);
    }

    /**
     * Opens settings through the nested AccountNavigator.
     */
    public static void openSettingsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.AccountNavigator.startSetting(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the book-store home screen unconditionally after the null guards.
     */
    public static void openBookHomePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startBookStoreHome(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Logged-in users get the no-argument startOpenVip screen; logged-out users are sent to login
     * instead.
     */
    public static void openMemberHomePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startOpenVip(context);
        } else {
            ActivityNavigator.startLogin(context);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens book detail from the "bookId" extra; openBookDetailById reaches the same method using
     * the "id" key.
     */
    public static void openBookDetailPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String bookId = intent.getStringExtra("bookId");
        if (!TextUtils.isEmpty(bookId)) {
            ActivityNavigator.startBookDetail(context, bookId);
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Same target as openVipOpenRecord, but only for logged-in users; others are sent to login.
     */
    public static void openMemberRecordsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startVipOpenRecord(context);
        } else {
            ActivityNavigator.startLogin(context);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Same as openBookDetailPage except the book id is read from the "id" key.
     */
    public static void openBookDetailById(String action, Context context,
                                          Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String id = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            ActivityNavigator.startBookDetail(context, id);
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Builds a JCU0100 for one issue from "Code", "Year" and "Period", all three required
     * non-empty, and opens journal detail. The Period value is stored through setMonth.
     */
    public static void openJcuPeriod(String action, Context context,
                                     Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String code = intent.getStringExtra("Code");
        String year = intent.getStringExtra("Year");
        String period = intent.getStringExtra("Period");
        String[] arr = new String[]{code, year, period};
        if (!StringUtils.anyEmpty(arr)) {
            JCU0100 issueDate = new JCU0100();
            issueDate.setCode(code);
            issueDate.setYear(year);
            issueDate.setMonth(period);
            // The type is fixed to "p" here, while openJcuType copies it from the "Type" extra.
            issueDate.setType("p");
            ActivityNavigator.startJournalDetail(context, issueDate);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens the book-store shopping home for the "supplierCode" extra, skipped when it is empty.
     */
    public static void openSupplierBooksPage(String action, Context context,
                                             Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String supplierCode = intent.getStringExtra("supplierCode");
        if (!TextUtils.isEmpty(supplierCode)) {
            ActivityNavigator.startBookStoreShoppingHome(context, supplierCode);
        }
        notifyStart(action, context, routerListener);
    }

    /**
     * Requires "Code", "Type" and "Name"; unlike openJcuPeriod it sets no year or month and opens
     * the journal detail home rather than journal detail.
     */
    public static void openJcuType(String action, Context context,
                                   Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String code = intent.getStringExtra("Code");
        String type = intent.getStringExtra("Type");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, type, name};
        if (!StringUtils.anyEmpty(arr)) {
            JCU0100 issueDate = new JCU0100();
            issueDate.setCode(code);
            issueDate.setType(type);
            issueDate.setName(name);
            ActivityNavigator.startJournalDetailHome(context, issueDate);
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the bookshelf screen unconditionally after the null guards.
     */
    public static void openBookShelfPage(String action, Context context,
                                         Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startBookShelf(context);
        notifyStart(action, context, routerListener);
    }

    /**
     * Opens the journal channel with no arguments; openPcuPage uses the overload that takes a
     * PCU0100.
     */
    public static void openJournalHomePage(String action, Context context,
                                           Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startJournalChannel(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Only "Url" is required; "Name" may be null and is passed through as the title. "isNeedLogin"
     * equal to "1" selects startCommonWebViewAll, and any other value or a missing extra selects
     * startCommonWebView.
     */
    public static void openWebLink(String action, Context context,
                                   Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String url = intent.getStringExtra("Url");
        String name = intent.getStringExtra("Name");
        String isNeedLogin = intent.getStringExtra("isNeedLogin");
        if (!StringUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(isNeedLogin) && "1".equals(isNeedLogin)) {
                ActivityNavigator.startCommonWebViewAll(context, name, url);
            } else {
                ActivityNavigator.startCommonWebView(context, name, url);
            }
        }

        notifyStart(action, context, routerListener);
    }

    /**
     * Wraps "Code" and "Name" in a PCU0100 for the journal channel overload, skipping navigation
     * if either is empty.
     */
    public static void openPcuPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        String code = intent.getStringExtra("Code");
        String name = intent.getStringExtra("Name");
        String[] arr = new String[]{code, name};

        if (!StringUtils.anyEmpty(arr)) {
            ActivityNavigator.startJournalChannel(context, new PCU0100(code, name));
        }
        notifyClose(action, context, routerListener);
    }

    /**
     * Builds a search record from the "word" extra with the current login real name and fixed
     * factor code and name strings, then opens the general results screen; an empty word skips the
     * search.
     */
    public static void openSearchRecord(String action, Context context,
                                        Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String word = intent.getStringExtra("word");
        if (!TextUtils.isEmpty(word)) {
            SechRecrdBean recrdBean = new SechRecrdBean();
            recrdBean.setUsername(AccountPrefs.getLoginRealName());
            recrdBean.setKeyword(word);
            recrdBean.setFactrcode("主题");
            recrdBean.setFactrname("主题");
            ActivityNavigator.startGeneralResult(context, recrdBean);
        }

        notifyStart(action, context, routerListener);
    }

    /**
     * Starts the journal hot-recommend screen without reading extras.
     */
    public static void openJournalGuidePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        ActivityNavigator.startJournalHotRecommend(context);

        notifyClose(action, context, routerListener);
    }

    /**
     * Opens home on tab 5 without reading extras.
     */
    public static void openHomeTabFive(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startHome(context, 5);
        notifyClose(action, context, routerListener);
    }

    /**
     * Starts the journal week-rank screen without reading extras.
     */
    public static void openJournalNewsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        ActivityNavigator.startJournalWeekRank(context);
        notifyClose(action, context, routerListener);
    }

    /**
     * Opens corpus detail for the "Code" extra, skipped when it is empty.
     */
    public static void openCodeRecord(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String code = intent.getStringExtra("Code");
        if (!StringUtils.isEmpty(code)) {
            ActivityNavigator.startCorpusDetail(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Passes "0" to startJournalChannelMore, the counterpart of setModeOne and setModeTwo.
     */
    public static void openJournalChannelZero(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);

        ActivityNavigator.startJournalChannelMore(mContext, "0");

        notifyClose(action, mContext, routerListener);
    }

    /**
     * Maps the numeric "vtype" extra to startOpenVip(context, a, b, vtype). A missing vtype opens
     * nothing, a non-numeric one falls back to the no-argument startOpenVip, and numbers not
     * listed (for example 4, 25 or 100) take the default case.
     */
    public static void openVtypePage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        String vtype = intent.getStringExtra("vtype");
        if (vtype != null) {
            try {
                int vtypeInt = Integer.parseInt(vtype);
                // In each listed case the last argument repeats vtype and the first is 0 for the
                // listed values 1–24 and 1 for 101–120; only the middle argument varies by table.
                // Examples: 7 gives (0, 2, 7), 16 gives (0, 1, 16), and 104 gives (1, 1, 104).
                switch (vtypeInt) {
                    case 1:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 1);
                        break;
                    case 2:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 2);
                        break;
                    case 3:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 3);
                        break;
                    case 7:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 7);
                        break;
                    case 8:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 8);
                        break;
                    case 9:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 9);
                        break;
                    case 10:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 10);
                        break;
                    case 11:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 11);
                        break;
                    case 12:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 12);
                        break;
                    case 13:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 13);
                        break;
                    case 14:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 14);
                        break;
                    case 15:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 15);
                        break;
                    case 16:
                        ActivityNavigator.startOpenVip(mContext, 0, 1, 16);
                        break;
                    case 17:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 17);
                        break;
                    case 18:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 18);
                        break;
                    case 19:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 19);
                        break;
                    case 20:
                        ActivityNavigator.startOpenVip(mContext, 0, 0, 20);
                        break;
                    case 21:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 21);
                        break;
                    case 22:
                        ActivityNavigator.startOpenVip(mContext, 0, 2, 22);
                        break;
                    case 23:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 23);
                        break;
                    case 24:
                        ActivityNavigator.startOpenVip(mContext, 0, 3, 24);
                        break;
                    case 101:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 101);
                        break;
                    case 102:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 102);
                        break;
                    case 103:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 103);
                        break;
                    case 104:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 104);
                        break;
                    case 105:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 105);
                        break;
                    case 106:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 106);
                        break;
                    case 107:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 107);
                        break;
                    case 108:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 108);
                        break;
                    case 109:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 109);
                        break;
                    case 110:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 110);
                        break;
                    case 111:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 111);
                        break;
                    case 112:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 112);
                        break;
                    case 113:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 113);
                        break;
                    case 114:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 114);
                        break;
                    case 115:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 115);
                        break;
                    case 116:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 116);
                        break;
                    case 117:
                        ActivityNavigator.startOpenVip(mContext, 1, 0, 117);
                        break;
                    case 118:
                        ActivityNavigator.startOpenVip(mContext, 1, 1, 118);
                        break;
                    case 119:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 119);
                        break;
                    case 120:
                        ActivityNavigator.startOpenVip(mContext, 1, 2, 120);
                        break;
                    // Any parsed number outside the table, such as 6 or 121, opens the no-argument
                    // startOpenVip screen.
                    default:
                        ActivityNavigator.startOpenVip(mContext);
                        break;
                }
            } catch (Exception e) {
                ActivityNavigator.startOpenVip(mContext);
            }
        }

        notifyStart(action, mContext, routerListener);
    }
}
