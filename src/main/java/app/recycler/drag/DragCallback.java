/*
 * Lets users drag RecyclerView items to reorder them after a long press; swiping is not allowed.
 * The allowed directions come from the layout manager. An adapter implementing DragAdapter can
 * veto immovable positions and performs the swap itself. The device vibrates when an item is
 * picked up, and the whole list is rebound when the gesture ends.
 */
package app.recycler.drag;

import android.content.Context;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drarorel.client.utils.view.FlowLayoutManager;

import java.util.Objects;

public class DragCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        // Grid-style managers are tested first because GridLayoutManager is a subclass of
        // LinearLayoutManager and would otherwise get only vertical movement. Any other manager
        // leaves dragFlags at 0, so nothing can be dragged.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager ||
                recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // Checked after the direction choice so that a position the adapter reports as not movable
        // overrides it with 0.
        if (recyclerView.getAdapter() instanceof DragAdapter && !((DragAdapter) recyclerView.getAdapter())
                .isMovable(viewHolder.getBindingAdapterPosition())) {
            dragFlags = 0;
        }
        // Swipe flags of 0 disable swiping, which is why onSwiped has an empty body.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPos = source.getBindingAdapterPosition();
        int toPos = target.getBindingAdapterPosition();

        if (recyclerView.getAdapter() instanceof DragAdapter) {
            ((DragAdapter) recyclerView.getAdapter()).swapItems(fromPos, toPos);
        }

        // Returns true even when the adapter is not a DragAdapter and nothing was swapped, so
        // ItemTouchHelper treats every move as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Rebinds all items once the drag ends. A null adapter makes requireNonNull throw, and
            // the catch only prints the stack trace.
            Objects.requireNonNull(adapter).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {

        // viewHolder is null in the idle state, so it is only dereferenced while an item is
        // active. The vibration lasts 60 ms.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            Context context = viewHolder.itemView.getContext();
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(60);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    public interface DragAdapter {

        void swapItems(int fromPos, int toPos);

        boolean isMovable(int position);

    }

}
