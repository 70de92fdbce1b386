/*
 * Shows a three-column grid of MAO0700 items (crfd entries, books and magazines), each with a
 * cover image and a title, and opens the matching detail screen on tap. newInstance keeps the item
 * list on the instance and puts only a "TYPE" string into the arguments. onViewCreated calls init,
 * which finds the RecyclerView in the inflated layout and attaches a CbmAdapter over the items.
 * Both binding and click handling branch on each item's runtime subclass.
 */
package app.category;

import com.drarorel.client.R;
import app.activity.ActivityNavigator;

import app.base.ui.BaseFragment;

import com.bumptech.glide.request.RequestOptions;

import app.net.api.ApiUrls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.MAO.MAO0700;

import java.util.List;

public class TypeGridFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private List items;

    private void setupRecyclerView() {
        // Three spans per row, so for example seven items lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(new CbmAdapter(this.items));
    }

    /**
     * The items are held in a field on the fragment, not in the Bundle; only the type string goes
     * into the arguments.
     */
    public static TypeGridFragment newInstance(String type, List items) {
        TypeGridFragment fragment = new TypeGridFragment();
        fragment.setItems(items);
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setItems(List items) {
        this.items = items;
    }

    private void init() {
        initData();
        initView();
        setupRecyclerView();
    }

    private void initData() {
    }

    private void initView() {
        // Looks up the grid inside the main_card_type layout, so it must run after onCreateView
        // has inflated that layout.
        recyclerView = findViewById(R.id.rv_main_card_rank);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_card_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Every item is cast to MAO0700.CBM in bindItem. Only the CRFD, BOOK and MAGA subclasses get a
     * title, an image and a click action.
     */
    class CbmAdapter extends RecyclerView.Adapter {
        private List items;
        /**
         * Shared by every cell: the placeholder drawable shows until Glide finishes loading the
         * image.
         */
        private final RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.fast_default);

        public class CbmViewHolder extends RecyclerView.ViewHolder {
            ImageView image;
            TextView title;

            public CbmViewHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.iv_main_rv_picbox);
                this.title = itemView.findViewById(R.id.tv_main_rv_showtext);
            }
        }

        CbmAdapter(List items) {
            this.items = items;
        }

        private void onItemClick(MAO0700.CBM cbm, View view) {
            openItem(cbm);
        }

        /**
         * A magazine opens on its latest issue; its code, latest year and latest period are copied
         * into a JCU0100 for the detail screen.
         */
        private void openItem(MAO0700.CBM cbm) {
            if (cbm instanceof MAO0700.CRFD) {
                ActivityNavigator.startDictionaryDetail(TypeGridFragment.this.getContext(), ((MAO0700.CRFD) cbm).getBookid());
            } else if (cbm instanceof MAO0700.BOOK) {
                ActivityNavigator.startPinDeDetail(TypeGridFragment.this.getContext(), ((MAO0700.BOOK) cbm).getSku());
            } else if (cbm instanceof MAO0700.MAGA) {
                JCU0100 issueDate = new JCU0100();
                MAO0700.MAGA maga = (MAO0700.MAGA) cbm;
                issueDate.setCode(maga.getCode());
                issueDate.setYear(maga.getLastestyear());
                issueDate.setMonth(maga.getLastestperiod());
                ActivityNavigator.startJournalDetailHome(TypeGridFragment.this.getContext(), issueDate);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives a count of 0, so the grid is simply empty.
            return this.items == null ? 0 : this.items.size();
        }

        /**
         * The title and image URL depend on the subclass: crfd uses its title and a mid-size image
         * by bookid, book uses its title and a cover by sku, and magazine uses its name and an
         * image for its latest year and period.
         */
        public void bindItem(CbmViewHolder holder, int position) {
            MAO0700.CBM cbm = (MAO0700.CBM) this.items.get(position);
            
            if (cbm instanceof MAO0700.CRFD) {
                MAO0700.CRFD crfd = (MAO0700.CRFD) cbm;
                holder.title.setText(crfd.getTitle());
                Glide.with(holder.image).load(ApiUrls.crfdMidImageUrl(crfd.getBookid())).apply(requestOptions).into(holder.image);
            } else if (cbm instanceof MAO0700.BOOK) {
                MAO0700.BOOK book = (MAO0700.BOOK) cbm;
                holder.title.setText(book.getTitle());
                Glide.with(holder.image).load(ApiUrls.bookCoverUrl(book.getSku())).apply(requestOptions).into(holder.image);
            } else if (cbm instanceof MAO0700.MAGA) {
                MAO0700.MAGA maga = (MAO0700.MAGA) cbm;
                holder.title.setText(maga.getName());
                Glide.with(holder.image).load(ApiUrls.cjfdBigPathUrl(maga.getCode(), maga.getLastestyear(), maga.getLastestperiod())).apply(requestOptions).into(holder.image);
            }
            // The listener is set again on every bind so that a recycled holder opens its current
            // item, not one it showed earlier.
            holder.itemView.setOnClickListener(view -> onItemClick(cbm, view));
        }

        @Override
        public CbmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rl_item_layout, parent, false);
            return new CbmViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder creates only CbmViewHolder instances.
            bindItem((CbmViewHolder) holder, position);
        }
    }
}
