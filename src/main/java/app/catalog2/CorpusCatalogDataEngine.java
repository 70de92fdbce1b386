/*
 * Loads one corpus (a collection of media) by id over HTTP and splits the JSON reply into three
 * listener callbacks: the corpus summary, a flat list of section and article headers, and the
 * related collections. load starts the request, and onSuccess parses the body once and passes the
 * same object to countCorpus, countSections and countCorrelation in that order. The order matters
 * because countCorpus sets the shared original flag and category fields that countSections and
 * later reads depend on. Errors in corpus or correlation parsing go through onError, while section
 * errors only print a stack trace.
 */
package app.catalog2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.COR.COR0000;
import com.drarorel.client.bean.collection.COR0001;
import com.drarorel.client.bean.COR.COR0112;
import com.drarorel.client.bean.COR.COR0212;
import com.drarorel.client.bean.collection.COR0412;
import com.drarorel.client.bean.collection.COR0612;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import okhttp3.Headers;

import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.account2.AccountPrefs;
import app.net.callback.ResponseCallback;
import app.compare.ArticleFormatter;

public class CorpusCatalogDataEngine {

    private String collectionId = "";
    /**
     * Set by countCorpus from the corpus CType and read by countSections to choose between the
     * original and standard section layouts, so it is only meaningful after countCorpus has run.
     */
    private boolean original = false;
    private CatalogListener listener;
    /**
     * Both are filled from the last grade-1 category in countCorpus and stay null when the
     * category list has none.
     */
    private String categoryName, categoryCode;

    public CorpusCatalogDataEngine(String collectionId, CatalogListener listener) {
        this.collectionId = collectionId;
        this.listener = listener;
    }

