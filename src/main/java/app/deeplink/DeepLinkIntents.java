/*
 * Turns an incoming deep-link URI into an Intent that carries a routing token and selected query
 * parameters as String extras. routeUri reads the "token" query parameter and switches on it to
 * pick one private builder. Some builders require certain parameters and return null without them.
 * Others copy parameters only when present, or copy them unconditionally, and some copy nothing
 * beyond the token. The Intents it builds carry extras only, with no action or target component.
 * getToken later reads the token back from such an Intent, and isHomeActivityReady checks whether
 * the app process and HomeActivity are running.
 */
package app.deeplink;

import app.util.AppInfoUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.core.navigator.main.HomeActivity;

/**
 * Has only static members and constant keys, so callers use it without creating instances.
 * Builders share no mutable state, so concurrent calls do not interfere.
 */
public abstract class DeepLinkIntents {

    //
    // Intent中传递的携带关键标识，用于处理。
    //
    private final static String Extra_Token = "token";

    /**
     * The value "type" is also used by Extra_Wk005_Type, so both tokens put this parameter under
     * the same extra key.
     */
    private final static String Extra_Cx002_Type = "type";

    /**
     * Extras are keyed by string, so constants with the same value are one key. For example,
     * Extra_Da001_Code, Extra_Ed001_Code and Extra_Hr001_Code are all "Code", and a reader sees
     * one slot whichever constant wrote it.
     */
    private final static String Extra_Da001_Code = "Code";
    private final static String Extra_Da001_Name = "Name";

    /**
     * "id" is shared with the Wk002, Wk003, Wk004 and Sd002 constants.
     */
    private final static String Extra_Wk001_Id = "id";
    private final static String Extra_Wk001_Content_Type = "contentType";

    /**
     * Only the CollectionID key is ever written into the Intent. A Code query parameter is read
     * only as a fallback value for it.
     */
    private final static String Extra_Ea001_Collection_Id = "CollectionID";
    private final static String Extra_Ea001_Code = "Code";

    private final static String Extra_Wk002_Id = "id";

    /**
     * As with Ea001, only the AuthorID extra is written, and Code is read only as its fallback.
     */
    private final static String Extra_Ea002_Author_Id = "AuthorID";
    private final static String Extra_Ea002_Code = "Code";

    private final static String Extra_Wk003_Id = "id";

    private final static String Extra_Wk004_Id = "id";

    private final static String Extra_Ed001_Code = "Code";
    private final static String Extra_Ed001_Name = "Name";

    private final static String Extra_Wk005_Type = "type";

    /**
     * The extra key is "Sku", not "PaperCode". A receiver must read "Sku".
     */
    private final static String Extra_Ga001_PaperCode = "Sku";
    private final static String Extra_Ga001_Code = "Code";

    private final static String Extra_Wk007_Account_Id = "accountId";

    private final static String Extra_Gd001_Code = "Code";
    private final static String Extra_Gd001_Name = "Name";

    private final static String Extra_Gd002_Code = "Code";
    private final static String Extra_Gd002_Name = "Name";

    private final static String Extra_Wk010_Video_Id = "videoId";

    /**
     * Same value as Extra_Gn002_Source_Position, so both tokens use the "position" extra key.
     */
    private final static String Extra_Wk011_Position = "position";

    /**
     * Lower-case "code". Uri.getQueryParameter matches names case-sensitively, so this key is
     * distinct from the "Code" keys used elsewhere.
     */
    private final static String Extra_Gn001_Source_Code = "code";

    private final static String Extra_Gn002_Source_Code = "code";
    private final static String Extra_Gn002_Source_PicksId = "picksId";
    /**
     * "version" is also the value of Extra_Gn008_Version.
     */
    private final static String Extra_Gn002_Source_Version = "version";
    private final static String Extra_Gn002_Source_Position = "position";
    /**
     * "infoId" is also the value of Extra_Gn007_Inform_Id.
     */
    private final static String Extra_Gn002_Source_infoId = "infoId";

    private final static String Extra_Gn003_Show_Advert = "showad";

    private final static String Extra_Sd001_BookId = "bookId";

    /**
     * Capitalised "Url". A lower-case "url" parameter (see Extra_Ks001_Url) does not satisfy this
     * lookup.
     */
    private final static String Extra_Sm001_Url = "Url";
    private final static String Extra_Sm001_Name = "Name";
    private final static String Extra_Sm001_Is_Need_Login = "isNeedLogin";

    private final static String Extra_Sd002_Id = "id";

    private final static String Extra_Sd003_Supplier_Code = "supplierCode";

    private final static String Extra_Gn007_Inform_Id = "infoId";
    /**
     * The key string is "reportId", and buildGn007Intent stores the value it reads under that same
     * key.
     */
    private final static String Extra_Gn007_Info_Type = "reportId";

    private final static String Extra_Gn008_Title = "title";
    private final static String Extra_Gn008_DbType = "dbType";
    private final static String Extra_Gn008_Column = "column";
    private final static String Extra_Gn008_Version = "version";
    private final static String Extra_Gn008_PicksId = "picksId";
    private final static String Extra_Gn008_FileName = "fileName";

