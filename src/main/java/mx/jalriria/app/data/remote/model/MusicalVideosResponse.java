/*
 * Answer whose videos field is an ArrayList of Track, not of Video.
 */
package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;

import mx.jalriria.app.data.models.Track;

public class MusicalVideosResponse extends BaseCallback {
    public ArrayList<Track> videos;
}