    /**
     * Builds a mixed list where each chapter header (COR0112) is followed by its item headers
     * (COR0212), so consumers must tell entries apart by type.
     */
    private void countSections(JSONObject jsonObject) {
        ArrayList<Object> sections = new ArrayList<>();
        try {
            // Original corpora use lowercase keys (type, title, children) and unnumbered chapter
            // titles, while the standard layout below uses capitalized keys and Articles.
            if (original) { // 原创
                JSONArray sectionArray = jsonObject.getJSONArray("OriginalSectionList");
                if (sectionArray != null && sectionArray.size() > 0) {
                    for (int i = 0; i < sectionArray.size(); i++) {
                        if (sectionArray.getJSONObject(i).getInteger("type") == 0) {
                            String title = sectionArray.getJSONObject(i).getString("title");
                            sections.add(new COR0112(title));

                            JSONArray children = sectionArray.getJSONObject(i).getJSONArray("children");
                            if (children != null && children.size() > 0) {
                                for (int j = 0; j < children.size(); j++) {
                                    String title1 = children.getJSONObject(j).getString("title");
                                    sections.add(new COR0212(title1));
                                }
                            }
                        }
                    }
                }
            } else {
                JSONArray sectionArray = jsonObject.getJSONArray("SectionList");
                if (sectionArray != null && sectionArray.size() > 0) {
                    // no counts only type-0 sections, so entries of types 0, 1, 0 become chapters
                    // 1 and 2, with the type-1 entry skipped and leaving no gap.
                    for (int i = 0, no = 1; i < sectionArray.size(); i++) {
                        JSONObject obj = sectionArray.getJSONObject(i);
                        if (obj.getInteger("Type") == 0) {
                            String title = obj.getString("Title");
                            // The prefix spells the chapter number in Chinese numerals through
                            // ArticleFormatter.toChineseNumber, followed by the section title.
                            sections.add(new COR0112("第" + ArticleFormatter.toChineseNumber(no) + "章、" + title));
                            no++;

                            JSONArray array = obj.getJSONArray("Articles");
                            for (int j = 0; j < array.size(); j++) {
                                String _title = array.getJSONObject(j).getString("Title");
                                sections.add(new COR0212(_title));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures here are only printed, not sent to onError, and the finally block still
            // delivers the sections collected before the failure, possibly an empty list.
            e.printStackTrace();
        } finally {
            if (listener != null) listener.onSections(sections);
        }
    }

    private void countCorrelation(JSONObject jsonObject) {
        try {
            JSONArray alums = jsonObject.getJSONArray("CorrelationCollection");
            // The array is converted back to text and parsed into typed beans; a missing
            // CorrelationCollection makes toString throw, which is reported through onError.
            List<COR0612> correlation = JSON.parseArray(alums.toString(), COR0612.class);

            if (listener != null) listener.onCorrelations(correlation);
        } catch (Exception e) {
            onError(e.toString());
        }
    }

    /**
     * Any exception while reading the required models or unboxing a missing number or boolean
     * aborts the whole summary and reaches onError, so onCorpus is then never called.
     */
    private void countCorpus(JSONObject jsonObject) {
        try {
            JSONObject jsonCorpus = jsonObject.getJSONObject("CorpusModel");
            JSONObject jsonUser = jsonObject.getJSONObject("UserModel");
            JSONArray jsonCArray = jsonObject.getJSONArray("CategoryList");
            JSONObject jsonPrice = jsonObject.getJSONObject("PriceModel");
            JSONArray jsonMedias = jsonObject.getJSONArray("MediaExtendList");

            final ArrayList<COR0412> medias = new ArrayList<>();
            if (jsonMedias != null && jsonMedias.size() > 0) {
                // order counts only kept media, so for items kept, skipped, kept the orders are 1
                // and 2, giving a gapless sequence.
                for (int i = 0, order = 1; i < jsonMedias.size(); i++) {
                    JSONObject object = jsonMedias.getJSONObject(i);
                    // Media of MType 2 and any entry whose IsDel is nonzero are left out of the
                    // list.
                    if (object.getInteger("MType") == 2 || object.getInteger("IsDel") != 0) {
                        continue;
                    }

                    COR0412 nor = JSON.parseObject(object.toString(), COR0412.class);
                    nor.setOrder(order++);
                    medias.add(nor);
                }
            }

            if (jsonCArray != null && jsonCArray.size() > 0) {
                // The scan runs from the end and stops at the first match, so the last grade-1
                // category in the list wins.
                for (int i = jsonCArray.size() - 1; i >= 0; i--) {
                    JSONObject category = jsonCArray.getJSONObject(i);
                    if (category.getInteger("Grade").equals(1)) {
                        categoryName = category.getString("Name");
                        categoryCode = category.getString("Code");
                        break;
                    }
                }
            }

            boolean isBuy = jsonObject.getBoolean("IsBuy");
            boolean isHaveEpub = jsonObject.getBoolean("IsHaveEpub");

            COR0000 cor0000 = JSON.parseObject(jsonCorpus.toString(), COR0000.class);
            String nickName = jsonUser.getString("NickName");
            String workUnit = jsonUser.getString("WorkUnit");
            String content = jsonUser.getString("Content");
            String userId = jsonUser.getString("UserId");
            String avatar = jsonUser.getString("Avatar");
            String userName = jsonUser.getString("UserName");
            String userType = jsonUser.getString("UserType");
            // 是否原创专辑
            original = "1".equals(cor0000.getCType());
            double price = jsonPrice.getDouble("Price");
            double pPrice = jsonPrice.getDouble("PromotionPrice");

            COR0001 bean = new COR0001();
            bean.setCode(cor0000.getCode());
            bean.setTitle(cor0000.getTitle());
            bean.setAuthor(nickName);
            bean.setCover(cor0000.getPic());
            bean.setViewcount(cor0000.getViewCount());
            bean.setStartcount(cor0000.getStarCount());
            bean.setMemo(cor0000.getMemo());
            bean.setWorkunit(workUnit);
            bean.setCategory(categoryName);
            // Download is allowed when the corpus is bought, marked free to download with "1", or
            // owned by the logged-in user, matched by comparing the real name with UserName.
            boolean canDownload = isBuy || "1".equals(cor0000.getIsFreeDownload()) || AccountPrefs.getLoginRealName().equals(userName);
            bean.setCanDownload(canDownload);
            bean.setPrice(price);
            bean.setPromotionprice(pPrice);
            bean.setCollectionid(collectionId);

            // MsgDataBean carries author, category and flag fields that COR0001 has no setters for
            // here, together with the filtered media list.
            MsgDataBean msg = new MsgDataBean();
            msg.setBean(bean);
            msg.setAuthorId(userId);
            msg.setAuthorDetail(content);
            msg.setAuthorIcon(avatar);
            msg.setUserName(userName);
            msg.setUserType(userType);
            msg.setCategoryName(categoryName);
            msg.setCategoryCode(categoryCode);
            msg.setHaveEpub(isHaveEpub);
            msg.setOriginal(original);
            msg.setBuy(isBuy);
            msg.setMedia(medias);

            if (listener != null) {
                listener.onCorpus(msg);
            }
        } catch (Exception e) {
            onError(e.toString());
        }
    }

    private void onError(String trace) {
        // The error is logged only when a listener exists, so with no listener errors are silently
        // dropped.
        if (listener != null) {
            Logger.log(trace);
            listener.onError();
        }
    }

    public void load() {
        // The request goes out under the "V5" tag, and both transport failures and parse errors
        // end in onError.
        HttpRequests.getFromUrl("V5", ApiUrls.corpusInfoUrl(collectionId), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                onError(e.toString());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    Logger.log(body);
                    JSONObject jsonObject = JSON.parseObject(body);
                    // countCorpus must run before countSections because it sets original, which
                    // selects the section layout.
                    countCorpus(jsonObject);
                    countSections(jsonObject);
                    countCorrelation(jsonObject);
                } catch (Exception e) {
                    onError(e.toString());
                }
            }
        });
    }

    /**
     * Lombok generates accessors, and for the boolean fields it drops the is prefix, which is why
     * countCorpus calls setHaveEpub, setOriginal and setBuy.
     */
    @Data
    public static class MsgDataBean {
        private COR0001 bean;
        private String authorDetail;
        private String authorIcon;
        private String authorId;
        private String userName;
        private String userType;
        private String CategoryName;
        private String CategoryCode;
        private boolean isHaveEpub;
        private boolean isOriginal;
        private boolean isBuy;
        private ArrayList<COR0412> media;
    }

    /**
     * On a successful response onCorpus, onSections and onCorrelations are called in that order,
     * and onError can come instead of or alongside any of them.
     */
    public interface CatalogListener {
        void onCorpus(MsgDataBean dataBean);

        void onSections(ArrayList<Object> sections);

        void onCorrelations(List<COR0612> correlation);

        void onError();
    }
}
