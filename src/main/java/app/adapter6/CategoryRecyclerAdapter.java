package app.adapter6;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder6.CatalogHolder;
import app.holder6.RemovableItemViewHolder;
import app.holder6.SelectableTagHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.bean.woc.WOC0000;
import com.drarorel.client.bean.woc.WOC0100;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the writing category screen. One class serves its three lists: the selected chips
 * (WOC0100), the second-level tags (WOC0200) and the third-level tree (WOC0300). Each holder
 * reports its clicks to the listener that its list needs.
 */
public class CategoryRecyclerAdapter extends BaseRecyclerAdapter {

    /**
     * Tag click: shows the children of the chosen second-level category.
     */
    private FirstLevelListener firstLevelListener;
    /**
     * Row click in the third-level tree.
     */
    private SecondLevelListener secondLevelListener;
    /**
     * Leaf click in the grid of the third-level tree.
     */
    private ThirdLevelListener thirdLevelListener;
    /**
     * Delete click on a selected chip.
     */
    private SelectedListener selectedListener;
    /**
     * Code paths already chosen. The screen shares its own list here, so its changes show at the
     * next bind.
     */
    private List<String> selectedCodes = new ArrayList<>();

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        switch (itemType) {
            case 2131560567:
                return new RemovableItemViewHolder(itemView, this);
            case 2131560568:
                return new SelectableTagHolder(itemView, this);
            case 2131560569:
                return new CatalogHolder(itemView, this);
            default:
                return null;
        }
    }

    public void setFirstLevelListener(FirstLevelListener firstLevelListener) {
        this.firstLevelListener = firstLevelListener;
    }

    public void setSecondLevelListener(SecondLevelListener secondLevelListener) {
        this.secondLevelListener = secondLevelListener;
    }

    public void setThirdLevelListener(ThirdLevelListener thirdLevelListener) {
        this.thirdLevelListener = thirdLevelListener;
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setSelectedCodes(List<String> selectedCodes) {
        this.selectedCodes = selectedCodes;
    }

    public List<String> selectedCodes() {
        return selectedCodes;
    }

    public FirstLevelListener getListener() {
        return firstLevelListener;
    }

    public SecondLevelListener selectListener() {
        return secondLevelListener;
    }

    public ThirdLevelListener leafClickListener() {
        return thirdLevelListener;
    }

    public SelectedListener getCallback() {
        return selectedListener;
    }

    public interface FirstLevelListener {
        void onFirstLevelClick(WOC0000 bean);
    }

    public interface SecondLevelListener {
        void onSecondLevelClick(WOC0000 bean);
    }

    public interface ThirdLevelListener {
        void onThirdLevelClick(WOC0000 bean);
    }

    public interface SelectedListener {
        void onSelectedRemoved(WOC0100 bean);
    }
}
