package com.drarorel.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleLinearBinding;
import app.binding.MonitorBinding20;
import app.binding.MonitorFrameBinding4;
import app.binding.TabMonitorBinding;
import app.binding.ViewPagerPanelBinding;
import app.binding.GridBindingImpl;
import app.binding.MonitorFrameBindingImpl;
import app.binding.MonitorStateBinding2Impl;
import app.binding.CoordinatorMonitorBindingImpl;
import app.binding.ClickableCardBinding;
import app.binding.ScrollTextLayoutBinding;
import app.binding.FooterBarBinding;
import app.binding.FormScrollBinding;
import app.binding.ReloadPageBinding5;
import app.binding.ItemTextBinding2;
import app.binding.MainScreenBinding2;
import app.binding.ActionBarBinding;
import app.binding.AiProfessionalSumupBinding;
import app.binding.ReloadMainBinding;
import app.binding.TabPagerBinding8;
import app.binding.StatusBarLayoutBinding;
import app.binding.WebPageBinding3;
import app.binding.MonitorReloadBinding2;
import app.binding.AlbumDetailsBinding;
import app.binding.ScholarDetailBinding2;
import app.binding.DictionaryListBinding;
import app.binding.HomeBinding;
import app.binding.AuthorReloadBinding;
import app.binding.AnnalsDetailBinding;
import app.binding.RecyclerListBinding5;
import app.binding.AnnalsSecondNavActivityBinding;
import app.binding.FrameImageBinding2;
import app.binding.ArticleBinding;
import app.binding.RecyclerItemBinding;
import app.binding.ReloadPanelBinding;
import app.binding.ActionBarItemBinding;
import app.binding.StatusBinding3;
import app.binding.AudioBookDetailBinding;
import app.binding.ItemSelectionBinding;
import app.binding.CommonReloadPageBinding;
import app.binding.Pager2TabBinding;
import app.binding.MainMenuBinding;
import app.binding.ReloadContentBinding;
import app.binding.AuthorAuthenticationBinding;
import app.binding.CompatLinearBinding;
import app.binding.ArticleToolbarBinding;
import app.binding.ListItemBinding5;
import app.binding.ToolbarBinding6;
import app.binding.ContentBinding3;
import app.binding.PlayerSettingsBinding2;
import app.binding.ProfileBinding11;
import app.binding.WebViewBinding7;
import app.binding.EditFormBindingImpl;
import app.binding.WebPageBinding17;
import app.binding.WebPanelBinding;
import app.binding.AiPlusBinding;
import app.binding.ArticleActionBinding;
import app.binding.ListPageBinding9;
import app.binding.ListPageBinding16;
import app.binding.EditFormReloadBinding;
import app.binding.ReloadListBinding2;
import app.binding.ReaderBinding;
import app.binding.ProfileBinding5;
import app.binding.EditFormBinding11;
import app.binding.EditProfileBinding2;
import app.binding.CursorPagerBinding20;
import app.binding.ProgressWebBinding;
import app.binding.ReaderPanelBinding2;
import app.binding.ContainerBinding2;
import app.binding.ViewPagerTabBinding2;
import app.binding.SearchBinding4;
import app.binding.CursorPagerBinding27;
import app.binding.BannerNavigatorBinding;
import app.binding.CursorPagerLayoutBinding;
import app.binding.StoreStatusBinding;
import app.binding.CatalogBinding;
import app.binding.MonitorPanelBinding8;
import app.binding.SettingsPanelBinding;
import app.binding.SearchResultBinding;
import app.binding.PhotoPageBinding;
import app.binding.DrawerHomeBinding;
import app.binding.DrawerRecyclerBinding;
import app.binding.BookDetailBinding;
import app.binding.SettingsFormBinding2;
import app.binding.SettingsItemBinding;
import app.binding.InvoiceBinding;
import app.binding.CardBinding2;
import app.binding.SwipeLoadBinding4;
import app.binding.MonitorCardBinding7;
import app.binding.ListPanelBinding12;
import app.binding.StatusPageBinding2;
import app.binding.MonitorViewBinding8;
import app.binding.PageDetailBinding;
import app.binding.StatusBarPanelBinding;
import app.binding.ScrollStatusBinding;
import app.binding.NestedMonitorBinding;
import app.binding.SwipeReloadBinding3;
import app.binding.SimpleFrameBinding;
import app.binding.ReloadBinding;
import app.binding.StatusRecyclerLayoutBinding;
import app.binding.MonitorPanelBinding5;
import app.binding.SearchBarBinding4;
import app.binding.ListPanelBinding5;
import app.binding.CursorPagerBinding7;
import app.binding.AigcCheckBinding;
import app.binding.VerifyCodeBinding4;
import app.binding.StatusBarPageBinding2;
import app.binding.CheckPaperBinding;
import app.binding.FrameBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.AdvertPanelBinding;
import app.binding.MonitorBinding;
import app.binding.MonitorPanelBinding6;
import app.binding.MonitorListBinding3;
import app.binding.FlipperListBinding;
import app.binding.MonitorPanelBinding7;
import app.binding.FragmentFundChartVisualLandscapeBindingImpl;
import app.binding.FragmentJournalBlockHomeBindingImpl;
import app.binding.MuxListBinding;
import app.binding.ReloadFrameBinding;
import app.binding.SearchResultBinding2;
import app.binding.ListPageBinding5;
import app.binding.MonitorImageBinding;
import app.binding.MonitorBannerBinding;
import app.binding.FragmentGuideCnkiAccountBindingImpl;
import app.binding.FragmentJournalFilterNetFirstBindingImpl;
import app.binding.GuiderScrollBinding;
import app.binding.MonitorDetailBinding2;
import app.binding.WebPageBinding6;
import app.binding.MenuBarBinding;
import app.binding.FragmentHomeDicHomeBindingImpl;
import app.binding.GridPanelBinding3;
import app.binding.HomeFocusAccountBinding;
import app.binding.JournalSearchHolderBinding;
import app.binding.HomeSearchBinding;
import app.binding.FragmentJournalSortBindingImpl;
import app.binding.RefreshBinding;
import app.binding.StatusBinding2;
import app.binding.SearchToolsBinding;
import app.binding.WebScrollBinding;
import app.binding.SwipeListBinding11;
import app.binding.FragmentMicroAudioDetailsBindingImpl;
import app.binding.SwipeMonitorBinding5;
import app.binding.FragmentMicroCatalogueBindingImpl;
import app.binding.SearchHomeBinding2;
import app.binding.SearchToolsBinding2;
import app.binding.ListBinding9;
import app.binding.RecyclerBinding5;
import app.binding.MonitorLoadingBinding;
import app.binding.MonitorTitleBinding3;
import app.binding.MonitorBinding25;
import app.binding.MonitorReloadBinding4;
import app.binding.MonitorReloadBinding5;
import app.binding.MonitorStateBinding5;
import app.binding.MonitorItemBinding5;
import app.binding.CursorPagerBinding26;
import app.binding.MonitorPanelBinding32;
import app.binding.InspectionListBinding;
import app.binding.StatusShadowBinding;
import app.binding.MonitorConstraintBinding;
import app.binding.MainActivityBinding;
import app.binding.ViewPagerBinding;
import app.binding.CursorPagerBinding5;
import app.binding.MonitorCardBinding2;
import app.binding.HomeMainBinding;
import app.binding.SwipeScrollBinding;
import app.binding.ListBinding2;
import app.binding.FormBinding2;
import app.binding.ListPageBinding3;
import app.binding.RecyclerPageBinding3;
import app.binding.LoginBinding;
import app.binding.ReadingPageBinding;
import app.binding.LoginFormBinding2;
import app.binding.PinDetailBinding;
import app.binding.MonitorViewBinding4;
import app.binding.SwipeMonitorBinding3;
import app.binding.MonitorSingleBinding;
import app.binding.MonitorHostBinding;
import app.binding.TabbedPageBinding;
import app.binding.MonitorViewBinding6;
import app.binding.OpenAiVipBinding;
import app.binding.SwipeListBinding7;
import app.binding.FragmentOpenAiVipContentBinding;
import app.binding.FragmentPurchaseCatelogBinding;
import app.binding.TabPager2Binding2;
import app.binding.FlexTagsBinding;
import app.binding.SimpleMonitorBinding;
import app.binding.SwipeMenuBinding4;
import app.binding.MonitorLayoutBinding5;
import app.binding.ListLayoutBinding4;
import app.binding.MonitorStatusBinding3;
import app.binding.OpenVipBinding;
import app.binding.SwipeReloadBinding2;
import app.binding.SummaryBinding;
import app.binding.ClickableStatusBinding;
import app.binding.OverseaVipBinding;
import app.binding.CardBinding6;
import app.binding.ItemCardBinding4;
import app.binding.SwipeRefreshBinding5;
import app.binding.OpenVipBinding2;
import app.binding.TabPagerBinding34;
import app.binding.StatisticsGridBinding;
import app.binding.MicroVideoBinding;
import app.binding.MonitorListBinding6;
import app.binding.ScrollRecommendBinding;
import app.binding.SwitchSettingsBinding;
import app.binding.UserProfileBinding;
import app.binding.RecyclerPanelBinding15;
import app.binding.AcademicBinding3;
import app.binding.AcademicChartBinding;
import app.binding.AcademicPageBinding;
import app.binding.ButtonBarBinding2;
import app.binding.CalendarBinding2;
import app.binding.CatalogBinding2;
import app.binding.ChartBinding3;
import app.binding.BarChartBinding;
import app.binding.ChartBinding9;
import app.binding.ChartPanelBinding;
import app.binding.CursorBinding;
import app.binding.CursorPagerBinding13;
import app.binding.CursorPagerBinding15;
import app.binding.DetailPageBinding2;
import app.binding.DualMonitorBinding;
import app.binding.FragmentUgcSearchContentBinding;
import app.binding.FragmentWordVisualOneLineBinding;
import app.binding.HeadUnitBinding;
import app.binding.HeadWordKeywordsBinding;
import app.binding.HotSearchBinding;
import app.binding.ListBinding10;
import app.binding.ListBinding11;
import app.binding.ListBinding7;
import app.binding.ListFlipBinding;
import app.binding.ListPanelBinding10;
import app.binding.ListPanelBinding15;
import app.binding.ListStateBinding4;
import app.binding.MonitorBinding11;
import app.binding.MonitorBinding17;
import app.binding.MonitorFlipperBinding;
import app.binding.MonitorLayoutBinding;
import app.binding.MonitorPageBinding3;
import app.binding.MonitorPanelBinding;
import app.binding.MonitorReloadBinding3;
import app.binding.MonitorRowBinding;
import app.binding.MonitorViewBinding9;
import app.binding.MuxListScrollBinding;
import app.binding.PieChartBinding3;
import app.binding.RadioBinding;
import app.binding.ReloadBinding2;
import app.binding.ReloadPageBinding6;
import app.binding.SwipeMenuBinding6;
import app.binding.SwipeMonitorListBinding;
import app.binding.SwipeRecyclerBinding;
import app.binding.SwipeReloadBinding;
import app.binding.SwipeReloadPageBinding;
import app.binding.TabPagerBinding16;
import app.binding.TabPagerBinding26;
import app.binding.TextAnimatorBinding;
import app.binding.WebAdvertBinding;
import app.binding.WenkuFollowBinding;
import app.binding.EChartsBinding;
import app.binding.MuxGridBinding;
import app.binding.FormBinding;
import app.binding.PageItemBinding;
import app.binding.AiPlusPageBinding;
import app.binding.MicroBeanItemBinding;
import app.binding.StatusBarBinding2;
import app.binding.VideoPlayerBinding2;
import app.binding.IconBarBinding;
import app.binding.SettingsBinding;
import app.binding.MuxGridBinding4;
import app.binding.TextLinearBinding;
import app.binding.MuxGridBinding6;
import app.binding.WorkDetailBinding;
import app.binding.CursorItemBinding;
import app.binding.LiveDataTextBinding;
import app.binding.FrameStatusBinding;
import app.binding.TextBoxBinding;
import app.binding.DictSearchBinding;
import app.binding.StatisticsBinding;
import app.binding.ImageCardBinding;
import app.binding.AuthorCardBinding;
import app.binding.ArticleDetailBinding4;
import app.binding.MarkItemBinding;
import app.binding.ScrollFormBinding2;
import app.binding.ImageBinding;
import app.binding.CoordinatorBinding;
import app.binding.ScrollTextBinding;
import app.binding.ScrollFormBinding3;
import app.binding.FlipListBinding;
import app.binding.PlayerControlBinding4;
import app.binding.ChartCardBinding;
import app.binding.AvatarItemBinding;
import app.binding.ChartBinding5;
import app.binding.TabPagerBinding31;
import app.binding.ControlsExtraBinding;
import app.binding.ChartBinding7;
import app.binding.BarChartBinding2;
import app.binding.CursorPagerBinding22;
import app.binding.ScrollFormBinding4;
import app.binding.EditSearchBinding2;
import app.binding.RecyclerContainerBinding2;
import app.binding.RelativeItemBinding;
import app.binding.TabPagerBinding37;
import app.binding.PlayerTabsBinding;
import app.binding.HeadWordPageBinding;
import app.binding.MenuPanelBinding2;
import app.binding.SeekBarBinding;
import app.binding.ScrollDetailBinding;
import app.binding.ListPanelBinding16;
import app.binding.LinearCompatBinding;
import app.binding.FrameContainerBinding2;
import app.binding.MonitorPanelBinding3;
import app.binding.RecyclerPanelBinding2;
import app.binding.VerifyCodeBinding2;
import app.binding.FrameContainerBinding3;
import app.binding.BannerBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.SwipeScrollBinding2;
import app.binding.ExhibitionBinding2;
import app.binding.MonitorOnlyBinding2;
import app.binding.ThreeTextBinding;
import app.binding.MonitorCardBinding4;
import app.binding.FramedListBinding;
import app.binding.ScrollFormBinding;
import app.binding.TextGroupBinding2;
import app.binding.ItemDetailBinding;
import app.binding.EditFormBinding5;
import app.binding.SwipeListBinding6;
import app.binding.FrameContentBinding2;
import app.binding.CpaItemBinding;
import app.binding.IncludeLayoutMicroAudioHeaderBinding;
import app.binding.IncludeLayoutMicroAudioPlayerPanelBinding;
import app.binding.ReaderDetailBinding;
import app.binding.CardPagerBinding2;
import app.binding.ConstraintFormBinding;
import app.binding.PhotoCardBinding;
import app.binding.SwipeListBinding8;
import app.binding.PriceItemBinding;
import app.binding.ProfileMenuBinding;
import app.binding.ListHeaderBinding;
import app.binding.LoadingStatusBinding;
import app.binding.SimpleItemBinding2;
import app.binding.ReferenceItemBinding;
import app.binding.RecyclerContainerBinding;
import app.binding.ResultListBinding;
import app.binding.DetailPageBinding7;
import app.binding.TabPagerBinding29;
import app.binding.TextHeaderBinding;
import app.binding.TabbedPageBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.VideoPlayerToolbarBinding;
import app.binding.MuxListBinding5;
import app.binding.StatusMonitorBinding;
import app.binding.LinkTextBinding;
import app.binding.LinearPanelBinding3;
import app.binding.ImageListBinding3;
import app.binding.SearchBarBinding23;
import app.binding.FrameImageBinding3;
import app.binding.SingleLayoutBinding;
import app.binding.ItemCardBinding3;
import app.binding.MonitorPanelBinding31;
import app.binding.MediaPlayerControlBinding;
import app.binding.ConstraintSectionBinding;
import app.binding.ScrollListBinding;
import app.binding.EditFrameLayoutBinding;
import app.binding.MultiTextLayoutBinding;
import app.binding.DetailPageBinding;
import app.binding.ListPanelBinding3;
import app.binding.MonitorPageBinding;
import app.binding.MonitorSwitchBinding;
import app.binding.ViewAnimatorListBinding;
import app.binding.ConstraintFrameBinding;
import app.binding.TextRecyclerBinding;
import app.binding.TabPagerBinding5;
import app.binding.EditSearchBinding;
import app.binding.MonitorBinding4;
import app.binding.ReloadLayoutBinding3;
import app.binding.ShadowListBinding2;
import app.binding.DictionarySearchBinding;
import app.binding.QuadTextBinding;
import app.binding.CommentPanelBinding2;
import app.binding.ItemOptionBinding;
import app.binding.MonitorBinding6;
import app.binding.TabPagerBinding9;
import app.binding.ControlPanelBinding;
import app.binding.CourseDetailsBinding;
import app.binding.RecyclerPanelBinding5;
import app.binding.CourseSelectBinding;
import app.binding.CustomDrawerBinding;
import app.binding.TabPagerBinding13;
import app.binding.ListPanelBinding8;
import app.binding.InputPanelBinding;
import app.binding.SearchBarBinding12;
import app.binding.ExpandableListBinding2;
import app.binding.ImageRowBinding;
import app.binding.TabPagerBinding19;
import app.binding.EditFormBinding9;
import app.binding.StateSwitcherBinding;
import app.binding.WebPageBinding9;
import app.binding.RecyclerPanelBinding9;
import app.binding.ListPanelBinding11;
import app.binding.NestedScrollBinding5;
import app.binding.WebPageBinding11;
import app.binding.ArticleDetailBinding7;
import app.binding.CpaBinding;
import app.binding.RadioBinding2;
import app.binding.SearchHintItemBinding;
import app.binding.SwipeListBinding12;
import app.binding.ClickableLinearBinding;
import app.binding.MainPageBinding2;
import app.binding.GridPageBinding2;
import app.binding.ListViewBinding;
import app.binding.DictSearchDrawerBinding;
import app.binding.CardRecyclerBinding;
import app.binding.CorpusHolderBinding;
import app.binding.WebPageBinding14;
import app.binding.LoadingStateBindingImpl;
import app.binding.LinearMenuBinding;
import app.binding.TabHostBinding;
import app.binding.VideoPlayerBinding5;
import app.binding.ImageListBinding2;
import app.binding.PanelBinding3;
import app.binding.SimpleTextBinding3;
import app.binding.DrawerCorpusHotAuthorBinding;
import app.binding.TabPagerBinding35;
import app.binding.AppBarBinding4;
import app.binding.MonitorBinding27;
import app.binding.InfoBinding2;
import app.binding.TitleBinding;
import app.binding.MonitorLayoutBinding9;
import app.binding.DictionaryDetailBinding;
import app.binding.TextPairBinding3;
import app.binding.WebViewPageBinding;
import app.binding.WebPageBinding4;
import app.binding.DictionaryClassifyBinding;
import app.binding.TagCloudPanelBinding;
import app.binding.CardItemBinding;
import app.binding.RecyclerListBinding6;
import app.binding.SimpleListBinding;
import app.binding.ItemActionBinding;
import app.binding.StatusBarBinding4;
import app.binding.SearchFormBinding2;
import app.binding.SearchBarBinding16;
import app.binding.InputFormBinding2;
import app.binding.SearchInputBinding3;
import app.binding.EditFormBinding13;
import app.binding.EditFormBinding14;
import app.binding.DialogBinding;
import app.binding.DrawerBinding8;
import app.binding.ImageButtonBinding;
import app.binding.WebProgressBinding;
import app.binding.PhotoRecyclerLayoutBinding;
import app.binding.GuiderPageBinding2;
import app.binding.WebPageBinding;
import app.binding.NavigatorBinding2;
import app.binding.ListPageBinding4;
import app.binding.ProfileHeaderBinding3;
import app.binding.ImageBrowserBinding2;
import app.binding.PhotoViewBinding5;
import app.binding.MonitorTabBinding;
import app.binding.ReloadablePageBinding;
import app.binding.WebPageBinding8;
import app.binding.MonitorItemBinding2;
import app.binding.SearchBarBinding13;
import app.binding.MainNavigatorBinding;
import app.binding.SettingsBinding4;
import app.binding.IncludeReloadBinding;
import app.binding.SwipeListBinding15;
import app.binding.StatusBarBinding5;
import app.binding.ListItemBinding7;
import app.binding.SearchFormBinding3;
import app.binding.ItemInfoBindingImpl;
import app.binding.ReloadNestedBinding2;
import app.binding.RecyclerListBinding9;
import app.binding.JournalBinding;
import app.binding.ImageActionsBinding;
import app.binding.PhotoFrameLayoutBinding;
import app.binding.JournalDrawerBinding;
import app.binding.LinearPanelBinding;
import app.binding.JournalHomeBinding;
import app.binding.SimpleTextBinding2;
import app.binding.SwipeRefreshBinding;
import app.binding.OrgContentBinding;
import app.binding.TabPagerLayoutBinding;
import app.binding.AppBarTabLayoutBinding;
import app.binding.EditorSearchBinding;
import app.binding.ImageOverlayBinding;
import app.binding.RecyclerPanelBinding3;
import app.binding.ReloadNestedBinding;
import app.binding.VoucherCouponBinding;
import app.binding.ItemCardBinding;
import app.binding.VoucherBinding;
import app.binding.ImageListBinding;
import app.binding.MonitorPanelBinding11;
import app.binding.FrameContainerBinding4;
import app.binding.NewspaperDetailBinding;
import app.binding.TabPagerBinding10;
import app.binding.ListPanelBinding7;
import app.binding.SettingSwitchBinding;
import app.binding.LoadingItemBinding;
import app.binding.ListDetailBinding;
import app.binding.ShadowListBinding5;
import app.binding.DualListBinding;
import app.binding.MonitorActionBinding;
import app.binding.InputPanelBinding2;
import app.binding.BrandDetailBinding;
import app.binding.ViewPagerTabsBinding;
import app.binding.SettingsBinding3;
import app.binding.LoginFormBinding6;
import app.binding.WebLoadingBinding2;
import app.binding.LogoutAccountBinding;
import app.binding.AlignedTextItemBinding;
import app.binding.ListPanelBinding4;
import app.binding.ExpandableListBinding4;
import app.binding.FlexFormBinding2;
import app.binding.MicroAudioPageBinding;
import app.binding.ReaderSettingsBinding2;
import app.binding.FrameContainerBinding5;
import app.binding.SearchPanelBinding;
import app.binding.ItemSearchBinding;
import app.binding.OpenAccountBinding;
import app.binding.MicroDetailBindingImpl;
import app.binding.VipHeaderBindingImpl;
import app.binding.FrameContainerBindingImpl;
import app.binding.OpenSisBindingImpl;
import app.binding.TwoTextBinding2;
import app.binding.SisResultBinding;
import app.binding.FormBinding8;
import app.binding.ProfileBinding12;
import app.binding.MonitorContainerBinding4;
import app.binding.WebProgressBinding4;
import app.binding.FrameTextBinding;
import app.binding.RegisterStepsBinding;
import app.binding.ReaderSettingsBinding;
import app.binding.TitleBarBinding3;
import app.binding.ProfileEditBinding;
import app.binding.CursorPagerBinding16;
import app.binding.ReaderToolbarBinding;
import app.binding.InputFormBinding;
import app.binding.ContainerBinding;
import app.binding.ExpandableDetailBinding2;
import app.binding.ArticleDetailBinding6;
import app.binding.DetailPageBinding6;
import app.binding.SwitchItemBinding;
import app.binding.SettingsBinding5;
import app.binding.ReaderHeaderBinding;
import app.binding.ProfileCardBinding3;
import app.binding.EmptyStateBinding3;
import app.binding.QrScanBindingImpl;
import app.binding.ReloadMonitorBindingImpl;
import app.binding.ReadRecordBinding;
import app.binding.TabBarBinding;
import app.binding.PhotoViewBinding6;
import app.binding.FrameContainerBinding;
import app.binding.WebViewLayoutBinding;
import app.binding.ReloadPageBinding;
import app.binding.InputRowBinding;
import app.binding.DrawerListBinding;
import app.binding.ContentFrameBinding;
import app.binding.ChapterListBinding;
import app.binding.ListPanelBinding6;
import app.binding.SearchBarBinding9;
import app.binding.SearchDrawerBinding2;
import app.binding.ListItemBinding3;
import app.binding.RecyclerPanelBinding7;
import app.binding.TabPagerBinding17;
import app.binding.HeaderBinding3;
import app.binding.MonitorBinding15;
import app.binding.MonitorCardBinding6;
import app.binding.UserInfoBinding2;
import app.binding.SimpleClickBinding;
import app.binding.ReaderFooterBinding;
import app.binding.SmartImageBinding;
import app.binding.ReloadListBindingImpl2;
import app.binding.ProfileMenuBindingImpl;
import app.binding.WebPageBindingImpl2;
import app.binding.WebProgressBinding3;
import app.binding.ListPageBinding14;
import app.binding.CardTabBinding;
import app.binding.RecyclerListBinding;
import app.binding.ListPanelBinding2;
import app.binding.CursorPagerBinding;
import app.binding.SearchBarBinding;
import app.binding.CardListBinding;
import app.binding.EditorFooterBinding;
import app.binding.TabPagerBinding3;
import app.binding.MainLayoutBinding;
import app.binding.ConstraintPanelBinding;
import app.binding.SearchBarBinding5;
import app.binding.SimpleItemBinding;
import app.binding.ArticleDetailBinding;
import app.binding.SearchBarBinding7;
import app.binding.LoadingStateBinding;
import app.binding.PanelFrameBinding;
import app.binding.StatusBarBinding3;
import app.binding.WebViewBinding2;
import app.binding.PhotoViewBinding3;
import app.binding.MonitorPanelBinding14;
import app.binding.EditorPageBinding;
import app.binding.SearchBarBinding11;
import app.binding.UgcHomepageBinding;
import app.binding.AlbumTopbarBinding;
import app.binding.UgcDetailsBinding;
import app.binding.UgcAnthologyBinding;
import app.binding.EditFormBinding7;
import app.binding.ReloadPageBinding3;
import app.binding.ContentLayoutBinding2;
import app.binding.HomeBinding3;
import app.binding.MainContentBinding;
import app.binding.ToolbarBinding5;
import app.binding.ReloadPageBinding4;
import app.binding.ListItemBinding6;
import app.binding.ExhibitionEditorBinding;
import app.binding.TwoButtonBinding;
import app.binding.AnthologyReaderBinding;
import app.binding.ReaderTipBinding;
import app.binding.ReaderListBinding;
import app.binding.NavigatorBinding5;
import app.binding.SearchBarBinding17;
import app.binding.StatusPageBindingImpl;
import app.binding.EditPageBindingImpl;
import app.binding.ActionBarBindingImpl;
import app.binding.PlayerControlBinding5;
import app.binding.MonitorListBindingImpl;
import app.binding.ExhibitionEditorBindingImpl;
import app.binding.SearchBarBinding22;
import app.binding.CursorPagerBinding24;
import app.binding.ExhibitionEditBinding3;
import app.binding.StatusBarBinding7;
import app.binding.PhotoViewBinding7;
import app.binding.FilterFormBinding;
import app.binding.StatusBarBinding;
import app.binding.StatusHeaderBinding;
import app.binding.PunchCalendarBinding2;
import app.binding.SearchBarBinding3;
import app.binding.MainHeaderBinding;
import app.binding.VideoLandscapeBinding;
import app.binding.RelativeContainerBinding;
import app.binding.StatusHeaderBinding2;
import app.binding.PagerBinding;
import app.binding.SumupHeaderBinding;
import app.binding.AcademicBinding;
import app.binding.RecyclerPageBinding2;
import app.binding.MonitorViewBinding2;
import app.binding.HeaderBinding;
import app.binding.MonitorBinding8;
import app.binding.CursorPagerBinding12;
import app.binding.MonitorLayoutBinding3;
import app.binding.WebPageBindingImpl;
import app.binding.ListItemStatsBindingImpl;
import app.binding.ImagePagerItemBinding;
import app.binding.CursorPanelBinding2;
import app.binding.SearchFormBinding;
import app.binding.AcademicDetailBinding;
import app.binding.ListItemBinding4;
import app.binding.AcademicHomeBinding;
import app.binding.FeedbackFormBinding;
import app.binding.AcademicBinding2;
import app.binding.ListPanelBinding9;
import app.binding.MonitorPageBinding4;
import app.binding.DetailBinding2;
import app.binding.ProfileBinding3;
import app.binding.TabPagerBinding24;
import app.binding.MonitorPanelBinding24;
import app.binding.MonitorLayoutBinding6;
import app.binding.SearchBinding2;
import app.binding.TalentDetailBinding;
import app.binding.MuxSearchBinding2;
import app.binding.DownloadBinding;
import app.binding.DownloadButtonBinding;
import app.binding.WordSearchResultBinding;
import app.binding.CourseListBinding2;
import app.binding.SearchResultBinding3;
import app.binding.MonitorPanelBinding27;
import app.binding.ProfileHeaderBinding5;
import app.binding.SumupOutlineBinding;
import app.binding.ConstraintBinding;
import app.binding.RadioGroupBinding;
import app.binding.CommonReloadBindingImpl;
import app.binding.ReloadBindingImpl2;
import app.binding.RetryButtonBinding;
import app.binding.ConstraintBinding2;
import app.binding.MonitorPageBinding6;
import app.binding.MonitorStateBinding7;
import app.binding.IncludeSumupBinding;
import app.binding.CursorPanelBinding;
import app.binding.SwipeRefreshBinding2;
import app.binding.ReloadTopBinding;
import app.binding.CommentBinding2;
import app.binding.ExpandableHeaderBinding;
import app.binding.WebPageBinding2;
import app.binding.MonitorSwitcherBinding2;
import app.binding.MonitorBindingImpl;
import app.binding.MonitorStateBinding4;
import app.binding.CommonListBinding;
import app.binding.ReloadListBinding;
import app.binding.ProfileBinding2;
import app.binding.DetailPageBinding4;
import app.binding.MonitorPanelBinding22;
import app.binding.MonitorBinding19;
import app.binding.FooterBinding;
import app.binding.RecyclerBinding2;
import app.binding.HomeFragmentBinding2;
import app.binding.SwipeListBinding16;
import app.binding.ToolbarBinding7;
import app.binding.MonitorLayoutBinding8;
import app.binding.FormBinding7;
import app.binding.MonitorBindingImpl2;
import app.binding.CursorPageBinding4;
import app.binding.CoordinatorPageBinding;
import app.binding.PageLoadBinding;
import app.binding.DetailInfoBinding;
import app.binding.ViewPager2Binding;
import app.binding.TalentEmptyBinding;
import app.binding.TalentListBinding;
import app.binding.BookstoreHomeBinding;
import app.binding.ReloadPageBinding2;
import app.binding.MonitorReloadBinding;
import app.binding.ReloadListBindingImpl;
import app.binding.SwipeListPageBinding;
import app.binding.MonitorPanelBinding18;
import app.binding.CalendarPageBinding2;
import app.binding.CardBagBinding;
import app.binding.MonitorItemBinding3;
import app.binding.CenterFragmentBinding;
import app.binding.CardBinding3;
import app.binding.StatusCardBinding;
import app.binding.MonitorTitleBinding2;
import app.binding.TextBlockBinding;
import app.binding.ProfileBinding10;
import app.binding.TitleBarBinding4;
import app.binding.ArticleDetailBinding9;
import app.binding.AppBarBinding3;
import app.binding.ArticleInfoBinding;
import app.binding.BannerCursorBinding;
import app.binding.CommonReloadTalentBinding;
import app.binding.CorpusDetailBinding;
import app.binding.CorpusDetailBinding2;
import app.binding.CursorPagerBinding4;
import app.binding.DetailBinding4;
import app.binding.DictSearchPageBinding;
import app.binding.EditFormBinding;
import app.binding.EmptyStateBinding;
import app.binding.ItemCardBinding2;
import app.binding.ItemTextBinding;
import app.binding.LinkItemBinding;
import app.binding.ListContainerBinding3;
import app.binding.ListItemBinding2;
import app.binding.ListPanelBinding;
import app.binding.MonitorAnimAltBinding;
import app.binding.MonitorAnimBinding4;
import app.binding.MonitorAnimatorBinding2;
import app.binding.MonitorAnimatorBinding5;
import app.binding.MonitorBinding16;
import app.binding.MonitorBinding22;
import app.binding.MonitorCardBinding8;
import app.binding.MonitorClickBinding;
import app.binding.MonitorFrameBinding2;
import app.binding.MonitorPanelBinding10;
import app.binding.MonitorPanelBinding15;
import app.binding.MonitorPanelBinding4;
import app.binding.MonitorPanelBindingImpl;
import app.binding.MonitorShadowBinding2;
import app.binding.MonitorStatusBinding;
import app.binding.MuxGridBinding3;
import app.binding.PagerBinding2;
import app.binding.PanelBinding4;
import app.binding.RadioTabsBinding;
import app.binding.RecyclerAnimBinding;
import app.binding.RecyclerBinding6;
import app.binding.RecyclerBinding9;
import app.binding.RecyclerPanelBinding14;
import app.binding.ReloadLayoutBinding2;
import app.binding.SearchHomeBinding3;
import app.binding.SettingsBinding2;
import app.binding.ShadowMonitorBinding2;
import app.binding.SwipeListBinding4;
import app.binding.SwipeMenuBinding2;
import app.binding.TabPagerBinding22;
import app.binding.TabPagerBinding38;
import app.binding.TwoLabelBinding;
import app.binding.TwoOptionBinding;

