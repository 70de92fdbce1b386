/*
 * Keeps an ordered map from group headers to their item lists, plus a per-group expanded flag, and
 * maps them onto the flat row positions a RecyclerView adapter uses. Each group takes one header
 * row, and its items follow only while it is expanded. getItem, itemCount, setItemAt and rowOf all
 * walk the groups in map insertion order with that layout, so reordering goes through swapGroups,
 * which rebuilds the map. The group with id 0 acts as a default bucket: addGroups keeps it after
 * new groups, addWorks puts new items into it, and removeGroup can move a removed group's items
 * into it.
 */
package app.location;

import androidx.recyclerview.widget.RecyclerView;

import app.pool.Predicate;

import com.drarorel.client.bean.uaw.UAW0005;
import com.drarorel.client.bean.uaw.UAW0006;
import com.drarorel.client.bean.uaw.UAW0007;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExpandableGroupList {
    /**
     * Insertion order here is the display order of groups; expandedStates is only looked up by
     * key, so its own order does not matter.
     */
    private Map<UAW0006, List> groups = new LinkedHashMap();
    private Map<UAW0006, Boolean> expandedStates = new LinkedHashMap();

    // Adds the given groups and re-inserts the default group (id 0) after them.
    public void addGroups(List list) {
        List defaultItems = new ArrayList();
        Iterator it = this.groups.keySet().iterator();
        UAW0006 defaultGroup = null;
        while (it.hasNext()) {
            UAW0006 group = (UAW0006) it.next();
            if (group.getGroupId() == 0) {
                List items = this.groups.get(group);
                Objects.requireNonNull(items);
                defaultItems.addAll(items);
                defaultGroup = group;
                break;
            }
        }
        // Removing and later re-putting the default group is what moves it after the new ones,
        // since a LinkedHashMap put on an existing key keeps the old position.
        if (defaultGroup != null) {
            this.groups.remove(defaultGroup);
        }
        Iterator newGroupIt = list.iterator();
        while (newGroupIt.hasNext()) {
            UAW0006 newGroup = (UAW0006) newGroupIt.next();
            // Groups already present keep their items and position, and their existing expanded
            // flags are not reset.
            if (!this.groups.containsKey(newGroup)) {
                this.groups.put(newGroup, new ArrayList());
            }
            if (!this.expandedStates.containsKey(newGroup)) {
                this.expandedStates.put(newGroup, true);
            }
        }
        if (defaultGroup != null) {
            this.groups.put(defaultGroup, defaultItems);
        }
    }

    /**
     * Appends, to every id-0 group, the items that no group held before the call; with no id-0
     * group nothing is stored. Repeats inside the argument list are all added, because the check
     * only looks at the existing groups.
     */
    public void addWorks(List list) {
        ArrayList newItems = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UAW0007 item = (UAW0007) it.next();
            if (!containsItem(item)) {
                newItems.add(item);
            }
        }
        for (UAW0006 group : this.groups.keySet()) {
            if (group.getGroupId() == 0) {
                List items = this.groups.get(group);
                Objects.requireNonNull(items);
                items.addAll(newItems);
            }
        }
    }

    /**
     * Matches by equals through List.contains, across all groups whether expanded or not.
     */
    public boolean containsItem(UAW0007 item) {
        Iterator it = this.groups.keySet().iterator();
        while (it.hasNext()) {
            List list = this.groups.get((UAW0006) it.next());
            Objects.requireNonNull(list);
            if (list.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by id: once the group before current has the argument's id, the argument and current
     * swap. A last group has no successor, so nothing changes.
     */
    public void moveDown(UAW0006 group) {
        UAW0006 previous = null;
        for (UAW0006 current : this.groups.keySet()) {
            if (previous != null && previous.getGroupId() == group.getGroupId()) {
                swapGroups(group, current);
                return;
            }
            previous = current;
        }
    }

    /**
     * Returns the index inside the item's own group list, not an adapter row; -1 when no group
     * holds it.
     */
    public int indexOf(UAW0007 item) {
        for (UAW0006 group : this.groups.keySet()) {
            List list = this.groups.get(group);
            if (list != null && list.contains(item)) {
                return list.indexOf(item);
            }
        }
        return -1;
    }

    /**
     * A header takes one row and an expanded group's items follow it. With A expanded (2 items), B
     * collapsed (3) and C expanded (1), rows are A, a0, a1, B, C, c0; getItem(4) goes 4 to 3 at A,
     * to 1 after A's items, to 0 past B, and returns C. Past the last row it returns null.
     */
    public UAW0005 getItem(int i) {
        for (UAW0006 group : this.groups.keySet()) {
            if (Boolean.TRUE.equals(this.expandedStates.get(group))) {
                if (i == 0) {
                    return group;
                }
                i--;
                List list = this.groups.get(group);
                Objects.requireNonNull(list);
                if (i < list.size()) {
                    return (UAW0005) list.get(i);
                }
                i -= list.size();
            } else if (i == 0) {
                return group;
            } else {
                i--;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public Map<UAW0006, List<UAW0007>> getGroups() {
        // Returns the live map itself, not a copy, so edits by callers change this object's state.
        return (Map) this.groups;
    }

    /**
     * Unlike getItem, this ignores expanded state and mixes no headers into the count: a group
     * yields its index among groups, an item its index among the items of all groups in order.
     * With A (2 items) and B (3 items), B gives 1 and B's second item gives 3.
     */
    public int positionOf(UAW0005 resource) {
        int i = 0;
        for (UAW0006 group : this.groups.keySet()) {
            if (resource instanceof UAW0006) {
                if (((UAW0006) resource).getGroupId() == group.getGroupId()) {
                    return i;
                }
                i++;
            } else {
                List list = this.groups.get(group);
                Objects.requireNonNull(list);
                if (list.contains((UAW0007) resource)) {
                    return i + list.indexOf((UAW0007) resource);
                }
                i += list.size();
            }
        }
        return -1;
    }

    /**
     * Counts one header row per group plus the items of expanded groups, matching getItem; in the
     * A, B, C example that is 3 + 1 + 2 = 6.
     */
    public int itemCount() {
        int i = 0;
        for (UAW0006 group : this.groups.keySet()) {
            if (Boolean.TRUE.equals(this.expandedStates.get(group))) {
                List list = this.groups.get(group);
                Objects.requireNonNull(list);
                i += list.size();
            }
            i++;
        }
        return i;
    }

    public boolean hasCheckedItem() {
        for (UAW0006 group : this.groups.keySet()) {
            List list = this.groups.get(group);
            Objects.requireNonNull(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((UAW0007) it.next()).isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Earlier groups are not cleared: each given group is added or replaced under its key with the
     * list returned by getContentList, or a new empty list when that is null, and is marked
     * expanded.
     */
    public void setData(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            UAW0006 group = (UAW0006) it.next();
            this.groups.put(group, group.getContentList() == null ? new ArrayList() : group.getContentList());
            this.expandedStates.put(group, true);
        }
    }

    // True if the group is the one directly before the default group (id 0).
    public boolean isLast(UAW0006 group) {
        if (!this.groups.containsKey(group)) {
            return false;
        }
        UAW0006 previous = null;
        Iterator it = this.groups.keySet().iterator();
        // Stops at the first id-0 group, so previous ends as the group just before it, or as the
        // final group when none has id 0; if id 0 comes first, previous stays null and the result
        // is false.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            UAW0006 current = (UAW0006) it.next();
            if (current.getGroupId() == 0) {
                break;
            }
            previous = current;
        }
        if (previous != null && previous.getGroupId() == group.getGroupId()) {
            return true;
        }
        return false;
    }

    /**
     * Checked items in groups whose id differs from the target's are collected and removed there,
     * then appended to every group with the target's id. Checked items already in the target stay
     * in place. Every item is unchecked at the end, the moved ones included.
     */
    public void moveCheckedTo(UAW0006 target) {
        ArrayList checkedItems = new ArrayList();
        for (UAW0006 group : this.groups.keySet()) {
            List list = this.groups.get(group);
            Objects.requireNonNull(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                UAW0007 item = (UAW0007) it.next();
                if (item.isChecked() && target.getGroupId() != group.getGroupId()) {
                    checkedItems.add(item);
                }
            }
            if (group.getGroupId() != target.getGroupId()) {
                removeMatching(list, element -> ((UAW0007) element).isChecked());
            }
        }
        for (UAW0006 group : this.groups.keySet()) {
            List targetItems = this.groups.get(group);
            if (group.getGroupId() == target.getGroupId()) {
                Objects.requireNonNull(targetItems);
                targetItems.addAll(checkedItems);
            }
        }
        setAllChecked(false);
    }

    /**
     * Returns false when group is not a key. With deleteItems false, its items are appended to the
     * first id-0 group before the group and its expanded flag are dropped.
     */
    public boolean removeGroup(UAW0006 group, boolean deleteItems) {
        if (!this.groups.containsKey(group)) {
            return false;
        }
        List list = this.groups.get(group);
        if (!deleteItems && list != null) {
            Iterator it = this.groups.keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                UAW0006 other = (UAW0006) it.next();
                if (other.getGroupId() == 0) {
                    List defaultItems = this.groups.get(other);
                    Objects.requireNonNull(defaultItems);
                    defaultItems.addAll(list);
                    break;
                }
            }
        }
        this.expandedStates.remove(group);
        this.groups.remove(group);
        return true;
    }

    /**
     * Removes the first occurrence from the first group that contains it and returns what
     * List.remove reports.
     */
    public boolean removeWork(UAW0007 item) {
        for (UAW0006 group : this.groups.keySet()) {
            List list = this.groups.get(group);
            if (list != null && list.contains(item)) {
                return list.remove(item);
            }
        }
        return false;
    }

    /**
     * A null list or predicate does nothing. Each element is cast to UAW0007 before testing, and
     * removal goes through the iterator so the list can shrink during the walk.
     */
    public void removeMatching(List list, Predicate test) {
        if (list == null || test == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (test.test((UAW0007) it.next())) {
                it.remove();
            }
        }
    }

    /**
     * Checks or unchecks every item of the group, matched by id.
     */
    public void setGroupChecked(UAW0006 group, boolean checked) {
        for (UAW0006 current : this.groups.keySet()) {
            if (current.getGroupId() == group.getGroupId()) {
                // Keys are matched by id rather than equals, so every key sharing the id is
                // updated.
                for (Object item : this.groups.get(current)) {
                    ((UAW0007) item).setChecked(checked);
                }
            }
        }
    }

    /**
     * Covers every group, expanded or not.
     */
    public void setAllChecked(boolean checked) {
        for (UAW0006 group : this.groups.keySet()) {
            List list = this.groups.get(group);
            Objects.requireNonNull(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((UAW0007) it.next()).setChecked(checked);
            }
        }
    }

    /**
     * Uses the same row layout as getItem. Positions that land on a header or past the end
     * change nothing.
     */
    public void setItemAt(int i, UAW0007 item) {
        for (UAW0006 group : this.groups.keySet()) {
            if (Boolean.TRUE.equals(this.expandedStates.get(group))) {
                if (i == 0) {
                    return;
                }
                int offset = i - 1;
                List list = this.groups.get(group);
                if (offset < list.size()) {
                    list.set(offset, item);
                    return;
                }
                // Skips this group's header and items, the same step getItem takes.
                i = offset - list.size();
            } else if (i == 0) {
                return;
            } else {
                i--;
            }
        }
    }

    /**
     * Unknown groups are ignored, so this never adds a flag for a key that has no item list.
     */
    public void setExpanded(UAW0006 group, boolean expanded) {
        if (this.expandedStates.containsKey(group)) {
            this.expandedStates.put(group, Boolean.valueOf(expanded));
        }
    }

    /**
     * Handles a drag between adapter rows using getItem's layout. Item onto item swaps them in
     * place, even across groups; header onto header swaps the two groups; item onto header moves
     * the item into a group; a header dropped onto an item changes nothing.
     */
    public void swap(RecyclerView.Adapter<?> adapter, final int fromPosition, final int toPosition) {
        int visibleCount;
        // Row 0 is the first group's header, so a drop there is ignored.
        if (toPosition == 0) {
            return;
        }
        UAW0005 source = getItem(fromPosition);
        UAW0005 target = getItem(toPosition);
        if ((source instanceof UAW0007) && (target instanceof UAW0007)) {
            setItemAt(fromPosition, (UAW0007) target);
            setItemAt(toPosition, (UAW0007) source);
        } else if ((source instanceof UAW0006) && (target instanceof UAW0006) && this.groups.containsKey(source) && this.groups.containsKey(target)) {
            swapGroups((UAW0006) source, (UAW0006) target);
        } else if ((source instanceof UAW0007) && (target instanceof UAW0006)) {
            final UAW0007 movedItem = (UAW0007) source;
            removeWork(movedItem);
            UAW0006 previousGroup = null;
            if (fromPosition > toPosition) {
                // Moving up onto a group header puts the item into the group above that header.
                for (UAW0006 group : this.groups.keySet()) {
                    if (Long.valueOf(group.getGroupId()).equals(((UAW0006) target).getGroupId())) {
                        break;
                    }
                    previousGroup = group;
                }
                // A collapsed destination is expanded so the dropped item stays visible. Expanding
                // adds rows, so the rows after its header are refreshed.
                if (this.expandedStates.containsKey(previousGroup) && !Boolean.TRUE.equals(this.expandedStates.get(previousGroup))) {
                    this.expandedStates.put(previousGroup, true);
                    Objects.requireNonNull(previousGroup);
                    previousGroup.setExpand(true);
                    List list = this.groups.get(previousGroup);
                    Objects.requireNonNull(list);
                    list.add(0, movedItem);
                    adapter.notifyItemChanged(rowOf(previousGroup));
                    // Rows from just after the header to the end are refreshed. rowOf is read
                    // after the flag is set, so it counts the group as expanded: a header at row 3
                    // with 10 rows in total gives 10 - 3 - 1 = 6 rows starting at row 4.
                    visibleCount = itemCount() - rowOf(previousGroup) - 1;
                    adapter.notifyItemRangeChanged(rowOf(previousGroup) + 1, visibleCount);
                    return;
                }
                // An already expanded destination gets the item at its end, and no adapter
                // notification is sent here.
                List previousItems = this.groups.get(previousGroup);
                Objects.requireNonNull(previousItems);
                previousItems.add(movedItem);
                return;
            }
            // Moving down onto a header puts the item at the front of that header's own group.
            Boolean bool = Boolean.TRUE;
            if (this.expandedStates.containsKey(target) && !bool.equals(this.expandedStates.get(target))) {
                this.expandedStates.put((UAW0006) target, bool);
                ((UAW0006) target).setExpand(true);
                List targetItems = this.groups.get(target);
                Objects.requireNonNull(targetItems);
                targetItems.add(0, movedItem);
                // The refreshed range starts two rows after the header, past the header and the
                // newly inserted first item.
                adapter.notifyItemRangeChanged(rowOf((UAW0006) target) + 2, itemCount() - rowOf((UAW0006) target));
                return;
            }
            List targetItems = this.groups.get(target);
            Objects.requireNonNull(targetItems);
            targetItems.add(0, movedItem);
        }
    }

    /**
     * LinkedHashMap offers no way to reorder keys, so a copy is built with the two keys trading
     * places, each keeping its own list, and the map is refilled. Swapping A and C in A, B, C
     * gives C, B, A. Keys match by equals here, while moveUp and moveDown match ids.
     */
    public void swapGroups(UAW0006 first, UAW0006 second) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (UAW0006 group : this.groups.keySet()) {
            if (Objects.equals(group, first)) {
                linkedHashMap.put(second, this.groups.get(second));
            } else if (Objects.equals(group, second)) {
                linkedHashMap.put(first, this.groups.get(first));
            } else {
                linkedHashMap.put(group, this.groups.get(group));
            }
        }
        this.groups.clear();
        this.groups.putAll(linkedHashMap);
    }

    /**
     * Matches by id and swaps the group with the one before it; the first group has none, so
     * nothing changes.
     */
    public void moveUp(UAW0006 group) {
        UAW0006 previous = null;
        for (UAW0006 current : this.groups.keySet()) {
            if (current.getGroupId() == group.getGroupId()) {
                if (previous != null) {
                    swapGroups(previous, current);
                }
                return;
            }
            previous = current;
        }
    }

    /**
     * Finds the adapter row of a group's header by adding one row per earlier group plus the items
     * of earlier expanded groups. In the A, B, C example C sits at row 4; -1 when no id matches.
     */
    private int rowOf(UAW0006 target) {
        int row = 0;
        for (UAW0006 group : this.groups.keySet()) {
            if (group.getGroupId() == target.getGroupId()) {
                return row;
            }
            row++;
            if (Boolean.TRUE.equals(this.expandedStates.get(group))) {
                row += this.groups.get(group).size();
            }
        }
        return -1;
    }
}
