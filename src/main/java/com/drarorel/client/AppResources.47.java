package com.drarorel.client;


/**
 * Holds the resource ID tables the app's views use to read their XML attributes. The class is
 * final, and both nested classes have private constructors, so nothing can create or extend them.
 */
public final class AppResources {
	/**
	 * Each int[] lists attribute IDs for one view, and each int constant after it is a position in
	 * that array. When an array is passed to obtainStyledAttributes, the TypedArray it returns has
	 * one slot per entry, in the same order. So the constant, not the attribute ID, is what goes
	 * to getColor, getDimension and the like.
	 */
	public static final class styleable {

		/**
		 * Two entries, so only indices 0 and 1 are valid. gridview_textcolor reads the first ID
		 * and gridview_textsize the second.
		 */
		public static final int[] gridview = { 2130970287, 2130970288 };
		public static final int gridview_textcolor = 0;
		public static final int gridview_textsize = 1;
		
		
		/**
		 * Five entries matching indices 0x0 to 0x4 below. Inserting an ID in the middle shifts
		 * every later index, so the constants must be renumbered with it.
		 */
		public static final int[] DragTopLayout = {
    		2130969221, 2130969222, 2130969223, 2130969224, 2130969225
		};

		public static final int DragTopLayout_dtlCollapseOffset = 0x0;
		public static final int DragTopLayout_dtlDragContentView = 0x1;
		public static final int DragTopLayout_dtlOpen = 0x2;
		public static final int DragTopLayout_dtlOverDrag = 0x3;
		public static final int DragTopLayout_dtlTopView = 0x4;
		/**
		 * A one-entry array. Its only valid index is HandleDragLayout_android_orientation, which
		 * is 0.
		 */
		public static final int[] HandleDragLayout = {
		    				   16842948
					};
		public static final int HandleDragLayout_android_orientation = 0x0;
		
		/**
		 * The entries are in ascending numeric order, as in every array here. A new ID must go in
		 * its sorted place, and the indices after it move up by one.
		 */
		public static final int[] SelTimeView = { 2130968785, 2130969959, 2130970186, 2130970187 };
		public static final int SelTimeView_background_color = 0;
		public static final int SelTimeView_region_width = 1;
		public static final int SelTimeView_stroke_color = 2;
		public static final int SelTimeView_stroke_width = 3;		
		
		
		/**
		 * Single entry, so AlignTextView_alignOnlyOneLine is the only valid index.
		 */
		public static final int[] AlignTextView = new int[] { 2130968739 };
		public static final int AlignTextView_alignOnlyOneLine = 0;

		/**
		 * Five entries for indices 0 to 4. The index order follows the order of the IDs, not the
		 * order of the attribute names.
		 */
		public static final int[] CYTextView = { 2130969599, 2130970273, 2130970285, 2130970293, 2130970398 };
		public static final int CYTextView_lineSpacingExtra = 0;

		public static final int CYTextView_textColor = 1;

		public static final int CYTextView_textSize = 2;

		public static final int CYTextView_textwidth = 3;

		public static final int CYTextView_typeface = 4;

		/**
		 * Nineteen entries for indices 0 to 18. Any index of 19 or more is past the end of the
		 * TypedArray built from this array.
		 */
		public static final int[] CalendarView = { 2130968903, 2130968904, 2130968944, 2130969185, 2130969443, 2130969444, 2130969445, 2130969449, 2130969450, 2130969508, 2130969701, 2130969702, 2130969753, 2130969759, 2130969760, 2130970059, 2130970349, 2130970422, 2130970423 };

		public static final int CalendarView_checkDayCircleColor = 0;

		public static final int CalendarView_checkDayIntervalColor = 1;

		public static final int CalendarView_circleRadius = 2;

		public static final int CalendarView_disableTextColor = 3;

		public static final int CalendarView_initDay = 4;

		public static final int CalendarView_initMonth = 5;

		public static final int CalendarView_initYear = 6;

		public static final int CalendarView_intervalShape = 7;

		public static final int CalendarView_isInterval = 8;

		public static final int CalendarView_lastMonthDayTextColor = 9;

		public static final int CalendarView_monthDayTextSize = 10;

		public static final int CalendarView_monthMode = 11;

