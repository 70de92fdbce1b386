/*
 * Turns one fastjson2 JSONObject into an ASR0300 by reading its sections in a fixed order:
 * metadata, relations, metrics, keywords, repository and affiliations. The flat name/value and
 * scope/url lists are matched against fixed strings and copied into the matching setters. Keywords
 * and affiliations are built into nested KEYWORD, KEYWORDItem, AFFILATION and Relation objects.
 * All of the work happens in the single parse method on the static COMPANION. The outer abstract
 * class holds no state, and each call builds a new result.
 */
package app.prompt;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ASR.AFFILATION;
import com.drarorel.client.bean.ASR.ASR0300;
import com.drarorel.client.bean.ASR.KEYWORD;
import com.drarorel.client.bean.ASR.KEYWORDItem;
import com.drarorel.client.bean.ASR.Relation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 将 JSON 数据解析为 [ASR0300]
 */
public abstract class AsrParser {
    public static final Companion COMPANION = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        /**
         * Callers reach this through AsrParser.COMPANION.parse. A null argument fails the Kotlin
         * parameter check and throws before any parsing starts. Only the named keys are ever read.
         * Entries whose name or scope matches none of the listed strings are ignored.
         */
        public final ASR0300 parse(JSONObject dataObject01) {
            Intrinsics.checkNotNullParameter(dataObject01, "dataObject01");
            ASR0300 asr0300 = new ASR0300();
            JSONArray metadataArray = dataObject01.getJSONArray("metadata");
            int metadataCount = metadataArray.size();
            for (int i = 0; i < metadataCount; i++) {
                JSONObject entry = metadataArray.getJSONObject(i);
                String name = entry.getString("name");
                String value = entry.getString("value");
                // The checks are separate ifs, but the names are all distinct, so each entry sets
                // at most one field. When a name repeats, the later non-null value overwrites the
                // earlier one. A null value leaves any earlier value in place.
                if (Intrinsics.areEqual("PT", name) && value != null) {
                    asr0300.setPT(value);
                }
                if (Intrinsics.areEqual("PV", name) && value != null) {
                    asr0300.setPV(value);
                }
                if (Intrinsics.areEqual("YE", name) && value != null) {
                    asr0300.setYE(value);
                }
                if (Intrinsics.areEqual("LY", name) && value != null) {
                    asr0300.setLY(value);
                }
                if (Intrinsics.areEqual("DFR", name) && value != null) {
                    asr0300.setDFR(value);
                }
                if (Intrinsics.areEqual("PAGEC", name) && value != null) {
                    asr0300.setPAGEC(value);
                }
                if (Intrinsics.areEqual("QI", name) && value != null) {
                    asr0300.setQI(value);
                }
                if (Intrinsics.areEqual("ID", name) && value != null) {
                    asr0300.setID(value);
                }
                if (Intrinsics.areEqual("DOI", name) && value != null) {
                    asr0300.setDOI(value);
                }
                if (Intrinsics.areEqual("AB", name) && value != null) {
                    asr0300.setAB(value);
                }
                if (Intrinsics.areEqual("PAGE", name) && value != null) {
                    asr0300.setPAGE(value);
                }
                if (Intrinsics.areEqual("AU", name) && value != null) {
                    asr0300.setAU(value);
                }
                if (Intrinsics.areEqual("FN", name) && value != null) {
                    asr0300.setFN(value);
                }
                if (Intrinsics.areEqual("JU", name) && value != null) {
                    asr0300.setJU(value);
                }
                if (Intrinsics.areEqual("CF", name) && value != null) {
                    asr0300.setCF(value);
                }
                if (Intrinsics.areEqual("FILETYPE", name) && value != null) {
                    asr0300.setFILETYPE(value);
                }
                if (Intrinsics.areEqual("TI", name) && value != null) {
                    asr0300.setTI(value);
                }
                if (Intrinsics.areEqual("PM", name) && value != null) {
                    asr0300.setPM(value);
                }
                if (Intrinsics.areEqual("DB", name) && value != null) {
                    asr0300.setDB(value);
                }
            }
            // Top-level relations carry one URL per scope, and only the six listed scopes are
            // kept. As with metadata, a repeated scope keeps its last non-null url.
            JSONArray relationArray = dataObject01.getJSONArray("relations");
            // A missing or empty relations array just skips this step, and the URL setters are
            // never called.
            if (relationArray != null && !relationArray.isEmpty()) {
                int relationCount = relationArray.size();
                for (int i = 0; i < relationCount; i++) {
                    JSONObject relationObject = relationArray.getJSONObject(i);
                    String scope = relationObject.getString("scope");
                    String url = relationObject.getString("url");
                    if (Intrinsics.areEqual("ABSTRACT", scope) && url != null) {
                        asr0300.setABSTRACTUrl(url);
                    }
                    if (Intrinsics.areEqual("AIPOWER", scope) && url != null) {
                        asr0300.setAIPOWERUrl(url);
                    }
                    if (Intrinsics.areEqual("HTML", scope) && url != null) {
                        asr0300.setHTMLUrl(url);
                    }
                    if (Intrinsics.areEqual("READONLINE", scope) && url != null) {
                        asr0300.setREADONLINEUrl(url);
                    }
                    if (Intrinsics.areEqual("CAJ", scope) && url != null) {
                        asr0300.setCAJUrl(url);
                    }
                    if (Intrinsics.areEqual("PDF", scope) && url != null) {
                        asr0300.setPDFUrl(url);
                    }
                }
            }
            // Metrics have the same name/value shape as metadata, but only DTC and CTC are taken.
            // Both are stored as the raw strings and are not parsed as numbers.
            JSONArray metricArray = dataObject01.getJSONArray("metrics");
            if (metricArray != null && !metricArray.isEmpty()) {
                int metricCount = metricArray.size();
                for (int i = 0; i < metricCount; i++) {
                    JSONObject metric = metricArray.getJSONObject(i);
                    String metricName = metric.getString("name");
                    String metricValue = metric.getString("value");
                    if (Intrinsics.areEqual("DTC", metricName) && metricValue != null) {
                        asr0300.setDTC(metricValue);
                    }
                    if (Intrinsics.areEqual("CTC", metricName) && metricValue != null) {
                        asr0300.setCTC(metricValue);
                    }
                }
            }
            // Every keyword group becomes one KEYWORD added to the list from getKEYWORDS(), in
            // array order, even when its type and items are both absent.
            JSONArray keywordArray = dataObject01.getJSONArray("keywords");
            if (keywordArray != null && !keywordArray.isEmpty()) {
                int keywordCount = keywordArray.size();
                for (int i = 0; i < keywordCount; i++) {
                    JSONObject keywordObject = keywordArray.getJSONObject(i);
                    KEYWORD keyword = new KEYWORD();

                    String type = keywordObject.getString("type");
                    if (type != null) {
                        keyword.setType(type);
                    }
                    // A new list is made for each group, so a group without an items array still
                    // gets an empty list from setItems.
                    ArrayList<KEYWORDItem> items = new ArrayList<>();

                    JSONArray itemArray = keywordObject.getJSONArray("items");
                    if (itemArray != null && !itemArray.isEmpty()) {
                        int itemCount = itemArray.size();
                        for (int j = 0; j < itemCount; j++) {
                            JSONObject itemObject = itemArray.getJSONObject(j);
                            KEYWORDItem keywordItem = new KEYWORDItem();

                            // The item text is read from the key "item" and stored as the title.
                            String title = itemObject.getString("item");
                            if (title != null) {
                                keywordItem.setTitle(title);
                            }

                            // Only the first relation of an item is consulted and later ones are
                            // ignored. An item with no relations never has setUrl called.
                            JSONArray itemRelations = itemObject.getJSONArray("relations");
                            if (itemRelations != null && !itemRelations.isEmpty()) {
                                JSONObject firstRelation = itemRelations.getJSONObject(0);
                                // The url is fetched once for this null test and again on the next
                                // line. The test has already ruled out null, so the not-null check
                                // below it cannot fail.
                                if ((firstRelation != null ? firstRelation.getString("url") : null) != null) {
                                    String itemUrl = firstRelation.getString("url");
                                    Intrinsics.checkNotNullExpressionValue(itemUrl, "getString(...)");
                                    keywordItem.setUrl(itemUrl);
                                }
                            }
                            items.add(keywordItem);
                        }
                    }
                    keyword.setItems(items);
                    asr0300.getKEYWORDS().add(keyword);
                }
            }
            // repository is a single object, not an array. Its keys cross over: "resource" feeds
            // setPRODUCT and "type" feeds setResource.
            JSONObject repository = dataObject01.getJSONObject("repository");
            if (repository != null) {
                String resource = repository.getString("resource");
                String repositoryType = repository.getString("type");
                if (resource != null) {
                    asr0300.setPRODUCT(resource);
                }
                if (repositoryType != null) {
                    asr0300.setResource(repositoryType);
                }
            }


            JSONArray affiliationArray = dataObject01.getJSONArray("affiliations");
            // The list is created before the guard, so setAFFILATIONS always receives a list,
            // which is empty when the array is missing or empty.
            ArrayList<AFFILATION> affiliations = new ArrayList<>();

            if (affiliationArray != null && !affiliationArray.isEmpty()) {
                // The iterator only counts entries. Each entry is read by its index index.
                Iterator<Object> it = affiliationArray.iterator();
                int index = 0;
                while (it.hasNext()) {
                    // next is committed to index only at the end of the body, so index stays in
                    // step with the iterator. With three entries, index runs 0, 1, 2.
                    int next = index + 1;
                    it.next();
                    JSONObject affiliationObject = affiliationArray.getJSONObject(index);
                    AFFILATION affilation = new AFFILATION();

                    // getIntValue returns a primitive, so a missing "no" becomes 0. A missing id
                    // is passed on as null.
                    affilation.setNo(affiliationObject.getIntValue("no"));
                    affilation.setId(affiliationObject.getString("id"));

                    String affiliationTitle = affiliationObject.getString("title");
                    // A missing title makes this Kotlin null check throw, which ends the whole
                    // parse, so every affiliation must carry a title.
                    Intrinsics.checkNotNullExpressionValue(affiliationTitle, "getString(...)");
                    affilation.setTitle(affiliationTitle);

                    JSONArray affiliationRelations = affiliationObject.getJSONArray("relations");
                    ArrayList<Relation> relations = new ArrayList<>();

                    // The relations list is attached only when the array is non-empty; otherwise
                    // setRelations is never called for this affiliation.
                    if (affiliationRelations != null && !affiliationRelations.isEmpty()) {
                        int relationCount = affiliationRelations.size();
                        for (int j = 0; j < relationCount; j++) {
                            JSONObject relationObject = affiliationRelations.getJSONObject(j);
                            Relation relation = new Relation();

                            // Null entries in the array are skipped and add no Relation.
                            if (relationObject != null) {
                                String relationScope = relationObject.getString("scope");
                                String relationUrl = relationObject.getString("url");
                                // An ABSTRACT scope is also copied to the affiliation's own
                                // ABSTRACTUrl, and a later ABSTRACT entry overwrites it.
                                if (Intrinsics.areEqual("ABSTRACT", relationScope) && relationUrl != null) {
                                    affilation.setABSTRACTUrl(relationUrl);
                                }
                                // Here scope and url are both required, unlike in the ABSTRACT
                                // test above: if either is null the check throws and the parse
                                // ends.
                                Intrinsics.checkNotNull(relationScope);
                                relation.setScope(relationScope);
                                Intrinsics.checkNotNull(relationUrl);
                                relation.setUrl(relationUrl);
                                relations.add(relation);
                            }
                        }
                        affilation.setRelations(relations);
                    }
                    affiliations.add(affilation);
                    index = next;
                }
            }
            asr0300.setAFFILATIONS(affiliations);
            return asr0300;
        }

        /**
         * Marker constructor that only delegates to the private one. COMPANION is built through it
         * with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
