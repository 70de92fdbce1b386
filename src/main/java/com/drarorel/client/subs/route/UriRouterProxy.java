/*
 * Turns route codes into app screens. Each public handler carries a @Router code and takes the
 * route path, the parsed Uri and a Context. When none of the three is null, it reads query
 * parameters from the Uri, checks or parses them, and passes them to an ActivityNavigator launch
 * method or a similar call. The handlers share no fields and never call one another; apart from
 * the Uri, their only inputs are the login state and preferences read from AccountPrefs and
 * AppPrefs. The class is also a TokenProvider and pulls a token out of a Uri through UriUtil.
 */
package com.drarorel.client.subs.route;

import routing.TokenProvider;
import routing.UriUtil;

import router.Router;

import app.util.StringUtils;
import app.util.TextFormats;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.PCU.PCU0100;
import com.drarorel.client.core.reader.main.CustomReaderFontActivity;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.model.SechRecrdBean;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import reactive.RxTimer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import search2.DateUtils2;

/**
 * Holds every route handler in one object. Apart from the static instance it has no state, so each
 * handler depends only on its arguments and on the AccountPrefs and AppPrefs values it reads.
 */
public class UriRouterProxy implements TokenProvider<Uri> {

    /**
     * Set by the first getInstance call and never cleared, so later calls return this same object.
     */
    private static UriRouterProxy instance;

    /**
     * Private, so getInstance is the only way code outside the class can get a handler object.
     */
    private UriRouterProxy() {
    }

    /**
     * The first call finds instance null and stores a new object; later calls find it non-null and
     * return it unchanged.
     */
    public static UriRouterProxy getInstance() {
        if (instance == null) {
            instance = new UriRouterProxy();
        }
        return instance;
    }