		public static final int CalendarView_nextMonthDayTextColor = 12;

		public static final int CalendarView_nowDayCircleColor = 13;

		public static final int CalendarView_nowMonthDayTextColor = 14;

		public static final int CalendarView_showToday = 15;

		public static final int CalendarView_todayText = 16;

		public static final int CalendarView_weekTextColor = 17;

		public static final int CalendarView_weekTextSize = 18;

		/**
		 * Nine entries for indices 0x0 to 0x8. Decimal and hex indices mean the same positions, so
		 * either style can be used.
		 */
		public static final int[] CircleFlowIndicator = { 2130968723, 2130968724, 2130968725, 2130968901, 2130968945, 2130969285, 2130969421, 2130969422, 2130969941 };

		public static final int CircleFlowIndicator_activeColor = 0x00000000;

		public static final int CircleFlowIndicator_activeRadius = 0x00000001;

		public static final int CircleFlowIndicator_activeType = 0x00000002;

		public static final int CircleFlowIndicator_centered = 0x00000003;

		public static final int CircleFlowIndicator_circleSeparation = 0x00000004;

		public static final int CircleFlowIndicator_fadeOut = 0x00000005;

		public static final int CircleFlowIndicator_inactiveColor = 0x00000006;

		public static final int CircleFlowIndicator_inactiveType = 0x00000007;

		public static final int CircleFlowIndicator_radius = 0x00000008;

		/**
		 * Ten entries for indices 0x0 to 0x9. There are two sets of border attributes, for example
		 * border_color at 0 and civ_border_color at 6. Each is read from its own slot, so setting
		 * one in XML does not fill the other.
		 */
		public static final int[] CircleImageView = { 2130968836, 2130968837, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959 };

		public static final int CircleImageView_border_color = 0x00000000;

		public static final int CircleImageView_border_width = 0x00000001;

		public static final int CircleImageView_civ_BorderColor = 0x00000002;

		public static final int CircleImageView_civ_BorderOverlay = 0x00000003;

		public static final int CircleImageView_civ_BorderWidth = 0x00000004;

		public static final int CircleImageView_civ_FillColor = 0x00000005;

		public static final int CircleImageView_civ_border_color = 0x00000006;

		public static final int CircleImageView_civ_border_overlay = 0x00000007;

		public static final int CircleImageView_civ_border_width = 0x00000008;

		public static final int CircleImageView_civ_circle_background_color = 0x00000009;

		/**
		 * Fourteen entries for indices 0x0 to 0xd.
		 */
		public static final int[] CircleView = { 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969114, 2130969115, 2130969116, 2130969117, 2130969158, 2130969159, 2130969160, 2130969161 };

		public static final int CircleView_cv_border = 0x00000000;

		public static final int CircleView_cv_border_color = 0x00000001;

		public static final int CircleView_cv_border_color_direction = 0x00000002;

		public static final int CircleView_cv_border_color_end = 0x00000003;

		public static final int CircleView_cv_border_color_start = 0x00000004;

		public static final int CircleView_cv_border_width = 0x00000005;

		public static final int CircleView_cv_color = 0x00000006;

		public static final int CircleView_cv_color_direction = 0x00000007;

		public static final int CircleView_cv_color_end = 0x00000008;

		public static final int CircleView_cv_color_start = 0x00000009;

		public static final int CircleView_cv_shadow = 0x0000000a;

		public static final int CircleView_cv_shadow_color = 0x0000000b;

		public static final int CircleView_cv_shadow_gravity = 0x0000000c;

		public static final int CircleView_cv_shadow_radius = 0x0000000d;

		/**
		 * Fourteen entries, each tied to one STI-prefixed index from 0x0 to 0xd.
		 */
		public static final int[] CustomSlidingTabIndicator = { 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661 };

		public static final int CustomSlidingTabIndicator_STIdividerColor = 0x00000000;

		public static final int CustomSlidingTabIndicator_STIdividersPadding = 0x00000001;

		public static final int CustomSlidingTabIndicator_STIindicatorColor = 0x00000002;

		public static final int CustomSlidingTabIndicator_STIindicatorHeight = 0x00000003;

		public static final int CustomSlidingTabIndicator_STIscrollOffSet = 0x00000004;

