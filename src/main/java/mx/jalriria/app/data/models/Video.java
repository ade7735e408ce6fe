/*
 * Holds a video's title, description, thumbnail, YouTube id and comedian names. It maps the two
 * snake_case JSON keys through Gson annotations and parcels all five fields in one fixed order.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A comedy video played through YouTube by youtubeId.
 */
public class Video implements Parcelable {

    public String title;
    public String description;
    public String thumbnail;
    /**
     * Gson fills youtubeId from the youtube_id key, so the Java field can be renamed while this
     * annotation stays.
     */
    @SerializedName("youtube_id")
    public String youtubeId;
    @SerializedName("comedian_names")
    public List<String> comedianNames;

    public Video() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.thumbnail);
        dest.writeString(this.youtubeId);
        // comedianNames is written last as a string list. It is read back last with
        // createStringArrayList, which yields a new ArrayList, or null for a null list.
        dest.writeStringList(this.comedianNames);
    }

    protected Video(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.thumbnail = in.readString();
        this.youtubeId = in.readString();
        this.comedianNames = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
