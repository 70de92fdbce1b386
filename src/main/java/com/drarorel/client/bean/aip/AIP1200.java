/*
 * A list item bean for one AI answer, bound to a layout by annotation, holding question and
 * article fields plus a content string in JSON form. setFlowContent merges streamed JSON fragments
 * into that content. It shares state across calls: the parsed content is cached in contentJson,
 * and the growing answer text builds up in contentBuilder. The first fragment sent while content
 * is empty is stored as is. Each later fragment is appended after the stored content is parsed
 * once.
 */
package com.drarorel.client.bean.aip;

import android.text.TextUtils;

import annotation.BeanLayout;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import app.util.StringUtils;

// deepSeek 回答
@BeanLayout(R.layout.item_aip_1200)
public final class AIP1200 extends AIP0000 {

    private String sid = "";
    private String question = "";
    private String showQuestion = "";
    private String fillType = "";
    private String appraise = "";
    private String content = "";
    private int seq = -1;
    private String articleCode = "";
    private String articleName = "";
    private String resourceType = "";
    private String originalType = "";

    /**
     * 折叠展开
     */
    private boolean deepSeekContentExpand = true;


    private boolean isUseDeepSeekModel;

    private boolean aiEnd;
    //思考时间
    private float thinkTime;
    /**
     * Collects the full "content" text across fragments. It is seeded once from the stored
     * content's "content" field and cleared whenever content is reset from a single fragment.
     */
    private final StringBuilder contentBuilder = new StringBuilder();
    /**
     * Parsed content kept across merges so each fragment needs only its own parse. Null means the
     * stored content has not been parsed yet.
     */
    private JSONObject contentJson;

    //是否停止输出
    private boolean isStopOutPut;

    private boolean isShowDeepSeekLoading;

    public AIP1200() {
    }

    public boolean getAiEnd() {
        return aiEnd;
    }

    public String getAppraise() {
        return appraise;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getContent() {
        return content;
    }

    public boolean getDeepSeekContentExpand() {
        return deepSeekContentExpand;
    }

    public String getFillType() {
        return fillType;
    }

    public String getOriginalType() {
        return originalType;
    }

    public String getQuestion() {
        return question;
    }

    public String getResourceType() {
        return resourceType;
    }

    public int getSeq() {
        return seq;
    }

    public String getShowQuestion() {
        return showQuestion;
    }

    public String getSid() {
        return sid;
    }

    public float getThinkTime() {
        return thinkTime;
    }

    public boolean isShowDeepSeekLoading() {
        return isShowDeepSeekLoading;
    }

    public boolean isStopOutPut() {
        return isStopOutPut;
    }

    public boolean isUseDeepSeekModel() {
        return isUseDeepSeekModel;
    }

    public void setAiEnd(boolean aiEnd) {
        this.aiEnd = aiEnd;
    }

    public void setAppraise(String appraise) {
        this.appraise = appraise;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    /**
     * Replaces content without touching contentJson or contentBuilder, and setFlowContent parses
     * the stored content only while contentJson is null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setDeepSeekContentExpand(boolean deepSeekContentExpand) {
        this.deepSeekContentExpand = deepSeekContentExpand;
    }

    public void setFillType(String fillType) {
        this.fillType = fillType;
    }

    // 将流式返回的片段合并到已有的 JSON 内容中
    public void setFlowContent(String newContent) {
        // An empty content means this fragment starts the answer, so the cache and builder are
        // reset and the next call seeds them from this fragment.
        if (TextUtils.isEmpty(content)) {
            content = newContent;
            contentJson = null;
            StringUtils.clear(contentBuilder);
            return;
        }
        try {
            // Example: content {"content":"Hel"} and fragment {"content":"lo","thinkTime":2.5}
            // give builder "Hello", thinkTime 2.5 and content {"content":"Hello"}.
            if (contentJson == null) {
                contentJson = JSON.parseObject(content);
                String historyContent = contentJson != null ? contentJson.getString("content") : null;
                if (!TextUtils.isEmpty(historyContent)) {
                    contentBuilder.append(historyContent);
                }
            }
            JSONObject currentJson = JSON.parseObject(newContent);
            float currentThinkTime = currentJson.getFloatValue("thinkTime");
            // getFloatValue yields 0 when the key is absent, so only fragments carrying a positive
            // time overwrite the earlier value.
            if (currentThinkTime > 0) {
                thinkTime = currentThinkTime;
            }
            String currentContent = currentJson.getString("content");
            if (!TextUtils.isEmpty(currentContent)) {
                contentBuilder.append(currentContent);
            }

            JSONArray referenceJson = currentJson.getJSONArray("referenceList");
            // Only a non-empty list replaces the stored one, so later fragments without references
            // keep it. It is stored as a JSON string, not an array.
            if (referenceJson != null && !referenceJson.isEmpty() && contentJson != null) {
                contentJson.put("referenceList", referenceJson.toJSONString());
            }

            if (contentJson != null) {
                contentJson.put("content", contentBuilder.toString());
            }
            // Content is rewritten from the cache on every successful merge, so it always holds
            // the full accumulated text.
            content = contentJson != null ? contentJson.toJSONString() : null;
        } catch (Exception e) {
            // A failure before any cache exists keeps the raw fragment as content. Once cached, a
            // fragment that fails to parse is dropped and content keeps its last merged value.
            if (contentJson == null) {
                content = newContent;
                StringUtils.clear(contentBuilder);
            }
        }
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setShowDeepSeekLoading(boolean showDeepSeekLoading) {
        isShowDeepSeekLoading = showDeepSeekLoading;
    }

    public void setShowQuestion(String showQuestion) {
        this.showQuestion = showQuestion;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStopOutPut(boolean stopOutPut) {
        isStopOutPut = stopOutPut;
    }

    /**
     * Unlike the merge path, this sets any value, including zero.
     */
    public void setThinkTime(float thinkTime) {
        this.thinkTime = thinkTime;
    }

    public void setUseDeepSeekModel(boolean useDeepSeekModel) {
        isUseDeepSeekModel = useDeepSeekModel;
    }
}
