/*
 * Shows one reference book's auxiliary entries as a vertical list, with the book's basic info
 * appended as the last item. Loading starts from onUserVisible or onActivityCreated, but only when
 * no earlier load has succeeded; a click restarts it. loadEntries fetches the entry rows into the
 * shared entries list and then always calls loadBookInfo. loadBookInfo appends the info item,
 * binds the list to the adapter and switches animatorSwitcher to child 1, or to child 2 if that
 * request fails.
 */
package app.ui.book;

import app.util.StringUtils;

import app.base.ui.LazyFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.DDT.DDT0100;
import com.drarorel.client.bean.DDT.DDT0200;
import com.drarorel.client.bean.DDT.DDT0300;

import app.grid.SecondaryAdapter;
import app.binding.MonitorSwitchBinding2;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ResponseCallback;
import app.util.ViewAnimatorUtils;
import log.Logger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AuxiliaryListFragment extends LazyFragment implements View.OnClickListener
{
    private SecondaryAdapter adapter;
    private MonitorSwitchBinding2 binding;
    /**
     * Set to true only after loadBookInfo succeeds, so every visibility change or activity
     * creation before then sends the request chain again.
     */
    private boolean loaded = false;
    /**
     * Filled by loadArguments from the "ID" and "TITLE" keys written in newInstance; title is
     * copied into every entry built here.
     */
    private String bookId,title;
    /**
     * Raw list shared by both request callbacks and handed to the adapter. It holds DDT0100 or
     * DDT0200 entries in server order, followed by one DDT0300. It stays null until initData runs.
     */
    private List entries;

    /**
     * 用条目的基本字段构造 DDT0200 并加入列表
     */
    private void addEntry(JSONObject input)
    {
        // Builds the plain entry used for rows without a usable picture. It copies the same fields
        // as the picture branch in loadEntries, minus NUM_PIC and PIC.
        DDT0200 entry = new DDT0200();
        entry.setENTRY_ID(input.getString("ENTRY_ID"));
        entry.setBOOK_ID(input.getString("BOOK_ID"));
        entry.setBOOK_Title(title);
        entry.setSHOWTITLE(input.getString("SHOWTITLE"));
        entry.setENTRY_11(input.getString("ENTRY_11"));
        entry.setSNAPSHOT(input.getString("SNAPSHOT"));
        entry.setFILE_PATH(input.getString("FILE_PATH"));
        // Before initData has run the list is null, and the row is silently dropped.
        if (entries!=null)
        {
            entries.add(entry);
        }
    }


    /**
     * {"bookid":bookId,"page":1,"rows":1000}
     */
    private void loadEntries()
    {
        JSONObject obj = new JSONObject();
        obj.put("bookid", bookId);
        obj.put("page", 1);
        // Asks for a single page of up to 1000 rows; no further pages are ever requested.
        obj.put("rows", 1000);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.referOtherListUrl(),
                obj.toJSONString(),
                new ResponseCallback<String>()
                {
                    @Override
                    public void onSuccess(int code, Headers headers, String body)
                    {
                        try
                        {
                            Logger.log("辅文列表信息获取成功:" + body);
                            // Emptied before refilling so that a retry started from onClick does
                            // not append rows on top of an earlier attempt. If entries is still
                            // null, this throws and the catch branch still moves on to
                            // loadBookInfo.
                            entries.clear();
                            JSONObject root = JSON.parseObject(body);
                            if (root.getBoolean("success"))
                            {
                                JSONArray mRows = root.getJSONArray("rows");
                                // When getContext() is null, the rows are skipped, but the chain
                                // still continues to loadBookInfo below.
                                if (mRows != null && mRows.size() > 0 && getContext() != null)
                                {
                                    for (int i = 0; i < mRows.size(); i++)
                                    {
                                        JSONObject mEntry = mRows.getJSONObject(i);
                                        int NUM_PIC = mEntry.getIntValue("NUM_PIC");
                                        JSONArray NUM_PIC_INFO;
                                        String url;
                                        //有图片且第一张图片路径不为空时才作为图片条目
                                        if (NUM_PIC > 0 && (NUM_PIC_INFO = mEntry.getJSONArray("NUM_PIC_INFO")) != null && NUM_PIC_INFO.size() > 0
                                                && !StringUtils.isEmpty(url = NUM_PIC_INFO.getJSONObject(0).getString("PATH")))
                                        {
                                            DDT0100 entry = new DDT0100();
                                            entry.setENTRY_ID(mEntry.getString("ENTRY_ID"));
                                            entry.setBOOK_ID(mEntry.getString("BOOK_ID"));
                                            entry.setBOOK_Title(title);
                                            entry.setSHOWTITLE(mEntry.getString("SHOWTITLE"));
                                            entry.setENTRY_11(mEntry.getString("ENTRY_11"));
                                            entry.setSNAPSHOT(mEntry.getString("SNAPSHOT"));
                                            entry.setFILE_PATH(mEntry.getString("FILE_PATH"));
                                            entry.setNUM_PIC(NUM_PIC);
                                            // Stores the first picture's PATH exactly as the
                                            // server sent it.
                                            entry.setPIC(url);
                                            entries.add(entry);
                                        } else
                                        {
                                            addEntry(mEntry);
                                        }
                                    }
                                }
                            }
                            // loadBookInfo is reached on success, on a parse exception and on
                            // network failure alike. The list page therefore appears as long as
                            // the info request succeeds, even with no auxiliary entries, and only
                            // the info request decides whether the error child is shown.
                            loadBookInfo();
                        } catch (Exception e)
                        {
                            Logger.log("辅文列表信息解析失败"+e.toString());
                            loadBookInfo();
                        }
                    }

                    @Override
                    public void onFailure(Exception error)
                    {
                        Logger.log("辅文列表信息获取失败:"+error.toString());
                        loadBookInfo();
                    }

                });

    }

    private void initData()
    {
        entries = new ArrayList();
    }

    private void initView()
    {
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SecondaryAdapter();
    }

    /**
     * 加载工具书基本信息
     * {
     * 	bookid	string	图书id
     *  type	string	是否仅查询基本信息，0为查询，其他值为不查询，若不查询则type可空，仅为其他卷部信息
     * }
     */
    private void loadBookInfo()
    {
        JSONObject params = new JSONObject();
        params.put("bookid", bookId);
        params.put("type", 0);
        HttpRequests.postJsonWithPayloadAndUid(
                "V5",
                ApiUrls.referInfoUrl(),
                params.toJSONString(),
                new ResponseCallback<String>()
                {
                    @Override
                    public void onSuccess(int code, Headers headers, String body)
                    {
                        try
                        {
                            Logger.log("工具书辅文基本信息请求成功:" + body);
                            JSONObject root = JSON.parseObject(body);
                            if (root.getBoolean("success") && getContext() != null)
                            {
                                JSONObject rows = root.getJSONObject("rows");
                                JSONObject info = rows.getJSONObject("info");
                                DDT0300 entry = JSON.parseObject(info.toJSONString(), DDT0300.class);
                                // Appended after the loop's entries, so the book info is always
                                // the last adapter item.
                                entries.add(entry);
                                adapter.setData(entries);
                                binding.monitorView.setCompatAdapter(adapter);
                                binding.monitorView.S();
                                ViewAnimatorUtils.showChild(binding.animatorSwitcher, 1);
                                // the list sits in the layout's inner switcher too, whose first child is its loading view
                                ViewAnimatorUtils.showChild((ViewAnimator) binding.monitorView.getParent(), 1);
                                loaded = true;
                            } else
                            {
                                // Covers both success being false and a detached fragment. loaded
                                // stays false, so the next visibility change or click repeats both
                                // requests.
                                ViewAnimatorUtils.showChild(binding.animatorSwitcher, 2);
                            }
                        } catch (Exception e)
                        {
                            Logger.log("工具书辅文基本信息解析失败:"+e.toString());
                            ViewAnimatorUtils.showChild(binding.animatorSwitcher, 2);
                        }
                    }

                    @Override
                    public void onFailure(Exception error)
                    {
                        Logger.log("工具书辅文基本信息请求失败:"+error.toString());
                        ViewAnimatorUtils.showChild(binding.animatorSwitcher, 2);
                    }
                });
    }


    /**
     * Keys written here must match the ones loadArguments reads back.
     */
    public static AuxiliaryListFragment newInstance(String bookId, String title)
    {
        AuxiliaryListFragment fragment = new AuxiliaryListFragment();
        Bundle args = new Bundle();
        args.putString("ID", bookId);
        args.putString("TITLE", title);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArguments()
    {
        if (getArguments() != null)
        {
            bookId = getArguments().getString("ID");
            title = getArguments().getString("TITLE");
        }
    }

    @Override
    public void onUserVisible()
    {
        // Together with the loaded guard, this means a tab that becomes visible again after a
        // successful load sends no new request.
        if (!loaded && isInitialized() )
        {
            loadEntries();
        }
    }

    @Override
    public void init()
    {
        loadArguments();
        initData();
        // initView dereferences binding, so init only works after onCreateView has inflated it.
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is already visible when its activity is created, before any
        // onUserVisible call.
        if (!loaded && getUserVisibleHint())
        {
            loadEntries();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Puts animatorSwitcher back on child 0 while the whole loadEntries → loadBookInfo chain
        // runs again.
        ViewAnimatorUtils.showChild(binding.animatorSwitcher, 0);
        loadEntries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = MonitorSwitchBinding2.inflate(inflater, container, false);
        // Routes clicks from the inflated layout to onClick, the retry entry point.
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
