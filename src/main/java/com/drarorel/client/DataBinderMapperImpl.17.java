package com.drarorel.client;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout id to an index, then hands the view and its tag to one of sixteen helper
 * methods, each covering a block of 50 indices. Layout ids that are not in the map produce null
 * rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the layout ids passed to getDataBinder, and values are 1-based indices used to pick
     * a helper method. The 771 only sizes the initial storage and does not limit how many entries
     * can be added.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(771);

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
            // 771, so they reach only helpers 10 to 15.
            case 0: {
                return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
            }
            case 1: {
                return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
            }
            case 2: {
                return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
            case 3: {
                return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
            }
            case 4: {
                return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
            }
            case 5: {
                return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
            }
            case 6: {
                return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
            }
            case 7: {
                return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
            }
            case 8: {
                return internalGetViewDataBinding8(bindingComponent, view, localizedLayoutId, tag);
            }
            case 9: {
                return internalGetViewDataBinding9(bindingComponent, view, localizedLayoutId, tag);
            }
            case 10: {
                return internalGetViewDataBinding10(bindingComponent, view, localizedLayoutId, tag);
            }
            case 11: {
                return internalGetViewDataBinding11(bindingComponent, view, localizedLayoutId, tag);
            }
            case 12: {
                return internalGetViewDataBinding12(bindingComponent, view, localizedLayoutId, tag);
            }
            case 13: {
                return internalGetViewDataBinding13(bindingComponent, view, localizedLayoutId, tag);
            }
            case 14: {
                return internalGetViewDataBinding14(bindingComponent, view, localizedLayoutId, tag);
            }
            case 15: {
                return internalGetViewDataBinding15(bindingComponent, view, localizedLayoutId, tag);
            }
            }
        }
        // Reached when the layout id is not in the map, or when an index is above 800, since (801
        // - 1) / 50 = 16 matches no case.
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
