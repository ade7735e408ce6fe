package mx.jalriria.app.common.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Holder for BaseAdapter rows. The subclass's views are bound with ButterKnife before bindEvent
 * runs, so listeners can be set there once per holder; bindData runs on every bind.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        bindEvent();
    }

    public void bindData(T data) {
    }

    public void bindEvent() {
    }
}
