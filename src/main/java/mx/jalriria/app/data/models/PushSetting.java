/*
 * Models one group of push-notification topics for an expandable list. Each PushSetting is a
 * parent row whose children are its Topic entries, which the list reads through getChildItemList.
 * Fields are filled from JSON by Gson, and Topic's setters let a topic's state change after
 * loading.
 */
package mx.jalriria.app.data.models;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PushSetting implements ParentListItem {

    protected String title;
    protected ArrayList<Topic> topics;

    public String getTitle() {
        return title;
    }

    public ArrayList<Topic> getTopics() {
        return topics;
    }

    @Override
    public List<Topic> getChildItemList() {
        return topics;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Returning true makes every group show its topics open when the list first appears.
        return true;
    }

    public static class Topic {
        protected String title;

        @SerializedName("is_global")
        protected boolean isGlobal;

        /**
         * Gson maps the JSON key is_subscribed to this field, so the key in the JSON, not the
         * field name, has to match.
         */
        @SerializedName("is_subscribed")
        protected boolean subscribed;

        protected String topic;

        public void setGlobal(boolean global) {
            isGlobal = global;
        }

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic() {
            return topic;
        }

        public boolean isSubscribed() {
            return subscribed;
        }

        public boolean isGlobal() {
            return isGlobal;
        }
    }//Topic
}
