/*
 * Shows a three-column grid of one kind of media chosen by a type string: "book", "maga" or
 * "crfd". newInstance puts the type and only the matching list into the arguments, and onCreate
 * reads them back into one of three fields, leaving the others null. onCreateView inflates the
 * binding, and init, an override from LazyFragment, sets up the grid and adapter. The inner
 * adapter and holder both switch on the same mediaType to pick the list, the image URL and the
 * screen opened on tap.
 */
package app.holder5;

import app.base.ui.LazyFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.mvd.MVD0100;
import com.drarorel.client.bean.mvd.MVD0200;
import com.drarorel.client.bean.mvd.MVD0300;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.binding.RecyclerListBinding7;
import com.bumptech.glide.request.RequestOptions;

/**
 * 媒体列表
 */
public class MediaListFragment extends LazyFragment {
    /**
     * Set in onCreateView; initView reads its recyclerView, so init must run after the view is
     * inflated.
     */
    private RecyclerListBinding7 binding;

    /**
     * One of "book", "maga" or "crfd"; any other value gives an empty grid because getItemCount
     * falls through to 0.
     */
    private String mediaType;
    /**
     * Raw lists holding MVD0100, MVD0200 and MVD0300 items respectively; only the one matching
     * mediaType is filled.
     */
    private List books;
    private List magazines;
    private List crfds;

    public static MediaListFragment newInstance(String type, ArrayList books, ArrayList mags, ArrayList crfds) {
        MediaListFragment fragment = new MediaListFragment();
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        // Only the list for the given type is stored. For example, type "maga" saves mags under
        // "MAGA" and drops books and crfds, and an unknown type stores no list at all.
        switch (type) {
            case "book":
                args.putParcelableArrayList("BOOK", books);
                break;
            case "maga":
                args.putParcelableArrayList("MAGA", mags);
                break;
            case "crfd":
                args.putParcelableArrayList("CRFD", crfds);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        MediaAdapter mediaAdapter = new MediaAdapter();
        // Three columns, so seven items, for example, fill two full rows and one cell of a third.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mediaAdapter);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match those written by newInstance; the switch then fills only the field
        // for the stored type.
        if (getArguments() != null) {
            mediaType = getArguments().getString("TYPE");
        }
        switch (mediaType) {
            case "book":
                books = getArguments().getParcelableArrayList("BOOK");
                break;
            case "maga":
                magazines = getArguments().getParcelableArrayList("MAGA");
                break;
            case "crfd":
                crfds = getArguments().getParcelableArrayList("CRFD");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecyclerListBinding7.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {

        /**
         * Shared by all three branches of bindItem, so every cover shows the same placeholder
         * while Glide loads it.
         */
        private final RequestOptions placeholder = new RequestOptions()
                .placeholder(R.drawable.zhanwei_image);

        @Override
        public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            // Counts only the list for the current type; a null list counts as 0, so a missing
            // list argument yields an empty grid.
            switch (mediaType) {
                case "book":
                    return (books != null ? books.size() : 0);
                case "maga":
                    return (magazines != null ? magazines.size() : 0);
                case "crfd":
                    return (crfds != null ? crfds.size() : 0);
            }
            return 0;
        }

        public void bindItem(MediaViewHolder holder, int position) {
            // Each branch re-checks the type and that its list is non-empty before casting the
            // element at position to its bean class.
            if (Objects.equals(mediaType, "book") && books != null && books.size() > 0) {
                MVD0100 book = (MVD0100) books.get(position);
                Glide.with(holder.cover)
                        .load(ApiUrls.bookCoverUrl(book.getSku()))
                        .apply(placeholder)
                        .into(holder.cover);
                holder.title.setText(book.getTitle());
            } else if (Objects.equals(mediaType, "maga") && magazines != null && magazines.size() > 0) {
                MVD0200 magazine = (MVD0200) magazines.get(position);
                Glide.with(holder.cover)
                        .load(ApiUrls.cjfdBigPathUrl(magazine.getCode(), magazine.getLastestyear(), magazine.getLastestperiod()))
                        .apply(placeholder)
                        .into(holder.cover);
                holder.title.setText(magazine.getName());
            } else if (Objects.equals(mediaType, "crfd") && crfds != null && crfds.size() > 0) {
                MVD0300 crfd = (MVD0300) crfds.get(position);
                Glide.with(holder.cover)
                        .load(ApiUrls.crfdMidImageUrl(crfd.getBookid()))
                        .apply(placeholder)
                        .into(holder.cover);
                holder.title.setText(crfd.getTitle());
            }
        }
    }

    class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView title;

        private MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover_cl);
            title = itemView.findViewById(R.id.title_cl);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            int position = getBindingAdapterPosition();
            if (position > -1) {
                switch (mediaType) {
                    case "book":
                        // Books open by SKU and crfd entries by book id, the same keys used to
                        // build their cover URLs.
                        ActivityNavigator.startPinDeDetail(view.getContext(), ((MVD0100) books.get(position)).getSku());
                        break;
                    case "maga":
                        // The journal screen gets a JCU0100 built from the magazine's code and
                        // latest year, with its latest period stored as the month.
                        JCU0100 issueDate = new JCU0100();
                        issueDate.setCode(((MVD0200) magazines.get(position)).getCode());
                        issueDate.setYear(((MVD0200) magazines.get(position)).getLastestyear());
                        issueDate.setMonth(((MVD0200) magazines.get(position)).getLastestperiod());
                        ActivityNavigator.startJournalDetail(view.getContext(), issueDate);
                        break;
                    case "crfd":
                        ActivityNavigator.startDictionaryDetail(view.getContext(), ((MVD0300) crfds.get(position)).getBookid());
                        break;
                }
            }
        }
    }
}
