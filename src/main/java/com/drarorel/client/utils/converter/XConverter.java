/*
 * Converts data beans from lists, references, purchases, courses and subscriptions into the beans
 * that other code consumes: NewsPaperBean, JournalHowNetBean, AcademicBean, ConferenceBean,
 * CatalogBean, PressBean, pay beans and subscription rows. Every method is static, keeps no state,
 * and builds and returns a new target object from the fields of its argument. Most converters skip
 * the copy on a null argument and return an unfilled target. The pay converters
 * CatalogBean2PressBaseBean, both HowNetBean2PressBaseBean overloads and CorpusBean2CorpusBaseBean
 * read their argument at once, so they need a non-null bean. Some methods feed others:
 * MessageBean, HowNetBean, PressBean and the journal beans become a CatalogBean, which
 * CatalogBean2PressBaseBean or CatalogBean2PressBean converts further. CourseDetailBean.Article
 * becomes a CourseArticleBean, which goes on to a NewsPaperBean or a SpecialHowNetBean.
 */
package com.drarorel.client.utils.converter;

import android.content.Context;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.bean.SubscriptionBean;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.model.AcademicBean;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.ConferenceBean;
import com.drarorel.client.model.CorpusBean;
import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.model.CourseDetailBean;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.model.FlashBean;
import com.drarorel.client.model.HomeJournalBean;
import com.drarorel.client.model.HomeNewsBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.JournalHowNetBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.model.MessageBean;
import com.drarorel.client.model.NewsPaperBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.PurchaseLiteraBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.module.pay.model.CorpusBaseBean;
import com.drarorel.client.module.pay.model.PeriodBean;
import com.drarorel.client.module.pay.model.PressBaseBean;
import com.drarorel.client.utils.time.XTime;

import java.util.ArrayList;

/**
 * <pre>
 * Customized NewsPaperBean   : Customized的NewsPaperBean
 * Customized JournalBean     : Customized的JournalBean
 * Customized AcademicBean    : Customized的AcademicBean
 * Customized ConferenceBean  : Customized的ConferenceBean
 * Customized CatalogBean     : Customized的CatalogBean
 * Customized PressBean       : Customized的PressBean
 * </pre>
 */
public class XConverter {

