/*
 * Builds explicit Intents that open the app's screens and starts them from a caller-supplied
 * Context, so callers never handle extras keys themselves. Every method checks its inputs first
 * and silently does nothing when a check fails, so a caller gets no signal that navigation was
 * skipped. The HowNet launchers first turn one source bean into a typed ArrayList through
 * XConverter, then pass that list as the only extra. Extras keys are plain string literals, and
 * the receiving activity must read the same strings, because a misspelled key simply reads as
 * absent there.
 */
package com.drarorel.client.utils.activity;

import android.content.Context;
import android.content.Intent;

import com.drarorel.client.activity.author.AuthorDetailActivity;
import com.drarorel.client.activity.catalog.IphoneNewsCatalogHolderActivity;
import com.drarorel.client.activity.catalog.JournalCatalogHolderActivity;
import com.drarorel.client.activity.catalog.NewsPaperCatalogHolderActivity;
import com.drarorel.client.activity.catalog.SystemMessageHolderActivity;
import com.drarorel.client.activity.common.LoginActivity;
import com.drarorel.client.activity.common.ThesisCatalogActivity;
import com.drarorel.client.activity.hownet.AcademicHowNetActivity;
import com.drarorel.client.activity.hownet.ConferenceHowNetActivity;
import com.drarorel.client.activity.hownet.JournalHowNetActivity;
import com.drarorel.client.activity.hownet.NewsPaperHowNetActivity;
import com.drarorel.client.activity.search.CutoverSearchActivity;
import com.drarorel.client.activity.search.GeneralResultActivity;
import com.drarorel.client.bean.AcademicCatalogBean;
import com.drarorel.client.bean.ArticleBean;
import com.drarorel.client.bean.ConferenceCatalogBean;
import com.drarorel.client.model.HowNetCletBean;
import com.drarorel.client.bean.IphoneNewsAtomBean;
import com.drarorel.client.model.JournalCatalogBean;
import com.drarorel.client.model.LiteratureItemBean;
import com.drarorel.client.bean.NewsPaperCatalogBean;
import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.recharge.act.RechargeCenterActivity;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;

/**
 * Stateless holder of static launchers with no fields. No method adds Intent flags, so the Context
 * is expected to be an Activity; starting from an application context without
 * FLAG_ACTIVITY_NEW_TASK can make startActivity throw.
 */
public class ActivityLaucher 
{

	/**
	 * Opens the author detail screen only when the context is non-null and both strings pass all
	 * the checks below.
	 */
	public static void startAuthorDetailActivity( Context context , String authorCode , String authorName )
	{
		// Any author code containing "#" is refused even if otherwise valid: for example "A#12"
		// with name "Li" starts nothing, while "A12" with "Li" starts the screen. Empty name or
		// code, as judged by XString.isEmpty, also stops the launch.
		if( context != null && 
			!XString.isEmpty(authorCode) &&
			!XString.isEmpty(authorName) &&
			!authorCode.contains("#")
		  )
		{
			Intent intent = new Intent( context, AuthorDetailActivity.class );
			// The detail screen receives the code and name as two separate string extras under
			// these exact keys.
			intent.putExtra( "AuthorCode", authorCode );
			intent.putExtra( "AuthorName", authorName );
			context.startActivity(intent);
		}
	}
	
	public static void startLoginActivity( Context context )
	{
		if( context != null )
		{
			Intent intent = new Intent( context , LoginActivity.class );
			context.startActivity(intent);
		}
	}
	
	/**
	 * Unlike the author launcher, the code is only null-checked here, so an empty string is still
	 * passed through as the "Code" extra.
	 */
	public static void startThesisCatalogActivity( Context context , String code )
	{
		if( context != null && code != null )
		{
			Intent intent = new Intent( context , ThesisCatalogActivity.class );
			intent.putExtra( "Code" , code );
			context.startActivity(intent);
		}
	}
	
	/**
	 * Only the context is checked, since the recharge screen is started with no extras.
	 */
	public static void startRechargeCenterActivity( Context context )
	{
		if( context != null )
		{
			Intent intent = new Intent( context , RechargeCenterActivity.class );
			context.startActivity( intent );		
		}
	}
	
	/*关注*/
	public static void startSystemMessageActivity( Context context, SubscribeBean bean )
	{
		// The whole SubscribeBean is put under "SubscribeBean", so the bean type must be
		// Serializable or Parcelable for putExtra to accept it. The same key and bean type are
		// shared with the three catalog launchers that follow.
		if( context != null && bean != null )
		{
			Intent intent = new Intent( context , SystemMessageHolderActivity.class );
			intent.putExtra( "SubscribeBean" , bean );
			context.startActivity( intent );
		}
	}
	
	/**
	 * Same shape as the system message launcher; only the target activity differs, and that
	 * activity reads the bean back under the same key.
	 */
	public static void startJournalCatalogActivity( Context context , SubscribeBean bean )
	{
		if( context != null && bean != null )
		{
			Intent intent = new Intent( context , JournalCatalogHolderActivity.class );
			intent.putExtra( "SubscribeBean" , bean );
			context.startActivity( intent );
		}
	}

