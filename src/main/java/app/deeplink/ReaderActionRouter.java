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

import app.activity.AppRouter;
import app.broadcast.AppBroadcasts;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.api.ApiUrls;
import search2.DateUtils2;
import rx.RxTimer;

import java.util.concurrent.TimeUnit;

public abstract class ReaderActionRouter extends RouterNotifier {

    public static void setModeOne(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openJournalChannelMore(context, "1");
        notifyClose(action, context, routerListener);
    }

    public static void openVipOpenRecord(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openVipOpenRecordDefault(context);
        notifyStart(action, context, routerListener);
    }

    public static void setModeTwo(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openJournalChannelMore(context, "2");
        notifyClose(action, context, routerListener);
    }

    public static void openVipFootprintPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openVipFootprint(context);
        notifyStart(action, context, routerListener);
    }

    public static void ignoreActionC(String action, Context context, Intent intent, RouterListener routerListener) {

    }

    public static void openVipInterestContrastPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openVipInterestContrast(context);
        notifyStart(action, context, routerListener);
    }

    public static void openInspectionRecordsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openInspectionRecords(context);
        notifyClose(action, context, routerListener);
    }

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
        AppRouter.openVipInterests(context, viptype, qtitle);
        notifyStart(action, context, routerListener);
    }

    public static void openByTypeParam(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        try {
            String type = intent.getStringExtra("type");
            if (type != null) {
                if (1 == Integer.parseInt(type)) {
                    AppRouter.launchAuthorizedFlowWithType(context, 1);
                } else {
                    AppRouter.launchAuthorizedFlow(context);
                }
            } else {
                AppRouter.launchAuthorizedFlow(context);
            }
        } catch (Exception e) {
            AppRouter.launchAuthorizedFlow(context);
        }
        notifyClose(action, context, routerListener);
    }

    public static void openVipCorPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openVipCor(context);
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openCourseDetail(context, code, name);
        }
        notifyClose(action, context, routerListener);
    }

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
            int parseUserId = Integer.parseInt(userId);
            if (AccountPrefs.isLoggedIn() && AccountPrefs.getUserId() == parseUserId) {
                if (AppPrefs.isShowVipDeviceManager()) {
                    AppRouter.openDeviceManager(context);
                } else {
                    AppRouter.openCustomerService(context);
                }
            } else {
                AppRouter.openVipIdentityConfirm(context,
                        idenId, parseUserId, clientId, DateUtils2.parseTimestamp(stamp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openCourseDetailsByCode(context, collectionId);
        }
        notifyClose(action, context, routerListener);
    }

    public static void openAutoRenewManagePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openAutoRenewManage(context);
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openAuthorDetail(context, authorId);
        }
        notifyClose(action, context, routerListener);
    }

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
                AppRouter.openArticleDetail(context,
                        Integer.parseInt(id), Integer.parseInt(contentType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void setModeZero(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openCorpus(context, "0");
        notifyClose(action, context, routerListener);
    }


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
                AppRouter.openDetailById(context, Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openCorpusNamed(context, name, code);
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openAuthorAuthInfo(context, id);
        }
        notifyStart(action, context, routerListener);
    }

    public static void logActionOnly(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyError(action, context, routerListener);
    }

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
                AppRouter.openItemById(context, Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void logIfActionNonNull(String action, Context context, Intent intent, RouterListener routerListener) {
        if (action == null) {
            return;
        }
        notifyError(action, context, routerListener);
    }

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
                AppRouter.openTypePage(context, Integer.parseInt(type));
            } catch (Exception e) {
                AppRouter.openTypePageDefault(context);
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void ignoreActionM(String action, Context context, Intent intent, RouterListener routerListener) {

    }


    public static void openHomeAndRefreshAccounts(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppBroadcasts.notifyLocationAccountListChanged();
        AppRouter.openHomeAtPosition(context, 1);
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openPinDeDetailByCode(context, sku);
        }
        notifyClose(action, context, routerListener);
    }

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
                AppRouter.openAccountById(context, Integer.parseInt(accountId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void openFeaturedPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (action == null) {
            return;
        }
        if (context == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openFeatured(context);
        notifyClose(action, context, routerListener);
    }

    public static void openHome(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openHomeAtPosition(context, 1);
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openThinkCatalog(context, new TST0001(code, name));
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openUgcCenter(context);
        } else {
            AppRouter.openLoginPage(context);
        }
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openThinkCatalog(context, new TST0001(code, name));
        }
        notifyClose(action, context, routerListener);
    }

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
                AppRouter.openVideoPlayerList(context, videoId,
                        "单个视频", "", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void openExplorePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openExplore(context);
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openHomeAtPosition(context, 1);
            try {
                RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    AppBroadcasts.sendLocationRecommendList(Integer.parseInt(position));
                });
            } catch (Exception e) {
                RxTimer.timer(300L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    AppBroadcasts.sendLocationRecommendList(0);
                });
            }
        }
        notifyStart(action, context, routerListener);
    }

    public static void openHighlightsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openHighlights(context);
        notifyClose(action, context, routerListener);
    }

    public static void openSelectionsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openSelections(context);
        notifyClose(action, context, routerListener);
    }

    public static void openHsjxPage(String action, Context context,
                                    Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openRankList(context, "HSJX");
        notifyClose(action, context, routerListener);
    }

    public static void openBycxbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openRankList(context, "BYCXB");
        notifyClose(action, context, routerListener);
    }

    public static void openXsrqbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openRankList(context, "XSRQB");
        notifyClose(action, context, routerListener);
    }

    public static void openScbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openRankList(context, "SCB");
        notifyClose(action, context, routerListener);
    }

    public static void openRdbPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openRankList(context, "RDB");
        notifyClose(action, context, routerListener);
    }

    public static void openToolboxPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        AppRouter.openToolbox(context);

        notifyClose(action, context, routerListener);
    }

    public static void openInfoByVersion(String action, Context context, Intent intent,
                                         RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        String id = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Id")) ? "id" : "Id");
        String code = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Code")) ? "code" : "Code");
        String version = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Version")) ? "version" : "Version");

        int versionInt = 0;
        try {
            versionInt = Integer.parseInt(version);
        } catch (Exception e) {
        }
        String closable = intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("Position")) ? "position" : "Position");
        int closableInt = 0;
        try {
            closableInt = Integer.parseInt(closable);
        } catch (Exception e) {
        }
        String infoId =intent.getStringExtra(TextUtils.isEmpty(intent.getStringExtra("InfoId")) ? "infoId" : "InfoId");
        int infoIdInt = -1;
        try {
            infoIdInt = Integer.parseInt(infoId);
        } catch (Exception e) {
        }
        if (versionInt == 2) {
            if (!StringUtils.anyEmpty(code, id)) {
                AppRouter.openVersionedInfo(context, code, Long.parseLong(id), closableInt == 1, infoIdInt);
            } else {
                AppRouter.openVersionedInfo(context, code, 0L, closableInt == 1, infoIdInt);
            }
        } else {
            if (!StringUtils.anyEmpty(code, id)) {
                AppRouter.openInfoById(context, code, Long.parseLong(id));
            } else {
                AppRouter.openInfoByCode(context, code);
            }
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openWithAdFlag(context, "1".equals(showad));
        } catch (Exception e) {
            AppRouter.openWithAdDefault(context);
        }
        notifyClose(action, context, routerListener);
    }

    public static void openMemberCardOrLogin(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            AppRouter.openWebPageWithFlag(context, "", ApiUrls.cardUrl(AccountPrefs.getLoginUid()), false);
        } else {
            AppRouter.openLoginPage(context);
        }
        notifyClose(action, context, routerListener);
    }

    public static void openTabTwo(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openPageAtTab(context, 2);
        notifyClose(action, context, routerListener);
    }

    public static void openNoticesPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openNotices(context);
        notifyClose(action, context, routerListener);
    }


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
            AppRouter.openReport(context, Long.parseLong(reportId), Long.parseLong(infoId));
        }
        notifyClose(action, context, routerListener);

    }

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
                switch (Integer.parseInt(dbType)) {
                    case 0:
                        AppRouter.openPicksWithColumn(mContext, fileName, title, "CJFD",
                                picksId, Integer.parseInt(version), Integer.parseInt(column));
                        break;
                    case 1:
                        AppRouter.openPicksWithVersion(mContext, fileName, title, "CCND",
                                picksId, Integer.parseInt(version));
                        break;
                    case 2:
                        AppRouter.openPicks(mContext, fileName, title, "XZYW",
                                picksId);
                        break;
                    case 3:
                        AppRouter.openPicksWithVersion(mContext, fileName, title, "GNZL",
                                picksId, Integer.parseInt(version));
                        break;
                    case 4:
                        AppRouter.openPicksWithVersion(mContext, fileName, title, "HWZL",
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
            AppRouter.openNdiDetail(mContext, new NDI0100(code));
        }
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openDetailByCode(mContext, code);
        }
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openNdiHome(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openDdbEntry(mContext, new DDB0001(code, "name", "Entry"));
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openNdiHome(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openListByCode(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openNdiArticles(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openCategory(mContext, code, name);
        }
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openNdiIssues(mContext, new NDI0100(code));
        }

        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openSubjectByName(name, code, mContext);
        }
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openWithHistory(mContext, true);
        } else {
            AppRouter.openWithoutHistory(mContext);
        }
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openIndexByCode(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

    public static void openTabOne(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        AppRouter.openPageAtTab(mContext, 1);
        notifyClose(action, mContext, routerListener);
    }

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
            AppRouter.openUrl(mContext, url);
        }
        notifyClose(action, mContext, routerListener);
    }

    public static void openLibraryPage(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        AppRouter.openLibrary(mContext);
        notifyClose(action, mContext, routerListener);
    }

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
            if (2 == Integer.parseInt(mediaType)) {
                AppRouter.openMediaDetail(mContext, code);
            } else if (3 == Integer.parseInt(mediaType)) {
                AppRouter.openMediaAlbum(mContext, code);
            }
        }

        notifyClose(action, mContext, routerListener);
    }

    public static void openLoginEntry(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);
        AppRouter.openLoginPage(mContext);
        notifyClose(action, mContext, routerListener);
    }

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

    public static void openSettingsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openSettings(context);
        notifyClose(action, context, routerListener);
    }

    public static void openBookHomePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openBookHome(context);
        notifyStart(action, context, routerListener);
    }

    public static void openMemberHomePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            AppRouter.MemberPages.openMemberHome(context);
        } else {
            AppRouter.openLoginPage(context);
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openBookDetail(context, bookId);
        }
        notifyStart(action, context, routerListener);
    }

    public static void openMemberRecordsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        if (AccountPrefs.isLoggedIn()) {
            AppRouter.MemberPages.openMemberRecords(context);
        } else {
            AppRouter.openLoginPage(context);
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openBookDetail(context, id);
        }
        notifyStart(action, context, routerListener);
    }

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
            issueDate.setType("p");
            AppRouter.openJournalIssue(context, issueDate);
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openSupplierBooks(context, supplierCode);
        }
        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openJournalByType(context, issueDate);
        }
        notifyClose(action, context, routerListener);
    }

    public static void openBookShelfPage(String action, Context context,
                                         Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openBookShelf(context);
        notifyStart(action, context, routerListener);
    }

    public static void openJournalHomePage(String action, Context context,
                                           Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openJournalHome(context);
        notifyClose(action, context, routerListener);
    }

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
                AppRouter.openLoginRequiredWebPage(context, name, url);
            } else {
                AppRouter.openWebPage(context, name, url);
            }
        }

        notifyStart(action, context, routerListener);
    }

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
            AppRouter.openPcuDetail(context, new PCU0100(code, name));
        }
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openSearchResult(context, recrdBean);
        }

        notifyStart(action, context, routerListener);
    }

    public static void openJournalGuidePage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);

        AppRouter.openJournalGuide(context);

        notifyClose(action, context, routerListener);
    }

    public static void openHomeTabFive(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openHomeAtPosition(context, 5);
        notifyClose(action, context, routerListener);
    }

    public static void openJournalNewsPage(String action, Context context, Intent intent, RouterListener routerListener) {
        if (context == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, context, routerListener);
        AppRouter.openJournalNews(context);
        notifyClose(action, context, routerListener);
    }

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
            AppRouter.openRecordByCode(mContext, code);
        }

        notifyClose(action, mContext, routerListener);
    }

    public static void openJournalChannelZero(String action, Context mContext, Intent intent, RouterListener routerListener) {
        if (mContext == null) {
            return;
        }
        if (intent == null) {
            return;
        }
        notifyStart(action, mContext, routerListener);

        AppRouter.openJournalChannelMore(mContext, "0");

        notifyClose(action, mContext, routerListener);
    }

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
                switch (vtypeInt) {
                    case 1:
                        AppRouter.openVipType(mContext, 0, 0, 1);
                        break;
                    case 2:
                        AppRouter.openVipType(mContext, 0, 0, 2);
                        break;
                    case 3:
                        AppRouter.openVipType(mContext, 0, 0, 3);
                        break;
                    case 7:
                        AppRouter.openVipType(mContext, 0, 2, 7);
                        break;
                    case 8:
                        AppRouter.openVipType(mContext, 0, 2, 8);
                        break;
                    case 9:
                        AppRouter.openVipType(mContext, 0, 2, 9);
                        break;
                    case 10:
                        AppRouter.openVipType(mContext, 0, 3, 10);
                        break;
                    case 11:
                        AppRouter.openVipType(mContext, 0, 3, 11);
                        break;
                    case 12:
                        AppRouter.openVipType(mContext, 0, 3, 12);
                        break;
                    case 13:
                        AppRouter.openVipType(mContext, 0, 0, 13);
                        break;
                    case 14:
                        AppRouter.openVipType(mContext, 0, 2, 14);
                        break;
                    case 15:
                        AppRouter.openVipType(mContext, 0, 0, 15);
                        break;
                    case 16:
                        AppRouter.openVipType(mContext, 0, 1, 16);
                        break;
                    case 17:
                        AppRouter.openVipType(mContext, 0, 2, 17);
                        break;
                    case 18:
                        AppRouter.openVipType(mContext, 0, 3, 18);
                        break;
                    case 19:
                        AppRouter.openVipType(mContext, 0, 0, 19);
                        break;
                    case 20:
                        AppRouter.openVipType(mContext, 0, 0, 20);
                        break;
                    case 21:
                        AppRouter.openVipType(mContext, 0, 2, 21);
                        break;
                    case 22:
                        AppRouter.openVipType(mContext, 0, 2, 22);
                        break;
                    case 23:
                        AppRouter.openVipType(mContext, 0, 3, 23);
                        break;
                    case 24:
                        AppRouter.openVipType(mContext, 0, 3, 24);
                        break;
                    case 101:
                        AppRouter.openVipType(mContext, 1, 0, 101);
                        break;
                    case 102:
                        AppRouter.openVipType(mContext, 1, 0, 102);
                        break;
                    case 103:
                        AppRouter.openVipType(mContext, 1, 0, 103);
                        break;
                    case 104:
                        AppRouter.openVipType(mContext, 1, 1, 104);
                        break;
                    case 105:
                        AppRouter.openVipType(mContext, 1, 1, 105);
                        break;
                    case 106:
                        AppRouter.openVipType(mContext, 1, 1, 106);
                        break;
                    case 107:
                        AppRouter.openVipType(mContext, 1, 2, 107);
                        break;
                    case 108:
                        AppRouter.openVipType(mContext, 1, 2, 108);
                        break;
                    case 109:
                        AppRouter.openVipType(mContext, 1, 2, 109);
                        break;
                    case 110:
                        AppRouter.openVipType(mContext, 1, 2, 110);
                        break;
                    case 111:
                        AppRouter.openVipType(mContext, 1, 0, 111);
                        break;
                    case 112:
                        AppRouter.openVipType(mContext, 1, 0, 112);
                        break;
                    case 113:
                        AppRouter.openVipType(mContext, 1, 1, 113);
                        break;
                    case 114:
                        AppRouter.openVipType(mContext, 1, 1, 114);
                        break;
                    case 115:
                        AppRouter.openVipType(mContext, 1, 2, 115);
                        break;
                    case 116:
                        AppRouter.openVipType(mContext, 1, 2, 116);
                        break;
                    case 117:
                        AppRouter.openVipType(mContext, 1, 0, 117);
                        break;
                    case 118:
                        AppRouter.openVipType(mContext, 1, 1, 118);
                        break;
                    case 119:
                        AppRouter.openVipType(mContext, 1, 2, 119);
                        break;
                    case 120:
                        AppRouter.openVipType(mContext, 1, 2, 120);
                        break;
                    default:
                        AppRouter.openVipTypeDefault(mContext);
                        break;
                }
            } catch (Exception e) {
                AppRouter.openVipTypeDefault(mContext);
            }
        }

        notifyStart(action, mContext, routerListener);
    }
}
