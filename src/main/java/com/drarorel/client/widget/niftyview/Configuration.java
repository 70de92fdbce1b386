/*
 * Immutable once built: Builder starts from fixed defaults, its setters chain and store values as
 * given, and build copies every field into a new Configuration. One builder can build several
 * configurations, each a snapshot of the builder at that call.
 */
package com.drarorel.client.widget.niftyview;

/**
 * Look and timing of a notification banner: durations in ms, colours as "#RRGGBB" or
 * "#AARRGGBB" strings, padding and height in dp, text size in sp.
 */
public class Configuration {

	final long animDuration;
	final long dispalyDuration;
	final String backgroundColor;
	final String textColor;
	final String iconBackgroundColor;
	final int textPadding;
	final int viewHeight;
	final int textSize;
	final int textLines;
	final int textGravity;

	/**
	 * Only strings and primitives are copied, so later builder calls never change an instance
	 * already built.
	 */
	private Configuration(Builder builder) {
		animDuration = builder.animDuration;
		dispalyDuration = builder.dispalyDuration;
		backgroundColor = builder.backgroundColor;
		textColor = builder.textColor;
		iconBackgroundColor = builder.iconBackgroundColor;
		textPadding = builder.textPadding;
		viewHeight = builder.viewHeight;
		textSize = builder.textSize;
		textLines = builder.textLines;
		textGravity = builder.textGravity;
	}

	public static class Builder {
		/**
		 * Defaults: 700 ms of animation, shown for 1500 ms, 48 dp high with 5 dp padding, 12 sp
		 * text on 2 lines, centred.
		 */
		private long animDuration = 700;
		private long dispalyDuration = 1500;
		private String backgroundColor = "#FFBDC3C7";
		private String textColor = "#FF444444";
		private String iconBackgroundColor = "#FFFFFFFF";
		private int textPadding = 5;
		private int viewHeight = 48;
		private int textSize = 12;
		private int textLines = 2;
		private int textGravity = android.view.Gravity.CENTER;

		public Builder setAnimDuration(long animDuration) {
			this.animDuration = animDuration;
			return this;
		}

		public Builder setDispalyDuration(long dispalyDuration) {
			this.dispalyDuration = dispalyDuration;
			return this;
		}

		public Builder setBackgroundColor(String backgroundColor) {
			this.backgroundColor = backgroundColor;
			return this;
		}

		public Builder setTextColor(String textColor) {
			this.textColor = textColor;
			return this;
		}

		public Builder setIconBackgroundColor(String iconBackgroundColor) {
			this.iconBackgroundColor = iconBackgroundColor;
			return this;
		}

		public Builder setTextPadding(int textPadding) {
			this.textPadding = textPadding;
			return this;
		}

		public Builder setViewHeight(int viewHeight) {
			this.viewHeight = viewHeight;
			return this;
		}

		public Builder setTextSize(int textSize) {
			this.textSize = textSize;
			return this;
		}

		public Builder setTextLines(int textLines) {
			this.textLines = textLines;
			return this;
		}

		/**
		 * Takes android.view.Gravity values, as the CENTER default shows.
		 */
		public Builder setTextGravity(int textGravity) {
			this.textGravity = textGravity;
			return this;
		}

		/**
		 * Can be called more than once; each call returns a new instance.
		 */
		public Configuration build() {
			return new Configuration(this);
		}
	}
}