		public static final int CustomSlidingTabIndicator_STIshouldExpand = 0x00000005;

		public static final int CustomSlidingTabIndicator_STItabBackground = 0x00000006;

		public static final int CustomSlidingTabIndicator_STItabLeftRightPadding = 0x00000007;

		public static final int CustomSlidingTabIndicator_STItabTextSize = 0x00000008;

		public static final int CustomSlidingTabIndicator_STItabTopBtmPadding = 0x00000009;

		public static final int CustomSlidingTabIndicator_STItextCaps = 0x0000000a;

		public static final int CustomSlidingTabIndicator_STItextColor = 0x0000000b;

		public static final int CustomSlidingTabIndicator_STIunderlineColor = 0x0000000c;

		public static final int CustomSlidingTabIndicator_STIunderlineHeight = 0x0000000d;

		public static final int[] DefineCNTextView = { 2130969177, 2130969178 };

		public static final int DefineCNTextView_definecntextColor = 0x00000000;

		public static final int DefineCNTextView_definecntextSize = 0x00000001;

		/**
		 * Two entries: maxHeight at 0 and maxWidth at 1.
		 */
		public static final int[] MaxHeightRecyclerView = { 2130969665, 2130969670 };

		public static final int MaxHeightRecyclerView_maxHeight = 0x00000000;

		public static final int MaxHeightRecyclerView_maxWidth = 0x00000001;

		/**
		 * Nine entries for indices 0x0 to 0x8.
		 */
		public static final int[] NumberCircleProgressBar = { 2130969659, 2130969819, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829 };

		public static final int NumberCircleProgressBar_max = 0x00000000;

		public static final int NumberCircleProgressBar_progress = 0x00000001;

		public static final int NumberCircleProgressBar_progress_circle_radius = 0x00000002;

		public static final int NumberCircleProgressBar_progress_fill_mode = 0x00000003;

		public static final int NumberCircleProgressBar_progress_reached_color = 0x00000004;

		public static final int NumberCircleProgressBar_progress_text_color = 0x00000005;

		public static final int NumberCircleProgressBar_progress_text_size = 0x00000006;

		public static final int NumberCircleProgressBar_progress_text_visibility = 0x00000007;

		public static final int NumberCircleProgressBar_progress_unreached_color = 0x00000008;

		/**
		 * Twelve entries. selectedTabTextColor sits last at 0xb because its ID is the largest.
		 */
		public static final int[] PagerSlidingTabStrip = { 2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130970033 };

		public static final int PagerSlidingTabStrip_pstsDividerColor = 0x00000000;

		public static final int PagerSlidingTabStrip_pstsDividerPadding = 0x00000001;

		public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0x00000002;

		public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 0x00000003;

		public static final int PagerSlidingTabStrip_pstsScrollOffset = 0x00000004;

		public static final int PagerSlidingTabStrip_pstsShouldExpand = 0x00000005;

		public static final int PagerSlidingTabStrip_pstsTabBackground = 0x00000006;

		public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 0x00000007;

		public static final int PagerSlidingTabStrip_pstsTextAllCaps = 0x00000008;

		public static final int PagerSlidingTabStrip_pstsUnderlineColor = 0x00000009;

		public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 0x0000000a;

		public static final int PagerSlidingTabStrip_selectedTabTextColor = 0x0000000b;

		/**
		 * Twenty-nine entries for indices 0x0 to 0x1c. The cnki_tl_ attributes fill slots 0 to
		 * 0x18, and the unprefixed ones follow from 0x19.
		 */
		public static final int[] SlidingTabLayout = {
				2130968980, 2130968981, 2130968982, 2130968991, 2130968992, 2130968993, 2130968994,
				2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
				2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008,
				2130969009, 2130969010, 2130969011, 2130969012, 2130969426, 2130970045, 2130970070,
				2130970071
		};

		public static final int SlidingTabLayout_cnki_tl_divider_color = 0x00000000;

		public static final int SlidingTabLayout_cnki_tl_divider_padding = 0x00000001;

		public static final int SlidingTabLayout_cnki_tl_divider_width = 0x00000002;

		public static final int SlidingTabLayout_cnki_tl_indicator_color = 0x00000003;

