/*
 * Gson and Parcelable model of a comedian profile: image, name, video total and who created it.
 * Every field is @Expose with an explicit JSON key. The Parcel constructor reads fields in the
 * same order writeToParcel writes them.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comedian implements Parcelable {

    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * A primitive boolean, so it is false when the JSON omits it.
     */
    @Expose
    @SerializedName("created_by_admin")
    public boolean createdByAdmin;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("created_at")
    public String createdAt;
    /**
     * A primitive int, so it defaults to 0 when the key is absent and never reads back as null.
     */
    @Expose
    @SerializedName("total_video")
    public int totalVideo;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("created_by")
    public String createdBy;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
        dest.writeString(this.updatedAt);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.createdByAdmin ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.createdAt);
        dest.writeInt(this.totalVideo);
        dest.writeString(this.id);
        dest.writeString(this.createdBy);
    }

    public Comedian() {
    }

    /**
     * Must read in the writeToParcel order: image, updatedAt, the admin byte, name, createdAt,
     * totalVideo, id, createdBy.
     */
    protected Comedian(Parcel in) {
        this.image = in.readString();
        this.updatedAt = in.readString();
        this.createdByAdmin = in.readByte() != 0;
        this.name = in.readString();
        this.createdAt = in.readString();
        this.totalVideo = in.readInt();
        this.id = in.readString();
        this.createdBy = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild a Comedian from a parcel.
     */
    public static final Parcelable.Creator<Comedian> CREATOR = new Parcelable.Creator<Comedian>() {
        @Override
        public Comedian createFromParcel(Parcel source) {
            return new Comedian(source);
        }

        @Override
        public Comedian[] newArray(int size) {
            return new Comedian[size];
        }
    };
}