    /**
     * Customized NewsPaperBean by FlashBean : NewsPaperBean
     *
     * @param bean objects
     * @return NewsPaperBean
     */
    public static NewsPaperBean FlashBean2NewsPaperBean(FlashBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        // A null bean skips the copy, so the caller still gets a NewsPaperBean, with file name and
        // title unset; this method never returns null. The value of getTm goes to the file name
        // and the value of getWjm goes to the title.
        if (bean != null) {
            String fileName = bean.getTm();
            String title = bean.getWjm();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * Customized NewsPaperBean by HowNetCletBean : NewsPaperBean
     *
     * @param bean objects
     * @return NewsPaperBean
     */
    public static NewsPaperBean HowNetCletBean2NewsPaperBean(HowNetCletBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            // In this converter the names match: the source's file name and title go to the fields
            // with the same names. The converters for ReferencesBean and LiteratureItemBean below
            // pair their fields differently.
            String fileName = bean.getFilename();
            String title = bean.getTitle();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * Customized NewsPaperBean by ReferencesBean : NewsPaperBean
     *
     * @param bean objects
     * @return NewsPaperBean
     */
    public static NewsPaperBean ReferencesBean2NewsPaperBean(ReferencesBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            // The reference's title becomes the file name and its code becomes the title. Code
            // that reads the result must expect this crossing. ReferencesBean2JournalBean,
            // ReferencesBean2AcademicBean and ReferencesBean2ConferenceBean use the same pairing.
            String fileName = bean.getTitle();
            String title = bean.getCode();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * Customized NewsPaperBean by LiteratureBean : NewsPaperBean
     *
     * @param bean objects
     * @return NewsPaperBean
     */
    public static NewsPaperBean LiteratureBean2NewsPaperBean(LiteratureItemBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            // The item's name becomes the file name and its code becomes the title.
            // HomeNewsBean2NewsPaperBean and ArticleBean2NewsPaperBean use the same pairing, and
            // so do the LiteratureItemBean and ArticleBean converters for the journal, academic
            // and conference beans.
            String fileName = bean.getName();
            String title = bean.getCode();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * Customized NewsPaperBean by HomeNewsBean : NewsPaperBean
     *
     * @param bean objects
     * @return NewsPaperBean
     */
    public static NewsPaperBean HomeNewsBean2NewsPaperBean(HomeNewsBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * ArticleBean 2 NewsPaperBean
     */
    public static NewsPaperBean ArticleBean2NewsPaperBean(ArticleBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    public static NewsPaperBean CourseArticleBean2NewsPaperBean(CourseArticleBean bean) {
        NewsPaperBean newsPaperBean = new NewsPaperBean();
        if (bean != null) {
            // The course article's title goes to the file name and the value of getFn goes to the
            // title. CourseArticleBean2SpecialHowNetBean puts the same two values the other way
            // round: the title goes to the title and the getFn value goes to the file name.
            String fileName = bean.getTitle();
            String title = bean.getFn();
            newsPaperBean.setFileName(fileName);
            newsPaperBean.setTitle(title);
        }
        return newsPaperBean;
    }

    /**
     * Customized JournalBean by HowNetCletBean : JournalBean
     *
     * @param bean objects
     * @return JournalBean
     */
    public static JournalHowNetBean HowNetCletBean2JournalBean(HowNetCletBean bean) {
        JournalHowNetBean journalBean = new JournalHowNetBean();
        if (bean != null) {
            // The journal, academic and conference converters repeat the NewsPaperBean pairings
            // field for field and differ only in the bean they fill. A change to one source's
            // pairing usually has to be made in all four groups.
            String fileName = bean.getFilename();
            String title = bean.getTitle();
            journalBean.setFileName(fileName);
            journalBean.setTitle(title);
        }
        return journalBean;
    }

    /**
     * Customized JournalBean by ReferencesBean : JournalBean
     *
     * @param bean objects
     * @return JournalBean
     */
    public static JournalHowNetBean ReferencesBean2JournalBean(ReferencesBean bean) {
        JournalHowNetBean journalBean = new JournalHowNetBean();
        if (bean != null) {
            String fileName = bean.getTitle();
            String title = bean.getCode();
            journalBean.setFileName(fileName);
            journalBean.setTitle(title);
        }
        return journalBean;
    }

    /**
     * Customized JournalBean by LiteratureBean : JournalBean
     *
     * @param bean objects
     * @return JournalBean
     */
    public static JournalHowNetBean LiteratureBean2JournalBean(LiteratureItemBean bean) {
        JournalHowNetBean journalBean = new JournalHowNetBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            journalBean.setFileName(fileName);
            journalBean.setTitle(title);
        }
        return journalBean;
    }

    /**
     * Customized JournalBean by ArticleBean : JournalBean
     *
     * @param bean objects
     * @return JournalBean
     */
    public static JournalHowNetBean ArticleBean2JournalBean(ArticleBean bean) {
        JournalHowNetBean journalBean = new JournalHowNetBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            journalBean.setFileName(fileName);
            journalBean.setTitle(title);
        }
        return journalBean;
    }

    /**
     * Customized CourseArticleBean by Article : CourseArticleBean
     *
     * @param article objects
     * @return CourseArticleBean
     */
    public static CourseArticleBean Article2CourseArticleBean(CourseDetailBean.Article article) {
        CourseArticleBean articleBean = new CourseArticleBean();
        if (article != null) {
            // Copies eight values one to one. The getter and setter names differ in case (getFN to
            // setFn, getOrgName to setOrgname, getPDate to setPdate, getPType to setPtype), so a
            // new field needs both sides added by hand. The epub-download flag is carried on to
            // the SpecialHowNetBean by CourseArticleBean2SpecialHowNetBean.
            articleBean.setContext(article.getContext());
            articleBean.setFn(article.getFN());
            articleBean.setOrgname(article.getOrgName());
            articleBean.setPdate(article.getPDate());
            articleBean.setPicurl(article.getPicUrl());
            articleBean.setTitle(article.getTitle());
            articleBean.setPtype(article.getPType());
            articleBean.setHadDownloadEpub(article.isHadDownloadEpub());
        }
        return articleBean;
    }


    /**
     * Customized JournalHowNetBean by PurchaseLiteraBean : JournalHowNetBean
     *
     * @param book objects
     * @return JournalHowNetBean
     * <p>
     * JournalHowNetBean -> setFileName() ---> PurchaseLiteraBean => getTitle()
     * JournalHowNetBean -> setTitle() ---> PurchaseLiteraBean => getFileName()
     */
    public static JournalHowNetBean PurchaseLiteraBean2JournalBean(PurchaseLiteraBean book) {
        JournalHowNetBean journalBean = new JournalHowNetBean();
        // A null book gives an empty JournalHowNetBean, the same as in the other guarded
        // converters.
        if (book != null) {
            String fileName = book.getTitle();
            String title = book.getFileName();
            journalBean.setFileName(fileName);
            journalBean.setTitle(title);
        }
        return journalBean;
    }

    /**
     * Customized AcademicBean by HowNetCletBean : AcademicBean
     *
     * @param bean objects
     * @return AcademicBean
     */
    public static AcademicBean HowNetCletBean2AcademicBean(HowNetCletBean bean) {
        AcademicBean academicBean = new AcademicBean();
        if (bean != null) {
            String fileName = bean.getFilename();
            String title = bean.getTitle();
            academicBean.setFileName(fileName);
            academicBean.setTitle(title);
        }
        return academicBean;
    }

    /**
     * Customized AcademicBean by ReferencesBean : AcademicBean
     *
     * @param bean objects
     * @return AcademicBean
     */
    public static AcademicBean ReferencesBean2AcademicBean(ReferencesBean bean) {
        AcademicBean academicBean = new AcademicBean();
        if (bean != null) {
            // Same crossing as in ReferencesBean2NewsPaperBean: the title becomes the file name
            // and the code becomes the title.
            String fileName = bean.getTitle();
            String title = bean.getCode();
            academicBean.setFileName(fileName);
            academicBean.setTitle(title);
        }
        return academicBean;
    }

    /**
     * Customized AcademicBean by LiteratureBean : AcademicBean
     *
     * @param bean objects
     * @return AcademicBean
     */
    public static AcademicBean LiteratureBean2AcademicBean(LiteratureItemBean bean) {
        AcademicBean academicBean = new AcademicBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            academicBean.setFileName(fileName);
            academicBean.setTitle(title);
        }
        return academicBean;
    }

    /**
     * Customized AcademicBean by ArticleBean : AcademicBean
     *
     * @param bean objects
     * @return AcademicBean
     */
    public static AcademicBean ArticleBean2AcademicBean(ArticleBean bean) {
        AcademicBean academicBean = new AcademicBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            academicBean.setFileName(fileName);
            academicBean.setTitle(title);
        }
        return academicBean;
    }

    /**
     * Customized AcademicBean by PurchaseLiteraBean : AcademicBean
     *
     * @param bean objects
     * @return AcademicBean
     */
    public static AcademicBean PurchaseLiteraBean2AcademicBean(PurchaseLiteraBean bean) {
        AcademicBean academicBean = new AcademicBean();
        if (bean != null) {
            // Same crossing as in PurchaseLiteraBean2JournalBean: the purchase's title becomes the
            // file name and its file name becomes the title.
            String fileName = bean.getTitle();
            String title = bean.getFileName();
            academicBean.setFileName(fileName);
            academicBean.setTitle(title);
        }
        return academicBean;
    }

    /**
     * Customized ConferenceBean by HowNetCletBean : ConferenceBean
     *
     * @param bean objects
     * @return ConferenceBean
     */
    public static ConferenceBean HowNetCletBean2ConferenceBean(HowNetCletBean bean) {
        ConferenceBean conferenceBean = new ConferenceBean();
        if (bean != null) {
            String fileName = bean.getFilename();
            String title = bean.getTitle();
            conferenceBean.setFileName(fileName);
            conferenceBean.setTitle(title);
        }
        return conferenceBean;
    }

    /**
     * Customized ConferenceBean by ReferencesBean : ConferenceBean
     *
     * @param bean objects
     * @return ConferenceBean
     */
    public static ConferenceBean ReferencesBean2ConferenceBean(ReferencesBean bean) {
        ConferenceBean conferenceBean = new ConferenceBean();
        if (bean != null) {
            String fileName = bean.getTitle();
            String title = bean.getCode();
            conferenceBean.setFileName(fileName);
            conferenceBean.setTitle(title);
        }
        return conferenceBean;
    }

    /**
     * Customized ConferenceBean by LiteratureBean : ConferenceBean
     *
     * @param bean objects
     * @return ConferenceBean
     */
    public static ConferenceBean LiteratureBean2ConferenceBean(LiteratureItemBean bean) {
        ConferenceBean conferenceBean = new ConferenceBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            conferenceBean.setFileName(fileName);
            conferenceBean.setTitle(title);
        }
        return conferenceBean;
    }

    /**
     * Customized ConferenceBean by ArticleBean : ConferenceBean
     *
     * @param bean objects
     * @return ConferenceBean
     */
    public static ConferenceBean ArticleBean2ConferenceBean(ArticleBean bean) {
        ConferenceBean conferenceBean = new ConferenceBean();
        if (bean != null) {
            String fileName = bean.getName();
            String title = bean.getCode();
            conferenceBean.setFileName(fileName);
            conferenceBean.setTitle(title);
        }
        return conferenceBean;
    }

    /**
     * Customized ConferenceBean by PurchaseLiteraBean : ConferenceBean
     *
     * @param bean objects
     * @return ConferenceBean
     */
    public static ConferenceBean PurchaseLiteraBean2ConferenceBean(PurchaseLiteraBean bean) {
        ConferenceBean conferenceBean = new ConferenceBean();
        if (bean != null) {
            // The conference copy of the PurchaseLiteraBean crossing; keep it in step with the
            // journal and academic versions above.
            String fileName = bean.getTitle();
            String title = bean.getFileName();
            conferenceBean.setFileName(fileName);
            conferenceBean.setTitle(title);
        }
        return conferenceBean;
    }


    /**
     * Customized CatalogBean by MessageBean : CatalogBean
     *
     * @param bean objects
     * @return CatalogBean
     */
    public static CatalogBean MessageBean2CatalogBean(MessageBean bean) {
        CatalogBean catalogBean = new CatalogBean();
        if (bean != null) {
            // The message title becomes the catalog name, and the message period becomes the
            // catalog month. CatalogBean2PressBaseBean later turns that month back into a period,
            // so the value passes through under another name. Only this converter and
            // PressBean2CatalogBean set the day of a CatalogBean.
            catalogBean.setCode(bean.getCode());
            catalogBean.setName(bean.getTitle());
            catalogBean.setType(bean.getType());
            catalogBean.setYear(bean.getYear());
            catalogBean.setMonth(bean.getPeriod());
            catalogBean.setDay(bean.getDay());
        }
        return catalogBean;
    }


    /**
     * Customized PressBaseBean by CatalogBean : PressBaseBean
     *
     * @param bean objects
     * @return PressBaseBean
     */
    public static PressBaseBean CatalogBean2PressBaseBean(CatalogBean bean) {
        PressBaseBean pressBaseBean = new PressBaseBean();
        // There is no null check: bean is read on the first line, so callers must pass a non-null
        // catalog.
        pressBaseBean.setCode(bean.getCode());
        pressBaseBean.setTitle(bean.getName());
        pressBaseBean.setYear(bean.getYear());
        pressBaseBean.setPeriod(bean.getMonth());
        // The year and month are stored both as single fields and as a list with one PeriodBean.
        // For a catalog with year Y and month M, the result has year Y, period M and periods
        // [PeriodBean(Y, M)].
        ArrayList<PeriodBean> PeriodBeans = new ArrayList<>();
        PeriodBeans.add(new PeriodBean(bean.getYear(), bean.getMonth()));
        pressBaseBean.setPeriods(PeriodBeans);
        return pressBaseBean;
    }


    /**
     * Customized PressBaseBean by HowNetBean : PressBaseBean
     *
     * @param bean objects
     * @return PressBaseBean
     */
    public static PressBaseBean HowNetBean2PressBaseBean(HowNetBean bean, String FileFormat) {
        PressBaseBean pressBaseBean = new PressBaseBean();
        // The action and category are fixed literals. The journal's file name becomes the code,
        // and this overload also sets the file format given by the caller. bean must not be null.
        pressBaseBean.setAction("校验单篇订单");
        pressBaseBean.setCategory("文献");
        pressBaseBean.setCode(bean.getFileName());
        pressBaseBean.setTitle(bean.getTitle());
        pressBaseBean.setFileFormat(FileFormat);
        return pressBaseBean;
    }

    /**
     * Customized PressBaseBean by HowNetBean : PressBaseBean
     *
     * @param bean objects
     * @return PressBaseBean
     */
    public static PressBaseBean HowNetBean2PressBaseBean(HowNetBean bean) {
        PressBaseBean pressBaseBean = new PressBaseBean();
        // Same as the overload above except that the file format is left unset. If one overload's
        // action or category literal changes, change the other to match.
        pressBaseBean.setAction("校验单篇订单");
        pressBaseBean.setCategory("文献");
        pressBaseBean.setCode(bean.getFileName());
        pressBaseBean.setTitle(bean.getTitle());
        return pressBaseBean;
    }


    /**
     * Customized CorpusBaseBean by CorpusBean : CorpusBaseBean  文集计费对象
     *
     * @param bean objects
     * @return CorpusBaseBean
     */
    public static CorpusBaseBean CorpusBean2CorpusBaseBean(CorpusBean bean) {
        CorpusBaseBean corpusBaseBean = new CorpusBaseBean();
        // The collection id, title and purchase flag come from the corpus. The file format is
        // always "PDF" and the category is a fixed literal. bean must not be null.
        corpusBaseBean.setCollectionId(bean.getCollectionid());
        corpusBaseBean.setFileFormat("PDF");
        corpusBaseBean.setCategory("文集");
        corpusBaseBean.setPurchase(bean.isbuy());
        corpusBaseBean.setTitle(bean.getTitle());
        return corpusBaseBean;
    }


    /**
     * Customized CatalogBean by HowNetBean : CatalogBean
     *
     * @param bean objects
     * @return CatalogBean
     */
    public static CatalogBean HowNetBean2CatalogBean(HowNetBean bean) {
        CatalogBean catalogBean = new CatalogBean();
        if (bean != null) {
            // Takes the journal code and name, not the file name and title that
            // HowNetBean2PressBaseBean uses. The type is the fixed literal "p", which
            // JournalChannelMoreBean2CatalogBean and HomeJournalBean2CatalogBean also use. The
            // period becomes the month, and the day is left unset.
            catalogBean.setCode(bean.getJournalCode());
            catalogBean.setName(bean.getJournalName());
            catalogBean.setType("p");
            catalogBean.setYear(bean.getYear());
            catalogBean.setMonth(bean.getPeriod());
        }
        return catalogBean;
    }

    /**
     * Customized CatalogBean by PressBean : CatalogBean
     *
     * @param bean objects
     * @return CatalogBean
     */
    public static CatalogBean PressBean2CatalogBean(PressBean bean) {
        CatalogBean catalogBean = new CatalogBean();
        if (bean != null) {
            // The latest period is read once and passed to XTime three times, for the year, month
            // and day. How it is parsed, and what an empty or null value gives, depends on XTime.
            // The type comes from the press bean rather than a fixed literal.
            String tenure = bean.getLatestPeriod();
            catalogBean.setCode(bean.getCode());
            catalogBean.setName(bean.getName());
            catalogBean.setType(bean.getPublicationType());
            catalogBean.setYear(XTime.getYear(tenure));
            catalogBean.setMonth(XTime.getMonth(tenure));
            catalogBean.setDay(XTime.getDay(tenure));
        }
        return catalogBean;
    }

    public static CatalogBean JournalChannelMoreBean2CatalogBean(JournalChannelMoreBean bean) {
        CatalogBean catalogBean = new CatalogBean();
        if (bean != null) {
            // Same field layout as HowNetBean2CatalogBean, using the bean's own code and name. The
            // period goes to the month and the day is left unset.
            catalogBean.setCode(bean.getCode());
            catalogBean.setName(bean.getName());
            catalogBean.setType("p");
            catalogBean.setYear(bean.getYear());
            catalogBean.setMonth(bean.getPeriod());
        }
        return catalogBean;
    }


    /**
     * Customized CatalogBean by HomeJournalBean : CatalogBean
     *
     * @param bean objects
     * @return CatalogBean
     */
    public static CatalogBean HomeJournalBean2CatalogBean(HomeJournalBean bean) {
        CatalogBean catalogBean = new CatalogBean();
        if (bean != null) {
            catalogBean.setCode(bean.getCode());
            catalogBean.setName(bean.getName());
            catalogBean.setType("p");
            // The term is parsed twice by XTime, once for the year and once for the month. No day
            // is set here, unlike in PressBean2CatalogBean, which parses its period for the day as
            // well.
            catalogBean.setYear(XTime.getYear(bean.getTerm()));
            catalogBean.setMonth(XTime.getMonth(bean.getTerm()));
        }
        return catalogBean;
    }


    public static PressBean CatalogBean2PressBean(CatalogBean bean) {
        PressBean pressBean = new PressBean();
        if (bean != null) {
            // Only the code, name and type carry over. The year, month and day are dropped and no
            // latest period is set, so passing the result to PressBean2CatalogBean does not
            // restore them.
            pressBean.setCode(bean.getCode());
            pressBean.setName(bean.getName());
            pressBean.setPublicationType(bean.getType());
        }
        return pressBean;
    }

    /**
     * CourseArticleBean to SpecialHowNetBean
     */
    public static SpecialHowNetBean CourseArticleBean2SpecialHowNetBean(CourseArticleBean bean) {
        SpecialHowNetBean specialHowNetBean = new SpecialHowNetBean();
        if (bean != null) {
            // The ptype becomes the type, the title stays the title, and the value of getFn
            // becomes the file name. The epub-download flag is passed on from
            // Article2CourseArticleBean.
            specialHowNetBean.setType(bean.getPtype());
            specialHowNetBean.setTitle(bean.getTitle());
            specialHowNetBean.setFileName(bean.getFn());
            specialHowNetBean.setHadDownloadEpub(bean.isHadDownloadEpub());
        }
        return specialHowNetBean;
    }


    /**
     * ExpoPurchaseBean to ArticleExpoPackBean
     */
    public static ArticleExpoPackBean ExpoPurchaseBean2ArticleExpoPackBean(ExpoPurchaseBean bean) {
        ArticleExpoPackBean articleExpoPackBean = new ArticleExpoPackBean();
        if (bean != null) {
            ArticleExpoBean articleExpoBean = new ArticleExpoBean();
            // A new ArticleExpoBean is built: the product code becomes its category code and the
            // product title its category name. The purchased flag is set to true without any
            // condition. With a null bean, neither the flag nor the inner bean is set.
            articleExpoBean.setCategoryCode(bean.getProductCode());
            articleExpoBean.setCategoryName(bean.getProductTitle());
            articleExpoPackBean.setPurchased(true);
            articleExpoPackBean.setArticleExpoBean(articleExpoBean);
        }
        return articleExpoPackBean;
    }

    /**
     * ArticleExpoBean to ArticleExpoPackBean
     */
    public static ArticleExpoPackBean ArticleExpoBean2ArticleExpoPackBean(ArticleExpoBean bean, boolean isPur) {
        ArticleExpoPackBean articleExpoPackBean = new ArticleExpoPackBean();
        if (bean != null) {
            // The given bean is stored as it is, and isPur sets the purchased flag. With a null
            // bean both stay unset, so isPur has no effect in that case.
            articleExpoPackBean.setPurchased(isPur);
            articleExpoPackBean.setArticleExpoBean(bean);
        }
        return articleExpoPackBean;
    }

    /**
     * Journal subscriptions as the issues the subscribe service takes: code, title as name, type,
     * year, period as month and day.
     */
    public static ArrayList<JCU0100> toIssueBeans(ArrayList<SubscribeBean> beans) {
        ArrayList<JCU0100> issues = new ArrayList<>();
        if (beans != null) {
            // A null list gives an empty result. Null elements are not skipped, so each element
            // must be non-null. The issues keep the order of the input.
            for (SubscribeBean bean : beans) {
                issues.add(new JCU0100(bean.getCode(), bean.getTitle(), bean.getType(), bean.getYear(), bean.getPeriod(), bean.getDay()));
            }
        }
        return issues;
    }

    /**
     * Literature subscriptions as issues: code and name only.
     */
    public static ArrayList<JCU0100> toLiteraIssueBeans(ArrayList<LiteratureBean> beans) {
        ArrayList<JCU0100> issues = new ArrayList<>();
        if (beans != null) {
            for (LiteratureBean bean : beans) {
                // Only the code and name are taken, and the two trailing constructor arguments are
                // passed as null. A null list gives an empty result, and each element must be
                // non-null.
                issues.add(new JCU0100(bean.getCode(), bean.getName(), null, null));
            }
        }
        return issues;
    }

    /**
     * One journal as the logged-in user's subscription row: its latest period ("2019-05-12") split
     * into year, month and day.
     */
    public static ArrayList<SubscribeBean> toSubscribeBeans(SubscriptionBean bean, Context context) {
        ArrayList<SubscribeBean> beans = new ArrayList<>();
        if (bean != null) {
            // A null latest period becomes an empty array, so each part falls back to an empty
            // string. Otherwise the value is split on dashes and any parts after the third are
            // ignored. Example: a value of the form Y-M, or Y-M- (split drops the trailing empty
            // string), gives year Y, month M and an empty day.
            String[] latest = bean.getLatestperiod() == null ? new String[0] : bean.getLatestperiod().split("-");
            // The user name is read through AccountUtil from the given context, and the last
            // argument is the fixed literal "0". The list holds this one row, or nothing when bean
            // is null.
            beans.add(new SubscribeBean(AccountUtil.getUserName(context), bean.getPublicatontype(), bean.getCode(),
                    bean.getName(), part(latest, 0), part(latest, 1), part(latest, 2), bean.getImageurl(), "0"));
        }
        return beans;
    }

    private static String part(String[] parts, int index) {
        // Returns an empty string instead of throwing when the index is past the end. Callers pass
        // only 0, 1 and 2; a value with no dash, for example, gives an empty month and day.
        return index < parts.length ? parts[index] : "";
    }

}
