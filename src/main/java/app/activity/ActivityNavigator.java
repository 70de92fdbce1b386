/*
 * Static launch helpers that each build an Intent for one screen, write the caller's arguments as
 * extras under fixed keys, and start it, so callers never assemble those Intents themselves. A
 * null context ends a call silently, and many methods also return silently on a missing required
 * argument or when isDomestic reports overseas mode. Some methods send logged-out users to
 * startLogin instead of the screen. Overloads chain from fewer to more arguments, filling defaults
 * such as empty strings, 0, false or null before the fullest form writes the extras. Methods that
 * take an Activity or Fragment start the screen for a result under a request code that the
 * caller's onActivityResult has to match. The two nested holders group wallet and account-center
 * launches, and checkAndShowPrompt refreshes the access token behind a loading dialog before
 * loading a check list.
 */
package app.activity;

import app.util.StringUtils;

import app.dialog6.PrivacyUpdateDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.login2.LoadingController;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.api.ApiUrls;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.ADD.ADD0500;
import com.drarorel.client.bean.ADE.ADE0100;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.BSI.BSI0100;
import com.drarorel.client.bean.COR.COR0005;
import com.drarorel.client.bean.CPR.CPR0000;
import com.drarorel.client.bean.CPR.CPR0200;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DDB.DDB0001;
import com.drarorel.client.bean.DSC.DSC0200;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.JCU.JCU0200;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.NDL.NDL0200;
import com.drarorel.client.bean.PCU.PCU0100;
import com.drarorel.client.bean.RNC.RNC0000;
import com.drarorel.client.bean.RNC.RNC0300;
import com.drarorel.client.bean.RNC.RNC0400;
import com.drarorel.client.bean.RPR.RPR0400;
import com.drarorel.client.bean.UAD.AnthologyBean;
import com.drarorel.client.bean.bsc.BSC0901;
import com.drarorel.client.bean.bsd.BSD0300;
import com.drarorel.client.bean.cpa.CPA0100;
import com.drarorel.client.bean.fcp.FCP0000;
import com.drarorel.client.bean.iri.IRI0200;
import com.drarorel.client.bean.uaw.UAW0002;
import com.drarorel.client.core.account.main.activity.AccountManagerActivity;
import com.drarorel.client.core.account.main.activity.AccountMoveActivity;
import com.drarorel.client.core.account.main.activity.BookShelfActivity;
import com.drarorel.client.core.account.main.activity.BrowseHistoryActivity;
import com.drarorel.client.core.account.main.activity.DeviceManagerActivity;
import com.drarorel.client.core.account.main.activity.EditNickNameActivity;
import com.drarorel.client.core.account.main.activity.FindPwdActivity;
import com.drarorel.client.core.account.main.activity.FindPwdByEmailActivity;
import com.drarorel.client.core.account.main.activity.FindPwdByPhoneActivity;
import com.drarorel.client.core.account.main.activity.FindPwdByServiceActivity;
import com.drarorel.client.core.account.main.activity.FindUserNameActivity;
import com.drarorel.client.core.account.main.activity.ImagePreviewActivity;
import com.drarorel.client.core.account.main.activity.LoginActivity;
import com.drarorel.client.core.account.main.activity.LogoutAccountActivity;
import com.drarorel.client.core.account.main.activity.MineAccountActivity;
import com.drarorel.client.core.account.main.activity.ModifyPhoneActivity;
import com.drarorel.client.core.account.main.activity.ModifyPwdActivity;
import com.drarorel.client.core.account.main.activity.OrgRelationActivity;
import com.drarorel.client.core.account.main.activity.OverseaRegisterActivity;
import com.drarorel.client.core.account.main.activity.RegisterActivity;
import com.drarorel.client.core.account.main.activity.SettingAvatarActivity;
import com.drarorel.client.core.account.main.activity.PersonalCenterActivity;
import com.drarorel.client.core.aiplus.main.Ai3DGraphChartLandscapeActivity;
import com.drarorel.client.core.aiplus.main.AiFundDetailActivity;
import com.drarorel.client.core.aiplus.main.AiMarkmapChartLandscapeActivity;
import com.drarorel.client.core.aiplus.main.AiNoteDetailActivity;
import com.drarorel.client.core.aiplus.main.AiOrgDetailsActivity;
import com.drarorel.client.core.aiplus.main.AiPlusActivity;
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity;
import com.drarorel.client.core.aiplus.main.AiScatterChartLandscapeActivity;
import com.drarorel.client.core.aiplus.main.AiSunburstChartActivity;
import com.drarorel.client.core.annals.main.AnnalsDetailActivity;
import com.drarorel.client.core.annals.main.AnnalsDetailPastActivity;
import com.drarorel.client.core.annals.main.AnnalsSecondNavActivity;
import com.drarorel.client.core.audio.main.AudioBookDetailActivity;
import com.drarorel.client.core.audio.main.AudioBookListActivity;
import com.drarorel.client.core.audio.main.AudioPlayerActivity;
import com.drarorel.client.core.audio.main.CourseDetailsActivity;
import com.drarorel.client.core.audio.turn.album.main.AudioAlbumActivity;
import com.drarorel.client.core.audio.turn.down.main.AudioDownActivity;
import com.drarorel.client.core.audio.turn.exec.main.AudioExecActivity;
import com.drarorel.client.core.author.main.AuthorAuthInfoActivity;
import com.drarorel.client.core.author.main.AuthorAuthenticationActivity;
import com.drarorel.client.core.author.main.AuthorComplaintActivity;
import com.drarorel.client.core.author.main.AuthorListActivity;
import com.drarorel.client.core.author.main.AuthorMineClaimActivity;
import com.drarorel.client.core.author.main.AuthorRetrieveClaimActivity;
import com.drarorel.client.core.author.main.AuthorRetrieveClaimListActivity;
import com.drarorel.client.core.author.main.AuthorServiceActivity;
import com.drarorel.client.core.author.main.ClaimSelectActivity;
import com.drarorel.client.core.author.main.EditAuthorAuthInfoActivity;
import com.drarorel.client.core.author.main.PaperListByNameActivity;
import com.drarorel.client.core.book.turn.DownConsoleActivity;
import com.drarorel.client.core.bookstore.main.BookDetailActivity;
import com.drarorel.client.core.bookstore.main.BookDetailImageBrowserActivity;
import com.drarorel.client.core.bookstore.main.BookStoreCheckInvoiceActivity;
import com.drarorel.client.core.bookstore.main.BookStoreCollectionActivity;
import com.drarorel.client.core.bookstore.main.BookStoreEditInvoiceTitleActivity;
import com.drarorel.client.core.bookstore.main.BookStoreInputInvoiceInfoActivity;
import com.drarorel.client.core.bookstore.main.BookStoreInputPurchaseCardInfoActivity;
import com.drarorel.client.core.bookstore.main.BookStoreInvoiceTitleListActivity;
import com.drarorel.client.core.bookstore.main.BookStorePunchActivity;
import com.drarorel.client.core.bookstore.main.BookStorePurchaseCardActivity;
import com.drarorel.client.core.bookstore.main.BookStorePurchaseCardSuccessActivity;
import com.drarorel.client.core.bookstore.main.BookStoreRechargeCenterActivity;
import com.drarorel.client.core.bookstore.main.BookStoreRechargeRecordActivity;
import com.drarorel.client.core.bookstore.main.BookStoreSearchActivity;
import com.drarorel.client.core.bookstore.main.BookStoreShoppingHomeActivity;
import com.drarorel.client.core.bookstore.main.BookstoreClassifyListActivity;
import com.drarorel.client.core.bookstore.main.BookstoreCulturalClassifyListActivity;
import com.drarorel.client.core.bookstore.main.BookstoreEditShippingAddressActivity;
import com.drarorel.client.core.bookstore.main.BookstoreLogisticsActivity;
import com.drarorel.client.core.bookstore.main.BookstoreMyFocusActivity;
import com.drarorel.client.core.bookstore.main.BookstoreOrderDetailsActivity;
import com.drarorel.client.core.bookstore.main.BookstorePayOrderActivity;
import com.drarorel.client.core.bookstore.main.BookstorePaySuccessActivity;
import com.drarorel.client.core.bookstore.main.BookstoreShippingAddressActivity;
import com.drarorel.client.core.bookstore.main.BookstoreShoppingCartActivity;
import com.drarorel.client.core.bookstore.main.MyOrderActivity;
import com.drarorel.client.core.bookstore.main.NewBookShelfActivity;
import com.drarorel.client.core.bookstore.navigator.BookStoreHomeActivity;
import com.drarorel.client.core.card.main.ActivateAICardActivity;
import com.drarorel.client.core.card.main.ActivateCardActivity;
import com.drarorel.client.core.card.main.BuyCardLogActivity;
import com.drarorel.client.core.card.main.BuyCardSuccessActivity;
import com.drarorel.client.core.card.main.BuySeasonCardActivity;
import com.drarorel.client.core.card.main.CardBagActivity;
import com.drarorel.client.core.card.main.CardDownLogActivity;
import com.drarorel.client.core.card.main.CardDownSearchActivity;
import com.drarorel.client.core.circle.main.activity.DraftBoxActivity;
import com.drarorel.client.core.circle.main.activity.FocusFieldActivity;
import com.drarorel.client.core.circle.main.activity.InviteUserActivity;
import com.drarorel.client.core.catalog.main.activity.BookCategoryActivity;
import com.drarorel.client.core.catalog.main.activity.CatalogHolderActivity;
import com.drarorel.client.core.catalog.main.activity.JournalAboutActivity;
import com.drarorel.client.core.catalog.main.activity.JournalCatalogActivity;
import com.drarorel.client.core.catalog.main.activity.JournalHotRecommendActivity;
import com.drarorel.client.core.catalog.main.activity.JournalWeekRankActivity;
import com.drarorel.client.core.catalog.main.activity.LikeJournalActivity;
import com.drarorel.client.core.catalog.main.activity.NewpaperAboutActivity;
import com.drarorel.client.core.catalog.main.activity.NewsCatalogActivity;
import com.drarorel.client.core.catalog.main.activity.SpecialDetailActivity;
import com.drarorel.client.core.channel.main.JournalChannelActivity;
import com.drarorel.client.core.channel.main.JournalChannelMoreActivity;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.main.activity.UnitSubjectVisualActivity;
import com.drarorel.client.core.chart.main.activity.UnitSubjectVisualLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartCourseActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartCourseLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartFundActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartFundLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartMainJournalActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartMainSearchActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartWordActivity;
import com.drarorel.client.core.chart.main.activity.VisualChartWordLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.VisualScholarsAchievementsActivity;
import com.drarorel.client.core.chart.main.activity.VisualSearchActivity;
import com.drarorel.client.core.chart.main.activity.WordRelatedScholarsActivity;
import com.drarorel.client.core.chart.main.activity.WordRelatedScholarsLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.WordVisualKeywordsActivity;
import com.drarorel.client.core.chart.main.activity.WordVisualKeywordsLandscapeActivity;
import com.drarorel.client.core.chart.main.activity.WordVisualUnitsActivity;
import com.drarorel.client.core.chart.main.activity.WordVisualUnitsLandscapeActivity;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.check.main.AigcCheckPaperResultActivity;
import com.drarorel.client.core.check.main.CheckHomeActivity;
import com.drarorel.client.core.check.main.CheckPaperResultActivity;
import com.drarorel.client.core.check.main.ConfirmPaperActivity;
import com.drarorel.client.core.check.main.InputCheckInfoActivity;
import com.drarorel.client.core.check.main.InspectionRecordsActivity;
import com.drarorel.client.core.collection.main.CollectionActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusAuthorDetailActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusAuthorMoreActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusDetailActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusFocusAuthorActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusHotAuthorActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusHotsActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusLatestActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaListActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusMediaPlayerActivity;
import com.drarorel.client.core.corpus.main.activity.CorpusSearchActivity;
import com.drarorel.client.core.coupon.main.activity.CouponSelectActivity;
import com.drarorel.client.core.coupon.main.activity.NewCouponActivity;
import com.drarorel.client.core.course.main.activity.AcademicHome2Activity;
import com.drarorel.client.core.course.main.activity.AcademicHomeActivity;
import com.drarorel.client.core.course.main.activity.AcademicHyrlDetailActivity;
import com.drarorel.client.core.course.main.activity.AcademicHyrlListActivity;
import com.drarorel.client.core.course.main.activity.AcademicPastActivity;
import com.drarorel.client.core.course.main.activity.ArticleXmlNodeActivity;
import com.drarorel.client.core.course.main.activity.ChoiceCourseActivity;
import com.drarorel.client.core.course.main.activity.CourseDetailActivity;
import com.drarorel.client.core.course.main.activity.GensListActivity;
import com.drarorel.client.core.course.main.activity.OpenSISActivity;
import com.drarorel.client.core.course.main.activity.OpenSISResultActivity;
import com.drarorel.client.core.course.main.activity.PromotionPayResultActivity;
import com.drarorel.client.core.course.main.activity.PromotionPaymentActivity;
import com.drarorel.client.core.course.main.activity.SubDetailsActivity;
import com.drarorel.client.core.dictionary.main.DictionaryEditorRecommendActivity;
import com.drarorel.client.core.dictionary.main.DictionaryEntryListActivity;
import com.drarorel.client.core.dictionary.main.DictionaryEntryReadActivity;
import com.drarorel.client.core.dictionary.main.DictionarySimilarListActivity;
import com.drarorel.client.core.dictionary.main.DictionarySpecialActivity;
import com.drarorel.client.core.dictionary.main.DictionarySpecialListActivity;
import com.drarorel.client.core.dictionary.main.DictionaryTypeClassifyListActivity;
import com.drarorel.client.core.dictionary.turn.book.main.DictionaryEntryActivity;
import com.drarorel.client.core.dictionary.turn.catalog.main.DictionaryCatalogActivity;
import com.drarorel.client.core.dictionary.turn.catalog.main.DictionaryCatalogEntryListActivity;
import com.drarorel.client.core.dictionary.turn.classify.main.DictionaryClassifyActivity;
import com.drarorel.client.core.dictionary.turn.classify.main.DictionaryClassifyListActivity;
import com.drarorel.client.core.dictionary.turn.classify.main.DictionaryTopClassifyActivity;
import com.drarorel.client.core.dictionary.turn.detail.main.DictionaryDetailActivity;
import com.drarorel.client.core.dictionary.turn.detail.main.DictionaryTextDetailActivity;
import com.drarorel.client.core.dictionary.turn.home.main.DicHomeActivity;
import com.drarorel.client.core.dictionary.turn.image.main.ImageBrowserActivity;
import com.drarorel.client.core.dictionary.turn.search.main.DictionaryResultActivity;
import com.drarorel.client.core.dictionary.turn.search.main.DictionarySearchActivity;
import com.drarorel.client.core.dictionary.turn.search.main.DictionarySingleSearchActivity;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.incentive.main.IncentiveCenterActivity;
import com.drarorel.client.core.incentive.main.IncentiveGoodsDetailsActivity;
import com.drarorel.client.core.incentive.main.IncentiveRuleActivity;
import com.drarorel.client.core.incentive.main.IntegralExchangeActivity;
import com.drarorel.client.core.incentive.main.IntegralRecordActivity;
import com.drarorel.client.core.invoice.main.activity.GetInvoiceActivity;
import com.drarorel.client.core.invoice.main.activity.InvoiceDetailActivity;
import com.drarorel.client.core.invoice.main.activity.InvoiceSubSuccessActivity;
import com.drarorel.client.core.invoice.main.bean.InvoiceBean;
import com.drarorel.client.core.journal.detail.main.IntJournalDetailActivity;
import com.drarorel.client.core.journal.detail.main.IntJournalInfoActivity;
import com.drarorel.client.core.journal.detail.main.JournalDetailActivity;
import com.drarorel.client.core.journal.detail.main.JournalDetailHomeActivity;
import com.drarorel.client.core.journal.detail.main.JournalDetailPhotoActivity;
import com.drarorel.client.core.message.main.activity.MsgCenterActivity;
import com.drarorel.client.core.message.main.activity.MsgRecommendActivity;
import com.drarorel.client.core.micro.main.MicroAudioActivity;
import com.drarorel.client.core.micro.main.MicroAudioHomeActivity;
import com.drarorel.client.core.micro.main.MicroClassifyActivity;
import com.drarorel.client.core.micro.main.MicroClassifyNavActivity;
import com.drarorel.client.core.micro.main.MicroSearchActivity;
import com.drarorel.client.core.micro.main.MicroVideoDetailActivity;
import com.drarorel.client.core.micro.main.MicroVideoHomeActivity;
import com.drarorel.client.core.micro.main.RankingListActivity;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.core.nodes.main.activity.AcaNodeActivity;
import com.drarorel.client.core.nodes.main.activity.AnnNodeActivity;
import com.drarorel.client.core.nodes.main.activity.ConferenceNodeActivity;
import com.drarorel.client.core.nodes.main.activity.IntNodeActivity;
import com.drarorel.client.core.nodes.main.activity.JournalNodeActivity;
import com.drarorel.client.core.nodes.main.activity.NewsPaperNodeActivity;
import com.drarorel.client.core.nodes.main.activity.SpecialDetailNodeActivity;
import com.drarorel.client.core.nodes.menu.JouNodeCatalogActivity;
import com.drarorel.client.core.organize.main.activity.OrgActivity;
import com.drarorel.client.core.organize.main.activity.OrgSubjectsActivity;
import com.drarorel.client.core.purchase.main.PurchaseActivity;
import com.drarorel.client.core.purchase.main.PurchaseJournalActivity;
import com.drarorel.client.core.reader.main.IdeaDetailActivity;
import com.drarorel.client.core.reader.main.MyNotesActivity;
import com.drarorel.client.core.reader.main.MyNotesSearchActivity;
import com.drarorel.client.core.reader.main.NoteDetailListActivity;
import com.drarorel.client.core.rsscenter.main.RssAuthorActivity;
import com.drarorel.client.core.rsscenter.main.RssCenterActivity;
import com.drarorel.client.core.rsscenter.main.RssListActivity;
import com.drarorel.client.core.rsscenter.main.RssMoreListActivity;
import com.drarorel.client.core.rsscenter.main.RssSearchActivity;
import com.drarorel.client.core.scholar.main.AuthorDetailActivity;
import com.drarorel.client.core.search.main.activity.AuthorKeywordActivity;
import com.drarorel.client.core.search.main.activity.CutoverSearchActivity;
import com.drarorel.client.core.search.main.activity.GeneralResultActivity;
import com.drarorel.client.core.search.main.activity.InputContrastWordsActivity;
import com.drarorel.client.core.search.main.activity.JournalResultActivity;
import com.drarorel.client.core.search.main.activity.JournalSearchActivity;
import com.drarorel.client.core.think.bean.TST0001;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;
import com.drarorel.client.core.think.main.PinDeDetailActivity;
import com.drarorel.client.core.think.main.PinDeHomeActivity;
import com.drarorel.client.core.think.main.PinDeProducerActivity;
import com.drarorel.client.core.think.main.PinDePublisherActivity;
import com.drarorel.client.core.think.main.PinDeReadOnlineActivity;
import com.drarorel.client.core.think.main.ProfessionalBookListActivity;
import com.drarorel.client.core.think.main.ThinkCatalogActivity;
import com.drarorel.client.core.think.main.ThinkDetailPhotoActivity;
import com.drarorel.client.core.think.main.ThinkHotBookActivity;
import com.drarorel.client.core.think.main.ThinkNewBookActivity;
import com.drarorel.client.core.think.main.ThinkRankingListActivity;
import com.drarorel.client.core.think.main.ThinkSearchActivity;
import com.drarorel.client.core.think.main.ThinkSimilarBookActivity;
import com.drarorel.client.core.think.main.ThinkTodayMustReadActivity;
import com.drarorel.client.activity.common.BookShelfSearchActivity;
import com.drarorel.client.core.tramp.CommonWebViewActivity;
import com.drarorel.client.core.tramp.CustomerServiceActivity;
import com.drarorel.client.core.tramp.DeclareActivity;
import com.drarorel.client.core.tramp.EditInterestActivity;
import com.drarorel.client.core.tramp.Guide2Activity;
import com.drarorel.client.core.tramp.GuideActivity;
import com.drarorel.client.core.tramp.HelpActivity;
import com.drarorel.client.core.tramp.HomeScholarRecommendActivity;
import com.drarorel.client.core.tramp.LocalImportFileActivity;
import com.drarorel.client.core.tramp.NoticeSettingActivity;
import com.drarorel.client.core.tramp.OnlineAnswerActivity;
import com.drarorel.client.core.tramp.PlaySettingActivity;
import com.drarorel.client.core.tramp.PrivacySettingActivity;
import com.drarorel.client.core.tramp.ReportFeedBackActivity;
import com.drarorel.client.core.tramp.SettingActivity;
import com.drarorel.client.core.tramp.SplashActivity;
import com.drarorel.client.core.tramp.StudentIdentifyActivity;
import com.drarorel.client.core.tramp.ThesisCatalogActivity;
import com.drarorel.client.core.tramp.TouristActivity;
import com.drarorel.client.core.tramp.UpdateHobbyActivity;
import com.drarorel.client.core.tramp.UserInfoDownloadActivity;
import com.drarorel.client.core.tramp.WifiTransferActivity;
import com.drarorel.client.core.ugc.activity.AlbumDetailsActivity;
import com.drarorel.client.core.ugc.activity.AnthologyDetailActivity;
import com.drarorel.client.core.ugc.activity.ArticleDetailActivity;
import com.drarorel.client.core.ugc.activity.DraftsActivity;
import com.drarorel.client.core.ugc.activity.ArticleDetailLandscapeActivity;
import com.drarorel.client.core.ugc.activity.ArticlePreviewActivity;
import com.drarorel.client.core.ugc.activity.ContentManageActivity;
import com.drarorel.client.core.ugc.activity.ContributionManageActivity;
import com.drarorel.client.core.ugc.activity.GetVideoCoverActivity;
import com.drarorel.client.core.ugc.activity.OpenCnkiAccountActivity;
import com.drarorel.client.core.ugc.activity.PersonalHomepageActivity;
import com.drarorel.client.core.ugc.activity.PlainDetailsActivity;
import com.drarorel.client.core.ugc.activity.ReadOnlineActivity;
import com.drarorel.client.core.ugc.activity.RelatedCnkiAccountActivity;
import com.drarorel.client.core.ugc.activity.ReportActivity;
import com.drarorel.client.core.ugc.activity.UgcAlbumAddWorkActivity;
import com.drarorel.client.core.ugc.activity.UgcAlbumManageActivity;
import com.drarorel.client.core.ugc.activity.UgcCategoryActivity;
import com.drarorel.client.core.ugc.activity.UgcCenterActivity;
import com.drarorel.client.core.ugc.activity.UgcChooseCoursewareActivity;
import com.drarorel.client.core.ugc.activity.UgcChooseDocumentActivity;
import com.drarorel.client.core.ugc.activity.UgcChooseLiteratureActivity;
import com.drarorel.client.core.ugc.activity.UgcChooseVideoActivity;
import com.drarorel.client.core.ugc.activity.UgcCommentImagePreviewActivity;
import com.drarorel.client.core.ugc.activity.UgcCoursewareActivity;
import com.drarorel.client.core.ugc.activity.UgcCoursewareClassifyActivity;
import com.drarorel.client.core.ugc.activity.UgcCoursewareSearchActivity;
import com.drarorel.client.core.ugc.activity.UgcCreateAlbumEditActivity;
import com.drarorel.client.core.ugc.activity.UgcCropCoverActivity;
import com.drarorel.client.core.ugc.activity.UgcEditAlbumGroupActivity;
import com.drarorel.client.core.ugc.activity.UgcEditDetailsActivity;
import com.drarorel.client.core.ugc.activity.UgcImagePreviewActivity;
import com.drarorel.client.core.ugc.activity.UgcOnlineWritingActivity;
import com.drarorel.client.core.ugc.activity.UgcPublicLiteratureActivity;
import com.drarorel.client.core.ugc.activity.UgcPublicPlainActivity;
import com.drarorel.client.core.ugc.activity.UgcPublishDocumentActivity;
import com.drarorel.client.core.ugc.activity.UgcPublishPaperActivity;
import com.drarorel.client.core.ugc.activity.UgcPublishVideoActivity;
import com.drarorel.client.core.ugc.activity.UgcSearchActivity;
import com.drarorel.client.core.ugc.activity.UgcSelectAlbumActivity;
import com.drarorel.client.core.ugc.activity.UgcVideoBrowsingActivity;
import com.drarorel.client.core.ugc.activity.UgcVideoDetailActivity;
import com.drarorel.client.core.ugc.activity.UgcVideoHomeActivity;
import com.drarorel.client.core.ugc.activity.UgcVideoPlayerListActivity;
import com.drarorel.client.core.ugc.activity.UgcWritingOnlineEditActivity;
import com.drarorel.client.core.ugc.activity.WenKuChannelActivity;
import com.drarorel.client.core.ugc.activity.WenKuDataListActivity;
import com.drarorel.client.core.ugc.activity.WritingOnlineCategoryActivity;
import com.drarorel.client.core.vip.main.AutoRenewManageActivity;
import com.drarorel.client.core.vip.main.OpenOverseaVipActivity;
import com.drarorel.client.core.vip.main.OpenVipActivity;
import com.drarorel.client.core.vip.main.OpenVipSuccessActivity;
import com.drarorel.client.core.vip.main.OverseaRechargeActivity;
import com.drarorel.client.core.vip.main.VipCorActivity;
import com.drarorel.client.core.vip.main.VipFootprintActivity;
import com.drarorel.client.core.vip.main.VipIdentityConfirm;
import com.drarorel.client.core.vip.main.VipInterestContrastActivity;
import com.drarorel.client.core.vip.main.VipInterestsActivity;
import com.drarorel.client.core.vip.main.VipOpenRecordActivity;
import com.drarorel.client.core.voucher.main.activity.AliPayVoucherActivity;
import com.drarorel.client.core.voucher.main.activity.BookCnkiCardActivity;
import com.drarorel.client.core.voucher.main.activity.CNKICardPayActivity;
import com.drarorel.client.core.voucher.main.activity.MobileSMSStepTwoActivity;
import com.drarorel.client.core.voucher.main.activity.TelecomSMSStepTwoActivity;
import com.drarorel.client.core.voucher.main.activity.VoucherCenterActivity;
import com.drarorel.client.core.voucher.main.activity.VoucherHistoryActivity;
import com.drarorel.client.core.voucher.main.activity.VoucherResultActivity;
import com.drarorel.client.core.voucher.main.activity.WxPayVoucherActivity;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import com.drarorel.client.model.CorpusAuthorBean;
import com.drarorel.client.model.CustomBean;
import com.drarorel.client.model.IntJournalBaseBean;
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.OrgBean;
import com.drarorel.client.model.OrganizationBean;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.model.SpecialHowNetBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.module.custom.control.activity.CustomActivity;
import com.drarorel.client.module.custom.control.activity.CustomSeeTermActivity;
import com.drarorel.client.module.custom.control.activity.CustomViewsActivity;
import com.drarorel.client.reader.BookPosterActivity;
import com.drarorel.client.reader.NoteShareActivity;
import com.drarorel.client.reader.ReaderImageActivity;
import com.drarorel.client.reader.SelectOpenActionActivity;
import com.drarorel.client.reader.bean.Book;
import com.drarorel.client.reader.bean.Data;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.subs.secret.SecretInfoActivity;
import com.drarorel.client.subs.secret.SecretListActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.geometerplus.fbreader.book.Note;

