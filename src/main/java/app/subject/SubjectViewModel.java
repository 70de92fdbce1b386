/*
 * Holds the state of a subject-picking screen: classify groups with their subject lists, the
 * subjects picked so far, a per-classify count of picked subjects, search results, discount
 * labels, a price and a mode value, each in its own StickyLiveData that its getter creates lazily.
 * reload resets the mode and sends two requests, whose callbacks parse JSON with fastjson2, fill
 * the holders and record each outcome in the mode through updateFlag. selectClassify,
 * selectSubject and setSubjectChecked then change the selection in place, keeping each subject's
 * checked flag, the selected list and the counts in step.
 */
package app.subject;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.viewmodel3.StickyLiveData;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.CCE.CCE0000;
import com.drarorel.client.bean.CCE.CCE0200;
import com.drarorel.client.bean.CCE.CCE0201;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.ResponseCallback;
import okhttp3.Headers;
import log.Logger;

public class SubjectViewModel extends ViewModel {

    /**
     * List of CCE0200 classifies, filled by applyClassifyData, or an empty list when getClassifies
     * creates it first.
     */
    private StickyLiveData classifyValue;

    /**
     * Subjects of the classify at indexValue; selectClassify swaps it when the index changes.
     */
    private StickyLiveData subjectListValue;

    /**
     * Integer list aligned by index with the classify list; each entry counts the selected
     * subjects that belong to that classify.
     */
    private StickyLiveData checkedCountValue;

    /**
     * Selected CCE0201 subjects in order of selection; selectSubject drops the first entry when
     * the list is full.
     */
    private StickyLiveData selectedValue;

    private StickyLiveData indexValue;

    private StickyLiveData searchValue;

    private StickyLiveData discountValue;

    private StickyLiveData priceValue;

    private StickyLiveData queryValue;

    /**
     * Holds either a mode passed to setMode or the value computed by updateFlag.
     */
    private StickyLiveData modeValue;

    /**
     * Upper bound on selected subjects; isSelectionFull compares the selected count against it.
     */
    private int pageSize = 5;

    private final int modeNone = 0;

    private final int modeSingle = 1;

    /**
     * Modes are separate bits: modeSingle is 1, modeMulti 16, modeSubject 256 and modeSearch 4096,
     * so updateFlag can OR the single and multi bits together.
     */
    private final int modeMulti = 1 << 4;

    private final int modeSubject = 1 << 8;

    private final int modeSearch = 1 << 12;

    public final int flagNone = 0;

    /**
     * -1-16 gives -17, the bitwise complement of modeMulti; updateFlag writes it whenever either
     * load fails.
     */
    public final int flagClear = -1-(1 << 4);

    /**
     * 1+16 gives 17, the mode after both loads succeed starting from modeNone: 0|16|1.
     */
    public final int flagSet = 1 + (1 << 4);

    public final int flagUnset = -1;

    public final int pageLimit = 1 << 12;

    /**
     * -256, written by updateFlag when a search fails.
     */
    public final int flagNegative = -(1 << 8);

    public final int flagPositive = (1 << 8);