		public static final int SlidingTabLayout_cnki_tl_indicator_corner_radius = 0x00000004;

		public static final int SlidingTabLayout_cnki_tl_indicator_gravity = 0x00000005;

		public static final int SlidingTabLayout_cnki_tl_indicator_height = 0x00000006;

		public static final int SlidingTabLayout_cnki_tl_indicator_margin_bottom = 0x00000007;

		public static final int SlidingTabLayout_cnki_tl_indicator_margin_left = 0x00000008;

		public static final int SlidingTabLayout_cnki_tl_indicator_margin_right = 0x00000009;

		public static final int SlidingTabLayout_cnki_tl_indicator_margin_top = 0x0000000a;

		public static final int SlidingTabLayout_cnki_tl_indicator_style = 0x0000000b;

		public static final int SlidingTabLayout_cnki_tl_indicator_width = 0x0000000c;

		public static final int SlidingTabLayout_cnki_tl_indicator_width_equal_title = 0x0000000d;

		public static final int SlidingTabLayout_cnki_tl_tab_padding = 0x0000000e;

		public static final int SlidingTabLayout_cnki_tl_tab_space_equal = 0x0000000f;

		public static final int SlidingTabLayout_cnki_tl_tab_width = 0x00000010;

		public static final int SlidingTabLayout_cnki_tl_textAllCaps = 0x00000011;

		public static final int SlidingTabLayout_cnki_tl_textBold = 0x00000012;

		public static final int SlidingTabLayout_cnki_tl_textSelectColor = 0x00000013;

		public static final int SlidingTabLayout_cnki_tl_textUnselectColor = 0x00000014;

		public static final int SlidingTabLayout_cnki_tl_textsize = 0x00000015;

		public static final int SlidingTabLayout_cnki_tl_underline_color = 0x00000016;

		public static final int SlidingTabLayout_cnki_tl_underline_gravity = 0x00000017;

		public static final int SlidingTabLayout_cnki_tl_underline_height = 0x00000018;

		/**
		 * Comes right after the cnki_tl_ block because its ID is larger than all of theirs, even
		 * though its name sorts elsewhere.
		 */
		public static final int SlidingTabLayout_indicatorColor = 0x00000019;

		public static final int SlidingTabLayout_shouldExpand = 0x0000001a;

		public static final int SlidingTabLayout_slidingTabTextViewId = 0x0000001b;

		public static final int SlidingTabLayout_slidingTabView = 0x0000001c;

		/**
		 * Eighteen entries for indices 0x0 to 0x11.
		 */
		public static final int[] SwitchButton = { 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015 };

		public static final int SwitchButton_sb_background = 0x00000000;

		public static final int SwitchButton_sb_border_width = 0x00000001;

		public static final int SwitchButton_sb_button_color = 0x00000002;

		public static final int SwitchButton_sb_checked = 0x00000003;

		public static final int SwitchButton_sb_checked_color = 0x00000004;

		public static final int SwitchButton_sb_checkline_color = 0x00000005;

		public static final int SwitchButton_sb_checkline_width = 0x00000006;

		public static final int SwitchButton_sb_effect_duration = 0x00000007;

		public static final int SwitchButton_sb_enable_effect = 0x00000008;

		public static final int SwitchButton_sb_shadow_color = 0x00000009;

		public static final int SwitchButton_sb_shadow_effect = 0x0000000a;

		public static final int SwitchButton_sb_shadow_offset = 0x0000000b;

		public static final int SwitchButton_sb_shadow_radius = 0x0000000c;

		public static final int SwitchButton_sb_show_indicator = 0x0000000d;

		public static final int SwitchButton_sb_uncheck_color = 0x0000000e;

		public static final int SwitchButton_sb_uncheckcircle_color = 0x0000000f;

		public static final int SwitchButton_sb_uncheckcircle_radius = 0x00000010;

		public static final int SwitchButton_sb_uncheckcircle_width = 0x00000011;

		/**
		 * One entry. Themes_numberProgressBarStyle, at 0, is its only valid index.
		 */
		public static final int[] Themes = { 2130969762 };

		public static final int Themes_numberProgressBarStyle = 0x00000000;

