/*
 * Models a news article and moves its seven string fields through a Parcel so an item can be
 * passed between components. writeToParcel and the Parcel constructor walk the fields in the same
 * order, from id to created_at. Getters expose the title, description, thumbnail and creation
 * text.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news article. created_at keeps the server's "yyyy-MM-dd'T'HH:mm:ss.SSS" text. content is the
 * article HTML; a list item may come without it, and the details screen then fetches it by id.
 */
public class NewsItem implements Parcelable {

    public String id;
    public String title;
    public String description;
    public String content;
    public String thumbnail;
    public String link;
    public String created_at;

    public NewsItem() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreatedAt() {
        return created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor. Inserting or moving a
        // field in only one of them shifts every later string into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // content may be null. writeString accepts null and readString returns null for it, so an
        // item without article HTML survives the round trip.
        dest.writeString(this.content);
        dest.writeString(this.thumbnail);
        dest.writeString(this.link);
        dest.writeString(this.created_at);
    }

    protected NewsItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.content = in.readString();
        this.thumbnail = in.readString();
        this.link = in.readString();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<NewsItem> CREATOR = new Parcelable.Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel source) {
            return new NewsItem(source);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };
}
