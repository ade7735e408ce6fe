/*
 * Advances a RecyclerView with a LinearLayoutManager by one item every six seconds and wraps back
 * to the first item once it can no longer move forward.
 */
package mx.jalriria.app.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class AutoScrollHelper implements Runnable {

    private RecyclerView recyclerView;
    private int currentIndex;

    private AutoScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Targets the item after the first fully visible one. When no item is fully visible, -1
        // becomes 0.
        int index = layoutManager.findFirstCompletelyVisibleItemPosition();
        index++;
        // A target not beyond the last one means scrolling stalled at the end. For example, with
        // the first visible item staying at 2, the target 3 equals currentIndex 3, so the list
        // jumps back to 0.
        if (currentIndex >= index) {
            currentIndex = 0;
        } else {
            currentIndex = index;
        }
        recyclerView.smoothScrollToPosition(currentIndex);
        // Reposts itself, so the cycle continues for as long as the view runs its posted
        // callbacks.
        recyclerView.postDelayed(this, 6000);
    }

    public static void start(RecyclerView recyclerView) {
        // The adapter must already be set. An empty list or a null view starts nothing.
        if (recyclerView != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.postDelayed(new AutoScrollHelper(recyclerView), 6000);
        }
    }
}