    private final static String Extra_Ai001_History = "history";

    /**
     * Lower-case "url", distinct from Extra_Sm001_Url.
     */
    private final static String Extra_Ks001_Url = "url";

    private final static String Extra_Hr001_Code = "Code";

    private final static String Extra_Ht001_Code = "Code";
    private final static String Extra_Ht001_Name = "Name";

    private final static String Extra_Ht002_Code = "Code";
    private final static String Extra_Ht002_Name = "Name";

    private final static String Extra_Ha001_Code = "Code";

    private final static String Extra_He001_Code = "Code";

    private final static String Extra_Ab001_Code = "Code";

    private final static String Extra_Aa001_Code = "Code";

    private final static String Extra_Ad001_Code = "Code";

    private final static String Extra_Ac001_Code = "Code";

    private final static String Extra_Ae001_Code = "Code";

    private final static String Extra_Kd001_Code = "Code";

    private final static String Extra_Vd001_Code = "Code";

    /**
     * All three keys are required together by buildBa001Intent.
     */
    private final static String Extra_Ba001_Code = "Code";
    private final static String Extra_Ba001_Year = "Year";
    private final static String Extra_Ba001_Period = "Period";

    private final static String Extra_Bb001_Code = "Code";
    private final static String Extra_Bb001_Type = "Type";
    private final static String Extra_Bb001_Name = "Name";

    /**
     * Despite the Bc001 prefix, only buildWordSearchIntent (token SS001) reads this key.
     * buildBc001Intent ignores it.
     */
    private final static String Extra_Bc001_WordSearch_Word = "word";

    private final static String Extra_Bd001_Code = "Code";
    private final static String Extra_Bd001_Name = "Name";

    /**
     * Optional. It is copied only when the query has a non-empty vtype.
     */
    private final static String Extra_Vp001_VType = "vtype";

    /**
     * These four Vp007 keys are copied independently of one another. Any subset may appear on the
     * Intent.
     */
    private final static String Extra_Vp007_Stamp = "stamp";
    private final static String Extra_Vp007_IdenId = "IdenId";
    private final static String Extra_Vp007_UserId = "UserId";
    private final static String Extra_Vp007_ClientId = "ClientId";

    /**
     * These two Vp005 keys are copied only as a pair.
     */
    private final static String Extra_Vp005_QTitle = "qtitle";
    private final static String Extra_Vp005_VipType = "viptype";