    /**
     * Opens a node screen for the Code parameter. For example, ?Code=X builds NDI0100("X") and
     * passes it to startJouNode. A missing or empty Code launches nothing.
     */
    @Router(router = "AA001")
    public void routAA001(String path, Uri uri, Context context) {
        // This triple null check guards almost every handler below: if path, uri or context is
        // null, the handler does nothing.
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startJouNode(context, new NDI0100(Code));
            }
        }
    }

    /**
     * AB001 and AC001 have the same body: both wrap Code in NDI0100 and call startAcaNode, so the
     * two codes reach the same screen.
     */
    @Router(router = "AB001")
    public void routAB001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startAcaNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AC001")
    public void routAC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startAcaNode(context, new NDI0100(Code));
            }
        }
    }

    /**
     * Follows the AA001 pattern; only the navigator target changes, startConNode here and
     * startNewNode in AE001.
     */
    @Router(router = "AD001")
    public void routAD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startConNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AE001")
    public void routAE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startNewNode(context, new NDI0100(Code));
            }
        }
    }

    /**
     * Only the exact string "1" for history selects the two-argument overload with true. Values
     * such as "0", "true" or a missing parameter all take the one-argument overload.
     */
    @Router(router = "AI001")
    public void routAI001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String history = uri.getQueryParameter("history");
            if (!StringUtils.isEmpty(history) && "1".equals(history)) {
                ActivityNavigator.startAiPlus(context, true);
            } else {
                ActivityNavigator.startAiPlus(context);
            }
        }
    }

    /**
     * Opens the VIP open record screen with the fixed argument 1. GN005 calls the same method with
     * 2, and VP002 uses the overload without a number.
     */
    @Router(router = "AI002")
    public void routAI002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipOpenRecord(context, 1);
        }
    }

    @Router(router = "AI003")
    public void routAI003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startAiProfessionalSumup(context);
        }
    }

    /**
     * Shows the title parameter as a short toast and opens no screen. An empty or missing title
     * shows nothing.
     */
    @Router(router = "ALT01")
    public void routALT01(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String title = uri.getQueryParameter("title");
            if (!TextUtils.isEmpty(title)) {
                ToastUtils.showShort(context, title);
            }
        }
    }

    @Router(router = "AT001")
    public void routAT001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startLogin(context);
        }
    }

    @Router(router = "AT002")
    public void routAT002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startRegister(context);
        }
    }

    /**
     * Login gate: a logged-in user reaches the voucher center, and anyone else is sent to the
     * login screen instead.
     */
    @Router(router = "AT003")
    public void routAT003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.VoucherNavigator.startVoucherCenter(context);
            } else {
                ActivityNavigator.startLogin(context);
            }
        }
    }

    /**
     * Same login gate as AT003, but a logged-in user reaches the card payment screen.
     */
    @Router(router = "AT004")
    public void routAT004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.VoucherNavigator.startCnkiCardPay(context);
            } else {
                ActivityNavigator.startLogin(context);
            }
        }
    }

    /**
     * Code, Year and Period must all be non-empty. Period is stored through setMonth and the type
     * is fixed to "p". For example, ?Code=C&Year=Y&Period=P yields a JCU0100 with code C, year Y,
     * month P and type p.
     */
    @Router(router = "BA001")
    public void routBA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Year = uri.getQueryParameter("Year");
            String Period = uri.getQueryParameter("Period");
            if (!StringUtils.anyEmpty(Code, Year, Period)) {
                JCU0100 issue = new JCU0100();
                issue.setCode(Code);
                issue.setYear(Year);
                issue.setMonth(Period);
                issue.setType("p");
                ActivityNavigator.startJournalDetail(context, issue);
            }
        }
    }

    /**
     * Builds a JCU0100 from Code, Type and Name for the journal detail home. Unlike BA001, the
     * type comes from the Uri and no year or month is set.
     */
    @Router(router = "BB001")
    public void routBB001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Type = uri.getQueryParameter("Type");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Type, Name)) {
                JCU0100 issue = new JCU0100();
                issue.setCode(Code);
                issue.setType(Type);
                issue.setName(Name);
                ActivityNavigator.startJournalDetailHome(context, issue);
            }
        }
    }

    @Router(router = "BC001")
    public void routBC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalChannel(context);
        }
    }

    /**
     * Code and Name are not checked for emptiness here. A missing one reaches the PCU0100
     * constructor as null, and the channel screen still opens.
     */
    @Router(router = "BD001")
    public void routBD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String CNPIECode = uri.getQueryParameter("Code");
            String ClssName = uri.getQueryParameter("Name");
            ActivityNavigator.startJournalChannel(context, new PCU0100(CNPIECode, ClssName));
        }
    }

    @Router(router = "BE001")
    public void routBE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalHotRecommend(context);
        }
    }

    @Router(router = "BE002")
    public void routBE002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalWeekRank(context);
        }
    }

    /**
     * BE003, BE004 and BE005 open the same channel "more" list and differ only in the string they
     * pass: "0", "1" or "2".
     */
    @Router(router = "BE003")
    public void routBE003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalChannelMore(context, "0");
        }
    }

    @Router(router = "BE004")
    public void routBE004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalChannelMore(context, "1");
        }
    }

    @Router(router = "BE005")
    public void routBE005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startJournalChannelMore(context, "2");
        }
    }

    @Router(router = "CX001")
    public void routCX001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startInspectionRecords(context);
        }
    }

    /**
     * type=1 starts the flow with type 1, and a missing type or any other number starts the plain
     * flow. A non-numeric type such as "x" makes parseInt throw NumberFormatException; the catch
     * then starts the plain flow too.
     */
    @Router(router = "CX002")
    public void routCX002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            try {
                String type = uri.getQueryParameter("type");
                if (type != null && 1 == Integer.parseInt(type)) {
                    ActivityNavigator.launchAuthorizedFlowWithType(context, 1);
                } else {
                    ActivityNavigator.launchAuthorizedFlow(context);
                }
            } catch (Exception e) {
                ActivityNavigator.launchAuthorizedFlow(context);
            }
        }
    }

    /**
     * Code and Name are read as SystemID and SystemName. Both must be non-empty before the course
     * detail screen opens.
     */
    @Router(router = "DA001")
    public void routDA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String SystemID = uri.getQueryParameter("Code");
            String SystemName = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(SystemID, SystemName)) {
                ActivityNavigator.startCourseDetail(context, SystemID, SystemName);
            }
        }
    }

    /**
     * Reads CollectionID rather than Code; an empty or missing value opens nothing.
     */
    @Router(router = "EA001")
    public void routEA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String CollectionID = uri.getQueryParameter("CollectionID");
            if (!StringUtils.isEmpty(CollectionID)) {
                ActivityNavigator.startCorpusDetail(context, CollectionID);
            }
        }
    }

    /**
     * Reads AuthorID; the corpus author screen opens only when it is non-empty.
     */
    @Router(router = "EA002")
    public void routEA002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String AuthorID = uri.getQueryParameter("AuthorID");
            if (!StringUtils.isEmpty(AuthorID)) {
                ActivityNavigator.startCorpusAuthorDetail(context, AuthorID);
            }
        }
    }

    /**
     * EC001 and EH001 both call startCorpus with the fixed string "0", so they open the same view.
     */
    @Router(router = "EC001")
    public void routEC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startCorpus(context, "0");
        }
    }

    /**
     * Code and Name must both be present. The navigator receives Name before Code, the reverse of
     * the order in which they are read.
     */
    @Router(router = "ED001")
    public void routED001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startCorpus(context, Name, Code);
            }
        }
    }

    @Router(router = "EE001")
    public void routEE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startCorpusHotAuthor(context);
        }
    }

    @Router(router = "EH001")
    public void routEH001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startCorpus(context, "0");
        }
    }

    @Router(router = "EN001")
    public void routEN001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startCorpusLatest(context);
        }
    }

    /**
     * Runs without the null guard the other handlers use. It passes the context and a fixed
     * message string straight to the library call, and ER002 does exactly the same.
     */
    @Router(router = "ER001")
    public void routER001(String path, Uri uri, Context context) {
        com.lanvarix.utils.library.a_2.e(context, "不可识别");
    }


    @Router(router = "ER002")
    public void routER002(String path, Uri uri, Context context) {
        com.lanvarix.utils.library.a_2.e(context, "不可识别");
    }

    @Router(router = "ET001")
    public void routET001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startCorpusHots(context);
        }
    }

    /**
     * Sku must be non-empty; it is passed unchanged to the detail screen.
     */
    @Router(router = "GA001")
    public void routGA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Sku = uri.getQueryParameter("Sku");
            if (!StringUtils.isEmpty(Sku)) {
                ActivityNavigator.startPinDeDetail(context, Sku);
            }
        }
    }

    @Router(router = "GC001")
    public void routGC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startPinDeHome(context);
        }
    }

    /**
     * GD001 and GD002 are identical: both build TST0001(Code, Name) for the catalog screen once
     * both values are non-empty.
     */
    @Router(router = "GD001")
    public void routGD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startThinkCatalog(context, new TST0001(Code, Name));
            }
        }
    }

    @Router(router = "GD002")
    public void routGD002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startThinkCatalog(context, new TST0001(Code, Name));
            }
        }
    }

    @Router(router = "GE001")
    public void routGE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkTodayMustRead(context);
        }
    }

    @Router(router = "GE002")
    public void routGE002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkNewBook(context);
        }
    }

    @Router(router = "GE003")
    public void routGE003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkHotBook(context);
        }
    }

    /**
     * GE004 to GE008 open the ranking list and differ only in the fixed list key string each one
     * passes.
     */
    @Router(router = "GE004")
    public void routGE004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkRankingList(context, "HSJX");
        }
    }

    @Router(router = "GE005")
    public void routGE005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkRankingList(context, "BYCXB");
        }
    }

    @Router(router = "GE006")
    public void routGE006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkRankingList(context, "XSRQB");
        }
    }

    @Router(router = "GE007")
    public void routGE007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkRankingList(context, "SCB");
        }
    }

    @Router(router = "GE008")
    public void routGE008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startThinkRankingList(context, "RDB");
        }
    }

    /**
     * The login check runs before the null guard, so a logged-out user is sent to startLogin even
     * when path, uri or context is null. When logged in, an empty code opens course choice with no
     * preselection, and a non-empty code opens it with that code.
     */
    @Router(router = "GN001")
    public void routGN001(String path, Uri uri, Context context) {
        if (AccountPrefs.isLoggedIn()) {
            if (path != null && uri != null && context != null) {
                String code = uri.getQueryParameter("code");
                if (TextUtils.isEmpty(code)) {
                    ActivityNavigator.startChoiceCourse(context);
                } else {
                    ActivityNavigator.startChoiceCourse(context, code);
                }
            }
        } else {
            ActivityNavigator.startLogin(context);
        }
    }

    /**
     * Reads several optional numeric parameters with defaults. version 2 selects
     * startAcademicHome2; any other version, including the default 0, selects startAcademicHome.
     */
    @Router(router = "GN002")
    public void routGN002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String subjectCode = uri.getQueryParameter("code");
            String picksType = uri.getQueryParameter("picksId");
            int version = 0;
            int position = 0;
            // Stays -1 when infoId is missing or non-numeric. It is then passed as collectId on
            // the version 2 path only.
            int collectId = -1;
            // requireNonNull turns a missing parameter into a NullPointerException, and parseInt
            // turns a non-numeric one into a NumberFormatException. The empty catch keeps the
            // default in either case.
            try {
                version = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("version")));
            } catch (Exception e) {
            }
            try {
                position = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("position")));
            } catch (Exception e) {
            }
            try {
                collectId = Integer.parseInt(Objects.requireNonNull(uri.getQueryParameter("infoId")));
            } catch (Exception e) {
            }
            // Example: ?version=2&code=S&picksId=5&position=1 calls startAcademicHome2(context,
            // "S", 5L, true, -1). position 0, 2 or a missing value gives false instead.
            if (version == 2) {
                // picksId is parsed with Long.parseLong outside any try. A non-empty but
                // non-numeric picksId therefore throws NumberFormatException out of this handler.
                if (!StringUtils.anyEmpty(subjectCode, picksType)) {
                    ActivityNavigator.startAcademicHome2(context, subjectCode, Long.parseLong(picksType), position == 1 ? true : false, collectId);
                } else {
                    // If code or picksId is missing, the picks id becomes 0. subjectCode is passed
                    // as read, so it may be null or empty here.
                    ActivityNavigator.startAcademicHome2(context, subjectCode, 0, position == 1 ? true : false, collectId);
                }
            } else {
                // On the older path, a missing picksId selects the overload that takes only the
                // subject code.
                if (!StringUtils.anyEmpty(subjectCode, picksType)) {
                    ActivityNavigator.startAcademicHome(context, subjectCode, Long.parseLong(picksType));
                } else {
                    ActivityNavigator.startAcademicHome(context, subjectCode);
                }
            }
        }
    }

    /**
     * showad=1 passes true, and any other or missing value passes false. If the first call throws,
     * the catch retries with the overload that takes no flag.
     */
    @Router(router = "GN003")
    public void routGN003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String showAd = uri.getQueryParameter("showad");
            try {
                ActivityNavigator.startGensList(context, "1".equals(showAd));
            } catch (Exception e) {
                ActivityNavigator.startGensList(context);
            }
        }
    }

    /**
     * A logged-in user gets a web view of the card URL built from their login uid, with an empty
     * title and the flag false. Anyone else is sent to login.
     */
    @Router(router = "GN004")
    public void routGN004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startCommonWebView(context, "", ApiUrls.cardUrl(AccountPrefs.getLoginUid()), false);
            } else {
                ActivityNavigator.startLogin(context);
            }
        }
    }

    @Router(router = "GN005")
    public void routGN005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipOpenRecord(context, 2);
        }
    }

    @Router(router = "GN006")
    public void routGN006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startPromotionPayment(context);
        }
    }

    /**
     * reportId and infoId must both be present. They are parsed as long outside any try, so
     * non-numeric values throw from here. For example, ?reportId=7&infoId=9 calls
     * startAcademicHyrlDetail(context, 7L, 9L), with the report id first.
     */
    @Router(router = "GN007")
    public void routGN007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String infoId = uri.getQueryParameter("infoId");
            String reportId = uri.getQueryParameter("reportId");
            if (!StringUtils.anyEmpty(reportId, infoId)) {
                ActivityNavigator.startAcademicHyrlDetail(context, Long.parseLong(Objects.requireNonNull(reportId)), Long.parseLong(Objects.requireNonNull(infoId)));
            }
        }
    }

    /**
     * Reads six parameters under different local names: column, title, dbType, version, picksId
     * and fileName. All six must be non-empty, even in the branches that do not use column or
     * version.
     */
    @Router(router = "GN008")
    public void routGN008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Module = uri.getQueryParameter("column");
            String Type = uri.getQueryParameter("title");
            String DataType = uri.getQueryParameter("dbType");
            String trainingCode = uri.getQueryParameter("version");
            String PCUCodes = uri.getQueryParameter("picksId");
            String FileName = uri.getQueryParameter("fileName");
            if (!StringUtils.anyEmpty(Module, Type, DataType, trainingCode, PCUCodes, FileName)) {
                try {
                    int dType = Integer.parseInt(Objects.requireNonNull(DataType));
                    // A dbType from 0 to 4 chooses the fixed database key and which numbers follow
                    // it; any other value reaches default and opens nothing. For example,
                    // dbType=1&version=3 calls startArticleXmlNode(context, fileName, title,
                    // "CCND", picksId, 3).
                    switch (dType) {
                        case 0:
                            // Only this branch also passes column, parsed as int. Branch 2 passes
                            // neither version nor column.
                            ActivityNavigator.startArticleXmlNode(context, FileName, Type, "CJFD", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)), Integer.parseInt(Module));
                            break;
                        case 1:
                            ActivityNavigator.startArticleXmlNode(context, FileName, Type, "CCND", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
                            break;
                        case 2:
                            ActivityNavigator.startArticleXmlNode(context, FileName, Type, "XZYW", PCUCodes);
                            break;
                        case 3:
                            ActivityNavigator.startArticleXmlNode(context, FileName, Type, "GNZL", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
                            break;
                        case 4:
                            ActivityNavigator.startArticleXmlNode(context, FileName, Type, "HWZL", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * ID is passed unchecked, so a missing ID reaches the publisher screen as null.
     */
    @Router(router = "GP001")
    public void routGP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String ID = uri.getQueryParameter("ID");
            ActivityNavigator.startPinDePublisher(context, ID);
        }
    }

    /**
     * Code is read into id. An empty or missing Code opens nothing.
     */
    @Router(router = "HA001")
    public void routHA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("Code");
            if (!TextUtils.isEmpty(id)) {
                ActivityNavigator.startDictionaryDetail(context, id);
            }
        }
    }

    /**
     * Code and Name are required; SubCode is optional and is passed as null when absent. The call
     * takes Name before Code.
     */
    @Router(router = "HC001")
    public void routHC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            String SubCode = uri.getQueryParameter("SubCode");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionaryTopClassify(context, Name, Code, SubCode);
            }
        }
    }

    /**
     * Same as HC001 but without SubCode, so it uses the two-argument overload.
     */
    @Router(router = "HC002")
    public void routHC002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionaryTopClassify(context, Name, Code);
            }
        }
    }

    /**
     * Wraps Code and Name in DDB0001 with the fixed third argument "Entry".
     */
    @Router(router = "HE001")
    public void routHE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionaryEntry(context, new DDB0001(Code, Name, "Entry"));
            }
        }
    }

    @Router(router = "HH001")
    public void routHH001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startDicHome(context);
        }
    }

    @Router(router = "HP001")
    public void routHP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startDictionaryEntryList(context);
        }
    }

    /**
     * Reads the ID parameter into a local named Code. An empty ID opens nothing.
     */
    @Router(router = "HP002")
    public void routHP002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("ID");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startDictionaryEntryRead(context, Code);
            }
        }
    }

    @Router(router = "HS001")
    public void routHS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Word = uri.getQueryParameter("Word");
            if (!TextUtils.isEmpty(Word)) {
                ActivityNavigator.startDictionaryResult(context, Word);
            }
        }
    }

    @Router(router = "HT001")
    public void routHT001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionarySpecialList(context, Code, Name);
            }
        }
    }

    /**
     * HT002 and HT003 open the same special screen titled with Name. They differ only in the URL:
     * HT002 builds the topic URL from Code alone, HT003 builds the topic list URL from Code and
     * Name.
     */
    @Router(router = "HT002")
    public void routHT002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionarySpecial(context, Name, ApiUrls.dictTopicUrl(Code));
            }
        }
    }

    @Router(router = "HT003")
    public void routHT003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                ActivityNavigator.startDictionarySpecial(context, Name, ApiUrls.dictTopicListUrl(Code, Name));
            }
        }
    }

    @Router(router = "KD001")
    public void routKD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(id)) {
                ActivityNavigator.startCourseDetails(context, id);
            }
        }
    }

    /**
     * KL001 and VL001 open the same audio book list and differ only in the fixed category label
     * they pass.
     */
    @Router(router = "KL001")
    public void routKL001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startAudioBookList(context, "课程");
        }
    }

    @Router(router = "KS001")
    public void routKS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String url = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(url)) {
                ActivityNavigator.startOnlineAnswer(context, url);
            }
        }
    }

    /**
     * MediaType 2 opens micro audio, 3 opens micro video detail, and any other number opens
     * nothing. A non-numeric MediaType is caught and printed.
     */
    @Router(router = "MD001")
    public void routMD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String MediaType = uri.getQueryParameter("MediaType");
            if (!StringUtils.anyEmpty(Code, MediaType)) {
                try {
                    if (2 == Integer.parseInt(MediaType)) {
                        ActivityNavigator.startMicroAudio(context, Code);
                    } else if (3 == Integer.parseInt(MediaType)) {
                        ActivityNavigator.startMicroVideoDetail(context, Code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * UserId is parsed as int inside the try, so a missing or non-numeric UserId is printed and
     * nothing opens. IdenId is passed as the device id, ClientId as the device, and stamp goes
     * through DateUtils2.parseTimestamp first.
     */
    @Router(router = "QR001")
    public void routQR001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            try {
                String ts = uri.getQueryParameter("stamp");
                String deviceId = uri.getQueryParameter("IdenId");
                String device = uri.getQueryParameter("ClientId");
                String user = uri.getQueryParameter("UserId");
                ActivityNavigator.startVipIdentityConfirm(context, deviceId, Integer.parseInt(user), device, DateUtils2.parseTimestamp(ts));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches the reader font activity through its own launch method rather than through
     * ActivityNavigator; no query parameter is read.
     */
    @Router(router = "RE001")
    public void routRE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            CustomReaderFontActivity.launch(context);
        }
    }


    //========================================商城=========================================

    @Router(router = "SD000")
    public void routSD000(String path, Uri uri, Context context) {
        // Opens the store home; the Uri is only checked for null, and its query string is not
        // read.
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startBookStoreHome(context);
        }
    }

    /**
     * SD001 and SD002 open the same book detail screen and differ only in the query key they read:
     * bookId or id.
     */
    @Router(router = "SD001")
    public void routSD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("bookId");
            if (!TextUtils.isEmpty(id)) {
                ActivityNavigator.startBookDetail(context, id);
            }
        }
    }

    @Router(router = "SD002")
    public void routSD002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                ActivityNavigator.startBookDetail(context, id);
            }
        }
    }

    /**
     * supplierCode is read into a local named url and passed as the shop's identifier. An empty
     * value opens nothing.
     */
    @Router(router = "SD003")
    public void routSD003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String url = uri.getQueryParameter("supplierCode");
            if (!TextUtils.isEmpty(url)) {
                ActivityNavigator.startBookStoreShoppingHome(context, url);
            }
        }
    }

    @Router(router = "SD004")
    public void routSD004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startBookStorePunch(context);
        }
    }

    //===================================END商城=========================================

    @Router(router = "SM001")
    public void routSM001(String path, Uri uri, Context context) {
        // Opens a web page from Url, titled with Name. An empty or missing Url does nothing, and
        // Name may be null.
        if (path != null && uri != null && context != null) {
            String Url = uri.getQueryParameter("Url");
            String Name = uri.getQueryParameter("Name");
            //是否强制登录
            String isNeedLogin = uri.getQueryParameter("isNeedLogin");
            if (!StringUtils.isEmpty(Url)) {
                // When Url equals the stored sales activity link, a logged-in user gets uid, uname
                // and appsupport=1 appended. For example, Url U, uid 42 and real name N give
                // "U?uid=42&uname=N&appsupport=1". A logged-out user gets the bare Url, and
                // isNeedLogin is not consulted on this branch.
                if (!TextUtils.isEmpty(AppPrefs.getSalesActivityLink()) && Url.equals(AppPrefs.getSalesActivityLink())) {
                    if (AccountPrefs.isLoggedIn()) {
                        ActivityNavigator.startCommonWebView(context, Name, TextFormats.formatLocale("%s?uid=%s&uname=%s&appsupport=1", Url, AccountPrefs.getLoginUid(), AccountPrefs.getLoginRealName()));
                    } else {
                        ActivityNavigator.startCommonWebView(context, Name, Url);
                    }
                } else {
                    //是否强制登录
                    if (!TextUtils.isEmpty(isNeedLogin) && "1".equals(isNeedLogin)) {
                        ActivityNavigator.startCommonWebViewAll(context, Name, Url);
                    } else {
                        ActivityNavigator.startCommonWebView(context, Name, Url);
                    }
                }
            }
        }
    }

    /**
     * Builds a search record from the current user's real name, the word as keyword, and a fixed
     * factor code and name, then opens the general result screen. An empty word opens nothing.
     */
    @Router(router = "SS001")
    public void routSS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Word = uri.getQueryParameter("word");
            if (!TextUtils.isEmpty(Word)) {
                SechRecrdBean bean = new SechRecrdBean();
                bean.setUsername(AccountPrefs.getLoginRealName());
                bean.setKeyword(Word);
                bean.setFactrcode("主题");
                bean.setFactrname("主题");
                ActivityNavigator.startGeneralResult(context, bean);
            }
        }
    }

    /**
     * Opens home with tab index 5. WK006, WK008 and WK011 open home with index 1 instead.
     */
    @Router(router = "US001")
    public void routUS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startHome(context, 5);
        }
    }

    @Router(router = "VD001")
    public void routVD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                ActivityNavigator.startAudioBookDetail(context, Code);
            }
        }
    }

    @Router(router = "VF001")
    public void routVF001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startStudentIdentify(context);
        }
    }

    @Router(router = "VL001")
    public void routVL001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startAudioBookList(context, "有声书");
        }
    }

    /**
     * Maps vtype to three int arguments; in each case the last argument equals vtype itself. Cases
     * below 100 pass 0 first, and 101 to 120 pass 1 first. For example, vtype=7 calls
     * startOpenVip(context, 0, 2, 7). vtype=5 reaches default, while a missing vtype makes
     * parseInt(null) throw; both end in the no-argument overload.
     */
    @Router(router = "VP001")
    public void routVP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String VipType = uri.getQueryParameter("vtype");
            try {
                // The case labels are not in numeric order (15 comes before 14), so look up a
                // value by its label rather than by position.
                switch (Integer.parseInt(VipType)) {
                    case 3:
                        ActivityNavigator.startOpenVip(context, 0, 0, 3);
                        break;
                    case 1:
                        ActivityNavigator.startOpenVip(context, 0, 0, 1);
                        break;
                    case 2:
                        ActivityNavigator.startOpenVip(context, 0, 0, 2);
                        break;
                    case 7:
                        ActivityNavigator.startOpenVip(context, 0, 2, 7);
                        break;
                    case 8:
                        ActivityNavigator.startOpenVip(context, 0, 2, 8);
                        break;
                    case 9:
                        ActivityNavigator.startOpenVip(context, 0, 2, 9);
                        break;
                    case 10:
                        ActivityNavigator.startOpenVip(context, 0, 3, 10);
                        break;
                    case 11:
                        ActivityNavigator.startOpenVip(context, 0, 3, 11);
                        break;
                    case 12:
                        ActivityNavigator.startOpenVip(context, 0, 3, 12);
                        break;
                    case 13:
                        ActivityNavigator.startOpenVip(context, 0, 0, 13);
                        break;
                    case 15:
                        ActivityNavigator.startOpenVip(context, 0, 0, 15);
                        break;
                    case 14:
                        ActivityNavigator.startOpenVip(context, 0, 2, 14);
                        break;
                    case 16:
                        ActivityNavigator.startOpenVip(context, 0, 1, 16);
                        break;
                    case 17:
                        ActivityNavigator.startOpenVip(context, 0, 2, 17);
                        break;
                    case 18:
                        ActivityNavigator.startOpenVip(context, 0, 3, 18);
                        break;
                    case 19:
                        ActivityNavigator.startOpenVip(context, 0, 0, 19);
                        break;
                    case 20:
                        ActivityNavigator.startOpenVip(context, 0, 0, 20);
                        break;
                    case 21:
                        ActivityNavigator.startOpenVip(context, 0, 2, 21);
                        break;
                    case 22:
                        ActivityNavigator.startOpenVip(context, 0, 2, 22);
                        break;
                    case 23:
                        ActivityNavigator.startOpenVip(context, 0, 3, 23);
                        break;
                    case 24:
                        ActivityNavigator.startOpenVip(context, 0, 3, 24);
                        break;
                    case 101:
                        ActivityNavigator.startOpenVip(context, 1, 0, 101);
                        break;
                    case 102:
                        ActivityNavigator.startOpenVip(context, 1, 0, 102);
                        break;
                    case 103:
                        ActivityNavigator.startOpenVip(context, 1, 0, 103);
                        break;
                    case 104:
                        ActivityNavigator.startOpenVip(context, 1, 1, 104);
                        break;
                    case 105:
                        ActivityNavigator.startOpenVip(context, 1, 1, 105);
                        break;
                    case 106:
                        ActivityNavigator.startOpenVip(context, 1, 1, 106);
                        break;
                    case 107:
                        ActivityNavigator.startOpenVip(context, 1, 2, 107);
                        break;
                    case 108:
                        ActivityNavigator.startOpenVip(context, 1, 2, 108);
                        break;
                    case 109:
                        ActivityNavigator.startOpenVip(context, 1, 2, 109);
                        break;
                    case 110:
                        ActivityNavigator.startOpenVip(context, 1, 2, 110);
                        break;
                    case 111:
                        ActivityNavigator.startOpenVip(context, 1, 0, 111);
                        break;
                    case 112:
                        ActivityNavigator.startOpenVip(context, 1, 0, 112);
                        break;
                    case 113:
                        ActivityNavigator.startOpenVip(context, 1, 1, 113);
                        break;
                    case 114:
                        ActivityNavigator.startOpenVip(context, 1, 1, 114);
                        break;
                    case 115:
                        ActivityNavigator.startOpenVip(context, 1, 2, 115);
                        break;
                    case 116:
                        ActivityNavigator.startOpenVip(context, 1, 2, 116);
                        break;
                    case 117:
                        ActivityNavigator.startOpenVip(context, 1, 0, 117);
                        break;
                    case 118:
                        ActivityNavigator.startOpenVip(context, 1, 1, 118);
                        break;
                    case 119:
                        ActivityNavigator.startOpenVip(context, 1, 2, 119);
                        break;
                    case 120:
                        ActivityNavigator.startOpenVip(context, 1, 2, 120);
                        break;
                    default:
                        ActivityNavigator.startOpenVip(context);
                        break;
                }
            } catch (Exception e) {
                // A non-numeric or missing vtype lands here and opens the VIP screen with no
                // preset, the same as the default case.
                ActivityNavigator.startOpenVip(context);
            }
        }
    }

    @Router(router = "VP002")
    public void routVP002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipOpenRecord(context);
        }
    }

    @Router(router = "VP003")
    public void routVP003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipFootprint(context);
        }
    }

    @Router(router = "VP004")
    public void routVP004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipInterestContrast(context);
        }
    }

    /**
     * qtitle and viptype are passed unchecked and may be null. The navigator takes type before
     * title.
     */
    @Router(router = "VP005")
    public void routVP005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String title = uri.getQueryParameter("qtitle");
            String type = uri.getQueryParameter("viptype");
            ActivityNavigator.startVipInterests(context, type, title);
        }
    }


    @Router(router = "VP006")
    public void routVP006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startVipCor(context);
        }
    }

    /**
     * Parses UserId. If the logged-in user has that id, the AppPrefs flag chooses between device
     * manager and customer service. Otherwise, identity confirmation opens with the same arguments
     * as QR001. For example, logged-in user 42 with UserId=42 and the flag on gets device manager,
     * while UserId=43 gets identity confirmation.
     */
    @Router(router = "VP007")
    public void routVP007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            try {
                String ts = uri.getQueryParameter("stamp");
                String deviceId = uri.getQueryParameter("IdenId");
                String device = uri.getQueryParameter("ClientId");
                String user = uri.getQueryParameter("UserId");
                int userId = Integer.parseInt(user);
                if (AccountPrefs.isLoggedIn() && AccountPrefs.getUserId() == userId) {
                    if (AppPrefs.isShowVipDeviceManager()) {
                        ActivityNavigator.startDeviceManager(context);
                    } else {
                        ActivityNavigator.startCustomerService(context);
                    }
                } else {
                    ActivityNavigator.startVipIdentityConfirm(context, deviceId, userId, device, DateUtils2.parseTimestamp(ts));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Router(router = "VP008")
    public void routVP008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startAutoRenewManage(context);
        }
    }

    /**
     * id and contentType must both be non-null. An empty string passes that check but then fails
     * parseInt, and the error is printed with nothing opened.
     */
    @Router(router = "WK001")
    public void routWK001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            String contentType = uri.getQueryParameter("contentType");
            if (id != null && contentType != null) {
                try {
                    ActivityNavigator.startArticleDetail(context, Integer.parseInt(id), Integer.parseInt(contentType));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same as WK001 but with the one-argument overload; only id is read.
     */
    @Router(router = "WK002")
    public void routWK002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (id != null) {
                try {
                    ActivityNavigator.startArticleDetail(context, Integer.parseInt(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Unlike WK002, the id is passed as a string and not parsed, so only emptiness is checked.
     */
    @Router(router = "WK003")
    public void routWK003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                ActivityNavigator.startAnthologyDetail(context, id);
            }
        }
    }

    @Router(router = "WK004")
    public void routWK004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (id != null) {
                try {
                    ActivityNavigator.startPlainDetails(context, Integer.parseInt(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A missing type does nothing. A non-numeric type falls back to the overload with no type.
     */
    @Router(router = "WK005")
    public void routWK005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String type = uri.getQueryParameter("type");
            if (type != null) {
                try {
                    ActivityNavigator.startOpenCnkiAccount(context, Integer.parseInt(type));
                } catch (Exception e) {
                    ActivityNavigator.startOpenCnkiAccount(context);
                }
            }
        }
    }

    /**
     * Sends the account list changed broadcast before it opens home tab 1.
     */
    @Router(router = "WK006")
    public void routWK006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppBroadcasts.notifyLocationAccountListChanged();
            ActivityNavigator.startHome(context, 1);
        }
    }

    /**
     * accountId is parsed as int. A missing value does nothing, and a non-numeric one is printed.
     */
    @Router(router = "WK007")
    public void routWK007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String accountId = uri.getQueryParameter("accountId");
            if (accountId != null) {
                try {
                    ActivityNavigator.startPersonalHomepage(context, Integer.parseInt(accountId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Router(router = "WK008")
    public void routWK008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            ActivityNavigator.startHome(context, 1);
        }
    }

    /**
     * Login gate: a logged-in user reaches the UGC center, and anyone else is sent to the login
     * screen.
     */
    @Router(router = "WK009")
    public void routWK009(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startUgcCenter(context);
            } else {
                ActivityNavigator.startLogin(context);
            }
        }
    }

    /**
     * videoId is passed unchecked and may be null, with a fixed title, an empty string and 0.
     */
    @Router(router = "WK010")
    public void routWK010(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String videoId = uri.getQueryParameter("videoId");
            ActivityNavigator.startUgcVideoPlayerList(context, videoId, "单个视频", "", 0);
        }
    }

    /**
     * Opens home tab 1 first, then sends the position broadcast 300 ms later. A non-numeric
     * position still opens home and broadcasts 0; a missing position does neither.
     */
    @Router(router = "WK011")
    public void routWK011(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String position = uri.getQueryParameter("position");
            if (position != null) {
                ActivityNavigator.startHome(context, 1);
                // 延迟300ms发送位置索引广播
                try {
                    int positionInt = Integer.parseInt(position);
                    // positionInt is captured by the lambda. The timer's subscription is not
                    // stored, so nothing in this class cancels the delayed broadcast.
                    RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(t -> {
                        AppBroadcasts.sendLocationRecommendList(positionInt);
                    });
                } catch (Exception e) {
                    RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(t -> {
                        AppBroadcasts.sendLocationRecommendList(0);
                    });
                }
            }
        }
    }

    /**
     * TokenProvider implementation: it returns whatever UriUtil.getToken extracts from the Uri and
     * adds no handling of its own.
     */
    @Override
    public String onGetToken(Uri uri) {
        return UriUtil.getToken(uri);
    }
}
