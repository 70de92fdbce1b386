/*
 * Holds one journal's data: its selected year, month and code, related article and similar-journal
 * lists, and access flags. Lombok generates the accessors and @Keep protects it from shrinking.
 * toJournal turns the nested base bean into a pay-module Journal.
 */
package com.drarorel.client.core.catalog.bean;

import androidx.annotation.Keep;

import com.drarorel.client.bean.JCD.JCD0800;
import com.drarorel.client.bean.JCD.JCD1300;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.pay.trunk.bean.Journal;
import com.drarorel.client.model.JournalBaseBean;
import com.drarorel.client.model.JournalHowNetBean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@Keep
public class WrapJournalData {
    private JCU0100 JCU0100;
    private String year;
    private String month;
    private String code;

    private JournalBaseBean journalBean;
    private ArrayList<JournalHowNetBean> journalBeans;

    private List<JCD0800> similarList;

    private boolean isFree;

    private boolean isRight = false;

    private boolean isHaveEPub = false;

    private boolean isShowEPub = false;

    private List<JCD1300> Articles;

    public Journal toJournal(){
        // Needs journalBean set, along with its year extension and price; a null journalBean
        // throws NullPointerException here.
        int periodCount = getJournalBean().getPeriodCount();

        // 转换为 bean.Journal.Years
        Journal.Years years = getJournalBean().getYearExt().toYears();

        // 复制 bean.Journal.Price
        Journal.Price price = getJournalBean().getPrice().toTrunkPrice();
        // Builds the Journal from the period count, converted years and price, in the
        // constructor's argument order.
        return new Journal(periodCount, years, price);
    }
}
