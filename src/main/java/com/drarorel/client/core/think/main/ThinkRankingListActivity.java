/*
 * Shows one typed list chosen by the "TYPE" extra. The same code sets the title text and is passed
 * to TypedListFragment for the list. Any click delivered to the bound listener finishes the
 * screen.
 */
package com.drarorel.client.core.think.main;

import app.bookdetail.TypedListFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.CardLayoutBinding;
import app.activity.ActivityNavigator;

public class ThinkRankingListActivity extends BaseActivity implements View.OnClickListener {

    private CardLayoutBinding binding;
    private String type;

    /**
     * Each known type code maps to a fixed Chinese title. An unknown code leaves the layout's
     * title text unchanged. The type must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void setTitleForType(String type) {
        switch (type) {
            case "RDB":
                binding.textView.setText("热读榜");
                break;
            case "RMBD":
                binding.textView.setText("热门榜单");
                break;
            case "RMTJ":
                binding.textView.setText("热门推荐");
                break;
            case "XSTJ":
                binding.textView.setText("新书推荐");
                break;
            case "BYCXB":
                binding.textView.setText("本月畅销榜");
                break;
            case "MFZQ":
                binding.textView.setText("免费专区");
                break;
            case "XSRQB":
                binding.textView.setText("新书人气榜");
                break;
            case "SCB":
                binding.textView.setText("收藏榜");
                break;
            case "HSJX":
                binding.textView.setText("好书精选");
                break;
            case "SHXX":
                binding.textView.setText("生活休闲");
                break;
            case "WXYS":
                binding.textView.setText("文学艺术");
                break;
            case "CSKP":
                binding.textView.setText("常识科普");
                break;
            case "MFB":
                binding.textView.setText("免费榜");
                break;
        }
    }

    private void loadData() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = TypedListFragment.newInstance(type);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.id_fragment, fragment);
        transaction.commit();
    }

    /**
     * The title is set here, before loadData builds the fragment from the same type.
     */
    private void prepData() {
        type = getIntent().getStringExtra("TYPE");
        setTitleForType(type);
    }

    @Override
    public void init() {
        prepData();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_ranking);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
