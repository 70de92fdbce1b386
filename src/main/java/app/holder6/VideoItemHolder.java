/*
 * Binds a video list entry from a PHI0401 bean. Glide loads the cover, the same cover again
 * blurred as a background, and the author avatar. The title, author, formatted read count and the
 * bean's preformatted duration are filled in. The click listener is set once in the constructor.
 * At click time it looks up the item by the holder's current position and opens the video player
 * list.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.adapter6.FragmentAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.phi.PHI0000;
import com.drarorel.client.bean.phi.PHI0401;

/**
 * * 视频列表的事件绑定——PHI0401
 */
public final class VideoItemHolder extends CachedViewHolder
{
	public VideoItemHolder(View view, FragmentAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			openVideo(this, adapter, view1);
		});
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindVideo((PHI0401) bean, position, (FragmentAdapter)adapter);
	}

	public void bindVideo(PHI0401 bean, int position, FragmentAdapter adapter)
	{
		ImageView cover = getView(2131371586);
		ImageView blurBackground = getView(2131371587);
		ImageView avatar = getView(2131371584);

		com.bumptech.glide.Glide.with(cover)
				.load(ApiUrls.fileViewPathUrl(bean.getCoverImage()))
				.into(cover);

		// BlurTransformation(25, 3) blurs with radius 25 after downsampling by 3. The same color
		// resource is used as placeholder and as error image, so the background shows it while
		// loading and after a failure.
		com.bumptech.glide.Glide.with(blurBackground)
				.load(ApiUrls.fileViewPathUrl(bean.getCoverImage()))
				.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 3)).placeholder(2131100309).error(2131100309))
				.into(blurBackground);
		com.bumptech.glide.Glide.with(avatar)
				.load(ApiUrls.fileViewPathUrl(bean.getAvatarThumb()))
				.into(avatar);

		((AppCompatTextView)getView(2131371590)).setText(bean.getTitle());
		((AppCompatTextView)getView(2131371588)).setText(bean.getAuthor());
		((AppCompatTextView)getView(2131371585)).setText(AppUtils.Companion.formatCount(bean.getReadCount()));
		((AppCompatTextView)getView(2131371589)).setText(bean.getDurationFormat());
	}

	private static final void openVideo(VideoItemHolder holder, FragmentAdapter adapter, View view)
	{
		int position = holder.getBindingAdapterPosition();
		// A position of -1 means the holder is not bound to a row, so the click does nothing.
		if(position > -1)
		{
			PHI0000 item = adapter.getItem(holder.getBindingAdapterPosition());

			// The player list receives the clicked item's id as a string, a fixed label, the
			// adapter's own getPosition value as a string, and the clicked row's position.
			ActivityNavigator.startUgcVideoPlayerList(view.getContext(), String.valueOf(item.getId()), "主页视频",
					String.valueOf(adapter.getPosition()), position);
		}
	}
}
