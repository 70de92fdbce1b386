/*
 * Lists the installed font families whose first file matches one of eight known TTF names, giving
 * each a fixed id and display name, and shows them sorted in a RecyclerView. init must call
 * initViews before loadFonts, because loadFonts attaches its adapter to the fontList view that
 * initViews looks up.
 */
package com.lanvarix.reader.fonts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.ReaderPrinter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import gb.BaseActivity;
import com.lanvarix.divider.library.DividerDecoration;
import nb.ReaderFontAdapter;

import com.drarorel.client.R;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

public class ReaderFontActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView fontList;

    /**
     * A null context is ignored, so nothing is started.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ReaderFontActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reader_font;
    }

    @Override
    public void init() {
        // Order matters: initViews assigns fontList, and loadFonts dereferences it when setting
        // the adapter.
        initViews();
        loadFonts();
        initData();
    }

    private void initData() {

    }

    /**
     * Each family adds at most one entry, judged only by the name of its first file. Families
     * whose first file is null are skipped, and first-file names outside the eight below are
     * dropped. The name match is case-sensitive, so "hgkt.ttf" adds nothing.
     */
    private void loadFonts() {
        List<ReaderFontEntity> modelList = new ArrayList<>();
        Map<String, File[]> families = AndroidFontUtil.initFamilies();
        for (Map.Entry<String, File[]> entry : families.entrySet()) {
            String key = entry.getKey();
            File value0 = entry.getValue()[0];
            if (value0 == null) continue;

            // Logs the key, the file count and the first path, then each non-null path; this
            // output does not affect the list.
            ReaderPrinter.e(key + "：" + entry.getValue().length + "||||||" + value0.getPath());

            for (int i = 0; i < entry.getValue().length; i++) {
                File file = entry.getValue()[i];
                if (file != null) ReaderPrinter.e(file.getPath());
            }

            // The first constructor argument is a fixed id per font, from 1 for "HGKT.TTF" through
            // 8 for "HGWTI.TTF".
            if ("HGKT.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(1, "华光楷体", key, value0));
            }

            if ("HGSX.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(2, "华光宋小", key, value0));
            }

            if ("HGZYUAN.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(3, "华光中圆", key, value0));
            }

            if ("HGSS.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(4, "华光书宋", key, value0));
            }

            if ("HYYKH.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(5, "汉仪雅酷黑", key, value0));
            }

            if ("HGZY.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(6, "华光中雅", key, value0));
            }

            if ("HGLB.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(7, "华光隶变", key, value0));
            }

            if ("HGWTI.TTF".equals(value0.getName())) {
                modelList.add(new ReaderFontEntity(8, "华光魏体", key, value0));
            }
        }

        // The display order comes from ReaderFontEntity's own comparison, not from the map's
        // iteration order.
        Collections.sort(modelList);

        ReaderFontAdapter fontAdapter = new ReaderFontAdapter(this, modelList);
        fontList.setAdapter(fontAdapter);
    }

    private void initViews() {
        findViewById(R.id.sun_reader_font_back).setOnClickListener(this);
        fontList = findViewById(R.id.sun_reader_font_muster);
        fontList.setLayoutManager(new LinearLayoutManager(this));
        fontList.addItemDecoration(new DividerDecoration(this, R.color.CF6F6F6, DividerDecoration.Unit.DP, 10, true));
    }


    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so other ids do nothing.
        if (v.getId() == R.id.sun_reader_font_back) {
            finish();
        }
    }

}