    /**
     * Every element must be a CCE0200. One count is added per classify, starting from the subjects
     * already selected, so counts line up by index with the classify list. An empty list gives an
     * empty subject list.
     */
    private void applyClassifyData(List list) {
        if (this.classifyValue == null) {
            this.classifyValue = new StickyLiveData();
        }
        if (this.subjectListValue == null) {
            this.subjectListValue = new StickyLiveData();
        }
        if (this.indexValue == null) {
            this.indexValue = new StickyLiveData();
        }
        if (this.checkedCountValue == null) {
            this.checkedCountValue = new StickyLiveData();
        }

        List cl = new ArrayList<CCE0200>();
        List subjectList = new ArrayList<CCE0201>();
        List checkedCounts = new ArrayList<Integer>();

        // One zero count per classify, so counts and classifies share indexes.
        for (Object o : list) {
            cl.add((CCE0200) o);
            checkedCounts.add(0);
        }
        // The last classify whose code appears inside the subject code wins; with no match the
        // count goes to index 0. Example: codes "A" and "B", subject "B12", count at index 1
        // becomes 1.
        for (CCE0201 s : (List<CCE0201>) getSelectedSubjects().f()) {
            int indx = 0;
            for (int i = 0; i < cl.size(); i++) {
                if (s.getSubjectCode().contains(((CCE0200) cl.get(i)).getClassifyCode())) {
                    indx = i;
                }
            }
            // Skips counting when there are no classifies, since index 0 would not exist.
            if (cl.size() > 0) {
                checkedCounts.set(indx, (Integer) checkedCounts.get(indx) + 1);
            }
        }
        // The first classify's subjects are shown and the index is reset to 0 to match.
        if (cl.size() > 0) {
            subjectList = ((CCE0200) cl.get(0)).getSubjectList();
        }
        this.classifyValue.n(cl);
        this.subjectListValue.n(subjectList);
        this.indexValue.n(0);
        this.checkedCountValue.n(checkedCounts);
    }

    /**
     * Any exception thrown while reading the array is caught by loadProducts, which then records a
     * failed load.
     */
    private void parseDiscounts(JSONArray url) {
        if (this.discountValue == null) {
            this.discountValue = new StickyLiveData();
        }
        if (this.priceValue == null) {
            this.priceValue = new StickyLiveData();
            this.priceValue.n(0);
        }
        // The price comes from the first item of the first product's itemList.
        int i = url.getJSONObject(0).getJSONArray("itemList").getJSONObject(0).getIntValue("price");
        this.priceValue.n(i);
        List<String> li = new ArrayList<>();
        for (int i2 = 0; i2 < url.size(); i2++) {
            JSONArray o = url.getJSONObject(i2).getJSONArray("itemList");
            // The discount rate is the second ';'-separated field of the last item's content
            String[] strArr = o.getJSONObject(o.size() - 1).getString("content").split(";");
            if (strArr.length > 1) {
                // Example: content "x;0.8" gives 0.8*100 = 80, then 80/10.0f = 8.0, so the label
                // is "8.0折". Products whose content has no second field add no label, so there can
                // be fewer labels than products.
                i = (int)(Float.parseFloat(strArr[1])*100.0f);
                li.add((i/10.0f)+"折");
                this.discountValue.n(li);
            }
        }
    }

    // Updates the mode value after a request of the given type finishes
    private void updateFlag(int type, boolean value) {
        // Single and multi types OR their bit into the current mode on success and overwrite it
        // with flagClear on failure; modeSubject replaces the mode with modeSubject or
        // flagNegative; other types leave it unchanged. Example after reload: 0, products ok gives
        // 1, subjects ok gives 17. If products fail, -17|16 is still -17, so the result does not
        // depend on which callback runs first.
        int i = (Integer) getMode().f();
        if (type != modeMulti && type != modeSingle) {
            if (type == modeSubject) {
                if (value) {
                    i = modeSubject;
                } else {
                    i = flagNegative;
                }
            }
        } else {
            if (value) {
                i |= type;
            } else {
                i = flagClear;
            }
        }
        // modeValue is not null here, because getMode above creates it.
        this.modeValue.n(i);
    }

