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
import app.activity.AppRouter;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import reactive.RxTimer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import search2.DateUtils2;

public class UriRouterProxy implements TokenProvider<Uri> {

    private static UriRouterProxy instance;

    private UriRouterProxy() {
    }

    public static UriRouterProxy getInstance() {
        if (instance == null) {
            instance = new UriRouterProxy();
        }
        return instance;
    }

    @Router(router = "AA001")
    public void routAA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openJouNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AB001")
    public void routAB001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openAcaNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AC001")
    public void routAC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openAcaNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AD001")
    public void routAD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openConNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AE001")
    public void routAE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openNewNode(context, new NDI0100(Code));
            }
        }
    }

    @Router(router = "AI001")
    public void routAI001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String history = uri.getQueryParameter("history");
            if (!StringUtils.isEmpty(history) && "1".equals(history)) {
                AppRouter.openAiPlusHistory(context, true);
            } else {
                AppRouter.openAiPlusDefault(context);
            }
        }
    }

    @Router(router = "AI002")
    public void routAI002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipOpenRecord(context, 1);
        }
    }

    @Router(router = "AI003")
    public void routAI003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openAiProfessionalSumup(context);
        }
    }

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
            AppRouter.openLoginPage(context);
        }
    }

    @Router(router = "AT002")
    public void routAT002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openRegisterPage(context);
        }
    }

    @Router(router = "AT003")
    public void routAT003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                AppRouter.VoucherRouter.openVoucherCenter(context);
            } else {
                AppRouter.openLoginPage(context);
            }
        }
    }

    @Router(router = "AT004")
    public void routAT004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                AppRouter.VoucherRouter.openCnkiCardPay(context);
            } else {
                AppRouter.openLoginPage(context);
            }
        }
    }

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
                AppRouter.openJournalDetail(context, issue);
            }
        }
    }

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
                AppRouter.openJournalDetailHome(context, issue);
            }
        }
    }

    @Router(router = "BC001")
    public void routBC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalChannel(context);
        }
    }

    @Router(router = "BD001")
    public void routBD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String CNPIECode = uri.getQueryParameter("Code");
            String ClssName = uri.getQueryParameter("Name");
            AppRouter.openJournalChannelWithPcu(context, new PCU0100(CNPIECode, ClssName));
        }
    }

    @Router(router = "BE001")
    public void routBE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalHotRecommend(context);
        }
    }

    @Router(router = "BE002")
    public void routBE002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalWeekRank(context);
        }
    }

    @Router(router = "BE003")
    public void routBE003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalChannelMore(context, "0");
        }
    }

    @Router(router = "BE004")
    public void routBE004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalChannelMore(context, "1");
        }
    }

    @Router(router = "BE005")
    public void routBE005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openJournalChannelMore(context, "2");
        }
    }

    @Router(router = "CX001")
    public void routCX001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openInspectionRecords(context);
        }
    }

    @Router(router = "CX002")
    public void routCX002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            try {
                String type = uri.getQueryParameter("type");
                if (type != null && 1 == Integer.parseInt(type)) {
                    AppRouter.launchAuthorizedFlowWithType(context, 1);
                } else {
                    AppRouter.launchAuthorizedFlow(context);
                }
            } catch (Exception e) {
                AppRouter.launchAuthorizedFlow(context);
            }
        }
    }

    @Router(router = "DA001")
    public void routDA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String SystemID = uri.getQueryParameter("Code");
            String SystemName = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(SystemID, SystemName)) {
                AppRouter.openCourseDetail(context, SystemID, SystemName);
            }
        }
    }

    @Router(router = "EA001")
    public void routEA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String CollectionID = uri.getQueryParameter("CollectionID");
            if (!StringUtils.isEmpty(CollectionID)) {
                AppRouter.openCorpusDetail(context, CollectionID);
            }
        }
    }

    @Router(router = "EA002")
    public void routEA002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String AuthorID = uri.getQueryParameter("AuthorID");
            if (!StringUtils.isEmpty(AuthorID)) {
                AppRouter.openCorpusAuthorDetail(context, AuthorID);
            }
        }
    }

    @Router(router = "EC001")
    public void routEC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openCorpus(context, "0");
        }
    }

    @Router(router = "ED001")
    public void routED001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openCorpusNamed(context, Name, Code);
            }
        }
    }

    @Router(router = "EE001")
    public void routEE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openCorpusHotAuthor(context);
        }
    }

    @Router(router = "EH001")
    public void routEH001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openCorpus(context, "0");
        }
    }

    @Router(router = "EN001")
    public void routEN001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openCorpusLatest(context);
        }
    }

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
            AppRouter.openCorpusHots(context);
        }
    }

    @Router(router = "GA001")
    public void routGA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Sku = uri.getQueryParameter("Sku");
            if (!StringUtils.isEmpty(Sku)) {
                AppRouter.openPinDeDetailByCode(context, Sku);
            }
        }
    }

    @Router(router = "GC001")
    public void routGC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openPinDeHome(context);
        }
    }

    @Router(router = "GD001")
    public void routGD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openThinkCatalog(context, new TST0001(Code, Name));
            }
        }
    }

    @Router(router = "GD002")
    public void routGD002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openThinkCatalog(context, new TST0001(Code, Name));
            }
        }
    }

    @Router(router = "GE001")
    public void routGE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkTodayMustRead(context);
        }
    }

    @Router(router = "GE002")
    public void routGE002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkNewBook(context);
        }
    }

    @Router(router = "GE003")
    public void routGE003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkHotBook(context);
        }
    }

    @Router(router = "GE004")
    public void routGE004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkRankingList(context, "HSJX");
        }
    }

    @Router(router = "GE005")
    public void routGE005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkRankingList(context, "BYCXB");
        }
    }

    @Router(router = "GE006")
    public void routGE006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkRankingList(context, "XSRQB");
        }
    }

    @Router(router = "GE007")
    public void routGE007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkRankingList(context, "SCB");
        }
    }

    @Router(router = "GE008")
    public void routGE008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openThinkRankingList(context, "RDB");
        }
    }

    @Router(router = "GN001")
    public void routGN001(String path, Uri uri, Context context) {
        if (AccountPrefs.isLoggedIn()) {
            if (path != null && uri != null && context != null) {
                String code = uri.getQueryParameter("code");
                if (TextUtils.isEmpty(code)) {
                    AppRouter.openChoiceCourse(context);
                } else {
                    AppRouter.openChoiceCourseChild(context, code);
                }
            }
        } else {
            AppRouter.openLoginPage(context);
        }
    }

    @Router(router = "GN002")
    public void routGN002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String subjectCode = uri.getQueryParameter("code");
            String picksType = uri.getQueryParameter("picksId");
            int version = 0;
            int position = 0;
            int collectId = -1;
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
            if (version == 2) {
                if (!StringUtils.anyEmpty(subjectCode, picksType)) {
                    AppRouter.openAcademicHome2Full(context, subjectCode, Long.parseLong(picksType), position == 1 ? true : false, collectId);
                } else {
                    AppRouter.openAcademicHome2Full(context, subjectCode, 0, position == 1 ? true : false, collectId);
                }
            } else {
                if (!StringUtils.anyEmpty(subjectCode, picksType)) {
                    AppRouter.openAcademicHomeWithPicks(context, subjectCode, Long.parseLong(picksType));
                } else {
                    AppRouter.openAcademicHome(context, subjectCode);
                }
            }
        }
    }

    @Router(router = "GN003")
    public void routGN003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String showAd = uri.getQueryParameter("showad");
            try {
                AppRouter.openGensListTagged(context, "1".equals(showAd));
            } catch (Exception e) {
                AppRouter.openGensList(context);
            }
        }
    }

    @Router(router = "GN004")
    public void routGN004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                AppRouter.openWebPage(context, "", ApiUrls.cardUrl(AccountPrefs.getLoginUid()), false);
            } else {
                AppRouter.openLoginPage(context);
            }
        }
    }

    @Router(router = "GN005")
    public void routGN005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipOpenRecord(context, 2);
        }
    }

    @Router(router = "GN006")
    public void routGN006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openPromotionPayment(context);
        }
    }

    @Router(router = "GN007")
    public void routGN007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String infoId = uri.getQueryParameter("infoId");
            String reportId = uri.getQueryParameter("reportId");
            if (!StringUtils.anyEmpty(reportId, infoId)) {
                AppRouter.openAcademicHyrlDetail(context, Long.parseLong(Objects.requireNonNull(reportId)), Long.parseLong(Objects.requireNonNull(infoId)));
            }
        }
    }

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
                    switch (dType) {
                        case 0:
                            AppRouter.openArticleXmlNodeFull(context, FileName, Type, "CJFD", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)), Integer.parseInt(Module));
                            break;
                        case 1:
                            AppRouter.openArticleXmlNodeWithVersion(context, FileName, Type, "CCND", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
                            break;
                        case 2:
                            AppRouter.openArticleXmlNode(context, FileName, Type, "XZYW", PCUCodes);
                            break;
                        case 3:
                            AppRouter.openArticleXmlNodeWithVersion(context, FileName, Type, "GNZL", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
                            break;
                        case 4:
                            AppRouter.openArticleXmlNodeWithVersion(context, FileName, Type, "HWZL", PCUCodes, Integer.parseInt(Objects.requireNonNull(trainingCode)));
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

    @Router(router = "GP001")
    public void routGP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String ID = uri.getQueryParameter("ID");
            AppRouter.openPinDePublisher(context, ID);
        }
    }

    @Router(router = "HA001")
    public void routHA001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("Code");
            if (!TextUtils.isEmpty(id)) {
                AppRouter.openDictionaryDetail(context, id);
            }
        }
    }

    @Router(router = "HC001")
    public void routHC001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            String SubCode = uri.getQueryParameter("SubCode");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionaryTopClassifySelected(context, Name, Code, SubCode);
            }
        }
    }

    @Router(router = "HC002")
    public void routHC002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionaryTopClassify(context, Name, Code);
            }
        }
    }

    @Router(router = "HE001")
    public void routHE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionaryEntry(context, new DDB0001(Code, Name, "Entry"));
            }
        }
    }

    @Router(router = "HH001")
    public void routHH001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openDicHome(context);
        }
    }

    @Router(router = "HP001")
    public void routHP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openDictionaryEntryList(context);
        }
    }

    @Router(router = "HP002")
    public void routHP002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("ID");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openDictionaryEntryRead(context, Code);
            }
        }
    }

    @Router(router = "HS001")
    public void routHS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Word = uri.getQueryParameter("Word");
            if (!TextUtils.isEmpty(Word)) {
                AppRouter.openDictionaryResultByWord(context, Word);
            }
        }
    }

    @Router(router = "HT001")
    public void routHT001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionarySpecialList(context, Code, Name);
            }
        }
    }

    @Router(router = "HT002")
    public void routHT002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionarySpecial(context, Name, ApiUrls.dictTopicUrl(Code));
            }
        }
    }

    @Router(router = "HT003")
    public void routHT003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String Name = uri.getQueryParameter("Name");
            if (!StringUtils.anyEmpty(Code, Name)) {
                AppRouter.openDictionarySpecial(context, Name, ApiUrls.dictTopicListUrl(Code, Name));
            }
        }
    }

    @Router(router = "KD001")
    public void routKD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(id)) {
                AppRouter.openCourseDetailsByCode(context, id);
            }
        }
    }

    @Router(router = "KL001")
    public void routKL001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openAudioBookList(context, "课程");
        }
    }

    @Router(router = "KS001")
    public void routKS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String url = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(url)) {
                AppRouter.openOnlineAnswerUrl(context, url);
            }
        }
    }

    @Router(router = "MD001")
    public void routMD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            String MediaType = uri.getQueryParameter("MediaType");
            if (!StringUtils.anyEmpty(Code, MediaType)) {
                try {
                    if (2 == Integer.parseInt(MediaType)) {
                        AppRouter.openMicroAudio(context, Code);
                    } else if (3 == Integer.parseInt(MediaType)) {
                        AppRouter.openMicroVideoDetail(context, Code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Router(router = "QR001")
    public void routQR001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            try {
                String ts = uri.getQueryParameter("stamp");
                String deviceId = uri.getQueryParameter("IdenId");
                String device = uri.getQueryParameter("ClientId");
                String user = uri.getQueryParameter("UserId");
                AppRouter.openVipIdentityConfirm(context, deviceId, Integer.parseInt(user), device, DateUtils2.parseTimestamp(ts));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Router(router = "RE001")
    public void routRE001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            CustomReaderFontActivity.launch(context);
        }
    }


    //========================================商城=========================================

    @Router(router = "SD000")
    public void routSD000(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openBookStoreHome(context);
        }
    }

    @Router(router = "SD001")
    public void routSD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("bookId");
            if (!TextUtils.isEmpty(id)) {
                AppRouter.openBookDetail(context, id);
            }
        }
    }

    @Router(router = "SD002")
    public void routSD002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                AppRouter.openBookDetail(context, id);
            }
        }
    }

    @Router(router = "SD003")
    public void routSD003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String url = uri.getQueryParameter("supplierCode");
            if (!TextUtils.isEmpty(url)) {
                AppRouter.openBookStoreShoppingHome(context, url);
            }
        }
    }

    @Router(router = "SD004")
    public void routSD004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openBookStorePunch(context);
        }
    }

    //===================================END商城=========================================

    @Router(router = "SM001")
    public void routSM001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Url = uri.getQueryParameter("Url");
            String Name = uri.getQueryParameter("Name");
            //是否强制登录
            String isNeedLogin = uri.getQueryParameter("isNeedLogin");
            if (!StringUtils.isEmpty(Url)) {
                if (!TextUtils.isEmpty(AppPrefs.getCnkiSalesActivityLink()) && Url.equals(AppPrefs.getCnkiSalesActivityLink())) {
                    if (AccountPrefs.isLoggedIn()) {
                        AppRouter.openWebPageWithTitle(context, Name, TextFormats.formatLocale("%s?uid=%s&uname=%s&appsupport=1", Url, AccountPrefs.getLoginUid(), AccountPrefs.getLoginRealName()));
                    } else {
                        AppRouter.openWebPageWithTitle(context, Name, Url);
                    }
                } else {
                    //是否强制登录
                    if (!TextUtils.isEmpty(isNeedLogin) && "1".equals(isNeedLogin)) {
                        AppRouter.openWebViewWithAll(context, Name, Url);
                    } else {
                        AppRouter.openWebPageWithTitle(context, Name, Url);
                    }
                }
            }
        }
    }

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
                AppRouter.openGeneralResult(context, bean);
            }
        }
    }

    @Router(router = "US001")
    public void routUS001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openHomeAtPosition(context, 5);
        }
    }

    @Router(router = "VD001")
    public void routVD001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String Code = uri.getQueryParameter("Code");
            if (!StringUtils.isEmpty(Code)) {
                AppRouter.openAudioBookDetail(context, Code);
            }
        }
    }

    @Router(router = "VF001")
    public void routVF001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openStudentIdentify(context);
        }
    }

    @Router(router = "VL001")
    public void routVL001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openAudioBookList(context, "有声书");
        }
    }

    @Router(router = "VP001")
    public void routVP001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String VipType = uri.getQueryParameter("vtype");
            try {
                switch (Integer.parseInt(VipType)) {
                    case 3:
                        AppRouter.openVipByTabCustom(context, 0, 0, 3);
                        break;
                    case 1:
                        AppRouter.openVipByTabCustom(context, 0, 0, 1);
                        break;
                    case 2:
                        AppRouter.openVipByTabCustom(context, 0, 0, 2);
                        break;
                    case 7:
                        AppRouter.openVipByTabCustom(context, 0, 2, 7);
                        break;
                    case 8:
                        AppRouter.openVipByTabCustom(context, 0, 2, 8);
                        break;
                    case 9:
                        AppRouter.openVipByTabCustom(context, 0, 2, 9);
                        break;
                    case 10:
                        AppRouter.openVipByTabCustom(context, 0, 3, 10);
                        break;
                    case 11:
                        AppRouter.openVipByTabCustom(context, 0, 3, 11);
                        break;
                    case 12:
                        AppRouter.openVipByTabCustom(context, 0, 3, 12);
                        break;
                    case 13:
                        AppRouter.openVipByTabCustom(context, 0, 0, 13);
                        break;
                    case 15:
                        AppRouter.openVipByTabCustom(context, 0, 0, 15);
                        break;
                    case 14:
                        AppRouter.openVipByTabCustom(context, 0, 2, 14);
                        break;
                    case 16:
                        AppRouter.openVipByTabCustom(context, 0, 1, 16);
                        break;
                    case 17:
                        AppRouter.openVipByTabCustom(context, 0, 2, 17);
                        break;
                    case 18:
                        AppRouter.openVipByTabCustom(context, 0, 3, 18);
                        break;
                    case 19:
                        AppRouter.openVipByTabCustom(context, 0, 0, 19);
                        break;
                    case 20:
                        AppRouter.openVipByTabCustom(context, 0, 0, 20);
                        break;
                    case 21:
                        AppRouter.openVipByTabCustom(context, 0, 2, 21);
                        break;
                    case 22:
                        AppRouter.openVipByTabCustom(context, 0, 2, 22);
                        break;
                    case 23:
                        AppRouter.openVipByTabCustom(context, 0, 3, 23);
                        break;
                    case 24:
                        AppRouter.openVipByTabCustom(context, 0, 3, 24);
                        break;
                    case 101:
                        AppRouter.openVipByTabCustom(context, 1, 0, 101);
                        break;
                    case 102:
                        AppRouter.openVipByTabCustom(context, 1, 0, 102);
                        break;
                    case 103:
                        AppRouter.openVipByTabCustom(context, 1, 0, 103);
                        break;
                    case 104:
                        AppRouter.openVipByTabCustom(context, 1, 1, 104);
                        break;
                    case 105:
                        AppRouter.openVipByTabCustom(context, 1, 1, 105);
                        break;
                    case 106:
                        AppRouter.openVipByTabCustom(context, 1, 1, 106);
                        break;
                    case 107:
                        AppRouter.openVipByTabCustom(context, 1, 2, 107);
                        break;
                    case 108:
                        AppRouter.openVipByTabCustom(context, 1, 2, 108);
                        break;
                    case 109:
                        AppRouter.openVipByTabCustom(context, 1, 2, 109);
                        break;
                    case 110:
                        AppRouter.openVipByTabCustom(context, 1, 2, 110);
                        break;
                    case 111:
                        AppRouter.openVipByTabCustom(context, 1, 0, 111);
                        break;
                    case 112:
                        AppRouter.openVipByTabCustom(context, 1, 0, 112);
                        break;
                    case 113:
                        AppRouter.openVipByTabCustom(context, 1, 1, 113);
                        break;
                    case 114:
                        AppRouter.openVipByTabCustom(context, 1, 1, 114);
                        break;
                    case 115:
                        AppRouter.openVipByTabCustom(context, 1, 2, 115);
                        break;
                    case 116:
                        AppRouter.openVipByTabCustom(context, 1, 2, 116);
                        break;
                    case 117:
                        AppRouter.openVipByTabCustom(context, 1, 0, 117);
                        break;
                    case 118:
                        AppRouter.openVipByTabCustom(context, 1, 1, 118);
                        break;
                    case 119:
                        AppRouter.openVipByTabCustom(context, 1, 2, 119);
                        break;
                    case 120:
                        AppRouter.openVipByTabCustom(context, 1, 2, 120);
                        break;
                    default:
                        AppRouter.openVipEntry(context);
                        break;
                }
            } catch (Exception e) {
                AppRouter.openVipEntry(context);
            }
        }
    }

    @Router(router = "VP002")
    public void routVP002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipOpenRecordDefault(context);
        }
    }

    @Router(router = "VP003")
    public void routVP003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipFootprint(context);
        }
    }

    @Router(router = "VP004")
    public void routVP004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipInterestContrast(context);
        }
    }

    @Router(router = "VP005")
    public void routVP005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String title = uri.getQueryParameter("qtitle");
            String type = uri.getQueryParameter("viptype");
            AppRouter.openVipInterests(context, type, title);
        }
    }


    @Router(router = "VP006")
    public void routVP006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openVipCor(context);
        }
    }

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
                        AppRouter.openDeviceManager(context);
                    } else {
                        AppRouter.openCustomerService(context);
                    }
                } else {
                    AppRouter.openVipIdentityConfirm(context, deviceId, userId, device, DateUtils2.parseTimestamp(ts));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Router(router = "VP008")
    public void routVP008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openAutoRenewManage(context);
        }
    }

    @Router(router = "WK001")
    public void routWK001(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            String contentType = uri.getQueryParameter("contentType");
            if (id != null && contentType != null) {
                try {
                    AppRouter.openArticleDetail(context, Integer.parseInt(id), Integer.parseInt(contentType));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Router(router = "WK002")
    public void routWK002(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (id != null) {
                try {
                    AppRouter.openWikiDetail(context, Integer.parseInt(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Router(router = "WK003")
    public void routWK003(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                AppRouter.openAnthologyDetail(context, id);
            }
        }
    }

    @Router(router = "WK004")
    public void routWK004(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String id = uri.getQueryParameter("id");
            if (id != null) {
                try {
                    AppRouter.openPlainDetails(context, Integer.parseInt(id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Router(router = "WK005")
    public void routWK005(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String type = uri.getQueryParameter("type");
            if (type != null) {
                try {
                    AppRouter.openCnkiAccountByType(context, Integer.parseInt(type));
                } catch (Exception e) {
                    AppRouter.openCnkiAccountPage(context);
                }
            }
        }
    }

    @Router(router = "WK006")
    public void routWK006(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppBroadcasts.notifyLocationAccountListChanged();
            AppRouter.openHomeAtPosition(context, 1);
        }
    }

    @Router(router = "WK007")
    public void routWK007(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String accountId = uri.getQueryParameter("accountId");
            if (accountId != null) {
                try {
                    AppRouter.openPersonalHomepage(context, Integer.parseInt(accountId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Router(router = "WK008")
    public void routWK008(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            AppRouter.openHomeAtPosition(context, 1);
        }
    }

    @Router(router = "WK009")
    public void routWK009(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            if (AccountPrefs.isLoggedIn()) {
                AppRouter.openUgcCenter(context);
            } else {
                AppRouter.openLoginPage(context);
            }
        }
    }

    @Router(router = "WK010")
    public void routWK010(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String videoId = uri.getQueryParameter("videoId");
            AppRouter.openVideoPlayerList(context, videoId, "单个视频", "", 0);
        }
    }

    @Router(router = "WK011")
    public void routWK011(String path, Uri uri, Context context) {
        if (path != null && uri != null && context != null) {
            String position = uri.getQueryParameter("position");
            if (position != null) {
                AppRouter.openHomeAtPosition(context, 1);
                // 延迟300ms发送位置索引广播
                try {
                    RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(t -> {
                        AppBroadcasts.sendLocationRecommendList(Integer.parseInt(position));
                    });
                } catch (Exception e) {
                    RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(t -> {
                        AppBroadcasts.sendLocationRecommendList(0);
                    });
                }
            }
        }
    }

    @Override
    public String onGetToken(Uri uri) {
        return UriUtil.getToken(uri);
    }
}
