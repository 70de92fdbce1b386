/*
 * Holds the state of one question-and-answer entry: ids and question text, the answer content,
 * expand, collapse and loading flags, and, for several result categories, a current page, a total
 * page count, a requested flag, an end flag and loaded item lists. Nearly every member is a plain
 * getter or setter. The one piece of logic is setFlowContent, which builds the answer from a
 * sequence of JSON chunks. The first chunk of a stream is stored raw in content. Each later chunk
 * is parsed and merged, with contentJson holding the parsed document, contentBuilder the joined
 * answer text, and content rewritten as the serialized result. An empty content marks the start of
 * a new stream.
 */
package com.drarorel.client.bean.aip;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

@BeanLayout(2131559705)
public final class AIP0200 extends AIP0000{
    /**
     * Set to -1 by the constructor until setSeq stores another value.
     */
    private int seq;
    
    /**
     * Starts as an empty string and cannot become null through setSid, which rejects null.
     */
    private String sid;
    
    private String question;
    
    private String showQuestion;
    
    private String fillType;
    
    private String appraise;
    
    /**
     * Kept apart from isCollect; nothing in this class keeps the two flags in step.
     */
    private boolean collectItem;
    
    private boolean isCollect;
    
    private int chatMode;
    
    private boolean isShowDeepSeekLoading;
    
    private boolean isWaitAiSearchResult;
    
    /**
     * After the first chunk of a stream this is that chunk's text as received; after each later
     * chunk it is contentJson serialized again. setFlowContent treats a null or empty value as the
     * start of a new stream.
     */
    private String content;
    
    private boolean aiEnd;//是否回答完成
    
    /**
     * setFlowContent overwrites this only when a chunk carries a positive thinkTime, so chunks
     * without the key keep the last value. It is held only in this field and is not written into
     * contentJson.
     */
    private float thinkTime;
    
    /**
     * Parsed form of content, created on the second chunk of a stream. While it is null,
     * setFlowContent still has to seed contentBuilder from content, and a failed parse makes the
     * raw chunk replace content.
     */
    private JSONObject contentJson;
    
    /**
     * Collects the answer text across chunks. It is seeded once from the first chunk's content key
     * when contentJson is created, then each chunk's content key is appended. The field is final,
     * so the same builder is reused by every stream on this entry.
     */
    private final StringBuilder contentBuilder;
    
    private boolean polishExpand;//润色结果是否展开
    
    private boolean articleExpand;//参考文献列表是否展开
    
    /**
     * Null until setArticles is called, because the constructor creates no list for it.
     */
    private ArrayList<AIP0201> articles;//相关参考文献列表
    
    private boolean isUseNetWork;
    
    private boolean requestedIntentChart;
    
    private boolean showRecommendArticle;
    
    private boolean requestedRecommendArticle;
    
    private int totalPage;//全部数据页数
    
    /**
     * Starts at 0, as does totalPage, because the constructor sets neither.
     */
    private int currentPage;//当前数据页码位置
    
    private ArrayList<AIP0201> currentPageArticles;//当前页文献数据
    
    private String selectFirstLevelItem;
    
    private ArrayList<AIP0203> currentPageIntentArticles;//当前页溯源文献数据
    
    private int intentArticleCurrentPage;//当前溯源文献请求到第几页
    
    private int intentArticleTotalPage;//当前溯源文献总页数
    
    private int intentArticleTotal;//文献溯源总共
    
    private boolean requestedIntentArticle;//当前溯源文献是否请求过
    
    private int intentAuthorCurrentPage;//当前溯源作者请求到第几页
    
    private int intentAuthorTotalPage;//当前溯源作者总页数
    
    private boolean requestedIntentAuthor;
    
    private int intentFundCurrentPage;//当前基金项目溯源请求到第几页
    
    private int intentFundTotalPage;//当前基金项目溯源总页数
    
    private boolean requestedIntentFund;
    
    private int intentJournalCurrentPage;//当前期刊溯源请求到第几页
    
    private int intentJournalTotalPage;//当前期刊溯源总页数
    
    private boolean requestedIntentJournal;
    
    private boolean requestedIntentOrgDatas;
    
