/*
 * A RecyclerView adapter whose subclasses must also handle item clicks.
 */
package app.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableAdapter extends RecyclerView.Adapter implements OnItemClickListener {}
