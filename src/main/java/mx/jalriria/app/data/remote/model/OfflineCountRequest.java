package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.TrackLog;

/**
 * JSON body of TracksService.sendOfflineCount: the plays logged offline and where they were sent
 * from.
 */
public class OfflineCountRequest {
    public List<TrackLog> tracks;
    public String device_type;
    public double lat;
    public double lng;

    public OfflineCountRequest(List<TrackLog> tracks, String deviceType) {
        this.tracks = tracks;
        this.device_type = deviceType;
    }
}
