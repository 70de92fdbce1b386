package com.drarorel.client.data.local;

import android.content.Context;

import com.drarorel.client.bean.RSR.RSR0300;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

import app.database.BaseDbQuery;

/**
 * Reads the subject classification (cjfd_cls in base.db, through BaseDbQuery) as the fields (版块)
 * of a menu code and as the subjects of a discipline. Codes hidden by
 * SubjectCatalogLoader.DEFAULT_SUBJECT_CODES are left out.
 */
public class FieldDataLoader {

    /**
     * The grade-2 subjects under each parent code, in the order of the codes, as fields.
     */
    public static ArrayList<FieldItemBean> getFields(Context context, String... parents) {
        ArrayList<FieldItemBean> fields = new ArrayList<>();
        for (String parent : parents) {
            for (Object row : BaseDbQuery.getVisibleChildSubjects(context, parent)) {
                SubjectBean subject = (SubjectBean) row;
                fields.add(new FieldItemBean(subject.getCode(), subject.getName()));
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<SubjectBean> getSubjects(Context context, String parent) {
        return BaseDbQuery.getVisibleChildSubjects(context, parent);
    }

    /**
     * The grade-2 subjects whose name holds the keyword, as fields.
     */
    public static ArrayList<FieldItemBean> search(String keyword) {
        ArrayList<FieldItemBean> fields = new ArrayList<>();
        for (RSR0300 subject : searchSubjects(keyword)) {
            fields.add(new FieldItemBean(subject.getCode(), subject.getName()));
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<RSR0300> searchSubjects(String keyword) {
        return BaseDbQuery.searchClassifications(keyword);
    }
}
