/*
 * Maps each routing code to one ReaderActionRouter method, passing code, context, intent and
 * listener through unchanged. CodeRouter calls exactly one of these per dispatch, always with the
 * code that matched, and uses the ER001 and ER002 entries as its fallbacks for unmatched tokens
 * and for a null context or intent. Several codes share a target method, so the forwarded code
 * string is what lets a shared target tell them apart. The table holds no state; changing what a
 * code does is a one-line edit to that code's method body.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

/**
 * Abstract with static methods only, so no instance is needed. The methods are public and can be
 * called directly with any code string, in which case the target sees that string rather than the
 * code the method is named after.
 */
public abstract class RouteTable {

    /**
     * Only route to setModeOne; the related setModeTwo and setModeZero are reached from AB001 and
     * from AT001 or EC001.
     */
    public static void routeAA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.setModeOne(code, context, intent, listener);
    }

    /**
     * Shares openContentById with WK008, so the code argument, "WK001" or "WK008", is the only
     * difference the target receives.
     */
    public static void routeWK001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openContentById(code, context, intent, listener);
    }

    public static void routeAB001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.setModeTwo(code, context, intent, listener);
    }

    public static void routeWK002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openDetailPage(code, context, intent, listener);
    }

    public static void routeAC001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openNdiHomePage(code, context, intent, listener);
    }

    public static void routeWK003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openItemPage(code, context, intent, listener);
    }

    public static void routeAD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openNdiArticlesPage(code, context, intent, listener);
    }

    public static void routeWK004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openViewWithViptype(code, context, intent, listener);
    }

    /**
     * Shares openByTypeParam with CX002; the forwarded code is how the target can tell the two
     * apart.
     */
    public static void routeAE001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openByTypeParam(code, context, intent, listener);
    }

    /**
     * One of fifteen entries, ER001 included, that end in ignoreActionC, so the code argument is
     * the only input that distinguishes them there.
     */
    public static void routeWK005(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeAI001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openByCodeName(code, context, intent, listener);
    }

    /**
     * Shares openUserStampPage with VP007.
     */
    public static void routeWK006(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openUserStampPage(code, context, intent, listener);
    }

    /**
     * Shares openCollectionById with EA001.
     */
    public static void routeAI002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openCollectionById(code, context, intent, listener);
    }

    /**
     * Shares openAccountPage with BE001.
     */
    public static void routeWK007(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openAccountPage(code, context, intent, listener);
    }

    /**
     * Shares openAuthorById with EA002.
     */
    public static void routeAI003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openAuthorById(code, context, intent, listener);
    }

    /**
     * Same target as WK001; only the code string passed differs.
     */
    public static void routeWK008(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openContentById(code, context, intent, listener);
    }

    /**
     * Shares setModeZero with EC001.
     */
    public static void routeAT001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.setModeZero(code, context, intent, listener);
    }

    /**
     * Shares openDependingOnLogin with BE005.
     */
    public static void routeWK009(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openDependingOnLogin(code, context, intent, listener);
    }

    /**
     * Also ends in ignoreActionC, like ER001 and WK005.
     */
    public static void routeAT002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeWK010(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openEntryById(code, context, intent, listener);
    }

    /**
     * AT003 and AT004 go to two different targets, logActionOnly and logIfActionNonNull, not to
     * one shared method.
     */
    public static void routeAT003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.logActionOnly(code, context, intent, listener);
    }

    /**
     * Shares openPositionDelayed with DA001.
     */
    public static void routeWK011(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openPositionDelayed(code, context, intent, listener);
    }

    public static void routeAT004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.logIfActionNonNull(code, context, intent, listener);
    }

    public static void routeBA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openTypedPage(code, context, intent, listener);
    }

    /**
     * Shares openJcuType with VP003; VP002 goes to the separate openJcuPeriod.
     */
    public static void routeBB001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJcuType(code, context, intent, listener);
    }

    public static void routeBC001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJournalHomePage(code, context, intent, listener);
    }

    /**
     * Shares openSkuPage with GA001.
     */
    public static void routeBD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openSkuPage(code, context, intent, listener);
    }

    /**
     * Same target as WK007.
     */
    public static void routeBE001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openAccountPage(code, context, intent, listener);
    }

    public static void routeBE002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJournalNewsPage(code, context, intent, listener);
    }

    public static void routeBE003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJournalChannelZero(code, context, intent, listener);
    }

    /**
     * Shares openTstByCode with GD001, while CA001 and GD002 use openTstByCodeAlt, so these four
     * codes split into two pairs.
     */
    public static void routeBE004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openTstByCode(code, context, intent, listener);
    }

    /**
     * Same target as WK009.
     */
    public static void routeBE005(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openDependingOnLogin(code, context, intent, listener);
    }

    public static void routeCA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openTstByCodeAlt(code, context, intent, listener);
    }

    public static void routeCX001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.playSingleVideo(code, context, intent, listener);
    }

    /**
     * Same target as AE001.
     */
    public static void routeCX002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openByTypeParam(code, context, intent, listener);
    }

    /**
     * Same target as WK011.
     */
    public static void routeDA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openPositionDelayed(code, context, intent, listener);
    }

    /**
     * Same target as AI002.
     */
    public static void routeEA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openCollectionById(code, context, intent, listener);
    }

    /**
     * Same target as AI003.
     */
    public static void routeEA002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openAuthorById(code, context, intent, listener);
    }

    /**
     * Same target as AT001.
     */
    public static void routeEC001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.setModeZero(code, context, intent, listener);
    }

    public static void routeED001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openCategoryPage(code, context, intent, listener);
    }

    /**
     * Fallback that CodeRouter uses for any token matching no case, so ignoreActionC receives
     * "ER001" together with the intent whose token went unmatched.
     */
    public static void routeER001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    /**
     * The only entry that CodeRouter reaches with a null context or null intent, so this call to
     * ignoreActionM can carry null in either position; no other entry here targets ignoreActionM.
     */
    public static void routeER002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionM(code, context, intent, listener);
    }

    /**
     * Ends in ignoreActionC, like ER001.
     */
    public static void routeFA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    /**
     * Same target as BD001.
     */
    public static void routeGA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openSkuPage(code, context, intent, listener);
    }

    /**
     * Ends in ignoreActionC, like ER001.
     */
    public static void routeGC001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openTstByCode(code, context, intent, listener);
    }

    public static void routeGD002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openTstByCodeAlt(code, context, intent, listener);
    }

    /**
     * GE001 through GE003 all end in ignoreActionC, while GE004 through GE008 each reach a page
     * method of their own.
     */
    public static void routeGE001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGE002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGE003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGE004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openHsjxPage(code, context, intent, listener);
    }

    public static void routeGE005(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openBycxbPage(code, context, intent, listener);
    }

    public static void routeGE006(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openXsrqbPage(code, context, intent, listener);
    }

    public static void routeGE007(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openScbPage(code, context, intent, listener);
    }

    public static void routeGE008(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openRdbPage(code, context, intent, listener);
    }

    /**
     * GN001 and GN006 end in ignoreActionC; each of the other GN codes has its own target.
     */
    public static void routeGN001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGN002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openInfoByVersion(code, context, intent, listener);
    }

    public static void routeGN003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.setAdVisibility(code, context, intent, listener);
    }

    public static void routeGN004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openMemberCardOrLogin(code, context, intent, listener);
    }

    public static void routeGN005(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openVipOpenRecord(code, context, intent, listener);
    }

    public static void routeGN006(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeGN007(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openReportLookup(code, context, intent, listener);
    }

    public static void routeGN008(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openDbTypeColumnPage(code, context, intent, listener);
    }

    public static void routeHA001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openCodeDetail(code, context, intent, listener);
    }

    public static void routeHE001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openDdbEntryPage(code, context, intent, listener);
    }

    /**
     * HR001, HT001 and HT002 all end in ignoreActionC.
     */
    public static void routeHR001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeHT001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeHT002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeKD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openHistoryPage(code, context, intent, listener);
    }

    public static void routeKS001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openUrlPage(code, context, intent, listener);
    }

    /**
     * Shares openMediaTypePage with SD001.
     */
    public static void routeMD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openMediaTypePage(code, context, intent, listener);
    }

    /**
     * Ends in ignoreActionC, like ER001.
     */
    public static void routeRE001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    /**
     * SD000 through SD004 each reach a different target; SD001 reuses MD001's target and SD004
     * ends in ignoreActionC.
     */
    public static void routeSD000(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openBookHomePage(code, context, intent, listener);
    }

    public static void routeSD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openMediaTypePage(code, context, intent, listener);
    }

    public static void routeSD002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openBookDetailById(code, context, intent, listener);
    }

    public static void routeSD003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openReaderFontPage(code, context, intent, listener);
    }

    public static void routeSD004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.ignoreActionC(code, context, intent, listener);
    }

    public static void routeSM001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openWebLink(code, context, intent, listener);
    }

    public static void routeSS001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openSearchRecord(code, context, intent, listener);
    }

    public static void routeUS001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openHomeTabFive(code, context, intent, listener);
    }

    public static void routeVD001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openCodeIndex(code, context, intent, listener);
    }

    public static void routeVP001(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openVtypePage(code, context, intent, listener);
    }

    public static void routeVP002(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJcuPeriod(code, context, intent, listener);
    }

    /**
     * Same target as BB001.
     */
    public static void routeVP003(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openJcuType(code, context, intent, listener);
    }

    public static void routeVP004(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openVipInterestContrastPage(code, context, intent, listener);
    }

    public static void routeVP005(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openPcuPage(code, context, intent, listener);
    }

    public static void routeVP006(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openVipCorPage(code, context, intent, listener);
    }

    /**
     * Same target as WK006.
     */
    public static void routeVP007(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openUserStampPage(code, context, intent, listener);
    }

    /**
     * No other code reaches openAutoRenewManagePage.
     */
    public static void routeVP008(String code, Context context, Intent intent, RouterListener listener) {
        ReaderActionRouter.openAutoRenewManagePage(code, context, intent, listener);
    }
}
