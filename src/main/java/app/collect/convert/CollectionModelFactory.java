/*
 * Turns content beans of several kinds into CollectionModel records for adding or removing a
 * favourite, and converts some beans into JCU0100, PressBaseBean, CorpusBaseBean or ScholarBean
 * objects. Each collection builder fills the same common fields: current login user name, code,
 * title, a numeric type literal, an MD5 key, "add" or "remove", the current time and device
 * "Android". It also stores kind-specific extras in extendField, mostly as a JSON string. Every
 * method is static and keeps no state, so calls may come in any order. Each result is a new
 * object, and the time and user name are read at call time.
 */
package app.collect.convert;

import app.account2.AccountPrefs;
import app.date.DateUtils2;
import app.text3.TextJoiner;
import app.util.Md5Utils;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ADI.ADI0001;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.CDI.CDI0001;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.DDB.DDB0100;
import com.drarorel.client.bean.HFS.HFS1700;
import com.drarorel.client.bean.HHT.HHT0100;
import com.drarorel.client.bean.HRD.HRD0100;
import com.drarorel.client.bean.HRD.HRD0102;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.MAO.MAO0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.mvd.MicroBean;
import com.drarorel.client.core.pay.model.CorpusBaseBean;
import com.drarorel.client.core.pay.model.PressBaseBean;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.model.AuthorBean;
import com.drarorel.client.model.DictionaryDetailInfoBean;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.ScholarBean;
import com.drarorel.client.subs.collect.model.CollectionModel;

/**
 * 功能：收藏数据工厂类
 */
public abstract class CollectionModelFactory {

