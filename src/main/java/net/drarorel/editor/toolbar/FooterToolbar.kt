/*
 * Implements a footer formatting bar for a rich-text editor. It inflates a layout holding a row of
 * item buttons and five sub-toolbars (font family, size, line spacing, text color and background
 * color), then fills the row from a fixed list and wires each button's click. A click may open a
 * sub-toolbar, toggle a style, or go through applyFormat, which forwards to the attached Editor or
 * to the OnContentInsertListener and hides the sub-toolbar that made the choice. restoreFormat
 * works the other way: it takes a JSON map of the current formats and sets button and sub-toolbar
 * state to match. The Editor is set by attachEditor and cleared by detachEditor, and every call
 * through it is skipped while it is null.
 */
package net.drarorel.editor.toolbar

import listener.FontAttrListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.textstyle.TextStyle
import com.drarorel.client.R
import net.drarorel.editor.editor.Editor
import net.drarorel.editor.toolbar.ToolbarItemView.ToolbarAction
import net.drarorel.editor.toolbar.font.FontBackgroundToolbar
import net.drarorel.editor.toolbar.font.FontColorToolbar
import net.drarorel.editor.toolbar.font.FontFamilyToolbar
import net.drarorel.editor.toolbar.font.FontLineSpaceToolbar
import net.drarorel.editor.toolbar.font.FontSizeToolbar
import org.json.JSONObject

/**
 * Implements FontAttrListener so that choices come in through applyFormat. It also implements the
 * two color listener interfaces so the color and background buttons can show the colors just
 * picked.
 */
