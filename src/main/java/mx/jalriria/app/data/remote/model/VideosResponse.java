/*
 * Carries an ArrayList of Video entries beside the inherited flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;

import mx.jalriria.app.data.models.Video;

public class VideosResponse extends BaseCallback {
    public ArrayList<Video> videos;
}