	/**
	 * Same key and bean type as the other subscription launchers, with the newspaper catalog as
	 * target.
	 */
	public static void startNewsPaperCatalogActivity( Context context , SubscribeBean bean )
	{
		if( context != null && bean != null )
		{
			Intent intent = new Intent( context , NewsPaperCatalogHolderActivity.class );
			intent.putExtra( "SubscribeBean" , bean );
			context.startActivity( intent );		
		}
	}

	/**
	 * Same key and bean type again, with the IphoneNews catalog as target.
	 */
	public static void startIphoneNewsCatalogActivity( Context context , SubscribeBean bean )
	{
		if( context != null && bean != null )
		{
			Intent intent = new Intent( context , IphoneNewsCatalogHolderActivity.class );
			intent.putExtra( "SubscribeBean" , bean );
			context.startActivity( intent );		
		}
	}
	
	/**
	 * Start of twenty overloads: four targets (journal, newspaper, conference, academic) times
	 * five source bean types. The overload is picked at compile time from the static type of the
	 * bean argument, so passing a bare null literal does not compile because the call is
	 * ambiguous.
	 */
	public static void startJournalHowNetActivity( Context context, HowNetCletBean bean )
	{
		if( context!=null && bean!=null )
		{
			// The conversion runs only after the null checks, so XConverter never receives a null
			// bean from these launchers.
			ArrayList<JournalCatalogBean> beans = XConverter.HowNetCletBean2JournalCatalogBean(bean);
			Intent intent = new Intent( context , JournalHowNetActivity.class );
			// An ArrayList binds to the putExtra(String, Serializable) overload, so each element
			// type must itself be serializable for the list to be marshalled into the Intent.
			intent.putExtra( "JournalCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	/**
	 * The newspaper variant uses the key "NewsPaperCatalogBeans". Each of the four target
	 * activities has its own key, shared by all five of its source types.
	 */
	public static void startNewsPaperHowNetActivity( Context context, HowNetCletBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<NewsPaperCatalogBean> beans = XConverter.HowNetCletBean2NewsPaperCatalogBean(bean);
			Intent intent = new Intent( context , NewsPaperHowNetActivity.class );
			intent.putExtra( "NewsPaperCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	/**
	 * The conference variant stores its converted list under "ConferenceCatalogBeans".
	 */
	public static void startConferenceHowNetActivity( Context context, HowNetCletBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<ConferenceCatalogBean> beans = XConverter.HowNetCletBean2ConferenceCatalogBean(bean);
			Intent intent = new Intent( context , ConferenceHowNetActivity.class );
			intent.putExtra( "ConferenceCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	/**
	 * The academic variant stores its converted list under "AcademicCatalogBeans".
	 */
	public static void startAcademicHowNetActivity( Context context, HowNetCletBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<AcademicCatalogBean> beans = XConverter.HowNetCletBean2AcademicCatalogBean(bean);
			Intent intent = new Intent( context , AcademicHowNetActivity.class );
			intent.putExtra( "AcademicCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	/**
	 * The ReferencesBean group repeats the HowNetCletBean group line for line, differing only in
	 * which XConverter method builds the list.
	 */
	public static void startJournalHowNetActivity( Context context, ReferencesBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<JournalCatalogBean> beans = XConverter.ReferencesBean2JournalCatalogBean(bean);
			Intent intent = new Intent( context , JournalHowNetActivity.class );
			intent.putExtra( "JournalCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startNewsPaperHowNetActivity( Context context, ReferencesBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<NewsPaperCatalogBean> beans = XConverter.ReferencesBean2NewsPaperCatalogBean(bean);
			Intent intent = new Intent( context , NewsPaperHowNetActivity.class );
			intent.putExtra( "NewsPaperCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	public static void startConferenceHowNetActivity( Context context, ReferencesBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<ConferenceCatalogBean> beans = XConverter.ReferencesBean2ConferenceCatalogBean(bean);
			Intent Cintent = new Intent( context , ConferenceHowNetActivity.class );
			Cintent.putExtra( "ConferenceCatalogBeans" , beans );
			context.startActivity(Cintent);
		}
	}

	public static void startAcademicHowNetActivity( Context context, ReferencesBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<AcademicCatalogBean> beans = XConverter.ReferencesBean2AcademicCatalogBean(bean);
			Intent intent = new Intent( context , AcademicHowNetActivity.class );
			intent.putExtra( "AcademicCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	
	/**
	 * In the LiteratureItemBean group the converter method names begin with "LiteratureBean2"
	 * rather than the full class name.
	 */
	public static void startJournalHowNetActivity( Context context, LiteratureItemBean bean )
	{
		if( context!=null && bean!=null )
		{
			// Whatever list this returns is passed on unchanged; no size or content check happens
			// here, so the target screen must cope with the list it gets.
			ArrayList<JournalCatalogBean> beans = XConverter.LiteratureBean2JournalCatalogBean(bean);
			Intent intent = new Intent( context , JournalHowNetActivity.class );
			intent.putExtra( "JournalCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	public static void startNewsPaperHowNetActivity( Context context, LiteratureItemBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<NewsPaperCatalogBean> beans = XConverter.LiteratureBean2NewsPaperCatalogBean(bean);
			Intent intent = new Intent( context , NewsPaperHowNetActivity.class );
			intent.putExtra( "NewsPaperCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startConferenceHowNetActivity( Context context, LiteratureItemBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<ConferenceCatalogBean> beans = XConverter.LiteratureBean2ConferenceCatalogBean(bean);
			Intent intent = new Intent( context , ConferenceHowNetActivity.class );
			intent.putExtra( "ConferenceCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	public static void startAcademicHowNetActivity( Context context, LiteratureItemBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<AcademicCatalogBean> beans = XConverter.LiteratureBean2AcademicCatalogBean(bean);
			Intent intent = new Intent( context , AcademicHowNetActivity.class );
			intent.putExtra( "AcademicCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	
	/**
	 * The ArticleBean group follows the same four-target pattern, with the same keys as the other
	 * source types.
	 */
	public static void startJournalHowNetActivity( Context context, ArticleBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<JournalCatalogBean> beans = XConverter.ArticleBean2JournalCatalogBean(bean);
			Intent intent = new Intent( context , JournalHowNetActivity.class );
			intent.putExtra( "JournalCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startNewsPaperHowNetActivity( Context context, ArticleBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<NewsPaperCatalogBean> beans = XConverter.ArticleBean2NewsPaperCatalogBean(bean);
			Intent intent = new Intent( context , NewsPaperHowNetActivity.class );
			intent.putExtra( "NewsPaperCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startConferenceHowNetActivity( Context context, ArticleBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<ConferenceCatalogBean> beans = XConverter.ArticleBean2ConferenceCatalogBean(bean);
			Intent intent = new Intent( context , ConferenceHowNetActivity.class );
			intent.putExtra( "ConferenceCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startAcademicHowNetActivity( Context context, ArticleBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<AcademicCatalogBean> beans = XConverter.ArticleBean2AcademicCatalogBean(bean);
			Intent intent = new Intent( context , AcademicHowNetActivity.class );
			intent.putExtra( "AcademicCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}

	/**
	 * The IphoneNewsAtomBean group is the last of the five source types; a sixth would need its
	 * own four overloads and four XConverter methods.
	 */
	public static void startJournalHowNetActivity( Context context, IphoneNewsAtomBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<JournalCatalogBean> beans = XConverter.IphoneNewsAtomBean2JournalCatalogBean(bean);
			Intent intent = new Intent( context , JournalHowNetActivity.class );
			intent.putExtra( "JournalCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startNewsPaperHowNetActivity( Context context, IphoneNewsAtomBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<NewsPaperCatalogBean> beans = XConverter.IphoneNewsAtomBean2NewsPaperCatalogBean(bean);
			Intent intent = new Intent( context , NewsPaperHowNetActivity.class );
			intent.putExtra( "NewsPaperCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startConferenceHowNetActivity( Context context, IphoneNewsAtomBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<ConferenceCatalogBean> beans = XConverter.IphoneNewsAtomBean2ConferenceCatalogBean(bean);
			Intent intent = new Intent( context , ConferenceHowNetActivity.class );
			intent.putExtra( "ConferenceCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	public static void startAcademicHowNetActivity( Context context, IphoneNewsAtomBean bean )
	{
		if( context!=null && bean!=null )
		{
			ArrayList<AcademicCatalogBean> beans = XConverter.IphoneNewsAtomBean2AcademicCatalogBean(bean);
			Intent intent = new Intent( context , AcademicHowNetActivity.class );
			intent.putExtra( "AcademicCatalogBeans" , beans );
			context.startActivity(intent);
		}
	}
	
	/**
	 * Only the context is checked; the search screen is opened with no extras.
	 */
	public static void startCutoverSearchActivity( Context context )
	{
		if( context != null )
		{
			Intent intent = new Intent( context , CutoverSearchActivity.class );
			context.startActivity( intent );
		}
	}
	
	/**
	 * Opens the general result screen for one search record; both context and record must be
	 * non-null.
	 */
	public static void startGeneralResultActivity( Context context, SechRecrdBean bean )
	{
		if( context!=null && bean!=null )
		{
			Intent intent = new Intent( context, GeneralResultActivity.class );
			// The record is put whole under "SechRecrdBean", so it must be Serializable or
			// Parcelable, and the key must match the one GeneralResultActivity reads.
			intent.putExtra( "SechRecrdBean", bean );
			context.startActivity(intent);
		}
	}
}
