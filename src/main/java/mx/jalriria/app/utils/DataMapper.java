/*
 * Turns a Retrofit response body of tune JSON into a list of Tune items, and converts a single
 * Tune into a playable Track marked as a caller tune.
 */
package mx.jalriria.app.utils;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.jalriria.app.data.models.Track;
import mx.jalriria.app.data.models.Tune;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.client.Response;

public class DataMapper {
  public static List<ParentListItem> getDataFromResponse(String name, Response response) {

    String line;
    JSONArray jArray;
    JSONObject jsonObject;

    List<ParentListItem> dataList = new ArrayList<>();
    try {
      StringBuilder builder = new StringBuilder();
      try {
        // Lines are joined with no separators. An IOException keeps whatever text was read and
        // parsing goes on from there.
        BufferedReader reader = new BufferedReader(new InputStreamReader(response.getBody().in()));
        while ((line = reader.readLine()) != null) {
          builder.append(line);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      String str = builder.toString();
      // A non-null name means the body is an object whose array sits under "data". A null name
      // means the body itself is the array.
      if (name != null) {
        JSONObject jWrapper;
        jWrapper = new JSONObject(str);
        jArray = jWrapper.getJSONArray("data");
      } else {
        jArray = new JSONArray(str);
      }
      for (int i = 0; i < jArray.length(); i++) {
        jsonObject = jArray.getJSONObject(i);
        String tuneName = jsonObject.getString("tune_name");
        String artisteName = jsonObject.getString("artiste_name");
        String dd = jsonObject.optString("DownloadDet");
        String gid = jsonObject.getString("gid");
        String path = jsonObject.getString("path");
        // ID must be numeric JSON. It is stored as a string, and toTrack parses it back.
        int ID = jsonObject.getInt("ID");
        Tune data = new Tune();
        data.tune_name = tuneName;
        data.artiste_name = artisteName;
        data.gid = gid;
        data.path = path;
        data.ID = String.valueOf(ID);
        dataList.add(data);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return dataList;
  }

  public static Track toTrack(Tune tune) {
    // Album is empty, duration is fixed at 1000, and the artist list holds only the tune's single
    // artist.
    final Track track = new Track(tune.getTitle(), "", tune.getArtist(),
        Collections.singletonList(tune.getArtist()), tune.getUrl(), 1000L, "");

    track.albumCover = tune.getThumb();
    track.setCallerTune(true);
    // Throws NumberFormatException when the tune's ID is not a decimal number.
    track.id = Long.valueOf(tune.ID);
    return track;
  }
}