		/**
		 * One entry. ViewFlow_sidebuffer, at 0, is its only valid index.
		 */
		public static final int[] ViewFlow = { 2130970061 };

		public static final int ViewFlow_sidebuffer = 0x00000000;

		/**
		 * Seven entries for indices 0x0 to 0x6.
		 */
		public static final int[] WaveLineView = { 2130968579, 2130968623, 2130968639, 2130968641, 2130968662, 2130968667, 2130968676 };

		public static final int WaveLineView_BackgroundColor = 0x00000000;

		public static final int WaveLineView_FineLineWidth = 0x00000001;

		public static final int WaveLineView_LineColor = 0x00000002;

		public static final int WaveLineView_MoveSpeed = 0x00000003;

		public static final int WaveLineView_SamplingSize = 0x00000004;

		public static final int WaveLineView_Sensibility = 0x00000005;

		public static final int WaveLineView_ThickLineWidth = 0x00000006;


		 
		  /**
		   * Twenty-one entries for indices 0x0 to 0x14. The six android_ attributes come first
		   * because their IDs are smaller than the rest.
		   */
		  public static final int[] ExpandableForUgcView = {
		      16842901, 16842904, 16843087, 16843091, 16843287, 16843692, 2130968771, 2130968812,
		      2130968814, 2130968816, 2130968818, 2130968820, 2130969017, 2130969019, 2130969262,
		      2130969264, 2130969773, 2130970326, 2130970328, 2130970330, 2130970332
		  };
		  /**
		   * Five entries for the ExpandableTextView indices 0x0 to 0x4 further down. Those indices
		   * are listed after the ExpandableForUgcView ones, not next to this array.
		   */
		  public static final int[] ExpandableTextView = {
		      2130968744, 2130968745, 2130969014, 2130969260, 2130969664
		  };
		  /**
		   * The ExpandableForUgcView and ExpandableView indices are not interchangeable. Only this
		   * array has android_maxLines, at 3, so the attributes after it sit one slot higher here.
		   * For example, lineSpacingExtra is 4 here but 3 in ExpandableView.
		   */
		  public static final int ExpandableForUgcView_android_textSize = 0x00000000;
		  public static final int ExpandableForUgcView_android_textColor = 0x00000001;
		  public static final int ExpandableForUgcView_android_text = 0x00000002;
		  public static final int ExpandableForUgcView_android_maxLines = 0x00000003;
		  public static final int ExpandableForUgcView_android_lineSpacingExtra = 0x00000004;
		  public static final int ExpandableForUgcView_android_fontFamily = 0x00000005;
		  public static final int ExpandableForUgcView_backDrawable_for_ugc = 0x00000006;
		  public static final int ExpandableForUgcView_bgDrawable_for_ugc = 0x00000007;
		  public static final int ExpandableForUgcView_bgDrawable_paddingBottom_for_ugc = 0x00000008;
		  public static final int ExpandableForUgcView_bgDrawable_paddingEnd_for_ugc = 0x00000009;
		  public static final int ExpandableForUgcView_bgDrawable_paddingStart_for_ugc = 0x0000000a;
		  public static final int ExpandableForUgcView_bgDrawable_paddingTop_for_ugc = 0x0000000b;
		  public static final int ExpandableForUgcView_collapseLines_for_ugc = 0x0000000c;
		  public static final int ExpandableForUgcView_collapseTipLabel_for_ugc = 0x0000000d;
		  public static final int ExpandableForUgcView_expandTipLabel_for_ugc = 0x0000000e;
		  public static final int ExpandableForUgcView_expandable_for_ugc = 0x0000000f;
		  public static final int ExpandableForUgcView_openDrawable_for_ugc = 0x00000010;
		  public static final int ExpandableForUgcView_tipMarginRight_for_ugc = 0x00000011;
		  public static final int ExpandableForUgcView_tipMarginTop_for_ugc = 0x00000012;
		  public static final int ExpandableForUgcView_tipPosition_for_ugc = 0x00000013;
		  public static final int ExpandableForUgcView_tipsColor_for_ugc = 0x00000014;
		  public static final int ExpandableTextView_animAlphaStart = 0x00000000;
		  public static final int ExpandableTextView_animDuration = 0x00000001;
		  public static final int ExpandableTextView_collapseDrawable = 0x00000002;
		  public static final int ExpandableTextView_expandDrawable = 0x00000003;
		  public static final int ExpandableTextView_maxCollapsedLines = 0x00000004;


