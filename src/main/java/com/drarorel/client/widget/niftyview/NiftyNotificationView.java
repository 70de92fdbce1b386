/*
 * Shows a short-lived text banner inside a container view of the activity. show looks up the
 * container, builds a TextView styled from the configuration, adds it, and starts a fresh in
 * effect on it. A delayed runnable posted on the view then starts a fresh out effect. The view is
 * removed from the parent when that effect's AnimatorSet ends. A null configuration is replaced by
 * one built with default builder settings.
 */
package com.drarorel.client.widget.niftyview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.widget.niftyview.effects.BaseEffect;

/**
 * A text banner laid over the top of a container of the activity: it animates in with the given
 * effect, stays for the display duration, animates out and removes itself.
 */
public class NiftyNotificationView {

	private final Activity activity;
	private final CharSequence text;
	private final Effects effect;
	private final int viewGroupResId;
	private final Configuration configuration;

	private NiftyNotificationView(Activity activity, CharSequence text, Effects effect, int viewGroupResId,
								  Configuration configuration) {
		this.activity = activity;
		this.text = text;
		this.effect = effect;
		this.viewGroupResId = viewGroupResId;
		this.configuration = configuration == null ? new Configuration.Builder().build() : configuration;
	}

	public static NiftyNotificationView build(Activity activity, CharSequence text, Effects effect, int viewGroupResId,
											  Configuration configuration) {
		return new NiftyNotificationView(activity, text, effect, viewGroupResId, configuration);
	}

	/** Shows the banner; does nothing when the container is not in the activity's layout. */
	public void show() {
		View container = activity.findViewById(viewGroupResId);
		// findViewById gives null when the id is not in the layout, and a plain View when the id
		// is not a container, so both cases return here before anything is created.
		if (!(container instanceof ViewGroup)) return;
		final ViewGroup parent = (ViewGroup) container;
		final TextView view = new TextView(activity);
		// Padding and height are converted from dp, while the text size is in sp so that it
		// follows the user's font scale.
		int padding = dp(configuration.textPadding);
		view.setPadding(padding, padding, padding, padding);
		view.setText(text);
		view.setTextColor(Color.parseColor(configuration.textColor));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, configuration.textSize);
		view.setMaxLines(configuration.textLines);
		view.setGravity(configuration.textGravity);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.parseColor(configuration.backgroundColor));
		// One-pixel border drawn in the icon background colour.
		background.setStroke(1, Color.parseColor(configuration.iconBackgroundColor));
		view.setBackground(background);
		parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(configuration.viewHeight)));

		final BaseEffect in = effect.getAnimator().setDuration(configuration.animDuration);
		in.in(view);
		// The out effect starts after the in effect's run time plus the display time. With an
		// animDuration of 700 and a dispalyDuration of 1500, it starts 2200 ms after show.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				BaseEffect out = effect.getAnimator().setDuration(configuration.animDuration);
				out.out(view);
				// The listener is added after out() has already started the set, and the view
				// leaves the parent only when the out animation ends.
				out.getAnimatorSet().addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						parent.removeView(view);
					}
				});
			}
		}, in.getDuration() + configuration.dispalyDuration);
	}

	private int dp(int value) {
		// Converts dp to pixels with the display density and truncates the result, so at density
		// 2.0, 40 dp becomes 80 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}
}
