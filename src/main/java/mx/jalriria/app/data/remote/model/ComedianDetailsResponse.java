/*
 * Answer bundling a comedian with an ArrayList of videos and a list of events typed as artist
 * shows, plus the base flag and message.
 */
package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;
import java.util.List;

import mx.jalriria.app.data.models.ArtistShow;
import mx.jalriria.app.data.models.Comedian;
import mx.jalriria.app.data.models.Video;

public class ComedianDetailsResponse extends BaseCallback {
    public Comedian comedian;
    public ArrayList<Video> videos;
    public List<ArtistShow> events;
}
