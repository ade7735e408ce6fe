/*
 * Holds a rating summary (average score, user and rating totals, and a list of user strings) that
 * Gson reads from JSON and that passes between Android components as a Parcelable.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rating implements Parcelable {
    @Expose
    @SerializedName("average")
    public float average;

    @Expose
    @SerializedName("total_user")
    public int totalUser;

    @Expose
    @SerializedName("total_rating")
    public int totalRating;

    @Expose
    @SerializedName("users")
    public List<String> users;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written as average, totalUser, totalRating, then users, and the Parcel
        // constructor reads them back in that same order. Because the values carry no names, any
        // reordering scrambles them.
        dest.writeFloat(this.average);
        dest.writeInt(this.totalUser);
        dest.writeInt(this.totalRating);
        dest.writeStringList(this.users);
    }

    public Rating() {
    }

    protected Rating(Parcel in) {
        this.average = in.readFloat();
        this.totalUser = in.readInt();
        this.totalRating = in.readInt();
        this.users = in.createStringArrayList();
    }

    public static final Parcelable.Creator<Rating> CREATOR = new Parcelable.Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel source) {
            return new Rating(source);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
