/*
 * A comment in a rated discussion, filled by Gson, passed between components as a Parcelable, and
 * shown as a parent row in an expandable RecyclerView. Its sub_comments become the child rows.
 * Dates travel through the parcel as epoch milliseconds, with -1 standing for null. Each sub
 * comment is written and read through the same writeToParcel and CREATOR, so a whole reply tree is
 * parcelled recursively.
 */
package mx.jalriria.app.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("CollectionAddedToSelf")
public class Comment implements Parcelable, ParentListItem {

    @Expose
    @SerializedName("parent_id")
    public String parentId;
    @Expose
    @SerializedName("target_id")
    public String targetId;
    @Expose
    @SerializedName("updated_at")
    public Date updatedAt;
    @Expose
    @SerializedName("item_id")
    public String itemId;
    @Expose
    @SerializedName("item_type")
    public String itemType;
    @Expose
    @SerializedName("rating")
    public int rating;
    @Expose
    @SerializedName("created_at")
    public Date createdAt;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("userId")
    public String userId;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("target_name")
    public String targetName;
    /**
     * Replies have the same Comment shape, so each one can carry its own sub_comments.
     */
    @Expose
    @SerializedName("sub_comments")
    public ArrayList<Comment> subComments;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as -1. On reading, -1 becomes null, so a date exactly one
        // millisecond before the epoch would also come back as null.
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
        dest.writeString(this.itemId);
        dest.writeString(this.itemType);
        dest.writeInt(this.rating);
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.content);
        dest.writeString(this.username);
        dest.writeString(this.targetName);
        // writeTypedList calls writeToParcel on each reply, which writes that reply's own sub
        // comments, so the nesting depth sets the recursion depth.
        dest.writeTypedList(this.subComments);
    }

    public Comment() {
    }

    protected Comment(Parcel in) {
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        this.itemId = in.readString();
        this.itemType = in.readString();
        this.rating = in.readInt();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        this.id = in.readString();
        this.userId = in.readString();
        this.content = in.readString();
        this.username = in.readString();
        this.targetName = in.readString();
        // Uses this class's own CREATOR for each reply. A list written as null comes back as null.
        this.subComments = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    @Override
    public List<?> getChildItemList() {
        // Returns an empty list instead of null, so the expandable adapter always gets a list to
        // iterate, even for a comment with no replies.
        return subComments == null ? Collections.emptyList() : subComments;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every comment shows its replies expanded when first displayed.
        return true;
    }
}
