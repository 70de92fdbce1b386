/*
 * Routes a tapped item to the matching detail screen through ActivityLauncher, choosing the screen
 * from a type value carried by the item. Catalog entries and subscriptions go by a one-letter type
 * code through switchCatalog, and a subscription is first copied into a new CatalogBean. The
 * HowNet overloads either build a bean from a type code and a code, or resolve a database type
 * through XData and hand the original bean on. Every method does nothing when the context or the
 * item is null. A type that matches no case falls to the default branch, which also does nothing.
 */
package com.drarorel.client.utils.switcher;

import android.content.Context;
import android.widget.Toast;

import com.drarorel.client.bean.IphoneNewsAtomBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.model.AcademicBean;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.ConferenceBean;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.model.NewsPaperBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.variable.enums.DataBaseType;
import com.lanvarix.utils.library.ToastUtils;

/**
 * Holds no state; every method is static and can be called from any screen with its Context.
 */
public class Switcher {

    /**
     * Only "u" gives feedback, a notice through ToastUtils. "p", "n", "g" and "s" each start a
     * screen, and any other code, or a null type, does nothing.
     */
    public static void switchCatalog(Context context, CatalogBean bean) {
        if (context != null && bean != null && bean.getType() != null) {
            switch (bean.getType()) {
                case "p":
                    ActivityLauncher.startJournalCatalogActivity(context, bean);
                    break;
                case "n":
                    ActivityLauncher.startNewsCatalogActivity(context, bean);
                    break;
                case "g":
                    // Unlike the other cases, "g" passes only the code and the name, not the bean
                    // itself.
                    ActivityLauncher.startCourseDetailActivity(context, bean.getCode(), bean.getName());
                    break;
                case "s":
                    ActivityLauncher.startSystemMessageActivity(context, bean);
                    break;
                case "u":
                    ToastUtils.notice(context, "订阅类型不包含");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a fresh bean from Code alone, so the opened screen gets only the code. The accepted
     * codes "p", "n", "c" and "d" differ from those of switchCatalog, so "g", "s" and "u" do
     * nothing here.
     */
    public static void switchHowNet(Context context, String Type, String Code) {
        if (context != null && Type != null && Code != null) {
            switch (Type) {
                case "p":
                    JournalHowNetBean journalBean = new JournalHowNetBean(Code);
                    ActivityLauncher.startJournalHowNetActivity(context, journalBean);
                    break;
                case "n":
                    NewsPaperBean newsPaperBean = new NewsPaperBean(Code);
                    ActivityLauncher.startNewsPaperHowNetActivity(context, newsPaperBean);
                    break;
                case "c":
                    ConferenceBean conferenceBean = new ConferenceBean(Code);
                    ActivityLauncher.startConferenceHowNetActivity(context, conferenceBean);
                    break;
                case "d":
                    AcademicBean academicBean = new AcademicBean(Code);
                    ActivityLauncher.startAcademicHowNetActivity(context, academicBean);
                    break;
                default:
                    break;
            }
        }
    }

    public static void switchHowNet(Context context, HowNetCletBean bean) {
        if (context != null && bean != null) {
            // The type comes from the bean's database-type field through XData.getType. Unlike the
            // overloads below there is no 未知 case, so such a value ends in the default branch.
            switch (XData.getType(bean.getDatabasetype())) {
                case 期刊:
                    ActivityLauncher.startJournalHowNetActivity(context, bean);
                    break;
                case 报纸:
                    ActivityLauncher.startNewsPaperHowNetActivity(context, bean);
                    break;
                case 会议:
                    ActivityLauncher.startConferenceHowNetActivity(context, bean);
                    break;
                // 博士 and 硕士 both open the academic screen.
                case 博士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 硕士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                default:
                    break;
            }
        }
    }

    public static void switchHowNet(Context context, ReferencesBean bean) {
        if (context != null && bean != null) {
            // The whole ReferencesBean goes to XData.transFormSourceDatabase, not a single field
            // of it.
            switch (XData.transFormSourceDatabase(bean)) {
                case 期刊:
                    ActivityLauncher.startJournalHowNetActivity(context, bean);
                    break;
                case 报纸:
                    ActivityLauncher.startNewsPaperHowNetActivity(context, bean);
                    break;
                case 会议:
                    ActivityLauncher.startConferenceHowNetActivity(context, bean);
                    break;
                case 博士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 硕士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 未知:
                    // For 未知 no screen opens; the toast shows that type's display name for a short
                    // time.
                    Toast.makeText(context, DataBaseType.未知.getName(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes the same way as the ReferencesBean overload, but reads the type from the bean's
     * source field.
     */
    public static void switchHowNet(Context context, LiteratureItemBean bean) {
        if (context != null && bean != null) {
            switch (XData.transFormSourceDatabase(bean.getSource())) {
                case 期刊:
                    ActivityLauncher.startJournalHowNetActivity(context, bean);
                    break;
                case 报纸:
                    ActivityLauncher.startNewsPaperHowNetActivity(context, bean);
                    break;
                case 会议:
                    ActivityLauncher.startConferenceHowNetActivity(context, bean);
                    break;
                case 博士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 硕士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 未知:
                    Toast.makeText(context, DataBaseType.未知.getName(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes the same way again, from the ArticleBean's source field. A new database type has to
     * be added to each of these overloads to be reachable from every kind of item.
     */
    public static void switchHowNet(Context context, ArticleBean bean) {
        if (context != null && bean != null) {
            switch (XData.transFormSourceDatabase(bean.getSource())) {
                case 期刊:
                    ActivityLauncher.startJournalHowNetActivity(context, bean);
                    break;
                case 报纸:
                    ActivityLauncher.startNewsPaperHowNetActivity(context, bean);
                    break;
                case 会议:
                    ActivityLauncher.startConferenceHowNetActivity(context, bean);
                    break;
                case 博士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 硕士:
                    ActivityLauncher.startAcademicHowNetActivity(context, bean);
                    break;
                case 未知:
                    Toast.makeText(context, DataBaseType.未知.getName(), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A subscription opens like the catalog entry of its publication: the bean's code, title,
     * type and issue (year, period, day) go to switchCatalog.
     */
    public static void switchSubscribe(Context context, SubscribeBean bean) {
        if (context != null && bean != null) {
            CatalogBean catalogBean = new CatalogBean();
            catalogBean.setCode(bean.getCode());
            catalogBean.setName(bean.getTitle());
            catalogBean.setType(bean.getType());
            catalogBean.setYear(bean.getYear());
            // The subscription's period becomes the catalog month.
            catalogBean.setMonth(bean.getPeriod());
            catalogBean.setDay(bean.getDay());
            // The null type check in switchCatalog also covers a subscription that has no type.
            switchCatalog(context, catalogBean);
        }
    }

    /**
     * A mobile-news item carries its type code in publicatontype and its code in filename.
     */
    public static void switchHowNet(Context context, IphoneNewsAtomBean bean) {
        if (context != null && bean != null) {
            // A null in either field is caught by the String overload, which then does nothing.
            switchHowNet(context, bean.getPublicatontype(), bean.getFilename());
        }
    }

}
