/*
 * Groups click callbacks for list rows; each receives the clicked position, and DataCallback also
 * passes a data object.
 */
package mx.jalriria.app.utils.callbacks;

public class ItemListener {

    public interface OnItemClick {

        void onClick(int position);
    }

    public interface OnOptionsClick {

        void onOverflowClick(int position);
    }

    public interface DataCallback {
        void onClick(int position, Object data);
    }

}