import app.binding.IncludeActivityAcademicHome2NavigationBarBinding;
import app.binding.IncludeActivityAuthorAuthenticationFailedLayoutBinding;
import app.binding.IncludeActivityAuthorAuthenticationSubmitLayoutBinding;
import app.binding.IncludeActivityCheckAigcResultCheckingPanelBinding;
import app.binding.IncludeActivityCheckAigcResultParsingPanelBinding;
import app.binding.IncludeActivityCheckAigcResultPayPanelBinding;
import app.binding.IncludeActivityCheckAigcResultRefreshPanelBinding;
import app.binding.IncludeActivityCheckAigcResultReportPanelBinding;
import app.binding.IncludeActivityCheckPaperResultHeaderPanelBinding;
import app.binding.IncludeActivityCheckPaperResultMenuPanelBinding;
import app.binding.IncludeActivityCheckPaperResultSidePanelBinding;
import app.binding.IncludeActivityCheckPaperResultToolsPanelBinding;
import app.binding.IncludeActivityChoiceCoursePriceBarBinding;
import app.binding.IncludeActivityChoiceCourseSelectionPanelBinding;
import app.binding.IncludeActivityConfirmPaperFormLayoutBinding;
import app.binding.IncludeActivityGeneralSearchBaseContentBinding;
import app.binding.IncludeActivityGeneralSearchBaseDrawerBinding;
import app.binding.IncludeActivityNewVoucherWechatAgreementSectionBinding;
import app.binding.IncludeActivityNewVoucherWechatAmountSectionBinding;
import app.binding.IncludeActivityNewVoucherWechatHeaderSectionBinding;
import app.binding.IncludeActivityOpenSisContentBinding;
import app.binding.IncludeActivityReadRecordHeaderBinding;
import app.binding.IncludeActivitySearchBaseMainLayoutBinding;
import app.binding.IncludeActivitySearchBaseSideLayoutBinding;
import app.binding.IncludeActivityVideoLandscapeMorePanelBinding;
import app.binding.IncludeActivityVideoLandscapePlayerLayoutBinding;
import app.binding.IncludeFragmentBookstoreHomeHeaderBindingBinding;
import app.binding.IncludeFragmentCorpusDetailContentDetailBindingBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout index here is paired with one generated binding class, and the root view's tag is
 * checked before that binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 771 is only the starting capacity of the sparse array; it grows if more entries are put. Int
   * keys are stored unboxed, so no Integer is made per layout id.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(771);

  static {
    // A static initializer runs once, during class initialization, so both fill calls finish
    // before any method of this class can read layoutIdMap.
    fillLayoutIdMap();
    // The map is filled in two calls, and this second call runs only after fillLayoutIdMap has
    // returned.
    populateViewIds();
  }

  // Creates the binding for the first 50 local layout ids after checking the root view's tag.
  private final ViewDataBinding createBindingForFirstLayouts(DataBindingComponent bindingComponent, View root, int localizedLayoutId, Object tagObject) {
    // The switch key is a small local index (1 to 50 here), not a resource id. Any index outside
    // that range goes to default.
    switch(localizedLayoutId) {
    // Every case ends in a return or a throw, so control never falls through into the next case. A
    // new case must keep that shape, or it would run the next case's tag check.
    case 1:
    // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. A tag naming
    // another variant of the same layout fails this check. equals is called on the constant, so a
    // null tag gives false rather than a NullPointerException and reaches the throw below.
    if ("layout/academic_reload_layout_0".equals(tagObject)) {
      // The binding class for each index is fixed only by this switch, and its name need not
      // follow the layout name. To move a layout to another binding class, change this case.
      return new ClickableCardBinding(bindingComponent, root);
    }
    // A wrong or missing tag for a known index throws instead of returning null. A null result is
    // kept to mean an index this method does not handle. The message carries the received tag, or
    // "null" if there was none.
    throw new IllegalArgumentException("The tag for academic_reload_layout is invalid. Received: " + tagObject);
    case 2:
    if ("layout/activity_aboutus_0".equals(tagObject)) {
      return new ListItemBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tagObject);
    case 3:
    if ("layout/activity_aca_node_0".equals(tagObject)) {
      return new ReloadPageBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_aca_node is invalid. Received: " + tagObject);
    case 4:
    if ("layout/activity_academic_home_0".equals(tagObject)) {
      return new ToolbarBinding6(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_home is invalid. Received: " + tagObject);
    case 5:
    if ("layout/activity_academic_home2_0".equals(tagObject)) {
      return new MainScreenBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_home2 is invalid. Received: " + tagObject);
    case 6:
    if ("layout/activity_academic_hyrl_detail_0".equals(tagObject)) {
      return new ReloadMainBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_hyrl_detail is invalid. Received: " + tagObject);
    case 7:
    if ("layout/activity_academic_hyrl_list_0".equals(tagObject)) {
      return new ArticleActionBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_hyrl_list is invalid. Received: " + tagObject);
    case 8:
    if ("layout/activity_academic_past_0".equals(tagObject)) {
      return new PlayerSettingsBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_academic_past is invalid. Received: " + tagObject);
    case 9:
    if ("layout/activity_account_manager_0".equals(tagObject)) {
      return new ProfileBinding11(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tagObject);
    case 10:
    if ("layout/activity_account_move_0".equals(tagObject)) {
      return new WebViewBinding7(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_account_move is invalid. Received: " + tagObject);
    case 11:
    if ("layout/activity_activate_ai_card_0".equals(tagObject)) {
      return new EditFormBindingImpl(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_activate_ai_card is invalid. Received: " + tagObject);
    case 12:
    if ("layout/activity_ai_3dgraph_chart_landscape_0".equals(tagObject)) {
      return new WebPageBinding17(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_3dgraph_chart_landscape is invalid. Received: " + tagObject);
    case 13:
    if ("layout/activity_ai_fund_detail_0".equals(tagObject)) {
      return new ContentBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_fund_detail is invalid. Received: " + tagObject);
    case 14:
    if ("layout/activity_ai_markmap_chart_landscape_0".equals(tagObject)) {
      return new WebPanelBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_markmap_chart_landscape is invalid. Received: " + tagObject);
    case 15:
    if ("layout/activity_ai_note_detail_0".equals(tagObject)) {
      return new FooterBarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_note_detail is invalid. Received: " + tagObject);
    case 16:
    if ("layout/activity_ai_org_details_0".equals(tagObject)) {
      return new FormScrollBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_org_details is invalid. Received: " + tagObject);
    case 17:
    if ("layout/activity_ai_plus_0".equals(tagObject)) {
      return new AiPlusBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_plus is invalid. Received: " + tagObject);
    case 18:
    if ("layout/activity_ai_professional_sumup_0".equals(tagObject)) {
      return new AiProfessionalSumupBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_professional_sumup is invalid. Received: " + tagObject);
    case 19:
    if ("layout/activity_ai_scatter_chart_landscape_0".equals(tagObject)) {
      return new ArticleToolbarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_scatter_chart_landscape is invalid. Received: " + tagObject);
    case 20:
    if ("layout/activity_ai_select_file_0".equals(tagObject)) {
      return new TabPagerBinding8(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_select_file is invalid. Received: " + tagObject);
    case 21:
    if ("layout/activity_ai_sunburst_chart_0".equals(tagObject)) {
      return new WebPageBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ai_sunburst_chart is invalid. Received: " + tagObject);
    case 22:
    if ("layout/activity_album_details_0".equals(tagObject)) {
      return new AlbumDetailsBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_album_details is invalid. Received: " + tagObject);
    case 23:
    if ("layout/activity_ann_node_0".equals(tagObject)) {
      return new HomeBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_ann_node is invalid. Received: " + tagObject);
    case 24:
    if ("layout/activity_annals_detail_0".equals(tagObject)) {
      return new AnnalsDetailBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_detail is invalid. Received: " + tagObject);
    case 25:
    if ("layout/activity_annals_past_0".equals(tagObject)) {
      return new RecyclerListBinding5(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_past is invalid. Received: " + tagObject);
    case 26:
    if ("layout/activity_annals_second_nav_0".equals(tagObject)) {
      return new AnnalsSecondNavActivityBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_second_nav is invalid. Received: " + tagObject);
    case 27:
    if ("layout/activity_annals_top_nav_0".equals(tagObject)) {
      return new FrameImageBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_annals_top_nav is invalid. Received: " + tagObject);
    case 28:
    if ("layout/activity_article_detail_0".equals(tagObject)) {
      return new ArticleBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tagObject);
    case 29:
    if ("layout/activity_article_detail_landscape_0".equals(tagObject)) {
      return new RecyclerItemBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_detail_landscape is invalid. Received: " + tagObject);
    case 30:
    if ("layout/activity_article_preview_0".equals(tagObject)) {
      return new ReloadPanelBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_preview is invalid. Received: " + tagObject);
    case 31:
    if ("layout/activity_article_xml_node_0".equals(tagObject)) {
      return new ActionBarItemBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_article_xml_node is invalid. Received: " + tagObject);
    case 32:
    if ("layout/activity_audio_album_0".equals(tagObject)) {
      return new StatusBinding3(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_album is invalid. Received: " + tagObject);
    case 33:
    if ("layout/activity_audio_book_detail_0".equals(tagObject)) {
      return new AudioBookDetailBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_book_detail is invalid. Received: " + tagObject);
    case 34:
    if ("layout/activity_audio_book_list_0".equals(tagObject)) {
      return new ItemSelectionBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_book_list is invalid. Received: " + tagObject);
    case 35:
    if ("layout/activity_audio_down_0".equals(tagObject)) {
      return new CommonReloadPageBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_down is invalid. Received: " + tagObject);
    case 36:
    if ("layout/activity_audio_exec_0".equals(tagObject)) {
      return new Pager2TabBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_exec is invalid. Received: " + tagObject);
    case 37:
    if ("layout/activity_audio_player_0".equals(tagObject)) {
      return new MainMenuBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tagObject);
    case 38:
    if ("layout/activity_author_auth_info_0".equals(tagObject)) {
      return new ReloadContentBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_auth_info is invalid. Received: " + tagObject);
    case 39:
    if ("layout/activity_author_authentication_0".equals(tagObject)) {
      return new AuthorAuthenticationBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication is invalid. Received: " + tagObject);
    case 40://layout/activity_author_authentication_00_0
    // Exact matching keeps activity_author_authentication (case 39) apart from
    // activity_author_authentication_00 through _05, even though those names share its prefix.
    if ("layout/activity_author_authentication_00_0".equals(tagObject)) {
      return new SingleLinearBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_00 is invalid. Received: " + tagObject);
    case 41://layout/activity_author_authentication_01_0
    if ("layout/activity_author_authentication_01_0".equals(tagObject)) {
      return new ScrollTextLayoutBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_01 is invalid. Received: " + tagObject);
    case 42://layout/activity_author_authentication_02_0
    if ("layout/activity_author_authentication_02_0".equals(tagObject)) {
      return new FormScrollBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_02 is invalid. Received: " + tagObject);
    case 43://layout/activity_author_authentication_03_0
    if ("layout/activity_author_authentication_03_0".equals(tagObject)) {
      return new ItemTextBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_03 is invalid. Received: " + tagObject);
    case 44://layout/activity_author_authentication_04_0
    if ("layout/activity_author_authentication_04_0".equals(tagObject)) {
      return new ActionBarBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_04 is invalid. Received: " + tagObject);
    case 45://layout/activity_author_authentication_05_0
    if ("layout/activity_author_authentication_05_0".equals(tagObject)) {
      return new CompatLinearBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_authentication_05 is invalid. Received: " + tagObject);
    case 46:
    if ("layout/activity_author_claim_select_0".equals(tagObject)) {
      return new StatusBarLayoutBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_claim_select is invalid. Received: " + tagObject);
    case 47:
    if ("layout/activity_author_complaint_0".equals(tagObject)) {
      return new MonitorReloadBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_complaint is invalid. Received: " + tagObject);
    case 48:
    if ("layout/activity_author_detail_0".equals(tagObject)) {
      return new ScholarDetailBinding2(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_detail is invalid. Received: " + tagObject);
    case 49:
    if ("layout/activity_author_keyword_0".equals(tagObject)) {
      return new DictionaryListBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_keyword is invalid. Received: " + tagObject);
    case 50:
    if ("layout/activity_author_list_0".equals(tagObject)) {
      return new AuthorReloadBinding(bindingComponent, root);
    }
    throw new IllegalArgumentException("The tag for activity_author_list is invalid. Received: " + tagObject);
    default:
    // Null is reached only for an index outside 1 to 50. An index in range with a bad tag always
    // ends in the exception instead.
    return null;
    }
  }


  /**
   * Maps generated layout ids to their ViewDataBinding classes. Each id pairs with exactly one
   * binding class, and the class names do not follow the layout names (activity_author_mine_claim
   * gets ListPageBinding9), so the pairing can only be read from the switch below.
   */
    // Creates the binding for layout ids 51 to 100; the view's tag must match the layout.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int i, Object tag) {
        // Every case ends in a return or a throw, so no case falls through. A case added without
        // either would run into the next case's tag check and throw with the next layout's name in
        // its message.
        switch (i) {
            // The ids follow the layout names in alphabetical order, from
            // activity_author_mine_claim at 51 to activity_check_paper_result at 100. Inserting a
            // layout into the middle of this order means every later case shifts together with its
            // tag string and binding class.
            case 51:
                // The constant sits on the left of equals, so a null tag gives false and reaches
                // the throw below instead of a NullPointerException. The match is exact: the
                // "layout/" prefix and the "_0" suffix must both be present, and any other suffix
                // for the same layout is rejected.
                if ("layout/activity_author_mine_claim_0".equals(tag)) {
                    // The component and view go straight to the constructor unchanged; this method
                    // keeps no reference to the binding it returns.
                    return new ListPageBinding9(component, view);
                }
                // The message carries the bare layout name, without the prefix and suffix, and
                // appends the tag actually found. A null tag shows as "Received: null", which
                // tells a missing tag apart from a wrong one.
                throw new IllegalArgumentException("The tag for activity_author_mine_claim is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_author_retrieve_claim_0".equals(tag)) {
                    return new EditFormReloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_retrieve_claim is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_author_retrieve_claim_list_0".equals(tag)) {
                    return new ReloadListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_retrieve_claim_list is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_author_service_0".equals(tag)) {
                    return new ReaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_service is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_base_visual_0".equals(tag)) {
                    return new ProfileBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_visual is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_bind_phone_0".equals(tag)) {
                    return new EditFormBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_bind_third_account_0".equals(tag)) {
                    return new EditProfileBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bind_third_account is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_book_category_0".equals(tag)) {
                    return new CursorPagerBinding20(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_category is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_book_cnki_card_0".equals(tag)) {
                    return new ProgressWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_cnki_card is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_book_poster_0".equals(tag)) {
                    return new ReaderPanelBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_poster is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_book_shelf_0".equals(tag)) {
                    return new ContainerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_shelf is invalid. Received: " + tag);
            case 62:
                if ("layout/activity_book_shelf_purchase_0".equals(tag)) {
                    return new ViewPagerTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_shelf_purchase is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_book_shelf_search_0".equals(tag)) {
                    return new SearchBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_shelf_search is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_book_store_collection_0".equals(tag)) {
                    return new CursorPagerBinding27(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_collection is invalid. Received: " + tag);
            case 65:
                if ("layout/activity_book_store_home_0".equals(tag)) {
                    return new BannerNavigatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_home is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_book_store_my_order_0".equals(tag)) {
                    return new CursorPagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_my_order is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_book_store_purchase_card_0".equals(tag)) {
                    return new StoreStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_purchase_card is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_book_store_recharge_center_0".equals(tag)) {
                    return new CatalogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_recharge_center is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_book_store_recharge_record_0".equals(tag)) {
                    return new MonitorPanelBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_recharge_record is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_book_store_search_0".equals(tag)) {
                    return new SettingsPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_search is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_book_store_shopping_home_0".equals(tag)) {
                    return new SearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_book_store_shopping_home is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_bookstore_check_invoice_0".equals(tag)) {
                    return new PhotoPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_check_invoice is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_bookstore_classify_list_0".equals(tag)) {
                    return new DrawerHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_classify_list is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_bookstore_cultural_classify_list_0".equals(tag)) {
                    return new DrawerRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_cultural_classify_list is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_bookstore_detail_image_browser_0".equals(tag)) {
                    return new BookDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_detail_image_browser is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_bookstore_edit_invoice_title_0".equals(tag)) {
                    return new SettingsFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_edit_invoice_title is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_bookstore_edit_shipping_address_0".equals(tag)) {
                    return new SettingsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_edit_shipping_address is invalid. Received: " + tag);
            case 78:
                if ("layout/activity_bookstore_input_invoice_info_0".equals(tag)) {
                    return new InvoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_input_invoice_info is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_bookstore_input_purchase_card_info_0".equals(tag)) {
                    return new CardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_input_purchase_card_info is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_bookstore_invoice_title_list_0".equals(tag)) {
                    return new SwipeLoadBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_invoice_title_list is invalid. Received: " + tag);
            case 81:
                if ("layout/activity_bookstore_logistics_0".equals(tag)) {
                    return new MonitorCardBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_logistics is invalid. Received: " + tag);
            case 82:
                if ("layout/activity_bookstore_my_focus_0".equals(tag)) {
                    return new ListPanelBinding12(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_my_focus is invalid. Received: " + tag);
            case 83:
                if ("layout/activity_bookstore_new_book_shelf_0".equals(tag)) {
                    return new StatusPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_new_book_shelf is invalid. Received: " + tag);
            case 84:
                if ("layout/activity_bookstore_order_details_0".equals(tag)) {
                    return new MonitorViewBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_order_details is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_bookstore_pay_order_0".equals(tag)) {
                    return new PageDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_pay_order is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_bookstore_pay_success_0".equals(tag)) {
                    return new StatusBarPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_pay_success is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_bookstore_punch_0".equals(tag)) {
                    return new ScrollStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_punch is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_bookstore_purchase_card_success_0".equals(tag)) {
                    return new NestedMonitorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_purchase_card_success is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_bookstore_shipping_address_0".equals(tag)) {
                    return new SwipeReloadBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_shipping_address is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_bookstore_shopping_cart_0".equals(tag)) {
                    return new SimpleFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookstore_shopping_cart is invalid. Received: " + tag);
            case 91:
                if ("layout/activity_browse_history_0".equals(tag)) {
                    return new ReloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_browse_history is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_card_activate_0".equals(tag)) {
                    return new StatusRecyclerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_activate is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_card_down_log_0".equals(tag)) {
                    return new MonitorPanelBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_down_log is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_card_down_search_0".equals(tag)) {
                    return new SearchBarBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_down_search is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_catalog_filter_0".equals(tag)) {
                    return new ListPanelBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_catalog_filter is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_catalog_holder_0".equals(tag)) {
                    return new CursorPagerBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_catalog_holder is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_check_aigc_result_0".equals(tag)) {
                    return new AigcCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_aigc_result is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_check_code_0".equals(tag)) {
                    return new VerifyCodeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_code is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_check_home_0".equals(tag)) {
                    return new StatusBarPageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_home is invalid. Received: " + tag);
            // 100 is the upper bound of this method. Any id above it falls to default and returns
            // null until a case for it is added here.
            case 100:
                if ("layout/activity_check_paper_result_0".equals(tag)) {
                    return new CheckPaperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_paper_result is invalid. Received: " + tag);
            // Ids outside 51 to 100 return null rather than throwing. A null result means the id
            // is not in this range, while an id in range with a wrong tag always throws. Callers
            // must check for null before using the binding.
            default:
                return null;
        }
    }

  /**
   * Maps layout numbers to the data binding classes for the fragment layouts listed below. It is a
   * subclass of DataBinderMapper. The only logic shown here is one switch, which either returns a
   * binding, returns null or throws.
   */
  /**
   * Builds the binding object for one layout number and checks that the view's tag matches that
   * layout. The store and view are passed unchanged to the chosen binding constructor. The method
   * returns a new instance on each successful call and keeps no state between calls.
   */
  private final ViewDataBinding bindLayoutById(DataBindingComponent store, View view, int internalSetLbs,
      Object tag) {
    // Each case number from 501 to 550 maps to exactly one layout name, tag string and binding
    // class. The cases run in alphabetical order of layout name. When a case is added or changed,
    // its number, its tag literal, its message text and its class must all name the same layout,
    // because nothing else here ties them together.
    switch(internalSetLbs) {
      // Every case follows the same pattern. It compares the tag with one literal, returns a new
      // binding if they are equal, and otherwise throws. No case falls through into the next one.
      case  501: {
        // The constant sits on the left of equals so that a null tag yields false and reaches the
        // throw below, rather than raising a NullPointerException. The exception message then
        // reads "Received: null".
        if ("layout/fragment_dictionary_subs_classify_0".equals(tag)) {
          return new ListBinding9(store, view);
        }
        // A known number with the wrong tag is an error, not a miss. The method throws instead of
        // returning null, so a view inflated from a different layout is never paired with this
        // binding class.
        throw new IllegalArgumentException("The tag for fragment_dictionary_subs_classify is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/fragment_dictionary_subs_classify_content_0".equals(tag)) {
          return new MonitorLoadingBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_subs_classify_content is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/fragment_dictionary_text_catalog_0".equals(tag)) {
          return new MonitorBinding25(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_text_catalog is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/fragment_dictionary_top_classify_0".equals(tag)) {
          return new MonitorReloadBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_top_classify is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/fragment_dictionary_type_classify_0".equals(tag)) {
          return new MonitorItemBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_type_classify is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/fragment_dictionary_type_list_0".equals(tag)) {
          return new MonitorPanelBinding32(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictionary_type_list is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/fragment_dsr_ctn_0".equals(tag)) {
          return new FrameBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsr_ctn is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/fragment_entry_history_search_0".equals(tag)) {
          return new AdvertPanelBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_history_search is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/fragment_entry_result_0".equals(tag)) {
          return new MonitorPanelBinding6(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_result is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/fragment_fund_chart_visual_0".equals(tag)) {
          return new FlipperListBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_chart_visual is invalid. Received: " + tag);
      }
      // The landscape layout has its own number and binding class, separate from case 510. A view
      // inflated from the landscape file must arrive with 511. If it arrives with 510, its tag
      // fails the check in that case and the method throws.
      case  511: {
        if ("layout/fragment_fund_chart_visual_landscape_0".equals(tag)) {
          return new FragmentFundChartVisualLandscapeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fund_chart_visual_landscape is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/fragment_general_search_holder_0".equals(tag)) {
          return new MuxListBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_search_holder is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/fragment_general_search_result_0".equals(tag)) {
          return new SearchResultBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_search_result is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/fragment_gens_list_0".equals(tag)) {
          return new MonitorImageBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gens_list is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/fragment_guide_cnki_account_0".equals(tag)) {
          return new FragmentGuideCnkiAccountBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_cnki_account is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/fragment_guide_subject_0".equals(tag)) {
          return new GuiderScrollBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_subject is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/fragment_home_check_0".equals(tag)) {
          return new WebPageBinding6(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_check is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/fragment_home_dic_home_0".equals(tag)) {
          return new FragmentHomeDicHomeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_dic_home is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/fragment_home_focus_0".equals(tag)) {
          return new HomeSearchBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus is invalid. Received: " + tag);
      }
      // Matching uses exact string equality, so "fragment_home_focus" does not accept a tag for
      // "fragment_home_focus_account" or "fragment_home_focus_content". The same applies to every
      // pair of names where one is a prefix of the other, such as the home tools and home hots
      // pairs.
      case  520: {
        if ("layout/fragment_home_focus_account_0".equals(tag)) {
          return new HomeFocusAccountBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus_account is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/fragment_home_focus_content_0".equals(tag)) {
          return new RefreshBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_focus_content is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/fragment_home_hots_0".equals(tag)) {
          return new SearchToolsBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hots is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/fragment_home_hots_content_0".equals(tag)) {
          return new SwipeListBinding11(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hots_content is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/fragment_home_rec_content_0".equals(tag)) {
          return new SwipeMonitorBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rec_content is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new SearchHomeBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/fragment_home_tools_0".equals(tag)) {
          return new SearchToolsBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/fragment_home_tools_left_0".equals(tag)) {
          return new RecyclerBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools_left is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/fragment_image_result_0".equals(tag)) {
          return new MonitorTitleBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_result is invalid. Received: " + tag);
      }
      // The tag is the layout name followed by "_0", so this layout's tag ends in "_00_0". Only
      // that full string is accepted. A tag of "layout/fragment_incentive_center_00" without the
      // trailing "_0" does not match.
      case  529: {
        if ("layout/fragment_incentive_center_00_0".equals(tag)) {
          return new MonitorReloadBinding4(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incentive_center_00 is invalid. Received: " + tag);
      }
      // This case uses a separate number, tag and class from case 529. A view tagged for one of
      // the two incentive center layouts is rejected by the other case.
      case  530: {
        if ("layout/fragment_incentive_center_01_0".equals(tag)) {
          return new MonitorStateBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incentive_center_01 is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/fragment_inspection_records_0".equals(tag)) {
          return new CursorPagerBinding26(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_records is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/fragment_inspection_records_subs_0".equals(tag)) {
          return new InspectionListBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_records_subs is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/fragment_int_journal_period_0".equals(tag)) {
          return new RecyclerPanelBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_int_journal_period is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/fragment_int_node_0".equals(tag)) {
          return new MonitorBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_int_node is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/fragment_jour_choose_0".equals(tag)) {
          return new MonitorListBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jour_choose is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/fragment_jour_fragment_0".equals(tag)) {
          return new MonitorPanelBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jour_fragment is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/fragment_journal_block_home_0".equals(tag)) {
          return new FragmentJournalBlockHomeBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_block_home is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/fragment_journal_catalog_holder_0".equals(tag)) {
          return new ReloadFrameBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_catalog_holder is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/fragment_journal_channel_more_0".equals(tag)) {
          return new ListPageBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_channel_more is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/fragment_journal_channel_subs_0".equals(tag)) {
          return new MonitorBannerBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_channel_subs is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/fragment_journal_filter_net_first_0".equals(tag)) {
          return new FragmentJournalFilterNetFirstBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_filter_net_first is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/fragment_journal_guess_you_like_0".equals(tag)) {
          return new MonitorDetailBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_guess_you_like is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/fragment_journal_hot_recommend_0".equals(tag)) {
          return new MenuBarBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_hot_recommend is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/fragment_journal_month_0".equals(tag)) {
          return new GridPanelBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_month is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/fragment_journal_search_holder_0".equals(tag)) {
          return new JournalSearchHolderBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_search_holder is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/fragment_journal_sort_0".equals(tag)) {
          return new FragmentJournalSortBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_sort is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/fragment_journal_week_rank_0".equals(tag)) {
          return new StatusBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_week_rank is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/fragment_logout_account_0".equals(tag)) {
          return new WebScrollBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout_account is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/fragment_micro_audio_details_0".equals(tag)) {
          return new FragmentMicroAudioDetailsBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_audio_details is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/fragment_micro_catalogue_0".equals(tag)) {
          return new FragmentMicroCatalogueBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for fragment_micro_catalogue is invalid. Received: " + tag);
      }
    }
    // Any number outside 501 to 550 falls through every case and returns null. This lets a caller
    // tell "not handled here" apart from the IllegalArgumentException for a known number whose tag
    // does not match.
    return null;
  }

  /**
   * Maps data binding layout ids to their binding classes. Each id stands for one layout. The view's
   * tag is checked against that layout before the binding is built, so a view inflated from another
   * layout is refused instead of being bound with the wrong fields. The component and view are
   * passed unchanged to every constructor.
   */
  // Creates the binding for layout ids 551 to 600 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent paramBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Every case ends in a return or a throw, so no case falls through. A new case added without
    // its throw would drop into the next case, test the wrong tag and fail with the wrong layout
    // name in the message.
    switch (paramInt) {
      // The ids here follow the alphabetical order of the layout names, from fragment_micro_home
      // at 551 to fragment_rss_search_history_new at 600.
      case 551:
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. The match is exact and case-sensitive,
        // and the trailing _0 is part of the tag that must match.
        if ("layout/fragment_micro_home_0".equals(paramObject))
          return new SwipeReloadBinding2(paramBindingComponent, paramView); 
        // The message shows the tag exactly as received, and a null tag prints as "Received:
        // null". The exception is unchecked, so it travels up through the caller unless caught
        // there.
        throw new IllegalArgumentException("The tag for fragment_micro_home is invalid. Received: " + paramObject);
      case 552:
        if ("layout/fragment_micro_rank_0".equals(paramObject))
          return new ClickableStatusBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_rank is invalid. Received: " + paramObject);
      case 553:
        if ("layout/fragment_micro_search_0".equals(paramObject))
          return new CardBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search is invalid. Received: " + paramObject);
      case 554:
        if ("layout/fragment_micro_search_content_0".equals(paramObject))
          return new SwipeRefreshBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search_content is invalid. Received: " + paramObject);
      // Exact matching keeps fragment_micro_search_result apart from fragment_micro_search at 553
      // and fragment_micro_search_content at 554, although all three share a prefix.
      case 555:
        if ("layout/fragment_micro_search_result_0".equals(paramObject))
          return new TabPagerBinding34(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_search_result is invalid. Received: " + paramObject);
      case 556:
        if ("layout/fragment_micro_video_detail_0".equals(paramObject))
          return new MicroVideoBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_video_detail is invalid. Received: " + paramObject);
      case 557:
        if ("layout/fragment_micro_video_directory_0".equals(paramObject))
          return new ScrollRecommendBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_micro_video_directory is invalid. Received: " + paramObject);
      case 558:
        if ("layout/fragment_mine_account_0".equals(paramObject))
          return new UserProfileBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_mine_account is invalid. Received: " + paramObject);
      case 559:
        if ("layout/fragment_navigation_books_0".equals(paramObject))
          return new StatusShadowBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_books is invalid. Received: " + paramObject);
      case 560:
        if ("layout/fragment_navigation_find_0".equals(paramObject))
          return new MainActivityBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_find is invalid. Received: " + paramObject);
      case 561:
        if ("layout/fragment_navigation_home_0".equals(paramObject))
          return new CursorPagerBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_home is invalid. Received: " + paramObject);
      case 562:
        if ("layout/fragment_navigation_search_0".equals(paramObject))
          return new HomeMainBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_navigation_search is invalid. Received: " + paramObject);
      case 563:
        if ("layout/fragment_newspaper_catalog_0".equals(paramObject))
          return new ListBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_newspaper_catalog is invalid. Received: " + paramObject);
      case 564:
        if ("layout/fragment_newspaper_filterday_0".equals(paramObject))
          return new ListPageBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_newspaper_filterday is invalid. Received: " + paramObject);
      case 565:
        if ("layout/fragment_nopass_login_0".equals(paramObject))
          return new LoginBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_nopass_login is invalid. Received: " + paramObject);
      case 566:
        if ("layout/fragment_normal_login_0".equals(paramObject))
          return new LoginFormBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_normal_login is invalid. Received: " + paramObject);
      case 567:
        if ("layout/fragment_notes_child_0".equals(paramObject))
          return new MonitorViewBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_notes_child is invalid. Received: " + paramObject);
      case 568:
        if ("layout/fragment_notes_search_history_0".equals(paramObject))
          return new MonitorSingleBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_notes_search_history is invalid. Received: " + paramObject);
      case 569:
        if ("layout/fragment_open_ai_vip_0".equals(paramObject))
          return new OpenAiVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip is invalid. Received: " + paramObject);
      // Exact matching also keeps fragment_open_ai_vip_01 apart from fragment_open_ai_vip at 569
      // and fragment_open_ai_vip_content at 571. A prefix or contains test here would send a view
      // to a neighbouring layout's binding.
      case 570:
        if ("layout/fragment_open_ai_vip_01_0".equals(paramObject))
          return new TabbedPageBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip_01 is invalid. Received: " + paramObject);
      case 571:
        if ("layout/fragment_open_ai_vip_content_0".equals(paramObject))
          return new FragmentOpenAiVipContentBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_ai_vip_content is invalid. Received: " + paramObject);
      case 572:
        if ("layout/fragment_open_norm_vip_0".equals(paramObject))
          return new TabPager2Binding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip is invalid. Received: " + paramObject);
      case 573:
        if ("layout/fragment_open_norm_vip_bos_0".equals(paramObject))
          return new SimpleMonitorBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip_bos is invalid. Received: " + paramObject);
      case 574:
        if ("layout/fragment_open_norm_vip_jou_0".equals(paramObject))
          return new MonitorLayoutBinding5(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_norm_vip_jou is invalid. Received: " + paramObject);
      // OpenVipBinding serves the oversea AI layout, while fragment_open_vip at 580 uses
      // OpenVipBinding2. The numeral at the end of a class name says nothing about which layout it
      // serves, so check this table rather than the name.
      case 575:
        if ("layout/fragment_open_oversea_ai_vip_0".equals(paramObject))
          return new OpenVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_ai_vip is invalid. Received: " + paramObject);
      case 576:
        if ("layout/fragment_open_oversea_ai_vip_01_0".equals(paramObject))
          return new MonitorStatusBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_ai_vip_01 is invalid. Received: " + paramObject);
      case 577:
        if ("layout/fragment_open_oversea_vip_0".equals(paramObject))
          return new OverseaVipBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_vip is invalid. Received: " + paramObject);
      case 578:
        if ("layout/fragment_open_oversea_vip_01_0".equals(paramObject))
          return new SummaryBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_oversea_vip_01 is invalid. Received: " + paramObject);
      case 579:
        if ("layout/fragment_open_plus_vip_0".equals(paramObject))
          return new ItemCardBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_plus_vip is invalid. Received: " + paramObject);
      case 580:
        if ("layout/fragment_open_vip_0".equals(paramObject))
          return new OpenVipBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_vip is invalid. Received: " + paramObject);
      case 581:
        if ("layout/fragment_open_vip_more_0".equals(paramObject))
          return new StatisticsGridBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_open_vip_more is invalid. Received: " + paramObject);
      case 582:
        if ("layout/fragment_org_0".equals(paramObject))
          return new MonitorListBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_org is invalid. Received: " + paramObject);
      case 583:
        if ("layout/fragment_org_relation_0".equals(paramObject))
          return new SwitchSettingsBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_org_relation is invalid. Received: " + paramObject);
      case 584:
        if ("layout/fragment_oversea_recharge_0".equals(paramObject))
          return new RecyclerPanelBinding15(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_oversea_recharge is invalid. Received: " + paramObject);
      case 585:
        if ("layout/fragment_period_coin_0".equals(paramObject))
          return new MonitorConstraintBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_coin is invalid. Received: " + paramObject);
      case 586:
        if ("layout/fragment_period_term_0".equals(paramObject))
          return new ViewPagerBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_term is invalid. Received: " + paramObject);
      case 587:
        if ("layout/fragment_period_year_0".equals(paramObject))
          return new MonitorCardBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_period_year is invalid. Received: " + paramObject);
      case 588:
        if ("layout/fragment_personal_homepage_0".equals(paramObject))
          return new SwipeScrollBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_personal_homepage is invalid. Received: " + paramObject);
      case 589:
        if ("layout/fragment_phone_register_0".equals(paramObject))
          return new FormBinding2(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_phone_register is invalid. Received: " + paramObject);
      case 590:
        if ("layout/fragment_pin_de_catalog_holder_0".equals(paramObject))
          return new RecyclerPageBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pin_de_catalog_holder is invalid. Received: " + paramObject);
      case 591:
        if ("layout/fragment_pin_de_content_0".equals(paramObject))
          return new ReadingPageBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pin_de_content is invalid. Received: " + paramObject);
      // fragment_pinde_detail and fragment_pin_de_content at 591 differ only by an underscore.
      // Both spellings must stay exactly as they are in the tag.
      case 592:
        if ("layout/fragment_pinde_detail_0".equals(paramObject))
          return new PinDetailBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_detail is invalid. Received: " + paramObject);
      case 593:
        if ("layout/fragment_pinde_home_0".equals(paramObject))
          return new SwipeMonitorBinding3(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_home is invalid. Received: " + paramObject);
      case 594:
        if ("layout/fragment_pinde_producer_0".equals(paramObject))
          return new MonitorHostBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_producer is invalid. Received: " + paramObject);
      case 595:
        if ("layout/fragment_pinde_publisher_0".equals(paramObject))
          return new MonitorViewBinding6(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_pinde_publisher is invalid. Received: " + paramObject);
      case 596:
        if ("layout/fragment_purchase_0".equals(paramObject))
          return new SwipeListBinding7(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + paramObject);
      case 597:
        if ("layout/fragment_purchase_catelog_0".equals(paramObject))
          return new FragmentPurchaseCatelogBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_purchase_catelog is invalid. Received: " + paramObject);
      case 598:
        if ("layout/fragment_recommend_contrast_words_0".equals(paramObject))
          return new FlexTagsBinding(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_recommend_contrast_words is invalid. Received: " + paramObject);
      case 599:
        if ("layout/fragment_rss_search_history_0".equals(paramObject))
          return new SwipeMenuBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_rss_search_history is invalid. Received: " + paramObject);
      // The same exact-match rule separates fragment_rss_search_history_new from
      // fragment_rss_search_history at 599.
      case 600:
        if ("layout/fragment_rss_search_history_new_0".equals(paramObject))
          return new ListLayoutBinding4(paramBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_rss_search_history_new is invalid. Received: " + paramObject);
    } 
    // Ids outside 551 to 600 end here with null instead of an exception. A bad tag for a known id
    // always throws, so null only ever means the id had no case in this switch, and callers must
    // check for it.
    return null;
  }

  /**
   * Each case below pairs one layout id with one tag string and one binding class. Renaming a layout
   * means updating the tag literal and the error text together, or inflation of that layout will
   * throw.
   */
    // Layout ids 601-650: checks the root view tag and builds the matching binding.
    private final ViewDataBinding createLayoutBinding2(DataBindingComponent atomicReference, View view, int i, Object obj) {
        // The layout id picks the expected tag and binding class; the tag is only checked after
        // that choice. For example, id 610 with tag "layout/fragment_sub_menu_0" yields a
        // ListBinding11, but the same tag arriving with id 609 throws, because case 609 expects
        // "layout/fragment_sub_content_0".
        switch (i) {
            // Every case follows the same pattern: an exact tag match builds the binding, and
            // anything else throws. No case falls through to the next one, since each branch ends
            // in a return or a throw.
            case 601:
                // equals is called on the literal rather than on obj, so a null or non-String tag
                // does not cause a NullPointerException here. It simply fails the match and
                // reaches the throw below.
                if ("layout/fragment_rss_search_result_0".equals(obj)) {
                    return new MonitorFlipperBinding(atomicReference, view);
                }
                // An id inside 601-650 whose tag does not match is treated as an error rather than
                // returning null. This keeps a wrong tag from being mistaken for a layout this
                // method does not handle. A null tag shows up in the message as "Received: null".
                throw new IllegalArgumentException("The tag for fragment_rss_search_result is invalid. Received: " + obj);
            case 602:
                if ("layout/fragment_scroll_calendar_0".equals(obj)) {
                    return new CalendarBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scroll_calendar is invalid. Received: " + obj);
            case 603:
                if ("layout/fragment_search_related_words_0".equals(obj)) {
                    return new ListBinding7(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_related_words is invalid. Received: " + obj);
            case 604:
                if ("layout/fragment_select_check_file_0".equals(obj)) {
                    return new ReloadPageBinding6(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_check_file is invalid. Received: " + obj);
            case 605:
                if ("layout/fragment_split_keyword_0".equals(obj)) {
                    return new ButtonBarBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_split_keyword is invalid. Received: " + obj);
            case 606:
                if ("layout/fragment_station_hotspot_picture_0".equals(obj)) {
                    return new AcademicPageBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_hotspot_picture is invalid. Received: " + obj);
            case 607:
                if ("layout/fragment_station_journal_picture_0".equals(obj)) {
                    return new AcademicChartBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_journal_picture is invalid. Received: " + obj);
            case 608:
                if ("layout/fragment_station_scholar_picture_0".equals(obj)) {
                    return new AcademicBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_station_scholar_picture is invalid. Received: " + obj);
            case 609:
                if ("layout/fragment_sub_content_0".equals(obj)) {
                    return new MuxListScrollBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_content is invalid. Received: " + obj);
            case 610:
                if ("layout/fragment_sub_menu_0".equals(obj)) {
                    return new ListBinding11(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sub_menu is invalid. Received: " + obj);
            case 611:
                if ("layout/fragment_think_book_list_0".equals(obj)) {
                    return new MonitorPanelBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_book_list is invalid. Received: " + obj);
            case 612:
                if ("layout/fragment_think_new_book_0".equals(obj)) {
                    return new MonitorLayoutBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_new_book is invalid. Received: " + obj);
            case 613:
                if ("layout/fragment_think_search_history_0".equals(obj)) {
                    return new HotSearchBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_search_history is invalid. Received: " + obj);
            case 614:
                if ("layout/fragment_think_today_must_read_0".equals(obj)) {
                    return new MonitorRowBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_think_today_must_read is invalid. Received: " + obj);
            case 615:
                if ("layout/fragment_ugc_activitys_0".equals(obj)) {
                    return new CursorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_activitys is invalid. Received: " + obj);
            // Matching is exact, not by prefix. So "layout/fragment_ugc_activitys_list_0" can
            // never satisfy case 615, even though it begins with that case's layout name.
            case 616:
                if ("layout/fragment_ugc_activitys_list_0".equals(obj)) {
                    return new MonitorPageBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_activitys_list is invalid. Received: " + obj);
            case 617:
                if ("layout/fragment_ugc_album_add_work_0".equals(obj)) {
                    return new ReloadBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_album_add_work is invalid. Received: " + obj);
            case 618:
                if ("layout/fragment_ugc_catefory_0".equals(obj)) {
                    return new MonitorBinding11(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_catefory is invalid. Received: " + obj);
            case 619:
                if ("layout/fragment_ugc_courseware_0".equals(obj)) {
                    return new CursorPagerBinding15(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_courseware is invalid. Received: " + obj);
            // The courseware layout and its content layout share a name prefix but build unrelated
            // binding classes, CursorPagerBinding15 and SwipeReloadPageBinding. Each one must
            // arrive with its own id.
            case 620:
                if ("layout/fragment_ugc_courseware_content_0".equals(obj)) {
                    return new SwipeReloadPageBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_courseware_content is invalid. Received: " + obj);
            case 621:
                if ("layout/fragment_ugc_search_0".equals(obj)) {
                    return new TabPagerBinding16(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search is invalid. Received: " + obj);
            case 622:
                if ("layout/fragment_ugc_search_account_0".equals(obj)) {
                    return new MonitorReloadBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_account is invalid. Received: " + obj);
            case 623:
                if ("layout/fragment_ugc_search_content_0".equals(obj)) {
                    return new FragmentUgcSearchContentBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_content is invalid. Received: " + obj);
            case 624:
                if ("layout/fragment_ugc_search_filter_0".equals(obj)) {
                    return new DualMonitorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_filter is invalid. Received: " + obj);
            case 625:
                if ("layout/fragment_ugc_search_history_0".equals(obj)) {
                    return new MonitorBinding17(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_search_history is invalid. Received: " + obj);
            case 626:
                if ("layout/fragment_ugc_treatise_0".equals(obj)) {
                    return new TextAnimatorBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_treatise is invalid. Received: " + obj);
            case 627:
                if ("layout/fragment_ugc_video_player_0".equals(obj)) {
                    return new SwipeRecyclerBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ugc_video_player is invalid. Received: " + obj);
            case 628:
                if ("layout/fragment_union_register_0".equals(obj)) {
                    return new TabPagerBinding26(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_union_register is invalid. Received: " + obj);
            case 629:
                if ("layout/fragment_unit_subject_visual_landscape_0".equals(obj)) {
                    return new HeadUnitBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unit_subject_visual_landscape is invalid. Received: " + obj);
            case 630:
                if ("layout/fragment_vip_core_0".equals(obj)) {
                    return new WebAdvertBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_core is invalid. Received: " + obj);
            case 631:
                if ("layout/fragment_vip_footprint_result_0".equals(obj)) {
                    return new MonitorViewBinding9(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vip_footprint_result is invalid. Received: " + obj);
            case 632:
                if ("layout/fragment_visual_chart_course_0".equals(obj)) {
                    return new ListBinding10(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_chart_course is invalid. Received: " + obj);
            // Portrait and landscape variants are separate layouts with separate ids and binding
            // classes. Here 632 builds a ListBinding10 and 633 builds a PieChartBinding3, so a
            // view inflated from one variant cannot be bound through the other's case.
            case 633:
                if ("layout/fragment_visual_chart_course_landscape_0".equals(obj)) {
                    return new PieChartBinding3(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_chart_course_landscape is invalid. Received: " + obj);
            case 634:
                if ("layout/fragment_visual_online_landscape_0".equals(obj)) {
                    return new ChartBinding9(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_online_landscape is invalid. Received: " + obj);
            case 635:
                if ("layout/fragment_visual_scholars_achievements_0".equals(obj)) {
                    return new ListPanelBinding15(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_scholars_achievements is invalid. Received: " + obj);
            case 636:
                if ("layout/fragment_visual_search_history_0".equals(obj)) {
                    return new SwipeMenuBinding6(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_search_history is invalid. Received: " + obj);
            case 637:
                if ("layout/fragment_visual_search_result_0".equals(obj)) {
                    return new ListFlipBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_search_result is invalid. Received: " + obj);
            case 638:
                if ("layout/fragment_visual_twoline_landscape_0".equals(obj)) {
                    return new ChartPanelBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_visual_twoline_landscape is invalid. Received: " + obj);
            case 639:
                if ("layout/fragment_wenku_content_manager_pager_0".equals(obj)) {
                    return new DetailPageBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_content_manager_pager is invalid. Received: " + obj);
            case 640:
                if ("layout/fragment_wenku_drafts_pager_0".equals(obj)) {
                    return new SwipeReloadBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_drafts_pager is invalid. Received: " + obj);
            case 641:
                if ("layout/fragment_wenku_filter_0".equals(obj)) {
                    return new RadioBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_filter is invalid. Received: " + obj);
            case 642:
                if ("layout/fragment_wenku_follow_0".equals(obj)) {
                    return new WenkuFollowBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_follow is invalid. Received: " + obj);
            case 643:
                if ("layout/fragment_wenku_home_0".equals(obj)) {
                    return new CatalogBinding2(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_home is invalid. Received: " + obj);
            case 644:
                if ("layout/fragment_wenku_recommend_0".equals(obj)) {
                    return new CursorPagerBinding13(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_recommend is invalid. Received: " + obj);
            case 645:
                if ("layout/fragment_wenku_recommend_pager_0".equals(obj)) {
                    return new SwipeMonitorListBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wenku_recommend_pager is invalid. Received: " + obj);
            case 646:
                if ("layout/fragment_word_related_scholars_0".equals(obj)) {
                    return new ListStateBinding4(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_related_scholars is invalid. Received: " + obj);
            // Another portrait and landscape pair with different bindings: 646 builds a
            // ListStateBinding4 and 647 builds a ChartBinding3. The "_landscape" part of the tag
            // is what separates them.
            case 647:
                if ("layout/fragment_word_related_scholars_landscape_0".equals(obj)) {
                    return new BarChartBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_related_scholars_landscape is invalid. Received: " + obj);
            case 648:
                if ("layout/fragment_word_visual_keywords_landscape_0".equals(obj)) {
                    return new HeadWordKeywordsBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_keywords_landscape is invalid. Received: " + obj);
            case 649:
                if ("layout/fragment_word_visual_one_line_0".equals(obj)) {
                    return new FragmentWordVisualOneLineBinding(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_one_line is invalid. Received: " + obj);
            case 650:
                if ("layout/fragment_word_visual_two_line_0".equals(obj)) {
                    return new ListPanelBinding10(atomicReference, view);
                }
                throw new IllegalArgumentException("The tag for fragment_word_visual_two_line is invalid. Received: " + obj);
            // Ids outside 601-650 return null instead of throwing. A null result therefore means
            // "not handled here", while a thrown exception means "handled here, but the tag was
            // wrong."
            default:
                return null;
        }
    }

  /**
   * Maps a layout id and the tag on an inflated root view to the ViewDataBinding subclass for that
   * layout. A match needs both the id and the exact tag string. An id that matches with the wrong
   * tag throws. An unknown id yields null.
   */
  // Creates the binding for layout ids 651 to 700 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case falls through to the next and
    // the order of cases does not matter. When adding or changing an id, keep three things in
    // step: the case number, its tag string and its binding class. Nothing else here checks that
    // they belong together.
    switch(layoutId) {
      case 651: {
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the throw below, and the message
        // then reads "Received: null".
        if ("layout/fragment_word_visual_units_0".equals(tag)) {
          return new FlipListBinding(component, view);
        }
        // A view whose tag differs from the expected string, even only in its trailing suffix, is
        // rejected here instead of being bound. Each binding class is built for the view hierarchy
        // of one layout, so binding a different hierarchy is refused up front. The received tag is
        // put in the message so the mismatch can be traced from the log.
        throw new IllegalArgumentException("The tag for fragment_word_visual_units is invalid. Received: " + tag);
      }
      case 652: {
        // The landscape layout has its own id, tag and binding class. A landscape view passed in
        // with id 651 fails the tag check and throws; it is never given the portrait binding, and
        // the reverse holds too.
        if ("layout/fragment_word_visual_units_landscape_0".equals(tag)) {
          return new HeadWordPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_visual_units_landscape is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/head_fund_chart_visual_landscape_0".equals(tag)) {
          return new ChartCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_fund_chart_visual_landscape is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/head_unit_subject_visual_landscape_0".equals(tag)) {
          return new ControlsExtraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for head_unit_subject_visual_landscape is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/head_visual_chart_course_0".equals(tag)) {
          return new ChartBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for head_visual_chart_course is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/head_word_visual_keywords_landscape_0".equals(tag)) {
          return new ChartBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for head_word_visual_keywords_landscape is invalid. Received: " + tag);
      }
      case 657: {
        if ("layout/head_word_visual_units_landscape_0".equals(tag)) {
          return new BarChartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for head_word_visual_units_landscape is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/include_activity_int_node_content_0".equals(tag)) {
          return new CursorPagerBinding22(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_int_node_content is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/include_activity_open_sis_0".equals(tag)) {
          // ScrollFormBinding4 here, ScrollFormBinding2 at id 674 and ScrollFormBinding3 at id 677
          // are separate classes. Each case must name its own class, not one with a similar name.
          return new ScrollFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_sis is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/include_activity_open_sis_result_0".equals(tag)) {
          return new RecyclerContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_sis_result is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/include_activity_open_vip_0".equals(tag)) {
          return new TabPagerBinding37(component, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_vip is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/include_ai_briefing_0".equals(tag)) {
          return new EChartsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_briefing is invalid. Received: " + tag);
      }
      // The 01 and 02 home includes have distinct ids, tags and binding classes. A view from one
      // is rejected under the other's id.
      case 663: {
        if ("layout/include_ai_sumup_home_01_0".equals(tag)) {
          return new FormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_sumup_home_01 is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/include_ai_sumup_home_02_0".equals(tag)) {
          return new AiPlusPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ai_sumup_home_02 is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/include_anthology_top_bar_0".equals(tag)) {
          return new StatusBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_anthology_top_bar is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/include_bookstore_home_top_bar_0".equals(tag)) {
          return new IconBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_bookstore_home_top_bar is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/include_corpus_hot_recommend_0".equals(tag)) {
          return new MuxGridBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_corpus_hot_recommend is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/include_corpus_hot_search_0".equals(tag)) {
          return new MuxGridBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for include_corpus_hot_search is invalid. Received: " + tag);
      }
      case 669: {
        if ("layout/include_dict_search_appbar_0".equals(tag)) {
          return new CursorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_appbar is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/include_dict_search_base_drawer_0".equals(tag)) {
          return new FrameStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_base_drawer is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/include_dict_search_base_holder_0".equals(tag)) {
          return new DictSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dict_search_base_holder is invalid. Received: " + tag);
      }
      case 672: {
        if ("layout/include_float_advert_layout_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_float_advert_layout is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/include_general_search_base_holder_0".equals(tag)) {
          return new ArticleDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_general_search_base_holder is invalid. Received: " + tag);
      }
      case 674: {
        if ("layout/include_journal_about_0".equals(tag)) {
          return new ScrollFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_journal_about is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/include_journal_detail_home_0".equals(tag)) {
          return new CoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_journal_detail_home is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/include_logout_failure_0".equals(tag)) {
          return new ScrollTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_logout_failure is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/include_logout_verify_0".equals(tag)) {
          return new ScrollFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for include_logout_verify is invalid. Received: " + tag);
      }
      // Each media player control variant (audio, extra, holder, ugc video, video) has its own
      // case from 678 to 682. A view is accepted only under the id whose tag it carries.
      case 678: {
        if ("layout/include_media_player_control_audio_0".equals(tag)) {
          return new PlayerControlBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_audio is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/include_media_player_control_extra_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_extra is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/include_media_player_control_holder_0".equals(tag)) {
          return new PlayerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_holder is invalid. Received: " + tag);
      }
      case 681: {
        if ("layout/include_media_player_control_ugc_video_0".equals(tag)) {
          return new MenuPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_ugc_video is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/include_media_player_control_video_0".equals(tag)) {
          return new SeekBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_media_player_control_video is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/include_micro_video_recommend_0".equals(tag)) {
          return new TabPagerBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for include_micro_video_recommend is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/include_newspaper_about_0".equals(tag)) {
          return new ScrollDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_newspaper_about is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/include_read_record_detail_0".equals(tag)) {
          return new EditSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_read_record_detail is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/include_search_base_drawer_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_base_drawer is invalid. Received: " + tag);
      }
      case 687: {
        if ("layout/include_search_base_holder_0".equals(tag)) {
          return new ListPanelBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_base_holder is invalid. Received: " + tag);
      }
      // This include and the corpus one at id 667 both use MuxGrid-named bindings, but they are
      // different classes: MuxGridBinding here and MuxGridBinding4 there. The tag decides which
      // one is built.
      case 688: {
        if ("layout/include_think_hot_recommend_0".equals(tag)) {
          return new MuxGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_think_hot_recommend is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/include_think_hot_search_0".equals(tag)) {
          return new PageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_think_hot_search is invalid. Received: " + tag);
      }
      case 690: {
        if ("layout/include_time_limited_discount_0".equals(tag)) {
          return new MicroBeanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_time_limited_discount is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/include_video_landscape_content_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_landscape_content is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/include_video_landscape_share_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_landscape_share is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout/include_video_player_load_fail_0".equals(tag)) {
          return new TextLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_load_fail is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/include_video_player_play_0".equals(tag)) {
          return new WorkDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_play is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/include_video_player_preview_end_0".equals(tag)) {
          return new LiveDataTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_player_preview_end is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout/include_voucher_top_notice_0".equals(tag)) {
          return new TextBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_voucher_top_notice is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/include_word_visual_0".equals(tag)) {
          return new StatisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_word_visual is invalid. Received: " + tag);
      }
      // The item layouts from here on follow the same rule as the includes. The tag must equal
      // "layout/" plus the layout name plus the suffix shown, or the call throws.
      case 698: {
        if ("layout/item_author_list_0".equals(tag)) {
          return new AuthorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_list is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/item_author_paper_list_0".equals(tag)) {
          return new MarkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_paper_list is invalid. Received: " + tag);
      }
      case 700: {
        if ("layout/item_book_store_detail_atlas_0".equals(tag)) {
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_store_detail_atlas is invalid. Received: " + tag);
      }
    }
    // An id outside 651 to 700 falls out of the switch and returns null instead of throwing. So
    // null means "this id is not handled here". That is different from the throws above, which
    // mean the id was recognised but the view does not carry that layout's tag.
    return null;
  }

  /**
   * Maps layout ids to generated ViewDataBinding subclasses. The lookup below keeps no state. Its
   * result depends only on the id and the tag, and each successful call constructs a new binding
   * object for the given view and component.
   */
  // Creates the binding for internal layout ids 701 to 750 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case body ends in return or throw, so no case falls through into the next one. A new
    // case has to keep that shape: a braced block that completes normally would continue into the
    // following label.
    switch(internalId) {
      // The id alone is not enough: even with a matching id, the tag is checked, so id and tag
      // must both name the same layout before a binding is created. Across 701 to 750 each id has
      // exactly one case and one layout string, with no gaps and no repeats.
      case 701: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below with "Received: null" in the message, rather than raising
        // NullPointerException. The match is exact and case-sensitive: both the "layout/" prefix
        // and the "_0" suffix must be present. A view inflated from another layout, or a tag with
        // a different suffix, is rejected.
        if ("layout/item_read_online_content_0".equals(tag)) {
          // The binding class for a case does not follow from the layout name. Each id, tag string
          // and constructor therefore form one fixed triple. Moving a constructor to another case
          // would bind the view with a class built for a different layout, and nothing in this
          // method would detect it. The component is passed through unchanged and is not inspected
          // here.
          return new PhotoCardBinding(component, view);
        }
        // Throwing here, rather than returning null, stops a view whose tag disagrees with its id
        // from being bound to the wrong generated class. The message drops the prefix and suffix
        // and shows the bare layout name next to the tag actually received.
        throw new IllegalArgumentException("The tag for item_read_online_content is invalid. Received: " + tag);
      }
      case 702: {
        if ("layout/item_sbd_0200_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0200 is invalid. Received: " + tag);
      }
      case 703: {
        if ("layout/item_sbd_0300_0".equals(tag)) {
          return new ListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0300 is invalid. Received: " + tag);
      }
      case 704: {
        if ("layout/item_sbd_0400_0".equals(tag)) {
          return new SimpleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0400 is invalid. Received: " + tag);
      }
      case 705: {
        if ("layout/item_sbd_0500_0".equals(tag)) {
          return new RecyclerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sbd_0500 is invalid. Received: " + tag);
      }
      case 706: {
        if ("layout/layout_activity_audio_book_detail_content_0".equals(tag)) {
          return new DetailPageBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_audio_book_detail_content is invalid. Received: " + tag);
      }
      case 707: {
        if ("layout/layout_activity_course_details_content_0".equals(tag)) {
          return new TabPagerBinding29(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_course_details_content is invalid. Received: " + tag);
      }
      case 708: {
        if ("layout/layout_activity_dictionary_detail_content_0".equals(tag)) {
          return new TabbedPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_dictionary_detail_content is invalid. Received: " + tag);
      }
      case 709: {
        if ("layout/layout_ai_plus_0".equals(tag)) {
          return new VideoPlayerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_plus is invalid. Received: " + tag);
      }
      case 710: {
        if ("layout/layout_ai_plus_history_0".equals(tag)) {
          return new StatusMonitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_plus_history is invalid. Received: " + tag);
      }
      case 711: {
        if ("layout/layout_ai_professional_sumup_content_0".equals(tag)) {
          return new FrameImageBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_content is invalid. Received: " + tag);
      }
      case 712: {
        if ("layout/layout_ai_professional_sumup_history_0".equals(tag)) {
          return new SearchBarBinding23(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_history is invalid. Received: " + tag);
      }
      case 713: {
        if ("layout/layout_ai_professional_sumup_outline_loading_0".equals(tag)) {
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_outline_loading is invalid. Received: " + tag);
      }
      case 714: {
        if ("layout/layout_ai_professional_sumup_outline_pay_notice_0".equals(tag)) {
          return new LinearCompatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_professional_sumup_outline_pay_notice is invalid. Received: " + tag);
      }
      case 715: {
        if ("layout/layout_author_list_0".equals(tag)) {
          return new MonitorPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_author_list is invalid. Received: " + tag);
      }
      case 716: {
        if ("layout/layout_book_store_active_card_0".equals(tag)) {
          return new VerifyCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_store_active_card is invalid. Received: " + tag);
      }
      case 717: {
        if ("layout/layout_book_store_purchase_card_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_store_purchase_card is invalid. Received: " + tag);
      }
      case 718: {
        if ("layout/layout_bookstore_order_list_nothing_0".equals(tag)) {
          return new SwipeScrollBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bookstore_order_list_nothing is invalid. Received: " + tag);
      }
      case 719: {
        if ("layout/layout_bookstore_two_columns_0".equals(tag)) {
          return new MonitorOnlyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bookstore_two_columns is invalid. Received: " + tag);
      }
      case 720: {
        if ("layout/layout_card_bag_content_0".equals(tag)) {
          return new MonitorCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_bag_content is invalid. Received: " + tag);
      }
      case 721: {
        if ("layout/layout_check_aigc_analys_success_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_analys_success is invalid. Received: " + tag);
      }
      case 722: {
        if ("layout/layout_check_aigc_pay_success_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_pay_success is invalid. Received: " + tag);
      }
      case 723: {
        if ("layout/layout_check_aigc_upload_success_0".equals(tag)) {
          return new SwipeListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_aigc_upload_success is invalid. Received: " + tag);
      }
      case 724: {
        if ("layout/layout_check_confirm_paper_0".equals(tag)) {
          return new CpaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_confirm_paper is invalid. Received: " + tag);
      }
      case 725: {
        if ("layout/layout_check_home_0".equals(tag)) {
          return new CardPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_home is invalid. Received: " + tag);
      }
      case 726: {
        if ("layout/layout_check_paper_analys_success_0".equals(tag)) {
          return new ConstraintFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_analys_success is invalid. Received: " + tag);
      }
      case 727: {
        if ("layout/layout_check_paper_pay_failure_0".equals(tag)) {
          return new SwipeListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_pay_failure is invalid. Received: " + tag);
      }
      case 728: {
        if ("layout/layout_check_paper_pay_success_0".equals(tag)) {
          return new ProfileMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_pay_success is invalid. Received: " + tag);
      }
      case 729: {
        if ("layout/layout_check_paper_prepare_report_0".equals(tag)) {
          return new LoadingStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_prepare_report is invalid. Received: " + tag);
      }
      case 730: {
        if ("layout/layout_check_paper_upload_success_0".equals(tag)) {
          return new ReferenceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_paper_upload_success is invalid. Received: " + tag);
      }
      case 731: {
        if ("layout/layout_choice_course_bottom_0".equals(tag)) {
          return new ResultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choice_course_bottom is invalid. Received: " + tag);
      }
      case 732: {
        if ("layout/layout_choice_course_coupon_0".equals(tag)) {
          return new TextHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choice_course_coupon is invalid. Received: " + tag);
      }
      case 733: {
        if ("layout/layout_comment_bottom_input_0".equals(tag)) {
          return new ItemCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_bottom_input is invalid. Received: " + tag);
      }
      case 734: {
        if ("layout/layout_comment_cube_bottom_view_0".equals(tag)) {
          return new ProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_cube_bottom_view is invalid. Received: " + tag);
      }
      case 735: {
        if ("layout/layout_common_search_history_0".equals(tag)) {
          return new MuxListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_history is invalid. Received: " + tag);
      }
      case 736: {
        if ("layout/layout_common_search_result_blank_0".equals(tag)) {
          return new LinkTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_search_result_blank is invalid. Received: " + tag);
      }
      case 737: {
        if ("layout/layout_corpus_holder_0".equals(tag)) {
          return new LinearPanelBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_holder is invalid. Received: " + tag);
      }
      case 738: {
        if ("layout/layout_corpus_hot_author_holder_0".equals(tag)) {
          return new ImageListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_holder is invalid. Received: " + tag);
      }
      case 739: {
        // An exact equals, not a prefix test, keeps this tag apart from the longer "_sub" tag in
        // case 739. The same holds for the sort and sort_sub pair in cases 740 and 741. Each of
        // these layouts has its own id and its own binding class.
        if ("layout/layout_corpus_hot_author_holder_sub_0".equals(tag)) {
          return new MonitorPanelBinding31(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_holder_sub is invalid. Received: " + tag);
      }
      case 740: {
        if ("layout/layout_corpus_hot_author_sort_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_sort is invalid. Received: " + tag);
      }
      case 741: {
        if ("layout/layout_corpus_hot_author_sort_sub_0".equals(tag)) {
          return new RecyclerPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_hot_author_sort_sub is invalid. Received: " + tag);
      }
      case 742: {
        if ("layout/layout_corpus_sort_0".equals(tag)) {
          return new FrameContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_corpus_sort is invalid. Received: " + tag);
      }
      case 743: {
        if ("layout/layout_coupon_select_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_coupon_select is invalid. Received: " + tag);
      }
      case 744: {
        if ("layout/layout_create_album_topbar_0".equals(tag)) {
          return new ExhibitionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_album_topbar is invalid. Received: " + tag);
      }
      case 745: {
        if ("layout/layout_custom_main_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_main is invalid. Received: " + tag);
      }
      case 746: {
        if ("layout/layout_custom_term_0".equals(tag)) {
          return new FramedListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_term is invalid. Received: " + tag);
      }
      case 747: {
        if ("layout/layout_device_manager_nonmember_0".equals(tag)) {
          return new TextGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_manager_nonmember is invalid. Received: " + tag);
      }
      case 748: {
        if ("layout/layout_invoice_info_0".equals(tag)) {
          return new EditFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invoice_info is invalid. Received: " + tag);
      }
      case 749: {
        if ("layout/layout_journal_channel_holder_0".equals(tag)) {
          return new FrameContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_journal_channel_holder is invalid. Received: " + tag);
      }
      // 750 is the upper end of this switch; an id of 751 or above, or 700 or below, skips every
      // case and returns null.
      case 750: {
        if ("layout/layout_micro_audio_0".equals(tag)) {
          return new ReaderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_micro_audio is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 701 to 750 reaches this point and yields null instead of an
    // exception. Callers must treat null as "no binding from this range" and not as a failed tag
    // check. A mismatched tag inside the range never gets here, because every case either returns
    // or throws.
    return null;
  }

  /**
   * Maps layout ids to their generated {@link ViewDataBinding} classes, checking the view's tag
   * before creating a binding.
   */
  /**
   * Builds the binding for layout ids 751 through 779, one case per layout. Every case either
   * returns a new binding or throws, so no case falls into the next. Only ids outside this range
   * reach the final return. The tag check alone decides between success and failure, so the view
   * passed in must carry the tag written for the layout named by the id.
   */
  private final ViewDataBinding createMiscLayoutBinding(DataBindingComponent parent, View view, int internalId,
      Object tag) {
    // The case labels are plain int constants. Adding a layout means adding a case whose number,
    // expected tag and binding class all agree. Reusing a number in two cases will not compile. A
    // number paired with the wrong tag only fails at runtime, when that layout is bound.
    switch(internalId) {
      case 751: {
        // The constant sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. The match is exact and
        // case-sensitive. "layout/layout_other_amount_0" passes, but
        // "layout/layout_other_amount_1" fails, and so does the same name with a different folder
        // prefix.
        if ("layout/layout_other_amount_0".equals(tag)) {
                    return new InputPanelBinding(parent, view);
        }
        // Reached for every tag except the single expected one, including null. The message shows
        // the received value, so "Received: null" means the view had no tag, while any other value
        // means the view was tagged for a different layout.
        throw new IllegalArgumentException("The tag for layout_other_amount is invalid. Received: " + tag);
      }
      case 752: {
        if ("layout/layout_other_login_0".equals(tag)) {
                    return new ImageRowBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_other_login is invalid. Received: " + tag);
      }
      // The misc group starts at 751, well above the activity group's 101 to 150. An id meant for
      // one group never matches a case in the other and gets null there instead of an exception.
      case 753: {
        if ("layout/layout_select_coupon_item_0".equals(tag)) {
                    return new StateSwitcherBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_coupon_item is invalid. Received: " + tag);
      }
      case 754: {
        if ("layout/layout_special_detail_content_0".equals(tag)) {
                    return new ListPanelBinding11(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_detail_content is invalid. Received: " + tag);
      }
      case 755: {
        if ("layout/layout_ugc_anthology_content_0".equals(tag)) {
                    return new ArticleDetailBinding7(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_anthology_content is invalid. Received: " + tag);
      }
      case 756: {
        if ("layout/layout_ugc_center_service_item_0".equals(tag)) {
                    return new SearchHintItemBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_center_service_item is invalid. Received: " + tag);
      }
      case 757: {
        if ("layout/layout_ugc_personal_homepage_0".equals(tag)) {
                    return new MainPageBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_personal_homepage is invalid. Received: " + tag);
      }
      case 758: {
        if ("layout/layout_ugc_plain_details_0".equals(tag)) {
                    return new CommentPanelBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_ugc_plain_details is invalid. Received: " + tag);
      }
      case 759: {
        if ("layout/layout_ugc_reader_drawer_0".equals(tag)) {
                    return new CardRecyclerBinding(parent, view);
        }
        // The tag string and the layout name in the message must be edited together. If only the
        // tag changes, the message will name a layout that no longer matches what the check
        // expects.
        throw new IllegalArgumentException("The tag for layout_ugc_reader_drawer is invalid. Received: " + tag);
      }
      case 760: {
        if ("layout/layout_video_gesture_0".equals(tag)) {
                    return new LoadingStateBindingImpl(parent, view);
        }
        // With id 760 only "layout/layout_video_gesture_0" is accepted. A view tagged
        // "layout/layout_video_player_0" throws here even though that tag is the right one for id
        // 761, so the id and the tag must both come from the same layout.
        throw new IllegalArgumentException("The tag for layout_video_gesture is invalid. Received: " + tag);
      }
      case 761: {
        if ("layout/layout_video_player_0".equals(tag)) {
                    return new VideoPlayerBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player is invalid. Received: " + tag);
      }
      case 762: {
        if ("layout/layout_voucher_reminder_0".equals(tag)) {
                    return new SimpleTextBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher_reminder is invalid. Received: " + tag);
      }
      case 763: {
        if ("layout/layout_wenku_follow_content_0".equals(tag)) {
                    return new AppBarBinding4(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_content is invalid. Received: " + tag);
      }
      case 764: {
        if ("layout/layout_wenku_follow_login_0".equals(tag)) {
                    return new TextPairBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_login is invalid. Received: " + tag);
      }
      case 765: {
        if ("layout/layout_wenku_follow_login2_0".equals(tag)) {
                    return new TitleBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_login2 is invalid. Received: " + tag);
      }
      case 766: {
        if ("layout/layout_wenku_follow_noting_0".equals(tag)) {
                    return new ScrollListBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_wenku_follow_noting is invalid. Received: " + tag);
      }
      case 767: {
        if ("layout/micro_audio_appbar_0".equals(tag)) {
                    return new DetailPageBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for micro_audio_appbar is invalid. Received: " + tag);
      }
      case 768: {
        if ("layout/think_catalog_fragment_0".equals(tag)) {
                    return new MonitorSwitchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_catalog_fragment is invalid. Received: " + tag);
      }
      case 769: {
        if ("layout/think_catalog_holder_sub_0".equals(tag)) {
                    return new TextRecyclerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_catalog_holder_sub is invalid. Received: " + tag);
      }
      case 770: {
        if ("layout/think_hot_book_fragment_0".equals(tag)) {
                    return new MonitorBinding4(parent, view);
        }
        throw new IllegalArgumentException("The tag for think_hot_book_fragment is invalid. Received: " + tag);
      }
      case 771: {
        if ("layout/view_bookstore_price_0".equals(tag)) {
                    return new QuadTextBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for view_bookstore_price is invalid. Received: " + tag);
      }
      case 772: {
        if ("layout/monitor_only_0".equals(tag)) {
                    return new MonitorBinding20(parent, view);
        }
        throw new IllegalArgumentException("The tag for monitor_only is invalid. Received: " + tag);
      }
      case 773: {
        if ("layout/category_layout_monitor_0".equals(tag)) {
                    return new MonitorFrameBinding4(parent, view);
        }
        throw new IllegalArgumentException("The tag for category_layout_monitor is invalid. Received: " + tag);
      }
      case 774: {
        if ("layout/tab_container_layout2_0".equals(tag)) {
                    return new TabMonitorBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for tab_container_layout2 is invalid. Received: " + tag);
      }
      case 775: {
        if ("layout/alpha_activity_guide_0".equals(tag)) {
                    return new ViewPagerPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for alpha_activity_guide is invalid. Received: " + tag);
      }
      case 776: {
        if ("layout/layout_grid_view_0".equals(tag)) {
                    return new GridBindingImpl(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_grid_view is invalid. Received: " + tag);
      }
      case 777: {
        if ("layout/view_monitor_frame_0".equals(tag)) {
                    return new MonitorFrameBindingImpl(parent, view);
        }
        throw new IllegalArgumentException("The tag for view_monitor_frame is invalid. Received: " + tag);
      }
      case 778: {
        if ("layout/layout_reload_state2_0".equals(tag)) {
                    return new MonitorStateBinding2Impl(parent, view);
        }
        throw new IllegalArgumentException("The tag for layout_reload_state2 is invalid. Received: " + tag);
      }
      case 779: {
        if ("layout/view_monitor_coordinator_0".equals(tag)) {
                    return new CoordinatorMonitorBindingImpl(parent, view);
        }
        throw new IllegalArgumentException("The tag for view_monitor_coordinator is invalid. Received: " + tag);
      }
      case 780: {
        if ("layout/include_activity_academic_home2_navigation_bar_0".equals(tag)) {
                    return new IncludeActivityAcademicHome2NavigationBarBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_academic_home2_navigation_bar is invalid. Received: " + tag);
      }
      case 781: {
        if ("layout/include_fragment_corpus_detail_content_detail_binding_0".equals(tag)) {
                    return new IncludeFragmentCorpusDetailContentDetailBindingBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_fragment_corpus_detail_content_detail_binding is invalid. Received: " + tag);
      }
      case 782: {
        if ("layout/include_activity_confirm_paper_form_layout_0".equals(tag)) {
                    return new IncludeActivityConfirmPaperFormLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_confirm_paper_form_layout is invalid. Received: " + tag);
      }
      case 783: {
        if ("layout/include_activity_search_base_main_layout_0".equals(tag)) {
                    return new IncludeActivitySearchBaseMainLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_search_base_main_layout is invalid. Received: " + tag);
      }
      case 784: {
        if ("layout/include_activity_search_base_side_layout_0".equals(tag)) {
                    return new IncludeActivitySearchBaseSideLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_search_base_side_layout is invalid. Received: " + tag);
      }
      case 785: {
        if ("layout/include_activity_general_search_base_content_0".equals(tag)) {
                    return new IncludeActivityGeneralSearchBaseContentBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_general_search_base_content is invalid. Received: " + tag);
      }
      case 786: {
        if ("layout/include_activity_general_search_base_drawer_0".equals(tag)) {
                    return new IncludeActivityGeneralSearchBaseDrawerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_general_search_base_drawer is invalid. Received: " + tag);
      }
      case 787: {
        if ("layout/include_activity_new_voucher_wechat_agreement_section_0".equals(tag)) {
                    return new IncludeActivityNewVoucherWechatAgreementSectionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_new_voucher_wechat_agreement_section is invalid. Received: " + tag);
      }
      case 788: {
        if ("layout/include_activity_new_voucher_wechat_amount_section_0".equals(tag)) {
                    return new IncludeActivityNewVoucherWechatAmountSectionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_new_voucher_wechat_amount_section is invalid. Received: " + tag);
      }
      case 789: {
        if ("layout/include_activity_new_voucher_wechat_header_section_0".equals(tag)) {
                    return new IncludeActivityNewVoucherWechatHeaderSectionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_new_voucher_wechat_header_section is invalid. Received: " + tag);
      }
      case 790: {
        if ("layout/include_activity_read_record_header_0".equals(tag)) {
                    return new IncludeActivityReadRecordHeaderBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_read_record_header is invalid. Received: " + tag);
      }
      case 791: {
        if ("layout/include_activity_video_landscape_more_panel_0".equals(tag)) {
                    return new IncludeActivityVideoLandscapeMorePanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_video_landscape_more_panel is invalid. Received: " + tag);
      }
      case 792: {
        if ("layout/include_activity_video_landscape_player_layout_0".equals(tag)) {
                    return new IncludeActivityVideoLandscapePlayerLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_video_landscape_player_layout is invalid. Received: " + tag);
      }
      case 793: {
        if ("layout/include_activity_check_paper_result_header_panel_0".equals(tag)) {
                    return new IncludeActivityCheckPaperResultHeaderPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_paper_result_header_panel is invalid. Received: " + tag);
      }
      case 794: {
        if ("layout/include_activity_check_paper_result_menu_panel_0".equals(tag)) {
                    return new IncludeActivityCheckPaperResultMenuPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_paper_result_menu_panel is invalid. Received: " + tag);
      }
      case 795: {
        if ("layout/include_activity_check_paper_result_side_panel_0".equals(tag)) {
                    return new IncludeActivityCheckPaperResultSidePanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_paper_result_side_panel is invalid. Received: " + tag);
      }
      case 796: {
        if ("layout/include_activity_check_paper_result_tools_panel_0".equals(tag)) {
                    return new IncludeActivityCheckPaperResultToolsPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_paper_result_tools_panel is invalid. Received: " + tag);
      }
      case 797: {
        if ("layout/include_activity_check_aigc_result_checking_panel_0".equals(tag)) {
                    return new IncludeActivityCheckAigcResultCheckingPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_aigc_result_checking_panel is invalid. Received: " + tag);
      }
      case 798: {
        if ("layout/include_activity_check_aigc_result_parsing_panel_0".equals(tag)) {
                    return new IncludeActivityCheckAigcResultParsingPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_aigc_result_parsing_panel is invalid. Received: " + tag);
      }
      case 799: {
        if ("layout/include_activity_check_aigc_result_pay_panel_0".equals(tag)) {
                    return new IncludeActivityCheckAigcResultPayPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_aigc_result_pay_panel is invalid. Received: " + tag);
      }
      case 800: {
        if ("layout/include_activity_check_aigc_result_refresh_panel_0".equals(tag)) {
                    return new IncludeActivityCheckAigcResultRefreshPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_aigc_result_refresh_panel is invalid. Received: " + tag);
      }
      case 801: {
        if ("layout/include_activity_check_aigc_result_report_panel_0".equals(tag)) {
                    return new IncludeActivityCheckAigcResultReportPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_check_aigc_result_report_panel is invalid. Received: " + tag);
      }
      case 802: {
        if ("layout/include_activity_choice_course_price_bar_0".equals(tag)) {
                    return new IncludeActivityChoiceCoursePriceBarBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_choice_course_price_bar is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/include_activity_choice_course_selection_panel_0".equals(tag)) {
                    return new IncludeActivityChoiceCourseSelectionPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_choice_course_selection_panel is invalid. Received: " + tag);
      }
      case 804: {
        if ("layout/include_fragment_bookstore_home_header_binding_0".equals(tag)) {
                    return new IncludeFragmentBookstoreHomeHeaderBindingBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_fragment_bookstore_home_header_binding is invalid. Received: " + tag);
      }
      case 805: {
        if ("layout/include_activity_author_authentication_failed_layout_0".equals(tag)) {
                    return new IncludeActivityAuthorAuthenticationFailedLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_author_authentication_failed_layout is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/include_activity_author_authentication_submit_layout_0".equals(tag)) {
                    return new IncludeActivityAuthorAuthenticationSubmitLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_author_authentication_submit_layout is invalid. Received: " + tag);
      }
      case 807: {
        if ("layout/include_activity_open_sis_content_0".equals(tag)) {
                    return new IncludeActivityOpenSisContentBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_activity_open_sis_content is invalid. Received: " + tag);
      }
      case 808: {
        if ("layout/include_layout_micro_audio_header_0".equals(tag)) {
                    return new IncludeLayoutMicroAudioHeaderBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_micro_audio_header is invalid. Received: " + tag);
      }
      case 809: {
        if ("layout/include_layout_micro_audio_player_panel_0".equals(tag)) {
                    return new IncludeLayoutMicroAudioPlayerPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_micro_audio_player_panel is invalid. Received: " + tag);
      }
      case 810: {
        if ("layout/list_page_0".equals(tag)) {
                    return new ListPageBinding16(parent, view);
        }
        throw new IllegalArgumentException("The tag for list_page is invalid. Received: " + tag);
      }
    }
    // Null means only that the id has no case in this group. A known id with a wrong tag never
    // returns null, because it always throws, so a null result never hides a tag mismatch.
    return null;
  }

  /**
   * Same contract as the other group, here for ids 101 through 150. An exact tag match returns a
   * new binding, any other tag throws IllegalArgumentException, and an id with no case returns
   * null. The two ranges do not overlap, so each id is handled by at most one of the two methods.
   */
  private final ViewDataBinding createActivityBinding(DataBindingComponent parent, View view, int internalId,
      Object tag) {
    // The ids run without gaps from 101 to 150, one layout each. An id of 100 or 151 is not
    // handled by this switch.
    switch(internalId) {
      case 101: {
        // Each expected tag is "layout/" plus the layout name plus "_0". The thrown message
        // repeats the bare name, activity_choice_course here, not the full tag.
        if ("layout/activity_choice_course_0".equals(tag)) {
                    return new CourseSelectBinding(parent, view);
        }
        // Throws rather than returning null, because null is kept for ids this method does not
        // handle at all. A wrong tag on a known id must not look like an unknown id.
        throw new IllegalArgumentException("The tag for activity_choice_course is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_choose_careful_0".equals(tag)) {
                    return new TabPagerBinding13(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_careful is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_cnki_account_field_0".equals(tag)) {
                    return new SearchBarBinding12(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cnki_account_field is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_collection_0".equals(tag)) {
                    return new TabPagerBinding19(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_common_webview_0".equals(tag)) {
                    return new WebPageBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_con_node_0".equals(tag)) {
                    return new NestedScrollBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_con_node is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_confirm_paper_0".equals(tag)) {
                    return new CpaBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_paper is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_cooperation_achievements_0".equals(tag)) {
                    return new SwipeListBinding12(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_achievements is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_corpus_0".equals(tag)) {
                    return new CorpusHolderBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_corpus_author_detail_0".equals(tag)) {
                    return new GridPageBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_author_detail is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_corpus_author_more_0".equals(tag)) {
                    return new ListViewBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_author_more is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_corpus_detail_0".equals(tag)) {
                    return new LinearMenuBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_detail is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_corpus_focus_author_0".equals(tag)) {
                    return new ImageListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_focus_author is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_corpus_hot_author_0".equals(tag)) {
                    return new DrawerCorpusHotAuthorBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_hot_author is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_corpus_hots_0".equals(tag)) {
                    return new MonitorBinding27(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_hots is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_corpus_latest_0".equals(tag)) {
                    return new MonitorLayoutBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_latest is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_corpus_media_player_0".equals(tag)) {
                    return new MediaPlayerControlBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_media_player is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_corpus_search_0".equals(tag)) {
                    return new EditFrameLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_search is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_corpus_sort_0".equals(tag)) {
                    return new ListPanelBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corpus_sort is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_coupon_get_0".equals(tag)) {
                    return new ViewAnimatorListBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_get is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_coupon_holder_0".equals(tag)) {
                    return new TabPagerBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_holder is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_course_classify_0".equals(tag)) {
                    return new ReloadLayoutBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_classify is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_course_classify_nav_0".equals(tag)) {
                    return new ItemOptionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_classify_nav is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_course_detail_0".equals(tag)) {
                    return new TabPagerBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_course_details_0".equals(tag)) {
                    return new CourseDetailsBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_cus_reader_font_0".equals(tag)) {
                    return new RecyclerPanelBinding5(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cus_reader_font is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_custom_0".equals(tag)) {
                    return new CustomDrawerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_custom_see_term_0".equals(tag)) {
                    return new ListPanelBinding8(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_see_term is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/activity_custom_subjects_0".equals(tag)) {
                    return new ExpandableListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_subjects is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/activity_custom_term_0".equals(tag)) {
                    return new EditFormBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_term is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/activity_custom_views_0".equals(tag)) {
                    return new RecyclerPanelBinding9(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_views is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/activity_customer_service_0".equals(tag)) {
                    return new WebPageBinding11(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/activity_cutover_search_0".equals(tag)) {
                    return new RadioBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cutover_search is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/activity_declare_0".equals(tag)) {
                    return new ClickableLinearBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_declare is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/activity_device_manager_0".equals(tag)) {
                    return new ShadowListBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/activity_dict_search_base_0".equals(tag)) {
                    return new DictSearchDrawerBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dict_search_base is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/activity_dict_webview_0".equals(tag)) {
                    return new WebPageBinding14(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dict_webview is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/activity_dictionary_catalog_0".equals(tag)) {
                    return new TabHostBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_catalog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/activity_dictionary_catalog_entry_list_0".equals(tag)) {
                    return new PanelBinding3(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_catalog_entry_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/activity_dictionary_classify_0".equals(tag)) {
                    return new TabPagerBinding35(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_classify is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/activity_dictionary_classify_list_0".equals(tag)) {
                    return new InfoBinding2(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_classify_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/activity_dictionary_detail_0".equals(tag)) {
                    return new DictionaryDetailBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_detail is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/activity_dictionary_editor_recommend_0".equals(tag)) {
                    return new ConstraintSectionBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_editor_recommend is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/activity_dictionary_entry_0".equals(tag)) {
                    return new MultiTextLayoutBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_entry is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/activity_dictionary_entry_list_0".equals(tag)) {
                    return new MonitorPageBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_entry_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/activity_dictionary_home_0".equals(tag)) {
                    return new ConstraintFrameBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_home is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/activity_dictionary_inside_search_0".equals(tag)) {
                    return new EditSearchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_inside_search is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/activity_dictionary_search_0".equals(tag)) {
                    return new DictionarySearchBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_search is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/activity_dictionary_similar_list_0".equals(tag)) {
                    return new MonitorBinding6(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_similar_list is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/activity_dictionary_special_0".equals(tag)) {
                    return new ControlPanelBinding(parent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictionary_special is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150. Every listed id either returns or throws before
    // this point.
    return null;
  }

  /**
   * Maps a localized layout id and the root view's tag to the binding class for that layout.
   * bindLayout is private, so only code in this class can reach it.
   */
  // Creates the binding for layout ids 151..200 after checking the view's layout tag.
  private final ViewDataBinding bindLayout(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
      // Each case compares the whole tag, "layout/" plus the layout name plus "_0", with exact
      // equality. For id 151 only "layout/activity_dictionary_special_list_0" succeeds. The same
      // name without "_0", or with a different suffix, throws.
      switch (localizedLayoutId) {
          // In each case the id, the expected tag and the class constructed form one entry.
          // Changing one of them without the others breaks the match between them.
          case 151: {
              // The literal sits on the left, so a null tag compares false instead of throwing
              // NullPointerException. A view with no tag then reaches the throw below and reports
              // "Received: null". Every case follows this pattern.
              if ("layout/activity_dictionary_special_list_0".equals(tag)) {
                  // A new binding object is built on every call and nothing here keeps or reuses
                  // it, so the returned instance belongs to the caller.
                  return new WebViewPageBinding(bindingComponent, view);
              }
              // A known id with a mismatched tag throws rather than falling through, because
              // returning null would look like an unhandled id. The message includes the actual
              // tag so the layout the view came from can be identified.
              throw new IllegalArgumentException("The tag for activity_dictionary_special_list is invalid. Received: " + tag);
          }
          case 152: {
              if ("layout/activity_dictionary_text_detail_0".equals(tag)) {
                  return new WebPageBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_text_detail is invalid. Received: " + tag);
          }
          case 153: {
              if ("layout/activity_dictionary_top_classify_0".equals(tag)) {
                  return new DictionaryClassifyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_top_classify is invalid. Received: " + tag);
          }
          case 154: {
              if ("layout/activity_dictionary_top_classify_condition_0".equals(tag)) {
                  return new TagCloudPanelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_top_classify_condition is invalid. Received: " + tag);
          }
          case 155: {
              if ("layout/activity_dictionary_type_list_0".equals(tag)) {
                  return new CardItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_dictionary_type_list is invalid. Received: " + tag);
          }
          case 156: {
              if ("layout/activity_down_console_0".equals(tag)) {
                  return new RecyclerListBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_down_console is invalid. Received: " + tag);
          }
          case 157: {
              if ("layout/activity_download_manager_mine_layout_0".equals(tag)) {
                  return new SimpleListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_download_manager_mine_layout is invalid. Received: " + tag);
          }
          case 158: {
              if ("layout/activity_edit_author_auth_info_0".equals(tag)) {
                  return new ItemActionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_author_auth_info is invalid. Received: " + tag);
          }
          case 159: {
              if ("layout/activity_edit_interest_0".equals(tag)) {
                  return new StatusBarBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_interest is invalid. Received: " + tag);
          }
          case 160: {
              if ("layout/activity_edit_nickname_0".equals(tag)) {
                  return new SearchFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
          }
          case 161: {
              if ("layout/activity_entry_history_search_0".equals(tag)) {
                  return new SearchBarBinding16(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_entry_history_search is invalid. Received: " + tag);
          }
          case 162: {
              if ("layout/activity_find_pwd_0".equals(tag)) {
                  return new InputFormBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd is invalid. Received: " + tag);
          }
          case 163: {
              if ("layout/activity_find_pwd_by_email_0".equals(tag)) {
                  return new SearchInputBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_email is invalid. Received: " + tag);
          }
          case 164: {
              if ("layout/activity_find_pwd_by_phone_0".equals(tag)) {
                  return new EditFormBinding13(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_phone is invalid. Received: " + tag);
          }
          case 165: {
              if ("layout/activity_find_pwd_by_service_0".equals(tag)) {
                  return new EditFormBinding14(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_pwd_by_service is invalid. Received: " + tag);
          }
          case 166: {
              if ("layout/activity_find_user_name_0".equals(tag)) {
                  return new DialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_find_user_name is invalid. Received: " + tag);
          }
          case 167: {
              // Ids 162 to 165 handle four closely named layouts. Each id accepts only its own
              // tag, so a view from a neighbouring layout throws.
              if ("layout/activity_general_search_base_0".equals(tag)) {
                  return new DrawerBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_general_search_base is invalid. Received: " + tag);
          }
          case 168: {
              if ("layout/activity_gens_list_0".equals(tag)) {
                  return new ImageButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_gens_list is invalid. Received: " + tag);
          }
          case 169: {
              if ("layout/activity_get_invoice_0".equals(tag)) {
                  return new WebProgressBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_get_invoice is invalid. Received: " + tag);
          }
          case 170: {
              if ("layout/activity_get_video_cover_0".equals(tag)) {
                  return new PhotoRecyclerLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_get_video_cover is invalid. Received: " + tag);
          }
          case 171: {
              if ("layout/activity_guide_0".equals(tag)) {
                  return new GuiderPageBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
          }
          case 172: {
              // "activity_jou_node_0" and "activity_jou_node_catalog_0" share a prefix. Exact
              // equality means a view tagged for the catalog layout throws under id 192 rather
              // than getting this binding.
              if ("layout/activity_guide2_0".equals(tag)) {
                  return new GuiderPageBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_guide2 is invalid. Received: " + tag);
          }
          case 173: {
              if ("layout/activity_help_center_0".equals(tag)) {
                  return new WebPageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
          }
          case 174: {
              if ("layout/activity_home_0".equals(tag)) {
                  return new NavigatorBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case 175: {
              if ("layout/activity_home_scholar_recommend_0".equals(tag)) {
                  return new ListPageBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_scholar_recommend is invalid. Received: " + tag);
          }
          case 176: {
              if ("layout/activity_idea_detail_0".equals(tag)) {
                  return new ProfileHeaderBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_idea_detail is invalid. Received: " + tag);
          }
          case 177: {
              if ("layout/activity_image_browser_0".equals(tag)) {
                  return new ImageBrowserBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_browser is invalid. Received: " + tag);
          }
          case 178: {
              if ("layout/activity_image_preview_0".equals(tag)) {
                  return new PhotoViewBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
          }
          case 179: {
              if ("layout/activity_incentive_center_0".equals(tag)) {
                  return new MonitorTabBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_center is invalid. Received: " + tag);
          }
          case 180: {
              if ("layout/activity_incentive_goods_details_0".equals(tag)) {
                  return new ReloadablePageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_goods_details is invalid. Received: " + tag);
          }
          case 181: {
              if ("layout/activity_incentive_rule_0".equals(tag)) {
                  return new WebPageBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_incentive_rule is invalid. Received: " + tag);
          }
          case 182: {
              if ("layout/activity_input_check_info_0".equals(tag)) {
                  return new MonitorItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_input_check_info is invalid. Received: " + tag);
          }
          case 183: {
              if ("layout/activity_input_contrast_words_0".equals(tag)) {
                  return new SearchBarBinding13(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_input_contrast_words is invalid. Received: " + tag);
          }
          case 184: {
              if ("layout/activity_inspection_records_0".equals(tag)) {
                  return new MainNavigatorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_inspection_records is invalid. Received: " + tag);
          }
          case 185: {
              if ("layout/activity_int_journal_info_0".equals(tag)) {
                  return new SettingsBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_int_journal_info is invalid. Received: " + tag);
          }
          case 186: {
              if ("layout/activity_int_node_0".equals(tag)) {
                  return new IncludeReloadBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_int_node is invalid. Received: " + tag);
          }
          case 187: {
              if ("layout/activity_integral_exchange_0".equals(tag)) {
                  return new SwipeListBinding15(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_integral_exchange is invalid. Received: " + tag);
          }
          case 188: {
              if ("layout/activity_integral_record_0".equals(tag)) {
                  return new StatusBarBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_integral_record is invalid. Received: " + tag);
          }
          case 189: {
              if ("layout/activity_invoice_0".equals(tag)) {
                  return new ListItemBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
          }
          case 190: {
              if ("layout/activity_invoice_detail_0".equals(tag)) {
                  return new SearchFormBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
          }
          case 191: {
              if ("layout/activity_invoice_sub_success_0".equals(tag)) {
                  return new ItemInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_invoice_sub_success is invalid. Received: " + tag);
          }
          case 192: {
              if ("layout/activity_jou_node_0".equals(tag)) {
                  return new ReloadNestedBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_jou_node is invalid. Received: " + tag);
          }
          case 193: {
              if ("layout/activity_jou_node_catalog_0".equals(tag)) {
                  return new RecyclerListBinding9(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_jou_node_catalog is invalid. Received: " + tag);
          }
          case 194: {
              if ("layout/activity_journal_about_0".equals(tag)) {
                  return new JournalBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_about is invalid. Received: " + tag);
          }
          case 195: {
              if ("layout/activity_journal_catalog_holder_0".equals(tag)) {
                  return new ImageActionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_catalog_holder is invalid. Received: " + tag);
          }
          case 196: {
              if ("layout/activity_journal_catalog_photo_0".equals(tag)) {
                  return new PhotoFrameLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_catalog_photo is invalid. Received: " + tag);
          }
          case 197: {
              if ("layout/activity_journal_channel_0".equals(tag)) {
                  return new JournalDrawerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_channel is invalid. Received: " + tag);
          }
          case 198: {
              if ("layout/activity_journal_channel_more_0".equals(tag)) {
                  return new LinearPanelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_channel_more is invalid. Received: " + tag);
          }
          case 199: {
              if ("layout/activity_journal_detail_home_0".equals(tag)) {
                  return new JournalHomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_detail_home is invalid. Received: " + tag);
          }
          // 200 is the top of this method's range. Id 201 and above, like ids below 151, skip the
          // switch and reach the null return.
          case 200: {
              if ("layout/activity_journal_guess_you_like_0".equals(tag)) {
                  return new SimpleTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journal_guess_you_like is invalid. Received: " + tag);
          }
        }
        // Null here means the id lies outside 151..200 and no binding was attempted. A caller must
        // read null as "not handled by this method", not as a failed bind. A known id with a wrong
        // tag throws instead of returning null.
        return null;
  }

  // Maps layout tags to their generated bindings. The lookup below covers layout ids 201 to 250;
  // it checks each tag and returns the matching generated binding, or null for any other id.
  /**
   * Builds the binding for one layout id in the 201 to 250 block. The view and the component are
   * passed straight to the binding constructor, and this method keeps no reference to either. Each
   * id accepts exactly one tag string, so an id and its tag must be changed together or the lookup
   * throws.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent listStore, View view, int layoutId,
      Object tag) {
    // Ids outside 201 to 250 match no case and skip to the null return at the end. So null here
    // means the id is not in this block, never that the tag was wrong.
    switch(layoutId) {
      case  201: {
        // The tag is compared with the literal on the left. A null tag therefore counts as a
        // mismatch and reaches the throw below, rather than raising a NullPointerException. The
        // match is exact, so the "layout/" prefix, the name and the "_0" suffix must all agree.
        if ("layout/activity_journal_hot_recommend_0".equals(tag)) {
          return new ItemCardBinding(listStore, view);
        }
        // A known id with any other tag is an error, not a miss, so it does not fall back to null.
        // The message names the layout and echoes the received tag. A null tag prints as "null"
        // through string concatenation.
        throw new IllegalArgumentException("The tag for activity_journal_hot_recommend is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/activity_journal_recommend_0".equals(tag)) {
          return new ImageListBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_recommend is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_journal_search_0".equals(tag)) {
          return new FrameContainerBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_search is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_journal_this_week_ranking_0".equals(tag)) {
          return new TabPagerBinding10(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_this_week_ranking is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_journal_update_remind_0".equals(tag)) {
          return new SettingSwitchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_journal_update_remind is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_like_journal_0".equals(tag)) {
          return new ListDetailBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_journal is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_local_import_file_0".equals(tag)) {
          return new DualListBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_import_file is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ViewPagerTabsBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new InputPanelBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_logout_account_0".equals(tag)) {
          return new LogoutAccountBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_logout_account_alert_0".equals(tag)) {
          return new LoginFormBinding6(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_account_alert is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/activity_media_list_0".equals(tag)) {
          return new ExpandableListBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/activity_micro_audio_0".equals(tag)) {
          return new MicroAudioPageBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_audio is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/activity_micro_home_0".equals(tag)) {
          // This layout, activity_journal_search at 203 and activity_mine_account at 217 each
          // build a different container binding class. Keep each id paired with its own class,
          // since nothing here checks that the view's structure fits the binding that is built.
          return new FrameContainerBinding5(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_home is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/activity_micro_search_0".equals(tag)) {
          return new ItemSearchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_search is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/activity_micro_video_detail_0".equals(tag)) {
          return new MicroDetailBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_micro_video_detail is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/activity_mine_account_0".equals(tag)) {
          return new FrameContainerBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new TwoTextBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new FormBinding8(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new MonitorContainerBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_msg_recommend_0".equals(tag)) {
          return new SwipeRefreshBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_recommend is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/activity_my_notes_0".equals(tag)) {
          return new TabPagerLayoutBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/activity_my_notes_search_0".equals(tag)) {
          return new EditorSearchBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes_search is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/activity_new_coupon_0".equals(tag)) {
          return new RecyclerPanelBinding3(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_coupon is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/activity_new_node_0".equals(tag)) {
          return new ReloadNestedBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_node is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/activity_new_voucher_alipay_0".equals(tag)) {
          return new VoucherCouponBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_voucher_alipay is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/activity_new_voucher_wechat_0".equals(tag)) {
          return new VoucherBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_voucher_wechat is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new MonitorPanelBinding11(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/activity_newspaper_about_0".equals(tag)) {
          return new NewspaperDetailBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_about is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/activity_newspaper_catalog_filter_0".equals(tag)) {
          return new ListPanelBinding7(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_catalog_filter is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/activity_newspaper_catalog_holder_0".equals(tag)) {
          return new LoadingItemBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_catalog_holder is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/activity_newspaper_month_filter_0".equals(tag)) {
          return new ShadowListBinding5(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_newspaper_month_filter is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/activity_note_detail_list_0".equals(tag)) {
          return new MonitorActionBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_detail_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/activity_note_share_0".equals(tag)) {
          return new BrandDetailBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_share is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new SettingsBinding3(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/activity_online_answer_0".equals(tag)) {
          return new WebLoadingBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_answer is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/activity_open_cnki_account_0".equals(tag)) {
          return new OpenAccountBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account is invalid. Received: " + tag);
      }
      // The account-opening tags at 237 to 241 differ only by the digit before "_0". Each is a
      // separate exact string, so "layout/activity_open_cnki_account_0" arriving with id 238
      // throws instead of matching.
      case  238: {
        if ("layout/activity_open_cnki_account1_0".equals(tag)) {
          return new AlignedTextItemBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account1 is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/activity_open_cnki_account2_0".equals(tag)) {
          return new FlexFormBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account2 is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/activity_open_cnki_account3_0".equals(tag)) {
          return new ReaderSettingsBinding2(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account3 is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/activity_open_cnki_account4_0".equals(tag)) {
          return new SearchPanelBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_cnki_account4 is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/activity_open_oversea_vip_0".equals(tag)) {
          return new VipHeaderBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_oversea_vip is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/activity_open_sis_0".equals(tag)) {
          return new OpenSisBindingImpl(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_sis is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/activity_open_sis_result_0".equals(tag)) {
          return new SisResultBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_sis_result is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new ProfileBinding12(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/activity_open_vip_success_0".equals(tag)) {
          return new WebProgressBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip_success is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/activity_org_0".equals(tag)) {
          return new OrgContentBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/activity_org_content_0".equals(tag)) {
          return new AppBarTabLayoutBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_content is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/activity_org_relation_0".equals(tag)) {
          return new ImageOverlayBinding(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_relation is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/activity_org_subjects_0".equals(tag)) {
          // ListPanelBinding4 binds it: its base ListAnimatorBinding2 is how OrgSubjectsActivity
          // types this layout's binding.
          return new ListPanelBinding4(listStore, view);
        }
        throw new IllegalArgumentException("The tag for activity_org_subjects is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 201 to 250. Every listed id either returns a new
    // binding or throws, so no listed id ever yields null.
    return null;
  }

  /**
   * Maps a layout id and its root view's tag to the binding class for that layout. Each id in this
   * class is paired with exactly one tag string and one binding constructor. The binding class names
   * do not follow the layout names, so look up the pairing here rather than inferring it from either
   * name.
   */
  /**
   * These LAYOUT_ constants are the keys for the switch below. They run consecutively from 251 to
   * 300, one per layout, in alphabetical order of layout name. Each value must stay distinct and
   * must be a compile-time constant because it is used as a case label. A repeated value fails to
   * compile instead of silently shadowing another layout.
   */
  private static final int LAYOUT_ACTIVITYOVERSEARECHARGE = 251;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTER = 252;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPONE = 253;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTHREE = 254;

  private static final int LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTWO = 255;

  private static final int LAYOUT_ACTIVITYPAPERLISTBYNAME = 256;

  private static final int LAYOUT_ACTIVITYPAYMENTCENTERPROMOTION = 257;

  private static final int LAYOUT_ACTIVITYPHONEREGISTER = 258;

  private static final int LAYOUT_ACTIVITYPINDEDETAIL = 259;

  private static final int LAYOUT_ACTIVITYPINDEPRODUCER = 260;

  private static final int LAYOUT_ACTIVITYPINDEPUBLISHER = 261;

  private static final int LAYOUT_ACTIVITYPINDEREADONLINE = 262;

  private static final int LAYOUT_ACTIVITYPLAYSETTING = 263;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 264;

  private static final int LAYOUT_ACTIVITYPROFESSIONALBOOK = 265;

  private static final int LAYOUT_ACTIVITYPROMOTIONPAYRESULT = 266;

  private static final int LAYOUT_ACTIVITYPURCHASEJOURNAL = 267;

  private static final int LAYOUT_ACTIVITYQRCODESCANNER = 268;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 269;

  private static final int LAYOUT_ACTIVITYREADRECORD = 270;

  private static final int LAYOUT_ACTIVITYREADERADVERT = 271;

  private static final int LAYOUT_ACTIVITYREADERIMAGE = 272;

  private static final int LAYOUT_ACTIVITYREGISTERCONTAINER = 273;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 274;

  private static final int LAYOUT_ACTIVITYRELATEDCNKIACCOUNT = 275;

  private static final int LAYOUT_ACTIVITYREPORTFEEDBACK = 276;

  private static final int LAYOUT_ACTIVITYRSSAUTHOR = 277;

  private static final int LAYOUT_ACTIVITYRSSCENTER = 278;

  private static final int LAYOUT_ACTIVITYRSSLIST = 279;

  private static final int LAYOUT_ACTIVITYRSSMORELIST = 280;

  private static final int LAYOUT_ACTIVITYRSSSEARCH = 281;

  private static final int LAYOUT_ACTIVITYSEARCHBASE = 282;

  private static final int LAYOUT_ACTIVITYSECRETINFO = 283;

  private static final int LAYOUT_ACTIVITYSECRETLIST = 284;

  private static final int LAYOUT_ACTIVITYSELECTCHECKFILE = 285;

  private static final int LAYOUT_ACTIVITYSELECTOPENACTION = 286;

  private static final int LAYOUT_ACTIVITYSELECTVIPCOUPON = 287;

  private static final int LAYOUT_ACTIVITYSETTING = 288;

  private static final int LAYOUT_ACTIVITYSETTINGAVATAR = 289;

  private static final int LAYOUT_ACTIVITYSPECIALDETAIL = 290;

  private static final int LAYOUT_ACTIVITYSPECIALDETAILHOWNET = 291;

  private static final int LAYOUT_ACTIVITYSPLASH = 292;

  private static final int LAYOUT_ACTIVITYSTOREBOOKDETAIL = 293;

  private static final int LAYOUT_ACTIVITYSTUDENTIDENTIFY = 294;

  private static final int LAYOUT_ACTIVITYSUBDETAILS = 295;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEHOLDER = 296;

  private static final int LAYOUT_ACTIVITYTHESISCATALOG = 297;

  private static final int LAYOUT_ACTIVITYTHINKCATALOG = 298;

  private static final int LAYOUT_ACTIVITYTHINKCATALOGHOLDER = 299;

  private static final int LAYOUT_ACTIVITYTHINKCLASSIFY = 300;

  /**
   * Returns the binding for layoutId when the tag names the matching layout. There are three
   * outcomes. An id handled here with the exact tag gives a new binding built from component and
   * view. An id handled here with any other tag throws IllegalArgumentException. An id outside
   * 251..300 returns null. For example, 292 with "layout/activity_splash_0" gives a
   * SmartImageBinding. The same id with "layout/activity_splash_1" throws with a message naming
   * activity_splash. 301 returns null.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case has its own braces, so the blocks share no locals. Each block either returns or
    // throws, so no case falls through into the next.
    switch(layoutId) {
      // Every case below has the same shape. The constant, the tag literal, the binding class and
      // the layout name in the message must all refer to one layout. Changing one of them without
      // the others either rejects valid views or builds the wrong binding for them.
      case LAYOUT_ACTIVITYOVERSEARECHARGE: {
        // equals is called on the literal, so a null tag does not raise NullPointerException. It
        // compares false and reaches the throw, giving "Received: null". The tag is typed Object,
        // so a non-String tag also compares false and throws. Only the exact text with the "_0"
        // suffix is accepted. Case, spacing or a different suffix all fail.
        if ("layout/activity_oversea_recharge_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        // Throwing here, rather than returning null as for an unknown id, keeps a view whose tag
        // does not match its layout distinct from a layout this mapper does not handle. The
        // received tag is put in the message so the mismatch can be read from the exception alone.
        throw new IllegalArgumentException("The tag for activity_oversea_recharge is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTER: {
        if ("layout/activity_oversea_register_0".equals(tag)) {
          return new RegisterStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register is invalid. Received: " + tag);
      }
      // The three oversea register step layouts sort as one, three, two, so their ids are 253, 254
      // and 255 in that order. Step three takes 254, and step two takes 255.
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPONE: {
        if ("layout/activity_oversea_register_step_one_0".equals(tag)) {
          return new ReaderSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_one is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTHREE: {
        if ("layout/activity_oversea_register_step_three_0".equals(tag)) {
          return new TitleBarBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_three is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYOVERSEAREGISTERSTEPTWO: {
        if ("layout/activity_oversea_register_step_two_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oversea_register_step_two is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAPERLISTBYNAME: {
        if ("layout/activity_paper_list_by_name_0".equals(tag)) {
          return new CursorPagerBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paper_list_by_name is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTCENTERPROMOTION: {
        if ("layout/activity_payment_center_promotion_0".equals(tag)) {
          return new ReaderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_center_promotion is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPHONEREGISTER: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEDETAIL: {
        if ("layout/activity_pinde_detail_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEPRODUCER: {
        if ("layout/activity_pinde_producer_0".equals(tag)) {
          return new ExpandableDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_producer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEPUBLISHER: {
        if ("layout/activity_pinde_publisher_0".equals(tag)) {
          return new ArticleDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_publisher is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPINDEREADONLINE: {
        if ("layout/activity_pinde_read_online_0".equals(tag)) {
          return new DetailPageBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pinde_read_online is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLAYSETTING: {
        if ("layout/activity_play_setting_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new SettingsBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFESSIONALBOOK: {
        if ("layout/activity_professional_book_0".equals(tag)) {
          return new ReaderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_professional_book is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROMOTIONPAYRESULT: {
        if ("layout/activity_promotion_pay_result_0".equals(tag)) {
          return new ProfileCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_pay_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPURCHASEJOURNAL: {
        if ("layout/activity_purchase_journal_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_journal is invalid. Received: " + tag);
      }
      // This case and several others construct a class whose name ends in Impl. The constructor
      // call uses the same (component, view) arguments as the rest, so the switch treats them all
      // alike.
      case LAYOUT_ACTIVITYQRCODESCANNER: {
        if ("layout/activity_qr_code_scanner_0".equals(tag)) {
          return new QrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ReloadMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADRECORD: {
        if ("layout/activity_read_record_0".equals(tag)) {
          return new ReadRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADERADVERT: {
        if ("layout/activity_reader_advert_0".equals(tag)) {
          return new TabBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_advert is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREADERIMAGE: {
        if ("layout/activity_reader_image_0".equals(tag)) {
          return new PhotoViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reader_image is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERCONTAINER: {
        if ("layout/activity_register_container_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_container is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGISTERSUCCESS: {
        if ("layout/activity_register_success_0".equals(tag)) {
          return new WebViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRELATEDCNKIACCOUNT: {
        if ("layout/activity_related_cnki_account_0".equals(tag)) {
          return new ReloadPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_cnki_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORTFEEDBACK: {
        if ("layout/activity_report_feedback_0".equals(tag)) {
          return new InputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSAUTHOR: {
        if ("layout/activity_rss_author_0".equals(tag)) {
          return new DrawerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_author is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSCENTER: {
        if ("layout/activity_rss_center_0".equals(tag)) {
          return new ContentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSLIST: {
        if ("layout/activity_rss_list_0".equals(tag)) {
          return new ChapterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSMORELIST: {
        if ("layout/activity_rss_more_list_0".equals(tag)) {
          return new ListPanelBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_more_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRSSSEARCH: {
        if ("layout/activity_rss_search_0".equals(tag)) {
          return new SearchBarBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rss_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHBASE: {
        if ("layout/activity_search_base_0".equals(tag)) {
          return new SearchDrawerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_base is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECRETINFO: {
        if ("layout/activity_secret_info_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSECRETLIST: {
        if ("layout/activity_secret_list_0".equals(tag)) {
          return new RecyclerPanelBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secret_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTCHECKFILE: {
        if ("layout/activity_select_check_file_0".equals(tag)) {
          return new TabPagerBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_check_file is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTOPENACTION: {
        if ("layout/activity_select_open_action_0".equals(tag)) {
          return new HeaderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_open_action is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTVIPCOUPON: {
        if ("layout/activity_select_vip_coupon_0".equals(tag)) {
          return new MonitorBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vip_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new UserInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGAVATAR: {
        if ("layout/activity_setting_avatar_0".equals(tag)) {
          return new MonitorCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_avatar is invalid. Received: " + tag);
      }
      // activity_special_detail and activity_special_detail_how_net are separate layouts with
      // separate ids (290 and 291) and separate binding classes. The tag test is a full-string
      // equals, not a prefix match, so neither tag is accepted by the other's case.
      case LAYOUT_ACTIVITYSPECIALDETAIL: {
        if ("layout/activity_special_detail_0".equals(tag)) {
          return new SimpleClickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPECIALDETAILHOWNET: {
        if ("layout/activity_special_detail_how_net_0".equals(tag)) {
          return new ReaderFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_detail_how_net is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SmartImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTOREBOOKDETAIL: {
        if ("layout/activity_store_book_detail_0".equals(tag)) {
          return new ReloadListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_book_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTUDENTIDENTIFY: {
        if ("layout/activity_student_identify_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_identify is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUBDETAILS: {
        if ("layout/activity_sub_details_0".equals(tag)) {
          return new WebPageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSYSTEMMESSAGEHOLDER: {
        if ("layout/activity_system_message_holder_0".equals(tag)) {
          return new WebProgressBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_holder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHESISCATALOG: {
        if ("layout/activity_thesis_catalog_0".equals(tag)) {
          return new ListPageBinding14(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thesis_catalog is invalid. Received: " + tag);
      }
      // activity_think_catalog (298) and activity_think_catalog_holder (299) differ only by a
      // suffix. As with the special detail pair, full-string matching keeps their tags from
      // crossing over.
      case LAYOUT_ACTIVITYTHINKCATALOG: {
        if ("layout/activity_think_catalog_0".equals(tag)) {
          return new CardTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_catalog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHINKCATALOGHOLDER: {
        if ("layout/activity_think_catalog_holder_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_catalog_holder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTHINKCLASSIFY: {
        if ("layout/activity_think_classify_0".equals(tag)) {
          return new ListPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_classify is invalid. Received: " + tag);
      }
    }
    // Reached only for a layoutId that no case matches, meaning any value outside 251..300.
    // Callers get null here instead of an exception, so they must check for it before using the
    // result.
    return null;
  }

  /**
   * Maps a layout id and the tag on the root view of an inflated layout to the binding class for
   * that layout. Each id from 301 to 350 pairs with exactly one tag string and one binding class.
   * The binding class names do not follow the layout names, so this table is the only place the
   * pairing is recorded. It must be edited here when a layout or its binding changes.
   */
  /**
   * Returns a new binding wrapping view for the given id, or null when the id has no case below.
   * The store is passed unchanged to the binding constructor. Each call builds a fresh binding
   * object and nothing is cached here. When the id is known but the tag does not match that id's
   * expected string, it throws IllegalArgumentException. A null result therefore means only an
   * unrecognised id, never a bad tag.
   */
  private final ViewDataBinding createBindingByTag(DataBindingComponent store, View view, int viewId, Object tag) {
    // Cases run contiguously from 301 to 350. Every case either returns or throws, so none falls
    // through to the next case or to the null return below.
    switch (viewId) {
      case 301: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below with "Received: null". The match
        // is exact and case-sensitive. Every expected tag is "layout/" plus the layout name plus
        // "_0", so activity_think_home becomes "layout/activity_think_home_0". A tag with any
        // other prefix or suffix is rejected.
        if ("layout/activity_think_home_0".equals(tag)) {
          // The binding is built from the store and the already inflated root view only; this
          // method does no inflation itself.
          return new CardListBinding(store, view);
        }
        // Throwing here instead of returning null stops a view whose tag disagrees with its id
        // from being bound to the wrong class. The message names the expected layout and echoes
        // the received tag, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_think_home is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/activity_think_hot_book_0".equals(tag)) {
          return new TabPagerBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_hot_book is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/activity_think_new_book_0".equals(tag)) {
          return new ConstraintPanelBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_new_book is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/activity_think_ranking_0".equals(tag)) {
          return new SimpleItemBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_ranking is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/activity_think_search_0".equals(tag)) {
          return new SearchBarBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_search is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/activity_think_today_must_read_0".equals(tag)) {
          return new PanelFrameBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_think_today_must_read is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/activity_tourist_0".equals(tag)) {
          return new WebViewBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_tourist is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/activity_ugc_academic_title_0".equals(tag)) {
          return new MonitorPanelBinding14(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_academic_title is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/activity_ugc_album_add_work_0".equals(tag)) {
          return new SearchBarBinding11(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_album_add_work is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/activity_ugc_album_manage_0".equals(tag)) {
          return new AlbumTopbarBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_album_manage is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/activity_ugc_anthology_0".equals(tag)) {
          return new UgcAnthologyBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_anthology is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/activity_ugc_category_0".equals(tag)) {
          return new ReloadPageBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_category is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/activity_ugc_center_0".equals(tag)) {
          return new HomeBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_center is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/activity_ugc_choose_courseware_0".equals(tag)) {
          return new ToolbarBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_courseware is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/activity_ugc_choose_document_0".equals(tag)) {
          return new ListItemBinding6(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_document is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/activity_ugc_choose_literature_0".equals(tag)) {
          return new TwoButtonBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_literature is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/activity_ugc_choose_video_0".equals(tag)) {
          return new ReaderTipBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_choose_video is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/activity_ugc_content_manage_0".equals(tag)) {
          return new NavigatorBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_content_manage is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/activity_ugc_contribution_manage_0".equals(tag)) {
          return new StatusPageBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_contribution_manage is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/activity_ugc_courseware_0".equals(tag)) {
          return new ActionBarBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/activity_ugc_courseware_classify_0".equals(tag)) {
          return new MonitorListBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware_classify is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/activity_ugc_courseware_search_0".equals(tag)) {
          return new SearchBarBinding22(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_courseware_search is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/activity_ugc_create_album_edit_0".equals(tag)) {
          return new ExhibitionEditBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_create_album_edit is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/activity_ugc_crop_cover_0".equals(tag)) {
          return new PhotoViewBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_crop_cover is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/activity_ugc_drafts_0".equals(tag)) {
          return new CursorPagerBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_drafts is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/activity_ugc_edit_album_group_0".equals(tag)) {
          return new SearchBarBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_album_group is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/activity_ugc_edit_details_0".equals(tag)) {
          return new EditorFooterBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_details is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/activity_ugc_edit_field_0".equals(tag)) {
          return new MainLayoutBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_field is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/activity_ugc_edit_info_0".equals(tag)) {
          return new SearchBarBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_info is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/activity_ugc_edit_info_home_0".equals(tag)) {
          return new ArticleDetailBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_info_home is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/activity_ugc_edit_job_title_0".equals(tag)) {
          return new LoadingStateBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_edit_job_title is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/activity_ugc_homepage_bg_0".equals(tag)) {
          return new StatusBarBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_homepage_bg is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/activity_ugc_image_preview_0".equals(tag)) {
          return new PhotoViewBinding3(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_image_preview is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/activity_ugc_online_writing_0".equals(tag)) {
          return new EditorPageBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_online_writing is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/activity_ugc_personal_homepage_0".equals(tag)) {
          return new UgcHomepageBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_personal_homepage is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/activity_ugc_plain_details_0".equals(tag)) {
          return new UgcDetailsBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_plain_details is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/activity_ugc_public_literature_0".equals(tag)) {
          return new EditFormBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_public_literature is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/activity_ugc_public_plain_0".equals(tag)) {
          return new ContentLayoutBinding2(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_public_plain is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/activity_ugc_publish_document_0".equals(tag)) {
          return new MainContentBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_document is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/activity_ugc_publish_paper_0".equals(tag)) {
          return new ReloadPageBinding4(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_paper is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/activity_ugc_publish_video_0".equals(tag)) {
          return new ExhibitionEditorBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_publish_video is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/activity_ugc_read_online_0".equals(tag)) {
          return new AnthologyReaderBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_read_online is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/activity_ugc_report_0".equals(tag)) {
          return new ReaderListBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_report is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/activity_ugc_search_0".equals(tag)) {
          return new SearchBarBinding17(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_search is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/activity_ugc_select_album_0".equals(tag)) {
          return new EditPageBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_select_album is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/activity_ugc_video_browsing_0".equals(tag)) {
          return new PlayerControlBinding5(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_browsing is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/activity_ugc_video_detail_0".equals(tag)) {
          return new ExhibitionEditorBindingImpl(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_detail is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/activity_ugc_video_home_0".equals(tag)) {
          return new CursorPagerBinding24(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_home is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/activity_ugc_video_player_list_0".equals(tag)) {
          return new StatusBarBinding7(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_video_player_list is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/activity_ugc_writing_online_edit_0".equals(tag)) {
          return new FilterFormBinding(store, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_writing_online_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, and the tag is not inspected on this path. Null
    // here means the id is not handled by this mapper, not that the view was checked.
    return null;
  }

  /**
   * Turns an internal layout id plus the root view's tag into a binding instance. Every successful
   * call constructs a new object and keeps no reference to it, so a caller that needs the same
   * binding again must hold on to the one returned.
   */
  // Creates the binding for layout ids 351 to 400 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each id maps to exactly one binding class and one accepted tag string, with 351 as the
    // exception. Binding class names do not follow layout names (352, activity_userinfo_download,
    // gives SearchBarBinding3), so find a pairing through this switch, not by name.
    switch(internalId) {
      // Id 351 is the only case here that accepts two tags. The same layout name exists in the
      // plain layout folder and in layout-v28, and each folder's variant is bound by its own
      // class.
      case  351: {
        // The default-folder tag is tested first and yields StatusBarBinding. Calling equals on
        // the string literal rather than on tag means a null tag just fails the match instead of
        // throwing NullPointerException. The same pattern protects every case below.
        if ("layout/activity_update_hobby_0".equals(tag)) {
            return new StatusBarBinding(component, view);
        }
        // Reached only when the default-folder tag failed. A tag matching neither variant, null
        // included, ends in the exception and never falls back to either class.
        if (!"layout-v28/activity_update_hobby_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_update_hobby is invalid. Received: " + tag);
        }
        // Taken only for the exact layout-v28 tag, so a view from any other qualified folder
        // cannot get this binding.
        return new StatusHeaderBinding(component, view);
      }
      case  352: {
        // The accepted tag is the resource folder, a slash, the layout name and a trailing _0.
        // Renaming a layout, or adding a qualified copy of it, changes the tag the view carries,
        // so the literal here must change with it or inflation will hit the exception below.
        if ("layout/activity_userinfo_download_0".equals(tag)) {
            return new SearchBarBinding3(component, view);
        }
        // The message names the expected layout and echoes the tag as received. A view with no tag
        // shows "Received: null", and a view from another folder shows that folder's path, which
        // tells the two failures apart.
        throw new IllegalArgumentException("The tag for activity_userinfo_download is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/activity_video_landscape_0".equals(tag)) {
            return new VideoLandscapeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_landscape is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/activity_vip_auto_renew_manage_0".equals(tag)) {
            return new StatusHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_auto_renew_manage is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/activity_vip_cor_0".equals(tag)) {
            return new SumupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_cor is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/activity_vip_footprint_0".equals(tag)) {
            return new RecyclerPageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_footprint is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/activity_vip_identity_confirm_0".equals(tag)) {
            return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_identity_confirm is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/activity_vip_interest_0".equals(tag)) {
            return new CursorPagerBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_interest is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/activity_vip_interest_contrast_0".equals(tag)) {
            return new WebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_interest_contrast is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/activity_vip_oepn_record_0".equals(tag)) {
            return new ImagePagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_oepn_record is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/activity_visual_search_0".equals(tag)) {
            return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visual_search is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/activity_voucher_center_0".equals(tag)) {
            return new ListItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_center is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/activity_voucher_cnkicard_0".equals(tag)) {
            return new FeedbackFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_cnkicard is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/activity_voucher_history_0".equals(tag)) {
            return new ListPanelBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_history is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/activity_voucher_result_0".equals(tag)) {
            return new DetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher_result is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/activity_week_rank_0".equals(tag)) {
            return new TabPagerBinding24(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_rank is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/activity_wenku_channel_0".equals(tag)) {
            return new MonitorLayoutBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wenku_channel is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/activity_wenku_data_list_0".equals(tag)) {
            return new TalentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wenku_data_list is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/activity_wifi_transfer_0".equals(tag)) {
            return new DownloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_transfer is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/activity_word_visual_0".equals(tag)) {
            return new WordSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_visual is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/activity_writing_online_category_0".equals(tag)) {
            return new SearchResultBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_writing_online_category is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/album_details_appbar_0".equals(tag)) {
            return new ProfileHeaderBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for album_details_appbar is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/common_reload_inspection_layout_0".equals(tag)) {
            return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_inspection_layout is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/common_reload_layout_0".equals(tag)) {
            return new CommonReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_layout is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/common_reload_top_layout_0".equals(tag)) {
            return new RetryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reload_top_layout is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/common_talent_nothing_0".equals(tag)) {
            return new ConstraintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_talent_nothing is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/cube_book_store_punch_calendar_0".equals(tag)) {
            return new PunchCalendarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for cube_book_store_punch_calendar is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/cube_bookstore_detail_quick_entry_0".equals(tag)) {
            return new MainHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cube_bookstore_detail_quick_entry is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/dict_search_appbar_0".equals(tag)) {
            return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dict_search_appbar is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/fragment_academic_bzgz_holder_0".equals(tag)) {
            return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_bzgz_holder is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_academic_bzgz_item_0".equals(tag)) {
            return new AcademicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_bzgz_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/fragment_academic_hyrl_detail_0".equals(tag)) {
            return new MonitorViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_detail is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_academic_hyrl_list_0".equals(tag)) {
            return new MonitorBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_list is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/fragment_academic_hyrl_main_0".equals(tag)) {
            return new MonitorLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_hyrl_main is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/fragment_academic_research_progress_0".equals(tag)) {
            return new ListItemStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_research_progress is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/fragment_academic_station_0".equals(tag)) {
            return new CursorPanelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_station is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/fragment_academic_station_item_0".equals(tag)) {
            return new AcademicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_station_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/fragment_academic_ztzl_holder_0".equals(tag)) {
            return new AcademicHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_holder is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/fragment_academic_ztzl_item_0".equals(tag)) {
            return new AcademicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/fragment_academic_ztzl_main_0".equals(tag)) {
            return new MonitorPageBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_academic_ztzl_main is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/fragment_ai_plus_all_0".equals(tag)) {
            return new ProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_plus_all is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/fragment_ai_plus_single_0".equals(tag)) {
            return new MonitorPanelBinding24(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_plus_single is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/fragment_ai_professional_advance_search_holder_0".equals(tag)) {
            return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_advance_search_holder is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/fragment_ai_professional_general_search_holder_0".equals(tag)) {
            return new MuxSearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_general_search_holder is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/fragment_ai_professional_sumup_full_text_0".equals(tag)) {
            return new DownloadButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_full_text is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/fragment_ai_professional_sumup_general_search_holder_subs_0".equals(tag)) {
            return new CourseListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_general_search_holder_subs is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/fragment_ai_professional_sumup_history_0".equals(tag)) {
            return new MonitorPanelBinding27(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_history is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/fragment_ai_professional_sumup_outline_0".equals(tag)) {
            return new SumupOutlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_outline is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/fragment_ai_professional_sumup_search_0".equals(tag)) {
            return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_search is invalid. Received: " + tag);
      }
      // Like every case, the component and view are passed straight to the constructor without any
      // check in this method. Any validation of the view's children is left to the binding class.
      case  400: {
        if ("layout/fragment_ai_professional_sumup_search_result_0".equals(tag)) {
            return new ReloadBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_professional_sumup_search_result is invalid. Received: " + tag);
      }
    }
    // An id outside 351 to 400 skips every case and returns null rather than throwing. Only a
    // known id with the wrong tag raises an exception, so callers must treat null as "not handled
    // here", not as a valid binding.
    return null;
  }

  /**
   * Maps the integer layout ids 401 to 450 to their binding classes. Each id is tied to exactly one
   * root tag string and one binding class, and the three must stay in step. If an id is renumbered,
   * only its constant changes, because every case label refers to the constant and not to the
   * number.
   */
  /**
   * These ids run without gaps from 401 to 450, one per layout. Two constants with the same value
   * would give duplicate case labels in the switch below, and the class would not compile.
   */
  private static final int LAYOUT_FRAGMENTAISELECTFILE = 401;

  private static final int LAYOUT_FRAGMENTAISINGLECLEVER = 402;

  private static final int LAYOUT_FRAGMENTAISUMUPHOME = 403;

  private static final int LAYOUT_FRAGMENTAIGCINSPECTIONRECORDS = 404;

  private static final int LAYOUT_FRAGMENTAIGCINSPECTIONRECORDSSUBS = 405;

  private static final int LAYOUT_FRAGMENTALBUMDETAILS = 406;

  private static final int LAYOUT_FRAGMENTALBUMDETAILSCOMMENT = 407;

  private static final int LAYOUT_FRAGMENTANNALSDETAILCONTENT = 408;

  private static final int LAYOUT_FRAGMENTARTICLEXMLNODE = 409;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKDETAILINTRODUCE = 410;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKDETAILPROGRAM = 411;

  private static final int LAYOUT_FRAGMENTAUDIOBOOKLIST = 412;

  private static final int LAYOUT_FRAGMENTAUDIOCATALOGHOLDER = 413;

  private static final int LAYOUT_FRAGMENTAUDIOPROCESS = 414;

  private static final int LAYOUT_FRAGMENTAUDIOSUCCESS = 415;

  private static final int LAYOUT_FRAGMENTAUTHORCLAIMPAPERLIST = 416;

  private static final int LAYOUT_FRAGMENTBOOKCHOOSE = 417;

  private static final int LAYOUT_FRAGMENTBOOKHOMECOMMONCATEGORY = 418;

  private static final int LAYOUT_FRAGMENTBOOKRANK = 419;

  private static final int LAYOUT_FRAGMENTBOOKREAD = 420;

  private static final int LAYOUT_FRAGMENTBOOKSTOREBOOKSEARCHRESULT = 421;

  private static final int LAYOUT_FRAGMENTBOOKSTORECOLLECTIONSEARCHRESULT = 422;

  private static final int LAYOUT_FRAGMENTBOOKSTOREGUESSYOURLIKE = 423;

  private static final int LAYOUT_FRAGMENTBOOKSTOREMINE2 = 424;

  private static final int LAYOUT_FRAGMENTBOOKSTORERECHARGE = 425;

  private static final int LAYOUT_FRAGMENTBOOKSTORESEARCH = 426;

  private static final int LAYOUT_FRAGMENTBOOKSTORESEARCHRESULT = 427;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOME = 428;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOMECULTURAL = 429;

  private static final int LAYOUT_FRAGMENTBOOKSTORETELEGRAPH = 430;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFY = 431;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFYBOOK = 432;

  private static final int LAYOUT_FRAGMENTBOOKSTORECLASSIFYCULTURAL = 433;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOME = 434;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOMEBOOKLIST = 435;

  private static final int LAYOUT_FRAGMENTBOOKSTOREHOMECULTURALLIST = 436;

  private static final int LAYOUT_FRAGMENTBOOKSTOREMYORDERSTATELIST = 437;

  private static final int LAYOUT_FRAGMENTBOOKSTORESHOPPINGCART = 438;

  private static final int LAYOUT_FRAGMENTBOOKSTORESUBSCLASSIFYCONTENT = 439;

  private static final int LAYOUT_FRAGMENTCALENDAR = 440;

  private static final int LAYOUT_FRAGMENTCARDBAG = 441;

  private static final int LAYOUT_FRAGMENTCARDDOWNSEARCH = 442;

  private static final int LAYOUT_FRAGMENTCENTER = 443;

  private static final int LAYOUT_FRAGMENTCENTERAMOUNT = 444;

  private static final int LAYOUT_FRAGMENTCENTERBANNER = 445;

  private static final int LAYOUT_FRAGMENTCENTERBOOKSHELF = 446;

  private static final int LAYOUT_FRAGMENTCENTERCONTENT = 447;

  private static final int LAYOUT_FRAGMENTCENTERLOGIN = 448;

  private static final int LAYOUT_FRAGMENTCENTERRENEW = 449;

  private static final int LAYOUT_FRAGMENTCENTERSERVICE = 450;

  // Builds the binding for layout ids 401 to 450 after checking the root view's tag;
  // any other id yields null.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent dropSet, View element,
      int localizedLayoutId, Object tagObject) {
    // An id with no matching case skips every branch and reaches the final return null. So a null
    // result means the id was not recognised, while a thrown exception means the id was known but
    // the tag did not match.
    switch (localizedLayoutId) {
      case  LAYOUT_FRAGMENTAISELECTFILE: {
        // The literal is the receiver of equals, so a null tagObject is simply unequal and goes to
        // the throw instead of raising a NullPointerException. In that case the message ends with
        // "Received: null". The match is exact and case-sensitive, so no prefix, trimming or
        // different numeric suffix is accepted.
        if ("layout/fragment_ai_select_file_0".equals(tagObject)) {
          // dropSet and element are passed through unchanged. The binding is built on the same
          // root view whose tag was just checked, so this method never inflates anything.
          return new MonitorPageBinding6(dropSet, element);
        }
        // A known id with a wrong tag throws rather than returning null. This stops a binding
        // class from being attached to a view tree it was not built for. The message names the
        // expected layout and repeats the tag actually received, for diagnosis.
        throw new IllegalArgumentException("The tag for fragment_ai_select_file is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAISINGLECLEVER: {
        if ("layout/fragment_ai_single_clever_0".equals(tagObject)) {
          return new MonitorStateBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_single_clever is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAISUMUPHOME: {
        if ("layout/fragment_ai_sumup_home_0".equals(tagObject)) {
          return new IncludeSumupBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_sumup_home is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAIGCINSPECTIONRECORDS: {
        if ("layout/fragment_aigc_inspection_records_0".equals(tagObject)) {
          return new CursorPanelBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_aigc_inspection_records is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAIGCINSPECTIONRECORDSSUBS: {
        if ("layout/fragment_aigc_inspection_records_subs_0".equals(tagObject)) {
          return new SwipeRefreshBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_aigc_inspection_records_subs is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILS: {
        if ("layout/fragment_album_details_0".equals(tagObject)) {
          return new ReloadTopBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_album_details is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILSCOMMENT: {
        if ("layout/fragment_album_details_comment_0".equals(tagObject)) {
          return new CommentBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_album_details_comment is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTANNALSDETAILCONTENT: {
        if ("layout/fragment_annals_detail_content_0".equals(tagObject)) {
          return new ExpandableHeaderBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_annals_detail_content is invalid. Received: " + tagObject);
      }
      // The tag check is a plain string comparison with no parsing. The "xml" in this layout name
      // matters only as part of that literal.
      case  LAYOUT_FRAGMENTARTICLEXMLNODE: {
        if ("layout/fragment_article_xml_node_0".equals(tagObject)) {
          return new WebPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_article_xml_node is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKDETAILINTRODUCE: {
        if ("layout/fragment_audio_book_detail_introduce_0".equals(tagObject)) {
          return new MonitorSwitcherBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_detail_introduce is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKDETAILPROGRAM: {
        if ("layout/fragment_audio_book_detail_program_0".equals(tagObject)) {
          return new MonitorBindingImpl(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_detail_program is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOBOOKLIST: {
        if ("layout/fragment_audio_book_list_0".equals(tagObject)) {
          return new MonitorStateBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_book_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOCATALOGHOLDER: {
        if ("layout/fragment_audio_catalog_holder_0".equals(tagObject)) {
          return new CommonListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_catalog_holder is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOPROCESS: {
        if ("layout/fragment_audio_process_0".equals(tagObject)) {
          return new ReloadListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_process is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUDIOSUCCESS: {
        if ("layout/fragment_audio_success_0".equals(tagObject)) {
          return new ProfileBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_success is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTAUTHORCLAIMPAPERLIST: {
        if ("layout/fragment_author_claim_paper_list_0".equals(tagObject)) {
          return new DetailPageBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_author_claim_paper_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKCHOOSE: {
        if ("layout/fragment_book_choose_0".equals(tagObject)) {
          return new MonitorPanelBinding22(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_choose is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKHOMECOMMONCATEGORY: {
        if ("layout/fragment_book_home_common_category_0".equals(tagObject)) {
          return new MonitorBinding19(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_home_common_category is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKRANK: {
        if ("layout/fragment_book_rank_0".equals(tagObject)) {
          return new FooterBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_rank is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKREAD: {
        if ("layout/fragment_book_read_0".equals(tagObject)) {
          return new RecyclerBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_read is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREBOOKSEARCHRESULT: {
        if ("layout/fragment_book_store_book_search_result_0".equals(tagObject)) {
          return new HomeFragmentBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_book_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORECOLLECTIONSEARCHRESULT: {
        if ("layout/fragment_book_store_collection_search_result_0".equals(tagObject)) {
          return new SwipeListBinding16(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_collection_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREGUESSYOURLIKE: {
        if ("layout/fragment_book_store_guess_your_like_0".equals(tagObject)) {
          return new ToolbarBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_guess_your_like is invalid. Received: " + tagObject);
      }
      // The "2" belongs to the layout name, so the expected tag is
      // "layout/fragment_book_store_mine2_0". A tag of "layout/fragment_book_store_mine_0" would
      // be rejected here.
      case  LAYOUT_FRAGMENTBOOKSTOREMINE2: {
        if ("layout/fragment_book_store_mine2_0".equals(tagObject)) {
          return new MonitorLayoutBinding8(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_mine2 is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORERECHARGE: {
        if ("layout/fragment_book_store_recharge_0".equals(tagObject)) {
          return new FormBinding7(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_recharge is invalid. Received: " + tagObject);
      }
      // This layout name is a prefix of the one handled at 322. Because the match is exact, a root
      // tagged "layout/fragment_book_store_search_result_0" is rejected by this case and accepted
      // only under id 427.
      case  LAYOUT_FRAGMENTBOOKSTORESEARCH: {
        if ("layout/fragment_book_store_search_0".equals(tagObject)) {
          return new MonitorBindingImpl2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_search is invalid. Received: " + tagObject);
      }
      // Here the reverse holds: a tag of "layout/fragment_book_store_search_0" fails this case
      // even though it is a prefix of the expected string.
      case  LAYOUT_FRAGMENTBOOKSTORESEARCHRESULT: {
        if ("layout/fragment_book_store_search_result_0".equals(tagObject)) {
          return new CursorPageBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_search_result is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOME: {
        if ("layout/fragment_book_store_shopping_home_0".equals(tagObject)) {
          return new CoordinatorPageBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_shopping_home is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGHOMECULTURAL: {
        if ("layout/fragment_book_store_shopping_home_cultural_0".equals(tagObject)) {
          return new PageLoadBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_shopping_home_cultural is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORETELEGRAPH: {
        if ("layout/fragment_book_store_telegraph_0".equals(tagObject)) {
          return new DetailInfoBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_book_store_telegraph is invalid. Received: " + tagObject);
      }
      // Names in the 431 to 439 range are spelled "bookstore" with no underscore. Names from 421
      // to 430 use "book_store". These are distinct literals, so a tag using the other spelling
      // fails the check.
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFY: {
        if ("layout/fragment_bookstore_classify_0".equals(tagObject)) {
          return new ViewPager2Binding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify is invalid. Received: " + tagObject);
      }
      // This case and the next share the "fragment_bookstore_classify" stem with id 431. Each id
      // still accepts only its own full tag.
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFYBOOK: {
        if ("layout/fragment_bookstore_classify_book_0".equals(tagObject)) {
          return new TalentEmptyBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify_book is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORECLASSIFYCULTURAL: {
        if ("layout/fragment_bookstore_classify_cultural_0".equals(tagObject)) {
          return new TalentListBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_classify_cultural is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREHOME: {
        if ("layout/fragment_bookstore_home_0".equals(tagObject)) {
          return new BookstoreHomeBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home is invalid. Received: " + tagObject);
      }
      // The id for fragment_bookstore_home (434) and its two list variants (435, 436) are
      // independent cases. Changing the binding class of one does not affect the others.
      case  LAYOUT_FRAGMENTBOOKSTOREHOMEBOOKLIST: {
        if ("layout/fragment_bookstore_home_book_list_0".equals(tagObject)) {
          return new ReloadPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home_book_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTOREHOMECULTURALLIST: {
        if ("layout/fragment_bookstore_home_cultural_list_0".equals(tagObject)) {
          return new MonitorReloadBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_home_cultural_list is invalid. Received: " + tagObject);
      }
      // Both this id and 414 construct classes whose names end in "Impl". No case depends on
      // another, so each line can be changed on its own.
      case  LAYOUT_FRAGMENTBOOKSTOREMYORDERSTATELIST: {
        if ("layout/fragment_bookstore_my_order_state_list_0".equals(tagObject)) {
          return new ReloadListBindingImpl(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_my_order_state_list is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESHOPPINGCART: {
        if ("layout/fragment_bookstore_shopping_cart_0".equals(tagObject)) {
          return new SwipeListPageBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_shopping_cart is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTBOOKSTORESUBSCLASSIFYCONTENT: {
        if ("layout/fragment_bookstore_subs_classify_content_0".equals(tagObject)) {
          return new MonitorPanelBinding18(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_bookstore_subs_classify_content is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tagObject)) {
          return new CalendarPageBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCARDBAG: {
        if ("layout/fragment_card_bag_0".equals(tagObject)) {
          return new CardBagBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bag is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCARDDOWNSEARCH: {
        if ("layout/fragment_card_down_search_0".equals(tagObject)) {
          return new MonitorItemBinding3(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_card_down_search is invalid. Received: " + tagObject);
      }
      // Ids 443 to 450 all share the "fragment_center" stem. For example, a root tagged
      // "layout/fragment_center_amount_0" arriving with id 443 throws here, because it is only
      // valid with id 444.
      case  LAYOUT_FRAGMENTCENTER: {
        if ("layout/fragment_center_0".equals(tagObject)) {
          return new CenterFragmentBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tagObject);
      }
      // The constant name drops the underscores of the layout name. LAYOUT_FRAGMENTCENTERAMOUNT
      // corresponds to the tag "layout/fragment_center_amount_0", so the tag literal, not the
      // constant name, is what has to match the view.
      case  LAYOUT_FRAGMENTCENTERAMOUNT: {
        if ("layout/fragment_center_amount_0".equals(tagObject)) {
          return new CardBinding3(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_amount is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERBANNER: {
        if ("layout/fragment_center_banner_0".equals(tagObject)) {
          return new StatusCardBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_banner is invalid. Received: " + tagObject);
      }
      // Swapping the binding class in any case, as with MonitorTitleBinding2 here, changes only
      // which class is constructed for this one tag. The tag check itself stays the same.
      case  LAYOUT_FRAGMENTCENTERBOOKSHELF: {
        if ("layout/fragment_center_bookshelf_0".equals(tagObject)) {
          return new MonitorTitleBinding2(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_bookshelf is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERCONTENT: {
        if ("layout/fragment_center_content_0".equals(tagObject)) {
          return new TextBlockBinding(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_content is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERLOGIN: {
        if ("layout/fragment_center_login_0".equals(tagObject)) {
          return new ProfileBinding10(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_login is invalid. Received: " + tagObject);
      }
      case  LAYOUT_FRAGMENTCENTERRENEW: {
        if ("layout/fragment_center_renew_0".equals(tagObject)) {
          return new TitleBarBinding4(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_renew is invalid. Received: " + tagObject);
      }
      // This is the highest id handled, 450. An id of 451 or 400 falls past this case to the null
      // return.
      case  LAYOUT_FRAGMENTCENTERSERVICE: {
        if ("layout/fragment_center_service_0".equals(tagObject)) {
          return new ArticleDetailBinding9(dropSet, element);
        }
        throw new IllegalArgumentException("The tag for fragment_center_service is invalid. Received: " + tagObject);
      }
    }
    // Reached only for ids outside 401 to 450. Every matched id either returns a new binding or
    // throws, so it never falls through to this line.
    return null;
  }

  /**
   * DataBinder 映射实现类：负责在运行时加载所有模块的布局绑定类。
   * <p>
   * 该类继承自 DataBinderMapper，根据布局资源的 ID 或标签创建对应的 ViewDataBinding 对象。
   * </p>
   */
    /**
     * 根据布局资源 ID 创建 fragment 布局的绑定对象。
     *
     * <p><b>布局 ID 范围：</b>451 - 500，从 fragment_center_tools 到 fragment_dictionary_search_related。</p>
     *
     * @param localHolder 数据绑定组件，传递给绑定构造函数
     * @param view        布局的根视图
     * @param session     布局 ID
     * @param interceptor 根视图上的布局标签
     * @return 对应的 ViewDataBinding 子类实例；布局 ID 不在该范围内时返回 null
     * @throws IllegalArgumentException 如果布局标签（tag）与预期值不匹配
     */
    private final ViewDataBinding bindBuild2(DataBindingComponent localHolder, View view, int session, Object interceptor) {
        // Only layout IDs 451 to 500 are handled here, with one case per ID. Java rejects
        // duplicate case labels, so each ID maps to exactly one binding class. Any other ID,
        // including 0 or a negative value, skips the switch and reaches the null return at the
        // end.
        switch (session) {
            // The IDs run in alphabetical order of the layout names, from fragment_center_tools at
            // 451 to fragment_dictionary_search_related at 500, which gives 50 entries. A new
            // entry's number therefore sits where its name sorts.
            case 451: {
                // Calling equals on the literal keeps a null tag from throwing
                // NullPointerException. A null tag fails the match and reaches the exception below
                // with "Received: null".
                if ("layout/fragment_center_tools_0".equals(interceptor)) {
                    // The component and root view are passed to the constructor as received; this
                    // method never inspects or replaces them.
                    return new DetailBinding4 (localHolder, view);
                }
                // An ID in range with a different tag means the view was not inflated from the
                // layout this case expects. Throwing here stops a binding class from being built
                // over the wrong view hierarchy. The message names the expected layout and echoes
                // the received tag, for example "The tag for fragment_center_tools is invalid.
                // Received: layout/fragment_corpus_0".
                throw new IllegalArgumentException("The tag for fragment_center_tools is invalid. Received: " + interceptor);
            }
            case 452: {
                // The tag must match the whole string exactly, including the "layout/" prefix and
                // the "_0" suffix. Any other tag is rejected even if it names the same layout.
                if ("layout/fragment_center_zhixing_0".equals(interceptor)) {
                    // Binding class names do not follow layout names. Here fragment_center_zhixing
                    // pairs with PanelBinding4, so a pairing can only be checked against this
                    // table, never inferred from either name.
                    return new PanelBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_center_zhixing is invalid. Received: " + interceptor);
            }
            case 453: {
                if ("layout/fragment_check_home_aigc_0".equals(interceptor)) {
                    return new ArticleInfoBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_aigc is invalid. Received: " + interceptor);
            }
            case 454: {
                if ("layout/fragment_check_home_cx_0".equals(interceptor)) {
                    // TabPagerBinding38 here and TabPagerBinding22 at 494 are separate classes for
                    // separate layouts. Swapping them would bind a view against fields built for
                    // another layout.
                    return new TabPagerBinding38 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_cx is invalid. Received: " + interceptor);
            }
            case 455: {
                if ("layout/fragment_check_home_search_included_0".equals(interceptor)) {
                    return new EditFormBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_search_included is invalid. Received: " + interceptor);
            }
            case 456: {
                if ("layout/fragment_check_home_upload_0".equals(interceptor)) {
                    return new ItemTextBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_home_upload is invalid. Received: " + interceptor);
            }
            case 457: {
                if ("layout/fragment_classify_holder_0".equals(interceptor)) {
                    return new CursorPagerBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_holder is invalid. Received: " + interceptor);
            }
            case 458: {
                if ("layout/fragment_classify_list_0".equals(interceptor)) {
                    return new ReloadLayoutBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_list is invalid. Received: " + interceptor);
            }
            case 459: {
                if ("layout/fragment_classify_one_level_0".equals(interceptor)) {
                    return new MonitorShadowBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_one_level is invalid. Received: " + interceptor);
            }
            case 460: {
                if ("layout/fragment_classify_result_0".equals(interceptor)) {
                    return new RadioTabsBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_result is invalid. Received: " + interceptor);
            }
            case 461: {
                if ("layout/fragment_classify_two_level_0".equals(interceptor)) {
                    return new ShadowMonitorBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_classify_two_level is invalid. Received: " + interceptor);
            }
            case 462: {
                if ("layout/fragment_cnki_accounts_0".equals(interceptor)) {
                    return new SwipeListBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cnki_accounts is invalid. Received: " + interceptor);
            }
            case 463: {
                if ("layout/fragment_collection_0".equals(interceptor)) {
                    // The class is chosen by the ID alone. The tag comparison only confirms that
                    // the view matches the ID before construction.
                    return new MonitorPanelBindingImpl (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + interceptor);
            }
            case 464: {
                if ("layout/fragment_collection_search_pack_result_0".equals(interceptor)) {
                    return new MonitorFrameBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_search_pack_result is invalid. Received: " + interceptor);
            }
            case 465: {
                if ("layout/fragment_collection_search_result_0".equals(interceptor)) {
                    return new ItemCardBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_search_result is invalid. Received: " + interceptor);
            }
            case 466: {
                if ("layout/fragment_collection_wenku_0".equals(interceptor)) {
                    return new CommonReloadTalentBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collection_wenku is invalid. Received: " + interceptor);
            }
            case 467: {
                if ("layout/fragment_corp_choose_0".equals(interceptor)) {
                    return new SettingsBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_choose is invalid. Received: " + interceptor);
            }
            case 468: {
                if ("layout/fragment_corp_rank_0".equals(interceptor)) {
                    return new MonitorStatusBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corp_rank is invalid. Received: " + interceptor);
            }
            case 469: {
                if ("layout/fragment_corpus_0".equals(interceptor)) {
                    return new MonitorAnimBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus is invalid. Received: " + interceptor);
            }
            case 470: {
                if ("layout/fragment_corpus_audio_0".equals(interceptor)) {
                    return new PagerBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_audio is invalid. Received: " + interceptor);
            }
            case 471: {
                if ("layout/fragment_corpus_detail_0".equals(interceptor)) {
                    // CorpusDetailBinding serves fragment_corpus_detail at 471, while
                    // CorpusDetailBinding2 serves a different layout,
                    // fragment_corpus_detail_top_layout at 473. A numeric suffix on a class name
                    // does not mark a variant of the same layout.
                    return new CorpusDetailBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail is invalid. Received: " + interceptor);
            }
            case 472: {
                if ("layout/fragment_corpus_detail_content_0".equals(interceptor)) {
                    return new AppBarBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail_content is invalid. Received: " + interceptor);
            }
            case 473: {
                if ("layout/fragment_corpus_detail_top_layout_0".equals(interceptor)) {
                    return new CorpusDetailBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_detail_top_layout is invalid. Received: " + interceptor);
            }
            case 474: {
                if ("layout/fragment_corpus_holder_0".equals(interceptor)) {
                    return new BannerCursorBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_holder is invalid. Received: " + interceptor);
            }
            case 475: {
                if ("layout/fragment_corpus_search_history_0".equals(interceptor)) {
                    return new SearchHomeBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_search_history is invalid. Received: " + interceptor);
            }
            case 476: {
                if ("layout/fragment_corpus_search_result_0".equals(interceptor)) {
                    return new ListContainerBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_search_result is invalid. Received: " + interceptor);
            }
            case 477: {
                if ("layout/fragment_corpus_video_0".equals(interceptor)) {
                    return new RecyclerBinding6 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_corpus_video is invalid. Received: " + interceptor);
            }
            case 478: {
                if ("layout/fragment_coupon_usable_0".equals(interceptor)) {
                    return new RecyclerAnimBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_usable is invalid. Received: " + interceptor);
            }
            case 479: {
                if ("layout/fragment_coupon_useless_0".equals(interceptor)) {
                    return new RecyclerPanelBinding14 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_useless is invalid. Received: " + interceptor);
            }
            case 480: {
                if ("layout/fragment_course_classify_content_0".equals(interceptor)) {
                    return new RecyclerBinding9 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_classify_content is invalid. Received: " + interceptor);
            }
            case 481: {
                if ("layout/fragment_course_detail_content_0".equals(interceptor)) {
                    return new ListPanelBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_detail_content is invalid. Received: " + interceptor);
            }
            case 482: {
                if ("layout/fragment_course_details_introduce_0".equals(interceptor)) {
                    return new MonitorPanelBinding4 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_details_introduce is invalid. Received: " + interceptor);
            }
            case 483: {
                if ("layout/fragment_course_details_program_0".equals(interceptor)) {
                    return new MonitorAnimatorBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_details_program is invalid. Received: " + interceptor);
            }
            case 484: {
                if ("layout/fragment_custom_main_0".equals(interceptor)) {
                    return new ListItemBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_main is invalid. Received: " + interceptor);
            }
            case 485: {
                if ("layout/fragment_custom_term_0".equals(interceptor)) {
                    return new MuxGridBinding3 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_custom_term is invalid. Received: " + interceptor);
            }
            case 486: {
                if ("layout/fragment_dic_cover_0".equals(interceptor)) {
                    return new LinkItemBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_cover is invalid. Received: " + interceptor);
            }
            case 487: {
                if ("layout/fragment_dic_entry_0".equals(interceptor)) {
                    return new MonitorPanelBinding10 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_entry is invalid. Received: " + interceptor);
            }
            case 488: {
                if ("layout/fragment_dic_filter_0".equals(interceptor)) {
                    return new TwoOptionBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_filter is invalid. Received: " + interceptor);
            }
            case 489: {
                if ("layout/fragment_dic_home_0".equals(interceptor)) {
                    // The same holds for classes ending in Impl. DictSearchBindingImpl is returned
                    // for fragment_dic_home only when both the ID 489 and the tag agree.
                    return new DictSearchPageBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dic_home is invalid. Received: " + interceptor);
            }
            case 490: {
                if ("layout/fragment_dict_result_0".equals(interceptor)) {
                    return new MonitorPanelBinding15 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dict_result is invalid. Received: " + interceptor);
            }
            case 491: {
                if ("layout/fragment_dictionary_book_mark_0".equals(interceptor)) {
                    return new SwipeMenuBinding2 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_book_mark is invalid. Received: " + interceptor);
            }
            case 492: {
                if ("layout/fragment_dictionary_catalog_entry_list_0".equals(interceptor)) {
                    return new TwoLabelBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_catalog_entry_list is invalid. Received: " + interceptor);
            }
            case 493: {
                if ("layout/fragment_dictionary_classify_list_0".equals(interceptor)) {
                    return new MonitorClickBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_classify_list is invalid. Received: " + interceptor);
            }
            case 494: {
                if ("layout/fragment_dictionary_collection_0".equals(interceptor)) {
                    return new TabPagerBinding22 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_collection is invalid. Received: " + interceptor);
            }
            case 495: {
                if ("layout/fragment_dictionary_detail_entry_0".equals(interceptor)) {
                    return new MonitorBinding16 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_detail_entry is invalid. Received: " + interceptor);
            }
            case 496: {
                if ("layout/fragment_dictionary_detail_text_0".equals(interceptor)) {
                    return new MonitorAnimAltBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_detail_text is invalid. Received: " + interceptor);
            }
            case 497: {
                if ("layout/fragment_dictionary_editor_recommend_0".equals(interceptor)) {
                    return new EmptyStateBinding (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_editor_recommend is invalid. Received: " + interceptor);
            }
            case 498: {
                if ("layout/fragment_dictionary_search_entry_0".equals(interceptor)) {
                    return new MonitorAnimatorBinding5 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_entry is invalid. Received: " + interceptor);
            }
            case 499: {
                if ("layout/fragment_dictionary_search_history_0".equals(interceptor)) {
                    return new MonitorBinding22 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_history is invalid. Received: " + interceptor);
            }
            case 500: {
                if ("layout/fragment_dictionary_search_related_0".equals(interceptor)) {
                    // 500 is the top of this range. An ID of 501 matches no case and falls through
                    // to the null return.
                    return new MonitorCardBinding8 (localHolder, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dictionary_search_related is invalid. Received: " + interceptor);
            }    }
        // Null only means the ID lies outside 451 to 500. Every in-range ID either returns a
        // binding or throws, so a null result never signals a tag mismatch.
        return null;
    }

  /**
   * Maps layout resource ids to small consecutive int indices through one static SparseIntArray that
   * every instance shares. The class holds no other state.
   */
  /**
   * The initial capacity of 771 is larger than the 500 entries put below, so filling the map never
   * has to grow its backing arrays. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so the order of the put calls does not affect lookups. The reference is final, but the
   * contents can still be changed. SparseIntArray is not synchronized, so the fill has to finish
   * before any other thread reads from the map.
   */

  // Registers layout resource ids with their binding indices.
  private static void fillLayoutIdMap() {
    // Indices run from 1 to 500 with no gaps or repeats. None is 0, and SparseIntArray.get(key)
    // returns 0 for a key with no entry. So a lookup result of 0 can only mean the layout is not
    // registered, never that it maps to a real index. Keep 0 unused when adding entries. put
    // replaces any value already stored under a key. If a layout id appears twice, only its later
    // index survives, and the earlier index is never returned for any layout. Because of that
    // replacement, calling this method again rewrites the same pairs and leaves the map unchanged.
    layoutIdMap.put(R.layout.academic_reload_layout, 1);
    layoutIdMap.put(R.layout.activity_aboutus, 2);
    layoutIdMap.put(R.layout.activity_aca_node, 3);
    layoutIdMap.put(R.layout.activity_academic_home, 4);
    layoutIdMap.put(R.layout.activity_academic_home2, 5);
    layoutIdMap.put(R.layout.activity_academic_hyrl_detail, 6);
    layoutIdMap.put(R.layout.activity_academic_hyrl_list, 7);
    layoutIdMap.put(R.layout.activity_academic_past, 8);
    layoutIdMap.put(R.layout.activity_account_manager, 9);
    layoutIdMap.put(R.layout.activity_account_move, 10);
    layoutIdMap.put(R.layout.activity_activate_ai_card, 11);
    layoutIdMap.put(R.layout.activity_ai_3dgraph_chart_landscape, 12);
    // Index order does not follow resource id order. The keys are R.layout constants, and the map
    // sorts them by id internally. The index is just the value stored against each key.
    layoutIdMap.put(R.layout.activity_ai_fund_detail, 13);
    layoutIdMap.put(R.layout.activity_ai_markmap_chart_landscape, 14);
    layoutIdMap.put(R.layout.activity_ai_note_detail, 15);
    layoutIdMap.put(R.layout.activity_ai_org_details, 16);
    layoutIdMap.put(R.layout.activity_ai_plus, 17);
    layoutIdMap.put(R.layout.activity_ai_professional_sumup, 18);
    layoutIdMap.put(R.layout.activity_ai_scatter_chart_landscape, 19);
    layoutIdMap.put(R.layout.activity_ai_select_file, 20);
    layoutIdMap.put(R.layout.activity_ai_sunburst_chart, 21);
    layoutIdMap.put(R.layout.activity_album_details, 22);
    layoutIdMap.put(R.layout.activity_ann_node, 23);
    layoutIdMap.put(R.layout.activity_annals_detail, 24);
    layoutIdMap.put(R.layout.activity_annals_past, 25);
    layoutIdMap.put(R.layout.activity_annals_second_nav, 26);
    layoutIdMap.put(R.layout.activity_annals_top_nav, 27);
    layoutIdMap.put(R.layout.activity_article_detail, 28);
    layoutIdMap.put(R.layout.activity_article_detail_landscape, 29);
    layoutIdMap.put(R.layout.activity_article_preview, 30);
    layoutIdMap.put(R.layout.activity_article_xml_node, 31);
    layoutIdMap.put(R.layout.activity_audio_album, 32);
    layoutIdMap.put(R.layout.activity_audio_book_detail, 33);
    layoutIdMap.put(R.layout.activity_audio_book_list, 34);
    layoutIdMap.put(R.layout.activity_audio_down, 35);
    layoutIdMap.put(R.layout.activity_audio_exec, 36);
    layoutIdMap.put(R.layout.activity_audio_player, 37);
    layoutIdMap.put(R.layout.activity_author_auth_info, 38);
    layoutIdMap.put(R.layout.activity_author_authentication, 39);
    layoutIdMap.put(R.layout.activity_author_authentication_00, 40);
    layoutIdMap.put(R.layout.activity_author_authentication_01, 41);
    layoutIdMap.put(R.layout.activity_author_authentication_02, 42);
    layoutIdMap.put(R.layout.activity_author_authentication_03, 43);
    layoutIdMap.put(R.layout.activity_author_authentication_04, 44);
    layoutIdMap.put(R.layout.activity_author_authentication_05, 45);
    layoutIdMap.put(R.layout.activity_author_claim_select, 46);
    layoutIdMap.put(R.layout.activity_author_complaint, 47);
    layoutIdMap.put(R.layout.activity_author_detail, 48);
    layoutIdMap.put(R.layout.activity_author_keyword, 49);
    layoutIdMap.put(R.layout.activity_author_list, 50);
    layoutIdMap.put(R.layout.activity_author_mine_claim, 51);
    layoutIdMap.put(R.layout.activity_author_retrieve_claim, 52);
    layoutIdMap.put(R.layout.activity_author_retrieve_claim_list, 53);
    layoutIdMap.put(R.layout.activity_author_service, 54);
    layoutIdMap.put(R.layout.activity_base_visual, 55);
    layoutIdMap.put(R.layout.activity_bind_phone, 56);
    layoutIdMap.put(R.layout.activity_bind_third_account, 57);
    layoutIdMap.put(R.layout.activity_book_category, 58);
    layoutIdMap.put(R.layout.activity_book_cnki_card, 59);
    layoutIdMap.put(R.layout.activity_book_poster, 60);
    layoutIdMap.put(R.layout.activity_book_shelf, 61);
    layoutIdMap.put(R.layout.activity_book_shelf_purchase, 62);
    layoutIdMap.put(R.layout.activity_book_shelf_search, 63);
    layoutIdMap.put(R.layout.activity_book_store_collection, 64);
    layoutIdMap.put(R.layout.activity_book_store_home, 65);
    layoutIdMap.put(R.layout.activity_book_store_my_order, 66);
    layoutIdMap.put(R.layout.activity_book_store_purchase_card, 67);
    layoutIdMap.put(R.layout.activity_book_store_recharge_center, 68);
    layoutIdMap.put(R.layout.activity_book_store_recharge_record, 69);
    layoutIdMap.put(R.layout.activity_book_store_search, 70);
    layoutIdMap.put(R.layout.activity_book_store_shopping_home, 71);
    layoutIdMap.put(R.layout.activity_bookstore_check_invoice, 72);
    layoutIdMap.put(R.layout.activity_bookstore_classify_list, 73);
    layoutIdMap.put(R.layout.activity_bookstore_cultural_classify_list, 74);
    layoutIdMap.put(R.layout.activity_bookstore_detail_image_browser, 75);
    layoutIdMap.put(R.layout.activity_bookstore_edit_invoice_title, 76);
    layoutIdMap.put(R.layout.activity_bookstore_edit_shipping_address, 77);
    layoutIdMap.put(R.layout.activity_bookstore_input_invoice_info, 78);
    layoutIdMap.put(R.layout.activity_bookstore_input_purchase_card_info, 79);
    layoutIdMap.put(R.layout.activity_bookstore_invoice_title_list, 80);
    layoutIdMap.put(R.layout.activity_bookstore_logistics, 81);
    layoutIdMap.put(R.layout.activity_bookstore_my_focus, 82);
    layoutIdMap.put(R.layout.activity_bookstore_new_book_shelf, 83);
    layoutIdMap.put(R.layout.activity_bookstore_order_details, 84);
    layoutIdMap.put(R.layout.activity_bookstore_pay_order, 85);
    layoutIdMap.put(R.layout.activity_bookstore_pay_success, 86);
    layoutIdMap.put(R.layout.activity_bookstore_punch, 87);
    layoutIdMap.put(R.layout.activity_bookstore_purchase_card_success, 88);
    layoutIdMap.put(R.layout.activity_bookstore_shipping_address, 89);
    layoutIdMap.put(R.layout.activity_bookstore_shopping_cart, 90);
    layoutIdMap.put(R.layout.activity_browse_history, 91);
    layoutIdMap.put(R.layout.activity_card_activate, 92);
    layoutIdMap.put(R.layout.activity_card_down_log, 93);
    layoutIdMap.put(R.layout.activity_card_down_search, 94);
    layoutIdMap.put(R.layout.activity_catalog_filter, 95);
    layoutIdMap.put(R.layout.activity_catalog_holder, 96);
    layoutIdMap.put(R.layout.activity_check_aigc_result, 97);
    layoutIdMap.put(R.layout.activity_check_code, 98);
    layoutIdMap.put(R.layout.activity_check_home, 99);
    layoutIdMap.put(R.layout.activity_check_paper_result, 100);
    layoutIdMap.put(R.layout.activity_choice_course, 101);
    layoutIdMap.put(R.layout.activity_choose_careful, 102);
    layoutIdMap.put(R.layout.activity_cnki_account_field, 103);
    layoutIdMap.put(R.layout.activity_collection, 104);
    layoutIdMap.put(R.layout.activity_common_webview, 105);
    layoutIdMap.put(R.layout.activity_con_node, 106);
    layoutIdMap.put(R.layout.activity_confirm_paper, 107);
    layoutIdMap.put(R.layout.activity_cooperation_achievements, 108);
    layoutIdMap.put(R.layout.activity_corpus, 109);
    layoutIdMap.put(R.layout.activity_corpus_author_detail, 110);
    layoutIdMap.put(R.layout.activity_corpus_author_more, 111);
    layoutIdMap.put(R.layout.activity_corpus_detail, 112);
    layoutIdMap.put(R.layout.activity_corpus_focus_author, 113);
    layoutIdMap.put(R.layout.activity_corpus_hot_author, 114);
    layoutIdMap.put(R.layout.activity_corpus_hots, 115);
    layoutIdMap.put(R.layout.activity_corpus_latest, 116);
    layoutIdMap.put(R.layout.activity_corpus_media_player, 117);
    layoutIdMap.put(R.layout.activity_corpus_search, 118);
    layoutIdMap.put(R.layout.activity_corpus_sort, 119);
    layoutIdMap.put(R.layout.activity_coupon_get, 120);
    layoutIdMap.put(R.layout.activity_coupon_holder, 121);
    layoutIdMap.put(R.layout.activity_course_classify, 122);
    layoutIdMap.put(R.layout.activity_course_classify_nav, 123);
    layoutIdMap.put(R.layout.activity_course_detail, 124);
    layoutIdMap.put(R.layout.activity_course_details, 125);
    layoutIdMap.put(R.layout.activity_cus_reader_font, 126);
    layoutIdMap.put(R.layout.activity_custom, 127);
    layoutIdMap.put(R.layout.activity_custom_see_term, 128);
    layoutIdMap.put(R.layout.activity_custom_subjects, 129);
    layoutIdMap.put(R.layout.activity_custom_term, 130);
    layoutIdMap.put(R.layout.activity_custom_views, 131);
    layoutIdMap.put(R.layout.activity_customer_service, 132);
    layoutIdMap.put(R.layout.activity_cutover_search, 133);
    layoutIdMap.put(R.layout.activity_declare, 134);
    layoutIdMap.put(R.layout.activity_device_manager, 135);
    layoutIdMap.put(R.layout.activity_dict_search_base, 136);
    layoutIdMap.put(R.layout.activity_dict_webview, 137);
    layoutIdMap.put(R.layout.activity_dictionary_catalog, 138);
    layoutIdMap.put(R.layout.activity_dictionary_catalog_entry_list, 139);
    layoutIdMap.put(R.layout.activity_dictionary_classify, 140);
    layoutIdMap.put(R.layout.activity_dictionary_classify_list, 141);
    layoutIdMap.put(R.layout.activity_dictionary_detail, 142);
    layoutIdMap.put(R.layout.activity_dictionary_editor_recommend, 143);
    layoutIdMap.put(R.layout.activity_dictionary_entry, 144);
    layoutIdMap.put(R.layout.activity_dictionary_entry_list, 145);
    layoutIdMap.put(R.layout.activity_dictionary_home, 146);
    layoutIdMap.put(R.layout.activity_dictionary_inside_search, 147);
    layoutIdMap.put(R.layout.activity_dictionary_search, 148);
    layoutIdMap.put(R.layout.activity_dictionary_similar_list, 149);
    layoutIdMap.put(R.layout.activity_dictionary_special, 150);
    layoutIdMap.put(R.layout.activity_dictionary_special_list, 151);
    layoutIdMap.put(R.layout.activity_dictionary_text_detail, 152);
    layoutIdMap.put(R.layout.activity_dictionary_top_classify, 153);
    layoutIdMap.put(R.layout.activity_dictionary_top_classify_condition, 154);
    layoutIdMap.put(R.layout.activity_dictionary_type_list, 155);
    layoutIdMap.put(R.layout.activity_down_console, 156);
    layoutIdMap.put(R.layout.activity_download_manager_mine_layout, 157);
    layoutIdMap.put(R.layout.activity_edit_author_auth_info, 158);
    layoutIdMap.put(R.layout.activity_edit_interest, 159);
    layoutIdMap.put(R.layout.activity_edit_nickname, 160);
    layoutIdMap.put(R.layout.activity_entry_history_search, 161);
    layoutIdMap.put(R.layout.activity_find_pwd, 162);
    layoutIdMap.put(R.layout.activity_find_pwd_by_email, 163);
    layoutIdMap.put(R.layout.activity_find_pwd_by_phone, 164);
    layoutIdMap.put(R.layout.activity_find_pwd_by_service, 165);
    layoutIdMap.put(R.layout.activity_find_user_name, 166);
    layoutIdMap.put(R.layout.activity_general_search_base, 167);
    layoutIdMap.put(R.layout.activity_gens_list, 168);
    layoutIdMap.put(R.layout.activity_get_invoice, 169);
    layoutIdMap.put(R.layout.activity_get_video_cover, 170);
    layoutIdMap.put(R.layout.activity_guide, 171);
    layoutIdMap.put(R.layout.activity_guide2, 172);
    layoutIdMap.put(R.layout.activity_help_center, 173);
    layoutIdMap.put(R.layout.activity_home, 174);
    layoutIdMap.put(R.layout.activity_home_scholar_recommend, 175);
    layoutIdMap.put(R.layout.activity_idea_detail, 176);
    layoutIdMap.put(R.layout.activity_image_browser, 177);
    layoutIdMap.put(R.layout.activity_image_preview, 178);
    layoutIdMap.put(R.layout.activity_incentive_center, 179);
    layoutIdMap.put(R.layout.activity_incentive_goods_details, 180);
    layoutIdMap.put(R.layout.activity_incentive_rule, 181);
    layoutIdMap.put(R.layout.activity_input_check_info, 182);
    layoutIdMap.put(R.layout.activity_input_contrast_words, 183);
    layoutIdMap.put(R.layout.activity_inspection_records, 184);
    layoutIdMap.put(R.layout.activity_int_journal_info, 185);
    layoutIdMap.put(R.layout.activity_int_node, 186);
    layoutIdMap.put(R.layout.activity_integral_exchange, 187);
    layoutIdMap.put(R.layout.activity_integral_record, 188);
    layoutIdMap.put(R.layout.activity_invoice, 189);
    layoutIdMap.put(R.layout.activity_invoice_detail, 190);
    layoutIdMap.put(R.layout.activity_invoice_sub_success, 191);
    layoutIdMap.put(R.layout.activity_jou_node, 192);
    layoutIdMap.put(R.layout.activity_jou_node_catalog, 193);
    layoutIdMap.put(R.layout.activity_journal_about, 194);
    layoutIdMap.put(R.layout.activity_journal_catalog_holder, 195);
    layoutIdMap.put(R.layout.activity_journal_catalog_photo, 196);
    layoutIdMap.put(R.layout.activity_journal_channel, 197);
    layoutIdMap.put(R.layout.activity_journal_channel_more, 198);
    layoutIdMap.put(R.layout.activity_journal_detail_home, 199);
    layoutIdMap.put(R.layout.activity_journal_guess_you_like, 200);
    layoutIdMap.put(R.layout.activity_journal_hot_recommend, 201);
    layoutIdMap.put(R.layout.activity_journal_recommend, 202);
    layoutIdMap.put(R.layout.activity_journal_search, 203);
    layoutIdMap.put(R.layout.activity_journal_this_week_ranking, 204);
    layoutIdMap.put(R.layout.activity_journal_update_remind, 205);
    layoutIdMap.put(R.layout.activity_like_journal, 206);
    layoutIdMap.put(R.layout.activity_local_import_file, 207);
    // These four keys are still R.layout ids, whatever their names look like. Each gets an index
    // in the same sequence as every other layout and is treated no differently.
    layoutIdMap.put(R.layout.activity_login, 208);
    layoutIdMap.put(R.layout.activity_login_bind, 209);
    layoutIdMap.put(R.layout.activity_logout_account, 210);
    layoutIdMap.put(R.layout.activity_logout_account_alert, 211);
    layoutIdMap.put(R.layout.activity_media_list, 212);
    layoutIdMap.put(R.layout.activity_micro_audio, 213);
    layoutIdMap.put(R.layout.activity_micro_home, 214);
    layoutIdMap.put(R.layout.activity_micro_search, 215);
    layoutIdMap.put(R.layout.activity_micro_video_detail, 216);
    layoutIdMap.put(R.layout.activity_mine_account, 217);
    layoutIdMap.put(R.layout.activity_modify_phone, 218);
    layoutIdMap.put(R.layout.activity_modify_pwd, 219);
    layoutIdMap.put(R.layout.activity_msg_center, 220);
    layoutIdMap.put(R.layout.activity_msg_recommend, 221);
    layoutIdMap.put(R.layout.activity_my_notes, 222);
    layoutIdMap.put(R.layout.activity_my_notes_search, 223);
    layoutIdMap.put(R.layout.activity_new_coupon, 224);
    layoutIdMap.put(R.layout.activity_new_node, 225);
    layoutIdMap.put(R.layout.activity_new_voucher_alipay, 226);
    layoutIdMap.put(R.layout.activity_new_voucher_wechat, 227);
    layoutIdMap.put(R.layout.activity_news_list, 228);
    layoutIdMap.put(R.layout.activity_newspaper_about, 229);
    layoutIdMap.put(R.layout.activity_newspaper_catalog_filter, 230);
    layoutIdMap.put(R.layout.activity_newspaper_catalog_holder, 231);
    layoutIdMap.put(R.layout.activity_newspaper_month_filter, 232);
    layoutIdMap.put(R.layout.activity_note_detail_list, 233);
    layoutIdMap.put(R.layout.activity_note_share, 234);
    layoutIdMap.put(R.layout.activity_notice_setting, 235);
    layoutIdMap.put(R.layout.activity_online_answer, 236);
    layoutIdMap.put(R.layout.activity_open_cnki_account, 237);
    layoutIdMap.put(R.layout.activity_open_cnki_account1, 238);
    layoutIdMap.put(R.layout.activity_open_cnki_account2, 239);
    layoutIdMap.put(R.layout.activity_open_cnki_account3, 240);
    layoutIdMap.put(R.layout.activity_open_cnki_account4, 241);
    layoutIdMap.put(R.layout.activity_open_oversea_vip, 242);
    layoutIdMap.put(R.layout.activity_open_sis, 243);
    layoutIdMap.put(R.layout.activity_open_sis_result, 244);
    layoutIdMap.put(R.layout.activity_open_vip, 245);
    layoutIdMap.put(R.layout.activity_open_vip_success, 246);
    layoutIdMap.put(R.layout.activity_org, 247);
    layoutIdMap.put(R.layout.activity_org_content, 248);
    layoutIdMap.put(R.layout.activity_org_relation, 249);
    layoutIdMap.put(R.layout.activity_org_subjects, 250);
    layoutIdMap.put(R.layout.activity_oversea_recharge, 251);
    layoutIdMap.put(R.layout.activity_oversea_register, 252);
    layoutIdMap.put(R.layout.activity_oversea_register_step_one, 253);
    layoutIdMap.put(R.layout.activity_oversea_register_step_three, 254);
    layoutIdMap.put(R.layout.activity_oversea_register_step_two, 255);
    layoutIdMap.put(R.layout.activity_paper_list_by_name, 256);
    layoutIdMap.put(R.layout.activity_payment_center_promotion, 257);
    layoutIdMap.put(R.layout.activity_phone_register, 258);
    layoutIdMap.put(R.layout.activity_pinde_detail, 259);
    // The notification_* keys sit in the same table and continue the numbering unbroken, from 260
    // through 265.
    layoutIdMap.put(R.layout.activity_pinde_producer, 260);
    layoutIdMap.put(R.layout.activity_pinde_publisher, 261);
    layoutIdMap.put(R.layout.activity_pinde_read_online, 262);
    layoutIdMap.put(R.layout.activity_play_setting, 263);
    layoutIdMap.put(R.layout.activity_privacy_setting, 264);
    layoutIdMap.put(R.layout.activity_professional_book, 265);
    layoutIdMap.put(R.layout.activity_promotion_pay_result, 266);
    layoutIdMap.put(R.layout.activity_purchase_journal, 267);
    layoutIdMap.put(R.layout.activity_qr_code_scanner, 268);
    layoutIdMap.put(R.layout.activity_ranking_list, 269);
    layoutIdMap.put(R.layout.activity_read_record, 270);
    layoutIdMap.put(R.layout.activity_reader_advert, 271);
    layoutIdMap.put(2131558715, 272);
    layoutIdMap.put(R.layout.activity_register_container, 273);
    layoutIdMap.put(R.layout.activity_register_success, 274);
    layoutIdMap.put(R.layout.activity_related_cnki_account, 275);
    layoutIdMap.put(R.layout.activity_report_feedback, 276);
    layoutIdMap.put(R.layout.activity_rss_author, 277);
    layoutIdMap.put(R.layout.activity_rss_center, 278);
    layoutIdMap.put(R.layout.activity_rss_list, 279);
    layoutIdMap.put(R.layout.activity_rss_more_list, 280);
    layoutIdMap.put(R.layout.activity_rss_search, 281);
    layoutIdMap.put(R.layout.activity_search_base, 282);
    layoutIdMap.put(R.layout.activity_secret_info, 283);
    layoutIdMap.put(R.layout.activity_secret_list, 284);
    layoutIdMap.put(R.layout.activity_select_check_file, 285);
    layoutIdMap.put(R.layout.activity_select_open_action, 286);
    layoutIdMap.put(R.layout.activity_select_vip_coupon, 287);
    layoutIdMap.put(R.layout.activity_setting, 288);
    layoutIdMap.put(R.layout.activity_setting_avatar, 289);
    layoutIdMap.put(R.layout.activity_special_detail, 290);
    layoutIdMap.put(R.layout.activity_special_detail_how_net, 291);
    layoutIdMap.put(R.layout.activity_splash, 292);
    layoutIdMap.put(R.layout.activity_store_book_detail, 293);
    layoutIdMap.put(R.layout.activity_student_identify, 294);
    layoutIdMap.put(R.layout.activity_sub_details, 295);
    layoutIdMap.put(R.layout.activity_system_message_holder, 296);
    layoutIdMap.put(R.layout.activity_thesis_catalog, 297);
    layoutIdMap.put(R.layout.activity_think_catalog, 298);
    layoutIdMap.put(R.layout.activity_think_catalog_holder, 299);
    layoutIdMap.put(R.layout.activity_think_classify, 300);
    layoutIdMap.put(R.layout.activity_think_home, 301);
    layoutIdMap.put(R.layout.activity_think_hot_book, 302);
    layoutIdMap.put(R.layout.activity_think_new_book, 303);
    layoutIdMap.put(R.layout.activity_think_ranking, 304);
    layoutIdMap.put(R.layout.activity_think_search, 305);
    layoutIdMap.put(R.layout.activity_think_today_must_read, 306);
    layoutIdMap.put(R.layout.activity_tourist, 307);
    layoutIdMap.put(R.layout.activity_ugc_academic_title, 308);
    layoutIdMap.put(R.layout.activity_ugc_album_add_work, 309);
    layoutIdMap.put(R.layout.activity_ugc_album_manage, 310);
    layoutIdMap.put(R.layout.activity_ugc_anthology, 311);
    layoutIdMap.put(R.layout.activity_ugc_category, 312);
    layoutIdMap.put(R.layout.activity_ugc_center, 313);
    layoutIdMap.put(R.layout.activity_ugc_choose_courseware, 314);
    layoutIdMap.put(R.layout.activity_ugc_choose_document, 315);
    layoutIdMap.put(R.layout.activity_ugc_choose_literature, 316);
    layoutIdMap.put(R.layout.activity_ugc_choose_video, 317);
    layoutIdMap.put(R.layout.activity_ugc_content_manage, 318);
    // The numbered suffixes _1 to _4 are part of the resource names. They are unrelated to the
    // indices 319 to 322 assigned here. The same holds for the report_info_fragment_* names that
    // follow.
    layoutIdMap.put(R.layout.activity_ugc_contribution_manage, 319);
    layoutIdMap.put(R.layout.activity_ugc_courseware, 320);
    layoutIdMap.put(R.layout.activity_ugc_courseware_classify, 321);
    layoutIdMap.put(R.layout.activity_ugc_courseware_search, 322);
    layoutIdMap.put(R.layout.activity_ugc_create_album_edit, 323);
    layoutIdMap.put(R.layout.activity_ugc_crop_cover, 324);
    layoutIdMap.put(R.layout.activity_ugc_drafts, 325);
    layoutIdMap.put(R.layout.activity_ugc_edit_album_group, 326);
    layoutIdMap.put(R.layout.activity_ugc_edit_details, 327);
    layoutIdMap.put(R.layout.activity_ugc_edit_field, 328);
    layoutIdMap.put(R.layout.activity_ugc_edit_info, 329);
    layoutIdMap.put(R.layout.activity_ugc_edit_info_home, 330);
    layoutIdMap.put(R.layout.activity_ugc_edit_job_title, 331);
    layoutIdMap.put(R.layout.activity_ugc_homepage_bg, 332);
    layoutIdMap.put(R.layout.activity_ugc_image_preview, 333);
    layoutIdMap.put(R.layout.activity_ugc_online_writing, 334);
    layoutIdMap.put(R.layout.activity_ugc_personal_homepage, 335);
    layoutIdMap.put(R.layout.activity_ugc_plain_details, 336);
    layoutIdMap.put(R.layout.activity_ugc_public_literature, 337);
    layoutIdMap.put(R.layout.activity_ugc_public_plain, 338);
    layoutIdMap.put(R.layout.activity_ugc_publish_document, 339);
    layoutIdMap.put(R.layout.activity_ugc_publish_paper, 340);
    layoutIdMap.put(R.layout.activity_ugc_publish_video, 341);
    layoutIdMap.put(R.layout.activity_ugc_read_online, 342);
    layoutIdMap.put(R.layout.activity_ugc_report, 343);
    layoutIdMap.put(R.layout.activity_ugc_search, 344);
    layoutIdMap.put(R.layout.activity_ugc_select_album, 345);
    layoutIdMap.put(R.layout.activity_ugc_video_browsing, 346);
    layoutIdMap.put(R.layout.activity_ugc_video_detail, 347);
    layoutIdMap.put(R.layout.activity_ugc_video_home, 348);
    layoutIdMap.put(R.layout.activity_ugc_video_player_list, 349);
    layoutIdMap.put(R.layout.activity_ugc_writing_online_edit, 350);
    layoutIdMap.put(R.layout.activity_update_hobby, 351);
    layoutIdMap.put(R.layout.activity_userinfo_download, 352);
    layoutIdMap.put(R.layout.activity_video_landscape, 353);
    layoutIdMap.put(R.layout.activity_vip_auto_renew_manage, 354);
    layoutIdMap.put(R.layout.activity_vip_cor, 355);
    layoutIdMap.put(R.layout.activity_vip_footprint, 356);
    layoutIdMap.put(R.layout.activity_vip_identity_confirm, 357);
    layoutIdMap.put(R.layout.activity_vip_interest, 358);
    layoutIdMap.put(R.layout.activity_vip_interest_contrast, 359);
    layoutIdMap.put(R.layout.activity_vip_oepn_record, 360);
    layoutIdMap.put(R.layout.activity_visual_search, 361);
    layoutIdMap.put(R.layout.activity_voucher_center, 362);
    layoutIdMap.put(R.layout.activity_voucher_cnkicard, 363);
    layoutIdMap.put(R.layout.activity_voucher_history, 364);
    layoutIdMap.put(R.layout.activity_voucher_result, 365);
    layoutIdMap.put(R.layout.activity_week_rank, 366);
    layoutIdMap.put(R.layout.activity_wenku_channel, 367);
    layoutIdMap.put(R.layout.activity_wenku_data_list, 368);
    layoutIdMap.put(R.layout.activity_wifi_transfer, 369);
    layoutIdMap.put(R.layout.activity_word_visual, 370);
    layoutIdMap.put(R.layout.activity_writing_online_category, 371);
    layoutIdMap.put(R.layout.album_details_appbar, 372);
    layoutIdMap.put(R.layout.common_reload_inspection_layout, 373);
    layoutIdMap.put(R.layout.common_reload_layout, 374);
    layoutIdMap.put(R.layout.common_reload_top_layout, 375);
    layoutIdMap.put(R.layout.common_talent_nothing, 376);
    layoutIdMap.put(R.layout.cube_book_store_punch_calendar, 377);
    layoutIdMap.put(R.layout.cube_bookstore_detail_quick_entry, 378);
    layoutIdMap.put(R.layout.dict_search_appbar, 379);
    layoutIdMap.put(R.layout.fragment_academic_bzgz_holder, 380);
    layoutIdMap.put(R.layout.fragment_academic_bzgz_item, 381);
    layoutIdMap.put(R.layout.fragment_academic_hyrl_detail, 382);
    layoutIdMap.put(R.layout.fragment_academic_hyrl_list, 383);
    layoutIdMap.put(R.layout.fragment_academic_hyrl_main, 384);
    layoutIdMap.put(R.layout.fragment_academic_research_progress, 385);
    layoutIdMap.put(R.layout.fragment_academic_station, 386);
    layoutIdMap.put(R.layout.fragment_academic_station_item, 387);
    layoutIdMap.put(R.layout.fragment_academic_ztzl_holder, 388);
    layoutIdMap.put(R.layout.fragment_academic_ztzl_item, 389);
    layoutIdMap.put(R.layout.fragment_academic_ztzl_main, 390);
    layoutIdMap.put(R.layout.fragment_ai_plus_all, 391);
    layoutIdMap.put(R.layout.fragment_ai_plus_single, 392);
    layoutIdMap.put(R.layout.fragment_ai_professional_advance_search_holder, 393);
    layoutIdMap.put(R.layout.fragment_ai_professional_general_search_holder, 394);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_full_text, 395);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_general_search_holder_subs, 396);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_history, 397);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_outline, 398);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_search, 399);
    layoutIdMap.put(R.layout.fragment_ai_professional_sumup_search_result, 400);
    layoutIdMap.put(R.layout.fragment_ai_select_file, 401);
    layoutIdMap.put(R.layout.fragment_ai_single_clever, 402);
    layoutIdMap.put(R.layout.fragment_ai_sumup_home, 403);
    layoutIdMap.put(R.layout.fragment_aigc_inspection_records, 404);
    layoutIdMap.put(R.layout.fragment_aigc_inspection_records_subs, 405);
    layoutIdMap.put(R.layout.fragment_album_details, 406);
    layoutIdMap.put(R.layout.fragment_album_details_comment, 407);
    layoutIdMap.put(R.layout.fragment_annals_detail_content, 408);
    layoutIdMap.put(R.layout.fragment_article_xml_node, 409);
    layoutIdMap.put(R.layout.fragment_audio_book_detail_introduce, 410);
    layoutIdMap.put(R.layout.fragment_audio_book_detail_program, 411);
    layoutIdMap.put(R.layout.fragment_audio_book_list, 412);
    layoutIdMap.put(R.layout.fragment_audio_catalog_holder, 413);
    layoutIdMap.put(R.layout.fragment_audio_process, 414);
    layoutIdMap.put(R.layout.fragment_audio_success, 415);
    layoutIdMap.put(R.layout.fragment_author_claim_paper_list, 416);
    layoutIdMap.put(R.layout.fragment_book_choose, 417);
    layoutIdMap.put(R.layout.fragment_book_home_common_category, 418);
    layoutIdMap.put(R.layout.fragment_book_rank, 419);
    layoutIdMap.put(R.layout.fragment_book_read, 420);
    layoutIdMap.put(R.layout.fragment_book_store_book_search_result, 421);
    layoutIdMap.put(R.layout.fragment_book_store_collection_search_result, 422);
    layoutIdMap.put(R.layout.fragment_book_store_guess_your_like, 423);
    layoutIdMap.put(R.layout.fragment_book_store_mine2, 424);
    layoutIdMap.put(R.layout.fragment_book_store_recharge, 425);
    layoutIdMap.put(R.layout.fragment_book_store_search, 426);
    layoutIdMap.put(R.layout.fragment_book_store_search_result, 427);
    layoutIdMap.put(R.layout.fragment_book_store_shopping_home, 428);
    layoutIdMap.put(R.layout.fragment_book_store_shopping_home_cultural, 429);
    layoutIdMap.put(R.layout.fragment_book_store_telegraph, 430);
    layoutIdMap.put(R.layout.fragment_bookstore_classify, 431);
    layoutIdMap.put(R.layout.fragment_bookstore_classify_book, 432);
    layoutIdMap.put(R.layout.fragment_bookstore_classify_cultural, 433);
    layoutIdMap.put(R.layout.fragment_bookstore_home, 434);
    layoutIdMap.put(R.layout.fragment_bookstore_home_book_list, 435);
    layoutIdMap.put(R.layout.fragment_bookstore_home_cultural_list, 436);
    layoutIdMap.put(R.layout.fragment_bookstore_my_order_state_list, 437);
    layoutIdMap.put(R.layout.fragment_bookstore_shopping_cart, 438);
    layoutIdMap.put(R.layout.fragment_bookstore_subs_classify_content, 439);
    layoutIdMap.put(R.layout.fragment_calendar, 440);
    layoutIdMap.put(R.layout.fragment_card_bag, 441);
    layoutIdMap.put(R.layout.fragment_card_down_search, 442);
    layoutIdMap.put(R.layout.fragment_center, 443);
    layoutIdMap.put(R.layout.fragment_center_amount, 444);
    layoutIdMap.put(R.layout.fragment_center_banner, 445);
    layoutIdMap.put(R.layout.fragment_center_bookshelf, 446);
    layoutIdMap.put(R.layout.fragment_center_content, 447);
    layoutIdMap.put(R.layout.fragment_center_login, 448);
    layoutIdMap.put(R.layout.fragment_center_renew, 449);
    layoutIdMap.put(R.layout.fragment_center_service, 450);
    layoutIdMap.put(R.layout.fragment_center_tools, 451);
    layoutIdMap.put(R.layout.fragment_center_zhixing, 452);
    layoutIdMap.put(R.layout.fragment_check_home_aigc, 453);
    layoutIdMap.put(R.layout.fragment_check_home_cx, 454);
    layoutIdMap.put(R.layout.fragment_check_home_search_included, 455);
    layoutIdMap.put(R.layout.fragment_check_home_upload, 456);
    layoutIdMap.put(R.layout.fragment_classify_holder, 457);
    layoutIdMap.put(R.layout.fragment_classify_list, 458);
    layoutIdMap.put(R.layout.fragment_classify_one_level, 459);
    layoutIdMap.put(R.layout.fragment_classify_result, 460);
    layoutIdMap.put(R.layout.fragment_classify_two_level, 461);
    layoutIdMap.put(R.layout.fragment_cnki_accounts, 462);
    layoutIdMap.put(R.layout.fragment_collection, 463);
    layoutIdMap.put(R.layout.fragment_collection_search_pack_result, 464);
    layoutIdMap.put(R.layout.fragment_collection_search_result, 465);
    layoutIdMap.put(R.layout.fragment_collection_wenku, 466);
    layoutIdMap.put(R.layout.fragment_corp_choose, 467);
    layoutIdMap.put(R.layout.fragment_corp_rank, 468);
    layoutIdMap.put(R.layout.fragment_corpus, 469);
    layoutIdMap.put(R.layout.fragment_corpus_audio, 470);
    layoutIdMap.put(R.layout.fragment_corpus_detail, 471);
    layoutIdMap.put(R.layout.fragment_corpus_detail_content, 472);
    layoutIdMap.put(R.layout.fragment_corpus_detail_top_layout, 473);
    layoutIdMap.put(R.layout.fragment_corpus_holder, 474);
    layoutIdMap.put(R.layout.fragment_corpus_search_history, 475);
    layoutIdMap.put(R.layout.fragment_corpus_search_result, 476);
    layoutIdMap.put(R.layout.fragment_corpus_video, 477);
    layoutIdMap.put(R.layout.fragment_coupon_usable, 478);
    layoutIdMap.put(R.layout.fragment_coupon_useless, 479);
    layoutIdMap.put(R.layout.fragment_course_classify_content, 480);
    layoutIdMap.put(R.layout.fragment_course_detail_content, 481);
    layoutIdMap.put(R.layout.fragment_course_details_introduce, 482);
    layoutIdMap.put(R.layout.fragment_course_details_program, 483);
    layoutIdMap.put(R.layout.fragment_custom_main, 484);
    layoutIdMap.put(R.layout.fragment_custom_term, 485);
    layoutIdMap.put(R.layout.fragment_dic_cover, 486);
    layoutIdMap.put(R.layout.fragment_dic_entry, 487);
    layoutIdMap.put(R.layout.fragment_dic_filter, 488);
    layoutIdMap.put(R.layout.fragment_dic_home, 489);
    layoutIdMap.put(R.layout.fragment_dict_result, 490);
    layoutIdMap.put(R.layout.fragment_dictionary_book_mark, 491);
    layoutIdMap.put(R.layout.fragment_dictionary_catalog_entry_list, 492);
    layoutIdMap.put(R.layout.fragment_dictionary_classify_list, 493);
    layoutIdMap.put(R.layout.fragment_dictionary_collection, 494);
    layoutIdMap.put(R.layout.fragment_dictionary_detail_entry, 495);
    layoutIdMap.put(R.layout.fragment_dictionary_detail_text, 496);
    layoutIdMap.put(R.layout.fragment_dictionary_editor_recommend, 497);
    layoutIdMap.put(R.layout.fragment_dictionary_search_entry, 498);
    layoutIdMap.put(R.layout.fragment_dictionary_search_history, 499);
    // Index 500 is the last one used, and it equals the number of entries. A new layout added at
    // the end takes 501. Renumbering an existing entry changes the value looked up for that
    // layout, so any code that reads the value back must change with it. About 271 more entries
    // fit within the initial capacity before the arrays need to grow.
    layoutIdMap.put(R.layout.fragment_dictionary_search_related, 500);
  }

  /**
   * Resolves a layout id to an index, then hands the view and its tag to one of sixteen helper
   * methods, each covering a block of 50 indices. Layout ids that are not in the map produce null
   * rather than an error.
   */
    /**
     * Keys are the layout ids passed to getDataBinder, and values are 1-based indices used to pick
     * a helper method. The 771 only sizes the initial storage and does not limit how many entries
     * can be added.
     */

    /**
     * Fills the shared map in place. Calling it again re-puts the same pairs, which leaves the
     * contents unchanged.
     */
    private static void populateViewIds() {
        final SparseIntArray map = layoutIdMap;
        // Keys are put in ascending order and values rise by one, so each index is the key's
        // position plus 500. Key values skipped in the sequence, such as 2131559340 between
        // 2131559339 and 2131559341, stay unmapped and read back as 0.
        map.put(2131559333, 501);
        map.put(2131559334, 502);
        map.put(2131559335, 503);
        map.put(2131559336, 504);
        map.put(2131559337, 505);
        map.put(2131559338, 506);
        map.put(2131559339, 507);
        map.put(2131559341, 508);
        map.put(2131559342, 509);
        map.put(2131559343, 510);
        map.put(2131559344, 511);
        map.put(2131559347, 512);
        map.put(2131559348, 513);
        map.put(2131559349, 514);
        map.put(2131559350, 515);
        map.put(2131559351, 516);
        map.put(2131559352, 517);
        map.put(2131559353, 518);
        map.put(2131559354, 519);
        map.put(2131559355, 520);
        map.put(2131559356, 521);
        map.put(2131559357, 522);
        map.put(2131559358, 523);
        map.put(2131559359, 524);
        map.put(2131559360, 525);
        map.put(2131559361, 526);
        map.put(2131559362, 527);
        map.put(2131559363, 528);
        map.put(2131559364, 529);
        map.put(2131559365, 530);
        map.put(2131559366, 531);
        map.put(2131559367, 532);
        map.put(2131559370, 533);
        map.put(2131559371, 534);
        map.put(2131559372, 535);
        map.put(2131559373, 536);
        map.put(2131559374, 537);
        map.put(2131559377, 538);
        map.put(2131559380, 539);
        map.put(2131559381, 540);
        map.put(2131559382, 541);
        map.put(2131559383, 542);
        map.put(2131559384, 543);
        map.put(2131559385, 544);
        map.put(2131559386, 545);
        map.put(2131559387, 546);
        map.put(2131559388, 547);
        map.put(2131559389, 548);
        map.put(2131559391, 549);
        map.put(2131559392, 550);
        map.put(2131559393, 551);
        map.put(2131559394, 552);
        map.put(2131559396, 553);
        map.put(2131559397, 554);
        map.put(2131559398, 555);
        map.put(2131559399, 556);
        map.put(2131559400, 557);
        map.put(2131559401, 558);
        map.put(2131559402, 559);
        map.put(2131559403, 560);
        map.put(2131559404, 561);
        map.put(2131559405, 562);
        map.put(2131559406, 563);
        map.put(2131559407, 564);
        map.put(2131559409, 565);
        map.put(2131559410, 566);
        map.put(2131559411, 567);
        map.put(2131559412, 568);
        map.put(2131559413, 569);
        map.put(2131559414, 570);
        map.put(2131559415, 571);
        map.put(2131559416, 572);
        map.put(2131559417, 573);
        map.put(2131559418, 574);
        map.put(2131559419, 575);
        map.put(2131559420, 576);
        map.put(2131559421, 577);
        map.put(2131559422, 578);
        map.put(2131559423, 579);
        map.put(2131559424, 580);
        map.put(2131559425, 581);
        map.put(2131559426, 582);
        map.put(2131559427, 583);
        map.put(2131559428, 584);
        map.put(2131559429, 585);
        map.put(2131559430, 586);
        map.put(2131559431, 587);
        map.put(2131559432, 588);
        map.put(2131559433, 589);
        map.put(2131559434, 590);
        map.put(2131559435, 591);
        map.put(2131559436, 592);
        map.put(2131559437, 593);
        map.put(2131559438, 594);
        map.put(2131559439, 595);
        map.put(2131559441, 596);
        map.put(2131559442, 597);
        map.put(2131559444, 598);
        map.put(2131559445, 599);
        map.put(2131559446, 600);
        map.put(2131559448, 601);
        map.put(2131559449, 602);
        map.put(2131559458, 603);
        map.put(2131559461, 604);
        map.put(2131559464, 605);
        map.put(2131559465, 606);
        map.put(2131559466, 607);
        map.put(2131559467, 608);
        map.put(2131559468, 609);
        map.put(2131559469, 610);
        map.put(2131559471, 611);
        map.put(2131559472, 612);
        map.put(2131559473, 613);
        map.put(2131559474, 614);
        map.put(2131559475, 615);
        map.put(2131559476, 616);
        map.put(2131559477, 617);
        map.put(2131559478, 618);
        map.put(2131559479, 619);
        map.put(2131559480, 620);
        map.put(2131559481, 621);
        map.put(2131559482, 622);
        map.put(2131559483, 623);
        map.put(2131559484, 624);
        map.put(2131559485, 625);
        map.put(2131559486, 626);
        map.put(2131559487, 627);
        map.put(2131559488, 628);
        map.put(2131559489, 629);
        map.put(2131559490, 630);
        map.put(2131559491, 631);
        map.put(2131559494, 632);
        map.put(2131559495, 633);
        map.put(2131559496, 634);
        map.put(2131559497, 635);
        map.put(2131559498, 636);
        map.put(2131559499, 637);
        map.put(2131559500, 638);
        map.put(2131559501, 639);
        map.put(2131559502, 640);
        map.put(2131559503, 641);
        map.put(2131559504, 642);
        map.put(2131559505, 643);
        map.put(2131559506, 644);
        map.put(2131559507, 645);
        map.put(2131559508, 646);
        map.put(2131559509, 647);
        map.put(2131559510, 648);
        map.put(2131559511, 649);
        map.put(2131559512, 650);
        map.put(2131559513, 651);
        map.put(2131559514, 652);
        map.put(2131559520, 653);
        map.put(2131559523, 654);
        map.put(2131559524, 655);
        map.put(2131559528, 656);
        map.put(2131559532, 657);
        map.put(2131559564, 658);
        map.put(2131559565, 659);
        map.put(2131559566, 660);
        map.put(2131559567, 661);
        map.put(2131559568, 662);
        map.put(2131559569, 663);
        map.put(2131559570, 664);
        map.put(2131559571, 665);
        map.put(2131559572, 666);
        map.put(2131559573, 667);
        map.put(2131559574, 668);
        map.put(2131559575, 669);
        map.put(2131559576, 670);
        map.put(2131559577, 671);
        map.put(2131559578, 672);
        map.put(2131559579, 673);
        map.put(2131559581, 674);
        map.put(2131559582, 675);
        map.put(2131559583, 676);
        map.put(2131559584, 677);
        map.put(2131559585, 678);
        map.put(2131559586, 679);
        map.put(2131559587, 680);
        map.put(2131559588, 681);
        map.put(2131559589, 682);
        map.put(2131559590, 683);
        map.put(2131559591, 684);
        map.put(2131559593, 685);
        map.put(2131559594, 686);
        map.put(2131559595, 687);
        map.put(2131559596, 688);
        map.put(2131559597, 689);
        map.put(2131559598, 690);
        map.put(2131559599, 691);
        map.put(2131559600, 692);
        map.put(2131559601, 693);
        map.put(2131559602, 694);
        map.put(2131559603, 695);
        map.put(2131559604, 696);
        map.put(2131559605, 697);
        map.put(2131559766, 698);
        map.put(2131559767, 699);
        map.put(2131559784, 700);
        map.put(2131560413, 701);
        map.put(2131560454, 702);
        map.put(2131560455, 703);
        map.put(2131560456, 704);
        map.put(2131560457, 705);
        map.put(2131560583, 706);
        map.put(2131560584, 707);
        map.put(2131560585, 708);
        map.put(2131560593, 709);
        map.put(2131560594, 710);
        map.put(2131560595, 711);
        map.put(2131560596, 712);
        map.put(2131560597, 713);
        map.put(2131560598, 714);
        map.put(2131560617, 715);
        map.put(2131560620, 716);
        map.put(2131560621, 717);
        map.put(2131560622, 718);
        map.put(2131560623, 719);
        map.put(2131560625, 720);
        map.put(2131560626, 721);
        map.put(2131560627, 722);
        map.put(2131560628, 723);
        map.put(2131560629, 724);
        map.put(2131560630, 725);
        map.put(2131560631, 726);
        map.put(2131560632, 727);
        map.put(2131560633, 728);
        map.put(2131560634, 729);
        map.put(2131560635, 730);
        map.put(2131560636, 731);
        map.put(2131560637, 732);
        map.put(2131560638, 733);
        map.put(2131560639, 734);
        map.put(2131560647, 735);
        map.put(2131560648, 736);
        map.put(2131560650, 737);
        map.put(2131560651, 738);
        map.put(2131560652, 739);
        map.put(2131560653, 740);
        map.put(2131560654, 741);
        map.put(2131560656, 742);
        map.put(2131560657, 743);
        map.put(2131560658, 744);
        map.put(2131560660, 745);
        map.put(2131560661, 746);
        map.put(2131560663, 747);
        map.put(2131560668, 748);
        map.put(2131560670, 749);
        map.put(2131560675, 750);
        map.put(2131560678, 751);
        map.put(2131560679, 752);
        map.put(2131560684, 753);
        map.put(2131560690, 754);
        map.put(2131560694, 755);
        map.put(2131560695, 756);
        map.put(2131560697, 757);
        map.put(2131560698, 758);
        map.put(2131560699, 759);
        map.put(2131560702, 760);
        map.put(2131560703, 761);
        map.put(2131560704, 762);
        map.put(2131560705, 763);
        map.put(2131560706, 764);
        map.put(2131560707, 765);
        map.put(2131560708, 766);
        map.put(2131560736, 767);
        map.put(2131560879, 768);
        map.put(2131560881, 769);
        map.put(2131560883, 770);
        map.put(2131560898, 771);
        // Data-bound layouts that the code inflates and whose bindings had no entry.
        map.put(R.layout.monitor_only, 772);
        map.put(R.layout.category_layout_monitor, 773);
        map.put(R.layout.tab_container_layout2, 774);
        map.put(R.layout.alpha_activity_guide, 775);
        map.put(R.layout.layout_grid_view, 776);
        map.put(R.layout.view_monitor_frame, 777);
        map.put(R.layout.layout_reload_state2, 778);
        map.put(R.layout.view_monitor_coordinator, 779);
        map.put(R.layout.include_activity_academic_home2_navigation_bar, 780);
        map.put(R.layout.include_fragment_corpus_detail_content_detail_binding, 781);
        map.put(R.layout.include_activity_confirm_paper_form_layout, 782);
        map.put(R.layout.include_activity_search_base_main_layout, 783);
        map.put(R.layout.include_activity_search_base_side_layout, 784);
        map.put(R.layout.include_activity_general_search_base_content, 785);
        map.put(R.layout.include_activity_general_search_base_drawer, 786);
        map.put(R.layout.include_activity_new_voucher_wechat_agreement_section, 787);
        map.put(R.layout.include_activity_new_voucher_wechat_amount_section, 788);
        map.put(R.layout.include_activity_new_voucher_wechat_header_section, 789);
        map.put(R.layout.include_activity_read_record_header, 790);
        map.put(R.layout.include_activity_video_landscape_more_panel, 791);
        map.put(R.layout.include_activity_video_landscape_player_layout, 792);
        map.put(R.layout.include_activity_check_paper_result_header_panel, 793);
        map.put(R.layout.include_activity_check_paper_result_menu_panel, 794);
        map.put(R.layout.include_activity_check_paper_result_side_panel, 795);
        map.put(R.layout.include_activity_check_paper_result_tools_panel, 796);
        map.put(R.layout.include_activity_check_aigc_result_checking_panel, 797);
        map.put(R.layout.include_activity_check_aigc_result_parsing_panel, 798);
        map.put(R.layout.include_activity_check_aigc_result_pay_panel, 799);
        map.put(R.layout.include_activity_check_aigc_result_refresh_panel, 800);
        map.put(R.layout.include_activity_check_aigc_result_report_panel, 801);
        map.put(R.layout.include_activity_choice_course_price_bar, 802);
        map.put(R.layout.include_activity_choice_course_selection_panel, 803);
        map.put(R.layout.include_fragment_bookstore_home_header_binding, 804);
        map.put(R.layout.include_activity_author_authentication_failed_layout, 805);
        map.put(R.layout.include_activity_author_authentication_submit_layout, 806);
        map.put(R.layout.include_activity_open_sis_content, 807);
        map.put(R.layout.include_layout_micro_audio_header, 808);
        map.put(R.layout.include_layout_micro_audio_player_panel, 809);
        map.put(R.layout.list_page, 810);
    }

    @Override
    public List collectDependencies() {
        // A new list is built on each call, sized for its single entry: an instance of the base
        // adapters mapper from the data binding library.
        ArrayList list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "layout not mapped
        // here". The stored indices start at 1, which keeps 0 free for that meaning.
        final int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped layout must come with a tagged view. A missing tag is a hard error here,
            // not a null result, so callers cannot treat it as "unknown layout".
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
            // Worked example: index 501 gives (501 - 1) / 50 = 10, so helper 10 runs; 550 still
            // gives 10, while 551 gives 11. The entries put in populateViewIds run from 501 to
            // 807, so they reach only helpers 10 to 16.
            case 0: {
                return createBindingForFirstLayouts(bindingComponent, view, localizedLayoutId, tag);
            }
            case 1: {
                return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            case 2: {
                return createActivityBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            case 3: {
                return bindLayout(bindingComponent, view, localizedLayoutId, tag);
            }
            case 4: {
                return createBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
            case 5: {
                return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
            }
            case 6: {
                return createBindingByTag(bindingComponent, view, localizedLayoutId, tag);
            }
            case 7: {
                return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
            }
            case 8: {
                return createLayoutBinding5(bindingComponent, view, localizedLayoutId, tag);
            }
            case 9: {
                return bindBuild2(bindingComponent, view, localizedLayoutId, tag);
            }
            case 10: {
                return bindLayoutById(bindingComponent, view, localizedLayoutId, tag);
            }
            case 11: {
                return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
            }
            case 12: {
                return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
            case 13: {
                return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
            }
            case 14: {
                return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            case 15:
            case 16: {
                return createMiscLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
            }
            }
        }
        // Reached when the layout id is not in the map, or when an index is above 850, since (851
        // - 1) / 50 = 17 matches no case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            final int layoutId) {
        // The order of these tests matters. Checking null and length first keeps view[0] from
        // throwing, and only the first view's tag is read. A null first element would still throw
        // NullPointerException.
        if(view == null || view.length == 0 || layoutIdMap.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        // Thrown only for a mapped layout whose first view has no tag. Every other path returns
        // null.
        throw new RuntimeException("view must have a tag");
    }

}