import app.fragment3.RechargeFragment;

import app.account2.TokenManager;

/**
 * Activity跳转入口
 */
public abstract class ActivityNavigator {

    /**
     * 判断是国内版还是海外版
     */
    private static boolean isDomestic(Context context) {
        // This returns true unless the app is in overseas mode. Domestic-only screens return
        // silently when it is false, so the tap has no visible effect.
        return !AppPrefs.isShowOverseaMode();
    }

    //********************************************************** aiPlus *****************************************************************

    /**
     * 打开AiPlus
     */
    public static void startAiPlus(Context context) {
        // Delegates with an empty question. The chain ends in the six-argument form, which by then
        // holds expandHistory false, singleType false and empty select type and select content.
        startAiPlus(context, "");
    }

    /**
     * 打开AiPlus
     */
    public static void startAiPlus(Context context, String question) {
        // Keeps the question and sets expandHistory to false. The remaining defaults, singleType
        // false and the two empty select strings, are filled further down the chain.
        startAiPlus(context, question, false);
    }

    /**
     * 打开AiPlus
     */
    public static void startAiPlus(Context context, boolean expandHistory) {
        // For callers that only set the history flag: the question becomes an empty string, so the
        // screen gets an empty QUESTION extra rather than none.
        startAiPlus(context, "", expandHistory);
    }

    /**
     * 打开AiPlus
     */
    public static void startAiPlus(Context context, String question, boolean expandHistory) {
        // singleType defaults to false here. The four-argument form then adds empty select type
        // and select content before the full form runs.
        startAiPlus(context, question, expandHistory, false);
    }

    /**
     * History and single-type flags without a question. The question becomes an empty string and
     * both flags pass through unchanged.
     */
    public static void startAiPlus(Context context, boolean expandHistory, boolean singleType) {
        startAiPlus(context, "", expandHistory, singleType);
    }

    /**
     * Adds empty select type and select content, so only the six-argument form writes any extras.
     */
    public static void startAiPlus(Context context, String question, boolean expandHistory, boolean singleType) {
        startAiPlus(context, question, expandHistory, singleType, "", "");
    }

    /**
     * Selection entry: the question is empty, history is collapsed (false) and singleType is
     * forced to true. A call with "t" and "c" reaches the full form as ("", false, true, "t",
     * "c").
     */
    public static void startAiPlus(Context context, String selectType, String selectContent) {
        startAiPlus(context, "", false, true, selectType, selectContent);
    }

    /**
     * 打开AiPlus
     */
    public static void startAiPlus(Context context, String question, boolean expandHistory, boolean singleType, String selectType, String selectContent) {
        // Every shorter overload funnels into this one, so this single null check covers the whole
        // chain.
        if (context == null) return;
        // Logged-out users get the login screen instead. This method keeps no copy of the question
        // or selection, so they reach the assistant only by calling it again after signing in.
        if (AccountPrefs.isLoggedIn()) {
            // All five arguments travel as extras, the booleans as boolean extras, so the screen
            // has to read each one with the getter that matches its type.
            Intent intent = new Intent(context, AiPlusActivity.class);
            intent.putExtra("QUESTION", question);
            intent.putExtra("SELECT_TYPE", selectType);
            intent.putExtra("SINGLE_TYPE", singleType);
            intent.putExtra("SELECT_CONTENT", selectContent);
            intent.putExtra("EXPAND_HISTORY", expandHistory);
            context.startActivity(intent);
        } else {
            startLogin(context);
        }
    }

    /**
     * 3D图谱-横屏全屏
     *
     * @param q_content 问题
     * @param a_content 答案
     */
    public static void startAi3DGraphChartLandscape(Context context, String q_content, String a_content) {
        // Only the answer is required. An empty or null question still opens the chart, unlike the
        // scatter chart below, which demands both.
        if (context == null || TextUtils.isEmpty(a_content)) return;

        Intent intent = new Intent(context, Ai3DGraphChartLandscapeActivity.class);
        intent.putExtra("Q_CONTENT", q_content);
        intent.putExtra("A_CONTENT", a_content);
        context.startActivity(intent);
    }

    /**
     * 散点图-横屏全屏
     *
     * @param q_content 问题
     * @param a_content 答案
     */
    public static void startAiScatterChartLandscape(Context context, String q_content, String a_content) {
        // Both question and answer must be non-empty. StringUtils.isAnyEmpty reports true if
        // either fails, which ends the call before an intent exists.
        if (context == null || StringUtils.isAnyEmpty(q_content, a_content)) return;

        Intent intent = new Intent(context, AiScatterChartLandscapeActivity.class);
        intent.putExtra("Q_CONTENT", q_content);
        intent.putExtra("A_CONTENT", a_content);
        context.startActivity(intent);
    }

    /**
     * 思维导图-横屏全屏
     *
     * @param q_content 问题
     * @param a_content 答案
     */
    public static void startAiMarkmapChartLandscape(Context context, String q_content, String a_content) {
        // Requires only a non-empty answer, the same rule as the 3D graph, so the mind map can
        // open with no question text.
        if (context == null || TextUtils.isEmpty(a_content)) return;

        Intent intent = new Intent(context, AiMarkmapChartLandscapeActivity.class);
        intent.putExtra("Q_CONTENT", q_content);
        intent.putExtra("A_CONTENT", a_content);
        context.startActivity(intent);
    }

    /**
     * 旭日图-查看更多
     *
     * @param q_content 问题
     * @param a_content 答案
     */
    public static void startAiSunburstChart(Context context, String q_content, String a_content) {
        // The sunburst view also needs only the answer. The question may be empty or null and is
        // passed on as it is.
        if (context == null || TextUtils.isEmpty(a_content)) return;

        Intent intent = new Intent(context, AiSunburstChartActivity.class);
        intent.putExtra("Q_CONTENT", q_content);
        intent.putExtra("A_CONTENT", a_content);
        context.startActivity(intent);
    }

