/*
 * Gson-only model of a feedback conversation: message and unread counters for the user and admin
 * sides, and the list of messages. It is not Parcelable, so it is used as parsed. Every field is
 * @Expose with an explicit JSON key.
 */
package mx.jalriria.app.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class FeedbackItem {

    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Primitive counters default to 0 when the JSON leaves them out.
     */
    @Expose
    @SerializedName("total_message")
    public int totalMessage;
    @Expose
    @SerializedName("admin_unread_total")
    public int adminUnreadTotal;
    @Expose
    @SerializedName("user_unread_total")
    public int userUnreadTotal;
    @Expose
    @SerializedName("user")
    public String user;
    @Expose
    @SerializedName("created_on")
    public String createdOn;
    @Expose
    @SerializedName("updated_on")
    public String updatedOn;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("messages")
    public List<Message> messages;

    /**
     * One message in the conversation. Gson parses createdAt straight into a Date, so the JSON
     * date format has to be one the Gson instance can parse.
     */
    public static class Message {

        @Expose
        @SerializedName("created_at")
        public Date createdAt;
        @Expose
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("username")
        public String username;
        @Expose
        @SerializedName("message")
        public String message;
        /**
         * Filled from the JSON key "_id", unlike the outer item, which uses "id".
         */
        @Expose
        @SerializedName("_id")
        public String id;
    }
}
