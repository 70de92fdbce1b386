/*
 * Shows the user header: avatar, display name, recharge balance and card balance. It also sets
 * click targets for the whole row, settings, messages, recharge and card purchase. Each click
 * handler first checks that the holder is still bound, then reads the login state from
 * AccountPrefs. Signed-out users are sent to login for every target except card purchase. bindUser
 * reads the same login state to choose between balance text and prompt text, and when signed in it
 * fills the name and loads the avatar.
 */
package app.holder8;

import app.util.StringUtils;
import app.util.TextFormats;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.icon.ThumbnailPaths;
import app.adapter8.SectionAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.bean.bsm.BSM0100;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public final class UserInfoHolder extends CachedViewHolder {
    private final RequestOptions placeholderOptions;

    public UserInfoHolder(final View view, SectionAdapter sectionAdapter) {
        super(view, sectionAdapter);
        // Glide options shared by both avatar loads. The placeholder is the same drawable that
        // bindUser sets when there is no avatar at all.
        this.placeholderOptions = new RequestOptions().placeholder(2131233113);
        view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                UserInfoHolder.onItemClicked(UserInfoHolder.this, view, clicked);
            }
        });
        ((AppCompatImageView) view.findViewById(2131372714)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                UserInfoHolder.onSettingsClicked(UserInfoHolder.this, view, clicked);
            }
        });
        ((AppCompatImageView) view.findViewById(2131368208)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                UserInfoHolder.onMessagesClicked(UserInfoHolder.this, view, clicked);
            }
        });
        ((ConstraintLayout) view.findViewById(2131372181)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                UserInfoHolder.onRechargeClicked(UserInfoHolder.this, view, clicked);
            }
        });
        ((ConstraintLayout) view.findViewById(2131364697)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View clicked) {
                UserInfoHolder.onCardClicked(UserInfoHolder.this, view, clicked);
            }
        });
    }

    /**
     * The whole row acts only for a signed-out user, opening login. Once signed in, tapping the
     * row does nothing.
     */
    private static final void onItemClicked(UserInfoHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() < 0 || AccountPrefs.isLoggedIn()) {
            return;
        }
        ActivityNavigator.startLogin(view.getContext());
    }

    /**
     * Settings, messages and recharge all follow one pattern: open the target when signed in,
     * otherwise open login. A click with a negative position, meaning the holder is unbound, is
     * ignored.
     */
    private static final void onSettingsClicked(UserInfoHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() >= 0) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.AccountNavigator.startSetting(view.getContext());
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }

    private static final void onMessagesClicked(UserInfoHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() >= 0) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.AccountNavigator.startMsgCenter(view.getContext());
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }

    private static final void onRechargeClicked(UserInfoHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() >= 0) {
            if (AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startBookStoreRechargeCenter(view.getContext());
            } else {
                ActivityNavigator.startLogin(view.getContext());
            }
        }
    }

    /**
     * Card purchase opens without a login check, so a signed-out user reaches it directly.
     */
    private static final void onCardClicked(UserInfoHolder holder, View view, View clicked) {
        if (holder.getBindingAdapterPosition() >= 0) {
            ActivityNavigator.startBookStorePurchaseCard(view.getContext());
        }
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        bindUser((BSM0100) borderHolder, i, (SectionAdapter) baseRecyclerAdapter);
    }

    public void bindUser(BSM0100 bean, int i, SectionAdapter sectionAdapter) {
        CircleImageView view = getView(2131363821);
        TextView nameView = (AppCompatTextView) getView(2131369985);
        TextView rechargeView = (AppCompatTextView) getView(2131364059);
        TextView cardView = (AppCompatTextView) getView(2131364058);
        // When signed in, each balance is shown with two decimals through formatLocale, so 12.5
        // becomes "12.50". When signed out, fixed prompt text is shown and the bean's balances are
        // not read.
        rechargeView.setText(AccountPrefs.isLoggedIn() ? "余额：" + TextFormats.formatLocale("%.2f", Float.valueOf(bean.getRecharge_balance())) : "去充值");
        cardView.setText(AccountPrefs.isLoggedIn() ? "余额：" + TextFormats.formatLocale("%.2f", Float.valueOf(bean.getCard_balance())) : "去购卡");
        // When signed out, only the two balance lines are set, and the name and avatar views are
        // left unchanged.
        if (AccountPrefs.isLoggedIn()) {
            String loginRealName = AccountPrefs.getLoginRealName();
            // A non-empty nickname wins. Otherwise the login user name is shown after passing
            // through maskAccount.
            if (TextUtils.isEmpty(AccountPrefs.getNickName())) {
                nameView.setText(AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()));
            } else {
                nameView.setText(AccountPrefs.getNickName());
            }
            // Prefer the locally stored avatar file, then the remote avatar, then the default image
            String userIconFile = ThumbnailPaths.userIconFile(this.itemView.getContext(), loginRealName);
            // The local file is used only if its path is non-empty and the file exists. Otherwise
            // the remote avatar URL is tried, and with no URL the default drawable is set
            // directly.
            if (StringUtils.isEmpty(userIconFile) || !new File(userIconFile).exists()) {
                if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
                    view.setImageResource(2131233113);
                } else {
                    Glide.with(this.itemView.getContext()).load(AccountPrefs.getUserAvatar()).apply(this.placeholderOptions).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
                }
            } else {
                // The memory and disk caches are skipped, so a file replaced at the same path
                // shows its new image instead of a cached copy.
                Glide.with(this.itemView.getContext()).load(new File(userIconFile)).skipMemoryCache(true).apply(this.placeholderOptions).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
            }
        }
    }
}