    /**
     * Result path: a null uri gives null. A URI without a token gives null. Otherwise the token
     * picks a builder, and that builder's result, which may itself be null, is returned. For
     * example, the query "token=DA001&Code=x&Name=y" goes to buildDa001Intent and yields an Intent
     * with token "DA001", Code "x" and Name "y".
     */
    public static Intent routeUri(Uri uri) {
        if (uri != null) {
            // getQueryParameter throws UnsupportedOperationException for an opaque
            // (non-hierarchical) URI. That exception is not caught here, so it propagates to the
            // caller of routeUri.
            String token = getTokenFromUri(uri);
            // Switching on a null String throws NullPointerException, so a missing token must be
            // turned into null before the switch.
            if (token == null) {
                return null;
            }
            // Matching is exact and case-sensitive. "da001" or "DA001 " matches no case, falls out
            // of the switch and ends in the final return null. The order of the cases does not
            // affect the result.
            switch (token) {
                case "CX002": {
                    return buildCx002Intent(uri);
                }
                case "VP008": {
                    return buildVp008Intent(uri);
                }
                case "DA001": {
                    return buildDa001Intent(uri);
                }
                case "WK001": {
                    return buildWk001Intent(uri);
                }
                case "EA001": {
                    return buildEa001Intent(uri);
                }
                case "WK002": {
                    return buildWk002Intent(uri);
                }
                case "EA002": {
                    return buildEa002Intent(uri);
                }
                case "WK003": {
                    return buildWk003Intent(uri);
                }
                case "EC001": {
                    return buildEc001Intent(uri);
                }
                case "WK004": {
                    return buildWk004Intent(uri);
                }
                case "ED001": {
                    return buildEd001Intent(uri);
                }
                case "WK005": {
                    return buildWk005Intent(uri);
                }
                case "FA001": {
                    return buildFa001Intent(uri);
                }
                case "WK006": {
                    return buildWk006Intent(uri);
                }
                case "GA001": {
                    return buildGa001Intent(uri);
                }
                case "WK007": {
                    return buildWk007Intent(uri);
                }
                case "GC001": {
                    return buildGc001Intent(uri);
                }
                case "WK008": {
                    return buildWk008Intent(uri);
                }
                case "GD001": {
                    return buildGd001Intent(uri);
                }
                case "WK009": {
                    return buildWk009Intent(uri);
                }
                case "GD002": {
                    return buildGd002Intent(uri);
                }
                case "WK010": {
                    return buildWk010Intent(uri);
                }
                case "GE001": {
                    return buildGe001Intent(uri);
                }
                case "WK011": {
                    return buildWk011Intent(uri);
                }
                case "GE002": {
                    return buildGe002Intent(uri);
                }
                case "GE003": {
                    return buildGe003Intent(uri);
                }
                case "GE004": {
                    return buildGe004Intent(uri);
                }
                case "GE005": {
                    return buildGe005Intent(uri);
                }
                case "GE006": {
                    return buildGe006Intent(uri);
                }
                case "GE007": {
                    return buildGe007Intent(uri);
                }
                case "GE008": {
                    return buildGe008Intent(uri);
                }
                case "GN001": {
                    return buildGn001Intent(uri);
                }
                case "GN002": {
                    return buildGn002Intent(uri);
                }
                case "GN003": {
                    return buildGn003Intent(uri);
                }
                case "GN004": {
                    return buildGn004Intent(uri);
                }
                case "GN005": {
                    return buildGn005Intent(uri);
                }
                case "GN006": {
                    return buildGn006Intent(uri);
                }
                case "GN007": {
                    return buildGn007Intent(uri);
                }
                case "GN008": {
                    return buildGn008Intent(uri);
                }
                case "AI001": {
                    return buildAi001Intent(uri);
                }
                case "KS001": {
                    return buildKs001Intent(uri);
                }
                case "AI002": {
                    return buildAi002Intent(uri);
                }
                case "RE001": {
                    return buildRe001Intent(uri);
                }
                case "AI003": {
                    return buildAi003Intent(uri);
                }
                case "SD000": {
                    return buildSd000Intent(uri);
                }
                case "AT001": {
                    return buildAt001Intent(uri);
                }
                case "SD001": {
                    return buildSd001Intent(uri);
                }
                case "AT002": {
                    return buildAt002Intent(uri);
                }
                case "SD002": {
                    return buildSd002Intent(uri);
                }
                case "AT003": {
                    return buildAt003Intent(uri);
                }
                case "SD003": {
                    return buildSd003Intent(uri);
                }
                case "AT004": {
                    return buildAt004Intent(uri);
                }
                case "SD004": {
                    return buildSd004Intent(uri);
                }
                case "BA001": {
                    return buildBa001Intent(uri);
                }
                case "SM001": {
                    return buildSm001Intent(uri);
                }
                case "BB001": {
                    return buildBb001Intent(uri);
                }
                // The URI token SS001 is handled by buildWordSearchIntent, which tags the result
                // with a different token. getToken on the result therefore does not return
                // "SS001".
                case "SS001": {
                    return buildWordSearchIntent(uri);
                }
                // BC001 yields a token-only Intent. A "word" parameter in the same URI is not
                // copied for this token.
                case "BC001": {
                    return buildBc001Intent(uri);
                }
                case "US001": {
                    return buildUs001Intent(uri);
                }
                case "BD001": {
                    return buildBd001Intent(uri);
                }
                case "VD001": {
                    return buildVd001Intent(uri);
                }
                case "BE001": {
                    return buildBe001Intent(uri);
                }
                case "VP001": {
                    return buildVp001Intent(uri);
                }
                case "BE002": {
                    return buildBe002Intent(uri);
                }
                case "VP002": {
                    return buildVp002Intent(uri);
                }
                case "BE003": {
                    return buildBe003Intent(uri);
                }
                case "VP003": {
                    return buildVp003Intent(uri);
                }
                case "BE004": {
                    return buildBe004Intent(uri);
                }
                case "VP004": {
                    return buildVp004Intent(uri);
                }
                case "BE005": {
                    return buildBe005Intent(uri);
                }
                case "VP005": {
                    return buildVp005Intent(uri);
                }
                case "CA001": {
                    return buildCa001Intent(uri);
                }
                case "VP006": {
                    return buildVp006Intent(uri);
                }
                case "CX001": {
                    return buildCx001Intent(uri);
                }
                case "VP007": {
                    return buildVp007Intent(uri);
                }
                case "HR001": {
                    return buildHr001Intent(uri);
                }
                case "AB001": {
                    return buildAb001Intent(uri);
                }
                case "HT001": {
                    return buildHt001Intent(uri);
                }
                case "AC001": {
                    return buildAc001Intent(uri);
                }
                case "HT002": {
                    return buildHt002Intent(uri);
                }
                case "AA001": {
                    return buildAa001Intent(uri);
                }
                case "AD001": {
                    return buildAd001Intent(uri);
                }
                case "HA001": {
                    return buildHa001Intent(uri);
                }
                case "HE001": {
                    return buildHe001Intent(uri);
                }
                case "KD001": {
                    return buildKd001Intent(uri);
                }
                case "AE001": {
                    return buildAe001Intent(uri);
                }
            }
        }

        // Reached for a null uri or for a token that no case matched. Callers must treat null as
        // "not routable".
        return null;
    }

