package com.drarorel.client;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.binding.ListPageBinding9;
import binding.ActivityAuthorRetrieveClaimBinding;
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
import app.binding.ImageBrowserBinding3;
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

/**
 * Maps generated layout ids to their ViewDataBinding classes. Each id pairs with exactly one
 * binding class, and the class names do not follow the layout names (activity_author_mine_claim
 * gets ListPageBinding9), so the pairing can only be read from the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
                    // This binding class comes from the binding package, while every other case
                    // here uses app.binding. Moving either class means changing its import with
                    // it.
                    return new ActivityAuthorRetrieveClaimBinding(component, view);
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
                    return new ImageBrowserBinding3(component, view);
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

}
