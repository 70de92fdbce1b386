/*
 * Static helpers that open the app's screens from any caller holding a Context or Activity, so
 * callers never build Intents themselves. Most methods first check that the Context (and often the
 * payload) is non-null and otherwise return silently, then build an explicit Intent to one target
 * activity, attach extras under fixed string keys, and start it. Overloads that take different
 * bean types convert them through XConverter into one bean type per screen, so each target
 * activity reads a single extra key whatever the source was. The nested Voucher methods use
 * startActivityForResult, so their outcome returns to the caller's onActivityResult under the
 * request code it passed in. The class holds no state and needs no call order, except that the
 * home and guide launches also finish the calling activity.
 */
package com.drarorel.client.utils.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.activity.ActivityNavigator;
import com.drarorel.client.recharge.act.RechargeCenterActivity;
import com.drarorel.client.activity.common.AccountActivity;
import com.drarorel.client.activity.account.AccountManageActivity;
import com.drarorel.client.activity.account.RegisterActivity;
import com.drarorel.client.activity.author.AuthorDetailActivity;
import com.drarorel.client.activity.catalog.CorpusCatalogActivity;
import com.drarorel.client.activity.catalog.JournalCatalogActivity;
import com.drarorel.client.activity.catalog.LikeJournalActivity;
import com.drarorel.client.activity.catalog.NewsCatalogActivity;
import com.drarorel.client.activity.catalog.SpecialDetailActivity;
import com.drarorel.client.activity.catalog.SystemMessageHolderActivity;
import com.drarorel.client.activity.channel.JournalChannelActivity;
import com.drarorel.client.activity.channel.JournalChannelMoreActivity;
import com.drarorel.client.activity.common.BookShelfSearchActivity;
import com.drarorel.client.activity.common.CollectionActivity;
import com.drarorel.client.activity.common.CommWebViewActivity;
import com.drarorel.client.activity.common.CourseDetailActivity;
import com.drarorel.client.activity.common.FeedBackActivity;
import com.drarorel.client.activity.common.GuideActivity;
import com.drarorel.client.activity.common.HelpActivity;
import com.drarorel.client.activity.common.HistoryRecordActivity;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.activity.common.JournalAboutActivity;
import com.drarorel.client.activity.common.LocalImportFileActivity;
import com.drarorel.client.activity.common.MessageCenterActivity;
import com.drarorel.client.activity.common.NewpaperAboutActivity;
import com.drarorel.client.activity.common.NewsListActivity;
import com.drarorel.client.activity.common.PurchaseActivity;
import com.drarorel.client.activity.common.PurchaseJournalActivity;
import com.drarorel.client.activity.common.PurchaseSearchActivity;
import com.drarorel.client.activity.common.SettingActivity;
import com.drarorel.client.activity.common.ThesisCatalogActivity;
import com.drarorel.client.activity.corpus.CorpusActivity;
import com.drarorel.client.activity.corpus.CorpusAuthorDetailActivity;
import com.drarorel.client.activity.corpus.CorpusAuthorMoreActivity;
import com.drarorel.client.activity.corpus.CorpusFocusAuthorActivity;
import com.drarorel.client.activity.corpus.CorpusSearchActivity;
import com.drarorel.client.activity.expo.ArticleExpoActivity;
import com.drarorel.client.activity.expo.ArticleExpoMoreActivity;
import com.drarorel.client.activity.expo.ArticleExpoOfMineActivity;
import com.drarorel.client.activity.expo.ArticleExpoPackActivity;
import com.drarorel.client.activity.expo.ArticleExpoPurSuccessActivity;
import com.drarorel.client.activity.expo.ArticleExpoSearchActivity;
import com.drarorel.client.activity.hownet.AcademicHowNetActivity;
import com.drarorel.client.activity.hownet.ConferenceHowNetActivity;
import com.drarorel.client.activity.hownet.JournalHowNetActivity;
import com.drarorel.client.activity.hownet.NewsPaperHowNetActivity;
import com.drarorel.client.activity.hownet.SpecialDetailHowNetActivity;
import com.drarorel.client.activity.org.OrgActivity;
import com.drarorel.client.activity.org.OrgSubjectsActivity;
import com.drarorel.client.activity.pwd.FindPwdActivity;
import com.drarorel.client.activity.pwd.FindPwdByEmailActivity;
import com.drarorel.client.activity.pwd.FindPwdByPhoneActivity;
import com.drarorel.client.activity.pwd.FindPwdByServiceActivity;
import com.drarorel.client.activity.pwd.FindUserNameActivity;
import com.drarorel.client.activity.pwd.ModifyPwdActivity;
import com.drarorel.client.activity.rss.RssCenterActivity;
import com.drarorel.client.activity.rss.RssListActivity;
import com.drarorel.client.activity.rss.RssSearchActivity;
import com.drarorel.client.activity.search.CutoverSearchActivity;
import com.drarorel.client.activity.search.GeneralResultActivity;
import com.drarorel.client.model.AcademicBean;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.ConferenceBean;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.model.FlashBean;
import com.drarorel.client.model.HomeJournalBean;
import com.drarorel.client.model.HomeNewsBean;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.model.NewsPaperBean;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.PurchaseLiteraBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.module.invoice.activity.InvoiceActivity;
import com.drarorel.client.module.invoice.activity.InvoiceDetailActivity;
import com.drarorel.client.module.invoice.activity.InvoiceSubSuccessActivity;
import com.drarorel.client.module.invoice.bean.InvoiceBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.module.unite.activity.OrgBindActivity;
import com.drarorel.client.module.voucher.activity.AliPayVoucherActivity;
import com.drarorel.client.core.voucher.main.activity.BookCnkiCardActivity;
import com.drarorel.client.module.voucher.activity.CNKICardPayActivity;
import com.drarorel.client.module.voucher.activity.MobileSMSActivity;
import com.drarorel.client.module.voucher.activity.MobileSMSStepTwoActivity;
import com.drarorel.client.module.voucher.activity.PAIDCardPayActivity;
import com.drarorel.client.module.voucher.activity.TelecomSMSActivity;
import com.drarorel.client.module.voucher.activity.TelecomSMSStepTwoActivity;
import com.drarorel.client.module.voucher.activity.VoucherCenterActivity;
import com.drarorel.client.module.voucher.activity.VoucherHistoryActivity;
import com.drarorel.client.module.voucher.activity.VoucherResultActivity;
import com.drarorel.client.module.voucher.activity.WXPayVoucherActivity;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.string.XString;

