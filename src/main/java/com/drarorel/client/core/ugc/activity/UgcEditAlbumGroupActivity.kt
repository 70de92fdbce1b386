/*
 * Lets the user pick one album group from a list passed in "GROUP_LIST", filter that list by name,
 * or create new groups through a dialog. readIntent must run before bindView, so the adapter is
 * filled from the caller's list. groupList holds all groups, while the inner adapter's groups
 * holds the filtered subset. selectedIndex belongs to the activity and indexes into that filtered
 * subset. On confirm, the chosen group goes back under "DATA", and all groups created here go back
 * under "NEW_GROUP".
 */
package com.drarorel.client.core.ugc.activity

import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarorel.client.R
import com.drarorel.client.bean.uaw.UAW0006
import com.drarorel.client.core.base.main.BaseActivity
import app.binding.SearchListBinding
import app.publish.GroupNameDialog
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import app.text.SimpleTextWatcher

class UgcEditAlbumGroupActivity : BaseActivity(),
    View.OnClickListener {
    /**
     * -1 means nothing is chosen; every filter change resets it, because positions shift.
     */
    private var selectedIndex = -1
    /**
     * Read from "ID" and passed to the dialog as a Long.
     */
    private var groupId = 0
    private lateinit var binding: SearchListBinding
    /**
     * Full unfiltered list; readIntent replaces it with the caller's list.
     */
    private var groupList = ArrayList<UAW0006>()
    /**
     * Groups created on this screen, returned so the caller learns of them.
     */
    private val newGroups = ArrayList<UAW0006>()
    private val groupAdapter = GroupAdapter()
    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun showGroupDialog() {
        GroupNameDialog.launcher.show(supportFragmentManager, groupId.toLong(),
            object : GroupNameDialog.GroupCreatedListener {
                override fun onGroupCreated(group: UAW0006) {
                    // addGroup adds the new group to both the full list and the visible list.
                    groupAdapter.addGroup(group)
                    newGroups.add(group)
                }
            })
    }

    private fun confirmSelection() {
        // Without a selection, a toast is shown and the screen stays open.
        if (selectedIndex == -1) {
            ToastUtils.showShort(this, "请选择分组")
            return
        }
        val intent = Intent()
        intent.putExtra("NEW_GROUP", newGroups)
        // selectedIndex is a position in the filtered list, so the group is read through the
        // adapter, not from groupList.
        intent.putExtra("DATA", groupAdapter.getSelectedGroup())
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun readIntent() {
        groupId = intent.getIntExtra("ID", 0)
        // The caller must supply a serializable ArrayList under "GROUP_LIST".
        groupList = intent.getSerializableExtra("GROUP_LIST") as ArrayList<UAW0006>
    }

    private fun bindView() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(groupAdapter)
        // setGroups copies the items into the adapter's own list, so later filtering never shrinks
        // groupList.
        groupAdapter.setGroups(groupList)
    }

    private fun initView() {
        binding.searchEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Every text change refilters the list and clears the selection.
                groupAdapter.filterGroups(s?.toString() ?: "")
            }
        })
    }

    override fun init() {
        readIntent()
        initStatusBar()
        initView()
        bindView()
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView<SearchListBinding>(this, R.layout.activity_ugc_edit_album_group)
        binding.setClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionBack -> onBackPressed()
            R.id.actionAdd -> showGroupDialog()
            R.id.actionEdit -> confirmSelection()
        }
    }

    inner class GroupAdapter : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
        private val groups = ArrayList<UAW0006>()
        /**
         * The group is appended even if it does not match the current filter; it stays visible
         * until the next filter change.
         */
        fun addGroup(bean: UAW0006) {
            groupList.add(bean)
            groups.add(bean)
            notifyDataSetChanged()
        }

        fun getSelectedGroup(): UAW0006 {
            // Expects selectedIndex within groups; confirmSelection rules out -1 before calling
            // this.
            return groups[selectedIndex]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GroupViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.ugc_layout_album_group7, parent, false)
            return GroupViewHolder(view)
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val group = groups[position]
            holder.nameView.text = group.getGroupName()
            // A row is checked only when its position equals selectedIndex, and its background
            // follows the check state.
            holder.checkBox.isChecked = selectedIndex == position
            holder.container.setBackgroundResource(if (holder.checkBox.isChecked) R.drawable.item_checked_bg else R.drawable.item_unchecked_bg)
            // The CheckBox has already toggled itself. Tapping the selected box unchecks it, so it
            // is forced back on, and a selection can't be cleared this way.
            holder.checkBox.setOnClickListener { v ->
                if (holder.checkBox.isChecked) {
                    selectedIndex = position
                    notifyDataSetChanged()
                } else holder.checkBox.isChecked = true
            }
            // A row tap toggles the box by hand and then applies the same rule: a newly checked
            // row becomes the selection, and an unchecked one is rechecked.
            holder.itemView.setOnClickListener { v ->
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                if (holder.checkBox.isChecked) {
                    selectedIndex = position
                    notifyDataSetChanged()
                } else {
                    holder.checkBox.isChecked = true
                }
            }
        }

        override fun getItemCount(): Int {
            return groups.size
        }

        fun setGroups(list: List<UAW0006>) {
            this.groups.clear()
            this.groups.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Case-sensitive substring match on the group name; an empty keyword keeps every group,
         * and "ab" matches "lab1" but not "AB".
         */
        fun filterGroups(keyWord: String) {
            // Cleared because the old position would point at a different group once the list is
            // rebuilt.
            selectedIndex = -1
            groups.clear()
            val result = ArrayList<UAW0006>()
            for (g in groupList) {
                val name = g.getGroupName()
                if (name.contains(keyWord)) result.add(g)
            }
            groups.addAll(result)
            notifyDataSetChanged()
        }

        /**
         * Looks up the container, name and check views once per holder, so binding doesn't repeat
         * findViewById.
         */
        inner class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val container: LinearLayout
            val nameView: TextView
            val checkBox: CheckBox

            init {
                container = itemView.findViewById<LinearLayout>(R.id.item_container)
                nameView = itemView.findViewById<TextView>(R.id.item_text)
                checkBox = itemView.findViewById<CheckBox>(R.id.item_check)
            }
        }
    }
}