    /**
     * Code is required. When StringUtils.isEmpty reports it empty, no Intent is built and routeUri
     * passes null on. For example, "token=AD001" with no Code gives null, while
     * "token=AD001&Code=5" gives an Intent with token "AD001" and Code "5".
     */
    private static Intent buildAd001Intent(Uri uri) {
        if (uri != null) {
            String Code = uri.getQueryParameter(Extra_Ad001_Code);
            if (!StringUtils.isEmpty(Code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "AD001");

                intent.putExtra(Extra_Ad001_Code, Code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Same required-Code pattern as AD001. Only the token and Code are stored.
     */
    private static Intent buildAc001Intent(Uri uri) {
        if (uri != null) {
            String Code = uri.getQueryParameter(Extra_Ac001_Code);
            if (!StringUtils.isEmpty(Code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "AC001");

                intent.putExtra(Extra_Ac001_Code, Code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern. Without a non-empty Code the result is null.
     */
    private static Intent buildAa001Intent(Uri uri) {
        if (uri != null) {
            String Code = uri.getQueryParameter(Extra_Aa001_Code);
            if (!StringUtils.isEmpty(Code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "AA001");

                intent.putExtra(Extra_Aa001_Code, Code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for HR001. The value is stored unchanged under "Code".
     */
    private static Intent buildHr001Intent(Uri uri) {
        if (uri != null) {
            String Code = uri.getQueryParameter(Extra_Hr001_Code);
            if (!StringUtils.isEmpty(Code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "HR001");

                intent.putExtra(Extra_Hr001_Code, Code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder. The only condition is a non-null uri, and any query parameters besides
     * token are not copied.
     */
    private static Intent buildCa001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "CA001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder. Extra query parameters are dropped.
     */
    private static Intent buildVp006Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP006");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for BE005.
     */
    private static Intent buildBe005Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "BE005");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent for a non-null uri. qtitle and viptype are added only when
     * StringUtils.anyEmpty reports neither empty. For example, "qtitle=A" alone gives an Intent
     * holding just the token, while "qtitle=A&viptype=B" gives both extras.
     */
    private static Intent buildVp005Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP005");

            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Vp005_QTitle);
            string_array[1] = uri.getQueryParameter(Extra_Vp005_VipType);
            // The pair check means a receiver never sees one of the two keys without the other
            // from this builder.
            if (!StringUtils.anyEmpty(string_array)) {
                intent.putExtra(Extra_Vp005_QTitle, string_array[0]);
                intent.putExtra(Extra_Vp005_VipType, string_array[1]);
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for BE004.
     */
    private static Intent buildBe004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "BE004");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for VP004.
     */
    private static Intent buildVp004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP004");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for BE003.
     */
    private static Intent buildBe003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "BE003");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for VP003.
     */
    private static Intent buildVp003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP003");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for BE002.
     */
    private static Intent buildBe002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "BE002");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for VP002.
     */
    private static Intent buildVp002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP002");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for BE001.
     */
    private static Intent buildBe001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "BE001");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. vtype is optional, and TextUtils.isEmpty skips both a missing
     * parameter (null) and an empty one ("vtype=").
     */
    private static Intent buildVp001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP001");

            String vtype = uri.getQueryParameter(Extra_Vp001_VType);
            if (!TextUtils.isEmpty(vtype)) {
                intent.putExtra(Extra_Vp001_VType, vtype);
            }

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. Each of the four parameters is checked on its own, so
     * "stamp=1&UserId=u" yields the token plus stamp and UserId, without IdenId or ClientId keys.
     */
    private static Intent buildVp007Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP007");

            String stamp = uri.getQueryParameter(Extra_Vp007_Stamp);
            String IdenId = uri.getQueryParameter(Extra_Vp007_IdenId);
            String UserId = uri.getQueryParameter(Extra_Vp007_UserId);
            String ClientId = uri.getQueryParameter(Extra_Vp007_ClientId);

            if (!TextUtils.isEmpty(stamp)) {
                intent.putExtra(Extra_Vp007_Stamp, stamp);
            }
            if (!TextUtils.isEmpty(IdenId)) {
                intent.putExtra(Extra_Vp007_IdenId, IdenId);
            }
            if (!TextUtils.isEmpty(UserId)) {
                intent.putExtra(Extra_Vp007_UserId, UserId);
            }
            if (!TextUtils.isEmpty(ClientId)) {
                intent.putExtra(Extra_Vp007_ClientId, ClientId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for CX001.
     */
    private static Intent buildCx001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "CX001");

            return intent;
        }

        return null;
    }

    /**
     * Code and Name are both required. If StringUtils.anyEmpty reports either empty, no Intent is
     * built and the result is null.
     */
    private static Intent buildBd001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Bd001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Bd001_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();
                intent.putExtra(Extra_Token, "BD001");
                intent.putExtra(Extra_Bd001_Code, string_array[0]);
                intent.putExtra(Extra_Bd001_Name, string_array[1]);
                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for US001.
     */
    private static Intent buildUs001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.putExtra(Extra_Token, "US001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder. It does not read the "word" parameter that buildWordSearchIntent uses.
     */
    private static Intent buildBc001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.putExtra(Extra_Token, "BC001");

            return intent;
        }

        return null;
    }

    /**
     * word is required. "token=SS001&word=abc" yields an Intent with token "GN004" and word "abc",
     * and without a word the result is null. buildGn004Intent produces the same token with no
     * word, so a receiver keyed on "GN004" must allow the word extra to be absent.
     */
    private static Intent buildWordSearchIntent(Uri uri) {
        if (uri != null) {
            String word = uri.getQueryParameter(Extra_Bc001_WordSearch_Word);
            if (!StringUtils.isEmpty(word)) {
                Intent intent = new Intent();

                // SS001 的跳转以 GN004 标识下发
                intent.putExtra(Extra_Token, "GN004");

                intent.putExtra(Extra_Bc001_WordSearch_Word, word);

                return intent;
            }
        }

        return null;
    }

    /**
     * All three of Code, Type and Name are required. For example, "Code=1&Name=n" without Type
     * gives null rather than a partial Intent.
     */
    private static Intent buildBb001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[3];
            string_array[0] = uri.getQueryParameter(Extra_Bb001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Bb001_Type);
            string_array[2] = uri.getQueryParameter(Extra_Bb001_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "BB001");

                intent.putExtra(Extra_Bb001_Code, string_array[0]);
                intent.putExtra(Extra_Bb001_Type, string_array[1]);
                intent.putExtra(Extra_Bb001_Name, string_array[2]);

                return intent;
            }
        }

        return null;
    }

    /**
     * Url and Name are required, and isNeedLogin is optional. isNeedLogin is put even when absent,
     * so the key exists with a null value and getStringExtra returns null for it.
     */
    private static Intent buildSm001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Sm001_Url);
            string_array[1] = uri.getQueryParameter(Extra_Sm001_Name);
            String isNeedLogin = uri.getQueryParameter(Extra_Sm001_Is_Need_Login);
            // Only the Url/Name pair decides whether an Intent is built. isNeedLogin is read
            // beforehand but never affects that decision.
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "SM001");

                intent.putExtra(Extra_Sm001_Url, string_array[0]);
                intent.putExtra(Extra_Sm001_Name, string_array[1]);
                intent.putExtra(Extra_Sm001_Is_Need_Login, isNeedLogin);

                return intent;
            }
        }

        return null;
    }

    /**
     * Code, Year and Period are all required. Values stay as strings and are not parsed, so a
     * non-numeric Year passes through unchanged.
     */
    private static Intent buildBa001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[3];
            string_array[0] = uri.getQueryParameter(Extra_Ba001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Ba001_Year);
            string_array[2] = uri.getQueryParameter(Extra_Ba001_Period);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "BA001");