/**
 * Holds only static methods and two static nested groups, Account and Voucher; nothing is
 * instantiated or stored. Each extra key string written here must match the key its target
 * activity reads back, so renaming a key on one side alone leaves the target reading null or a
 * default value.
 */
public class ActivityLauncher {

    /**
     * Groups launches into account-related screens; none of them take arguments besides the
     * Context, so the target activities start with no extras.
     */
    public static class Account {
        /**
         * 跳转我的收藏页
         *
         * @param context
         */
        public static void startCollectionActivity(Context context) {
            // The null check turns a missing Context into a silent no-op instead of a
            // NullPointerException. The same guard recurs in nearly every method below. Callers
            // get no signal that nothing happened.
            if (context != null) {
                context.startActivity(new Intent(context, CollectionActivity.class));
            }
        }

        /**
         * 跳转浏览记录页
         *
         * @param context
         */
        public static void startHistoryRecordActivity(Context context) {
            // Same pattern as the collection launch; only the target class differs.
            if (context != null) {
                context.startActivity(new Intent(context, HistoryRecordActivity.class));
            }
        }

        /**
         * 跳转设置页
         */
        public static void startSettingActivity(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, SettingActivity.class));
            }
        }

        /**
         * 跳转消息中心页
         */
        public static void startMessageCenterActivity(Context context) {
            // The Context must be able to start activities; from a non-Activity Context, Android
            // requires FLAG_ACTIVITY_NEW_TASK, which none of these intents set.
            if (context != null) {
                context.startActivity(new Intent(context, MessageCenterActivity.class));
            }
        }

        /**
         * 跳转帮助页
         */
        public static void startHelpActivity(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, HelpActivity.class));
            }
        }
    }

    /**
     * Groups the recharge flow. The payment-method screens are opened for a result, so the caller
     * that passes requestCode receives each step's outcome and can chain to the next step.
     */
    public static class Voucher {
        /**
         * 跳转充值中心
         *
         * @param context              context
         * @param RechargeSourceFlag   充值来源标识
         */
        public static void startVoucherCenterActivity(Context context, String RechargeSourceFlag) {
            if (context != null) {
                // Opened with plain startActivity, so no result comes back to the caller, unlike
                // the payment-method screens below.
                Intent intent = new Intent(context, VoucherCenterActivity.class);
                // RechargeSourceFlag is not checked; a null value is still stored, and the target
                // then reads null for this key.
                intent.putExtra("RechargeSourceFlag", RechargeSourceFlag);
                context.startActivity(intent);
            }
        }

        /**
         * 跳转支付宝页
         *
         * @param activity
         */
        public static void startAlipayVoucherActivity(Activity activity, int requestCode) {
            // Takes an Activity rather than a Context because startActivityForResult is defined on
            // Activity. The requestCode is returned unchanged in the caller's onActivityResult so
            // it can tell this screen's result apart from others.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, AliPayVoucherActivity.class), requestCode);
            }
        }

        /**
         * 跳转微信页
         *
         * @param activity
         */
        public static void startWeChatVoucherActivity(Activity activity, int requestCode) {
            // Same result contract as the Alipay launch; the caller should use a distinct
            // requestCode per screen if it must tell the outcomes apart.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, WXPayVoucherActivity.class), requestCode);
            }
        }

        /**
         * 跳转卡密充值页
         *
         * @param activity
         */
        public static void startCNKICardPayActivity(Activity activity, int requestCode) {
            // Card-and-password recharge; opened for a result with the caller-supplied
            // requestCode, with no extras.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, CNKICardPayActivity.class), requestCode);
            }
        }

        /**
         * 跳转PAID卡密充值页
         *
         * @param activity
         */
        public static void startPAIDCardPayActivity(Activity activity, int requestCode) {
            // Same contract as the card launch above, with a different target class.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, PAIDCardPayActivity.class), requestCode);
            }
        }

        /**
         * 跳转移动手机短信充值页
         *
         * @param activity
         */
        public static void startMobileSMSActivity(Activity activity, int requestCode) {
            // First step of the mobile SMS recharge; its result lets the caller start the second
            // step with the order data and transaction code.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, MobileSMSActivity.class), requestCode);
            }
        }

        /**
         * 跳转电信手机短信充值页
         *
         * @param activity
         */
        public static void startTelecomSMSActivity(Activity activity, int requestCode) {
            // First step of the telecom SMS recharge, mirroring the mobile one.
            if (activity != null) {
                activity.startActivityForResult(new Intent(activity, TelecomSMSActivity.class), requestCode);
            }
        }

        /**
         * 跳转订购充值卡
         *
         * @param context
         */
        public static void startBookCardByNetActivity(Context context) {
            // Unlike its neighbours this one takes a Context and uses plain startActivity, so no
            // result returns to the caller.
            if (context != null) {
                context.startActivity(new Intent(context, BookCnkiCardActivity.class));
            }
        }

        /**
         * 跳转移动手机短信充值第二步页
         *
         * @param activity
         */
        public static void startMobileSMSStepTwoActivity(Activity activity, OrderParams orderParams, String TransactionCode, int requestCode) {
            // Only activity is null-checked; orderParams must be non-null because its phone and
            // amount fields are read directly, and a null orderParams throws a
            // NullPointerException before any activity starts.
            if (activity != null) {
                Intent intent = new Intent(activity, MobileSMSStepTwoActivity.class);
                // The key names MobileNumber, TransactionCode and TotalFee are shared with the
                // telecom second step, so both targets can read the same three extras.
                intent.putExtra("MobileNumber", orderParams.phone);
                intent.putExtra("TransactionCode", TransactionCode);
                // putExtra picks its overload from the static type of orderParams.amount, so the
                // target must read TotalFee with the matching getter or it gets the default value.
                intent.putExtra("TotalFee", orderParams.amount);
                activity.startActivityForResult(intent, requestCode);
            }
        }

        /**
         * 跳转电信手机短信充值第二步页
         *
         * @param activity
         */
        public static void startTelecomSMSStepTwoActivity(Activity activity, OrderParams orderParams, String TransactionCode, int requestCode) {
            // Same preconditions and extras as the mobile second step; only the target class
            // differs.
            if (activity != null) {
                Intent intent = new Intent(activity, TelecomSMSStepTwoActivity.class);
                intent.putExtra("MobileNumber", orderParams.phone);
                intent.putExtra("TransactionCode", TransactionCode);
                intent.putExtra("TotalFee", orderParams.amount);
                activity.startActivityForResult(intent, requestCode);
            }
        }

        /**
         * 跳转充值结果页
         *
         * @param activity
         * @param TransactionCode
         */
        public static void startVoucherResultActivity(Activity activity, String TransactionCode, int requestCode, int RechargeFlag) {
            // TransactionCode may be null; it is stored as given. RechargeFlag is an int extra, so
            // the target reads it with getIntExtra and a default for a missing key.
            if (activity != null) {
                Intent intent = new Intent(activity, VoucherResultActivity.class);
                intent.putExtra("RechargeFlag", RechargeFlag);
                intent.putExtra("TransactionCode", TransactionCode);
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * 跳转个人中心管理页
     *
     * @param context
     */
    public static void startAccountManageActivity(Context context) {
        // Top-level launchers follow; they are not grouped but use the same null-guard pattern as
        // the nested groups.
        if (context != null) {
            context.startActivity(new Intent(context, AccountManageActivity.class));
        }
    }

    /**
     * 跳转个人中心页
     *
     * @param context
     */
    public static void startAccountActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, AccountActivity.class));
        }
    }

    /**
     * 跳转登录页
     *
     * @param context
     */
    public static void startLoginActivity(Context context) {
        // No null check here; how a null Context is handled depends entirely on
        // ActivityNavigator.startLogin.
        ActivityNavigator.startLogin(context);
    }

    /**
     * 跳转充值中心
     *
     * @param context
     */
    public static void startRechargeCenterActivity(Context context) {
        // Targets RechargeCenterActivity from the recharge package, a different class from the
        // VoucherCenterActivity opened by Voucher.startVoucherCenterActivity.
        if (context != null) {
            context.startActivity(new Intent(context, RechargeCenterActivity.class));
        }
    }

    /**
     * 跳转注册页
     *
     * @param activity
     */
    public static void startRegisterActivity(Activity activity) {
        // Needs an Activity rather than a Context, though only plain startActivity is called on
        // it.
        if (activity != null) {
            activity.startActivity(new Intent(activity, RegisterActivity.class));
        }
    }

    /**
     * 跳转忘记密码
     *
     * @param context
     */
    public static void startForgetPwdActivity(Context context) {
        if (context != null) {
            // Builds an implicit Intent with no target class: the system picks any app that can
            // view the web address set below, usually a browser.
            Intent intentForgotPassword = new Intent();
            // The literal string is the value of Intent.ACTION_VIEW. If no installed app handles
            // the Uri, Android throws ActivityNotFoundException from startActivity, and nothing
            // here catches it.
            intentForgotPassword.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse("http://account.example/");
            intentForgotPassword.setData(url);
            context.startActivity(intentForgotPassword);
        }
    }

    /**
     * 跳转主页
     *
     * @param context
     */
    public static void startHomeActivity(Context context) {
        if (context != null) {
            // The new screen is started before the caller is finished, so the task is never left
            // without a foreground activity between the two steps.
            context.startActivity(new Intent(context, HomeActivity.class));
            // The cast requires context to be an Activity; passing an application or service
            // Context throws ClassCastException after HomeActivity has already been started.
            // Finishing the caller keeps Back from returning to it.
            ActivityFinisher.finish((Activity) context);
        }
    }

    /**
     * 跳转引导页
     *
     * @param context
     */
    public static void startGuideActivity(Context context) {
        if (context != null) {
            // Same start-then-finish order and Activity precondition as the home launch.
            context.startActivity(new Intent(context, GuideActivity.class));
            ActivityFinisher.finish((Activity) context);
        }
    }

    /**
     * 跳转新闻列表页
     *
     * @param context
     */
    public static void startNewsListActivity(Context context) {
        if (context != null) {
            // Plain launch with no extras; the list screen decides what to load by itself.
            context.startActivity(new Intent(context, NewsListActivity.class));
        }
    }

    /**
     * 跳转RSS中心页
     *
     * @param context
     */
    public static void startRssCenterActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, RssCenterActivity.class));
        }
    }

    /**
     * 跳转学科精选
     *
     * @param context
     */
    public static void startCorpusActivity(Context context) {
        // Delegates with null Name and Code, so the target receives both keys but reads null from
        // them and must fall back to its default view.
        startCorpusActivity(context, null, null);
    }

    /**
     * @param context 上下文
     * @param Name    标题
     * @param Code    查看分类
     */
    public static void startCorpusActivity(Context context, String Name, String Code) {
        // Only context is checked; Name and Code may each be null and are stored as given.
        if (context != null) {
            Intent intent = new Intent(context, CorpusActivity.class);
            intent.putExtra("Name", Name);
            intent.putExtra("Code", Code);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转课程详情页
     *
     * @param context
     */
    public static void startCourseDetailActivity(Context context, String Code, String Name) {
        // The parameter order here is Code then Name, reversed from startCorpusActivity, but the
        // keys are written by name so the order only matters to callers.
        if (context != null) {
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("Code", Code);
            intent.putExtra("Name", Name);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊关于页
     *
     * @param context
     */
    public static void startJournalAboutActivity(Context context, CatalogBean catalogBean) {
        // Both the Context and the CatalogBean must be non-null; otherwise nothing starts. Passing
        // the bean as an extra compiles only because CatalogBean is Serializable or Parcelable.
        if (context != null && catalogBean != null) {
            Intent intent = new Intent(context, JournalAboutActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸关于页
     *
     * @param context
     */
    public static void startNewsAboutActivity(Context context, CatalogBean catalogBean) {
        // Same CatalogBean extra key as the journal about page, but targets NewpaperAboutActivity.
        if (context != null && catalogBean != null) {
            Intent intent = new Intent(context, NewpaperAboutActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转RSS列表页
     *
     * @param context
     */
    public static void startRssListActivity(Context context, SubjectBean subject) {
        // Unlike most bean launches, subject is not null-checked, so a null SubjectBean is stored
        // and the target reads null.
        if (context != null) {
            Intent intent = new Intent(context, RssListActivity.class);
            intent.putExtra("SubjectBean", subject);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转相关期刊页
     *
     * @param context
     */
    public static void startLikeJournalActivity(Context context, String CODE, String TITLE) {
        // Both strings must be non-null; empty strings still pass because only null is tested.
        // Keys are the upper-case CODE and TITLE.
        if (context != null && CODE != null && TITLE != null) {
            Intent intent = new Intent(context, LikeJournalActivity.class);
            intent.putExtra("CODE", CODE);
            intent.putExtra("TITLE", TITLE);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转扫描页面
     *
     * @param context
     */
    public static void startQRCodeScannerActivity(Context context) {
        if (context != null) {
            // No extras; the scanner handles its own result inside the target screen.
            context.startActivity(new Intent(context, QRCodeScannerActivity.class));
        }
    }

    /**
     * 跳转RSS搜索页
     *
     * @param context
     */
    public static void startRssSearchActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, RssSearchActivity.class));
        }
    }

    /**
     * 跳转学科精选专辑列表页
     *
     * @param context
     */
    public static void startCorpusCatalogActivity(Context context, String CollectionID) {
        // CollectionID may be null; it is stored as given.
        if (context != null) {
            Intent intent = new Intent(context, CorpusCatalogActivity.class);
            intent.putExtra("CollectionID", CollectionID);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学科精选专辑内容页
     *
     * @param context
     */
    public static void startSpecialDetailActivity(Context context, String SpecialId, String SpecialTitle) {
        if (context != null) {
            // Both ids are stored without checks.
            Intent intent = new Intent(context, SpecialDetailActivity.class);
            intent.putExtra("SpecialId", SpecialId);
            intent.putExtra("SpecialTitle", SpecialTitle);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转作者详情
     *
     * @param context
     * @param AuthorName
     * @param AuthorCode
     */
    public static void startAuthorDetailActivity(Context context, String AuthorCode, String AuthorName) {
        // Starts only when context is non-null, XString.isEmpty rejects neither string, and
        // AuthorCode has no '#'. The short-circuit && means contains runs only after both isEmpty
        // checks pass. Example: AuthorCode "A1" with a name starts the screen; "A1#B2" is dropped
        // silently.
        if (context != null && !XString.isEmpty(AuthorCode) && !XString.isEmpty(AuthorName) && !AuthorCode.contains("#")) {
            Intent intent = new Intent(context, AuthorDetailActivity.class);
            intent.putExtra("AuthorCode", AuthorCode);
            intent.putExtra("AuthorName", AuthorName);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转论文目录页
     *
     * @param context
     * @param Code
     */
    public static void startThesisCatalogActivity(Context context, String Code) {
        // Only a null Code is rejected; an empty Code still starts the screen.
        if (context != null && Code != null) {
            Intent intent = new Intent(context, ThesisCatalogActivity.class);
            intent.putExtra("Code", Code);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转我的单位主题词列表页
     *
     * @param context
     */
    public static void startOrgSubjectsActivity(Context context, OrganizationBean OrganizationBean) {
        // The parameter is named like its type, so inside this method OrganizationBean refers to
        // the argument, not the class.
        if (context != null && OrganizationBean != null) {
            Intent intent = new Intent(context, OrgSubjectsActivity.class);
            intent.putExtra("OrganizationBean", OrganizationBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转通用WebView页
     *
     * @param context
     * @param Name
     * @param Url
     */
    public static void startCommWebViewActivity(Context context, String Name, String Url) {
        // The keys TITLE and URL differ from the parameter names Name and Url; the target must
        // read the upper-case keys. Both values must be non-null.
        if (context != null && Name != null && Url != null) {
            Intent intent = new Intent(context, CommWebViewActivity.class);
            intent.putExtra("TITLE", Name);
            intent.putExtra("URL", Url);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转我的单位页
     *
     * @param context
     * @param subCode
     */
    public static void startOrgActivity(Context context, String orgCode, String subCode) {
        // Requires both codes non-null; the keys keep the lower-camel names orgCode and subCode.
        if (context != null && orgCode != null && subCode != null) {
            Intent intent = new Intent(context, OrgActivity.class);
            intent.putExtra("orgCode", orgCode);
            intent.putExtra("subCode", subCode);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊频道页面
     *
     * @param context
     */
    public static void startJournalChannelActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, JournalChannelActivity.class));
        }
    }

    /**
     * 跳转文章传播主页
     *
     * @param context
     */
    public static void startArticleExpoActivity(Context context) {
        // Plain launch with no extras.
        if (context != null) {
            context.startActivity(new Intent(context, ArticleExpoActivity.class));
        }
    }

    /**
     * 跳转文献传播页
     *
     * @param context
     */
    public static void startArticleExpoPackActivity(Context context, ArticleExpoPackBean ArticleExpoBean) {
        // The key written is ArticleExpoPackBean, matching the argument's type rather than the
        // parameter name ArticleExpoBean.
        if (context != null && ArticleExpoBean != null) {
            Intent intent = new Intent(context, ArticleExpoPackActivity.class);
            intent.putExtra("ArticleExpoPackBean", ArticleExpoBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转文献传播搜索页面
     *
     * @param context
     */
    public static void startArticleExpoSearchActivity(Context context, ArticleExpoBean ArticleExpoBean) {
        // Here the key ArticleExpoBean matches both the type and the parameter name, the same key
        // startArticleExpoMoreFragment uses.
        if (context != null && ArticleExpoBean != null) {
            Intent intent = new Intent(context, ArticleExpoSearchActivity.class);
            intent.putExtra("ArticleExpoBean", ArticleExpoBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转文献传播支付成功页面
     *
     * @param context
     */
    public static void startArticleExpoSuccessActivity(Context context, Messenger messenger) {
        // Only messenger itself is null-checked. getSubjectPayWrapBean and the nested getOrderBean
        // must both return non-null, or a NullPointerException is thrown before the screen starts.
        if (context != null && messenger != null) {
            Intent intent = new Intent(context, ArticleExpoPurSuccessActivity.class);
            // The three extras are pulled apart from the messenger here, so the success screen
            // needs only plain values, not the Messenger type.
            intent.putExtra("ExpoName", messenger.getSubjectPayWrapBean().getName());
            intent.putExtra("ExpoCode", messenger.getSubjectPayWrapBean().getCode());
            intent.putExtra("EndDate", messenger.getSubjectPayWrapBean().getOrderBean().getEndDate());
            context.startActivity(intent);
        }
    }

    /**
     * 跳转我的传播页面
     *
     * @param context
     */
    public static void startArticleExpoOfMineActivity(Context context) {
        if (context != null) {
            // Plain launch with no extras.
            context.startActivity(new Intent(context, ArticleExpoOfMineActivity.class));
        }
    }

    /**
     * 跳转文献传播更多页面
     *
     * @param context
     */
    public static void startArticleExpoMoreFragment(Context context, ArticleExpoBean ArticleExpoBean) {
        // Starts ArticleExpoMoreActivity with startActivity, under the same ArticleExpoBean key as
        // the search page.
        if (context != null && ArticleExpoBean != null) {
            Intent intent = new Intent(context, ArticleExpoMoreActivity.class);
            intent.putExtra("ArticleExpoBean", ArticleExpoBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转购买搜索页
     *
     * @param context
     */
    public static void startPurchaseSearchActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, PurchaseSearchActivity.class));
        }
    }

    /**
     * 跳转期刊频道更多页
     *
     * @param context
     */
    public static void startJournalChannelMoreActivity(Context context, String LoadRecord) {
        // LoadRecord is stored as given, even when null.
        if (context != null) {
            Intent intent = new Intent(context, JournalChannelMoreActivity.class);
            intent.putExtra("LoadRecord", LoadRecord);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转系统消息列表
     *
     * @param context
     * @param catalogBean
     */
    public static void startSystemMessageActivity(Context context, CatalogBean catalogBean) {
        // Reuses the CatalogBean key, so the system message screen reads its input the same way
        // the catalog screens do.
        if (context != null && catalogBean != null) {
            Intent intent = new Intent(context, SystemMessageHolderActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸目录列表页
     *
     * @param context
     * @param catalogBean
     */
    public static void startNewsCatalogActivity(Context context, CatalogBean catalogBean) {
        // Overloaded with the PressBean version below; both put a CatalogBean under the same key,
        // so NewsCatalogActivity needs one reading path.
        if (context != null && catalogBean != null) {
            Intent intent = new Intent(context, NewsCatalogActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * Converts the PressBean first, then proceeds exactly like the CatalogBean overload. The null
     * check covers pressBean only; whatever XConverter returns is stored without another check.
     */
    public static void startNewsCatalogActivity(Context context, PressBean pressBean) {
        if (context != null && pressBean != null) {
            CatalogBean catalogBean = XConverter.PressBean2CatalogBean(pressBean);
            Intent intent = new Intent(context, NewsCatalogActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊目录列表页
     *
     * @param context
     * @param homeJournalBean
     */
    public static void startJournalCatalogActivity(Context context, HomeJournalBean homeJournalBean) {
        // Journal catalog overloads: each source bean is turned into a CatalogBean so
        // JournalCatalogActivity always reads one CatalogBean extra.
        if (context != null && homeJournalBean != null) {
            CatalogBean catalogBean = XConverter.HomeJournalBean2CatalogBean(homeJournalBean);
            Intent intent = new Intent(context, JournalCatalogActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊目录列表页
     *
     * @param context
     * @param catalogBean
     */
    public static void startJournalCatalogActivity(Context context, CatalogBean catalogBean) {
        // The CatalogBean overload needs no conversion and passes the bean straight through.
        if (context != null && catalogBean != null) {
            Intent intent = new Intent(context, JournalCatalogActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊目录列表页
     *
     * @param context
     * @param pressBean
     */
    public static void startJournalCatalogActivity(Context context, PressBean pressBean) {
        // Uses the same PressBean conversion as the newspaper catalog, but targets the journal
        // catalog screen.
        if (context != null && pressBean != null) {
            CatalogBean catalogBean = XConverter.PressBean2CatalogBean(pressBean);
            Intent intent = new Intent(context, JournalCatalogActivity.class);
            intent.putExtra("CatalogBean", catalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊目录列表页
     *
     * @param context
     * @param journalChannelMoreBean
     */
    public static void startJournalCatalogActivity(Context context, JournalChannelMoreBean journalChannelMoreBean) {
        // The converted result goes into a local named nCatalogBean; it is stored under the same
        // CatalogBean key as the other overloads.
        if (context != null && journalChannelMoreBean != null) {
            CatalogBean nCatalogBean = XConverter.JournalChannelMoreBean2CatalogBean(journalChannelMoreBean);
            Intent intent = new Intent(context, JournalCatalogActivity.class);
            intent.putExtra("CatalogBean", nCatalogBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param newsPaperBean
     */
    public static void startNewsPaperHowNetActivity(Context context, NewsPaperBean newsPaperBean) {
        // Newspaper full-text overloads start here. Every one puts a NewsPaperBean under the key
        // NewsPaperBean; this one needs no conversion.
        if (context != null && newsPaperBean != null) {
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param flashBean
     */
    public static void startNewsPaperHowNetActivity(Context context, FlashBean flashBean) {
        // FlashBean is converted to a NewsPaperBean first; the null check covers only the source
        // bean.
        if (context != null && flashBean != null) {
            NewsPaperBean newsPaperBean = XConverter.FlashBean2NewsPaperBean(flashBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param hownetcletBean
     */
    public static void startNewsPaperHowNetActivity(Context context, HowNetCletBean hownetcletBean) {
        // Same conversion pattern with a HowNetCletBean source; the local nNewsPaperBean is stored
        // under the shared key.
        if (context != null && hownetcletBean != null) {
            NewsPaperBean nNewsPaperBean = XConverter.HowNetCletBean2NewsPaperBean(hownetcletBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", nNewsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param ReferencesBean
     */
    public static void startNewsPaperHowNetActivity(Context context, ReferencesBean ReferencesBean) {
        // The parameter shares its type's name, so ReferencesBean in the body is the argument.
        if (context != null && ReferencesBean != null) {
            NewsPaperBean newsPaperBean = XConverter.ReferencesBean2NewsPaperBean(ReferencesBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param homeNewsBean
     */
    public static void startNewsPaperHowNetActivity(Context context, HomeNewsBean homeNewsBean) {
        // Converts a HomeNewsBean into the shared NewsPaperBean form.
        if (context != null && homeNewsBean != null) {
            NewsPaperBean newsPaperBean = XConverter.HomeNewsBean2NewsPaperBean(homeNewsBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param literatureBean
     */
    public static void startNewsPaperHowNetActivity(Context context, LiteratureItemBean literatureBean) {
        // The converter is named LiteratureBean2NewsPaperBean, but it takes the LiteratureItemBean
        // argument.
        if (context != null && literatureBean != null) {
            NewsPaperBean newsPaperBean = XConverter.LiteratureBean2NewsPaperBean(literatureBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param articleBean
     */
    public static void startNewsPaperHowNetActivity(Context context, ArticleBean articleBean) {
        // Converts an ArticleBean into the shared NewsPaperBean form.
        if (context != null && articleBean != null) {
            NewsPaperBean newsPaperBean = XConverter.ArticleBean2NewsPaperBean(articleBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转报纸原文页
     *
     * @param context
     * @param courseArticleBean
     */
    public static void startNewsPaperHowNetActivity(Context context, CourseArticleBean courseArticleBean) {
        // Last newspaper overload; it follows the same convert, store, start order as the others.
        if (context != null && courseArticleBean != null) {
            NewsPaperBean newsPaperBean = XConverter.CourseArticleBean2NewsPaperBean(courseArticleBean);
            Intent intent = new Intent(context, NewsPaperHowNetActivity.class);
            intent.putExtra("NewsPaperBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param journalHowNetBean
     */
    public static void startJournalHowNetActivity(Context context, JournalHowNetBean journalHowNetBean) {
        // Journal full-text overloads start here. Each stores a JournalHowNetBean under the
        // JournalHowNetBean key; this one passes the bean through unchanged.
        if (context != null && journalHowNetBean != null) {
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", journalHowNetBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param hownetcletBean
     */
    public static void startJournalHowNetActivity(Context context, HowNetCletBean hownetcletBean) {
        if (context != null && hownetcletBean != null) {
            // The converter named HowNetCletBean2JournalBean yields a JournalHowNetBean.
            JournalHowNetBean nJournalHowNetBean = XConverter.HowNetCletBean2JournalBean(hownetcletBean);
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", nJournalHowNetBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param ReferencesBean
     */
    public static void startJournalHowNetActivity(Context context, ReferencesBean ReferencesBean) {
        if (context != null && ReferencesBean != null) {
            // The local is named newsPaperBean, but it holds the JournalHowNetBean returned by the
            // converter, and that is what gets stored.
            JournalHowNetBean newsPaperBean = XConverter.ReferencesBean2JournalBean(ReferencesBean);
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", newsPaperBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param literatureBean
     */
    public static void startJournalHowNetActivity(Context context, LiteratureItemBean literatureBean) {
        if (context != null && literatureBean != null) {
            // Converts a LiteratureItemBean into the journal full-text bean.
            JournalHowNetBean journalBean = XConverter.LiteratureBean2JournalBean(literatureBean);
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", journalBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param articleBean
     */
    public static void startJournalHowNetActivity(Context context, ArticleBean articleBean) {
        if (context != null && articleBean != null) {
            // Converts an ArticleBean into the journal full-text bean.
            JournalHowNetBean journalBean = XConverter.ArticleBean2JournalBean(articleBean);
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", journalBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转期刊原文页
     *
     * @param context
     * @param purchaseLiteraBean
     */
    public static void startJournalHowNetActivity(Context context, PurchaseLiteraBean purchaseLiteraBean) {
        if (context != null && purchaseLiteraBean != null) {
            // Converts a PurchaseLiteraBean into the journal full-text bean.
            JournalHowNetBean journalBean = XConverter.PurchaseLiteraBean2JournalBean(purchaseLiteraBean);
            Intent intent = new Intent(context, JournalHowNetActivity.class);
            intent.putExtra("JournalHowNetBean", journalBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param academicBean
     */
    public static void startAcademicHowNetActivity(Context context, AcademicBean academicBean) {
        // Academic full-text overloads start here. Each stores an AcademicBean under the
        // AcademicBean key; this one passes it through.
        if (context != null && academicBean != null) {
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param hownetcletBean
     */
    public static void startAcademicHowNetActivity(Context context, HowNetCletBean hownetcletBean) {
        if (context != null && hownetcletBean != null) {
            // The same six source types as the journal family (direct, HowNetClet, References,
            // LiteratureItem, Article, PurchaseLitera) each get an AcademicBean converter.
            AcademicBean academicBean = XConverter.HowNetCletBean2AcademicBean(hownetcletBean);
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param ReferencesBean
     */
    public static void startAcademicHowNetActivity(Context context, ReferencesBean ReferencesBean) {
        if (context != null && ReferencesBean != null) {
            AcademicBean academicBean = XConverter.ReferencesBean2AcademicBean(ReferencesBean);
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param literatureBean
     */
    public static void startAcademicHowNetActivity(Context context, LiteratureItemBean literatureBean) {
        if (context != null && literatureBean != null) {
            // Converts a LiteratureItemBean into an AcademicBean.
            AcademicBean academicBean = XConverter.LiteratureBean2AcademicBean(literatureBean);
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param articleBean
     */
    public static void startAcademicHowNetActivity(Context context, ArticleBean articleBean) {
        if (context != null && articleBean != null) {
            AcademicBean academicBean = XConverter.ArticleBean2AcademicBean(articleBean);
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学术原文页
     *
     * @param context
     * @param purchaseLiteraBean
     */
    public static void startAcademicHowNetActivity(Context context, PurchaseLiteraBean purchaseLiteraBean) {
        if (context != null && purchaseLiteraBean != null) {
            // Converts a PurchaseLiteraBean into an AcademicBean.
            AcademicBean academicBean = XConverter.PurchaseLiteraBean2AcademicBean(purchaseLiteraBean);
            Intent intent = new Intent(context, AcademicHowNetActivity.class);
            intent.putExtra("AcademicBean", academicBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param conferenceBean
     */
    public static void startConferenceHowNetActivity(Context context, ConferenceBean conferenceBean) {
        // Conference full-text overloads start here. Each stores a ConferenceBean under the
        // ConferenceBean key; this one passes it through.
        if (context != null && conferenceBean != null) {
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param hownetcletBean
     */
    public static void startConferenceHowNetActivity(Context context, HowNetCletBean hownetcletBean) {
        if (context != null && hownetcletBean != null) {
            // Converted like the other families, from a HowNetCletBean.
            ConferenceBean conferenceBean = XConverter.HowNetCletBean2ConferenceBean(hownetcletBean);
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param ReferencesBean
     */
    public static void startConferenceHowNetActivity(Context context, ReferencesBean ReferencesBean) {
        if (context != null && ReferencesBean != null) {
            ConferenceBean conferenceBean = XConverter.ReferencesBean2ConferenceBean(ReferencesBean);
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param literatureBean
     */
    public static void startConferenceHowNetActivity(Context context, LiteratureItemBean literatureBean) {
        if (context != null && literatureBean != null) {
            // Converts a LiteratureItemBean into a ConferenceBean.
            ConferenceBean conferenceBean = XConverter.LiteratureBean2ConferenceBean(literatureBean);
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param articleBean
     */
    public static void startConferenceHowNetActivity(Context context, ArticleBean articleBean) {
        if (context != null && articleBean != null) {
            ConferenceBean conferenceBean = XConverter.ArticleBean2ConferenceBean(articleBean);
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转会议原文页
     *
     * @param context
     * @param purchaseLiteraBean
     */
    public static void startConferenceHowNetActivity(Context context, PurchaseLiteraBean purchaseLiteraBean) {
        if (context != null && purchaseLiteraBean != null) {
            // Converts a PurchaseLiteraBean into a ConferenceBean; this is the last of the
            // full-text overload families.
            ConferenceBean conferenceBean = XConverter.PurchaseLiteraBean2ConferenceBean(purchaseLiteraBean);
            Intent intent = new Intent(context, ConferenceHowNetActivity.class);
            intent.putExtra("ConferenceBean", conferenceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学科精选专辑原文页
     *
     * @param context
     * @param SpecialHowNetBean
     */
    public static void startSpecialDetailHowNetActivity(Context context, SpecialHowNetBean SpecialHowNetBean) {
        // The parameter shares its type's name; the argument is stored under the SpecialHowNetBean
        // key.
        if (context != null && SpecialHowNetBean != null) {
            Intent intent = new Intent(context, SpecialDetailHowNetActivity.class);
            intent.putExtra("SpecialHowNetBean", SpecialHowNetBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转本地导入文件页
     *
     * @param context
     */
    public static void startLocalImportFileActivity(Context context) {
        // Plain launch with no extras.
        if (context != null) {
            context.startActivity(new Intent(context, LocalImportFileActivity.class));
        }
    }

    /**
     * 跳转书架搜索页
     *
     * @param context
     */
    public static void startBookShelfSearchActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, BookShelfSearchActivity.class));
        }
    }

    /**
     * 跳转购买页面
     *
     * @param context
     */
    public static void startPurchaseActivity(Context context, int LOCATION) {
        if (context != null) {
            Intent intent = new Intent(context, PurchaseActivity.class);
            // LOCATION is an int extra; the target reads it with getIntExtra, and the default it
            // supplies applies only when the key is absent, which never happens from this method.
            intent.putExtra("LOCATION", LOCATION);
            context.startActivity(intent);
        }
    }


    /**
     * 跳转期刊自由购买页
     *
     * @param context
     * @param code
     * @param title
     */
    public static void startPurchaseJournalActivity(Context context, String code, String title) {
        // Neither code nor title is checked; the keys are lower-case code and title, unlike the
        // upper-case CODE and TITLE used by the related-journal launch.
        if (context != null) {
            Intent intent = new Intent(context, PurchaseJournalActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转切换搜索源搜索页面
     *
     * @param context
     */
    public static void startCutoverSearchActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, CutoverSearchActivity.class));
        }
    }

    /**
     * 跳转切换搜索源列表页面
     *
     * @param context
     */
    public static void startGeneralResultActivity(Context context, SechRecrdBean sechRecrdBean) {
        // The SechRecrdBean must be non-null; it is stored under a key spelled the same as its
        // type.
        if (context != null && sechRecrdBean != null) {
            Intent intent = new Intent(context, GeneralResultActivity.class);
            intent.putExtra("SechRecrdBean", sechRecrdBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转学科精选搜索页
     *
     * @param context
     */
    public static void startCorpusSearchActivity(Context context) {
        // Plain launch with no extras.
        if (context != null) {
            context.startActivity(new Intent(context, CorpusSearchActivity.class));
        }
    }

    /**
     * 跳转查找用户名页
     *
     * @param context
     */
    public static void startFindUserNameActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, FindUserNameActivity.class));
        }
    }

    /**
     * 跳转找回密码页
     *
     * @param context
     */
    public static void startFindPwdActivity(Context context) {
        // Password recovery screens follow; this entry screen gets no extras.
        if (context != null) {
            context.startActivity(new Intent(context, FindPwdActivity.class));
        }
    }

    /**
     * 跳转电话找回密码
     *
     * @param context
     */
    public static void startFindPwdByPhoneActivity(Context context, String name, String phone, String email) {
        // None of name, phone or email is checked; null values are stored, and the target reads
        // null for those keys.
        if (context != null) {
            Intent intent = new Intent(context, FindPwdByPhoneActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("email", email);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转邮箱找回密码
     *
     * @param context
     */
    public static void startFindPwdByEmailActivity(Context context, String name, String email) {
        // Uses the same lower-case name and email keys as the phone variant, so the recovery
        // screens share key names.
        if (context != null) {
            Intent intent = new Intent(context, FindPwdByEmailActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("email", email);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转客服找回密码
     *
     * @param context
     */
    public static void startFindPwdByServiceActivity(Context context, String name) {
        // Only the name extra is passed; it may be null.
        if (context != null) {
            Intent intent = new Intent(context, FindPwdByServiceActivity.class);
            intent.putExtra("name", name);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转修改密码页
     *
     * @param context
     */
    public static void startModifyPwdActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ModifyPwdActivity.class));
        }
    }

    /**
     * 跳转精选作者列表页
     *
     * @param context
     */
    public static void startCorpusAuthorMoreActivity(Context context, CorpusAuthorBean bean) {
        // The bean is stored under the generic key bean, the same key the focus-author launch
        // uses.
        if (context != null && bean != null) {
            Intent intent = new Intent(context, CorpusAuthorMoreActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转反馈页
     *
     * @param context
     */
    public static void startFeedBackActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, FeedBackActivity.class));
        }
    }

    /**
     * 跳转重点关注作者页
     *
     * @param context
     */
    public static void startCorpusFocusAuthorActivity(Context context, CorpusAuthorBean bean) {
        if (context != null && bean != null) {
            Intent intent = new Intent(context, CorpusFocusAuthorActivity.class);
            // Same key bean as the author-more launch; each target reads its own CorpusAuthorBean
            // from it.
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转精选作者详情页
     *
     * @param context
     * @param CorpusAuthorId
     */
    public static void startCorpusAuthorDetailActivity(Context context, String CorpusAuthorId) {
        // Only a null id is rejected; an empty string still starts the screen.
        if (context != null && CorpusAuthorId != null) {
            Intent intent = new Intent(context, CorpusAuthorDetailActivity.class);
            intent.putExtra("CorpusAuthorId", CorpusAuthorId);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转充值记录
     *
     * @param context
     */
    public static void startVoucherHistoryActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, VoucherHistoryActivity.class));
        }
    }

    /**
     * 跳转开发票详情页
     *
     * @param context
     */
    public static void startInvoiceDetailActivity(Context context, InvoiceBean invoiceBean) {
        if (context != null && invoiceBean != null) {
            // The detail and submit-success screens both take an InvoiceBean under the same key.
            Intent intent = new Intent(context, InvoiceDetailActivity.class);
            intent.putExtra("InvoiceBean", invoiceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转开发票成功页
     *
     * @param context
     */
    public static void startInvoiceSubSuccessActivity(Context context, InvoiceBean invoiceBean) {
        if (context != null && invoiceBean != null) {
            Intent intent = new Intent(context, InvoiceSubSuccessActivity.class);
            intent.putExtra("InvoiceBean", invoiceBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转开发票列表
     *
     * @param context
     */
    public static void startInvoiceActivity(Context context) {
        // The invoice list starts with no extras.
        if (context != null) {
            context.startActivity(new Intent(context, InvoiceActivity.class));
        }
    }

    /**
     * 跳转机构绑定页
     *
     * @param context
     */
    public static void startInstBindActivity(Context context) {
        if (context != null) {
            // startInstBindActivity opens OrgBindActivity; the method name and the target class
            // name differ, so search for both when tracing callers.
            context.startActivity(new Intent(context, OrgBindActivity.class));
        }
    }


}
