/*
 * Turns an incoming Intent into one routing action. The token that DeepLinkIntents.getToken reads
 * from the intent selects one RouteTable method, and that method gets the same code string plus
 * the context, intent and optional listener. Callers enter through route, which supplies no
 * listener, or through routeWithListener, which forwards whatever listener it is given, null
 * included. A null context or intent never reaches the token lookup and goes to the ER002 entry
 * instead; a token that matches none of the listed codes goes to ER001. No state is kept between
 * calls, so each dispatch depends only on its arguments.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

/**
 * Declared abstract with only static members, so it is used without instances; being abstract
 * blocks direct instantiation but does not block subclassing.
 */
public abstract class CodeRouter {
    /**
     * Same as routeWithListener with a null listener, so whichever RouteTable method is chosen
     * receives null as its listener argument. RouteLauncher uses this form once the home activity
     * reports ready.
     */
    public static void route(Context context, Intent intent) {
        routeWithListener(context, intent, null);
    }

    /**
     * Every path through this method ends in exactly one RouteTable call and nothing is returned,
     * so the caller learns the outcome only through what that handler does; the listener is passed
     * along untouched and may be null.
     */
    public static void routeWithListener(Context context, Intent intent, RouterListener listener) {
        // This guard runs before getToken, so the token is never read from a null intent and the
        // switch below only ever sees a token taken from a real intent.
        if (context == null || intent == null) {
            // The possibly null context and intent are still forwarded, so the target behind
            // routeER002 (ReaderActionRouter.ignoreActionM) must cope with null in either
            // position; the return right after keeps the switch from running.
            RouteTable.routeER002("ER002", context, intent, listener);
            return;
        }
        // Matching below uses String equality, so it is exact and case-sensitive: "AA001" selects
        // routeAA001, while "aa001" or "AA001 " with a trailing space falls through to the default
        // branch.
        String code = DeepLinkIntents.getToken(intent);
        // Each case passes its own literal as the code argument, equal to the matched token, so a
        // handler can tell which code brought it there even where RouteTable sends several codes
        // to one ReaderActionRouter method. Adding a code needs both a case here and a matching
        // RouteTable method; a RouteTable method without a case is never reached from this switch,
        // and a token without a case is reported as ER001.
        switch (code) {
            case "AA001":
                RouteTable.routeAA001("AA001", context, intent, listener);
                break;
            case "AB001":
                RouteTable.routeAB001("AB001", context, intent, listener);
                break;
            case "AC001":
                RouteTable.routeAC001("AC001", context, intent, listener);
                break;
            case "AD001":
                RouteTable.routeAD001("AD001", context, intent, listener);
                break;
            // AE001 and CX002 reach the same ReaderActionRouter method, openByTypeParam, through
            // separate RouteTable entries.
            case "AE001":
                RouteTable.routeAE001("AE001", context, intent, listener);
                break;
            case "AI001":
                RouteTable.routeAI001("AI001", context, intent, listener);
                break;
            case "AI002":
                RouteTable.routeAI002("AI002", context, intent, listener);
                break;
            case "AI003":
                RouteTable.routeAI003("AI003", context, intent, listener);
                break;
            // AT001 and EC001 both end in setModeZero, told apart only by the code string.
            case "AT001":
                RouteTable.routeAT001("AT001", context, intent, listener);
                break;
            // AT002 ends in the same target as the default branch, ignoreActionC, differing only
            // in the code passed.
            case "AT002":
                RouteTable.routeAT002("AT002", context, intent, listener);
                break;
            case "AT003":
                RouteTable.routeAT003("AT003", context, intent, listener);
                break;
            case "AT004":
                RouteTable.routeAT004("AT004", context, intent, listener);
                break;
            case "BA001":
                RouteTable.routeBA001("BA001", context, intent, listener);
                break;
            case "BB001":
                RouteTable.routeBB001("BB001", context, intent, listener);
                break;
            case "BC001":
                RouteTable.routeBC001("BC001", context, intent, listener);
                break;
            case "BD001":
                RouteTable.routeBD001("BD001", context, intent, listener);
                break;
            case "BE001":
                RouteTable.routeBE001("BE001", context, intent, listener);
                break;
            case "BE002":
                RouteTable.routeBE002("BE002", context, intent, listener);
                break;
            case "BE003":
                RouteTable.routeBE003("BE003", context, intent, listener);
                break;
            case "BE004":
                RouteTable.routeBE004("BE004", context, intent, listener);
                break;
            case "BE005":
                RouteTable.routeBE005("BE005", context, intent, listener);
                break;
            case "CA001":
                RouteTable.routeCA001("CA001", context, intent, listener);
                break;
            case "CX001":
                RouteTable.routeCX001("CX001", context, intent, listener);
                break;
            case "CX002":
                RouteTable.routeCX002("CX002", context, intent, listener);
                break;
            case "DA001":
                RouteTable.routeDA001("DA001", context, intent, listener);
                break;
            case "EA001":
                RouteTable.routeEA001("EA001", context, intent, listener);
                break;
            case "EA002":
                RouteTable.routeEA002("EA002", context, intent, listener);
                break;
            case "EC001":
                RouteTable.routeEC001("EC001", context, intent, listener);
                break;
            case "ED001":
                RouteTable.routeED001("ED001", context, intent, listener);
                break;
            case "FA001":
                RouteTable.routeFA001("FA001", context, intent, listener);
                break;
            case "GA001":
                RouteTable.routeGA001("GA001", context, intent, listener);
                break;
            case "GC001":
                RouteTable.routeGC001("GC001", context, intent, listener);
                break;
            case "GD001":
                RouteTable.routeGD001("GD001", context, intent, listener);
                break;
            case "GD002":
                RouteTable.routeGD002("GD002", context, intent, listener);
                break;
            // GE001 to GE003 are matched here but, like unknown tokens, end in ignoreActionC;
            // GE004 to GE008 each reach a distinct page method.
            case "GE001":
                RouteTable.routeGE001("GE001", context, intent, listener);
                break;
            case "GE002":
                RouteTable.routeGE002("GE002", context, intent, listener);
                break;
            case "GE003":
                RouteTable.routeGE003("GE003", context, intent, listener);
                break;
            case "GE004":
                RouteTable.routeGE004("GE004", context, intent, listener);
                break;
            case "GE005":
                RouteTable.routeGE005("GE005", context, intent, listener);
                break;
            case "GE006":
                RouteTable.routeGE006("GE006", context, intent, listener);
                break;
            case "GE007":
                RouteTable.routeGE007("GE007", context, intent, listener);
                break;
            case "GE008":
                RouteTable.routeGE008("GE008", context, intent, listener);
                break;
            case "GN001":
                RouteTable.routeGN001("GN001", context, intent, listener);
                break;
            case "GN002":
                RouteTable.routeGN002("GN002", context, intent, listener);
                break;
            case "GN003":
                RouteTable.routeGN003("GN003", context, intent, listener);
                break;
            case "GN004":
                RouteTable.routeGN004("GN004", context, intent, listener);
                break;
            case "GN005":
                RouteTable.routeGN005("GN005", context, intent, listener);
                break;
            case "GN006":
                RouteTable.routeGN006("GN006", context, intent, listener);
                break;
            case "GN007":
                RouteTable.routeGN007("GN007", context, intent, listener);
                break;
            case "GN008":
                RouteTable.routeGN008("GN008", context, intent, listener);
                break;
            case "HA001":
                RouteTable.routeHA001("HA001", context, intent, listener);
                break;
            case "HE001":
                RouteTable.routeHE001("HE001", context, intent, listener);
                break;
            case "HR001":
                RouteTable.routeHR001("HR001", context, intent, listener);
                break;
            case "HT001":
                RouteTable.routeHT001("HT001", context, intent, listener);
                break;
            case "HT002":
                RouteTable.routeHT002("HT002", context, intent, listener);
                break;
            case "KD001":
                RouteTable.routeKD001("KD001", context, intent, listener);
                break;
            case "KS001":
                RouteTable.routeKS001("KS001", context, intent, listener);
                break;
            case "MD001":
                RouteTable.routeMD001("MD001", context, intent, listener);
                break;
            case "RE001":
                RouteTable.routeRE001("RE001", context, intent, listener);
                break;
            case "SD000":
                RouteTable.routeSD000("SD000", context, intent, listener);
                break;
            case "SD001":
                RouteTable.routeSD001("SD001", context, intent, listener);
                break;
            case "SD002":
                RouteTable.routeSD002("SD002", context, intent, listener);
                break;
            case "SD003":
                RouteTable.routeSD003("SD003", context, intent, listener);
                break;
            case "SD004":
                RouteTable.routeSD004("SD004", context, intent, listener);
                break;
            case "SM001":
                RouteTable.routeSM001("SM001", context, intent, listener);
                break;
            case "SS001":
                RouteTable.routeSS001("SS001", context, intent, listener);
                break;
            case "US001":
                RouteTable.routeUS001("US001", context, intent, listener);
                break;
            case "VD001":
                RouteTable.routeVD001("VD001", context, intent, listener);
                break;
            case "VP001":
                RouteTable.routeVP001("VP001", context, intent, listener);
                break;
            case "VP002":
                RouteTable.routeVP002("VP002", context, intent, listener);
                break;
            case "VP003":
                RouteTable.routeVP003("VP003", context, intent, listener);
                break;
            case "VP004":
                RouteTable.routeVP004("VP004", context, intent, listener);
                break;
            case "VP005":
                RouteTable.routeVP005("VP005", context, intent, listener);
                break;
            case "VP006":
                RouteTable.routeVP006("VP006", context, intent, listener);
                break;
            case "VP007":
                RouteTable.routeVP007("VP007", context, intent, listener);
                break;
            case "VP008":
                RouteTable.routeVP008("VP008", context, intent, listener);
                break;
            // WK001 and WK008 both lead to openContentById; the target sees which one arrived
            // through the code argument.
            case "WK001":
                RouteTable.routeWK001("WK001", context, intent, listener);
                break;
            case "WK002":
                RouteTable.routeWK002("WK002", context, intent, listener);
                break;
            case "WK003":
                RouteTable.routeWK003("WK003", context, intent, listener);
                break;
            case "WK004":
                RouteTable.routeWK004("WK004", context, intent, listener);
                break;
            case "WK005":
                RouteTable.routeWK005("WK005", context, intent, listener);
                break;
            case "WK006":
                RouteTable.routeWK006("WK006", context, intent, listener);
                break;
            case "WK007":
                RouteTable.routeWK007("WK007", context, intent, listener);
                break;
            case "WK008":
                RouteTable.routeWK008("WK008", context, intent, listener);
                break;
            case "WK009":
                RouteTable.routeWK009("WK009", context, intent, listener);
                break;
            case "WK010":
                RouteTable.routeWK010("WK010", context, intent, listener);
                break;
            // WK011 shares openPositionDelayed with DA001, so both codes trigger the same
            // behaviour apart from the code string.
            case "WK011":
                RouteTable.routeWK011("WK011", context, intent, listener);
                break;
            // ER001 leads to ReaderActionRouter.ignoreActionC, the same method that fourteen of
            // the listed codes reach, so the code string is the only thing separating an unmatched
            // token from those.
            default:
                // Unrecognised codes are reported under ER001.
                RouteTable.routeER001("ER001", context, intent, listener);
                break;
        }
    }
}
