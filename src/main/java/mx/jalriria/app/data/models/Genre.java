package mx.jalriria.app.data.models;

import org.parceler.Parcel;

/**
 * A music genre. selected is the user's choice on the genre screens; it is sent to the server as
 * part of the comma-joined id list, not as a field.
 */
@Parcel
public class Genre {
    public String id;
    public String name;
    public boolean selected;

    public Genre() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