    /**
     * The key covers only user name, code and the type digit "1", so subType, version, picksId and
     * isColumn do not change it: the same ndi yields the same key from any entry point. For user
     * "u1" and code "X9", the hashed input is "u1X91". A null ndi returns an empty model with no
     * fields set, not null.
     */
    public static CollectionModel buildNdiCollection(NDI0100 ndi, int subType, String author, String picksId, int version, int isColumn, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (ndi != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(ndi.getCode());
            model.setTitle(ndi.getName());
            model.setType(1);
            model.setSubType(subType);
            //操作的唯一标识
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + ndi.getCode() + "1"));
            //操作类型
            model.setAction(isAdd ? "add" : "remove");
            //操作时间
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            // author, version and isColumn are always written. picksId is added only when it is
            // neither null nor empty.
            JSONObject eField = new JSONObject();
            eField.put("author", author);
            if (!TextUtils.isEmpty(picksId)) {
                eField.put("picksId", picksId);
            }
            eField.put("version", version);
            eField.put("isColumn", isColumn);
            model.setExtendField(eField.toJSONString());
        }
        return model;
    }

    /**
     * @param ndi     收藏的内容信息
     * @param subType 来自首刊、网首
     * @param author  作者
     * @param isAdd   对应的操作
     * @return 封装好的参数
     */
    public static CollectionModel buildNdiSimpleCollection(NDI0100 ndi, int subType, String author, boolean isAdd) {
        // This builds the same fields and key as buildNdiCollection, but extendField holds only
        // the author.
        CollectionModel model = new CollectionModel();
        if (ndi != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(ndi.getCode());
            model.setTitle(ndi.getName());
            model.setType(1);
            model.setSubType(subType);
            //操作的唯一标识
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + ndi.getCode() + "1"));
            //操作类型
            model.setAction(isAdd ? "add" : "remove");
            //操作时间
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject eField = new JSONObject();
            eField.put("author", author);
            model.setExtendField(eField.toJSONString());
        }
        return model;
    }

    /**
     * The code comes from getCollectionid, not from getCode, and the key uses that same id with
     * "3". Both type and subType are fixed at 3. The author appears twice, as a model field and
     * inside the JSON.
     */
    public static CollectionModel buildCorCollection(COR0001 cor, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (cor != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(cor.getCollectionid());
            model.setTitle(cor.getTitle());
            model.setAuthor(cor.getAuthor());
            model.setType(3);
            model.setSubType(3);
            //操作的唯一标识
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + cor.getCollectionid() + "3"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject object = new JSONObject();
            object.put("author", cor.getAuthor());
            model.setExtendField(object.toJSONString());
        }
        return model;
    }

    /**
     * 构造视频对象
     */
    public static CollectionModel buildMicroCollection(MicroBean micro, boolean isAdd) {
        // The key is built from the numeric id turned into a string plus "14", so id 42 for user
        // "u1" hashes "u1" + "42" + "14" = "u14214". A null micro returns an empty model.
        CollectionModel model = new CollectionModel();
        if (micro != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(String.valueOf(micro.getId()));
            model.setTitle(micro.getTitle());
            model.setType(14);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + micro.getId() + "14"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject object = new JSONObject();
            object.put("mediatype", micro.getMediatype());
            model.setExtendField(object.toJSONString());
        }
        return model;
    }

    /**
     * 构造Mao
     */
    public static CollectionModel buildMaoCollection(MAO0100 mao, boolean isAdd) {
        // This uses the same type 14 and the same key recipe as buildMicroCollection, so a MAO0100
        // and a MicroBean with equal ids for the same user get equal keys.
        CollectionModel model = new CollectionModel();
        if (mao != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(String.valueOf(mao.getId()));
            model.setTitle(mao.getTitle());
            model.setType(14);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + mao.getId() + "14"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject object = new JSONObject();
            object.put("mediatype", mao.getMediatype());
            model.setExtendField(object.toJSONString());
        }
        return model;
    }

    /**
     * 字典构造
     */
    public static CollectionModel buildDictionaryCollection(DictionaryDetailInfoBean bean, boolean isAdd) {
        // The title joins the proper title and the volume title through TextJoiner.joinWithBullet.
        // Unlike most builders here, extendField is the raw publisher string, not a JSON object.
        CollectionModel model = new CollectionModel();
        if (bean != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(bean.getBOOK_ID());
            model.setTitle(TextJoiner.joinWithBullet(bean.getTITLE_PROPER(), bean.getTITLE_VOL()));
            model.setType(10);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + bean.getBOOK_ID() + "10"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            model.setExtendField(bean.getPUBLISHER());
        }
        return model;
    }

    /**
     * 构造期刊收藏
     */
    public static CollectionModel buildJcuCollection(JCU0100 jcu, String sort, boolean isAdd) {
        // The key depends only on the journal code, not on its year or month, so every issue of
        // one journal shares this key. Compare buildJcuYearbookCollection, which puts the year and
        // month into both code and key.
        CollectionModel model = new CollectionModel();
        if (jcu != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(jcu.getCode());
            model.setTitle(jcu.getName());
            model.setType(2);
            // subType is 5 only when the year field is exactly the literal string shown. Any other
            // value, including null, gives 6, because equals is called on the literal.
            model.setSubType("网络首发".equals(jcu.getYear()) ? 5 : 6);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + jcu.getCode() + "2"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject obj = new JSONObject();
            // The sort argument is stored under the JSON name "unit".
            obj.put("unit", sort);
            model.setExtendField(obj.toJSONString());
        }
        return model;
    }

    /**
     * 构造期刊单期收藏（编码由刊号、年份、期号组成）
     */
    public static CollectionModel buildJcuYearbookCollection(JCU0100 jcu, String sort, boolean isAdd) {
        // The code is the string joined from code, year and month. With code "ABCD", year "1234"
        // and month "05", it is "ABCD123405", and the key hashes user + "ABCD123405" + "2". Each
        // issue therefore gets its own key, while the type stays 2 as in buildJcuCollection.
        CollectionModel model = new CollectionModel();
        if (jcu != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(jcu.getCode() + jcu.getYear() + jcu.getMonth());
            model.setTitle(jcu.getName());
            model.setType(2);
            model.setSubType(2);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + jcu.getCode() + jcu.getYear() + jcu.getMonth() + "2"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
            JSONObject obj = new JSONObject();
            obj.put("unit", sort);
            model.setExtendField(obj.toJSONString());
        }
        return model;
    }

    /**
     * Both code and name must be non-null, or an empty model comes back. publishUnit is not
     * checked and goes into the JSON as given.
     */
    public static CollectionModel buildPublishCollection(String code, String name, String publishUnit, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (code != null && name != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(code);
            model.setTitle(name);
            model.setType(4);
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + code + "4"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            JSONObject object = new JSONObject();
            object.put("PublishUnit", publishUnit);
            model.setExtendField(object.toJSONString());
            model.setIndex(1);
        }
        return model;
    }

    /**
     * item must be non-null, because there is no null check and the first getter dereferences it.
     * The model code comes from getId, but the key and the JSON "CODE" both use getEntryID. Two
     * items with the same entry id therefore share a key even if their ids differ.
     */
    public static CollectionModel buildDdbCollection(boolean isAdd, DDB0100 item) {
        CollectionModel model = new CollectionModel();
        model.setUserName(AccountPrefs.getLoginUserName());
        model.setCode(item.getId());
        model.setTitle(item.getName());
        model.setType(11);
        model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + item.getEntryID() + "11"));
        model.setAction(isAdd ? "add" : "remove");
        model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
        model.setDevice("Android");
        model.setIndex(1);
        JSONObject object = new JSONObject();
        object.put("CODE", item.getEntryID());
        object.put("TITLE", item.getEntryName());
        model.setExtendField(object.toJSONString());
        return model;
    }

    /**
     *  转换思想者
     */
    public static CollectionModel buildVelvoDorCollection(VelvoDorInfoBean velvoDorInfoBean, boolean isAdd) {
        // The sku serves as both code and key part with "9". extendField is set before the key
        // here, but the order has no effect on the result.
        CollectionModel model = new CollectionModel();
        if (velvoDorInfoBean != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(velvoDorInfoBean.getSku());
            model.setTitle(velvoDorInfoBean.getTitle());
            //9：思想者
            model.setType(9);
            JSONObject object = new JSONObject();
            object.put("author", velvoDorInfoBean.getAuthor());
            model.setExtendField(object.toJSONString());
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + velvoDorInfoBean.getSku() + "9"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
        }
        return model;
    }

    /**
     * This is the same recipe as buildAdiBookCollection but with type 13. Both use the book code
     * and put the list cover under "bookcover".
     */
    public static CollectionModel buildCdiBookCollection(CDI0001 bookInfo, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (bookInfo != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(bookInfo.getBookcode());
            model.setTitle(bookInfo.getBooktitle());
            model.setType(13);
            JSONObject object = new JSONObject();
            object.put("bookcover", bookInfo.getListcover());
            model.setExtendField(object.toJSONString());
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + bookInfo.getBookcode() + "13"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
        }
        return model;
    }

    /**
     * Type 12. The key is user name + book code + "12".
     */
    public static CollectionModel buildAdiBookCollection(ADI0001 adiBook, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (adiBook != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(adiBook.getBookcode());
            model.setTitle(adiBook.getBooktitle());
            model.setType(12);
            JSONObject object = new JSONObject();
            object.put("bookcover", adiBook.getListcover());
            model.setExtendField(object.toJSONString());
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + adiBook.getBookcode() + "12"));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
        }
        return model;
    }

    /**
     * The type is 12 when the category is 0 and 13 otherwise. The key repeats the same test, and
     * the int 12 or 13 becomes "12" or "13" in the string. An ADU0200 with category 0 therefore
     * gets the same key as an ADI0001 with the same book code, and any other category matches
     * CDI0001.
     */
    public static CollectionModel buildAduBookCollection(ADU0200 bookInfo, boolean isAdd) {
        CollectionModel model = new CollectionModel();
        if (bookInfo != null) {
            model.setUserName(AccountPrefs.getLoginUserName());
            model.setCode(bookInfo.getBookcode());
            model.setTitle(bookInfo.getBookname());
            // 分类 0 按类型 12 收藏，其余按 13
            model.setType(bookInfo.getCategory() == 0 ? 12 : 13);
            JSONObject object = new JSONObject();
            object.put("bookcover", bookInfo.getListcover());
            model.setExtendField(object.toJSONString());
            model.setKey(Md5Utils.md5Bit32(AccountPrefs.getLoginUserName() + bookInfo.getBookcode() + (bookInfo.getCategory() == 0 ? 12 : 13)));
            model.setAction(isAdd ? "add" : "remove");
            model.setAddTime(DateUtils2.formatDateTime(System.currentTimeMillis()));
            model.setDevice("Android");
            model.setIndex(1);
        }
        return model;
    }

    /**
     * This maps a journal onto a JCU0100 with the type fixed to "p". The journal period becomes
     * the month, and the day is left unset. A null journal gives an empty JCU0100, not null.
     */
    public static JCU0100 journalToJcu(JournalChannelMoreBean journal) {
        JCU0100 jcu = new JCU0100();
        if (journal != null) {
            jcu.setCode(journal.getCode());
            jcu.setName(journal.getName());
            //锁定期刊
            jcu.setType("p");
            //期刊年份
            jcu.setYear(journal.getYear());
            //期刊期号
            jcu.setMonth(journal.getPeriod());
        }
        return jcu;
    }

    /**
     * All three of year, month and day are parsed from the one latestPeriod string through
     * DateUtils2. The publication type is copied as it is, not fixed to "p".
     */
    public static JCU0100 pressToJcu(PressBean pressBean) {
        JCU0100 jcu = new JCU0100();
        if (pressBean != null) {
            String latestPeriod = pressBean.getLatestPeriod();
            jcu.setCode(pressBean.getCode());
            jcu.setName(pressBean.getName());
            jcu.setType(pressBean.getPublicationType());
            jcu.setYear(DateUtils2.getYear(latestPeriod));
            jcu.setMonth(DateUtils2.getMonth(latestPeriod));
            jcu.setDay(DateUtils2.getDay(latestPeriod));
        }
        return jcu;
    }

    /**
     * The product code is cut by position: chars 0–3 give the code, 4–7 the year, and the rest the
     * month. For example, "ABCD12345678" gives code "ABCD", year "1234" and month "5678". A code
     * shorter than 8 characters makes substring throw StringIndexOutOfBoundsException, and a null
     * code throws NullPointerException.
     */
    public static JCU0100 expoPurchaseToJcu(ExpoPurchaseBean purchase) {
        JCU0100 jcu = new JCU0100();
        if (purchase != null) {
            jcu.setCode(purchase.getProductCode().substring(0, 4));
            jcu.setName(purchase.getProductTitle());
            //锁定期刊
            jcu.setType("p");
            jcu.setYear(purchase.getProductCode().substring(4, 8));
            jcu.setMonth(purchase.getProductCode().substring(8));
        }
        return jcu;
    }

    /**
     * howNetBean must be non-null, because it is dereferenced without a check. The action and
     * category are fixed literal strings, and only code, title, author, subCategory and file
     * format come from the inputs. The subCategory is worked out by the bean's own
     * initSubCategory.
     */
    public static PressBaseBean howNetToPressBean(HowNetBean howNetBean, String formatCode) {
        PressBaseBean pressBaseBean = new PressBaseBean();
        pressBaseBean.setAction("校验单篇订单");
        pressBaseBean.setCategory("文献");
        pressBaseBean.setCode(howNetBean.getFileName());
        pressBaseBean.setTitle(howNetBean.getTitle());
        pressBaseBean.setAuthor(howNetBean.getAuthorName());
        pressBaseBean.setSubCategory(howNetBean.initSubCategory());
        pressBaseBean.setFileFormat(formatCode);
        return pressBaseBean;
    }

    /**
     * cor must be non-null. Unlike buildCorCollection, this uses both getCollectionid, as
     * collectionId, and getCode, as code. The purchase flag mirrors cor.isCanDownload, and action,
     * category, format and media flag are passed through unchanged.
     */
    public static CorpusBaseBean buildCorpusBean(COR0001 cor, String action, String category, String formatCode, boolean isMedia) {
        CorpusBaseBean corpusBaseBean = new CorpusBaseBean();
        corpusBaseBean.setCollectionId(cor.getCollectionid());
        corpusBaseBean.setAction(action);
        corpusBaseBean.setAuthor(cor.getAuthor());
        corpusBaseBean.setFileFormat(formatCode);
        corpusBaseBean.setCategory(category);
        corpusBaseBean.setCode(cor.getCode());
        corpusBaseBean.setPurchase(cor.isCanDownload());
        corpusBaseBean.setTitle(cor.getTitle());
        corpusBaseBean.setMedia(isMedia);
        return corpusBaseBean;
    }

    /**
     * This copies ID, name, unit and unit code into the scholar fields. A null input returns an
     * empty ScholarBean.
     */
    public static ScholarBean hfsToScholar(HFS1700 hfs) {
        ScholarBean bean = new ScholarBean();
        if (hfs != null) {
            bean.setScholarCode(hfs.getID());
            bean.setScholarName(hfs.getName());
            bean.setOrgName(hfs.getUnit());
            bean.setOrgCode(hfs.getUnitCode());
        }
        return bean;
    }

    /**
     * Only the first author's id, name and unit are used. Any other authors on the HHT0100 are
     * ignored.
     */
    public static ScholarBean hhtToScholar(HHT0100 hht) {
        ScholarBean bean = new ScholarBean();
        if (hht != null) {
            bean.setScholarCode(hht.getFirstAuthorId());
            bean.setScholarName(hht.getFirstAuthorName());
            bean.setOrgName(hht.getFirstAuthorUnitName());
            bean.setOrgCode(hht.getFirstAuthorUnitCode());
        }
        return bean;
    }

    /**
     * This mapping is the same as hhtToScholar but reads from an HRD0100.
     */
    public static ScholarBean hrd0100ToScholar(HRD0100 article) {
        ScholarBean bean = new ScholarBean();
        if (article != null) {
            bean.setScholarCode(article.getFirstAuthorId());
            bean.setScholarName(article.getFirstAuthorName());
            bean.setOrgName(article.getFirstAuthorUnitName());
            bean.setOrgCode(article.getFirstAuthorUnitCode());
        }
        return bean;
    }

    /**
     * Besides the four common fields, this sets the research area from getField, which the HFS and
     * HHT mappings do not do.
     */
    public static ScholarBean hrd0102ToScholar(HRD0102 article) {
        ScholarBean bean = new ScholarBean();
        if (article != null) {
            bean.setScholarCode(article.getID());
            bean.setScholarName(article.getName());
            bean.setOrgName(article.getUnit());
            bean.setOrgCode(article.getUnitCode());
            bean.setResearchArea(article.getField());
        }
        return bean;
    }

    /**
     * This is the fullest mapping: it also fills title from getProfessional and the research area.
     * A null authorBean returns an empty ScholarBean.
     */
    public static ScholarBean authorToScholar(AuthorBean authorBean) {
        ScholarBean bean = new ScholarBean();
        if (authorBean != null) {
            bean.setScholarCode(authorBean.getCode());
            bean.setScholarName(authorBean.getName());
            bean.setOrgName(authorBean.getWorkUnit());
            bean.setOrgCode(authorBean.getWorkUnitCode());
            bean.setTitle(authorBean.getProfessional());
            bean.setResearchArea(authorBean.getResearchArea());
        }
        return bean;
    }
}
