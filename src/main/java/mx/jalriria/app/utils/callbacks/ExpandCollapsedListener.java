/*
 * Collapses the previously expanded parent of an expandable list whenever a different parent
 * expands, remembering the position that expanded last.
 */
package mx.jalriria.app.utils.callbacks;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;

public class ExpandCollapsedListener implements ExpandableRecyclerAdapter.ExpandCollapseListener {
    ExpandableRecyclerAdapter adapter;
    int expandedPosition = -1;

    public ExpandCollapsedListener(ExpandableRecyclerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onListItemExpanded(int position) {
        // A value of -1 means no expansion has been seen yet, and re-expanding the same position
        // collapses nothing.
        if (expandedPosition != -1 && expandedPosition != position){
            adapter.collapseParent(expandedPosition);
        }
        expandedPosition = position;
    }

    @Override
    public void onListItemCollapsed(int position) {

    }
}
