/*
 * Stores one play-time entry as a Room row in track_logs. The JSON key id maps to trackId, and
 * local_id maps to the table key.
 */
package mx.jalriria.app.data.models;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "track_logs")
public class TrackLog {
    public @PrimaryKey
    @SerializedName("local_id")
    Long id;
    public @SerializedName("time")
    String time;
    public @SerializedName("id")
    Long trackId;

    public TrackLog(Long trackId, String time) {
        this.trackId = trackId;
        this.time = time;
    }
}