                intent.putExtra(Extra_Ba001_Code, string_array[0]);
                intent.putExtra(Extra_Ba001_Year, string_array[1]);
                intent.putExtra(Extra_Ba001_Period, string_array[2]);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for SD004.
     */
    private static Intent buildSd004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "SD004");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for AT004.
     */
    private static Intent buildAt004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AT004");

            return intent;
        }

        return null;
    }

    /**
     * supplierCode is required. TextUtils.isEmpty rejects both a missing and an empty value, and
     * the result is then null.
     */
    private static Intent buildSd003Intent(Uri uri) {
        if (uri != null) {
            String supplierCode = uri.getQueryParameter(Extra_Sd003_Supplier_Code);
            if (!TextUtils.isEmpty(supplierCode)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "SD003");

                intent.putExtra(Extra_Sd003_Supplier_Code, supplierCode);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for AT003.
     */
    private static Intent buildAt003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AT003");

            return intent;
        }

        return null;
    }

    /**
     * id is required. Without a non-empty id, routeUri returns null for SD002.
     */
    private static Intent buildSd002Intent(Uri uri) {
        if (uri != null) {
            String id = uri.getQueryParameter(Extra_Sd002_Id);
            if (!TextUtils.isEmpty(id)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "SD002");

                intent.putExtra(Extra_Sd002_Id, id);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for AT002.
     */
    private static Intent buildAt002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AT002");

            return intent;
        }

        return null;
    }

    /**
     * bookId is required. Its value is passed on as the decoded query string, without parsing.
     */
    private static Intent buildSd001Intent(Uri uri) {
        if (uri != null) {
            String bookId = uri.getQueryParameter(Extra_Sd001_BookId);
            if (!TextUtils.isEmpty(bookId)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "SD001");

                intent.putExtra(Extra_Sd001_BookId, bookId);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for AT001.
     */
    private static Intent buildAt001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AT001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for SD000.
     */
    private static Intent buildSd000Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "SD000");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for AI003.
     */
    private static Intent buildAi003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AI003");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for RE001.
     */
    private static Intent buildRe001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "RE001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for AI002.
     */
    private static Intent buildAi002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "AI002");

            return intent;
        }

        return null;
    }

    /**
     * url is required and stored as decoded by getQueryParameter. A nested URL must be
     * percent-encoded in the deep link, or its own '&' and '=' would split it into separate query
     * parameters and cut the value short.
     */
    private static Intent buildKs001Intent(Uri uri) {
        if (uri != null) {
            String url = uri.getQueryParameter(Extra_Ks001_Url);
            if (!StringUtils.isEmpty(url)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "KS001");

                intent.putExtra(Extra_Ks001_Url, url);

                return intent;
            }
        }

        return null;
    }

    /**
     * Unlike the required-parameter builders, this always returns an Intent. history is attached
     * only when StringUtils.isEmpty reports it non-empty.
     */
    private static Intent buildAi001Intent(Uri uri) {
        if (uri != null) {
            String value = uri.getQueryParameter(Extra_Ai001_History);
            Intent intent = new Intent();
            intent.putExtra(Extra_Token, "AI001");
            if (!StringUtils.isEmpty(value)) {
                intent.putExtra(Extra_Ai001_History, value);
            }
            return intent;
        }

        return null;
    }

    /**
     * Required-Code pattern for KD001.
     */
    private static Intent buildKd001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Kd001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "KD001");

                intent.putExtra(Extra_Kd001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for AE001.
     */
    private static Intent buildAe001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Ae001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "AE001");

                intent.putExtra(Extra_Ae001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for HE001.
     */
    private static Intent buildHe001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_He001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "HE001");

                intent.putExtra(Extra_He001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for HA001.
     */
    private static Intent buildHa001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Ha001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "HA001");

                intent.putExtra(Extra_Ha001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Only Code is required. Name is stored even when missing, so the Name key can hold null. For
     * example, "token=HT002&Code=7" gives Code "7" and Name null.
     */
    private static Intent buildHt002Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Ht002_Code);
            String name = uri.getQueryParameter(Extra_Ht002_Name);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "HT002");

                intent.putExtra(Extra_Ht002_Code, code);
                intent.putExtra(Extra_Ht002_Name, name);

                return intent;
            }
        }

        return null;
    }

    /**
     * Same Code-required, Name-optional rule as HT002. Name is put unconditionally.
     */
    private static Intent buildHt001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Ht001_Code);
            String name = uri.getQueryParameter(Extra_Ht001_Name);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "HT001");

                intent.putExtra(Extra_Ht001_Code, code);
                intent.putExtra(Extra_Ht001_Name, name);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for AB001.
     */
    private static Intent buildAb001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Ab001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "AB001");

                intent.putExtra(Extra_Ab001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Required-Code pattern for VD001.
     */
    private static Intent buildVd001Intent(Uri uri) {
        if (uri != null) {
            String code = uri.getQueryParameter(Extra_Vd001_Code);
            if (!StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "VD001");

                intent.putExtra(Extra_Vd001_Code, code);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for GE008.
     */
    private static Intent buildGe008Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE008");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE007.
     */
    private static Intent buildGe007Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE007");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. position is kept as a String, so a receiver must parse it, and a
     * value such as "abc" is passed on unchanged.
     */
    private static Intent buildWk011Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK011");

            String position = uri.getQueryParameter(Extra_Wk011_Position);
            if (!TextUtils.isEmpty(position)) {
                intent.putExtra(Extra_Wk011_Position, position);
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE001.
     */
    private static Intent buildGe001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE002.
     */
    private static Intent buildGe002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE002");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE003.
     */
    private static Intent buildGe003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE003");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE004.
     */
    private static Intent buildGe004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE004");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE005.
     */
    private static Intent buildGe005Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE005");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for GE006.
     */
    private static Intent buildGe006Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GE006");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. videoId is attached only when non-empty.
     */
    private static Intent buildWk010Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK010");

            String videoId = uri.getQueryParameter(Extra_Wk010_Video_Id);
            if (!TextUtils.isEmpty(videoId)) {
                intent.putExtra(Extra_Wk010_Video_Id, videoId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Code and Name are both required, the same pair rule as DA001 and GD001.
     */
    private static Intent buildEd001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Ed001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Ed001_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "ED001");

                intent.putExtra(Extra_Ed001_Code, string_array[0]);
                intent.putExtra(Extra_Ed001_Name, string_array[1]);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for GC001.
     */
    private static Intent buildGc001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GC001");

            return intent;
        }

        return null;
    }

    /**
     * Code and Name are both required. Either one empty gives null.
     */
    private static Intent buildGd001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Gd001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Gd001_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "GD001");

                intent.putExtra(Extra_Gd001_Code, string_array[0]);
                intent.putExtra(Extra_Gd001_Name, string_array[1]);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for WK008.
     */
    private static Intent buildWk008Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK008");

            return intent;
        }

        return null;
    }

    /**
     * An Intent is built if either Sku or Code is non-empty. Only the "Sku" key is written. For
     * example, "Code=C1" alone gives Sku "C1", while "Sku=S1&Code=C1" gives Sku "S1", and no
     * "Code" extra is stored in either case.
     */
    private static Intent buildGa001Intent(Uri uri) {
        if (uri != null) {
            String sku = uri.getQueryParameter(Extra_Ga001_PaperCode);
            String code = uri.getQueryParameter(Extra_Ga001_Code);
            if (!StringUtils.isEmpty(sku) || !StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "GA001");

                // 优先使用 Sku，缺失时以 Code 代替
                intent.putExtra(Extra_Ga001_PaperCode, StringUtils.isEmpty(sku) ? code : sku);

                return intent;
            }
        }

        return null;
    }

    /**
     * Token-only builder for FA001.
     */
    private static Intent buildFa001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "FA001");

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for EC001.
     */
    private static Intent buildEc001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "EC001");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent for a non-null uri. type is optional.
     */
    private static Intent buildCx002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "CX002");

            // Any exception while reading type is printed and swallowed, so the Intent is still
            // returned carrying only the token.
            try {
                String type = uri.getQueryParameter(Extra_Cx002_Type);
                if (!TextUtils.isEmpty(type)) {
                    intent.putExtra(Extra_Cx002_Type, type);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for VP008.
     */
    private static Intent buildVp008Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "VP008");

            return intent;
        }

        return null;
    }

    /**
     * Code and Name are both required. StringUtils.anyEmpty over the two-element array decides
     * whether an Intent is built at all.
     */
    private static Intent buildDa001Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Da001_Code);
            string_array[1] = uri.getQueryParameter(Extra_Da001_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "DA001");

                intent.putExtra(Extra_Da001_Code, string_array[0]);
                intent.putExtra(Extra_Da001_Name, string_array[1]);

                return intent;
            }
        }

        return null;
    }

    /**
     * Always returns an Intent. id and contentType are added together or not at all. "id=9" alone
     * leaves only the token.
     */
    private static Intent buildWk001Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK001");

            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Wk001_Id);
            string_array[1] = uri.getQueryParameter(Extra_Wk001_Content_Type);

            if (!StringUtils.anyEmpty(string_array)) {
                intent.putExtra(Extra_Wk001_Id, string_array[0]);
                intent.putExtra(Extra_Wk001_Content_Type, string_array[1]);
            }

            return intent;
        }

        return null;
    }

    /**
     * Either CollectionID or Code is enough. The stored CollectionID is the CollectionID parameter
     * when non-empty, otherwise Code. For example, "Code=7" alone gives CollectionID "7".
     */
    private static Intent buildEa001Intent(Uri uri) {
        if (uri != null) {
            String collectionId = uri.getQueryParameter(Extra_Ea001_Collection_Id);
            String code = uri.getQueryParameter(Extra_Ea001_Code);
            if (!StringUtils.isEmpty(collectionId) || !StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "EA001");

                intent.putExtra(Extra_Ea001_Collection_Id, StringUtils.isEmpty(collectionId) ? code : collectionId);

                return intent;
            }
        }

        return null;
    }

    /**
     * Always returns an Intent. id is attached only when non-empty.
     */
    private static Intent buildWk002Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK002");

            String knowledgeId = uri.getQueryParameter(Extra_Wk002_Id);
            if (!TextUtils.isEmpty(knowledgeId)) {
                intent.putExtra(Extra_Wk002_Id, knowledgeId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Either AuthorID or Code is enough. AuthorID wins when both are present, so
     * "AuthorID=a&Code=b" stores AuthorID "a".
     */
    private static Intent buildEa002Intent(Uri uri) {
        if (uri != null) {
            String authorId = uri.getQueryParameter(Extra_Ea002_Author_Id);
            String code = uri.getQueryParameter(Extra_Ea002_Code);
            if (!StringUtils.isEmpty(authorId) || !StringUtils.isEmpty(code)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "EA002");

                intent.putExtra(Extra_Ea002_Author_Id, StringUtils.isEmpty(authorId) ? code : authorId);

                return intent;
            }
        }

        return null;
    }

    /**
     * Always returns an Intent. id is optional, the same as WK002.
     */
    private static Intent buildWk003Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK003");

            String knowledgeId = uri.getQueryParameter(Extra_Wk003_Id);
            if (!TextUtils.isEmpty(knowledgeId)) {
                intent.putExtra(Extra_Wk003_Id, knowledgeId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. id is optional, the same as WK002 and WK003.
     */
    private static Intent buildWk004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK004");

            String knowledgeId = uri.getQueryParameter(Extra_Wk004_Id);
            if (!TextUtils.isEmpty(knowledgeId)) {
                intent.putExtra(Extra_Wk004_Id, knowledgeId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. type is optional and uses the same "type" key as CX002.
     */
    private static Intent buildWk005Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK005");

            String type = uri.getQueryParameter(Extra_Wk005_Type);
            if (!TextUtils.isEmpty(type)) {
                intent.putExtra(Extra_Wk005_Type, type);
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for WK006.
     */
    private static Intent buildWk006Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK006");

            return intent;
        }

        return null;
    }

    /**
     * Always returns an Intent. accountId is attached only when non-empty.
     */
    private static Intent buildWk007Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK007");

            String accountId = uri.getQueryParameter(Extra_Wk007_Account_Id);
            if (!TextUtils.isEmpty(accountId)) {
                intent.putExtra(Extra_Wk007_Account_Id, accountId);
            }

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder for WK009.
     */
    private static Intent buildWk009Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "WK009");

            return intent;
        }

        return null;
    }

    /**
     * Code and Name are both required, the same as GD001.
     */
    private static Intent buildGd002Intent(Uri uri) {
        if (uri != null) {
            String[] string_array = new String[2];
            string_array[0] = uri.getQueryParameter(Extra_Gd002_Code);
            string_array[1] = uri.getQueryParameter(Extra_Gd002_Name);
            if (!StringUtils.anyEmpty(string_array)) {
                Intent intent = new Intent();

                intent.putExtra(Extra_Token, "GD002");

                intent.putExtra(Extra_Gd002_Code, string_array[0]);
                intent.putExtra(Extra_Gd002_Name, string_array[1]);

                return intent;
            }
        }

        return null;
    }

    /**
     * No parameter check. code is stored even when absent (null) or empty, so the result always
     * carries the "code" key.
     */
    private static Intent buildGn001Intent(Uri uri) {
        if (uri != null) {
            String sourceCode = uri.getQueryParameter(Extra_Gn001_Source_Code);

            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN001");

            intent.putExtra(Extra_Gn001_Source_Code, sourceCode);

            return intent;
        }

        return null;
    }

    /**
     * All five parameters are copied unconditionally. A missing one is stored as null and an empty
     * one as "", so a receiver must handle both.
     */
    private static Intent buildGn002Intent(Uri uri) {
        if (uri != null) {
            String Code = uri.getQueryParameter(Extra_Gn002_Source_Code);
            String PicksId = uri.getQueryParameter(Extra_Gn002_Source_PicksId);
            String Version = uri.getQueryParameter(Extra_Gn002_Source_Version);
            String Position = uri.getQueryParameter(Extra_Gn002_Source_Position);
            String infoId = uri.getQueryParameter(Extra_Gn002_Source_infoId);

            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN002");

            intent.putExtra(Extra_Gn002_Source_Code, Code);
            intent.putExtra(Extra_Gn002_Source_PicksId, PicksId);
            intent.putExtra(Extra_Gn002_Source_Version, Version);
            intent.putExtra(Extra_Gn002_Source_Position, Position);
            intent.putExtra(Extra_Gn002_Source_infoId, infoId);

            return intent;
        }

        return null;
    }

    /**
     * showad is stored as the raw String, not a boolean, so a receiver must read it with
     * getStringExtra and interpret the text itself.
     */
    private static Intent buildGn003Intent(Uri uri) {
        if (uri != null) {
            String showAd = uri.getQueryParameter(Extra_Gn003_Show_Advert);

            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN003");

            intent.putExtra(Extra_Gn003_Show_Advert, showAd);

            return intent;
        }

        return null;
    }

    /**
     * Token-only builder. It produces the same token as buildWordSearchIntent but without a word
     * extra.
     */
    private static Intent buildGn004Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN004");

            return intent;
        }

        return null;
    }

    private static Intent buildGn005Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN005");

            return intent;
        }

        return null;
    }

    private static Intent buildGn006Intent(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN006");

            return intent;
        }

        return null;
    }

    /**
     * Both values are stored unconditionally, infoId under "infoId" and the second one under
     * "reportId". Either may be null.
     */
    private static Intent buildGn007Intent(Uri uri) {
        if (uri != null) {
            String infoId = uri.getQueryParameter(Extra_Gn007_Inform_Id);
            String reportId = uri.getQueryParameter(Extra_Gn007_Info_Type);

            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN007");

            intent.putExtra(Extra_Gn007_Inform_Id, infoId);
            intent.putExtra(Extra_Gn007_Info_Type, reportId);

            return intent;
        }

        return null;
    }

    /**
     * All six parameters are copied unconditionally with no emptiness check, so any of them may be
     * null on the Intent.
     */
    private static Intent buildGn008Intent(Uri uri) {
        if (uri != null) {
            String title = uri.getQueryParameter(Extra_Gn008_Title);
            String dbType = uri.getQueryParameter(Extra_Gn008_DbType);
            String column = uri.getQueryParameter(Extra_Gn008_Column);
            String version = uri.getQueryParameter(Extra_Gn008_Version);
            String picksId = uri.getQueryParameter(Extra_Gn008_PicksId);
            String fileName = uri.getQueryParameter(Extra_Gn008_FileName);

            Intent intent = new Intent();

            intent.putExtra(Extra_Token, "GN008");

            intent.putExtra(Extra_Gn008_Title, title);
            intent.putExtra(Extra_Gn008_DbType, dbType);
            intent.putExtra(Extra_Gn008_Column, column);
            intent.putExtra(Extra_Gn008_Version, version);
            intent.putExtra(Extra_Gn008_PicksId, picksId);
            intent.putExtra(Extra_Gn008_FileName, fileName);

            return intent;
        }

        return null;
    }

    /**
     * 提取Token关键字
     */
    public static String getTokenFromUri(Uri uri) {
        // Has no null check, so a null uri throws NullPointerException. routeUri checks for null
        // before calling it. If "token" appears more than once, getQueryParameter returns the
        // first value, already decoded.
        return uri.getQueryParameter(Extra_Token);
    }

    /**
     * 判定应用进程是否在运行且HomeActivity是否已在任务栈中
     */
    public static boolean isHomeActivityReady(Context context) {
        // The && short-circuits, so the activity check runs only when the process check passes.
        // The value 30 is passed straight to AppInfoUtils.isActivityInTasks.
        return (AppInfoUtils.isProcessRunning(context, context.getPackageName()) &&
                AppInfoUtils.isActivityInTasks(context, HomeActivity.class, 30));
    }

    /**
     * 提取Token关键字
     */
    public static String getToken(Intent intent) {
        // Returns null when the Intent has no "token" extra. For Intents from routeUri this is the
        // token the builder stored, which for SS001 links is "GN004".
        return intent.getStringExtra(Extra_Token);
    }
}