    /**
     * No code in this class links these end flags to the requested flags or page counters; callers
     * set each one through its own setter.
     */
    private boolean requestIntentArticleEnd;
    
    private boolean requestIntentJournalEnd;
    
    private boolean requestIntentAuthorEnd;
    
    private boolean requestIntentFundEnd;
    
    private boolean requestIntentOrgDatasEnd;
    
    private boolean requestIntentChartEnd;
    
    private ArrayList<AIP0204> currentPageIntentAuthors;//当前页作者溯源数据
    
    private ArrayList<AIP0207> currentPageIntentFunds;//当前页基金溯源数据
    
    private ArrayList<AIP0206> currentPageIntentJournals;//当前页期刊溯源数据
    
    private boolean isAutoRequestIntentData;//是否自动请求溯源数据
    
    private String intentChartType;//当前图表对应的溯源类型
    
    private String intentChartName;//当前图表对应的溯源标题
    
    /**
     * Unlike the chart type and name, the two axis strings get no value from the constructor and
     * stay null until set.
     */
    private String intentChartXAxisDatas;//当前图表X轴数据
    
    private String intentChartYAxisDatas;//当前图表Y轴数据
    
    /**
     * These four lists start null. Their getters return the stored reference, so changes made
     * through a returned list show up in this entry.
     */
    private List<AIP0205> intentOrgDatas;//机构溯源数据
    
    private List<AIP0204> intentAuthors;
    
    private List<AIP0206> intentJournals;
    
    private List<AIP0207> intentFunds;
    
    private boolean deepSeekContentExpand;//DeepSeek思索过程内容是否展开
    
    private boolean isUseDeepSeekModel;//是否在用DeepSeekModel模型
    
    private boolean isStopOutPut;//是否主动停止回复
    
    private String chatModel;//当前会话所用模型
    
    public final boolean getAiEnd() {
        return aiEnd;
    }

    public final String getAppraise() {
        return appraise;
    }

    public final boolean getArticleExpand() {
        return articleExpand;
    }


    /**
     * Returns the stored list itself, not a copy, and null if setArticles was never called.
     */
    public final ArrayList<AIP0201> getArticles() {
        return articles;
    }



    public final int getChatMode() {
        return chatMode;
    }

    public final String getChatModel() {
        return chatModel;
    }

    public final boolean getCollectItem() {
        return collectItem;
    }