		  /**
		   * Twenty-one entries for indices 0x0 to 0x14. There is no maxLines entry, and
		   * tipFontFamily is at 0x10, so the positions differ from ExpandableForUgcView from slot
		   * 3 onward.
		   */
		  public static final int[] ExpandableView = {
		  16842901, 16842904, 16843087, 16843287, 16843692, 2130968770, 2130968811, 2130968813,
		  2130968815, 2130968817, 2130968819, 2130969016, 2130969018, 2130969261, 2130969263,
		  2130969772, 2130970324, 2130970325, 2130970327, 2130970329, 2130970331
		  };
		  /**
		   * One entry, read through ForegroundImageView_android_foreground at 0.
		   */
		  public static final int[] ForegroundImageView = {
		  16843017
		  };
		  /**
		   * These positions belong to the ExpandableView array only. Using them with a TypedArray
		   * from ExpandableForUgcView reads the wrong attribute from slot 3 onward.
		   */
		  public static final int ExpandableView_android_textSize = 0x00000000;
		  public static final int ExpandableView_android_textColor = 0x00000001;
		  public static final int ExpandableView_android_text = 0x00000002;
		  public static final int ExpandableView_android_lineSpacingExtra = 0x00000003;
		  public static final int ExpandableView_android_fontFamily = 0x00000004;
		  public static final int ExpandableView_backDrawable = 0x00000005;
		  public static final int ExpandableView_bgDrawable = 0x00000006;
		  public static final int ExpandableView_bgDrawable_paddingBottom = 0x00000007;
		  public static final int ExpandableView_bgDrawable_paddingEnd = 0x00000008;
		  public static final int ExpandableView_bgDrawable_paddingStart = 0x00000009;
		  public static final int ExpandableView_bgDrawable_paddingTop = 0x0000000a;
		  public static final int ExpandableView_collapseLines = 0x0000000b;
		  public static final int ExpandableView_collapseTipLabel = 0x0000000c;
		  public static final int ExpandableView_expandTipLabel = 0x0000000d;
		  public static final int ExpandableView_expandable = 0x0000000e;
		  public static final int ExpandableView_openDrawable = 0x0000000f;
		  public static final int ExpandableView_tipFontFamily = 0x00000010;
		  public static final int ExpandableView_tipMarginRight = 0x00000011;
		  public static final int ExpandableView_tipMarginTop = 0x00000012;
		  public static final int ExpandableView_tipPosition = 0x00000013;
		  public static final int ExpandableView_tipsColor = 0x00000014;
		  public static final int ForegroundImageView_android_foreground = 0x00000000;

		  /**
		   * Ten entries for indices 0x0 to 0x9.
		   */
		  public static final int[] MZBannerView = new int[]{
		      2130968792, 2130968793, 2130968881, 2130969425, 2130969431, 2130969432, 2130969433,
		      2130969434, 2130969676, 2130969774
		  };
		  public static final int MZBannerView_bannerMarginLeft = 0x00000000;
		  public static final int MZBannerView_bannerMarginRight = 0x00000001;
		  public static final int MZBannerView_canLoop = 0x00000002;
		  public static final int MZBannerView_indicatorAlign = 0x00000003;
		  public static final int MZBannerView_indicatorPaddingBottom = 0x00000004;
		  public static final int MZBannerView_indicatorPaddingLeft = 0x00000005;
		  public static final int MZBannerView_indicatorPaddingRight = 0x00000006;
		  public static final int MZBannerView_indicatorPaddingTop = 0x00000007;
		  public static final int MZBannerView_middle_page_cover = 0x00000008;
		  public static final int MZBannerView_open_mz_mode = 0x00000009;

		private styleable() {}
	}

	/**
	 * Holds IDs of XML resources, used wherever a resource ID is expected. The values must match
	 * the IDs in the app's resource table, or lookups find a different resource or none at all.
	 */
	public static final class xml {

		public static final int network_config = 2132082690;

		public static final int file_paths_public = 2132082688;

		private xml() {}
	}

}