    /**
     * AI机构详情
     *
     * @param orgCode 机构code
     * @param keyword 关键词
     */
    public static void startAiOrgDetails(Context context, String orgCode, String keyword) {
        // Only the context is checked. A null orgCode or keyword is stored as a null string extra
        // and left for the screen to handle.
        if (context == null) return;

        Intent intent = new Intent(context, AiOrgDetailsActivity.class);
        intent.putExtra("orgCode", orgCode);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * Ai笔记详情
     */
    public static void startAiNoteDetail(Context context, RNC0300 value, int type) {
        // Forwards with a null second bean, so the SOURCE extra is present in the intent but holds
        // null.
        if (context == null) return;
        startAiNoteDetail(context, value, null, type);
    }

    /**
     * Ai笔记详情
     */
    public static void startAiNoteDetail(Context context, RNC0300 value, RNC0400 value2, int type) {
        // The two beans go through the putExtra overload that their declared types select, and
        // type is an int extra read under TYPE.
        if (context == null) return;

        Intent intent = new Intent(context, AiNoteDetailActivity.class);
        intent.putExtra("DATA", value);
        intent.putExtra("TYPE", type);
        intent.putExtra("SOURCE", value2);
        context.startActivity(intent);
    }

    /**
     * AI基金详情
     */
    public static void startAiFundDetail(Context context, String code, String name, String keyWord) {
        // code, name and keyWord pass unchecked. A null value becomes a null string extra under
        // its key.
        if (context == null) return;

        Intent intent = new Intent(context, AiFundDetailActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        intent.putExtra("KEY_WORD", keyWord);
        context.startActivity(intent);
    }

    /**
     * AI专题综述
     */
    public static void startAiProfessionalSumup(Context context) {
        // The account-type check runs before the login check, so an account of type 2 sees the
        // toast and reaches neither login nor the screen.
        if (context == null) return;
        // Type 2 is compared directly against the stored login account type. Any other value falls
        // through to the login check below.
        if (AccountPrefs.getLoginAccountType() == 2) {
            app.copy.ToastUtils.showShort(context, "该功能后续上线，敬请期待！");
            return;
        }

        // Remaining accounts open the screen only when logged in. Otherwise startLogin runs, which
        // itself does nothing when a login screen is already in front.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, AiProfessionalSumupActivity.class));
        } else {
            startLogin(context);
        }
    }

    //********************************************************** Audio ******************************************************************

    /**
     * 音频任务执行界面
     */
    public static void startAudioExec(Context context) {
        // Plain launch with no extras, so the screen decides its own content and only the context
        // is required.
        if (context == null) return;

        context.startActivity(new Intent(context, AudioExecActivity.class));
    }

    /**
     * 音频专辑详情界面
     */
    public static void startAudioAlbum(Context context, ADE0100 value) {
        if (context == null) return;

        // The album bean goes under VALUE through the putExtra overload that its declared type
        // selects. A null value is not rejected here.
        Intent intent = new Intent(context, AudioAlbumActivity.class);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    /**
     * 音频下载界面
     */
    public static void startAudioDown(Context context, ADU0200 value) {
        if (context == null) return;

        // Unlike the player below, no FLAG_ACTIVITY_NEW_TASK is set, so the caller's context is
        // expected to be an Activity.
        Intent intent = new Intent(context, AudioDownActivity.class);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    /**
     * 打开音频播放器
     */
    public static void startAudioPlayer(Context context, ADU0200 value) {
        // value is not checked. Only a null context stops the player from starting.
        if (context == null) return;

        Intent intent = new Intent(context, AudioPlayerActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as a service or
        // the application. setFlags replaces the flags on this fresh intent, which has none yet.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    //********************************************************** 专题 ********************************************************************

    /**
     * 专题文章节点界面
     */
    public static void startArticleXmlNode(Context context, String fileName, String title, String type, String picksId) {
        // The same null checks repeat in each overload, so a call with a null fileName or title
        // stops before any intent is built.
        if (context == null || fileName == null || title == null) return;
        // version defaults to 0, and the next overload then adds column 0.
        startArticleXmlNode(context, fileName, title, type, picksId, 0);
    }

    /**
     * 专题文章节点界面
     */
    public static void startArticleXmlNode(Context context, String fileName, String title, String type, String picksId, int version) {
        if (context == null || fileName == null || title == null)
            return;
        // column defaults to 0 in the full form.
        startArticleXmlNode(context, fileName, title, type, picksId, version, 0);
    }

    /**
     * Full form. The type argument is stored under dbType, not TYPE, so the node screen has to
     * read that key; picksId may be null.
     */
    public static void startArticleXmlNode(Context context, String fileName, String title, String type, String picksId, int version, int column) {
        if (context == null || fileName == null || title == null)
            return;

        Intent intent = new Intent(context, ArticleXmlNodeActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("title", title);
        intent.putExtra("dbType", type);
        intent.putExtra("picksId", picksId);
        intent.putExtra("version", version);
        intent.putExtra("column", column);
        context.startActivity(intent);
    }

    //********************************************************** 阅读 *******************************************************************

    /**
     * 我的笔记搜索
     */
    public static void startMyNotesSearch(Context context) {
        // Search within notes opens with no keyword extra, so the screen starts with an empty
        // query.
        if (context == null) return;

        context.startActivity(new Intent(context, MyNotesSearchActivity.class));
    }

    /**
     * 想法笔记计详情
     */
    public static void startIdeaDetail(Context context, NDL0200 value) {
        // A null note value ends the call, so the detail screen is only opened with a bean under
        // VALUE.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, IdeaDetailActivity.class);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    /**
     * 笔记分享
     */
    public static void startNoteShare(Context context, Book book, Note note, Data data) {
        if (context == null) return;

        // Book, note and data are not null-checked. Each goes under its own key, and any of them
        // may arrive null.
        Intent intent = new Intent(context, NoteShareActivity.class);
        intent.putExtra("BOOK", book);
        intent.putExtra("NOTE", note);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * 笔记本首页
     */
    public static void startNoteDetailList(Context context, RNC0000 value) {
        // The notebook bean is required; without it no screen opens.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, NoteDetailListActivity.class);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    /**
     * 我的笔记(笔记本列表)
     */
    public static void startMyNotes(Context context) {
        if (context == null) return;

        // Position defaults to 0, which the next overload writes as the POSITION extra.
        startMyNotes(context, 0);
    }

    /**
     * 我的笔记(笔记本列表)
     */
    public static void startMyNotes(Context context, int position) {
        if (context == null) return;

        // POSITION is an int extra on the notes screen. startNote further down opens the same
        // screen with POSITION 1.
        Intent intent = new Intent(context, MyNotesActivity.class);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    /**
     * 打开图片预览
     */
    public static void startImageBrowser(Context context, String image, java.util.List images) {
        // An empty or null list ends the call, so the browser receives at least one image. The
        // image argument itself may be null or missing from the list.
        if (context == null || images == null || images.size() <= 0) return;

        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putExtra("image", image);
        // putStringArrayListExtra accepts only an ArrayList<String>, so the raw list is copied
        // into one. Its elements have to be strings for the browser to read them back.
        intent.putStringArrayListExtra("images", new java.util.ArrayList<String>(images));
        context.startActivity(intent);
    }

    /**
     * 图片预览(单张)
     */
    public static void startImageBrowser(Context context, String image) {
        // Only the image is checked here. The null context check happens in the list overload this
        // delegates to.
        if (image == null) return;

        // A one-element list wraps the image, so the browser gets exactly that image as both the
        // start and the whole set.
        startImageBrowser(context, image, java.util.Collections.singletonList(image));
    }

    /**
     * Reader图片预览
     */
    public static void startReaderImage(Context context, String url) {
        if (context == null) return;

        // url is not checked. A null url is stored as a null string extra.
        Intent intent = new Intent(context, ReaderImageActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    /**
     * 书卡
     */
    public static void startBookPoster(Context context, Book book, Data data) {
        if (context == null) return;

        // book and data are written without checks. The poster screen receives whatever the caller
        // had, nulls included.
        Intent intent = new Intent(context, BookPosterActivity.class);
        intent.putExtra("BOOK", book);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    //********************************************************** 书城 *******************************************************************

    /**
     * 书城首页
     */
    public static void startBookStoreHome(Context context) {
        if (context == null) return;

        // Store home takes no extras. Unlike several store screens below, it needs no login.
        context.startActivity(new Intent(context, BookStoreHomeActivity.class));
    }

    /*** 书城文件搜索列表 */
    public static void startBookStoreSearch(Context context) {
        if (context == null) return;

        // source defaults to 0.
        startBookStoreSearch(context, 0);
    }

    /*** 书城文件搜索列表 */
    public static void startBookStoreSearch(Context context, int source) {
        if (context == null) return;

        // Without a keyword or supplier extra the search screen starts with only SOURCE set.
        Intent intent = new Intent(context, BookStoreSearchActivity.class);
        intent.putExtra("SOURCE", source);
        context.startActivity(intent);
    }

    /*** 书城文件搜索列表-传参为商品名称或作者名 */
    public static void startBookStoreSearch(Context context, String keyWord) {
        if (context == null) return;

        // Keyword search from outside a shop: source 0 and an empty supplier code.
        startBookStoreSearch(context, 0, keyWord, "");
    }

    /*** 书城文件搜索列表 */
    public static void startBookStoreSearch(Context context, int source, String keyWord, String supplierCode) {
        if (context == null) return;

        // All three extras are written even when empty, so the screen receives KEY_WORD, SOURCE
        // and SUPPLIER_CODE on every call through this overload.
        Intent intent = new Intent(context, BookStoreSearchActivity.class);
        intent.putExtra("KEY_WORD", keyWord);
        intent.putExtra("SOURCE", source);
        intent.putExtra("SUPPLIER_CODE", supplierCode);
        context.startActivity(intent);
    }

    /**
     * 书城店铺首页
     */
    public static void startBookStoreShoppingHome(Context context, String supplierCode) {
        // Delegates with an empty book id. The null and empty checks happen in the longer
        // overload.
        startBookStoreShoppingHome(context, supplierCode, "");
    }

    /**
     * 书城店铺首页
     */
    public static void startBookStoreShoppingHome(Context context, String supplierCode, String bookId) {
        // An empty or null supplier code ends the call, so no shop home opens without one. bookId
        // is optional and may be empty.
        if (context == null || TextUtils.isEmpty(supplierCode)) return;

        Intent intent = new Intent(context, BookStoreShoppingHomeActivity.class);
        intent.putExtra("SUPPLIER_CODE", supplierCode);
        intent.putExtra("BOOK_ID", bookId);
        context.startActivity(intent);
    }

    /**
     * 书城购物车
     */
    public static void startBookStoreShoppingCart(Context context) {
        // Login gate: a logged-out user is sent to login, and this method does not open the cart
        // afterwards.
        if (context == null) return;
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, BookstoreShoppingCartActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 书城收藏
     */
    public static void startBookStoreCollection(Context context) {
        if (context == null) return;
        // Same login gate as the cart. Collections open only for a logged-in account.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, BookStoreCollectionActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 书城我的关注
     */
    public static void startBookstoreMyFocus(Context context) {
        if (context == null) return;
        // Followed shops are behind the login gate. Logged-out callers land on login instead.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, BookstoreMyFocusActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 书城充值中心
     */
    public static void startBookStoreRechargeCenter(Context context) {
        if (context == null) return;
        // The recharge center needs a logged-in account. Otherwise startLogin runs and the call
        // ends.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, BookStoreRechargeCenterActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 书城充值记录
     */
    public static void startBookStoreRechargeRecord(Context context) {
        if (context == null) return;
        // Recharge records follow the same login gate as the recharge center.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, BookStoreRechargeRecordActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 书籍详情
     */
    public static void startBookDetail(Context context, String id) {
        // id is not checked, so an empty or null id still opens the detail screen, which receives
        // it under ID.
        if (context == null) return;

        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 书籍详情图片浏览
     */
    public static void startBookDetailImageBrowser(Context context, String image, ArrayList images, BSD0300 data, String addressId) {
        // Same empty-list guard as the image browser, using the same image and images keys, plus
        // the book data and address id.
        if (context == null || images == null || images.size() <= 0) return;

        Intent intent = new Intent(context, BookDetailImageBrowserActivity.class);
        intent.putExtra("image", image);
        // images is a raw ArrayList handed straight to putStringArrayListExtra, so it must hold
        // strings.
        intent.putStringArrayListExtra("images", images);
        // The detail bean and address id ride along so the browser can act on the same book;
        // neither is checked.
        intent.putExtra("DATA", data);
        intent.putExtra("ADDRESS_ID", addressId);
        context.startActivity(intent);
    }

    /**
     * 查看发票
     */
    public static void startBookStoreCheckInvoice(Context context, String orderId) {
        if (context == null) return;

        // orderId is not checked and goes under ORDER_ID.
        Intent intent = new Intent(context, BookStoreCheckInvoiceActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    /**
     * 编辑发票抬头
     */
    public static void startBookStoreEditInvoiceTitle(Activity activity, BSI0100 bean, int type, int requestCode) {
        // Needs an Activity because the result comes back through its onActivityResult under the
        // caller's requestCode.
        if (activity == null) return;

        // A null bean is allowed. TYPE travels with it so the screen has its int value whether or
        // not a bean is present.
        Intent intent = new Intent(activity, BookStoreEditInvoiceTitleActivity.class);
        intent.putExtra("BEAN", bean);
        intent.putExtra("TYPE", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 填写发票信息
     */
    public static void startBookStoreInputInvoiceInfo(Context context, double amount, String id) {
        if (context == null) return;

        // amount is a double extra, so the screen has to read it with getDoubleExtra.
        Intent intent = new Intent(context, BookStoreInputInvoiceInfoActivity.class);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 填写购书卡信息
     */
    public static void startBookStoreInputPurchaseCardInfo(Context context, ArrayList data) {
        if (context == null) return;

        Intent intent = new Intent(context, BookStoreInputPurchaseCardInfoActivity.class);
        // A raw ArrayList matches the Serializable putExtra overload, so the list and its items
        // must serialize.
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * 发票抬头列表
     */
    public static void startBookStoreInvoiceTitleList(Activity activity, int requestCode) {
        // Only the activity is checked. The result returns to it under the caller's requestCode.
        if (activity == null) return;

        activity.startActivityForResult(new Intent(activity, BookStoreInvoiceTitleListActivity.class), requestCode);
    }

    /**
     * 书城打卡
     */
    public static void startBookStorePunch(Context context) {
        // Punch-in screen with no extras and no login check.
        if (context == null) return;

        context.startActivity(new Intent(context, BookStorePunchActivity.class));
    }

    /**
     * 购书卡
     */
    public static void startBookStorePurchaseCard(Context context) {
        if (context == null) return;

        // The purchase card page opens without any login check here.
        context.startActivity(new Intent(context, BookStorePurchaseCardActivity.class));
    }

    /**
     * 购书卡购买成功
     */
    public static void startBookStorePurchaseCardSuccess(Context context) {
        if (context == null) return;

        // Success page for a card purchase; it receives no order data from this method.
        context.startActivity(new Intent(context, BookStorePurchaseCardSuccessActivity.class));
    }

    /**
     * 书城分类列表
     */
    public static void startBookstoreClassifyList(Context context, String twoLevelCode, String threeLevelCode) {
        if (context == null) return;

        // Both level codes pass unchecked, and either may be null.
        Intent intent = new Intent(context, BookstoreClassifyListActivity.class);
        intent.putExtra("TWO_LEVEL_CODE", twoLevelCode);
        intent.putExtra("THREE_LEVEL_CODE", threeLevelCode);
        context.startActivity(intent);
    }

    /**
     * 书城文创分类列表
     */
    public static void startBookstoreCulturalClassifyList(Context context, String code) {
        if (context == null) return;

        // code is not checked and goes under CODE.
        Intent intent = new Intent(context, BookstoreCulturalClassifyListActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 新书架
     */
    public static void startNewBookShelf(Context context) {
        if (context == null) return;

        // New shelf screen, opened with no extras.
        context.startActivity(new Intent(context, NewBookShelfActivity.class));
    }

    /**
     * 图书分类
     */
    public static void startBookCategory(Context context, int position, String code) {
        if (context == null) return;

        // position and code are independent. A null code still opens the category screen at the
        // given position.
        Intent intent = new Intent(context, BookCategoryActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 下载管理
     */
    public static void startDownConsole(Context context) {
        if (context == null) return;

        // Download console opened with no extras.
        context.startActivity(new Intent(context, DownConsoleActivity.class));
    }

    /**
     * 书城我的订单
     */
    public static void startMyOrder(Context context, int status) {
        if (context == null) return;

        // status is an int that the order screen reads under STATUS.
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("STATUS", status);
        context.startActivity(intent);
    }

    /**
     * 文件支付类型选择界面
     */
    public static void startBookstorePayOrder(Context context, ArrayList order, String addressId) {
        // sourcePage defaults to 0.
        startBookstorePayOrder(context, order, addressId, 0);
    }

    /**
     * 文件支付类型选择界面
     */
    public static void startBookstorePayOrder(Context context, ArrayList order, String addressId, int sourcePage) {
        if (context == null) return;

        // Logged-out users are sent to login instead of payment.
        if (AccountPrefs.isLoggedIn()) {
            Intent intent = new Intent(context, BookstorePayOrderActivity.class);
            // The order list, address id and source page are wrapped in one Bundle stored under
            // BUNDLE, so the pay screen has to unpack that bundle before reading DATA, ADDRESS_ID
            // or SOURCE_PAGE.
            Bundle bundle = new Bundle();
            // putSerializable keeps the raw ArrayList, so the order items must be serializable.
            bundle.putSerializable("DATA", order);
            bundle.putString("ADDRESS_ID", addressId);
            bundle.putInt("SOURCE_PAGE", sourcePage);
            intent.putExtra("BUNDLE", bundle);
            context.startActivity(intent);

        } else {
            startLogin(context);
        }
    }

    /**
     * 文件支付成功界面
     */
    public static void startBookstorePaySuccess(Context context, String orderId) {
        if (context == null) return;

        Intent intent = new Intent(context, BookstorePaySuccessActivity.class);
        // The key is the lower-case orderId, unlike the ORDER_ID key that the order details screen
        // reads.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 书城订单详情
     */
    public static void startBookstoreOrderDetails(Context context, String orderId) {
        if (context == null) return;

        Intent intent = new Intent(context, BookstoreOrderDetailsActivity.class);
        // orderId is not checked.
        intent.putExtra("ORDER_ID", orderId);
        context.startActivity(intent);
    }

    /**
     * 编辑收件人地址
     *
     * @param context
     * @param addressId
     * @param isAdd     true 为新增 false为编辑
     */
    public static void startBookstoreEditShippingAddress(Context context, String addressId, boolean isAdd) {
        if (context == null) return;

        Intent intent = new Intent(context, BookstoreEditShippingAddressActivity.class);
        // addressId is not checked, so a new-address call can pass null or empty.
        intent.putExtra("ID", addressId);
        intent.putExtra("IS_ADD", isAdd);
        context.startActivity(intent);
    }

    /**
     * 收件人地址
     *
     * @param context
     * @param addressId
     */
    public static void startBookstoreShippingAddress(Context context, String addressId) {
        if (context == null) return;

        Intent intent = new Intent(context, BookstoreShippingAddressActivity.class);
        // The key here is addressId, while the edit screen above reads ID.
        intent.putExtra("addressId", addressId);
        context.startActivity(intent);
    }


    /**
     * 打开主页，一秒后上报
     */
    public static void startHomeWithDelay(Context context) {
        // Only the context is checked; home and the advert both use it.
        if (context == null) return;

        // Home is requested before the timer is set, so the advert opens only after home was
        // started.
        startHome(context);
        // The timer emits once after 1000 milliseconds. Its tick is handed to report, which does
        // not use it.
        reactive.RxTimer.timer(1000L, TimeUnit.MILLISECONDS).subscribe(tick -> report(context, tick));

    }

    /**
     * Runs from the timer subscription, so it holds the context given to startHomeWithDelay until
     * the second has passed.
     */
    private static void report(Context context, Long tick) {
        // This opens the advert that the splash saved and showed, not anything taken from the
        // timer.
        advert.AdvertHelper.openAdvert(context, app.account2.AdvertPrefs.getAdvert());
    }

//********************************************************** 订单详情 ********************************************************************


    /**
     * 文件支物流选择界面
     */
    public static void startBookstoreLogistics(Context context, BSC0901 bean, int POS, boolean showBookList) {
        if (context == null) return;

        // POS is the int parameter of the same name, and SHOW_BOOK_LIST is a boolean extra.
        Intent intent = new Intent(context, BookstoreLogisticsActivity.class);
        intent.putExtra("BEAN", bean);
        intent.putExtra("POS", POS);
        intent.putExtra("SHOW_BOOK_LIST", showBookList);
        context.startActivity(intent);
    }

    /**
     * 打开激活卡页面
     */
    public static void startActivateCard(Context context) {
        if (context == null) return;

        // Card activation opens with no extras.
        context.startActivity(new Intent(context, ActivateCardActivity.class));
    }

    /**
     * 打开AI卡激活页面
     */
    public static void startActivateAICard(Context context) {
        if (context == null) return;

        // The type defaults to the string ai.
        startActivateAICard(context, "ai");
    }

    /**
     * 打开AI卡激活页面
     */
    public static void startActivateAICard(Context context, String type) {
        if (context == null) return;

        // type goes under TYPE and is not checked.
        Intent intent = new Intent(context, ActivateAICardActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    //********************************************************** 账号 ********************************************************************

    /**
     * 登录相关界面跳转-(避免多次重复启动)
     */
    public static void startLogin(Context context) {
        // If the application's current activity is already a LoginActivity the call does nothing.
        // Every login-gated method here relies on this to avoid stacking login screens.
        if (context == null || CnkiApplication.getActivity() instanceof LoginActivity) return;

        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 注册相关界面跳转
     */
    public static void startRegister(Context context) {
        if (context == null) return;

        // Overseas mode, or a stored IP area equal to 1, picks the overseas form. Any other area
        // in domestic mode opens the domestic registration screen.
        if (AppPrefs.isShowOverseaMode() || 1 == AppPrefs.getCurrentIpArea()) {
            startOverseaRegister(context);

        } else {
            context.startActivity(new Intent(context, RegisterActivity.class));
        }
    }

    /**
     * 账号管理
     */
    public static void startAccountManager(Context context) {
        if (context == null) return;

        // Account manager opens with no extras and no login check.
        context.startActivity(new Intent(context, AccountManagerActivity.class));
    }

    /**
     * 机构关联
     */
    public static void startOrgRelation(Context context) {
        if (context == null) return;

        // Organisation relation screen, opened with no extras.
        context.startActivity(new Intent(context, OrgRelationActivity.class));
    }

    /**
     * 头像预览
     */
    public static void startImagePreview(Context context) {
        if (context == null) return;

        // No image is passed, so ImagePreviewActivity decides what it shows.
        context.startActivity(new Intent(context, ImagePreviewActivity.class));
    }

    /**
     * 图片预览
     */
    public static void startImagePreview(Context context, String image) {
        // Delegates to the single-image browser, not to ImagePreviewActivity, which the
        // one-argument overload opens.
        startImageBrowser(context, image);
    }

    /**
     * 图片预览(多张，从image开始)
     */
    public static void startImagePreview(Context context, String image, java.util.List images) {
        // Same list browser, so the list must be non-empty for anything to open.
        startImageBrowser(context, image, images);
    }

    /**
     * 游客模式
     */
    public static void startTourist(Context context) {
        if (context == null) return;

        // Tourist screen opens with no extras.
        context.startActivity(new Intent(context, TouristActivity.class));
    }

    /**
     * 引导页
     */
    public static void startGuide(Context context) {
        if (context == null) return;

        context.startActivity(new Intent(context, GuideActivity.class));
        // Transitions.apply takes the caller cast to Activity, so context has to be an Activity
        // here or the cast throws ClassCastException after the guide has already been started.
        Transitions.apply((Activity) context);
    }

    /**
     * 引导页2
     */
    public static void startGuide2(Context context) {
        if (context == null) return;

        // Unlike startGuide, no cast happens, so any context works.
        context.startActivity(new Intent(context, Guide2Activity.class));
    }

    /**
     * 启动页
     */
    public static void startSplash(Context context, Intent intent) {
        // Both context and intent are required because the caller's intent is reused rather than
        // replaced.
        if (context == null || intent == null) return;

        // setClass retargets the caller's intent, so its action, data and extras all reach the
        // splash screen.
        intent.setClass(context, SplashActivity.class);
        // setFlags replaces any flags the incoming intent carried with FLAG_ACTIVITY_NEW_TASK
        // alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 本地导入文件
     */
    public static void startLocalImportFile(Context context) {
        if (context == null) return;

        // Local import opens with no extras.
        context.startActivity(new Intent(context, LocalImportFileActivity.class));
    }

    /**
     * 扫一扫
     */
    public static void startQRCodeScanner(Context context) {
        if (context == null) return;

        // Scanner opens with no extras; the result handling belongs to the scanner itself.
        context.startActivity(new Intent(context, QRCodeScannerActivity.class));
    }

    /**
     * 海外版找回密码入口
     */
    public static void startFindPwd(Context context) {
        if (context == null) return;

        // Entry screen for password recovery; no account name is passed at this step.
        context.startActivity(new Intent(context, FindPwdActivity.class));
    }

    /**
     * 海外使用Email找回密码
     */
    public static void startFindPwdByEmail(Context context, String input, String email) {
        if (context == null) return;

        // input goes under name, the same key the phone and service variants use.
        Intent intent = new Intent(context, FindPwdByEmailActivity.class);
        intent.putExtra("name", input);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    /**
     * 海外使用手机号找回密码
     */
    public static void startFindPwdByPhone(Context context, String input, String phone, String email) {
        if (context == null) return;

        // input, phone and email are all written unchecked; any of them may be null.
        Intent intent = new Intent(context, FindPwdByPhoneActivity.class);
        intent.putExtra("name", input);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    /**
     * 海外找回密码联系客服
     */
    public static void startFindPwdByService(Context context, String name) {
        if (context == null) return;

        // name is the only extra, under the lower-case key name.
        Intent intent = new Intent(context, FindPwdByServiceActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * 海外找回用户名
     */
    public static void startFindUserName(Context context) {
        if (context == null) return;

        // Username recovery starts with no extras.
        context.startActivity(new Intent(context, FindUserNameActivity.class));
    }

    /**
     * 海外版注册
     */
    public static void startOverseaRegister(Context context) {
        if (context == null) return;

        // Overseas registration opens directly. startRegister also routes here in overseas mode or
        // IP area 1.
        context.startActivity(new Intent(context, OverseaRegisterActivity.class));
    }

    /**
     * 海外版账号升级
     */
    public static void startAccountMove(Context context, String name, double price, int code) {
        // An empty name ends the call. price and code are stored as BALANCE and ERRORCODE, keys
        // that differ from the parameter names.
        if (context == null || TextUtils.isEmpty(name)) return;

        Intent intent = new Intent(context, AccountMoveActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("BALANCE", price);
        intent.putExtra("ERRORCODE", code);
        context.startActivity(intent);
    }

    /**
     * 我的账号
     */
    public static void startMineAccount(Context context) {
        if (context == null) return;

        // Opens with no extras and no login check.
        context.startActivity(new Intent(context, MineAccountActivity.class));

    }

    /**
     * 浏览记录
     */
    public static void startBrowseHistory(Context context) {
        if (context == null) return;

        // Browse history opens with no extras.
        context.startActivity(new Intent(context, BrowseHistoryActivity.class));
    }

    /**
     * 兴趣管理
     */
    public static void startEditInterest(Context context) {
        if (context == null) return;

        // Interest management opens with no extras.
        context.startActivity(new Intent(context, EditInterestActivity.class));

    }

    /**
     * 更新兴趣
     */
    public static void startUpdateHobby(Context context) {
        if (context == null) return;

        // Hobby update opens with no extras.
        context.startActivity(new Intent(context, UpdateHobbyActivity.class));
    }

    /**
     * 书架管理
     */
    public static void startBookShelf(Context context) {
        if (context == null) return;

        // Shelf management opens with no extras.
        context.startActivity(new Intent(context, BookShelfActivity.class));
    }

    /**
     * 书架搜索
     */
    public static void startBookShelfSearch(Context context) {
        if (context == null) return;

        // Shelf search opens without a keyword extra.
        context.startActivity(new Intent(context, BookShelfSearchActivity.class));
    }

    /**
     * 编辑昵称
     */
    public static void startEditNickName(Context context) {
        if (context == null) return;
        // Login gate: logged-out users go to login instead of the nickname editor.
        if (AccountPrefs.isLoggedIn()) {
            context.startActivity(new Intent(context, EditNickNameActivity.class));

        } else {
            startLogin(context);
        }
    }

    /**
     * 修改头像
     */
    private static void startSettingAvatar(Context context) {
        // Private and unchecked. It is reached only from the privacy dialog callback, after the
        // public method has checked context, account type and login.
        context.startActivity(new Intent(context, SettingAvatarActivity.class));
    }

    /**
     * 修改头像, 用户已登录账号
     */
    public static void startSettingAvatarWithLogin(Context context, FragmentManager fm) {
        if (context == null) return;
        // Only account type 0 may change the avatar. Any other type returns with no message and no
        // login prompt.
        if (AccountPrefs.getLoginAccountType() != 0) {
            return;
        }

        if (AccountPrefs.isLoggedIn()) {
            // Consent already given opens the avatar screen at once.
            if (AccountPrefs.isAgreeNicknameAvatarPrivacy()) {
                context.startActivity(new Intent(context, SettingAvatarActivity.class));

            } else {
                // Otherwise the privacy dialog shows on fm, and the lambda passed to it opens the
                // avatar screen when the dialog calls it. fm must be usable for the dialog to
                // show.
                PrivacyUpdateDialog.Companion.show(fm, () -> startSettingAvatar(context));
            }
        } else {
            // Logged-out callers go to login even though the account-type check already passed.
            startLogin(context);
        }
    }

    /**
     * 修改密码
     */
    public static void startModifyPwd(Context context) {
        if (context == null) return;

        context.startActivity(new Intent(context, ModifyPwdActivity.class));
    }

    /**
     * 修改手机号
     */
    public static void startModifyPhone(Context context, String type) {
        // type must be non-empty. Null and empty both end the call through StringUtils.isEmpty.
        if (context == null || StringUtils.isEmpty(type)) return;

        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    //********************************************************** 设备 ********************************************************************

    /**
     * 设备管理
     */
    public static void startDeviceManager(Context context) {
        if (context == null) return;

        // Device manager opens with no extras.
        context.startActivity(new Intent(context, DeviceManagerActivity.class));
    }

    /**
     * 注销账号
     */
    public static void startLogoutAccount(Context context) {
        if (context == null) return;

        // Account removal screen opens with no extras and no login check here.
        context.startActivity(new Intent(context, LogoutAccountActivity.class));
    }

    /**
     * 播放设置
     */
    public static void startPlaySetting(Context context) {
        if (context == null) return;

        // Play settings open with no extras.
        context.startActivity(new Intent(context, PlaySettingActivity.class));
    }

    /**
     * Wifi传书
     */
    public static void startWifiTransfer(Context context) {
        if (context == null) return;

        // The transfer screen opens with no extras.
        context.startActivity(new Intent(context, WifiTransferActivity.class));
    }

    /**
     * 举报反馈
     */
    public static void startReportFeedBack(Context context) {
        if (context == null) return;

        // Feedback opens with no extras.
        context.startActivity(new Intent(context, ReportFeedBackActivity.class));
    }

    /**
     * 在线答疑
     */
    public static void startOnlineAnswer(Context context) {
        if (context == null) return;

        // An empty string passes the null check of the next overload, so the answer screen opens
        // with URL set to empty.
        startOnlineAnswer(context, "");
    }

    /**
     * 在线答疑(指定地址)
     */
    public static void startOnlineAnswer(Context context, String question_id) {
        // Only null is rejected. The value is stored under URL even though the parameter is named
        // as a question id.
        if (context == null || question_id == null) return;

        Intent intent = new Intent(context, OnlineAnswerActivity.class);
        intent.putExtra("URL", question_id);
        context.startActivity(intent);
    }

    /**
     * 服务客服
     */
    public static void startCustomerService(Context context) {
        if (context == null) return;

        // Customer service opens with no extras.
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    /**
     * 校园认证
     */
    public static void startStudentIdentify(Context context) {
        if (context == null) return;

        // Student verification opens with no extras.
        context.startActivity(new Intent(context, StudentIdentifyActivity.class));
    }

    /**
     * 进入认证
     */
    public static void startAuthorAuthentication(Context context, String phone, String email) {
        if (context == null) return;

        // phone and email are written unchecked under PHONE and EMAIL.
        Intent intent = new Intent(context, AuthorAuthenticationActivity.class);
        intent.putExtra("PHONE", phone);
        intent.putExtra("EMAIL", email);
        context.startActivity(intent);
    }

    /**
     * 认证信息
     */
    public static void startAuthorAuthInfo(Context context) {
        if (context == null) return;

        // Auth info opens with no extras.
        context.startActivity(new Intent(context, AuthorAuthInfoActivity.class));

    }

    /**
     * 编辑认证信息
     */
    public static void startEditAuthorAuthInfo(Context context, int type, String value) {
        if (context == null) return;

        // type is an int under TYPE and value a string under VALUE; neither is checked.
        Intent intent = new Intent(context, EditAuthorAuthInfoActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("VALUE", value);
        context.startActivity(intent);
    }

    /**
     * 作者服务
     */
    public static void startAuthorService(Context context) {
        if (context == null) return;

        // Author service opens with no extras.
        context.startActivity(new Intent(context, AuthorServiceActivity.class));
    }

    /**
     * 认领选择
     */
    public static void startClaimSelect(Context context, String name) {
        if (context == null) return;

        // name goes under NAME, unlike the complaint and list screens, which use AUTHOR_NAME.
        Intent intent = new Intent(context, ClaimSelectActivity.class);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    /**
     * 投诉
     */
    public static void startAuthorComplaint(Context context, String name) {
        if (context == null) return;

        // The author name is stored under AUTHOR_NAME.
        Intent intent = new Intent(context, AuthorComplaintActivity.class);
        intent.putExtra("AUTHOR_NAME", name);
        context.startActivity(intent);
    }

    /**
     * 作者列表
     */
    public static void startAuthorList(Context context, String name) {
        if (context == null) return;

        // Same AUTHOR_NAME key as the complaint screen.
        Intent intent = new Intent(context, AuthorListActivity.class);
        intent.putExtra("AUTHOR_NAME", name);
        context.startActivity(intent);
    }

    /**
     * 已认领认领作者检索界面
     */
    public static void startAuthorMineClaim(Context context, String name) {
        if (context == null) return;

        // name may be null; it is written under AUTHOR_NAME unchecked.
        Intent intent = new Intent(context, AuthorMineClaimActivity.class);
        intent.putExtra("AUTHOR_NAME", name);
        context.startActivity(intent);
    }

    /**
     * 待认领作者检索界面--起点
     */
    public static void startAuthorRetrieveClaim(Context context) {
        if (context == null) return;

        // Starting point of the claim search, with no query extras.
        context.startActivity(new Intent(context, AuthorRetrieveClaimActivity.class));
    }

    /***带查询参数的待认领检索界面*/
    public static void startAuthorRetrieveClaimList(Context context, String name, String unit, String title) {
        // name, unit and title are all optional and stored under AUTHOR_NAME, UNIT and TITLE.
        if (context == null) return;

        Intent intent = new Intent(context, AuthorRetrieveClaimListActivity.class);
        intent.putExtra("AUTHOR_NAME", name);
        intent.putExtra("UNIT", unit);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 按作者名查看文献列表
     */
    public static void startPaperListByName(Context context, String code, String name, int allCount, int unCount, int otherCount, int selfCount) {
        // None of the four counts is range-checked, so negative values reach the screen as given.
        if (context == null) return;

        Intent intent = new Intent(context, PaperListByNameActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        intent.putExtra("ALL_COUNT", allCount);
        intent.putExtra("UN_COUNT", unCount);
        intent.putExtra("OTHER_COUNT", otherCount);
        intent.putExtra("SELF_COUNT", selfCount);
        context.startActivity(intent);
    }

    //********************************************************** 发票相关 **********************************************************************/

    /**
     * 获取发票
     **/
    public static void startGetInvoice(Context context) {
        // Invoice request screen opens with no extras.
        if (context == null) return;

        context.startActivity(new Intent(context, GetInvoiceActivity.class));

    }

    /**
     * fm is checked for presence only and never used, so the result matches the one-argument form.
     */
    public static void startGetInvoice(Context context, FragmentManager fm) {
        if (context == null || fm == null) return;

        startGetInvoice(context);
    }


    //********************************************************** 赠券相关 **********************************************************************/

    /**
     * 新优惠券
     **/
    public static void startNewCoupon(Context context) {
        if (context == null) return;

        // New coupon screen opens with no extras.
        context.startActivity(new Intent(context, NewCouponActivity.class));

    }

    /**
     * 选择优惠券
     */
    public static void startCouponSelect(Activity activity) {
        if (activity == null) return;

        // Request code 600 is fixed, so the caller's onActivityResult has to match that value.
        activity.startActivityForResult(new Intent(activity, CouponSelectActivity.class), 600);
    }

    /**
     * 发票详情
     **/
    public static void startInvoiceDetail(Context context, InvoiceBean bean) {
        // The invoice bean is required and stored under InvoiceBean.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("InvoiceBean", bean);
        context.startActivity(intent);

    }

    /**
     * 发票提交后调整页面
     **/

    public static void startInvoiceSubSuccess(Context context, InvoiceBean bean) {
        // Same bean and key as the detail screen, so the success page can show the submitted
        // invoice.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, InvoiceSubSuccessActivity.class);
        intent.putExtra("InvoiceBean", bean);
        context.startActivity(intent);

    }

    //********************************************************** 激励 *******************************************************************

    /**
     * 激励中心
     */
    public static void startIncentiveCenter(Context context) {
        if (context == null) return;

        // Position defaults to 0.
        startIncentiveCenter(context, 0);
    }

    /**
     * 激励中心
     */
    public static void startIncentiveCenter(Context context, int position) {
        if (context == null) return;
        // Login gate: logged-out users go to login, and the position is not kept.
        if (AccountPrefs.isLoggedIn()) {
            Intent intent = new Intent(context, IncentiveCenterActivity.class);
            intent.putExtra("POSITION", position);
            context.startActivity(intent);

        } else {
            startLogin(context);
        }
    }

    /**
     * 激励商品详情
     */
    public static void startIncentiveGoodsDetails(Context context, String id, String type) {
        if (context == null) return;

        // id and type are both strings and both unchecked.
        Intent intent = new Intent(context, IncentiveGoodsDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 激励规则
     */
    public static void startIncentiveRule(Context context) {
        if (context == null) return;

        // Incentive rules open with no extras.
        context.startActivity(new Intent(context, IncentiveRuleActivity.class));
    }

    /**
     * 积分兑换
     */
    public static void startIntegralExchange(Context context) {
        if (context == null) return;

        // Points exchange opens with no extras.
        context.startActivity(new Intent(context, IntegralExchangeActivity.class));
    }

    /**
     * 积分记录
     */
    public static void startIntegralRecord(Context context) {
        if (context == null) return;

        // Points records open with no extras.
        context.startActivity(new Intent(context, IntegralRecordActivity.class));
    }

    //********************************************************** 搜索 *******************************************************************

    /**
     * 切换搜索
     */
    public static void startCutoverSearch(Context context) {
        if (context == null) return;

        // No WORD extra, so the search screen starts without a preset word.
        context.startActivity(new Intent(context, CutoverSearchActivity.class));
    }

    /**
     * @param word 搜索词
     */
    public static void startCutoverSearch(Context context, String word) {
        if (context == null) return;

        // word may be null; it goes under WORD unchecked.
        Intent intent = new Intent(context, CutoverSearchActivity.class);
        intent.putExtra("WORD", word);
        context.startActivity(intent);
    }

    //********************************************************** 音频 *******************************************************************

    /**
     * 音频图书详情
     */
    public static void startAudioBookDetail(Context context, String code) {
        // An empty code ends the call, and overseas mode skips the screen as well.
        if (context == null || StringUtils.isEmpty(code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, AudioBookDetailActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 音频图书列表页面：传递子类Code，然后请求该子类下音频图书列表
     */
    public static void startAudioBookList(Context context, String code) {
        // Both guards match the detail screen. The code is stored under TYPE, the key the list
        // screen reads for the subcategory.
        if (context == null || StringUtils.isEmpty(code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, AudioBookListActivity.class);
        intent.putExtra("TYPE", code);
        context.startActivity(intent);
    }

    //********************************************************** 常春藤 *******************************************************************

    /**
     * 跳转到GEN中心
     */
    public static void startGensList(Context context) {
        // today defaults to false.
        startGensList(context, false);
    }

    /**
     * 跳转到GEN中心
     */
    public static void startGensList(Context context, boolean today) {
        if (context == null) return;

        Intent intent = new Intent(context, GensListActivity.class);
        // The boolean is stored under TAG.
        intent.putExtra("TAG", today);
        context.startActivity(intent);
    }

    //********************************************************** 微刊 *******************************************************************

    /**
     * 我的关注微刊音频列表
     */
    public static void startMicroAudio(Context context, String microId) {
        // The micro id is required, and overseas mode skips the screen.
        if (context == null || microId == null) return;

        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, MicroAudioActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows launching from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("MICROID", microId);
        context.startActivity(intent);
    }

    /**
     * 微刊音频首页
     */
    public static void startMicroAudioHome(Context context) {
        if (context == null) return;

        if (!isDomestic(context)) return;

        // No extras; overseas mode skips it.
        context.startActivity(new Intent(context, MicroAudioHomeActivity.class));
    }

    /**
     * 微刊更多分类页面
     */
    public static void startMicroClassify(Context context, String classifyId) {
        // classifyId is required and sent under CODE.
        if (context == null || classifyId == null) return;

        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, MicroClassifyActivity.class);
        intent.putExtra("CODE", classifyId);
        context.startActivity(intent);
    }

    /**
     * 微刊分类页面:传递列表返回列表类目页面进行显示
     *
     * @param data   传递的参数
     * @param common
     */
    public static void startMicroClassifyNav(Context context, FCP0000 data, int common) {
        // data is required; common is an int under COMMON.
        if (context == null || data == null) return;

        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, MicroClassifyNavActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("COMMON", common);
        context.startActivity(intent);
    }

    /**
     * 微刊搜索页面
     *
     * @param type 搜索分类
     */
    public static void startMicroSearch(Context context, int type) {
        // The overseas check happens only in this overload. The three-argument form has none, so
        // direct calls to it open the search in either mode.
        if (context == null || !isDomestic(context)) return;

        // word is null, so KEY_WORD holds null.
        startMicroSearch(context, type, null);
    }

    /**
     * 微刊搜索页面
     *
     * @param type 搜索分类
     */
    public static void startMicroSearch(Context context, int type, String word) {
        if (context == null) return;

        // type goes under SOURCE_TYPE, not TYPE.
        Intent intent = new Intent(context, MicroSearchActivity.class);
        intent.putExtra("SOURCE_TYPE", type);
        intent.putExtra("KEY_WORD", word);
        context.startActivity(intent);
    }

    /**
     * 微刊视频详情（详情介绍界面）
     *
     * @param microId 微刊ID
     */
    public static void startMicroVideoDetail(Context context, String microId) {
        // microId is not checked, unlike the audio and classify screens.
        if (context == null) return;

        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, MicroVideoDetailActivity.class);
        intent.putExtra("MICRO_ID", microId);
        context.startActivity(intent);
    }

    /**
     * 微刊视频首页
     */
    public static void startMicroVideoHome(Context context) {
        if (context == null) return;

        if (!isDomestic(context)) return;

        // Video home takes no extras. The fifth search entry below delegates here, so it shares
        // the overseas check.
        context.startActivity(new Intent(context, MicroVideoHomeActivity.class));
    }

    /**
     * 微刊排行榜
     *
     * @param type
     */
    public static void startRankingList(Context context, String type) {
        if (context == null) return;

        // type is a string under TYPE.
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, RankingListActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    //********************************************************** 会议 *******************************************************************

    /**
     * 跳转会议Activity(传递期刊和子刊参数)
     */
    public static void startAcaNode(Context context, NDI0100 data) {
        // The node bean is required and stored under NDI0100, the key every node screen here
        // shares.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, AcaNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    /**
     * 跳转学科会议(传递期刊和子刊参数)
     */
    public static void startConNode(Context context, NDI0100 data) {
        // Same bean and key as the academic node, aimed at the conference node screen.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, ConferenceNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    //********************************************************** 节点 *******************************************************************

    /**
     * 年鉴节点
     *
     * @param data
     */
    public static void startAnnNode(Context context, NDI0100 data) {
        // Same NDI0100 contract for the yearbook node.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, AnnNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    /**
     * 国际期刊
     */
    public static void startIntNode(Context context, NDI0100 data) {
        // Same NDI0100 contract for the international journal node.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, IntNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    /**
     * 新闻报纸节点
     *
     * @param data
     */
    public static void startNewNode(Context context, NDI0100 data) {
        // Same NDI0100 contract for the newspaper node.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, NewsPaperNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    /**
     * 期刊节点
     */
    public static void startJouNode(Context context, NDI0100 data) {
        // Same NDI0100 contract for the journal node.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, JournalNodeActivity.class);
        intent.putExtra("NDI0100", data);
        context.startActivity(intent);
    }

    /**
     * 期刊节点二级目录
     */
    public static void startJouNodeCatalog(Context context, String data) {
        // TextUtils.isEmpty treats both null and empty as missing here.
        if (context == null || TextUtils.isEmpty(data)) return;

        Intent intent = new Intent(context, JouNodeCatalogActivity.class);
        intent.putExtra("VALUE", data);
        context.startActivity(intent);
    }

    /**
     * 专题知识库节点
     */
    public static void startSpecialDetailNode(Context context, SpecialHowNetBean bean) {
        // The bean goes under SpecialHowNetBean.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, SpecialDetailNodeActivity.class);
        intent.putExtra("SpecialHowNetBean", bean);
        context.startActivity(intent);
    }

    //********************************************************** 目录 *******************************************************************

    /**
     * 目录容器
     */
    public static void startCatalogHolder(Context context) {
        if (context == null) return;

        // position 0 and a null code.
        startCatalogHolder(context, 0, null);
    }

    /**
     * 目录容器
     */
    public static void startCatalogHolder(Context context, int position) {
        if (context == null) return;

        // Keeps the position and passes a null code.
        startCatalogHolder(context, position, null);
    }

    /**
     * 目录容器
     */
    public static void startCatalogHolder(Context context, int position, String code) {
        if (context == null) return;

        // code may be null; both extras are written either way.
        Intent intent = new Intent(context, CatalogHolderActivity.class);
        intent.putExtra("POSITION", position);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 搜索页导航第一项：目录容器第2页(search_nav_0, as search_history_career in the search history)
     */
    public static void openFirstSearchEntry(Context context) {
        // Page 2 of the catalog holder, passed as its POSITION extra.
        startCatalogHolder(context, 2);
    }

    /**
     * 搜索页导航第二项：目录容器第3页(search_nav_1, as search_history_four)
     */
    public static void openSecondSearchEntry(Context context) {
        // Page 3 of the catalog holder.
        startCatalogHolder(context, 3);
    }

    /**
     * 搜索页导航第五项：微刊视频首页(search_nav_4, as search_history_nano)
     */
    public static void openFifthSearchEntry(Context context) {
        // Delegates to the video home, so in overseas mode this entry does nothing.
        startMicroVideoHome(context);
    }

    /**
     * 搜索页导航第七项：目录容器第4页(search_nav_6, as search_history_campus)
     */
    public static void openSeventhSearchEntry(Context context) {
        // Page 4 of the catalog holder.
        startCatalogHolder(context, 4);
    }

    /**
     * 学位论文目录
     */
    public static void startThesisCatalog(Context context, String code) {
        // The code is stored under Code with that capitalisation.
        if (context == null || code == null) return;

        Intent intent = new Intent(context, ThesisCatalogActivity.class);
        intent.putExtra("Code", code);
        context.startActivity(intent);
    }

    //********************************************************** 卡包业务 *******************************************************************

    /**
     * 卡包记录
     */
    public static void startCardDownLog(Context context) {
        if (context == null) return;

        // Delegates with a null card, so ID holds null.
        startCardDownLog(context, null);
    }

    /**
     * 卡包记录（含指定卡号）
     *
     * @param card 卡号，默认传null
     */
    public static void startCardDownLog(Context context, String card) {
        if (context == null) return;

        // card may be null, as the short overload passes.
        Intent intent = new Intent(context, CardDownLogActivity.class);
        intent.putExtra("ID", card);
        context.startActivity(intent);
    }

    /**
     * 卡包下载查询
     *
     * @param card 卡号
     */
    public static void startCardDownSearch(Context context, String card) {
        if (context == null) return;

        // card is not checked before being written under ID.
        Intent intent = new Intent(context, CardDownSearchActivity.class);
        intent.putExtra("ID", card);
        context.startActivity(intent);
    }

    //********************************************************** 字典业务 *******************************************************************

    /**
     * 字典首页
     */
    public static void startDicHome(Context context) {
        if (context == null) return;

        // Unlike the other dictionary screens, the home opens in overseas mode as well.
        context.startActivity(new Intent(context, DicHomeActivity.class));
    }

    /**
     * 字典搜索
     */
    public static void startDictionarySearch(Context context) {
        // Overseas mode skips the search screen.
        if (context == null) return;
        if (!isDomestic(context)) return;

        context.startActivity(new Intent(context, DictionarySearchActivity.class));
    }

    /**
     * 字典搜索
     */
    public static void startDictionarySearch(Context context, KeyWord keyWord, int source) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // keyWord may be null here; source goes under POSITION.
        Intent intent = new Intent(context, DictionarySearchActivity.class);
        intent.putExtra("WORD", keyWord);
        intent.putExtra("POSITION", source);
        context.startActivity(intent);
    }

    /**
     * 字典搜索结果
     */
    public static void startDictionaryResult(Context context, KeyWord keyWord, int source) {
        // keyWord is required, yet this screen opens without the overseas check that the search
        // screen has.
        if (context == null || keyWord == null) return;

        Intent intent = new Intent(context, DictionaryResultActivity.class);
        intent.putExtra("WORD", keyWord);
        intent.putExtra("POSITION", source);
        context.startActivity(intent);
    }

    /**
     * String form: an empty word ends the call and the word is wrapped in a new KeyWord. No
     * POSITION extra is written, so the screen's own default applies.
     */
    public static void startDictionaryResult(Context context, String word) {
        if (context == null || TextUtils.isEmpty(word)) return;

        Intent intent = new Intent(context, DictionaryResultActivity.class);
        intent.putExtra("WORD", new KeyWord(word));
        context.startActivity(intent);
    }

    /**
     * 字典精编荐读
     */
    public static void startDictionaryEditorRecommend(Context context) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // No extras; overseas mode skips it.
        context.startActivity(new Intent(context, DictionaryEditorRecommendActivity.class));
    }

    /**
     * 字典分类精简
     */
    public static void startDictionaryClassify(Context context) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // No CODE extra, so the classify screen starts unfiltered by this method.
        context.startActivity(new Intent(context, DictionaryClassifyActivity.class));
    }

    /**
     * 字典分类精简
     */
    public static void startDictionaryClassify(Context context, String code) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // code may be null and goes under CODE.
        Intent intent = new Intent(context, DictionaryClassifyActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 字典分类内容
     */
    public static void startDictionaryClassifyList(Context context, DSC0200 classify) {
        if (context == null || classify == null) return;
        if (!isDomestic(context)) return;

        // The classify bean is required and sent under DATA.
        Intent intent = new Intent(context, DictionaryClassifyListActivity.class);
        intent.putExtra("DATA", classify);
        context.startActivity(intent);
    }

    /**
     * 字典图书目录
     */
    public static void startDictionaryCatalog(Context context, String bookId, String bookTitle, String count) {
        // Book id, title and count must all be non-empty; count is a string, not a number.
        if (context == null || StringUtils.isAnyEmpty(bookId, bookTitle, count)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryCatalogActivity.class);
        // The mixed-case keys Book_Id, Book_Title and Entry_Count are the ones the catalog screen
        // reads.
        intent.putExtra("Book_Id", bookId);
        intent.putExtra("Book_Title", bookTitle);
        intent.putExtra("Entry_Count", count);
        context.startActivity(intent);
    }

    /**
     * 字典图书目录条目列表
     */
    public static void startDictionaryCatalogEntryList(Context context, DCE0001 catalogEntry) {
        if (context == null || catalogEntry == null) return;
        if (!isDomestic(context)) return;

        // The catalog entry bean is required.
        Intent intent = new Intent(context, DictionaryCatalogEntryListActivity.class);
        intent.putExtra("DATA", catalogEntry);
        context.startActivity(intent);
    }

    /**
     * 字典专项列表
     */
    public static void startDictionarySpecialList(Context context, String code, String name) {
        if (context == null || StringUtils.isAnyEmpty(code, name)) return;
        if (!isDomestic(context)) return;

        // Both code and name must be non-empty.
        Intent intent = new Intent(context, DictionarySpecialListActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    /**
     * 字典专题列表(全部专题：no CODE and NAME extras)
     */
    public static void startDictionaryTopicList(Context context) {
        // Null context or overseas mode ends the call in one check.
        if (context == null || !isDomestic(context)) return;

        context.startActivity(new Intent(context, DictionarySpecialListActivity.class));
    }

    /**
     * 字典单字搜索
     */
    public static void startDictionarySingleSearch(Context context, String bookId) {
        // A null book id ends the call; an empty one still opens.
        if (context == null || bookId == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionarySingleSearchActivity.class);
        intent.putExtra("BOOK_ID", bookId);
        context.startActivity(intent);
    }

    /**
     * 字典条目列表
     */
    public static void startDictionaryEntryList(Context context) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // No MARK extra and no result request, unlike the Activity overload.
        context.startActivity(new Intent(context, DictionaryEntryListActivity.class));
    }

    /**
     * 字典条目列表
     */
    public static void startDictionaryEntryList(Activity activity, int type) {
        if (activity == null) return;
        if (!isDomestic(activity)) return;

        Intent intent = new Intent(activity, DictionaryEntryListActivity.class);
        intent.putExtra("MARK", type);
        // Request code 100 is fixed, so the caller's onActivityResult has to check for that value.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 字典条目跳转
     */
    public static void startDictionaryEntry(Context context, DDB0001 entry) {
        // No overseas check here, unlike most dictionary screens.
        if (context == null || entry == null) return;

        Intent intent = new Intent(context, DictionaryEntryActivity.class);
        intent.putExtra("VALUE", entry);
        context.startActivity(intent);
    }

    /**
     * 字典条目阅读
     */
    public static void startDictionaryEntryRead(Context context, String id) {
        // id is unchecked and there is no overseas check.
        if (context == null) return;

        Intent intent = new Intent(context, DictionaryEntryReadActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 字典详情
     */
    public static void startDictionaryDetail(Context context, String value) {
        // The value is required and sent under ID.
        if (context == null || value == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryDetailActivity.class);
        intent.putExtra("ID", value);
        context.startActivity(intent);
    }

    /**
     * 字典专项
     */
    public static void startDictionarySpecial(Context context, String title, String url) {
        // Title and url must both be non-empty.
        if (context == null || StringUtils.isAnyEmpty(title, url)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionarySpecialActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 字典专项(由路径拼接地址)
     */
    public static void startDictionarySpecialByPath(String title, String path, Context context) {
        // title and path must both be non-empty before the URL is built.
        if (context == null || StringUtils.isAnyEmpty(title, path)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionarySpecialActivity.class);
        // The URL is built from path by ApiUrls. Note that context is the last argument here.
        intent.putExtra("URL", ApiUrls.dictionarySpecialUrl(path));
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    /**
     * 字典顶级分类
     */
    public static void startDictionaryTopClassify(Context context, String name, String code) {
        // Both name and code must be non-empty.
        if (context == null || StringUtils.isAnyEmpty(name, code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryTopClassifyActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 字典顶级分类
     */
    public static void startDictionaryTopClassify(Context context, String name, String code, String s_code) {
        // s_code is optional; only name and code are checked.
        if (context == null || StringUtils.isAnyEmpty(name, code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryTopClassifyActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("CODE", code);
        intent.putExtra("SELECT_CODE", s_code);
        context.startActivity(intent);
    }

    /**
     * 字典条目文章跳转
     */
    public static void startDictionaryTextDetail(Context context, String bookName, String articleName, String url) {
        // All three strings must be non-empty. articleName becomes TITLE and bookName BOOK_TITLE.
        if (context == null || StringUtils.isAnyEmpty(bookName, articleName, url)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryTextDetailActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", articleName);
        intent.putExtra("BOOK_TITLE", bookName);
        context.startActivity(intent);
    }

    /**
     * 字典条目类型分类列表
     */
    public static void startDictionaryTypeClassifyList(Context context, String name, String code) {
        // name is stored under TITLE, not NAME.
        if (context == null || StringUtils.isAnyEmpty(name, code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionaryTypeClassifyListActivity.class);
        intent.putExtra("TITLE", name);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 字典条目相似列表
     */
    public static void startDictionarySimilarList(Context context, String data) {
        // data must be non-empty.
        if (context == null || StringUtils.isEmpty(data)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, DictionarySimilarListActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    //********************************************************** 圈子 *******************************************************************

    /**
     * 照片预览
     */
    public static void startUgcImagePreview(Context context, String tag) {
        // tag is the image value under IMG; it is not checked.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcImagePreviewActivity.class);
        intent.putExtra("IMG", tag);
        context.startActivity(intent);

    }

    /**
     * 照片预览
     */
    public static void startUgcCommentImagePreview(Context context, String tag) {
        // Same IMG key as the preview above, aimed at the comment variant.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcCommentImagePreviewActivity.class);
        intent.putExtra("IMG", tag);
        context.startActivity(intent);

    }

    /**
     * 裁切封面
     */
    public static void startUgcCropCover(Activity activity, String path, int orientation, int requestCode) {
        // The result returns to the activity under requestCode. orientation is an int extra.
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcCropCoverActivity.class);
        intent.putExtra("PATH", path);
        intent.putExtra("ORIENTATION", orientation);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 内容管理
     */
    public static void startContentManage(Context context) {
        if (context == null) return;

        // This overload has no overseas check, unlike the one with type and target.
        context.startActivity(new Intent(context, ContentManageActivity.class));
    }

    /**
     * 内容管理
     */
    public static void startContentManage(Context context, int type, int target) {
        // target is stored under STATUS.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, ContentManageActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("STATUS", target);
        context.startActivity(intent);
    }

    /**
     * 视频浏览
     */
    public static void startUgcVideoBrowsing(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        // path is not checked and goes under PATH.
        Intent intent = new Intent(context, UgcVideoBrowsingActivity.class);
        intent.putExtra("PATH", path);
        context.startActivity(intent);

    }

    /**
     * 文章预览
     */
    public static void startArticlePreview(Context context, int id) {
        // Overseas mode skips the preview.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, ArticlePreviewActivity.class);
        intent.putExtra("", id);
        context.startActivity(intent);

    }

    /**
     * 文章详情
     */
    public static void startArticleDetail(Context context, int id, int type) {
        if (context == null || !isDomestic(context)) return;

        // id and type are both int extras.
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 文章详情(横屏)
     */
    public static void startArticleDetailLandscape(Context context, int id, String title, ArrayList datas) {
        if (context == null || !isDomestic(context)) return;

        // datas is a raw ArrayList written through the Serializable overload.
        Intent intent = new Intent(context, ArticleDetailLandscapeActivity.class);
        intent.putExtra("", id);
        intent.putExtra("TITLE", title);
        intent.putExtra("DATAS", datas);
        context.startActivity(intent);
    }

    /**
     * 创建合集编辑
     */
    public static void startUgcCreateAlbumEdit(Context context) {
        if (context == null || !isDomestic(context)) return;

        // No ID extra, so the edit screen starts without an existing collection id.
        context.startActivity(new Intent(context, UgcCreateAlbumEditActivity.class));
    }

    /**
     * 创建合集编辑
     */
    public static void startUgcCreateAlbumEdit(Context context, int id) {
        if (context == null || !isDomestic(context)) return;

        // Passing an id sends it under ID to the same screen.
        Intent intent = new Intent(context, UgcCreateAlbumEditActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 合集添加作品
     */
    public static void startUgcAlbumAddWork(Activity activity, ArrayList selected, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcAlbumAddWorkActivity.class);
        // The selection is wrapped in a Bundle under BUNDLE with key SELECTED_WORK, so the
        // receiver has to read the bundle first.
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_WORK", selected);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 合集管理
     */
    public static void startUgcAlbumManage(Activity activity, int id, int requestCode) {
        // Activity form: the result comes back under requestCode.
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcAlbumManageActivity.class);
        intent.putExtra("ID", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 合集管理
     */
    public static void startUgcAlbumManage(Context context, int id) {
        // Context form: same screen and ID key, with no result request.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcAlbumManageActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 编辑合集分组
     */
    public static void startUgcEditAlbumGroup(Activity activity, int id, ArrayList groups, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcEditAlbumGroupActivity.class);
        intent.putExtra("ID", id);
        // groups is a raw ArrayList written as a Serializable extra under GROUP_LIST.
        intent.putExtra("GROUP_LIST", groups);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 作者中心
     */
    public static void startUgcCenter(Context context) {
        if (context == null || !isDomestic(context)) return;
        // Creator center opens with no extras.
        context.startActivity(new Intent(context, UgcCenterActivity.class));
    }

    /**
     * 作者中心(发布成功后继续发布)。The center has a single page, so tab selects nothing there.
     */
    public static void startUgcCenter(Context context, int tab) {
        startUgcCenter(context);
    }

    /**
     * 我的主页
     */
    public static void startPersonalHomepage(Context context) {
        // Only the context is checked here; the overseas check happens in the int overload.
        if (context == null) return;

        // The logged-in account's creator id; an account without one has no homepage to open.
        String accountId = AccountPrefs.getUgcAccountId();
        if (TextUtils.isEmpty(accountId)) return;
        // A non-numeric id throws NumberFormatException, which the empty catch swallows, so
        // nothing opens. An id such as "42" parses and opens homepage 42.
        try {
            startPersonalHomepage(context, Integer.parseInt(accountId));
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * 个人主页
     */
    public static void startPersonalHomepage(Context context, int userId) {
        // userId goes under ACCOUNT_ID.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, PersonalHomepageActivity.class);
        intent.putExtra("ACCOUNT_ID", userId);
        context.startActivity(intent);
    }

    /**
     * 个人主页
     */
    public static void startPersonalHomepage(Context context, int accountId, int tabType) {
        // tabType is sent under TYPE alongside ACCOUNT_ID.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, PersonalHomepageActivity.class);
        intent.putExtra("ACCOUNT_ID", accountId);
        intent.putExtra("TYPE", tabType);
        context.startActivity(intent);
    }

    /**
     * 关联知网账号
     */
    public static void startRelatedCnkiAccount(Context context, String code) {
        // The code must be non-empty and the app in domestic mode.
        if (context == null || TextUtils.isEmpty(code) || !isDomestic(context)) return;

        Intent intent = new Intent(context, RelatedCnkiAccountActivity.class);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 开通知网号
     */
    public static void startOpenCnkiAccount(Context context) {
        // No ACCOUNT_TYPE extra, so the screen uses its own default.
        if (context == null || !isDomestic(context)) return;

        context.startActivity(new Intent(context, OpenCnkiAccountActivity.class));
    }

    /**
     * 开通知网号
     */
    public static void startOpenCnkiAccount(Context context, int accountType) {
        if (context == null || !isDomestic(context)) return;

        // accountType is an int extra under ACCOUNT_TYPE.
        Intent intent = new Intent(context, OpenCnkiAccountActivity.class);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        context.startActivity(intent);
    }

    /**
     * 文库频道
     */
    public static void startWenKuChannel(Context context) {
        if (context == null || !isDomestic(context)) return;

        // Channel opens with no extras.
        context.startActivity(new Intent(context, WenKuChannelActivity.class));
    }

    /**
     * 文库数据列表
     */
    public static void startWenKuDataList(Context context, int type) {
        // This overload has no overseas check.
        if (context == null) return;

        Intent intent = new Intent(context, WenKuDataListActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 文库数据列表
     */
    public static void startWenKuDataList(Context context, int type, String code, String name) {
        if (context == null || !isDomestic(context)) return;

        // code and name may be null; type is always written.
        Intent intent = new Intent(context, WenKuDataListActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 举报
     */
    public static void startReport(Context context, String id) {
        // TYPE is fixed at 100 for this overload, and id has to parse as an integer because
        // Integer.parseInt turns it into the ID extra.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("TYPE", 100);
        intent.putExtra("ID", Integer.parseInt(id));
        context.startActivity(intent);
    }

    /**
     * 举报
     */
    public static void startReport(Context context, String id, String target) {
        // Both strings are parsed: id becomes TYPE and target becomes ID, so "3" and "77" send
        // TYPE 3 and ID 77.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("TYPE", Integer.parseInt(id));
        intent.putExtra("ID", Integer.parseInt(target));
        context.startActivity(intent);
    }

    /**
     * 创作中心
     */
    public static void startUgcOnlineWriting(Context context) {
        if (context == null || !isDomestic(context)) return;

        // No ID extra, so the writing screen starts without a selected type.
        context.startActivity(new Intent(context, UgcOnlineWritingActivity.class));
    }

    /**
     * 创作中心
     */
    public static void startUgcOnlineWriting(Context context, String type) {
        if (context == null || !isDomestic(context)) return;

        // type is a string stored under ID.
        Intent intent = new Intent(context, UgcOnlineWritingActivity.class);
        intent.putExtra("ID", type);
        context.startActivity(intent);
    }

    /**
     * 视频主页
     */
    public static void startUgcVideoHome(Context context, String id, String category_code) {
        if (context == null || !isDomestic(context)) return;

        // category_code is stored under TYPE.
        Intent intent = new Intent(context, UgcVideoHomeActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", category_code);
        context.startActivity(intent);
    }

    /**
     * 视频主页
     */
    public static void startUgcVideoHome(Context context, String id, String category_code, int userId, int followStatus, String cover) {
        // The keys do not follow the parameter names: userId goes under POSITION, followStatus
        // under ORDER and cover under CATEGORY_CODE.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcVideoHomeActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", category_code);
        intent.putExtra("POSITION", userId);
        intent.putExtra("ORDER", followStatus);
        intent.putExtra("CATEGORY_CODE", cover);
        context.startActivity(intent);
    }

    /**
     * 封面选择
     */
    public static void startGetVideoCover(Activity activity, String path, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        // path is unchecked; the result returns under requestCode.
        Intent intent = new Intent(activity, GetVideoCoverActivity.class);
        intent.putExtra("PATH", path);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 专辑详情
     */
    public static void startAlbumDetails(Context context, int id) {
        if (context == null || !isDomestic(context)) return;

        // id is an int under ID.
        Intent intent = new Intent(context, AlbumDetailsActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 选择课件分类
     */
    public static void startUgcCoursewareClassify(Fragment fragment, String data, String classify, int requestCode) {
        // The fragment has to be attached (non-null context) and data non-empty. The result
        // returns to the fragment's onActivityResult.
        if (fragment == null || fragment.getContext() == null || TextUtils.isEmpty(data) || !isDomestic(fragment.getContext()))
            return;

        Intent intent = new Intent(fragment.getContext(), UgcCoursewareClassifyActivity.class);
        intent.putExtra("DATA", data);
        // classify goes under CODES.
        intent.putExtra("CODES", classify);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 我的课件
     */
    public static void startUgcCourseware(Context context) {
        if (context == null || !isDomestic(context)) return;

        // My courseware opens with no extras.
        context.startActivity(new Intent(context, UgcCoursewareActivity.class));
    }

    /**
     * 课件搜索
     */
    public static void startUgcCoursewareSearch(Context context) {
        if (context == null || !isDomestic(context)) return;

        // Courseware search opens without a keyword.
        context.startActivity(new Intent(context, UgcCoursewareSearchActivity.class));
    }

    /**
     * 选择课件
     */
    public static void startUgcChooseCourseware(Context context) {
        if (context == null || !isDomestic(context)) return;

        // The chooser opens with no extras.
        context.startActivity(new Intent(context, UgcChooseCoursewareActivity.class));
    }

    /**
     * 选择文档
     */
    public static void startUgcChooseDocument(Context context, int type) {
        if (context == null || !isDomestic(context)) return;

        // type is an int under TYPE; startUgcList also routes here for non-zero types.
        Intent intent = new Intent(context, UgcChooseDocumentActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 选择文献
     */
    public static void startUgcChooseLiterature(Context context) {
        if (context == null || !isDomestic(context)) return;

        // Literature chooser opens with no extras.
        context.startActivity(new Intent(context, UgcChooseLiteratureActivity.class));
    }

    /**
     * 选择视频
     */
    public static void startUgcChooseVideo(Context context) {
        if (context == null || !isDomestic(context)) return;

        // Video chooser opens with no extras.
        context.startActivity(new Intent(context, UgcChooseVideoActivity.class));
    }

    /**
     * 发布课件
     */
    public static void startUgcPublishDocument(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        // The value is stored under ID, while the ByPath variant uses PATH for the same screen.
        Intent intent = new Intent(context, UgcPublishDocumentActivity.class);
        intent.putExtra("ID", path);
        context.startActivity(intent);
    }

    /**
     * 发布文章
     */
    public static void startUgcPublishPaper(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        // Same ID convention as the document publisher.
        Intent intent = new Intent(context, UgcPublishPaperActivity.class);
        intent.putExtra("ID", path);
        context.startActivity(intent);
    }

    /**
     * Same screen as startUgcPublishDocument, but the value goes under PATH instead of ID.
     */
    public static void startUgcPublishDocumentByPath(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcPublishDocumentActivity.class);
        intent.putExtra("PATH", path);
        context.startActivity(intent);
    }

    /**
     * Same PATH convention for the paper publisher.
     */
    public static void startUgcPublishPaperByPath(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcPublishPaperActivity.class);
        intent.putExtra("PATH", path);
        context.startActivity(intent);
    }

    /**
     * 发布视频
     */
    public static void startUgcPublishVideo(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        // Video publishing with the value under ID.
        Intent intent = new Intent(context, UgcPublishVideoActivity.class);
        intent.putExtra("ID", path);
        context.startActivity(intent);
    }

    /**
     * Video publishing with the value under PATH.
     */
    public static void startUgcPublishVideoByPath(Context context, String path) {
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcPublishVideoActivity.class);
        intent.putExtra("PATH", path);
        context.startActivity(intent);
    }

    /**
     * 贡献管理
     */
    public static void startContributionManage(Context context, int type, int id) {
        // SOURCE 1 marks this plain launch; the for-result overload sends 0.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, ContributionManageActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("ID", id);
        intent.putExtra("SOURCE", 1);
        context.startActivity(intent);
    }

    /**
     * 贡献管理
     */
    public static void startContributionManage(Activity activity, int type, int id, ArrayList code, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, ContributionManageActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("ID", id);
        // code is a raw ArrayList stored under LIST.
        intent.putExtra("LIST", code);
        intent.putExtra("SOURCE", 0);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开文章列表
     */
    public static void startPlainDetails(Context context, int code) {
        if (context == null || !isDomestic(context)) return;

        // code is an int under ID.
        Intent intent = new Intent(context, PlainDetailsActivity.class);
        intent.putExtra("ID", code);
        context.startActivity(intent);
    }

    /**
     * 打开文章列表
     */
    public static void startPlainDetails(Context context, int code, boolean flag) {
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, PlainDetailsActivity.class);
        intent.putExtra("ID", code);
        // flag is a boolean under COMMENT.
        intent.putExtra("COMMENT", flag);
        context.startActivity(intent);
    }

    /**
     * 公开文章列表页
     */
    public static void startUgcPublicPlain(Context context) {
        if (context == null || !isDomestic(context)) return;

        // No ID extra.
        context.startActivity(new Intent(context, UgcPublicPlainActivity.class));
    }

    /**
     * 公开文章列表页
     */
    public static void startUgcPublicPlain(Context context, int id) {
        if (context == null || !isDomestic(context)) return;

        // id goes under ID.
        Intent intent = new Intent(context, UgcPublicPlainActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 文献搜索
     */
    public static void startUgcSearch(Context context) {
        if (context == null) return;

        // The chain fills a null key and then position 0.
        startUgcSearch(context, null);
    }

    /**
     * 文献搜索
     */
    public static void startUgcSearch(Context context, String key) {
        if (context == null) return;

        // position defaults to 0.
        startUgcSearch(context, key, 0);
    }

    /**
     * 文献搜索
     */
    public static void startUgcSearch(Context context, String key, int position) {
        // Only this final overload checks overseas mode, so the shorter ones inherit it.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcSearchActivity.class);
        intent.putExtra("KEYWORD", key);
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    /**
     * 选择专辑
     */
    public static void startUgcSelectAlbum(Activity activity, ArrayList data, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcSelectAlbumActivity.class);
        // The selection sits inside a Bundle under BUNDLE with key SELECTED_ALBUM.
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_ALBUM", data);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 文章列表
     */
    public static void startUgcPublicLiterature(Context context, int id, int count, String author, String album) {
        if (context == null || !isDomestic(context)) return;

        // count goes under FROM, author under TITLE and album under MENU.
        Intent intent = new Intent(context, UgcPublicLiteratureActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("FROM", count);
        intent.putExtra("TITLE", author);
        intent.putExtra("MENU", album);
        context.startActivity(intent);
    }

    /**
     * 文章列表
     */
    public static void startUgcPublicLiterature(Context context, int id, String author, String album) {
        if (context == null || !isDomestic(context)) return;

        // Same keys as the five-argument form but with no FROM extra.
        Intent intent = new Intent(context, UgcPublicLiteratureActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", author);
        intent.putExtra("MENU", album);
        context.startActivity(intent);
    }

    /**
     * 编辑内容
     */
    public static void startUgcEditDetails(Activity activity, String path, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcEditDetailsActivity.class);
        // path is stored under CONTENT.
        intent.putExtra("CONTENT", path);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 投稿分类
     */
    public static void startUgcCategory(Activity activity, int type, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcCategoryActivity.class);
        // type is an int under TYPE; the result returns under requestCode.
        intent.putExtra("TYPE", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 视频播放列表
     */
    public static void startUgcVideoPlayerList(Context context, String category_code, String order, String cover, int code) {
        if (context == null || !isDomestic(context)) return;

        // The keys do not follow the parameter names: category_code under ID, order under TYPE,
        // cover under EXTRA_DATA and code under POSITION.
        Intent intent = new Intent(context, UgcVideoPlayerListActivity.class);
        intent.putExtra("ID", category_code);
        intent.putExtra("TYPE", order);
        intent.putExtra("EXTRA_DATA", cover);
        intent.putExtra("POSITION", code);
        context.startActivity(intent);
    }

    /**
     * 视频页
     */
    public static void startUgcVideoDetail(Fragment fragment, RPR0400 data, int position) {
        // The result returns to the fragment under the fixed request code 234.
        if (fragment == null || !isDomestic(fragment.getContext())) return;

        Intent intent = new Intent(fragment.getContext(), UgcVideoDetailActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("PROGRESS", position);
        fragment.startActivityForResult(intent, 234);
    }

    /**
     * 写作分类
     */
    public static void startWritingOnlineCategory(Activity activity, ArrayList data, ArrayList code, int type, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, WritingOnlineCategoryActivity.class);
        // Both selections go into one Bundle under BUNDLE, while CONTENT_TYPE sits directly on the
        // intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_DATA", data);
        bundle.putSerializable("SELECTED_CODE", code);
        intent.putExtra("CONTENT_TYPE", type);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在线创作
     */
    public static void startUgcWritingOnlineEdit(Activity activity, int id, String data, String htmlImage, String fullContent, int requestCode) {
        // This overload has no overseas check, unlike the one that takes a bean.
        if (activity == null) return;

        Intent intent = new Intent(activity, UgcWritingOnlineEditActivity.class);
        // data goes under TITLE, htmlImage under CONTENT and fullContent under REFERENCE.
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", data);
        intent.putExtra("CONTENT", htmlImage);
        intent.putExtra("REFERENCE", fullContent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 在线创作
     */
    public static void startUgcWritingOnlineEdit(Activity activity, int id, String data, String htmlImage, String fullContent, UAW0002 bean, int requestCode) {
        // Same key mapping as above, plus the bean under BEAN.
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcWritingOnlineEditActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TITLE", data);
        intent.putExtra("CONTENT", htmlImage);
        intent.putExtra("REFERENCE", fullContent);
        intent.putExtra("BEAN", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    //********************************************************** 全球学术快报 ******************************************************************

    /**
     * 全球学术快报首页
     */
    public static void startAcademicHome(Context context, String dpCode) {
        // dpCode is required and stored under the lower-case key code.
        if (context == null || dpCode == null) return;

        Intent intent = new Intent(context, AcademicHomeActivity.class);
        intent.putExtra("code", dpCode);
        context.startActivity(intent);
    }

    /**
     * 全球学术快报首页
     */
    public static void startAcademicHome(Context context, String dpCode, long picksId) {
        // picksId is a long extra, so the screen reads it with getLongExtra.
        if (context == null || dpCode == null) return;

        Intent intent = new Intent(context, AcademicHomeActivity.class);
        intent.putExtra("code", dpCode);
        intent.putExtra("picksId", picksId);
        context.startActivity(intent);
    }


    /**
     * 跳转过去创新专栏
     */
    public static void startAcademicHome2(Context context, String dpCode, long picksId) {
        if (context == null || dpCode == null) return;
        // showZtzl false and ztzlInfoId -1 are the defaults.
        startAcademicHome2(context, dpCode, picksId, false, -1);
    }

    /**
     * 跳转过去创新专栏
     */
    public static void startAcademicHome2(Context context, String dpCode, long picksId, boolean showZtzl, int ztzlInfoId) {
        // picksId travels as reportId, not picksId.
        if (context == null || dpCode == null) return;

        Intent intent = new Intent(context, AcademicHome2Activity.class);
        intent.putExtra("code", dpCode);
        intent.putExtra("reportId", picksId);
        intent.putExtra("ztzlInfoId", ztzlInfoId);
        intent.putExtra("defaultZtzl", showZtzl);
        context.startActivity(intent);
    }

    /**
     * 研究领域-全球学术快报
     */
    public static void startAcademicHyrlList(Context context, String title, Long id, String dpCode) {
        // Only dpCode is checked. It goes under DATA, with title under NAME and the boxed id under
        // ID.
        if (context == null || dpCode == null) return;

        Intent intent = new Intent(context, AcademicHyrlListActivity.class);
        intent.putExtra("NAME", title);
        intent.putExtra("DATA", dpCode);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * A boxed Long matches the Serializable putExtra overload, so ID is stored as a Serializable
     * and may be null.
     */
    public static void startAcademicHyrlDetail(Context context, Long id, String data) {
        if (context == null || data == null) return;

        Intent intent = new Intent(context, AcademicHyrlDetailActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * infoId is required. DATA is an empty string here and INFO_ID carries the boxed id.
     */
    public static void startAcademicHyrlDetail(Context context, Long id, Long infoId) {
        if (context == null || infoId == null) return;

        Intent intent = new Intent(context, AcademicHyrlDetailActivity.class);
        intent.putExtra("DATA", "");
        intent.putExtra("ID", id);
        intent.putExtra("INFO_ID", infoId);
        context.startActivity(intent);
    }

    //********************************************************** 关键词

    /**
     * 作者关键词图
     *
     * @param param   可视化参数
     * @param barBean 关键词柱状图数据
     */
    public static void startAuthorKeyword(Context context, VisualParam param, BarChartBean barBean) {
        // Parameter and chart bean are both required.
        if (context == null || param == null || barBean == null) return;

        Intent intent = new Intent(context, AuthorKeywordActivity.class);
        intent.putExtra("VisualParam", param);
        intent.putExtra("BarChartBean", barBean);
        context.startActivity(intent);
    }

    /**
     * 往年全球学术快报
     */
    public static void startAcademicPast(Context context, String code, String title) {
        // Both code and title are required.
        if (context == null || title == null || code == null) return;

        Intent intent = new Intent(context, AcademicPastActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    //********************************************************** 专辑 *******************************************************************

    /**
     * 文章列表
     */
    public static void startAnthologyDetail(Context context, String value) {
        // value goes under ID as a string.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, AnthologyDetailActivity.class);
        intent.putExtra("ID", value);
        context.startActivity(intent);
    }

    /**
     * 阅读在线
     */
    public static void startReadOnline(Activity activity, AnthologyBean value, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        // The anthology bean goes under DATA; the result returns under requestCode.
        Intent intent = new Intent(activity, ReadOnlineActivity.class);
        intent.putExtra("DATA", value);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 阅读在线
     */
    public static void startReadOnline(Activity activity, AnthologyBean value, int position, int requestCode) {
        if (activity == null || !isDomestic(activity)) return;

        // position is sent under PAGE.
        Intent intent = new Intent(activity, ReadOnlineActivity.class);
        intent.putExtra("DATA", value);
        intent.putExtra("PAGE", position);
        activity.startActivityForResult(intent, requestCode);
    }
    //********************************************************** 通用业务 ********************************************************************

    /**
     * 通用WebView加载(默认显示标题栏、底部栏)
     */
    public static void startCommonWebView(Context context, String nameOrTitle, String url) {
        // The defaults are header and footer shown, with no login parameters.
        startCommonWebView(context, nameOrTitle, url, true, true);
    }

    /**
     * 通用WebView加载(默认显示底部栏)
     */
    public static void startCommonWebView(Context context, String nameOrTitle, String url, boolean flag) {
        // flag controls the header. The footer stays shown, with no login parameters.
        startCommonWebView(context, nameOrTitle, url, flag, true);
    }

    /**
     * 通用WebView加载(默认不带登录参数)
     */
    public static void startCommonWebView(Context context, String nameOrTitle, String url, boolean header, boolean footer) {
        // needLogin defaults to false.
        startCommonWebView(context, nameOrTitle, url, header, footer, false);
    }

    /**
     * 通用WebView加载
     */
    public static void startCommonWebView(Context context, String nameOrTitle, String url, boolean header, boolean footer, boolean needLogin) {
        // A null title or empty url ends the call. An empty title is allowed, which the no-title
        // page relies on.
        if (context == null || nameOrTitle == null || StringUtils.isEmpty(url)) return;

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(CommonWebViewActivity.URL_EXTRA, url);
        intent.putExtra(CommonWebViewActivity.TITLE_EXTRA, nameOrTitle);
        intent.putExtra(CommonWebViewActivity.WEB_TITLE_EXTRA, header);
        intent.putExtra(CommonWebViewActivity.MENU_EXTRA, footer);
        intent.putExtra(CommonWebViewActivity.NEED_LOGIN_EXTRA, needLogin);
        context.startActivity(intent);
    }

    /**
     * 通用WebView加载
     */
    public static void startCommonWebView(Context context, String nameOrTitle, String url, boolean header, boolean footer, int type) {
        // The screen shows its bottom bar as the footer, and header decides whether the page's
        // own title replaces nameOrTitle.
        if (context == null || nameOrTitle == null || StringUtils.isEmpty(url)) return;

        // No NEED_LOGIN extra; TYPE carries the variant instead.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(CommonWebViewActivity.URL_EXTRA, url);
        intent.putExtra(CommonWebViewActivity.TITLE_EXTRA, nameOrTitle);
        intent.putExtra(CommonWebViewActivity.WEB_TITLE_EXTRA, header);
        intent.putExtra(CommonWebViewActivity.MENU_EXTRA, footer);
        intent.putExtra(CommonWebViewActivity.TYPE_EXTRA, type);
        context.startActivity(intent);
    }

    /**
     * 通用WebView加载-全部可见
     */
    public static void startCommonWebViewAll(Context context, String nameOrTitle, String url) {
        // Header and footer are shown, and the page gets the login parameters.
        startCommonWebView(context, nameOrTitle, url, true, true, true);
    }

    /**
     * 通用WebView加载(默认无标题)
     */
    public static void startCommonWebViewNoTitle(Context context) {
        if (context == null) return;

        // Empty title, the no-title page url from ApiUrls, and header false through the
        // four-argument overload.
        startCommonWebView(context, "", ApiUrls.noTitlePageUrl(), false);
    }

    /**
     * 帮助中心
     */
    public static void startHelpCenter(Context context) {
        if (context == null) return;

        // Header off; the footer stays on through the chain.
        startCommonWebView(context, "帮助中心", ApiUrls.helpCenterUrl(), false);
    }

    /**
     * 知网号
     */
    public static void startCnkiNumberWebView(Context context) {
        if (context == null) return;
        // Overseas mode skips this page.
        if (!isDomestic(context)) return;

        // Header and footer are both off, with TYPE_DEFAULT as the variant.
        startCommonWebView(context, "知网号", ApiUrls.cnkiAccountUrl(), false, false, CommonWebViewActivity.TYPE_DEFAULT);
    }

    /**
     * 声明
     */
    public static void startDeclare(Context context, String declare) {
        // declare is required and sent under URL.
        if (context == null || declare == null) return;

        Intent intent = new Intent(context, DeclareActivity.class);
        intent.putExtra("URL", declare);
        context.startActivity(intent);
    }

    /**
     * 课程详情
     */
    public static void startCourseDetails(Context context, String code) {
        if (context == null || StringUtils.isEmpty(code)) return;

        // tag defaults to 0.
        startCourseDetails(context, code, 0);
    }

    /**
     * 课程详情
     */
    public static void startCourseDetails(Context context, String code, int tag) {
        // The code must be non-empty, and overseas mode skips the screen.
        if (context == null || StringUtils.isEmpty(code)) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("TAB", tag);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    //********************************************************** 会话 *******************************************************************

    /**
     * 会员提示
     */
    static void showPrompt(Context context, int count) {
        // Package-private bridge used by the token callback; it goes straight to the dialog logic.
        showPromptDialog(context, count);
    }

    /**
     * 会员提醒检测-带转圈
     */
    public static void checkAndShowPrompt(Context context) {
        // count defaults to 0, which selects the paper check.
        checkAndShowPrompt(context, 0);
    }

    /**
     * 会员提醒检测-带转圈
     */
    public static void checkAndShowPrompt(Context context, int count) {
        if (context == null) return;
        // Logged-out users go to login and the check stops.
        if (!AccountPrefs.isLoggedIn()) {
            startLogin(context);
            return;
        }

        // Online, the access token is refreshed first and the prompt shown only after success.
        // Offline, the refresh is skipped and the prompt is shown directly.
        if (app.util.NetworkUtils.isConnected(context)) {
            // The cast requires context to be a FragmentActivity, because the loading dialog needs
            // its support fragment manager.
            LoadingController loadingDialog = new LoadingController(((FragmentActivity) context).getSupportFragmentManager());
            // A failure to show the dialog is only logged, and the refresh still runs.
            try {
                loadingDialog.showWithMessage("加载中...");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whichever of the four callbacks runs dismisses the loading dialog first.
            TokenManager.refreshAccessToken(context, new TokenManager.TokenCallback() {
                @Override
                public void onRefreshSuccess() {
                    loadingDialog.dismiss();
                    // Only a successful refresh reaches the prompt, with the same count.
                    showPrompt(context, count);
                }

                @Override
                public void onNotLoggedIn() {
                    loadingDialog.dismiss();
                    // The refresh found no login, so the user is sent to login.
                    startLogin(context);
                }

                @Override
                public void onRefreshFailed() {
                    loadingDialog.dismiss();
                    // A failed refresh shows a long toast and nothing else.
                    app.copy.ToastUtils.show(context, "系统繁忙，请稍后再试。", Toast.LENGTH_LONG);
                }

                @Override
                public void onNoNetwork() {
                    loadingDialog.dismiss();
                    // No network during the refresh shows a long toast asking the user to check
                    // it.
                    app.copy.ToastUtils.show(context, "请检查当前网络状态", Toast.LENGTH_LONG);
                }
            });
        } else {
            // Offline path: no dialog and no refresh.
            showPromptDialog(context, count);
        }
    }

    private static void showPromptDialog(Context context, int count) {
        // Organisation accounts get a toast and no list is loaded.
        if (AccountPrefs.isOrgAccount()) {
            app.copy.ToastUtils.show(context, "当前登录账号为机构账号，请您使用个人账号登录。", Toast.LENGTH_LONG);

        } else {
            // Any exception from loading, including a failed FragmentActivity cast, is logged and
            // swallowed.
            try {
                // A count of 0 picks the paper check list. Any other value, negatives included,
                // picks the AIGC check list.
                if (count == 0) {
                    app.http2.DocListLoader.INSTANCE.loadCheckList((FragmentActivity) context);

                } else {
                    app.http2.DocListLoader.INSTANCE.loadAigcList((FragmentActivity) context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 主页
     */
    public static void startHome(Context context) {
        if (context == null) return;

        // Plain home launch with no extras.
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    /**
     * 主页(沿用传入的Intent)
     */
    public static void startHome(Context context, Intent intent) {
        // The intent is reused and retargeted, so its extras reach home.
        if (context == null) return;

        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动主页
     */
    public static void startHome(Context context, int type) {
        if (context == null) return;

        // type goes under POSITION.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("POSITION", type);
        context.startActivity(intent);
    }

    /**
     * 启动secret整个Activity
     */
    public static void startSecretList(Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, SecretListActivity.class);
        // addFlags keeps flags already set and adds NEW_TASK, allowing launch from a non-Activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动secret详情Activity
     */
    public static void startSecretInfo(Context context, secrets.SecretBean value) {
        // The bean is required and sent under SecretBean.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, SecretInfoActivity.class);
        intent.putExtra("SecretBean", value);
        context.startActivity(intent);
    }

    /**
     * 以新任务栈启动主页
     */
    public static void startHomeWithFlags(Context context) {
        if (context == null) return;

        try {
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, so home becomes its only
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If that start throws, a plain home launch is tried without the flags.
            startHome(context);
        }
    }

    /**
     * 开通会员
     */
    public static void startOpenVip(Context context) {
        if (context == null) return;

        // Overseas mode opens the overseas VIP page; otherwise tab 0 of the domestic page.
        if (AppPrefs.isShowOverseaMode()) {
            startOpenOverseaVip(context, OpenOverseaVipActivity.VipPageType.OPEN_OVERSEA_VIP);

        } else {
            startOpenVip(context, 0);
        }
    }

    /**
     * 开通会员
     */
    public static void startOpenVip(Context context, int type) {
        if (context == null) return;

        // type 1 passes type 2 and sub type 109. Any other value passes 2 and 7, and attached is
        // false either way.
        if (1 == type) {
            startOpenVip(context, type, 2, 109, false);

        } else {
            startOpenVip(context, type, 2, 7, false);
        }
    }

    /**
     * 开通会员
     */
    public static void startOpenVip(Context context, int tab, int type) {
        if (context == null) return;

        // subType 0 and attached false.
        startOpenVip(context, tab, type, 0, false);
    }

    /**
     * 开通会员(自定义)
     */
    public static void startOpenVip(Context context, int tab, int type, int subType) {
        if (context == null) return;

        // attached true is passed on and ends up under CUSTOM.
        startOpenVip(context, tab, type, subType, true);
    }

    /**
     * 开通会员，传递参数为类型参数、会员类型、属性参数
     */
    public static void startOpenVip(Context context, int param, int type, int attribute, boolean attached) {
        if (context == null) return;

        // In overseas mode only param matters: 0 opens OPEN_OVERSEA_VIP and any other value
        // OPEN_OVERSEA_AI_VIP. type, attribute and attached are dropped, so startOpenVip(ctx, 1)
        // opens the AI page.
        if (AppPrefs.isShowOverseaMode()) {
            startOpenOverseaVip(context,
                    0 == param
                            ? OpenOverseaVipActivity.VipPageType.OPEN_OVERSEA_VIP
                            : OpenOverseaVipActivity.VipPageType.OPEN_OVERSEA_AI_VIP);

        } else {
            // param goes under TAB and attribute under SUB_TYPE.
            Intent intent = new Intent(context, OpenVipActivity.class);
            intent.putExtra("TAB", param);
            intent.putExtra("TYPE", type);
            intent.putExtra("CUSTOM", attached);
            intent.putExtra("SUB_TYPE", attribute);
            context.startActivity(intent);
        }
    }

    /**
     * 海外版开通会员
     */
    public static void startOpenOverseaVip(Context context, OpenOverseaVipActivity.VipPageType entry) {
        if (context == null) return;

        Intent intent = new Intent(context, OpenOverseaVipActivity.class);
        // The enum's own value, not its ordinal, is sent under POSITION.
        intent.putExtra("POSITION", entry.getValue());
        context.startActivity(intent);
    }

    /**
     * 开通会员成功
     */
    public static void startOpenVipSuccess(Context context, String url) {
        if (context == null) return;

        // url is unchecked and goes under URL.
        Intent intent = new Intent(context, OpenVipSuccessActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    /**
     * 自动续费管理
     */
    public static void startAutoRenewManage(Context context) {
        if (context == null) return;

        // Auto-renew management opens with no extras.
        context.startActivity(new Intent(context, AutoRenewManageActivity.class));
    }

    /**
     * 海外充值
     */
    public static void startOverseaRecharge(Context context, RechargeFragment.PayChannel channel) {
        if (context == null) return;

        Intent intent = new Intent(context, OverseaRechargeActivity.class);
        // channel.getValue() is sent under CHANNEL.
        intent.putExtra("CHANNEL", channel.getValue());
        context.startActivity(intent);
    }

    /**
     * 充值历史
     */
    public static void startVoucherHistory(Context context) {
        if (context == null) return;

        // Recharge history opens with no extras.
        context.startActivity(new Intent(context, VoucherHistoryActivity.class));
    }

    /**
     * 会员
     */
    public static void startVipCor(Context context) {
        if (context == null) return;

        // VIP screen opens with no extras.
        context.startActivity(new Intent(context, VipCorActivity.class));
    }

    /**
     * 会员足迹
     */
    public static void startVipFootprint(Context context) {
        if (context == null) return;

        // Footprint screen opens with no extras.
        context.startActivity(new Intent(context, VipFootprintActivity.class));
    }

    /**
     * 会员身份确认
     */
    public static void startVipIdentityConfirm(Context context, String uid, int userId, String clientId, long stamp) {
        // A user id of 0 or below ends the call.
        if (context == null || userId <= 0) return;

        Intent intent = new Intent(context, VipIdentityConfirm.class);
        // uid, stamp, userId and clientId go under UID, STAMP, USERID and CLIENTID; stamp is a
        // long extra.
        intent.putExtra("UID", uid);
        intent.putExtra("STAMP", stamp);
        intent.putExtra("USERID", userId);
        intent.putExtra("CLIENTID", clientId);
        context.startActivity(intent);
    }

    /**
     * 会员权益对比
     */
    public static void startVipInterestContrast(Context context) {
        if (context == null) return;

        context.startActivity(new Intent(context, VipInterestContrastActivity.class));
    }

    /**
     * 会员权益
     */
    public static void startVipInterests(Context context, String vipType, String title) {
        if (context == null) return;

        Intent intent = new Intent(context, VipInterestsActivity.class);
        intent.putExtra("VIP_TYPE", vipType);
        intent.putExtra("Q_TITLE", title);
        // Launched from the VIP page itself, the screen gets OPEN_VIP_FLAG true; from anywhere
        // else the extra is absent.
        if (context instanceof OpenVipActivity) {
            intent.putExtra("OPEN_VIP_FLAG", true);
        }
        context.startActivity(intent);
    }

    /**
     * 开通会员-记录
     */
    public static void startVipOpenRecord(Context context) {
        if (context == null) return;

        // tab defaults to 0.
        startVipOpenRecord(context, 0);
    }

    /**
     * 开通会员-记录
     */
    public static void startVipOpenRecord(Context context, int tab) {
        if (context == null) return;

        Intent intent = new Intent(context, VipOpenRecordActivity.class);
        // Same OPEN_VIP_FLAG rule as the interests screen.
        if (context instanceof OpenVipActivity) {
            intent.putExtra("OPEN_VIP_FLAG", true);
        }

        intent.putExtra("POSITION", tab);
        context.startActivity(intent);
    }

    //********************************************************** 购买 *******************************************************************

    /**
     * 期刊购买
     */
    public static void startPurchaseJournal(Context context, String code, String name) {
        if (context == null) return;

        // name goes under title.
        Intent intent = new Intent(context, PurchaseJournalActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("title", name);
        context.startActivity(intent);
    }

    /**
     * 购买主页面
     */
    public static void startPurchase(Context context, int type) {
        if (context == null) return;

        // flag defaults to false.
        startPurchase(context, type, false);
    }

    /**
     * 购买主页面
     */
    public static void startPurchase(Context context, int type, boolean flag) {
        if (context == null) return;

        // type goes under LOCATION and flag under SHOWCARD.
        Intent intent = new Intent(context, PurchaseActivity.class);
        intent.putExtra("LOCATION", type);
        intent.putExtra("SHOWCARD", flag);
        context.startActivity(intent);
    }

    //********************************************************** 课程 *******************************************************************

    /**
     * 跳转外刊课程界面
     */
    public static void startSubDetails(Context context, String sid) {
        if (context == null) return;

        // sid is unchecked and goes under SID.
        Intent intent = new Intent(context, SubDetailsActivity.class);
        intent.putExtra("SID", sid);
        context.startActivity(intent);
    }

    /**
     * 跳转课程信息界面
     */
    public static void startCourseDetail(Context context, String code, String path) {
        if (context == null) return;

        // path is stored under Name.
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("Code", code);
        intent.putExtra("Name", path);
        context.startActivity(intent);
    }

    /**
     * 打开知名学者详情
     */
    public static void startAuthorDetail(Context context, String code, String name) {
        // Both code and name must be non-empty.
        if (context == null || StringUtils.isEmpty(code) || StringUtils.isEmpty(name)) return;
        if (!isDomestic(context)) return;
        // A code containing # opens nothing: "a#b" returns here while "ab" continues.
        if (code.contains("#")) return;

        Intent intent = new Intent(context, AuthorDetailActivity.class);
        intent.putExtra("AuthorCode", code);
        intent.putExtra("AuthorName", name);
        context.startActivity(intent);
    }

    /**
     * 学者详情(仅学者code，名称由详情页加载)
     */
    public static void startAuthorDetail(Context context, String code) {
        if (context == null || StringUtils.isEmpty(code)) return;
        if (!isDomestic(context)) return;
        // The same # rule as the two-name overload.
        if (code.contains("#")) return;

        Intent intent = new Intent(context, AuthorDetailActivity.class);
        intent.putExtra("AuthorCode", code);
        context.startActivity(intent);
    }

    /**
     * 跳转选课界面
     */
    public static void startChoiceCourse(Context context) {
        if (context == null) return;

        // No extras, so the chooser starts unfiltered.
        context.startActivity(new Intent(context, ChoiceCourseActivity.class));
    }

    /**
     * 跳转选课界面
     */
    public static void startChoiceCourse(Context context, String code) {
        if (context == null) return;

        // code goes under CHILD_CODE.
        Intent intent = new Intent(context, ChoiceCourseActivity.class);
        intent.putExtra("CHILD_CODE", code);
        context.startActivity(intent);
    }

    /**
     * 开通opensis界面
     */
    public static void startChoiceCourse(Context context, String code, int count) {
        if (context == null) return;

        // Same screen, but the code is sent as CARD_ID with the remaining count; the other
        // overloads here do not set these keys.
        Intent intent = new Intent(context, ChoiceCourseActivity.class);
        intent.putExtra("CARD_ID", code);
        intent.putExtra("RESIDUE_COUNT", count);
        context.startActivity(intent);
    }

    /**
     * OPENSIS
     */
    public static void startOpenSIS(Context context, ArrayList data) {
        if (context == null) return;

        Intent intent = new Intent(context, OpenSISActivity.class);
        // putParcelableArrayListExtra takes the raw list, so its items must be Parcelable.
        intent.putParcelableArrayListExtra("SUBS", data);
        context.startActivity(intent);
    }

    /**
     * OPENSIS
     */
    public static void startOpenSISResult(Context context, ArrayList data, String card) {
        if (context == null) return;

        Intent intent = new Intent(context, OpenSISResultActivity.class);
        // Same Parcelable rule for the list under CCE0000S; card goes under CARD_ID.
        intent.putParcelableArrayListExtra("CCE0000S", data);
        intent.putExtra("CARD_ID", card);
        context.startActivity(intent);
    }

    /**
     * 晋升信息收集页面
     */
    public static void startPromotionPayment(Context context) {
        if (context == null) return;

        // Payment form opens with no extras.
        context.startActivity(new Intent(context, PromotionPaymentActivity.class));
    }

    /**
     * 支付结果页
     */
    public static void startPromotionPayResult(Context context, String hint, String num) {
        if (context == null) return;

        // hint and num are strings under HINT and NUM.
        Intent intent = new Intent(context, PromotionPayResultActivity.class);
        intent.putExtra("HINT", hint);
        intent.putExtra("NUM", num);
        context.startActivity(intent);
    }

    //********************************************************** 微知 *******************************************************************

    /**
     * 推荐知网号-话题主页
     */
    public static void startHomeScholarRecommend(Context context, String target) {
        // target is required and sent as AUTHOR_ID.
        if (context == null || target == null) return;

        Intent intent = new Intent(context, HomeScholarRecommendActivity.class);
        intent.putExtra("AUTHOR_ID", target);
        context.startActivity(intent);
    }

    //********************************************************** 报纸 *******************************************************************

    /**
     * 新闻报期列表
     */
    public static void startNewsCatalog(Context context, PressBean value) {
        if (context == null || value == null) return;

        // The PressBean is converted to JCU0100 first, so both overloads deliver the same extra
        // type under JCU0100.
        JCU0100 journal = app.collect.convert.CollectionModelFactory.pressToJcu(value);
        Intent intent = new Intent(context, NewsCatalogActivity.class);
        intent.putExtra("JCU0100", journal);
        context.startActivity(intent);
    }

    /**
     * 新闻报期列表
     */
    public static void startNewsCatalog(Context context, JCU0100 value) {
        if (context == null || value == null) return;

        // Same JCU0100 key as the converting overload.
        Intent intent = new Intent(context, NewsCatalogActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    /**
     * 报纸简介
     */
    public static void startNewpaperAbout(Context context, JCU0100 value) {
        if (context == null || value == null) return;

        // Same JCU0100 contract for the newspaper introduction.
        Intent intent = new Intent(context, NewpaperAboutActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    /**
     * 选刊参数传递
     */
    public static void startSechRecrdBean(Context context, String name, SechRecrdBean bd) {
        if (context == null || name == null || bd == null) return;

        Intent intent = new Intent(context, JournalResultActivity.class);
        // SearchParamsBuilder.buildPinyinParams builds the search parameters from name and record;
        // they are stored under ParamsBean.
        intent.putExtra("ParamsBean", search2.SearchParamsBuilder.buildPinyinParams(name, bd));
        context.startActivity(intent);
    }

    /**
     * 概览分析
     */
    public static void startGeneralResult(Context context, SechRecrdBean bd) {
        if (context == null || bd == null) return;

        Intent intent = new Intent(context, GeneralResultActivity.class);
        // buildParams takes only the record, without a name.
        intent.putExtra("ParamsBean", search2.SearchParamsBuilder.buildParams(bd));
        context.startActivity(intent);
    }

    //********************************************************** 选刊相关 *******************************************************************

    /**
     * 可视化主界面 传递关键词
     */
    public static void startVisualChartMainSearch(Context context, VisualParam bean) {
        // bean is not checked here.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartMainSearchActivity.class);
        intent.putExtra("VisualParam", bean);
        context.startActivity(intent);
    }

    /**
     * 可视化-关键词趋势
     */
    public static void startVisualChartMainJournal(Context context, VisualParam bean, boolean flag) {
        // flag goes under TAG.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartMainJournalActivity.class);
        intent.putExtra("VisualParam", bean);
        intent.putExtra("TAG", flag);
        context.startActivity(intent);
    }

    /**
     *  可视化-学科趋势
     */
    public static void startVisualChartWord (Context context, VisualParam bean) {
        // bean is required here, unlike the main search and journal views.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, VisualChartWordActivity.class);
        intent.putExtra("VisualParam", bean);
        context.startActivity(intent);
    }

    /**
     *  可视化-横屏-学科趋势
     */
    public static void startVisualChartWordLandscape (Context context, VisualParam bean) {
        // Landscape variant with the same required bean.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, VisualChartWordLandscapeActivity.class);
        intent.putExtra("VisualParam", bean);
        context.startActivity(intent);
    }

    /**
     *  可视化-关键词联想-查看更多
     */
    public static void startWordRelatedScholars(Context context, VisualParam wordRelatedScholars) {
        // Parameter bean is required.
        if (context == null || wordRelatedScholars == null) return;

        Intent intent = new Intent(context, WordRelatedScholarsActivity.class);
        intent.putExtra("VisualParam", wordRelatedScholars);
        context.startActivity(intent);
    }

    /**
     *  可视化-学者关联
     */
    public static void startWordRelatedScholarsLandscape(Context context, VisualParam wordRelatedScholars) {
        // Landscape variant with the same key.
        if (context == null || wordRelatedScholars == null) return;

        Intent intent = new Intent(context, WordRelatedScholarsLandscapeActivity.class);
        intent.putExtra("VisualParam", wordRelatedScholars);
        context.startActivity(intent);
    }

    /**
     *  可视化-基金热度-查看更多
     */
    public static void startWordVisualKeywords(Context context, VisualParam visaulBean) {
        // Parameter bean is required.
        if (context == null || visaulBean == null) return;

        Intent intent = new Intent(context, WordVisualKeywordsActivity.class);
        intent.putExtra("VisualParam", visaulBean);
        context.startActivity(intent);
    }

    /**
     *  可视化-基金热度
     */
    public static void startWordVisualKeywordsLandscape(Context context, VisualParam visaulBean) {
        // Landscape variant with the same key.
        if (context == null || visaulBean == null) return;

        Intent intent = new Intent(context, WordVisualKeywordsLandscapeActivity.class);
        intent.putExtra("VisualParam", visaulBean);
        context.startActivity(intent);
    }

    /**
     *  可视化-机构对比
     */
    public static void startUnitSubjectVisual(Context context, VisualParam wordVisual, OrgBean orgBean) {
        // Both the parameter bean and the organisation bean are required.
        if (context == null || wordVisual == null || orgBean == null) return;

        Intent intent = new Intent(context, UnitSubjectVisualActivity.class);
        intent.putExtra("VisualParam", wordVisual);
        intent.putExtra("OrgBean", orgBean);
        context.startActivity(intent);
    }

    /**
     *  可视化-机构对比
     *  横屏对比图
     */
    public static void startUnitSubjectVisualLandscape(Context context,VisualParam orgName) {
        // The parameter is named orgName but is a VisualParam stored under VisualParam.
        if (context == null || orgName == null) return;

        Intent intent = new Intent(context, UnitSubjectVisualLandscapeActivity.class);
        intent.putExtra("VisualParam", orgName);
        context.startActivity(intent);
    }

    /**
     *  可视化-单位榜单-查看更多
     */
    public static void startWordVisualUnits(Context context, VisualParam wordVisual) {
        // Parameter bean is required.
        if (context == null || wordVisual == null) return;

        Intent intent = new Intent(context, WordVisualUnitsActivity.class);
        intent.putExtra("VisualParam", wordVisual);
        context.startActivity(intent);
    }

    /**
     *  可视化-单位榜单
     */
    public static void startWordVisualUnitsLandscape(Context context,VisualParam organName) {
        // Landscape variant with the same key.
        if (context == null || organName == null) return;

        Intent intent = new Intent(context, WordVisualUnitsLandscapeActivity.class);
        intent.putExtra("VisualParam", organName);
        context.startActivity(intent);
    }

    /**
     *  联想--可视化主界面
     */
    public static void startVisualSearch(Context context) {
        if (context == null) return;

        // Visual search opens with no extras.
        context.startActivity(new Intent(context, VisualSearchActivity.class));
    }

    /**
     *  横屏--基金跳转
     */
    public static void startVisualChartFundLandscape(Context context, VisualParam Title) {
        // Title is a VisualParam and is not checked.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartFundLandscapeActivity.class);
        intent.putExtra("VisualParam", Title);
        context.startActivity(intent);
    }

    /**
     *  历史文献--基金跳转
     */
    public static void startVisualChartFund(Context context, VisualParam Title) {
        // Same unchecked VisualParam for the portrait fund chart.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartFundActivity.class);
        intent.putExtra("VisualParam", Title);
        context.startActivity(intent);
    }

    /**
     *  历史文献--课程跳转
     */
    public static void startVisualChartCourse(Context context, VisualParam course) {
        // course may be null.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartCourseActivity.class);
        intent.putExtra("VisualParam", course);
        context.startActivity(intent);
    }

    /**
     *  横屏--课程跳转
     */
    public static void startVisualChartCourseLandscape(Context context, VisualParam course) {
        // Landscape course chart with the same key.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartCourseLandscapeActivity.class);
        intent.putExtra("VisualParam", course);
        context.startActivity(intent);
    }

    /**
     * 学者成就-史料
     */
    public static void startVisualScholarsAchievements(Context context, VisualParam param) {
        // param is required.
        if (context == null || param == null) return;

        Intent intent = new Intent(context, VisualScholarsAchievementsActivity.class);
        intent.putExtra("VisualParam", param);
        context.startActivity(intent);
    }

    /**
     * key and code are required; key goes under NAME.
     */
    public static void startJournalSearch(Context context, String key, String code) {
        if (context == null || key == null || code == null) return;

        Intent intent = new Intent(context, JournalSearchActivity.class);
        intent.putExtra("NAME", key);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

    /**
     * 期刊更多一级目录跳转
     *
     * @param key 加载参数
     */
    public static void startJournalChannelMore(Context context, String key) {
        // key goes under LoadRecord.
        if (context == null) return;

        Intent intent = new Intent(context, JournalChannelMoreActivity.class);
        intent.putExtra("LoadRecord", key);
        context.startActivity(intent);
    }

    /**
     * 期刊首页
     */
    public static void startJournalChannel(Context context) {
        if (context == null) return;

        // No PCU0100 extra, so the channel screen starts without a preset value.
        context.startActivity(new Intent(context, JournalChannelActivity.class));
    }

    /**
     * 期刊首页传递值
     */
    public static void startJournalChannel(Context context, PCU0100 value) {
        // value is required and sent under PCU0100.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, JournalChannelActivity.class);
        intent.putExtra("PCU0100", value);
        context.startActivity(intent);
    }

    /**
     * 周报排名
     */
    public static void startJournalWeekRank(Context context) {
        if (context == null) return;

        // Weekly ranking opens with no extras.
        context.startActivity(new Intent(context, JournalWeekRankActivity.class));
    }

    /**
     * 热门推荐
     */
    public static void startJournalHotRecommend(Context context) {
        if (context == null) return;

        // Hot recommendation opens with no extras.
        context.startActivity(new Intent(context, JournalHotRecommendActivity.class));
    }

    /**
     * 关联期刊
     */
    public static void startLikeJournal(Context context, String code, String name) {
        // name is stored under TITLE.
        if (context == null || code == null || name == null) return;

        Intent intent = new Intent(context, LikeJournalActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("TITLE", name);
        context.startActivity(intent);
    }

    /**
     * 期刊详情
     */
    public static void startJournalDetailHome(Context context, PressBean value) {
        if (context == null || value == null) return;

        // The press bean is converted to JCU0100, the same type the sibling overload sends.
        JCU0100 journal = app.collect.convert.CollectionModelFactory.pressToJcu(value);
        Intent intent = new Intent(context, JournalDetailHomeActivity.class);
        intent.putExtra("JCU0100", journal);
        context.startActivity(intent);
    }

    /**
     * 期刊详情
     */
    public static void startJournalDetailHome(Context context, JCU0100 value) {
        if (context == null || value == null) return;

        // Same JCU0100 key without conversion.
        Intent intent = new Intent(context, JournalDetailHomeActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    /**
     * 期刊详情
     */
    public static void startJournalDetail(Context context, JCU0100 value) {
        if (context == null || value == null) return;

        // The other detail overloads convert and land here.
        Intent intent = new Intent(context, JournalDetailActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    /**
     * 期刊详情
     */
    public static void startJournalDetail(Context context, PressBean value) {
        if (context == null || value == null) return;

        // Converts and delegates, so the JCU0100 overload's null check also applies to the result.
        startJournalDetail(context, app.collect.convert.CollectionModelFactory.pressToJcu(value));
    }

    /**
     * 期刊详情
     */
    public static void startJournalDetail(Context context, JournalChannelMoreBean value) {
        if (context == null || value == null) return;

        // journalToJcu converts the channel bean before delegating.
        startJournalDetail(context, app.collect.convert.CollectionModelFactory.journalToJcu(value));
    }

    /**
     * 文章导读
     */
    public static void startJournalDetailPhoto(Context context, String code) {
        // code is required and sent under Code.
        if (context == null || code == null) return;

        Intent intent = new Intent(context, JournalDetailPhotoActivity.class);
        intent.putExtra("Code", code);
        context.startActivity(intent);
    }

    /**
     * 国际期刊期号/期刊列表-单期详情
     */
    public static void startIntJournalDetail(Context context, JCU0200 value) {
        // The single-issue bean is required and sent under JCU0200.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, IntJournalDetailActivity.class);
        intent.putExtra("JCU0200", value);
        context.startActivity(intent);
    }

    /**
     * 国际期刊详情
     */
    public static void startIntJournalInfo(Context context, IntJournalBaseBean value) {
        // value is not checked; a null bean goes under intJournal.
        if (context == null) return;

        Intent intent = new Intent(context, IntJournalInfoActivity.class);
        intent.putExtra("intJournal", value);
        context.startActivity(intent);
    }

    /**
     * 期刊简介
     */
    public static void startJournalAbout(Context context, JCU0100 value) {
        // Same JCU0100 key for the journal introduction.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, JournalAboutActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    //********************************************************** 年鉴 *******************************************************************

    /**
     * 年鉴列表
     */
    public static void startAnnalsDetail(Context context, String code, String name) {
        // Both code and name must be non-empty.
        if (context == null || StringUtils.isAnyEmpty(code, name)) return;

        Intent intent = new Intent(context, AnnalsDetailActivity.class);
        intent.putExtra("CODE", code);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    /**
     * 历史年鉴列表
     */
    public static void startAnnalsDetailPast(Context context, ArrayList periods, ADD0500 period) {
        if (context == null) return;

        Intent intent = new Intent(context, AnnalsDetailPastActivity.class);
        // The raw list is put as a Parcelable list, so its items must be Parcelable.
        intent.putParcelableArrayListExtra("PERIODS", periods);
        // The cast selects the Parcelable putExtra overload for the period.
        intent.putExtra("PERIOD", (Parcelable) period);
        context.startActivity(intent);
    }

    /**
     * 年鉴-二级目录
     */
    public static void startAnnalsSecondNav(Context context) {
        if (context == null) return;

        // No extras.
        context.startActivity(new Intent(context, AnnalsSecondNavActivity.class));
    }

    /**
     * 输入对比检索词
     */
    public static void startInputContrastWords(Activity activity, VisualAttach words, int requestCode) {
        // words may be null; the result returns under requestCode.
        if (activity == null) return;

        Intent intent = new Intent(activity, InputContrastWordsActivity.class);
        intent.putExtra("Words", words);
        activity.startActivityForResult(intent, requestCode);
    }

    //********************************************************** 机构 *******************************************************************

    /**
     * 机构详情
     */
    public static void startOrg(Context context, String orgCode, String subCode) {
        // orgCode and subCode are both required.
        if (context == null || orgCode == null || subCode == null) return;

        Intent intent = new Intent(context, OrgActivity.class);
        intent.putExtra("orgCode", orgCode);
        intent.putExtra("subCode", subCode);
        context.startActivity(intent);
    }

    /**
     * 机构详情
     */
    public static void startOrgSubjects(Context context, OrganizationBean value) {
        // value is required, and overseas mode skips the screen.
        if (context == null || value == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, OrgSubjectsActivity.class);
        intent.putExtra("OrganizationBean", value);
        context.startActivity(intent);
    }

    //********************************************************** special *******************************************************************

    /**
     * 专题主页
     */
    public static void startSpecialDetail(Context context, String type, String name) {
        // type is sent as SpecialId and name as SpecialTitle.
        if (context == null) return;

        Intent intent = new Intent(context, SpecialDetailActivity.class);
        intent.putExtra("SpecialId", type);
        intent.putExtra("SpecialTitle", name);
        context.startActivity(intent);
    }

    //********************************************************** 定制 *******************************************************************

    /**
     * 定制
     */
    public static void startCustom(Context context) {
        if (context == null) return;

        // No bean, so the custom screen starts without one.
        context.startActivity(new Intent(context, CustomActivity.class));
    }

    /**
     * 定制
     */
    public static void startCustom(Context context, CustomBean bean) {
        // bean may be null here, unlike the term and views screens.
        if (context == null) return;

        Intent intent = new Intent(context, CustomActivity.class);
        intent.putExtra("CustomBean", bean);
        context.startActivity(intent);
    }

    /**
     * 定制查看检索项
     */
    public static void startCustomSeeTerm(Context context, CustomBean bean, int position) {
        // bean is required; position goes under Position.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, CustomSeeTermActivity.class);
        intent.putExtra("CustomBean", bean);
        intent.putExtra("Position", position);
        context.startActivity(intent);
    }

    /**
     * 定制查看内容
     */
    public static void startCustomViews(Context context, CustomBean bean, int position, String action) {
        // action may be null; bean is required.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, CustomViewsActivity.class);
        intent.putExtra("Action", action);
        intent.putExtra("CustomBean", bean);
        intent.putExtra("Position", position);
        context.startActivity(intent);
    }

    //********************************************************** RSSCenter *******************************************************************

    /**
     * RSSCenter 界面
     *
     * @param source 访问来源
     */
    public static void startRssCenter(Context context, int source) {
        // source goes under the lower-case key source.
        if (context == null) return;

        Intent intent = new Intent(context, RssCenterActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * 发现跳转(全学科 文化主题)
     */
    public static void startRssList(Context context, SubjectBean value) {
        // value is unchecked.
        if (context == null) return;

        Intent intent = new Intent(context, RssListActivity.class);
        intent.putExtra("SubjectBean", value);
        context.startActivity(intent);
    }

    /**
     * 跳转作者界面
     */
    public static void startRssAuthor(Context context, SubjectBean bean) {
        // bean is required.
        if (context == null || bean == null) return;

        Intent intent = new Intent(context, RssAuthorActivity.class);
        intent.putExtra("SubjectBean", bean);
        context.startActivity(intent);
    }

    /**
     * RSS更多结果页面(继续搜索)
     */
    public static void startRssSearch(Context context, String key, String code) {
        if (context == null) return;
        // A null key ends the call; code may be null. The target is the more-list screen, not the
        // search screen of the other overloads.
        if (key == null) return;

        Intent intent = new Intent(context, RssMoreListActivity.class);
        intent.putExtra("Keyword", key);
        intent.putExtra("Code", code);
        context.startActivity(intent);
    }

    /**
     * RSS检索页面
     */
    public static void startRssSearch(Context context) {
        if (context == null) return;

        // RSS search without extras.
        context.startActivity(new Intent(context, RssSearchActivity.class));
    }

    /**
     * 看新闻热点-继续搜索
     */
    public static void startRssSearch(Context context, String key) {
        if (context == null) return;

        // key may be null and goes under KEYWORD.
        Intent intent = new Intent(context, RssSearchActivity.class);
        intent.putExtra("KEYWORD", key);
        context.startActivity(intent);
    }

    /**
     * 关联检索结果（相关订阅号和相关文章）
     *
     * @param mode   模式
     * @param source 来源
     */
    public static void startRssSearch(Context context, int mode, int source) {
        if (context == null) return;

        Intent intent = new Intent(context, RssSearchActivity.class);
        // mode and source are int extras under MODE and SOURCE.
        intent.putExtra("MODE", mode);
        intent.putExtra("SOURCE", source);
        context.startActivity(intent);
    }

//********************************************************** 领读人 *******************************************************************

    /**
     * 跳领读人
     */
    public static void startPinDeHome(Context context) {
        if (context == null) return;

        // Reader home opens with no extras.
        context.startActivity(new Intent(context, PinDeHomeActivity.class));
    }

//********************************************************** 领读人详情 ****************************************************************

    /**
     * 跳领读人详情
     */
    public static void startPinDeDetail(Context context, String sku) {
        // sku is unchecked; overseas mode skips the screen.
        if (context == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, PinDeDetailActivity.class);
        intent.putExtra("SKU", sku);
        context.startActivity(intent);
    }

    /**
     * 跳领读人详情
     */
    public static void startPinDeDetailBySku(Context context, String sku) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        // Identical to startPinDeDetail; both write SKU.
        Intent intent = new Intent(context, PinDeDetailActivity.class);
        intent.putExtra("SKU", sku);
        context.startActivity(intent);
    }

    /**
     * 在线阅读
     */
    public static void startPinDeReadOnline(Context context, ArrayList data, String title, String code) {
        if (context == null) return;

        Intent intent = new Intent(context, PinDeReadOnlineActivity.class);
        // data goes into a Bundle stored under DATA, while TITLE and CODE sit directly on the
        // intent.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        intent.putExtra("TITLE", title);
        intent.putExtra("DATA", bundle);
        intent.putExtra("CODE", code);
        context.startActivity(intent);
    }

//********************************************************** 出版社 *******************************************************************

    /**
     * 出版社界面
     */
    public static void startPinDePublisher(Context context, String id) {
        // id is required, and overseas mode skips the screen.
        if (context == null || id == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, PinDePublisherActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

//********************************************************** 生产商 *******************************************************************

    /**
     * 生产商界面
     */
    public static void startPinDeProducer(Context context, String id) {
        // Same rules as the publisher screen.
        if (context == null || id == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, PinDeProducerActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

//********************************************************** 智库 *******************************************************************

    /**
     * 专业书单
     */
    public static void startProfessionalBookList(Context context, TST0001 data) {
        // data is required and sent under DATA.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, ProfessionalBookListActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * 书籍目录
     */
    public static void startThinkCatalog(Context context, TST0001 data) {
        // Same DATA contract for the book catalog.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, ThinkCatalogActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * 详情图片
     */
    public static void startThinkDetailPhoto(Context context, String url) {
        // url is required, and overseas mode skips the screen.
        if (context == null || url == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, ThinkDetailPhotoActivity.class);
        intent.putExtra("URL", url);
        context.startActivity(intent);
    }

    /**
     * 热门书籍
     */
    public static void startThinkHotBook(Context context) {
        if (context == null) return;

        // Hot books open with no extras.
        context.startActivity(new Intent(context, ThinkHotBookActivity.class));
    }

    /**
     * 新书
     */
    public static void startThinkNewBook(Context context) {
        if (context == null) return;

        // New books open with no extras.
        context.startActivity(new Intent(context, ThinkNewBookActivity.class));
    }

    /**
     * 排行榜
     */
    public static void startThinkRankingList(Context context, String type) {
        if (context == null) return;

        // type may be null.
        Intent intent = new Intent(context, ThinkRankingListActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 搜索
     */
    public static void startThinkSearch(Context context) {
        if (context == null) return;

        // No KEYWORD, so search starts empty.
        context.startActivity(new Intent(context, ThinkSearchActivity.class));
    }

    /**
     * 搜索
     */
    public static void startThinkSearch(Context context, String keyword) {
        if (context == null) return;

        // keyword may be null.
        Intent intent = new Intent(context, ThinkSearchActivity.class);
        intent.putExtra("KEYWORD", keyword);
        context.startActivity(intent);
    }

    /**
     * 相似书籍
     */
    public static void startThinkSimilarBook(Context context, VelvoDorInfoBean data) {
        // data is required and sent under DATA.
        if (context == null || data == null) return;

        Intent intent = new Intent(context, ThinkSimilarBookActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * 今日必读
     */
    public static void startThinkTodayMustRead(Context context) {
        if (context == null) return;

        // Today's reads open with no extras.
        context.startActivity(new Intent(context, ThinkTodayMustReadActivity.class));
    }

    //********************************************************** 期刊 *******************************************************************

    /**
     * 文集
     */
    public static void startCorpus(Context context, String name, String code) {
        // name and code may be null here.
        if (context == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusActivity.class);
        intent.putExtra("Name", name);
        intent.putExtra("Code", code);
        context.startActivity(intent);
    }

    /**
     * 文集
     */
    public static void startCorpus(Context context, String key) {
        // key goes under Code, with no Name.
        if (context == null || key == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusActivity.class);
        intent.putExtra("Code", key);
        context.startActivity(intent);
    }

    /**
     * 来源详情
     *
     * @param collectionCode Code
     */
    public static void startCorpusDetail(Context context, String collectionCode) {
        // collectionCode is stored as CollectionID.
        if (context == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusDetailActivity.class);
        intent.putExtra("CollectionID", collectionCode);
        context.startActivity(intent);
    }

    /**
     * 打开作者的查看更多
     *
     * @param corpusAuthorBean 作者数据
     */
    public static void startCorpusAuthorMore(Context context, CorpusAuthorBean corpusAuthorBean) {
        // The author bean is required and goes under bean.
        if (context == null || corpusAuthorBean == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusAuthorMoreActivity.class);
        intent.putExtra("bean", corpusAuthorBean);
        context.startActivity(intent);
    }

    /**
     * 通过作者id查看作者信息
     *
     * @param id 作者信息Id
     */
    public static void startCorpusAuthorDetail(Context context, String id) {
        // id is required and sent as CorpusAuthorId.
        if (context == null || id == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusAuthorDetailActivity.class);
        intent.putExtra("CorpusAuthorId", id);
        context.startActivity(intent);
    }

    /**
     * 最新
     */
    public static void startCorpusLatest(Context context) {
        // Latest list opens with no extras.
        if (context == null) return;
        if (!isDomestic(context)) return;

        context.startActivity(new Intent(context, CorpusLatestActivity.class));
    }

    /**
     * 媒体列表
     */
    public static void startCorpusMediaList(Context context, String articleId, String articleName) {
        // articleId and articleName are both required.
        if (context == null || articleId == null || articleName == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusMediaListActivity.class);
        intent.putExtra("ID", articleId);
        intent.putExtra("TITLE", articleName);
        context.startActivity(intent);

    }

    /**
     * 关注作者页面
     */
    public static void startCorpusFocusAuthor(Context context, CorpusAuthorBean corpusAuthorBean) {
        // Same bean key as the author-more screen.
        if (context == null || corpusAuthorBean == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusFocusAuthorActivity.class);
        intent.putExtra("bean", corpusAuthorBean);
        context.startActivity(intent);
    }

    /**
     * Opens the hot-author list; overseas mode skips it.
     */
    public static void startCorpusHotAuthor(Context context) {
        if (context == null) return;
        if (!isDomestic(context)) return;

        context.startActivity(new Intent(context, CorpusHotAuthorActivity.class));
    }

    /**
     * 热门列表
     */
    public static void startCorpusHots(Context context) {
        // Hot list with no extras.
        if (context == null) return;
        if (!isDomestic(context)) return;

        context.startActivity(new Intent(context, CorpusHotsActivity.class));

    }

    /**
     * Corpus音频播放
     */
    public static void startCorpusMediaPlayer(Context context, COR0005 value) {
        // The media bean is required and sent under MediaBean.
        if (context == null || value == null) return;
        if (!isDomestic(context)) return;

        Intent intent = new Intent(context, CorpusMediaPlayerActivity.class);
        intent.putExtra("MediaBean", value);
        context.startActivity(intent);
    }

    /**
     * Corpus搜索
     */
    public static void startCorpusSearch(Context context) {
        // Search with no extras.
        if (context == null) return;
        if (!isDomestic(context)) return;

        context.startActivity(new Intent(context, CorpusSearchActivity.class));
    }


//********************************************************** 跳转预览界面 *******************************************************************

    /**
     * 打开文件预览界面
     *
     * @param filePath 需要打开的文件路径地址
     */
    public static void startSelectOpenAction(Context context, String filePath, boolean isOpen) {
        // An empty path ends the call; isOpen goes under SHOW_OPEN.
        if (context == null || TextUtils.isEmpty(filePath)) return;

        Intent intent = new Intent(context, SelectOpenActionActivity.class);
        intent.putExtra("FILE_PATH", filePath);
        intent.putExtra("SHOW_OPEN", isOpen);
        context.startActivity(intent);
    }

//********************************************************** 跳转报告 *******************************************************************

    /**
     * 查重检测
     *
     * @param index 协议选择状态
     */
    public static void startCheckHome(Context context, int index) {
        // type defaults to 0.
        startCheckHome(context, index, 0);
    }

    /**
     * 查重检测
     *
     * @param index 协议选择状态
     * @param type  类型
     */
    public static void startCheckHome(Context context, int index, int type) {
        // index goes under user_agreement.
        if (context == null) return;

        Intent intent = new Intent(context, CheckHomeActivity.class);
        intent.putExtra("user_agreement", index);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 跳转到输入检测信息界面
     *
     * @param filePath 文件路径
     */
    public static void startInputCheckInfo(Context context, String filePath) {
        if (context == null) return;

        // type defaults to 0.
        startInputCheckInfo(context, filePath, 0);
    }

    /**
     * 跳转到输入检测信息界面
     *
     * @param filePath 文件路径
     * @param type     类型
     */
    public static void startInputCheckInfo(Context context, String filePath, int type) {
        // filePath may be null.
        if (context == null) return;

        Intent intent = new Intent(context, InputCheckInfoActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("FILE_PATH", filePath);
        context.startActivity(intent);
    }

    /**
     * 确认论文
     */
    public static void startConfirmPaper(Context context, CPA0100 data) {
        // data is not null-checked before the cast.
        if (context == null) return;

        Intent intent = new Intent(context, ConfirmPaperActivity.class);
        // The cast selects the Parcelable putExtra overload.
        intent.putExtra("DATA", (Parcelable) data);
        context.startActivity(intent);
    }

    /**
     * 检测记录
     */
    public static void startInspectionRecords(Context context) {
        if (context == null) return;

        // type defaults to 0.
        startInspectionRecords(context, 0);
    }

    /**
     * 检测记录
     */
    public static void startInspectionRecords(Context context, int type) {
        if (context == null) return;

        // type goes under TYPE.
        Intent intent = new Intent(context, InspectionRecordsActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    /**
     * 开始生成报告……
     */
    public static void startCheckPaperResult(Context context) {
        if (context == null) return;

        // Without DATA the result screen opens with no report.
        context.startActivity(new Intent(context, CheckPaperResultActivity.class));
    }

    /**
     * 查看报告
     *
     * @param reset 返回标记
     */
    public static void startCheckPaperResult(Context context, CPR0000 report, boolean reset) {
        // reset goes under BACK.
        if (context == null) return;

        Intent intent = new Intent(context, CheckPaperResultActivity.class);
        intent.putExtra("DATA", report);
        intent.putExtra("BACK", reset);
        context.startActivity(intent);
    }

    /**
     * 查看报告
     */
    public static void startCheckPaperResult(Context context, IRI0200 report) {
        if (context == null) return;

        // The converted CPR0000 is what the screen receives; no BACK extra is written.
        CPR0000 data = CPR0000.IRI0200toCPR0000(report);
        Intent intent = new Intent(context, CheckPaperResultActivity.class);
        intent.putExtra("DATA", data);
        context.startActivity(intent);
    }

    /**
     * aigc查看报告
     */
    public static void startAigcCheckPaperResult(Context context, String recordId) {
        if (context == null) return;

        // data defaults to null.
        startAigcCheckPaperResult(context, recordId, null);
    }

    /**
     * aigc查看报告
     */
    public static void startAigcCheckPaperResult(Context context, String recordId, CPR0200 data) {
        if (context == null) return;

        // reset defaults to false.
        startAigcCheckPaperResult(context, recordId, data, false);
    }

    /**
     * aigc查看报告
     */
    public static void startAigcCheckPaperResult(Context context, String recordId, CPR0200 data, boolean reset) {
        if (context == null) return;

        // recordId, data and reset go under ID, DATA and BACK; only the context is checked.
        Intent intent = new Intent(context, AigcCheckPaperResultActivity.class);
        intent.putExtra("ID", recordId);
        intent.putExtra("DATA", data);
        intent.putExtra("BACK", reset);
        context.startActivity(intent);
    }

    //********************************************************** 页面关闭、内容分发 ********************************************************************

    /**
     * 关闭当前页面
     */
    public static void finish(Activity activity) {
        if (activity == null) return;

        // Null-safe wrapper around Activity.finish.
        activity.finish();
    }

    /**
     * 文章详情(图文)
     */
    public static void startArticleDetail(Context context, int id) {
        // Content opened by id alone is the article type 1.
        startArticleDetail(context, id, 1);
    }

    /**
     * 审核中的文章
     */
    public static void openPendingArticle(Context context, int id) {
        // Same as startArticleDetail(context, id): type 1.
        startArticleDetail(context, id, 1);
    }

    /**
     * 编辑文章草稿
     */
    public static void openArticleEditor(Context context, String id) {
        // The draft id is sent under ID to the writing screen.
        if (context == null || !isDomestic(context)) return;

        Intent intent = new Intent(context, UgcOnlineWritingActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 作品详情，按作品类型分发
     *
     * @param type 1 文章 2 文档 3 文集 4 视频 5 专辑 6 简言 7 学位论文
     */
    public static void openWorkDetail(Context context, int type, int id) {
        if (context == null) return;

        // Dispatch on the work type. For example, (4, 12) calls startUgcVideoPlayerList(context,
        // "12", "", "", 0), and (2, 12) falls to the default and opens article detail with type 2.
        switch (type) {
            case 3:
                // The id is turned into a string for the anthology screen.
                startAnthologyDetail(context, String.valueOf(id));
                break;
            case 4:
                // Empty list type, empty extra data and position 0.
                startUgcVideoPlayerList(context, String.valueOf(id), "", "", 0);
                break;
            case 5:
                // Albums take the int id directly.
                startAlbumDetails(context, id);
                break;
            case 6:
                // Plain works use the one-argument form, so no COMMENT extra is written.
                startPlainDetails(context, id);
                break;
            default:
                // Types 1, 2, 7 and any unlisted value open article detail with the type as given.
                startArticleDetail(context, id, type);
                break;
        }
    }

    /**
     * 作品详情
     */
    public static void openWorkDetail(Context context, int id) {
        // Always type 1 through startArticleDetail.
        startArticleDetail(context, id);
    }

    /**
     * 内容详情，按内容类型分发
     */
    public static void openContentDetail(Context context, int id, int type) {
        // The argument order flips: this takes id then type, while openWorkDetail takes type then
        // id.
        openWorkDetail(context, type, id);
    }

    /**
     * 视频列表详情
     *
     * @param listType 列表来源(关注、推荐……)
     */
    public static void openContentDetail(Context context, String id, String listType) {
        // listType goes under TYPE, with an empty extra and position 0.
        startUgcVideoPlayerList(context, id, listType, "", 0);
    }

    /**
     * 视频列表详情(分类)
     */
    public static void openContentDetailInCategory(Context context, String id, String listType, int position, int categoryId, String categoryCode) {
        if (context == null) return;

        // The category goes to the list as its extra data.
        JSONObject extra = new JSONObject();
        // For example, id 5 and code "x" yield {"categoryId":5,"categoryCode":"x"} as the
        // EXTRA_DATA string.
        extra.put("categoryId", categoryId);
        extra.put("categoryCode", categoryCode);
        // position is forwarded and ends up under POSITION.
        startUgcVideoPlayerList(context, id, listType, extra.toJSONString(), position);
    }

    /**
     * 举报评论
     */
    public static void openReportContent(Context context, int id) {
        // No overseas check here, unlike startReport.
        if (context == null) return;

        Intent intent = new Intent(context, ReportActivity.class);
        // Comments are reported under type 3, as the comment menu numbers its report entry.
        intent.putExtra("TYPE", 3);
        // id is the int itself; no parsing is needed.
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * 修改头像
     */
    public static void openDefault(Activity activity) {
        // No login, account-type or privacy check, unlike startSettingAvatarWithLogin.
        if (activity == null) return;

        activity.startActivity(new Intent(activity, SettingAvatarActivity.class));
    }

    /**
     * 个人中心
     */
    public static void openPersonalCenter(Activity activity, String query) {
        if (activity == null) return;

        // The personal center reads no extras; the search query is not passed on.
        activity.startActivity(new Intent(activity, PersonalCenterActivity.class));
    }

    /**
     * 期刊更多列表
     */
    public static void openRssMoreList(Context context, String name, String code) {
        // Same screen and keys as the two-string startRssSearch, without its null key check.
        if (context == null) return;

        Intent intent = new Intent(context, RssMoreListActivity.class);
        intent.putExtra("Code", code);
        intent.putExtra("Keyword", name);
        context.startActivity(intent);
    }

    /**
     * 关键词可视化
     */
    public static void openVisualChartWord(Context context, VisualParam param) {
        // Same screen as startVisualChartWord, but a null param is allowed here.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartWordActivity.class);
        intent.putExtra("VisualParam", param);
        context.startActivity(intent);
    }

    /**
     * 横屏--关键词可视化
     */
    public static void openVisualChartWordLandscape(Context context, VisualParam param) {
        // Same as the landscape word chart, but a null param is allowed.
        if (context == null) return;

        Intent intent = new Intent(context, VisualChartWordLandscapeActivity.class);
        intent.putExtra("VisualParam", param);
        context.startActivity(intent);
    }

    /**
     * 词条笔记
     */
    public static void startNote(Context context, String entryId) {
        if (context == null) return;

        // The notes screen opens on its entry-notes tab; the entry is found there by the reader.
        Intent intent = new Intent(context, MyNotesActivity.class);
        // Position 1 is fixed, and entryId is not sent.
        intent.putExtra("POSITION", 1);
        context.startActivity(intent);
    }

    /**
     * 创作中心列表：0 草稿，其余为文档类型
     */
    public static void startUgcList(Activity activity, int type) {
        // Overseas mode skips both branches.
        if (activity == null || !isDomestic(activity)) return;

        // Type 0 opens drafts. Any other value, for example 2, opens the document chooser with
        // TYPE 2.
        if (type == 0) {
            activity.startActivity(new Intent(activity, DraftsActivity.class));
        } else {
            startUgcChooseDocument(activity, type);
        }
    }

    /**
     * 上传文档
     */
    public static void startUploadDocument(Activity activity, int type, int source) {
        // type and source are written under TYPE and SOURCE.
        if (activity == null || !isDomestic(activity)) return;

        Intent intent = new Intent(activity, UgcChooseDocumentActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("SOURCE", source);
        activity.startActivity(intent);
    }

    /**
     * 个人查重(需登录)
     */
    public static void launchAuthorizedFlow(Context context) {
        // type 0 is used.
        launchAuthorizedFlowWithType(context, 0);
    }

    /**
     * 查重/AIGC检测(需登录)
     *
     * @param type 0 个人查重 1 AIGC检测
     */
    public static void launchAuthorizedFlowWithType(Context context, int type) {
        if (context == null) return;

        if (AccountPrefs.isLoggedIn()) {
            // index 0 and the given type.
            startCheckHome(context, 0, type);
        } else {
            startLogin(context);
        }
    }

    /**
     * 检索页(网页)：高级检索、外文/专家检索、专业检索、语义检索
     */
    private static void startSearchPage(Activity activity, String title, String mode, String query) {
        // Private helper shared by the four search entries.
        if (activity == null) return;

        // Goes through the three-argument web view overload, so header and footer show and no
        // login parameters are added. The url comes from ApiUrls.searchPageUrl built from mode and
        // query.
        startCommonWebView(activity, title, ApiUrls.searchPageUrl(mode, query));
    }

    /**
     * Advanced search with mode advanced.
     */
    public static void startAdvancedSearch(Activity activity, String query) {
        startSearchPage(activity, "高级检索", "advanced", query);
    }

    /**
     * @param type 0 外文检索 1 专家检索
     */
    public static void startTypedSearch(Activity activity, int type, String query) {
        // Only 1 selects expert search; 0 and any other value open foreign search.
        if (type == 1) {
            startSearchPage(activity, "专家检索", "expert", query);
        } else {
            startSearchPage(activity, "外文检索", "foreign", query);
        }
    }

    /**
     * Expression search with mode expression.
     */
    public static void startExpressionSearch(Activity activity, String query) {
        startSearchPage(activity, "专业检索", "expression", query);
    }

    /**
     * Semantic search with mode semantic.
     */
    public static void startSemanticSearch(Activity activity, String query) {
        startSearchPage(activity, "语义检索", "semantic", query);
    }

    //********************************************************** 卡包 ********************************************************************

    /**
     * 卡包
     */
    public static void toCardList(Context context) {
        if (context == null) return;

        // Card bag opens with no extras.
        context.startActivity(new Intent(context, CardBagActivity.class));
    }

    /**
     * 开通卡包
     *
     * @param tab 打开时选中的卡片页
     */
    public static void openNewCard(Context context, int tab) {
        if (context == null) return;

        // tab goes under TAG.
        Intent intent = new Intent(context, BuySeasonCardActivity.class);
        intent.putExtra("TAG", tab);
        context.startActivity(intent);
    }

    /**
     * 卡包开通成功
     *
     * @param order 订单号
     */
    public static void openOrderResult(Context context, String order) {
        if (context == null) return;

        // order goes under ORDER.
        Intent intent = new Intent(context, BuyCardSuccessActivity.class);
        intent.putExtra("ORDER", order);
        context.startActivity(intent);
    }

    /**
     * 卡包购买记录
     */
    public static void openCardBuyLog(Context context) {
        if (context == null) return;

        // Purchase log opens with no extras.
        context.startActivity(new Intent(context, BuyCardLogActivity.class));
    }

    //********************************************************** 期刊目录 ********************************************************************

    /**
     * 期刊某一期的目录
     */
    public static void toJournalCatalog(Context context, JCU0100 value) {
        // value is required and sent under JCU0100.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, JournalCatalogActivity.class);
        intent.putExtra("JCU0100", value);
        context.startActivity(intent);
    }

    //********************************************************** 文章展 ********************************************************************

    /**
     * 文章展内搜索
     */
    public static void openArticleExpoSearch(Context context, ArticleExpoBean value) {
        // value is required and sent under ArticleExpoBean.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, com.drarorel.client.core.expo.main.ArticleExpoSearchActivity.class);
        intent.putExtra("ArticleExpoBean", value);
        context.startActivity(intent);
    }

    /**
     * 文章展详情
     */
    public static void startExpoDetail(Context context, ArticleExpoPackBean value) {
        // value is required and sent under ArticleExpoPackBean.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, com.drarorel.client.core.expo.main.ArticleExpoPackActivity.class);
        intent.putExtra("ArticleExpoPackBean", value);
        context.startActivity(intent);
    }

    /**
     * 文章展详情
     */
    public static void openArticle(Context context, ArticleExpoPackBean value) {
        // Delegates with the same checks.
        startExpoDetail(context, value);
    }

    /**
     * 文章展分类(更多)
     */
    public static void startExpoCategory(Context context, ArticleExpoBean value) {
        // Same ArticleExpoBean key as the expo search.
        if (context == null || value == null) return;

        Intent intent = new Intent(context, com.drarorel.client.core.expo.main.ArticleExpoMoreActivity.class);
        intent.putExtra("ArticleExpoBean", value);
        context.startActivity(intent);
    }

    /**
     * 我的文章展
     */
    public static void startArticleExpoOfMine(Context context) {
        if (context == null) return;

        // My expo list opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.core.expo.main.ArticleExpoOfMineActivity.class));
    }

    //********************************************************** 圈子 ********************************************************************

    /**
     * 邀请用户
     */
    public static void openInvite(Context context) {
        if (context == null) return;

        // Invite screen opens with no extras.
        context.startActivity(new Intent(context, InviteUserActivity.class));
    }

    /**
     * 关注领域
     */
    public static void openFieldPage(Context context) {
        if (context == null) return;

        // Field screen opens with no extras.
        context.startActivity(new Intent(context, FocusFieldActivity.class));
    }

    /**
     * 选择提醒的用户，结果以requestCode返回
     *
     * @param users 已选中的用户
     */
    public static void startUserSelectForResult(Activity activity, ArrayList<? extends Parcelable> users, int requestCode) {
        if (activity == null) return;

        Intent intent = new Intent(activity, com.drarorel.client.core.circle.main.activity.SelectNoticeUserActivity.class);
        // The list is copied into an ArrayList<Parcelable> to fit putParcelableArrayListExtra; a
        // null list stays null.
        intent.putParcelableArrayListExtra("DATA", users == null ? null : new ArrayList<Parcelable>(users));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 编辑一项个人资料，结果以该项的代码作为请求码返回
     *
     * @param profile 当前的个人资料（含所编辑项的代码）
     */
    public static void startInfoEdit(Activity activity, com.drarorel.client.app.user.model.CollectParams profile) {
        // profile must be non-null, since its code is read for the request code.
        if (activity == null || profile == null) return;

        Intent intent = new Intent(activity, com.drarorel.client.core.user.main.InfoEditActivity.class);
        intent.putExtra("MESSAGE", profile);
        // The field code comes back as the request code that UserInfoActivity switches on.
        activity.startActivityForResult(intent, profile.getCode());
    }

    /**
     * 选择行业，结果以请求码1003返回
     *
     * @param profile 当前的个人资料
     */
    public static void startTradeSelect(Activity activity, Parcelable profile) {
        if (activity == null) return;

        Intent intent = new Intent(activity, com.drarorel.client.core.user.main.TradeActivity.class);
        intent.putExtra("MESSAGE", profile);
        // Request code 1003 is fixed; profile may be null.
        activity.startActivityForResult(intent, 1003);
    }

    /**
     * 话题草稿箱
     */
    public static void openTopicDraft(Context context) {
        if (context == null) return;

        // Draft box opens with no extras.
        context.startActivity(new Intent(context, DraftBoxActivity.class));
    }

    /**
     * 个人资料
     */
    public static void startUser(Context context) {
        if (context == null) return;

        // User info detail opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.core.user.main.UserInfoDetailActivity.class));
    }

    /**
     * 编辑个人资料
     */
    public static void startEdit(Context context) {
        if (context == null) return;

        // The editor opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.core.user.main.UserInfoActivity.class));
    }

    //********************************************************** 书架 ********************************************************************

    /**
     * 我的账户
     */
    public static void startAccount(Context context) {
        if (context == null) return;

        // Account screen opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.core.account.main.activity.AccountActivity.class));
    }

    /**
     * 下载管理
     */
    public static void startDownloadManager(Context context) {
        if (context == null) return;

        // Download manager opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.module.download.providers.downloads.ui.NewDownLoadManagerActivity.class));
    }

    /**
     * 图书详情
     *
     * @param sku 图书编号
     */
    public static void startThinkDetail(Context context, String sku) {
        // An empty sku ends the call.
        if (context == null || TextUtils.isEmpty(sku)) return;

        Intent intent = new Intent(context, com.drarorel.client.core.think.main.ThinkDetailActivity.class);
        intent.putExtra("SKU", sku);
        context.startActivity(intent);
    }

    //********************************************************** 注册 ********************************************************************

    /**
     * 注册成功
     */
    public static void openAfterRegister(Context context) {
        if (context == null) return;

        // Success screen opens with no extras.
        context.startActivity(new Intent(context, com.drarorel.client.core.account.main.activity.RegisterSuccessActivity.class));
    }

    //********************************************************** 编辑器 ********************************************************************

    /**
     * 选择分享范围，结果以请求码2000返回
     *
     * @param status 当前选中的范围
     */
    public static void openStatus(Activity activity, int status) {
        if (activity == null) return;

        Intent intent = new Intent(activity, com.drarorel.client.subs.editor.publish.scope.ShareScopeActivity.class);
        intent.putExtra("STATUS", status);
        // Request code 2000 is shared with paper selection, so an activity that starts both has to
        // tell the results apart another way.
        activity.startActivityForResult(intent, 2000);
    }

    /**
     * 选择文献，结果以请求码2000返回
     *
     * @param count 已插入的文献数
     */
    public static void toPaperSelect(Activity activity, int count) {
        if (activity == null) return;

        // Request code 2000 again.
        activity.startActivityForResult(paperSelectIntent(activity, count), 2000);
    }

    /**
     * 选择文献，结果以请求码2000返回给fragment
     *
     * @param count 已插入的文献数
     */
    public static void toPaperSelect(Fragment fragment, int count) {
        // The fragment has to be attached.
        if (fragment == null || fragment.getContext() == null) return;

        // The result returns to the fragment's onActivityResult.
        fragment.startActivityForResult(paperSelectIntent(fragment.getContext(), count), 2000);
    }

    /**
     * 选择文献，结果以请求码2000返回给fragment
     */
    public static void openPaperSelect(Fragment fragment, int count) {
        // Alias of toPaperSelect for fragments.
        toPaperSelect(fragment, count);
    }

    /**
     * 继续编辑草稿
     */
    public static void openArticleDraft(Context context, com.drarorel.client.common.editor.model.ArticleDraftBean draft) {
        // draft is required and sent under DraftBean.
        if (context == null || draft == null) return;

        Intent intent = new Intent(context, com.drarorel.client.subs.editor.console.EditorActivity.class);
        intent.putExtra("DraftBean", draft);
        context.startActivity(intent);
    }

    /**
     * 文章发布：先选择领域
     */
    public static void toArticlePublish(Context context, ArrayList<? extends com.lanvarix.editor.base.unit.EditorUnit> units) {
        if (context == null || units == null) return;

        Intent intent = new Intent(context, com.drarorel.client.subs.editor.publish.fields.main.SelectFieldActivity.class);
        // Copied into a new ArrayList and stored as a Serializable extra under UNITS, so each unit
        // must serialize.
        intent.putExtra("UNITS", new ArrayList<>(units));
        context.startActivity(intent);
    }

    /**
     * 文章预览：编辑中的内容，由预览页从"LIST"读取
     */
    public static void toArticlePreview(Context context, ArrayList<? extends com.lanvarix.editor.base.unit.EditorUnit> units) {
        if (context == null || units == null) return;

        Intent intent = new Intent(context, com.drarorel.client.subs.editor.monitor.PreviewActivity.class);
        // The same copy goes under LIST.
        intent.putExtra("LIST", new ArrayList<>(units));
        context.startActivity(intent);
    }

    /**
     * 发布(领域已选好，或无需选择领域)
     */
    public static void startWithFields(Context context, ArrayList<? extends com.lanvarix.editor.base.unit.EditorUnit> units) {
        if (context == null || units == null) return;

        Intent intent = new Intent(context, com.drarorel.client.subs.editor.publish.PublishActivity.class);
        // Same UNITS key as field selection.
        intent.putExtra("UNITS", new ArrayList<>(units));
        context.startActivity(intent);
    }

    /**
     * 发布卡片
     */
    public static void openCardPublish(Context context, ArrayList<? extends com.lanvarix.editor.base.unit.EditorUnit> units) {
        // Card publishing uses the same publish screen.
        startWithFields(context, units);
    }

    /**
     * 发布问题
     */
    public static void toPublish(Context context, ArrayList<? extends com.lanvarix.editor.base.unit.EditorUnit> units) {
        // Question publishing uses the same publish screen.
        startWithFields(context, units);
    }

    /**
     * Shared by both paper-select overloads, so the activity and fragment paths send the same num
     * extra.
     */
    private static Intent paperSelectIntent(Context context, int count) {
        Intent intent = new Intent(context, com.drarorel.client.subs.editor.publish.search.main.EditorAdvanceSearchActivity.class);
        intent.putExtra("num", count);
        return intent;
    }

    //********************************************************** 思想 ********************************************************************

    /**
     * 图书体裁
     *
     * @param name 体裁名称，null时显示全部
     */
    public static void startGenre(Context context, String name) {
        if (context == null) return;

        // name goes under NAME and may be null.
        Intent intent = new Intent(context, com.drarorel.client.core.think.main.ThinkGenreActivity.class);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    /**
     * 钱包中心
     */
    public abstract static class VoucherNavigator {

        /**
         * 购买知网卡
         */
        public static void startBookCnkiCard(Context context) {
            if (context == null) return;

            // Card purchase opens with no extras.
            context.startActivity(new Intent(context, BookCnkiCardActivity.class));
        }

        /**
         * 阿里支付充值
         */
        public static void startAliPayVoucher(Activity context, int requestCode) {
            // The parameter is an Activity named context; the result returns under requestCode.
            if (context == null) return;

            context.startActivityForResult(new Intent(context, AliPayVoucherActivity.class), requestCode);
        }

        /**
         * 微信支付充值
         */
        public static void startWxPayVoucher(Activity context, int requestCode) {
            // Same for-result contract as the other recharge channel.
            if (context == null) return;

            context.startActivityForResult(new Intent(context, WxPayVoucherActivity.class), requestCode);
        }

        /**
         * 充值结果
         *
         * @param num         流水号
         * @param amount      金额
         * @param requestCode 请求码
         * @param flag        结果标记
         * @param channel     渠道
         */
        public static void startVoucherResult(Activity context, String num, String amount, int requestCode, int flag, String channel) {
            if (context == null) return;

            Intent intent = new Intent(context, VoucherResultActivity.class);
            // amount and num are strings; flag is an int under RechargeFlag.
            intent.putExtra("Amount", amount);
            intent.putExtra("TransactionCode", num);
            intent.putExtra("RechargeFlag", flag);
            intent.putExtra("RechargePlatform", channel);
            context.startActivityForResult(intent, requestCode);
        }

        /**
         * 充值结果(短信、充值卡支付)
         *
         * @param num         流水号
         * @param requestCode 请求码
         * @param flag        结果标记
         */
        public static void startVoucherResult(Activity context, String num, int requestCode, int flag) {
            if (context == null) return;

            // No Amount or RechargePlatform extras here.
            Intent intent = new Intent(context, VoucherResultActivity.class);
            intent.putExtra("TransactionCode", num);
            intent.putExtra("RechargeFlag", flag);
            context.startActivityForResult(intent, requestCode);
        }

        /**
         * 移动短信充值第二步
         *
         * @param num 流水号
         */
        public static void startMobileSmsStepTwo(Activity context, OrderParams params, String num, int requestCode) {
            if (context == null || params == null) return;

            Intent intent = new Intent(context, MobileSMSStepTwoActivity.class);
            // The phone goes under MobileNumber and the amount under TotalFee.
            intent.putExtra("MobileNumber", params.getPhone());
            intent.putExtra("TransactionCode", num);
            intent.putExtra("TotalFee", params.getAmount());
            context.startActivityForResult(intent, requestCode);
        }

        /**
         * 电信短信充值第二步
         *
         * @param num 流水号
         */
        public static void startTelecomSmsStepTwo(Activity context, OrderParams params, String num, int requestCode) {
            if (context == null || params == null) return;

            Intent intent = new Intent(context, TelecomSMSStepTwoActivity.class);
            // The phone goes under PhoneNum here, not MobileNumber, and no amount is sent.
            intent.putExtra("PhoneNum", params.getPhone());
            intent.putExtra("TransactionCode", num);
            context.startActivityForResult(intent, requestCode);
        }

        /**
         * 知网钱包中心
         */
        public static void startVoucherCenter(Context context) {
            if (context == null) return;
            // Overseas mode routes to the overseas recharge with PayChannel.None.
            if (AppPrefs.isShowOverseaMode()) {
                ActivityNavigator.startOverseaRecharge(context, RechargeFragment.PayChannel.None);

            } else {
                context.startActivity(new Intent(context, VoucherCenterActivity.class));
            }
        }

        /**
         * cnki卡支付
         */
        public static void startCnkiCardPay(Context context) {
            if (context == null) return;

            // Opens without a result request.
            context.startActivity(new Intent(context, CNKICardPayActivity.class));
        }

        /**
         * cnki卡支付
         */
        public static void startCnkiCardPay(Activity context, int requestCode) {
            if (context == null) return;

            // The result returns under requestCode.
            context.startActivityForResult(new Intent(context, CNKICardPayActivity.class), requestCode);
        }
    }

    /**
     * 账号中心
     */
    public abstract static class AccountNavigator {

        /**
         * 启动帮助中心
         */
        public static void startHelp(Context context) {
            if (context == null) return;

            // Help opens with no extras.
            context.startActivity(new Intent(context, HelpActivity.class));
        }

        /**
         * 启动设置Activity
         */
        public static void startSetting(Context context) {
            if (context == null) return;

            // Settings open with no extras.
            context.startActivity(new Intent(context, SettingActivity.class));
        }

        /**
         * 启动我的收藏Activity
         */
        public static void startCollection(Context context) {
            if (context == null) return;

            // Collections open with no extras and no login check.
            context.startActivity(new Intent(context, CollectionActivity.class));
        }

        /**
         * 启动消息推荐
         */
        public static void startMsgRecommend(Context context) {
            if (context == null) return;

            // Recommendations open with no extras.
            context.startActivity(new Intent(context, MsgRecommendActivity.class));
        }

        /**
         * 启动消息中心
         */
        public static void startMsgCenter(Context context) {
            if (context == null) return;

            // Message center opens with no extras.
            context.startActivity(new Intent(context, MsgCenterActivity.class));
        }

        /**
         * 启动用户信息下载
         */
        public static void startUserInfoDownload(Context context) {
            if (context == null) return;

            // Info download opens with no extras.
            context.startActivity(new Intent(context, UserInfoDownloadActivity.class));
        }

        /**
         * 隐私-使用隐私设置
         */
        public static void startPrivacySetting(Context context) {
            if (context == null) return;

            // Privacy settings open with no extras.
            context.startActivity(new Intent(context, PrivacySettingActivity.class));
        }

        /**
         * 启动通知设置
         */
        public static void startNoticeSetting(Context context) {
            if (context == null) return;

            // Notification settings open with no extras.
            context.startActivity(new Intent(context, NoticeSettingActivity.class));
        }
    }
}