class FooterToolbar @JvmOverloads constructor(context: Context?,
                                              attrs: AttributeSet?,
                                              defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle),
    FontAttrListener, FontColorToolbar.OnColorChangedListener,
    FontBackgroundToolbar.ColorChangedListener {

    /**
     * Hidden or shown together with this bar. A short tap on the editor sets it to VISIBLE in
     * bindEditorTouch.
     */
    private var footerContainer: RelativeLayout? = null
    private var containerLayout: LinearLayout? = null
    private var fontFamilyToolbar: FontFamilyToolbar? = null
    private var fontSizeToolbar: FontSizeToolbar? = null
    private var fontLineSpaceToolbar: FontLineSpaceToolbar? = null
    private var fontColorToolbar: FontColorToolbar? = null
    private var fontBackgroundToolbar: FontBackgroundToolbar? = null
    private var editor: Editor? = null
    private var contentInsertListener: OnContentInsertListener? = null
    /**
     * Each item gets the context, its action label, an unselected and a selected drawable, and a
     * four-float array that ToolbarItemView uses. List order is the order of buttons in the row.
     * Where both drawables are the same, selecting the item changes nothing visible. getContext()
     * is already set here because the LinearLayout super constructor runs before property
     * initializers.
     */
    private val toolbarItems: List<ToolbarItemView> = listOf(
            ToolbarItemView(getContext(), ToolbarAction.UNDO, R.drawable.et_tools_redo, R.drawable.et_tools_redo, arrayOf(10f, 6f, 7f, 8f)),
            ToolbarItemView(getContext(), ToolbarAction.REDO, R.drawable.et_tools_undo, R.drawable.et_tools_undo, arrayOf(10f, 6f, 7f, 8f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_FONT, R.drawable.et_tools_font, R.drawable.et_tools_font, arrayOf(10f, 6f, 7f, 8f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_SIZE, R.drawable.et_tools_font_size, R.drawable.et_tools_font_size, arrayOf(10f, 6f, 7f, 8f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_BOLD, R.drawable.et_tools_bold, R.drawable.et_tools_bold_s, arrayOf(10f, 6f, 7f, 8f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_ITALICS, R.drawable.et_tools_italics, R.drawable.et_tools_italics_s, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_UNDER_LINE, R.drawable.et_tools_underline, R.drawable.et_tools_underline_s, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_FONT_COLOR, R.drawable.et_tools_font_color, R.drawable.et_tools_font_color, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_BG_COLOR, R.drawable.et_tools_font_bg, R.drawable.et_tools_font_bg, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.PATTERN_SECTION_LEFT, R.drawable.et_tools_section_left, R.drawable.et_tools_section_left_s, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.PATTERN_SECTION_CENTER, R.drawable.et_tools_section_center, R.drawable.et_tools_section_center_s, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.PATTERN_SECTION_RIGHT, R.drawable.et_tools_section_right, R.drawable.et_tools_section_right_s, arrayOf(10f, 6f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.PATTERN_PATTERN_LEFT, R.drawable.et_tools_indent, R.drawable.et_tools_indent_s, arrayOf(10f, 10f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.FONT_LINE_SPACE, R.drawable.et_tools_line_space, R.drawable.et_tools_line_space, arrayOf(10f, 10f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.IMAGE, R.drawable.et_tools_image, R.drawable.et_tools_image, arrayOf(10f, 10f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.AUDIO, R.drawable.et_tools_audio, R.drawable.et_tools_audio, arrayOf(10f, 10f, 7f, 6f)),
            ToolbarItemView(getContext(), ToolbarAction.VIDEO, R.drawable.et_tools_video, R.drawable.et_tools_video, arrayOf(10f, 10f, 7f, 6f)))

    private fun resetFormatState() {
        // toolbar active state
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            // Every child of containerLayout must be a ToolbarItemView, or this cast throws. The
            // same holds for each loop below. A null containerLayout gives a count of zero, so the
            // loop body never runs.
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            // setStatus is also the flag that setUndo and setRedo use, so a reset clears the UNDO
            // and REDO items as well. Callers that track undo state have to call setUndo and
            // setRedo again after restoreFormat.
            itemView.setStatus(false)
        }
        // Each sub-toolbar goes back to its default tag from TextStyle. The null checks cover a
        // layout in which findViewById found no such view.
        if (fontFamilyToolbar != null) {
            fontFamilyToolbar!!.setCurrentFamily(TextStyle.FAMILY_DEFAULT.tag)
        }
        if (fontSizeToolbar != null) {
            fontSizeToolbar!!.setCurrentFontSize(TextStyle.HEADER_CONTENT.tag)
        }
        if (fontColorToolbar != null) {
            fontColorToolbar!!.setCurrentFontColor(TextStyle.COLOR_000000.tag)
        }
        if (fontBackgroundToolbar != null) {
            fontBackgroundToolbar!!.setCurrentFontBgColor(TextStyle.COLOR_FFFFFF.tag)
        }
        if (fontLineSpaceToolbar != null) {
            fontLineSpaceToolbar!!.setCurrentFontLineSpace(TextStyle.LINE_HEIGHT_DEFAULT.tag)
        }
    }

    /**
     * Called when a text color is picked. The same resource goes into both the selected and
     * unselected slots, so the FONT_FONT_COLOR button shows the picked color whichever state it is
     * in.
     */
    override fun onColorImageChanged(colorImageRes: Int) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === ToolbarAction.FONT_FONT_COLOR) {
                itemView.setUnSelDrawableRes(colorImageRes)
                itemView.setSelDrawableRes(colorImageRes)
            }
        }
    }

    /**
     * Counterpart of onColorImageChanged for the FONT_BG_COLOR button, fed by the background
     * sub-toolbar.
     */
    override fun onBackgroundResChanged(backgroundRes: Int) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === ToolbarAction.FONT_BG_COLOR) {
                itemView.setUnSelDrawableRes(backgroundRes)
                itemView.setSelDrawableRes(backgroundRes)
            }
        }
    }

    /**
     * Installing the touch listener replaces any touch listener the editor already had. Calling
     * this again with a new editor leaves the old editor's listener in place unless detachEditor
     * ran first.
     */
    fun attachEditor(webView: Editor) {
        this.editor = webView
        bindEditorTouch()
    }

    fun detachEditor() {
        // The listener is removed before the reference is dropped, so the editor stops holding the
        // anonymous listener that points back at this toolbar.
        this.editor?.setOnTouchListener(null)
        this.editor = null
    }

    /**
     * The state is always reset first, and then only the keys present add selections. A null
     * format and an empty one both end with the reset state only. Example: a format holding the
     * BOLD tag and an ALIGN value equal to ALIGN_CENTER's tag leaves FONT_BOLD and
     * PATTERN_SECTION_CENTER selected and every other button cleared.
     */
    fun restoreFormat(format: JSONObject?) {
        if (format != null && format.length() == 0) {
            resetFormatState()
            return
        }
        resetFormatState()
        // The value is read as a string with getString and handed to the sub-toolbar unchanged.
        if (format != null && format.has(TextStyle.FAMILY.tag)) {
            if (fontFamilyToolbar != null) {
                fontFamilyToolbar!!.setCurrentFamily(format.getString(TextStyle.FAMILY.tag))
            }
        }
        if (format != null && format.has(TextStyle.HEADER.tag)) {
            if (fontSizeToolbar != null) {
                fontSizeToolbar!!.setCurrentFontSize(format.getString(TextStyle.HEADER.tag))
            }
        }
        if (format != null && format.has(TextStyle.COLOR.tag)) {
            if (fontColorToolbar != null) {
                fontColorToolbar!!.setCurrentFontColor(format.getString(TextStyle.COLOR.tag))
            }
        }
        if (format != null && format.has(TextStyle.BACKGROUND.tag)) {
            if (fontBackgroundToolbar != null) {
                fontBackgroundToolbar!!.setCurrentFontBgColor(format.getString(TextStyle.BACKGROUND.tag))
            }
        }
        if (format != null && format.has(TextStyle.LINE_HEIGHT.tag)) {
            if (fontLineSpaceToolbar != null) {
                fontLineSpaceToolbar!!.setCurrentFontLineSpace(format.getString(TextStyle.LINE_HEIGHT.tag))
            }
        }
        // Only the key's presence counts here. Any value under the BOLD tag selects the bold
        // button, and the same goes for italic and underline below.
        if (format != null && format.has(TextStyle.BOLD.tag)) {
            updateLabelSelection(ToolbarAction.FONT_BOLD)
        }
        if (format != null && format.has(TextStyle.ITALIC.tag)) {
            updateLabelSelection(ToolbarAction.FONT_ITALICS)
        }
        if (format != null && format.has(TextStyle.UNDERLINE.tag)) {
            updateLabelSelection(ToolbarAction.FONT_UNDER_LINE)
        }
        if (format != null && format.has(TextStyle.ALIGN.tag)) {
            // optString returns an empty string when there is no value. An align value matching
            // none of the three tags therefore selects no alignment button, and all three stay
            // cleared from the reset.
            if (TextUtils.equals(format.optString(TextStyle.ALIGN.tag), TextStyle.ALIGN_LEFT.tag)) {
                updateLabelSelection(ToolbarAction.PATTERN_SECTION_LEFT)
            } else if (TextUtils.equals(format.optString(TextStyle.ALIGN.tag), TextStyle.ALIGN_CENTER.tag)) {
                updateLabelSelection(ToolbarAction.PATTERN_SECTION_CENTER)
            } else if (TextUtils.equals(format.optString(TextStyle.ALIGN.tag), TextStyle.ALIGN_RIGHT.tag)) {
                updateLabelSelection(ToolbarAction.PATTERN_SECTION_RIGHT)
            }
        }
        if (format != null && format.has(TextStyle.INDENT.tag)) {
        }
    }

    /**
     * Returning true consumes every touch on the bar, so taps in the gaps between items never
     * reach the views beneath it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Does nothing if no editor is attached when it is called. On a press shorter than 200 ms it
     * makes this bar and footerContainer visible. Example: down at 1000 ms and up at 1150 ms gives
     * 150, below 200, so the bar shows; a 600 ms long-press or a drag does not.
     */
    fun bindEditorTouch() {
        // A one-element array gives the anonymous listener a mutable slot to keep the down time
        // between events.
        val beginTime = longArrayOf(0)
        if (editor != null) {
            editor!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> beginTime[0] = System.currentTimeMillis()
                        MotionEvent.ACTION_UP -> if (System.currentTimeMillis() - beginTime.get(0) < 200) {
                            this@FooterToolbar.visibility = View.VISIBLE
                            footerContainer?.visibility = View.VISIBLE
                        }
                    }
                    // Returning false lets the editor handle the touch itself too, such as moving
                    // the caret or scrolling.
                    return false
                }
            })
        }
    }

    /**
     * The listener receives the image, audio and video insert requests that applyFormat forwards.
     * Without one, those buttons do nothing.
     */
    fun setOnContentInsertListener(listener: OnContentInsertListener) {
        this.contentInsertListener = listener
    }

    /**
     * Finds the UNDO item by its label and sets its status flag, which ToolbarItemView shows with
     * its selected drawable.
     */
    fun setUndo(enable: Boolean) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === ToolbarAction.UNDO) {
                itemView.setStatus(enable)
            }
        }
    }

    fun setRedo(enable: Boolean) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === ToolbarAction.REDO) {
                itemView.setStatus(enable)
            }
        }
    }

    /**
     * Buttons for family, size, color, background and line spacing only show their sub-toolbar.
     * applyFormat hides it again after a choice. Style buttons flip their local selected state
     * before asking the editor. That state is never read back from the editor, so restoreFormat is
     * the only way to resync it.
     */
    private fun bindItemClickListeners() {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val childAt = containerLayout?.getChildAt(i)
            if (childAt != null) {
                childAt.setOnClickListener { view ->
                    val itemView = view as ToolbarItemView
                    when (itemView.label) {
                        ToolbarAction.REDO -> editor?.undo()
                        ToolbarAction.UNDO -> editor?.redo()
                        ToolbarAction.FONT_FONT -> fontFamilyToolbar?.setVisibility(View.VISIBLE)
                        ToolbarAction.FONT_SIZE -> fontSizeToolbar?.setVisibility(View.VISIBLE)
                        ToolbarAction.FONT_FONT_COLOR -> fontColorToolbar?.setVisibility(View.VISIBLE)
                        ToolbarAction.FONT_BG_COLOR -> fontBackgroundToolbar?.setVisibility(View.VISIBLE)
                        ToolbarAction.FONT_LINE_SPACE -> fontLineSpaceToolbar?.setVisibility(View.VISIBLE)
                        ToolbarAction.FONT_BOLD -> {
                            itemView.toggleSelected()
                            applyFormat(TextStyle.BOLD, null)
                        }
                        ToolbarAction.FONT_ITALICS -> {
                            itemView.toggleSelected()
                            applyFormat(TextStyle.ITALIC, null)
                        }
                        ToolbarAction.FONT_UNDER_LINE -> {
                            itemView.toggleSelected()
                            applyFormat(TextStyle.UNDERLINE, null)
                        }
                        ToolbarAction.PATTERN_SECTION_LEFT -> {
                            // Alignments exclude one another, so the three alignment buttons are
                            // updated together before the editor is told.
                            selectAlignment(ToolbarAction.PATTERN_SECTION_LEFT)
                            applyFormat(TextStyle.ALIGN, TextStyle.ALIGN_LEFT.tag)
                        }
                        ToolbarAction.PATTERN_SECTION_CENTER -> {
                            selectAlignment(ToolbarAction.PATTERN_SECTION_CENTER)
                            applyFormat(TextStyle.ALIGN, TextStyle.ALIGN_CENTER.tag)
                        }
                        ToolbarAction.PATTERN_SECTION_RIGHT -> {
                            selectAlignment(ToolbarAction.PATTERN_SECTION_RIGHT)
                            applyFormat(TextStyle.ALIGN, TextStyle.ALIGN_RIGHT.tag)
                        }
                        // The indent button always sends INDENT_RIGHT's tag. No button in the row
                        // sends any other indent value.
                        ToolbarAction.PATTERN_PATTERN_LEFT -> applyFormat(TextStyle.INDENT, TextStyle.INDENT_RIGHT.tag)
                        ToolbarAction.IMAGE -> applyFormat(TextStyle.IMAGE)
                        ToolbarAction.AUDIO -> applyFormat(TextStyle.AUDIO)
                        ToolbarAction.VIDEO -> applyFormat(TextStyle.VIDEO)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The same view instances are added on every call. A second call would fail because a view
     * with a parent cannot be added again, so this runs only once, from init.
     */
    private fun addItemViews() {
        for (itemView in toolbarItems) {
            containerLayout?.addView(itemView)
        }
    }

    private fun initViews() {
        // Inflating with this as the root attaches the layout's views under the bar, which lets
        // the findViewById calls below find them.
        inflate(getContext(), R.layout.toolbar_footer_editor, this)
        footerContainer = findViewById(R.id.et_footer_editor_container)
        containerLayout = findViewById(R.id.container_layout)
        fontFamilyToolbar = findViewById(R.id.font_family_layout)
        // Each sub-toolbar is registered with this bar. The two color sub-toolbars are also given
        // this bar as their color-changed listener, which drives onColorImageChanged and
        // onBackgroundResChanged.
        fontFamilyToolbar?.setOnToolsItemClickListener(this@FooterToolbar)
        fontSizeToolbar = findViewById(R.id.font_size_layout)
        fontSizeToolbar?.setOnToolsItemClickListener(this@FooterToolbar)
        fontLineSpaceToolbar = findViewById(R.id.font_line_space_layout)
        fontLineSpaceToolbar?.setOnToolsItemClickListener(this@FooterToolbar)
        fontColorToolbar = findViewById(R.id.font_color_layout)
        fontColorToolbar?.setOnToolsItemClickListener(this@FooterToolbar)
        fontColorToolbar?.setOnColorChangedListener(this)
        fontBackgroundToolbar = findViewById(R.id.font_background_layout)
        fontBackgroundToolbar?.setOnToolsItemClickListener(this@FooterToolbar)
        fontBackgroundToolbar?.setOnColorChangedListener(this)
    }

    /**
     * Only sets the status, never clears it. Items keep their selection unless resetFormatState
     * runs first, as restoreFormat does.
     */
    private fun updateLabelSelection(label: ToolbarAction) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === label) {
                itemView.setStatus(true)
            }
        }
    }

    /**
     * Example: with label PATTERN_SECTION_CENTER, the LEFT item is set to false, CENTER to true
     * and RIGHT to false. Items that are not alignment buttons are left untouched.
     */
    private fun selectAlignment(label: ToolbarAction) {
        for (i in 0 until (containerLayout?.childCount ?: 0)) {
            val itemView = containerLayout?.getChildAt(i) as ToolbarItemView
            if (itemView.label === ToolbarAction.PATTERN_SECTION_LEFT ||
                    itemView.label === ToolbarAction.PATTERN_SECTION_CENTER ||
                    itemView.label === ToolbarAction.PATTERN_SECTION_RIGHT) {
                itemView.setStatus(itemView.label === label)
            }
        }
    }

    /**
     * Implemented by the host to handle media insertion, which this bar only forwards without
     * inserting anything itself.
     */
    interface OnContentInsertListener {
        fun onInsertImage()
        fun onInsertVideo()
        fun onInsertAudio()
    }

    /**
     * This block sits after every property declaration on purpose. Kotlin runs initializers and
     * init blocks in text order, so if it came first, the "= null" initializers would wipe out
     * what initViews assigns. initViews has to run before addItemViews, which needs
     * containerLayout, and addItemViews before bindItemClickListeners, which loops over the added
     * children.
     */
    init {
        initViews()
        addItemViews()
        bindItemClickListeners()
    }

    // FontAttrListener
    override fun applyFormat(format: TextStyle, arg: String?) {
        // For the sub-toolbar formats, the editor is only called when arg is non-null, but the
        // panel is hidden in either case. INDENT, LIST, ALIGN and LINK need a non-null arg or the
        // "!!" throws. Any format not listed here does nothing.
        when (format) {
            TextStyle.BOLD -> editor?.toggleBold()
            TextStyle.ITALIC -> editor?.toggleItalic()
            TextStyle.UNDERLINE -> editor?.toggleUnderline()
            TextStyle.STRIKE -> editor?.toggleStrike()
            // Always passes true.
            TextStyle.BLOCKQUOTE -> editor?.toggleBlockquote(true)
            TextStyle.HEADER -> {
                // Hiding the size panel here closes it after a size is chosen, since the click
                // handler only ever opens it.
                arg?.let { editor?.setHeader(it) }
                fontSizeToolbar?.visibility = View.GONE
            }
            TextStyle.INDENT -> editor?.setIndent(arg!!)
            TextStyle.LIST -> editor?.setList(arg!!)
            TextStyle.ALIGN -> editor?.setAlign(arg!!)
            TextStyle.LINK -> editor?.setLink(arg!!)
            TextStyle.IMAGE -> contentInsertListener?.onInsertImage()
            TextStyle.VIDEO -> contentInsertListener?.onInsertVideo()
            TextStyle.AUDIO -> contentInsertListener?.onInsertAudio()
            TextStyle.ENCLOSURE -> editor?.insertEnclosure2()
            TextStyle.DRIVER -> editor?.insertLine2()
            TextStyle.FAMILY -> {
                arg?.let { editor?.setFontFamily(it) }
                fontFamilyToolbar?.visibility = View.GONE
            }
            TextStyle.COLOR -> {
                arg?.let { editor?.setTextColor(it) }
                fontColorToolbar?.visibility = View.GONE
            }
            TextStyle.BACKGROUND -> {
                arg?.let { editor?.setBackground(it) }
                fontBackgroundToolbar?.visibility = View.GONE
            }
            TextStyle.LINE_HEIGHT -> {
                arg?.let { editor?.setLineHeight(it) }
                fontLineSpaceToolbar?.visibility = View.GONE
            }
            else -> {
            }
        }
    }
}