    /**
     * While a stream is in progress this is the raw text after one chunk, and the merged,
     * serialized JSON after two or more.
     */
    public final String getContent() {
        return content;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final ArrayList<AIP0201> getCurrentPageArticles() {
        return currentPageArticles;
    }

    public final ArrayList<AIP0203> getCurrentPageIntentArticles() {
        return currentPageIntentArticles;
    }

    public final ArrayList<AIP0204> getCurrentPageIntentAuthors() {
        return currentPageIntentAuthors;
    }

    public final ArrayList<AIP0207> getCurrentPageIntentFunds() {
        return currentPageIntentFunds;
    }

    public final ArrayList<AIP0206> getCurrentPageIntentJournals() {
        return currentPageIntentJournals;
    }

    public final boolean getDeepSeekContentExpand() {
        return deepSeekContentExpand;
    }

    public final String getFillType() {
        return fillType;
    }



    public final int getIntentArticleCurrentPage() {
        return intentArticleCurrentPage;
    }

    public final int getIntentArticleTotal() {
        return intentArticleTotal;
    }

    public final int getIntentArticleTotalPage() {
        return intentArticleTotalPage;
    }

    public final int getIntentAuthorCurrentPage() {
        return intentAuthorCurrentPage;
    }

    public final int getIntentAuthorTotalPage() {
        return intentAuthorTotalPage;
    }

    public final List<AIP0204> getIntentAuthors() {
        return intentAuthors;
    }

    public final String getIntentChartName() {
        return intentChartName;
    }

    public final String getIntentChartType() {
        return intentChartType;
    }

    public final String getIntentChartXAxisDatas() {
        return intentChartXAxisDatas;
    }

    public final String getIntentChartYAxisDatas() {
        return intentChartYAxisDatas;
    }

    public final int getIntentFundCurrentPage() {
        return intentFundCurrentPage;
    }

    public final int getIntentFundTotalPage() {
        return intentFundTotalPage;
    }

    public final List<AIP0207> getIntentFunds() {
        return intentFunds;
    }

    public final int getIntentJournalCurrentPage() {
        return intentJournalCurrentPage;
    }

    public final int getIntentJournalTotalPage() {
        return intentJournalTotalPage;
    }

    public final List<AIP0206> getIntentJournals() {
        return intentJournals;
    }

    public final List<AIP0205> getIntentOrgDatas() {
        return intentOrgDatas;
    }

    public final boolean getPolishExpand() {
        return polishExpand;
    }

    public final String getQuestion() {
        return question;
    }

    public final boolean getRequestIntentArticleEnd() {
        return requestIntentArticleEnd;
    }

    public final boolean getRequestIntentAuthorEnd() {
        return requestIntentAuthorEnd;
    }

    public final boolean getRequestIntentChartEnd() {
        return requestIntentChartEnd;
    }

    public final boolean getRequestIntentFundEnd() {
        return requestIntentFundEnd;
    }

    public final boolean getRequestIntentJournalEnd() {
        return requestIntentJournalEnd;
    }

    public final boolean getRequestIntentOrgDatasEnd() {
        return requestIntentOrgDatasEnd;
    }

    public final boolean getRequestedIntentArticle() {
        return requestedIntentArticle;
    }

    public final boolean getRequestedIntentAuthor() {
        return requestedIntentAuthor;
    }

    public final boolean getRequestedIntentChart() {
        return requestedIntentChart;
    }

    public final boolean getRequestedIntentFund() {
        return requestedIntentFund;
    }

    public final boolean getRequestedIntentJournal() {
        return requestedIntentJournal;
    }

    public final boolean getRequestedIntentOrgDatas() {
        return requestedIntentOrgDatas;
    }

    public final boolean getRequestedRecommendArticle() {
        return requestedRecommendArticle;
    }

    public final String getSelectFirstLevelItem() {
        return selectFirstLevelItem;
    }

    public final int getSeq() {
        return seq;
    }

    public final String getShowQuestion() {
        return showQuestion;
    }

    public final boolean getShowRecommendArticle() {
        return showRecommendArticle;
    }

    public final String getSid() {
        return sid;
    }

    /**
     * Stays 0 until a chunk with a positive thinkTime arrives or setThinkTime is called.
     */
    public final float getThinkTime() {
        return thinkTime;
    }

    public final int getTotalPage() {
        return totalPage;
    }

    public final boolean isAutoRequestIntentData() {
        return isAutoRequestIntentData;
    }

    public final boolean isCollect() {
        return isCollect;
    }

    public final boolean isShowDeepSeekLoading() {
        return isShowDeepSeekLoading;
    }

    public final boolean isStopOutPut() {
        return isStopOutPut;
    }

    public final boolean isUseDeepSeekModel() {
        return isUseDeepSeekModel;
    }

    public final boolean isUseNetWork() {
        return isUseNetWork;
    }

    public final boolean isWaitAiSearchResult() {
        return isWaitAiSearchResult;
    }

    public final void setAiEnd(boolean aiEnd) {
        this.aiEnd = aiEnd;
    }

    public final void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public final void setArticleExpand(boolean articleExpand) {
        this.articleExpand = articleExpand;
    }

    public final void setArticles(ArrayList<AIP0201> articles) {
        this.articles = articles;
    }

    public final void setAutoRequestIntentData(boolean isAutoRequestIntentData) {
        this.isAutoRequestIntentData = isAutoRequestIntentData;
    }

    public final void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    public final void setChatModel(String chatModel) {
        this.chatModel = chatModel;
    }

    public final void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public final void setCollectItem(boolean collectItem) {
        this.collectItem = collectItem;
    }

    /**
     * Only the string changes here. setFlowContent resets contentJson and contentBuilder only when
     * it finds content empty. While contentJson is non-null, the next chunk is merged into it, and
     * the value set here is overwritten.
     */
    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public final void setCurrentPageArticles(ArrayList<AIP0201> currentPageArticles) {
        this.currentPageArticles = currentPageArticles;
    }

    public final void setCurrentPageIntentArticles(ArrayList<AIP0203> currentPageIntentArticles) {
        this.currentPageIntentArticles = currentPageIntentArticles;
    }

    public final void setCurrentPageIntentAuthors(ArrayList<AIP0204> currentPageIntentAuthors) {
        this.currentPageIntentAuthors = currentPageIntentAuthors;
    }

    public final void setCurrentPageIntentFunds(ArrayList<AIP0207> currentPageIntentFunds) {
        this.currentPageIntentFunds = currentPageIntentFunds;
    }

    public final void setCurrentPageIntentJournals(ArrayList<AIP0206> currentPageIntentJournals) {
        this.currentPageIntentJournals = currentPageIntentJournals;
    }

    public final void setDeepSeekContentExpand(boolean deepSeekContentExpand) {
        this.deepSeekContentExpand = deepSeekContentExpand;
    }

    public final void setFillType(String fillType) {
        this.fillType = fillType;
    }

    // Merges a streamed JSON chunk into the accumulated content JSON
    public final void setFlowContent(String newContent) {
        // Throws on a null chunk before any state changes.
        Intrinsics.checkNotNullParameter(newContent, "newContent");
        // TextUtils.isEmpty is true for both null and the empty string. An unset or cleared
        // content therefore skips the merge and drops to the reset at the end, which stores this
        // chunk as it is.
        if(!TextUtils.isEmpty(this.content)) {
            try {
                // contentJson also acts as a once-per-stream flag. The earlier content is parsed
                // and its content text is copied into contentBuilder only on the first merge, so
                // later chunks do not seed the builder again and duplicate text.
                if(contentJson == null) {
                    String oldText = null;
                    // If the earlier content is not valid JSON this throws. contentJson stays
                    // null, and the catch replaces content with the new chunk.
                    this.contentJson = JSON.parseObject(this.content);
                    JSONObject oldJson = this.contentJson;
                    if(oldJson != null) {
                        oldText = oldJson.getString("content");
                    }
                    if(!TextUtils.isEmpty(oldText)) {
                        this.contentBuilder.append(oldText);
                    }
                }

                // A chunk that fails to parse throws into the catch before any key of it is
                // merged.
                JSONObject newJson = JSON.parseObject(newContent);
                // fileIds, referenceList and referenceMap are each replaced whole, not merged. The
                // latest chunk that carries a key wins, and chunks without the key leave the
                // earlier value in place.
                JSONArray fileIds = newJson.getJSONArray("fileIds");
                if(fileIds != null) {
                    JSONObject json = this.contentJson;
                    if(json != null) {
                        json.put("fileIds", fileIds);
                    }
                }

                JSONArray referenceList = newJson.getJSONArray("referenceList");
                if(referenceList != null) {
                    JSONObject json = this.contentJson;
                    if(json != null) {
                        json.put("referenceList", referenceList);
                    }
                }

                JSONObject referenceMap = newJson.getJSONObject("referenceMap");
                if(referenceMap != null) {
                    JSONObject json = this.contentJson;
                    if(json != null) {
                        json.put("referenceMap", referenceMap);
                    }
                }

                // getFloatValue gives 0 for a missing key, so the positive check keeps the earlier
                // thinkTime when a chunk leaves it out.
                float newThinkTime = newJson.getFloatValue("thinkTime");
                if(newThinkTime > 0.0F) {
                    this.thinkTime = newThinkTime;
                }

                // Example: content {"content":"Hel"} and chunk {"content":"lo","thinkTime":1.5}.
                // The builder is seeded with Hel and becomes Hello. content becomes
                // {"content":"Hello"} and thinkTime becomes 1.5.
                String newText = newJson.getString("content");
                if(!TextUtils.isEmpty(newText)) {
                    this.contentBuilder.append(newText);
                }

                JSONObject json = this.contentJson;
                if(json != null) {
                    // The whole builder text is written back, not just this chunk, so the content
                    // key always carries the full answer so far.
                    json.put("content", this.contentBuilder.toString());
                }

                json = this.contentJson;
                // content is rebuilt from contentJson every time, so keys from the first chunk
                // remain next to the merged ones.
                this.content = json != null ? json.toJSONString() : null;
                return;
            }
            catch(Exception e) {
                // A failure while contentJson is still null, as when the earlier content does not
                // parse, makes this chunk replace content. contentBuilder then goes through
                // StringUtils.clear, as in the reset path below.
                if(this.contentJson == null) {
                    this.content = newContent;
                    StringUtils.clear(this.contentBuilder);
                }
                // When contentJson already exists, the failing chunk is skipped, and content keeps
                // its last merged value because it is assigned only at the end of the try.
                return;
            }
        }

        // Start of a stream: the chunk is stored raw and the parsed state is dropped. The next
        // chunk parses this text and seeds contentBuilder from its content key.
        this.content = newContent;
        this.contentJson = null;
        StringUtils.clear(this.contentBuilder);
    }

    public final void setIntentArticleCurrentPage(int intentArticleCurrentPage) {
        this.intentArticleCurrentPage = intentArticleCurrentPage;
    }

    public final void setIntentArticleTotal(int intentArticleTotal) {
        this.intentArticleTotal = intentArticleTotal;
    }

    public final void setIntentArticleTotalPage(int intentArticleTotalPage) {
        this.intentArticleTotalPage = intentArticleTotalPage;
    }

    public final void setIntentAuthorCurrentPage(int intentAuthorCurrentPage) {
        this.intentAuthorCurrentPage = intentAuthorCurrentPage;
    }

    public final void setIntentAuthorTotalPage(int intentAuthorTotalPage) {
        this.intentAuthorTotalPage = intentAuthorTotalPage;
    }

    public final void setIntentAuthors(List<AIP0204> intentAuthors) {
        this.intentAuthors = intentAuthors;
    }

    public final void setIntentChartName(String intentChartName) {
        this.intentChartName = intentChartName;
    }

    public final void setIntentChartType(String intentChartType) {
        this.intentChartType = intentChartType;
    }

    public final void setIntentChartXAxisDatas(String intentChartXAxisDatas) {
        this.intentChartXAxisDatas = intentChartXAxisDatas;
    }

    public final void setIntentChartYAxisDatas(String intentChartYAxisDatas) {
        this.intentChartYAxisDatas = intentChartYAxisDatas;
    }

    public final void setIntentFundCurrentPage(int intentFundCurrentPage) {
        this.intentFundCurrentPage = intentFundCurrentPage;
    }

    public final void setIntentFundTotalPage(int intentFundTotalPage) {
        this.intentFundTotalPage = intentFundTotalPage;
    }

    public final void setIntentFunds(List<AIP0207> intentFunds) {
        this.intentFunds = intentFunds;
    }

    public final void setIntentJournalCurrentPage(int intentJournalCurrentPage) {
        this.intentJournalCurrentPage = intentJournalCurrentPage;
    }

    public final void setIntentJournalTotalPage(int intentJournalTotalPage) {
        this.intentJournalTotalPage = intentJournalTotalPage;
    }

    public final void setIntentJournals(List<AIP0206> intentJournals) {
        this.intentJournals = intentJournals;
    }

    public final void setIntentOrgDatas(List<AIP0205> intentOrgDatas) {
        this.intentOrgDatas = intentOrgDatas;
    }

    public final void setPolishExpand(boolean polishExpand) {
        this.polishExpand = polishExpand;
    }

    public final void setQuestion(String question) {
        // Rejects null so question stays non-null, matching its empty default from the
        // constructor.
        Intrinsics.checkNotNullParameter(question, "<set-?>");
        this.question = question;
    }

    public final void setRequestIntentArticleEnd(boolean requestIntentArticleEnd) {
        this.requestIntentArticleEnd = requestIntentArticleEnd;
    }

    public final void setRequestIntentAuthorEnd(boolean requestIntentAuthorEnd) {
        this.requestIntentAuthorEnd = requestIntentAuthorEnd;
    }

    public final void setRequestIntentChartEnd(boolean requestIntentChartEnd) {
        this.requestIntentChartEnd = requestIntentChartEnd;
    }

    public final void setRequestIntentFundEnd(boolean requestIntentFundEnd) {
        this.requestIntentFundEnd = requestIntentFundEnd;
    }

    public final void setRequestIntentJournalEnd(boolean requestIntentJournalEnd) {
        this.requestIntentJournalEnd = requestIntentJournalEnd;
    }

    public final void setRequestIntentOrgDatasEnd(boolean requestIntentOrgDatasEnd) {
        this.requestIntentOrgDatasEnd = requestIntentOrgDatasEnd;
    }

    public final void setRequestedIntentArticle(boolean requestedIntentArticle) {
        this.requestedIntentArticle = requestedIntentArticle;
    }

    public final void setRequestedIntentAuthor(boolean requestedIntentAuthor) {
        this.requestedIntentAuthor = requestedIntentAuthor;
    }

    public final void setRequestedIntentChart(boolean requestedIntentChart) {
        this.requestedIntentChart = requestedIntentChart;
    }

    public final void setRequestedIntentFund(boolean requestedIntentFund) {
        this.requestedIntentFund = requestedIntentFund;
    }

    public final void setRequestedIntentJournal(boolean requestedIntentJournal) {
        this.requestedIntentJournal = requestedIntentJournal;
    }

    public final void setRequestedIntentOrgDatas(boolean requestedIntentOrgDatas) {
        this.requestedIntentOrgDatas = requestedIntentOrgDatas;
    }

    public final void setRequestedRecommendArticle(boolean requestedRecommendArticle) {
        this.requestedRecommendArticle = requestedRecommendArticle;
    }

    public final void setSelectFirstLevelItem(String selectFirstLevelItem) {
        this.selectFirstLevelItem = selectFirstLevelItem;
    }

    public final void setSeq(int seq) {
        this.seq = seq;
    }

    public final void setShowDeepSeekLoading(boolean isShowDeepSeekLoading) {
        this.isShowDeepSeekLoading = isShowDeepSeekLoading;
    }

    public final void setShowQuestion(String showQuestion) {
        // Follows the same null rule as setQuestion.
        Intrinsics.checkNotNullParameter(showQuestion, "<set-?>");
        this.showQuestion = showQuestion;
    }

    public final void setShowRecommendArticle(boolean showRecommendArticle) {
        this.showRecommendArticle = showRecommendArticle;
    }

    public final void setSid(String sid) {
        // Rejects null, like the question setters.
        Intrinsics.checkNotNullParameter(sid, "<set-?>");
        this.sid = sid;
    }

    public final void setStopOutPut(boolean isStopOutPut) {
        this.isStopOutPut = isStopOutPut;
    }

    public final void setThinkTime(float thinkTime) {
        this.thinkTime = thinkTime;
    }

    public final void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public final void setUseDeepSeekModel(boolean isUseDeepSeekModel) {
        this.isUseDeepSeekModel = isUseDeepSeekModel;
    }

    public final void setUseNetWork(boolean isUseNetWork) {
        this.isUseNetWork = isUseNetWork;
    }

    public final void setWaitAiSearchResult(boolean isWaitAiSearchResult) {
        this.isWaitAiSearchResult = isWaitAiSearchResult;
    }

    public AIP0200() {
        super();
        this.seq = -1;
        // String fields start empty rather than null. The getters for sid, question, showQuestion,
        // fillType, appraise, content, selectFirstLevelItem, the chart type and name, and
        // chatModel return non-null until a setter that accepts null stores null.
        this.sid = "";
        this.question = "";
        this.showQuestion = "";
        this.fillType = "";
        this.appraise = "";
        // content starts empty, so the first setFlowContent call takes the reset path and stores
        // its chunk raw.
        this.content = "";
        // articleExpand, deepSeekContentExpand and isAutoRequestIntentData start true; every other
        // boolean starts false.
        this.articleExpand = true;
        this.selectFirstLevelItem = "";
        // The article trace page counter starts at 1, while the author, fund and journal counters
        // and currentPage stay at 0.
        this.intentArticleCurrentPage = 1;
        this.isAutoRequestIntentData = true;
        this.intentChartType = "";
        this.intentChartName = "";
        this.deepSeekContentExpand = true;
        this.chatModel = "";
        // The builder must be created here because the field is final and setFlowContent appends
        // to it from the first merge on. List fields are not created and stay null until their
        // setters run.
        this.contentBuilder = new StringBuilder();
    }
}