    /**
     * Only code 200 with a parsable data array counts as success; any other code, a parse error or
     * a network failure clears the mode through updateFlag(modeMulti, false).
     */
    private void loadSubjects() {
        String classifySubjectListUrl = ApiUrls.classifySubjectListUrl();
        HttpRequests.getWithUid(classifySubjectListUrl, new ResponseCallback() {

            @Override
            public void onFailure(Exception exc) {
                exc.printStackTrace();
                updateFlag(modeMulti, false);
            }

            public void onSuccess(int statusCode, Headers headers, String data) {
                Logger.debug(data);
                try {
                    JSONObject j = JSON.parseObject(data);
                    // A missing code makes unboxing the Integer throw, and the catch below records
                    // that as a failure.
                    if (j.getInteger("code") == 200) {
                        JSONArray jSONArray = j.getJSONArray("data");
                        List<CCE0200> categories = JSON.parseArray(jSONArray.toString(), CCE0200.class);
                        applyClassifyData(categories);
                        updateFlag(modeMulti, true);
                    } else {
                        updateFlag(modeMulti, false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    updateFlag(modeMulti, false);
                }
            }

            // The Object overload casts and forwards to the String overload, so both paths parse
            // the same way.
            @Override
            public void onSuccess(int statusCode, Headers headers, Object data) {
                onSuccess(statusCode, headers, (String) data);
            }
        });
    }

    /**
     * No code field is checked here; any body with a productList that parseDiscounts can read
     * counts as success.
     */
    private void loadProducts() {
        String productListUrl = ApiUrls.productListUrl();
        HttpRequests.getWithUid(productListUrl, new ResponseCallback() {

            @Override
            public void onFailure(Exception exc) {
                exc.printStackTrace();
                updateFlag(modeSingle, false);
            }

            public void onSuccess(int statusCode, Headers headers, String data) {
                Logger.debug(data);
                try {
                    JSONObject j = JSON.parseObject(data);
                    JSONArray jSONArray = j.getJSONArray("productList");
                    parseDiscounts(jSONArray);
                    updateFlag(modeSingle, true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    updateFlag(modeSingle, false);
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object data) {
                onSuccess(statusCode, headers, (String) data);
            }
        });
    }

    /**
     * Mode and query are set before the request, so the mode reads modeSearch until the callback
     * replaces it with modeSubject or flagNegative.
     */
    public void searchSubjects(String query) {
        setMode(modeSearch);
        setQuery(query);
        String subjectSearchUrl = ApiUrls.subjectSearchUrl(query);
        HttpRequests.getWithUid(subjectSearchUrl, new ResponseCallback() {

            @Override
            public void onFailure(Exception exc) {
                exc.printStackTrace();
                updateFlag(modeSubject, false);
            }

            public void onSuccess(int statusCode, Headers headers, String data) {
                Logger.debug(data);
                JSONObject j = JSON.parseObject(data);
                int code = j.getInteger("code");

                if (code == 200) {
                    JSONArray jSONArray = j.getJSONArray("data");
                    //在json对象中用标识对象给的是数组，jsonArray按格式得到集合列表
                    List<CCE0201> categories = JSON.parseArray(jSONArray.toString(), CCE0201.class);
                    setSearchResults(categories);
                    updateFlag(modeSubject, true);
                } else {
                    updateFlag(modeSubject, false);
                }
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object data) {
                onSuccess(statusCode, headers, (String) data);
            }
        });
    }

    /**
     * An out-of-range index is still stored, but the shown subject list then stays as it was.
     */
    public void selectClassify(int index) {
        if (this.indexValue == null) {
            this.indexValue = new StickyLiveData();
            this.indexValue.n(0);
        }
        if (this.subjectListValue == null) {
            this.subjectListValue = new StickyLiveData();
            this.subjectListValue.n(new ArrayList());
        }
        this.indexValue.n(index);
        List<CCE0200> li = (List) getClassifies().f();
        if (li != null && li.size() > index) {
            this.subjectListValue.n(li.get(index).getSubjectList());
        }
    }

    /**
     * Does nothing if a subject with this code is already selected.
     */
    public void selectSubject(String subjectCode) {
        List<CCE0201> list = (List<CCE0201>) getSelectedSubjects().f();
        boolean isSelected = false;
        for (CCE0201 item : list) {
            if (TextUtils.equals(item.getSubjectCode(), subjectCode)) {
                isSelected = true;
            }
        }
        if (isSelected) {
            return;
        }
        // When full, the oldest selection is unchecked first, so the count stays at pageSize.
        // Example: with pageSize 5 and five selected, the first is removed and the new one added.
        if (isSelectionFull()) {
            setSubjectChecked(false, list.get(0));
        }
        List<CCE0200> li = (List<CCE0200>) getClassifies().f();
        for (CCE0200 category : li) {
            // The classify is found by the subject code's first character, for example "B" for
            // "B12".
            if (TextUtils.equals(category.getClassifyCode(), String.valueOf(subjectCode.charAt(0))))
                for (CCE0201 subItem : category.getSubjectList()) {
                    if (TextUtils.equals(subItem.getSubjectCode(), subjectCode))
                        setSubjectChecked(true, subItem);
                }
        }
    }

    /**
     * True once the selected count reaches pageSize; a pageSize of 0 makes it always true.
     */
    public boolean isSelectionFull() {
        return (!(((List<CCE0201>) getSelectedSubjects().f()).size() < pageSize));
    }

    public void setQuery(String query) {
        getQuery().n(query);
    }

    public void setMode(int newMode) {
        if (this.modeValue == null) {
            this.modeValue = new StickyLiveData();
        }
        this.modeValue.n(newMode);
    }

    /**
     * Existing selections are not trimmed when the size shrinks.
     */
    public void setPageSize(int n_page) {
        pageSize = n_page;
    }

    public void setSearchResults(List subjects) {
        if (this.searchValue == null) {
            this.searchValue = new StickyLiveData();
        }
        getSearchResults().n(subjects);
    }

    /**
     * The item may be a different object from the one in its classify's list, for example a search
     * result, so the flag is set on both.
     */
    public void setSubjectChecked(boolean state, CCE0201 item) {
        item.setChecked(state);
        if (selectedValue == null) {
            selectedValue = new StickyLiveData();
            selectedValue.n(new ArrayList<CCE0201>());
        }

        List<CCE0200> cl = (List<CCE0200>) getClassifies().f();
        int indx = 0;
        // The classify list must not be empty, because cl.get(indx) is read even when no classify
        // code matches and indx stays 0.
        for (int i = 0; i < cl.size(); i++) {
            if (item.getSubjectCode().contains(cl.get(i).getClassifyCode())) {
                indx = i;
            }
        }
        for (CCE0201 subItem : cl.get(indx).getSubjectList())
            if (TextUtils.equals(subItem.getSubjectCode(), item.getSubjectCode())) {
                subItem.setChecked(state);
            }
        List<Integer> indexList = (List<Integer>) getSubjectCounts().f();
        List<CCE0201> tmp = (List<CCE0201>) getSelectedSubjects().f();
        if (!state) {
            // Removes only the first entry with the same code; the break right after the removal
            // stops the loop from iterating further over the list it just changed.
            for (CCE0201 selected : tmp) {
                if (TextUtils.equals(selected.getSubjectCode(), item.getSubjectCode())) {
                    if (tmp.remove(selected)) {
                        indexList.set(indx, indexList.get(indx) - 1);
                    }
                    break;
                }
            }
        } else {
            // No duplicate check here; selectSubject does that before calling in.
            tmp.add(item);
            indexList.set(indx, indexList.get(indx) + 1);
        }
        getSelectedSubjects().n(tmp);
        getSubjectCounts().n(indexList);
    }

    /**
     * Only subjects already in the selected list are affected; an unknown code does nothing.
     */
    public void setSubjectCheckedByCode(boolean state, String subjectCode) {
        List<CCE0201> selectedSubs = (List<CCE0201>) getSelectedSubjects().f();
        for(CCE0201 subjectItem: selectedSubs){
            if(TextUtils.equals(subjectItem.getSubjectCode(),subjectCode)){
                setSubjectChecked(state,subjectItem);
                break;
            }
        }
    }

    /**
     * Builds a new CCE0000 per selected subject each call; the parent code is the first character
     * of the subject code, so "B12" gives "B".
     */
    public List getSelectedItems() {
        List<CCE0000> plans = new ArrayList<>();
        List<CCE0201> tmp = (List<CCE0201>) getSelectedSubjects().f();
        for (CCE0201 item : tmp) {
            CCE0000 plan = new CCE0000();
            plan.setName(item.getName());
            plan.setCode(item.getSubjectCode());
            plan.setUpdatePlan(item.getUpdatePlan());
            plan.setParentCode(String.valueOf(item.getSubjectCode().charAt(0)));
            plans.add(plan);
        }
        return plans;
    }

    public StickyLiveData getSelectedSubjects() {
        if (this.selectedValue == null) {
            this.selectedValue = new StickyLiveData();
            this.selectedValue.n(new ArrayList<CCE0201>());
        }
        return this.selectedValue;
    }

    /**
     * When created here, the counts are zeros sized to the classifies held at that moment.
     */
    public StickyLiveData getSubjectCounts() {
        if (this.checkedCountValue == null) {
            this.checkedCountValue = new StickyLiveData();
            List<Integer> li = new ArrayList<Integer>();
            for (CCE0200 c : ((List<CCE0200>) getClassifies().f())) {
                li.add(0);
            }
            this.checkedCountValue.n(li);
        }
        return this.checkedCountValue;
    }

    public StickyLiveData getSubjectList2() {
        if (this.subjectListValue == null) {
            this.subjectListValue = new StickyLiveData();
            this.subjectListValue.n(new ArrayList<CCE0201>());
        }
        return this.subjectListValue;
    }

    /**
     * Returns null when the index is past the end, for example while the classify list is still
     * empty.
     */
    public String getCurrentClassifyCode() {
        int i = (Integer) getSelectedIndex().f();
        List<CCE0200> li = (List<CCE0200>) getClassifies().f();
        if (li.size() > i) {
            return li.get(i).getClassifyCode();
        }
        return null;
    }

    public StickyLiveData getSelectedIndex() {
        if (this.indexValue == null) {
            this.indexValue = new StickyLiveData();
            this.indexValue.n(0);
        }
        return this.indexValue;
    }

    /**
     * The index must lie within the count list.
     */
    public int getCountAt(int index) {
        List<Integer> countList = (List<Integer>) getSubjectCounts().f();
        return (countList != null) ? countList.get(index) : 0;
    }

    public StickyLiveData getDiscounts() {
        if (this.discountValue == null) {
            this.discountValue = new StickyLiveData();
            this.discountValue.n(new ArrayList());
        }
        return this.discountValue;
    }

    public StickyLiveData getQuery() {
        if (this.queryValue == null) {
            this.queryValue = new StickyLiveData();
            this.queryValue.n("");
        }
        return this.queryValue;
    }

    public StickyLiveData getMode() {
        if (this.modeValue == null) {
            this.modeValue = new StickyLiveData();
            this.modeValue.n(0);
        }
        return this.modeValue;
    }

    public StickyLiveData getClassifies() {
        if (this.classifyValue == null) {
            this.classifyValue = new StickyLiveData();
            this.classifyValue.n(new ArrayList());
        }
        return this.classifyValue;
    }

    public StickyLiveData getPrice() {
        if (this.priceValue == null) {
            this.priceValue = new StickyLiveData();
            this.priceValue.n(0);
        }
        return this.priceValue;
    }

    public int getPageSize() {
        return pageSize;
    }

    public StickyLiveData getSearchResults() {
        if (this.searchValue == null) {
            this.searchValue = new StickyLiveData();
            this.searchValue.n(new ArrayList());
        }
        return this.searchValue;
    }

    /**
     * The mode goes back to modeNone before both requests, so updateFlag's OR starts from 0 and
     * reaches 17 only when both loads succeed.
     */
    public void reload() {
        setMode(modeNone);
        loadProducts();
        loadSubjects();
    }
}
