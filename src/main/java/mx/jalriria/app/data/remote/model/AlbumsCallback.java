/*
 * Answer holding three separate album lists, top, featured and released, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.ArrayList;

import mx.jalriria.app.data.models.Album;

public class AlbumsCallback extends BaseCallback {
    public ArrayList<Album> top;
    public ArrayList<Album> featured;
    public ArrayList<Album> released;
}
