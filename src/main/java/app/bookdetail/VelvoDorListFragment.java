/*
 * Shows books of the same class as the book passed in the arguments, fetched with a GET request
 * built from that book's SKU, class code and getTiCai value. onViewCreated reads the parceled
 * VelvoDorInfoBean, sets up the list and sends the request. The animator shows child 1 with
 * results, child 3 when the reply is empty and child 2 on a network or parse failure. Any click
 * returns it to child 0 and repeats the request.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.ui.BaseFragment;
import app.binding.MonitorListBinding;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;
import com.alibaba.fastjson2.JSON;
import com.drarorel.client.bean.PDU.PDU0002;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import decoration.SpaceItemDecoration;
import app.net.callback.ResponseCallback;
import ui.bookadapter.VelvoDorListAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

public class VelvoDorListFragment extends BaseFragment implements View.OnClickListener {

    private MonitorListBinding binding;
    private ArrayList bookList = new ArrayList<>();
    private VelvoDorInfoBean bookInfo;

    private void showBooks(List response){
        // Results need a live binding and a non-empty list; otherwise child 3 is shown.
        if (response != null && binding != null && response.size() > 0){
            ViewAnimatorUtils.showChild(binding.animator, 1);
            binding.monitorView.setSuccess(response);
            binding.monitorView.S();
        } else {
            ViewAnimatorUtils.showChild(binding.animator, 3);
        }
    }

    private void requestBooks(){
        // bookInfo must already be loaded from the DATA argument. The fixed values "1" and 10 go
        // into the URL builder unchanged.
        HttpRequests.getFromUrl("V5", ApiUrls.sameClassListTiCaiUrl(bookInfo.getSku(), bookInfo.getClassCode(), "1", 10, bookInfo.getTiCai()),new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.log(response);
                    // The whole body is parsed as a JSON array of PDU0002. A body that is not an
                    // array throws and shows child 2.
                    showBooks(JSON.parseArray(response, PDU0002.class));
                } catch (Exception e) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }
        });
    }

    public static VelvoDorListFragment newInstance(VelvoDorInfoBean data) {
        VelvoDorListFragment fragment = new VelvoDorListFragment();
        Bundle bundle = new Bundle();
        // The book is stored as a Parcelable under DATA, and loadArguments reads it back.
        bundle.putParcelable("DATA", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadArguments(){
        if (getArguments() != null){
            bookInfo = getArguments().getParcelable("DATA");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init(){
        loadArguments();
        initView();
        requestBooks();
    }

    private void initView(){
        binding.monitorView.setCompatAdapter(new VelvoDorListAdapter(bookList));
        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.monitorView.addItemDecoration(new SpaceItemDecoration(getContext(), 2131232043, false));
    }

    @Override
    public void onClick(View v) {
        // Every click, whichever view it comes from, resets to child 0 and sends the request
        // again.
        ViewAnimatorUtils.showChild(binding.animator, 0);
        requestBooks();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MonitorListBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
