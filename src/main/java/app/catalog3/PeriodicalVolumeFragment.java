/*
 * Shows every issue of one foreign periodical for a chosen year as a two-column grid, and reports
 * the tapped issue to the filter listener. The arguments give the catalog entry, the year and a
 * list of year-volume strings. The volumes for that year are picked out of the list, one request
 * per volume fetches its issue names, and the grid is built only after every volume has answered.
 * Each reload bumps a generation number so that replies from an earlier load are dropped. The view
 * animator shows child 0 while loading, 1 for the grid and 2 after a failed or rejected reply; a
 * click routed through the binding starts a fresh load.
 */
package app.catalog3;

import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.net.callback.ResponseCallback;
import app.filter.FilterFragment;
import app.magazine.adapter.VolumeAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;
import app.binding.RecyclerAnimatorBinding;
import com.drarorel.client.bean.JCU.JCU0200;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

import okhttp3.Headers;

import org.json.JSONArray;
import org.json.JSONException;

import log.Logger;

/**
 * 外文期刊全部往期
 */
public class PeriodicalVolumeFragment extends FilterFragment
        implements VolumeAdapter.OnItemClickListener, View.OnClickListener {

    private JCU0200 catalog;
    private String year;
    private ArrayList years;
    private ArrayList volumes;
    private ArrayList periods;
    private VolumeAdapter adapter;
    /**
     * Issue lists keyed by volume index, so setupGrid can rebuild them in volume order whatever
     * order the replies arrive in. The map is not cleared between loads, but every index below
     * volumes.size() is rewritten before loadedCounter reaches that size.
     */
    private ArrayMap periodsByVolume;
    private RecyclerAnimatorBinding binding;

    /**
     * Number of volume replies accepted in the current load; the grid is built when it equals
     * volumes.size().
     */
    private int loadedCounter;
    /**
     * Bumped on every load; each request keeps the value it started with and ignores its reply
     * once this has moved on.
     */
    private int loadGeneration;

    /**
     * Packs the three values under the keys readArguments reads back; if any of them is missing,
     * init skips loading.
     */
    public static Fragment newInstance(String year, JCU0200 catalog, ArrayList years) {
        Fragment fragment = new PeriodicalVolumeFragment();
        Bundle args = new Bundle();
        args.putString("SELECTED_YEAR", year);
        args.putParcelable("DETAIL_JCU0200", catalog);
        args.putStringArrayList("YEAR_VOLUME", years);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerAnimatorBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        readArguments();
        initData();
        if (catalog != null && year != null && years != null) {
            loadVolumes(year, years);
        }
    }

    private void initData() {
        volumes = new ArrayList<String>();
        periods = new ArrayList<JCU0200>();
        adapter = new VolumeAdapter(getActivity());
        periodsByVolume = new ArrayMap<Integer, ArrayList<JCU0200>>();
    }

    private void readArguments() {
        if (getArguments() != null) {
            year = getArguments().getString("SELECTED_YEAR");
            catalog = getArguments().getParcelable("DETAIL_JCU0200");
            years = getArguments().getStringArrayList("YEAR_VOLUME");
        }
    }

    private void loadVolumes(final String targetYear, ArrayList years) {
        volumes.clear();
        for (int i = 0; i < years.size(); i++) {
            // Characters 1 to 4 of each entry are taken as its year, and everything from index 6
            // on as its volume. For example, "a2021b124" gives year "2021" and volume "124". An
            // entry shorter than five characters makes substring throw.
            String year = ((String) years.get(i)).substring(1, 5);
            if (year != null && targetYear.equals(year)) {
                volumes.add(((String) years.get(i)).substring(6));
            }
        }

        // Reset before any request goes out, so this load's replies count from zero; the
        // generation bump makes replies still pending from the last load return early.
        loadedCounter = 0;
        loadGeneration += 1;
        periods.clear();
        TaskRunner.execute(new TaskCallback() {

            public ResultCollector collector;

            @Override
            public void onStart() {
                // Sized to the number of volumes matched above.
                collector = new ResultCollector(volumes.size());
            }

            @Override
            public void onResult(Object key, Object value) {
                collect((String) key, value);
            }

            @Override
            public void onRun() {
                for (int i = 0; i < volumes.size(); i++) {
                    // The loop index travels with each request and becomes its key in
                    // periodsByVolume.
                    loadPeriods((String) volumes.get(i), i);
                }
            }

            public void finish() {

            }

            public void collect(String key, Object value) {
                collector.put(key, value);
                if (collector.isComplete()) {
                    finish();
                }
            }

        });
    }

    private void loadPeriods(final String volume, final int index) {
        // Captured now, so the reply can tell whether a newer load has started since.
        final int generation = loadGeneration;
        JSONObject params = new JSONObject();
        params.put("code", catalog.getCode());
        // Sends the year field, which equals targetYear for loads started from init or onClick.
        params.put("year", year);
        params.put("volume", volume);
        Logger.debug("外文期刊全部往期：" + params.toJSONString());
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.enYviUrl(), params.toJSONString(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int statusCode,
                                          Headers header,
                                          String content) {
                        if (generation != loadGeneration) return;
                        try {
                            Logger.debug("外文期刊全部往期：" + content);
                            org.json.JSONObject result = new org.json.JSONObject(content);
                            int code = result.getInt("code");
                            // A code other than 1 or a detached fragment shows the failure child
                            // and leaves loadedCounter one short, so this load never reaches
                            // setupGrid.
                            if (code != 1 || !isAdded()) {
                                ViewAnimatorUtils.showChild(binding.animator, 2);
                                return;
                            }

                            JSONArray array = result.getJSONArray("rows");
                            ArrayList<JCU0200> periods = new ArrayList<JCU0200>();

                            for (int i = 0; i < array.length(); i++) {
                                String period = array.getString(i);
                                // Blank issue names are skipped, so a volume can contribute fewer
                                // tiles than rows, or none.
                                if (StringUtils.isEmpty(period)) continue;

                                JCU0200 jcu = new JCU0200();
                                jcu.setCode(catalog.getCode());
                                jcu.setYear(year);
                                jcu.setVolume(volume);
                                jcu.setPeriod(period);

                                periods.add(jcu);
                            }

                            /*
                             * 2021年额外追加 124 Suppl 9 卷的 Suppl 1 期
                             */
                            if (index == volumes.size() - 1 && !periods.isEmpty() && periods.get(0).getYear().equals("2021")) {
                                // Appended only to the last volume's list, and only when that list
                                // is non-empty with year "2021", so it becomes the final tile of
                                // the grid.
                                JCU0200 jcu = new JCU0200();
                                jcu.setCode(catalog.getCode());
                                jcu.setYear(year);
                                jcu.setVolume("124 Suppl 9");
                                jcu.setPeriod("Suppl 1");

                                periods.add(jcu);
                            }

                            periodsByVolume.put(index, periods);

                            loadedCounter += 1;
                            // Only the reply that completes the count builds the grid; earlier
                            // replies just store their list.
                            if (!isAdded() || loadedCounter != volumes.size())
                                return;

                            setupGrid();
                        } catch (JSONException e) {
                            // Malformed JSON or a missing key is treated like a failed reply and
                            // also stalls the count.
                            ViewAnimatorUtils.showChild(binding.animator, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception ex) {
                        if (generation != loadGeneration) return;
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Without a listener, taps are ignored.
        if (filterListener == null) return;

        JCU0200 jcu = new JCU0200();
        jcu.setCode(catalog.getCode());
        jcu.setName(catalog.getName());
        jcu.setYear(year);
        // Volume and period come from the adapter position, while code, name and year come from
        // this fragment's arguments.
        jcu.setVolume(adapter.getVolumeAt(position));
        jcu.setPeriod(adapter.getPeriodAt(position));
        Logger.debug("外文期刊全部往期，选中年卷期" + jcu.toString());
        filterListener.onSecondaryFilterClick(jcu);
    }

    @Override
    public void onClick(View v) {
        // Retry path: the animator goes back to the loading child, then a full reload starts under
        // a new generation.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        if (catalog != null && year != null && years != null) {
            loadVolumes(year, years);
        }
    }

    private void setupGrid() {
        ViewAnimatorUtils.showChild(binding.animator, 1);
        // Rebuilt from scratch in volume index order. For example, with volumes "123" and "124",
        // all issues of 123 come before those of 124.
        periods.clear();
        for (int i = 0; i < volumes.size(); i++) {
            periods.addAll((Collection) periodsByVolume.get(i));
        }
        adapter.setData(periods, catalog);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        // setupGrid runs after every reload, and this check keeps the spacing from being added
        // twice.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration());
        }
    }

    /**
     * Spacing for the two-column grid. Even adapter positions form the left column and get 20 px
     * on the right; odd positions get 20 px on the left. Both get 20 px above and below, so the
     * gap between the columns is 40 px.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A view with no adapter position gives -1, which matches neither case and keeps the
            // zero offsets set by super.
            switch (parent.getChildAdapterPosition(view) % 2) {
                case 0:
                    outRect.set(0, 20, 20, 20);
                    break;
                case 1:
                    outRect.set(20, 20, 0, 20);
                    break;
            }
        }

    }

}
