package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** The API of the stand-in server: one table of routes over the seed data and the state the calls change. */
final class Api {
    static final String TOKEN_HEADER = "ntertane-authentication-token";

    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.parts = trim(path).split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A signed-up user and everything the calls keep for them. */
    private static final class User {
        JsonObject json;
        String password;
        final Set<String> favorites = new LinkedHashSet<>(), favoriteAlbums = new LinkedHashSet<>(), thumbDowns = new LinkedHashSet<>(),
                radio = new LinkedHashSet<>(), offline = new LinkedHashSet<>(), offlineAlbums = new LinkedHashSet<>(),
                tunes = new LinkedHashSet<>(), devices = new LinkedHashSet<>(), genres = new LinkedHashSet<>(), rated = new LinkedHashSet<>();
        final Map<String, Boolean> topics = new HashMap<>();
        final List<JsonObject> playlists = new ArrayList<>(), offlineLogs = new ArrayList<>(), feedback = new ArrayList<>();
        String quality = "auto", news = "";
        double lat, lng;
    }

    private final class Req {
        final Map<String, String> path = new HashMap<>(), query, form = new HashMap<>();
        JsonElement json;
        User user;
        String token;

        Req(Map<String, String> query) {
            this.query = query;
        }

        String p(String k) {
            return path.get(k);
        }

        String f(String k) {
            String v = form.get(k);
            return v != null ? v : query.get(k);
        }

        String need(String k) {
            String v = f(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, "Missing " + k);
            return v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(f(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(f(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        <T> List<T> page(List<T> all) {
            int start = Math.max(0, i("start", 0)), length = i("length", 0);
            if (start >= all.size()) return new ArrayList<>();
            return new ArrayList<>(all.subList(start, length <= 0 ? all.size() : Math.min(all.size(), start + length)));
        }
    }

    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final JsonObject seed;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> readCodes = new LinkedHashSet<>();
    private final List<JsonObject> reports = new ArrayList<>(), resets = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private int next = 1000;

    Api(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray() || e.getKey().equals("pushSettings") || e.getKey().equals("users")) continue;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
            data.put(e.getKey(), l);
        }
        derive();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            User user = new User();
            user.json = u.getAsJsonObject().deepCopy();
            user.password = user.json.remove("password").getAsString();
            users.put(str(user.json, "id"), user);
        }
        routes();
    }

    /** Fills the fields that follow from the seed's links (names, covers, counts, media paths). */
    private void derive() {
        for (JsonObject t : all("tracks")) {
            String id = str(t, "id");
            JsonObject album = find("albums", str(t, "album_id"));
            t.addProperty("_id", id);
            t.addProperty("url", "/media/track/" + id + ".wav");
            t.addProperty("lower_quality_url", "/media/track/" + id + "-low.wav");
            t.addProperty("album_name", str(album, "name"));
            t.addProperty("album_cover", "/media/album/" + str(album, "id") + ".png");
            t.add("albums", arr(list(str(album, "name"))));
            JsonArray names = new JsonArray();
            for (JsonElement a : t.getAsJsonArray("artist_ids")) names.add(str(find("artists", a.getAsString()), "name"));
            t.add("artists", names);
        }
        for (JsonObject a : all("albums")) {
            String id = str(a, "id");
            List<JsonObject> tracks = filter("tracks", t -> id.equals(str(t, "album_id")));
            a.addProperty("_id", id);
            a.addProperty("cover", "/media/album/" + id + ".png");
            a.add("artist_names", arr(list(str(find("artists", str(a, "artist_id")), "name"))));
            a.add("tracks", ids(tracks));
            a.addProperty("number_tracks", tracks.size());
            a.addProperty("first_track_id", tracks.isEmpty() ? null : str(tracks.get(0), "id"));
        }
        for (JsonObject a : all("artists")) {
            String id = str(a, "id");
            a.addProperty("_id", id);
            a.addProperty("image_small", "/media/artist/" + id + "-small.png");
            a.addProperty("image_large", "/media/artist/" + id + "-large.png");
            List<JsonObject> tracks = artistTracks(a);
            a.add("tracks", ids(tracks));
            a.addProperty("tracks_number", tracks.size());
            a.addProperty("albums_number", filter("albums", x -> id.equals(str(x, "artist_id"))).size());
        }
        for (JsonObject p : all("playlists")) {
            p.addProperty("cover", "/media/playlist/" + str(p, "id") + ".png");
            p.addProperty("track_count", p.getAsJsonArray("tracks").size());
            p.addProperty("is_favorite", false);
        }
        for (JsonObject s : all("shows")) {
            String artist = str(s, "artist_id");
            s.addProperty("_id", str(s, "id"));
            s.addProperty("image", "/media/show/" + str(s, "id") + ".png");
            s.addProperty("artist", artist);
            s.addProperty("artist_name", s.getAsJsonArray("artist_names").size() > 0 ? s.getAsJsonArray("artist_names").get(0).getAsString() : null);
            s.add("artists", arr(artist.equals("0") ? list() : list(artist)));
        }
        for (JsonObject n : all("news")) {
            n.addProperty("thumbnail", "/media/news/" + str(n, "id") + ".png");
            n.addProperty("link", "http://www.app-site.example/news/" + str(n, "id"));
        }
        for (JsonObject m : all("movies")) {
            String id = str(m, "id");
            m.addProperty("thumbnail", "/media/movie/" + id + "-thumb.png");
            m.addProperty("image", "/media/movie/" + id + ".png");
            m.addProperty("cover", "/media/movie/" + id + "-cover.png");
            m.addProperty("trailer", str(m, "youtube_id"));
            m.addProperty("link", "http://www.app-site.example/movies/" + id);
            for (JsonElement c : m.getAsJsonArray("cast")) c.getAsJsonObject().addProperty("picture", "/media/cast/" + c.getAsJsonObject().get("name").getAsString().replace(' ', '-') + ".png");
        }
        for (JsonObject c : all("cinemas")) {
            c.add("place", o("address", str(c, "address"), "lat", str(c, "lat"), "lng", str(c, "lng"), "country", str(c, "country"), "country_code", str(c, "country_code")));
            c.add("location", o("type", "Point", "coordinates", arr(list(c.get("lng"), c.get("lat")))));
        }
        for (JsonObject c : all("comedians")) {
            String id = str(c, "id");
            c.addProperty("image", "/media/comedian/" + id + ".png");
            c.addProperty("total_video", filter("videos", v -> id.equals(str(v, "comedian"))).size());
            c.addProperty("created_by_admin", true);
        }
        for (JsonObject v : all("videos")) {
            v.addProperty("thumbnail", "/media/video/" + str(v, "id") + ".png");
            v.add("comedian_names", arr(list(str(find("comedians", str(v, "comedian")), "name"))));
        }
        for (JsonObject t : all("tunes")) t.addProperty("path", "/media/tunes");
        for (JsonObject a : all("adverts")) {
            a.addProperty("audio", "/media/advert/" + str(a, "id") + ".wav");
            a.addProperty("picture", "/media/advert/" + str(a, "id") + ".png");
        }
    }

    private void routes() {
        // Tracks, search, stats
        get("/api/top", r -> ok("data", tracks(r.page(sorted(all("tracks"), "plays", true)), r), "hits", tracks(r.page(flagged("tracks", "hit")), r)));
        get("/api/featured", r -> ok("data", tracks(r.page(flagged("tracks", "featured")), r)));
        get("/api/underground", r -> ok("featured", tracks(r.page(flagged("tracks", "underground")), r)));
        get("/api/released", r -> ok("released", tracks(r.page(sorted(all("tracks"), "released_at", true)), r)));
        post("/api/search", r -> {
            String k = r.need("search").toLowerCase(Locale.ROOT);
            Predicate<JsonObject> m = x -> str(x, "name").toLowerCase(Locale.ROOT).contains(k);
            return ok("result", o("artists", arr(filter("artists", m)), "albums", arr(filter("albums", m)),
                    "tracks", tracks(filter("tracks", m.or(t -> t.get("artists").toString().toLowerCase(Locale.ROOT).contains(k))), r)));
        });
        post("/api/st/played", r -> {
            JsonObject t = need("tracks", r.need("track"));
            t.addProperty("plays", t.get("plays").getAsInt() + 1);
            return ok();
        });
        post("/api/st/album-played", r -> count(need("albums", r.need("album"))));
        post("/api/st/genre-played", r -> count(genre(r.need("genre"))));
        authed("POST", "/api/st/count-offline", r -> {
            JsonArray logs = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("tracks") ? r.json.getAsJsonObject().getAsJsonArray("tracks") : new JsonArray();
            for (JsonElement l : logs) {
                JsonObject t = find("tracks", str(l.getAsJsonObject(), "id"));
                if (t != null) t.addProperty("plays", t.get("plays").getAsInt() + 1);
                r.user.offlineLogs.add(l.getAsJsonObject());
            }
            return ok("message", logs.size() + " plays counted");
        });
        get("/api/suggess-push-tracks/{id}", r -> ok("tracks", tracks(radio(r, need("tracks", r.p("id")), false), r)));
        get("/api/song-radio/{id}", r -> ok("tracks", tracks(radio(r, need("tracks", r.p("id")), true), r)));

        // Favourites, thumb-downs, radio saves, offline set
        authed("PUT", "/api/saves", r -> add(r.user.favorites, need("tracks", r.need("track")), "Added to favourites"));
        authed("PUT", "/api/saves/albums", r -> saveAlbum(r.user, need("albums", r.need("album"))));
        authed("POST", "/api/saves/album", r -> saveAlbum(r.user, need("albums", r.need("album"))));
        authed("DELETE", "/api/saves/{id}", r -> ok("message", r.user.favorites.remove(r.p("id")) | r.user.favoriteAlbums.remove(r.p("id")) ? "Removed" : "Not saved"));
        authed("GET", "/api/favorites", r -> ok("tracks", tracks(byIds("tracks", r.user.favorites), r)));
        authed("GET", "/api/check/saved/{id}", r -> ok("is_favorite", r.user.favorites.contains(r.p("id"))));
        authed("GET", "/api/is/thumbdown/{id}", r -> ok("is_thumbdown", r.user.thumbDowns.contains(r.p("id"))));
        authed("POST", "/api/thumbdown", r -> {
            String id = str(need("tracks", r.need("id")), "id");
            if (r.i("status", 0) == 1) r.user.thumbDowns.add(id);
            else r.user.thumbDowns.remove(id);
            return ok("message", r.i("status", 0) == 1 ? "You won't hear this song on radio" : "Thumbs down removed");
        });
        authed("POST", "/api/radio-playlist/save", r -> add(r.user.radio, need("tracks", r.need("track")), "Saved to radio"));
        authed("DELETE", "/api/radio-playlist/save/{id}", r -> ok("message", r.user.radio.remove(r.p("id")) ? "Removed" : "Not saved"));
        authed("GET", "/api/radio-playlist/saves", r -> ok("tracks", tracks(byIds("tracks", r.user.radio), r)));
        authed("POST", "/api/offline/add/track", r -> {
            List<JsonObject> ts = new ArrayList<>();
            for (String id : r.need("id").split(",")) ts.add(need("tracks", id.trim()));
            for (JsonObject t : ts) if (!canSave(r.user, t)) return fail("Go premium to save " + str(t, "name") + " offline");
            for (JsonObject t : ts) r.user.offline.add(str(t, "id"));
            return ok("tracks", tracks(ts, r), "message", ts.size() == 1 ? "Saved offline" : ts.size() + " songs saved offline");
        });
        authed("POST", "/api/offline/add/album", r -> {
            JsonObject a = need("albums", r.need("id"));
            List<JsonObject> ts = byIds("tracks", strings(a.getAsJsonArray("tracks")));
            for (JsonObject t : ts) if (!canSave(r.user, t)) return fail("Go premium to save " + str(a, "name") + " offline");
            for (JsonObject t : ts) r.user.offline.add(str(t, "id"));
            r.user.offlineAlbums.add(str(a, "id"));
            return ok("message", str(a, "name") + " saved offline");
        });
        authed("GET", "/api/offline/tracks", r -> ok("tracks", tracks(byIds("tracks", r.user.offline), r)));
        authed("DELETE", "/api/offline/track/{id}", r -> ok("message", r.user.offline.remove(r.p("id")) ? "Removed" : "Not offline"));
        authed("GET", "/api/offline", r -> {
            List<JsonObject> ts = byIds("tracks", r.user.offline);
            Set<String> albums = new LinkedHashSet<>(r.user.offlineAlbums), artists = new LinkedHashSet<>();
            for (JsonObject t : ts) {
                albums.add(str(t, "album_id"));
                artists.addAll(strings(t.getAsJsonArray("artist_ids")));
            }
            return ok("tracks", tracks(ts, r), "albums", arr(byIds("albums", albums)), "artists", arr(byIds("artists", artists)));
        });

        // Playlists
        authed("GET", "/api/playlists", r -> ok("data", arr(r.user.playlists)));
        get("/api/recommend-playlists", r -> ok("data", arr(all("playlists"))));
        authed("POST", "/api/playlists", r -> {
            String id = "pl" + (next++);
            JsonObject p = o("id", id, "name", r.need("name"), "cover", "/media/playlist/" + id + ".png", "track_count", 0, "is_favorite", false, "tracks", new JsonArray());
            r.user.playlists.add(p);
            return ok("playlist", p, "message", "Playlist created");
        });
        authed("PUT", "/api/playlists/{id}", r -> {
            JsonObject p = mine(r), t = need("tracks", r.need("track"));
            if (!strings(p.getAsJsonArray("tracks")).contains(str(t, "id"))) p.getAsJsonArray("tracks").add(str(t, "id"));
            return ok("playlist", fix(p), "message", "Added to " + str(p, "name"));
        });
        get("/api/playlists/{id}", r -> {
            JsonObject p = playlist(r);
            return ok("playlist", arr(list(o("id", str(p, "id"), "name", str(p, "name"), "tracks", tracks(byIds("tracks", strings(p.getAsJsonArray("tracks"))), r)))));
        });
        authed("DELETE", "/api/playlists/{id}", r -> {
            r.user.playlists.remove(mine(r));
            return ok("message", "Playlist deleted");
        });
        authed("DELETE", "/api/playlists/{pid}/track/{tid}", r -> {
            r.path.put("id", r.p("pid"));
            JsonObject p = mine(r);
            JsonArray kept = new JsonArray();
            for (JsonElement t : p.getAsJsonArray("tracks")) if (!t.getAsString().equals(r.p("tid"))) kept.add(t);
            p.add("tracks", kept);
            fix(p);
            return ok("message", "Removed from " + str(p, "name"));
        });
        authed("POST", "/api/generate/playlist/artist", r -> {
            JsonObject a = byName("artists", r.need("name"));
            JsonObject p = o("id", "pl" + (next++), "name", str(a, "name") + " Radio", "cover", str(a, "image_small"), "is_favorite", false, "tracks", a.get("tracks").deepCopy());
            r.user.playlists.add(fix(p));
            return ok("playlist", p);
        });

        // Albums, artists, genres
        get("/api/album/{id}", r -> album(need("albums", r.p("id")), r));
        get("/api/album-name/{name}", r -> album(byName("albums", r.p("name")), r));
        get("/api/albums/top", r -> ok("top", arr(r.page(sorted(all("albums"), a -> plays(byIds("tracks", strings(a.getAsJsonArray("tracks")))), true)))));
        get("/api/albums/featured", r -> ok("featured", arr(r.page(flagged("albums", "featured")))));
        get("/api/albums/released", r -> ok("released", arr(r.page(sorted(all("albums"), "released_at", true)))));
        get("/api/artist/{id}", r -> artist(need("artists", r.p("id")), r));
        get("/api/artist-name/{name}", r -> artist(byName("artists", r.p("name")), r));
        get("/api/genres", r -> ok("genres", arr(all("genres"))));
        get("/api/home/genres", r -> ok("genres", arr(r.page(all("genres")))));
        get("/api/genre/{g}/songs", r -> ok("tracks", tracks(r.page(inGenre("tracks", r)), r)));
        get("/api/genre/{g}/other-songs", r -> ok("tracks", tracks(r.page(without(inGenre("tracks", r), r.f("ignore"))), r)));
        post("/api/genre/{g}/replace-track", r -> {
            List<JsonObject> left = without(inGenre("tracks", r), r.f("ignore") + "," + r.need("track"));
            return left.isEmpty() ? fail("No other song in this genre") : ok("track", tracks(left.subList(0, 1), r).get(0));
        });
        get("/api/genre/{g}/underground", r -> ok("underground", tracks(r.page(only(inGenre("tracks", r), "underground")), r)));
        get("/api/genre/{g}/albums", r -> ok("released", arr(r.page(sorted(inGenre("albums", r), "released_at", true)))));
        get("/api/genre/{g}/released", r -> ok("released", tracks(r.page(sorted(inGenre("tracks", r), "released_at", true)), r)));
        get("/api/genre/{g}/featured", r -> ok("featured", tracks(r.page(only(inGenre("tracks", r), "featured")), r)));
        get("/api/genre/{g}/artists", r -> ok("artists", arr(r.page(inGenre("artists", r)))));

        // Caller tunes (main API, Mobi API, tunes server)
        authed("GET", "/api/callertunes", r -> ok("callertunes", arr(byIds("tunes", r.user.tunes))));
        authed("POST", "/api/add/callertune", r -> {
            String d = r.need("data");
            JsonObject t = d.startsWith("{") ? find("tunes", str(new JsonParser().parse(d).getAsJsonObject(), "ID")) : find("tunes", d);
            if (t == null) return fail("Unknown caller tune");
            r.user.tunes.add(str(t, "ID"));
            return ok("message", "Caller tune added");
        });
        authed("DELETE", "/api/callertune/{id}", r -> ok("message", r.user.tunes.remove(r.p("id")) ? "Caller tune removed" : "Not in your tunes"));
        get("/api/callertunez/{id}", r -> ok("response", arr(filter("tunes", t -> r.p("id").equals(str(t, "music_id"))))));
        post("/api/info", r -> info(r.need("url"), r));
        get("/mobi/tunez/latest", r -> ok("response", arr(sorted(all("tunes"), "ID", true))));
        get("/mobi/tunez/top", r -> ok("response", arr(sorted(all("tunes"), t -> -t.get("rank").getAsInt(), true))));
        get("/app/search", r -> {
            String q = r.f("q") == null ? "" : r.f("q").toLowerCase(Locale.ROOT);
            List<JsonObject> hits = filter("tunes", t -> (str(t, "tune_name") + " " + str(t, "artiste_name")).toLowerCase(Locale.ROOT).contains(q));
            return o("data", arr(hits.subList(0, Math.min(hits.size(), Math.max(1, r.i("limit", 100))))));
        });
        get("/app/tunes", r -> arr(all("tunes")));

        // News, comments, tips
        get("/api/news", r -> ok("newses", arr(r.page(sorted(filter("news", n -> r.user == null || r.user.news.isEmpty()
                || str(n, "country").isEmpty() || str(n, "country").equalsIgnoreCase(r.user.news)), "created_at", true)))));
        get("/api/breaking-news", r -> ok("newses", arr(sorted(flagged("news", "breaking"), "created_at", true))));
        get("/api/news/{id}", r -> ok("news", need("news", r.p("id"))));
        get("/api/tip/{id}", r -> ok("tip", need("tips", r.p("id"))));
        get("/api/comments/{thread}", r -> ok("comments", thread(r.p("thread"), false)));
        authed("POST", "/api/comments", r -> ok("comment", comment(r, r.need("item_id"), r.need("item_type"), r.need("thread_id"), 0), "message", "Comment posted"));

        // Movies and cinemas
        get("/api/movies", r -> {
            List<JsonObject> ms = r.page(sorted(all("movies"), "created_on", true));
            return ok("featured", movies(only(ms, "featured"), r), "showing", movies(ms.stream().filter(m -> "showing".equals(str(m, "category"))).collect(Collectors.toList()), r),
                    "coming", movies(ms.stream().filter(m -> "coming".equals(str(m, "category"))).collect(Collectors.toList()), r));
        });
        get("/api/cinemas/closest", r -> ok("cinemas", arr(cinemas(r))));
        get("/api/cinema/{alias}/movies", r -> {
            JsonObject c = all("cinemas").stream().filter(x -> str(x, "alias").equals(r.p("alias"))).findFirst().orElseThrow(() -> new Fail(404, "No such cinema"));
            List<JsonObject> ms = new ArrayList<>();
            for (JsonElement s : c.getAsJsonArray("showtimes")) ms.add(find("movies", str(s.getAsJsonObject(), "movie")));
            return ok("movies", movies(ms, r));
        });
        get("/api/movie/{id}", r -> ok("movie", movies(list(need("movies", r.p("id"))), r).get(0)));
        get("/api/movie/{id}/cinemas", r -> {
            String id = str(need("movies", r.p("id")), "id");
            JsonArray venues = new JsonArray();
            for (JsonObject c : cinemas(r))
                for (JsonElement s : c.getAsJsonArray("showtimes"))
                    if (id.equals(str(s.getAsJsonObject(), "movie")))
                        venues.add(o("name", str(c, "name"), "address", str(c, "address"), "alias", str(c, "alias"), "hours", s.getAsJsonObject().get("hours"), "distance_text", str(c, "distance_text")));
            return ok("venues", venues);
        });
        get("/api/movie/{id}/comments", r -> ok("comments", thread("movie-" + str(need("movies", r.p("id")), "id"), true)));
        authed("POST", "/api/movie/{id}/comments", r -> {
            String id = str(need("movies", r.p("id")), "id");
            int rating = Math.round((float) r.d("rating"));
            if (rating < 0 || rating > 5) throw new Fail(400, "Rating must be 0 to 5");
            JsonObject c = comment(r, id, "movie", "movie-" + id, rating);
            if (rating > 0) r.user.rated.add(id);
            return ok("comment", c, "message", "Thanks for your review");
        });

        // Videos and comedians
        get("/api/videos", r -> ok("videos", arr(r.page(all("videos")))));
        get("/api/videos/hot", r -> ok("videos", arr(r.page(flagged("videos", "hot")))));
        get("/api/videos/new", r -> ok("videos", arr(r.page(sorted(all("videos"), "created_at", true)))));
        get("/api/video/{id}", r -> ok("video", need("videos", r.p("id"))));
        get("/api/related-video/{id}", r -> {
            JsonObject v = need("videos", r.p("id"));
            return ok("videos", arr(filter("videos", x -> x != v && str(x, "comedian").equals(str(v, "comedian")))));
        });
        get("/api/comedians", r -> ok("comedians", arr(r.page(all("comedians")))));
        get("/api/comedian/{id}", r -> comedian(need("comedians", r.p("id"))));
        get("/api/comedian-name/{name}", r -> comedian(byName("comedians", r.p("name"))));
        Predicate<JsonObject> musical = t -> t.has("youtube_id");
        get("/api/musical-videos", r -> ok("videos", tracks(r.page(filter("tracks", musical)), r)));
        get("/api/musical-videos/latest", r -> ok("videos", tracks(r.page(sorted(filter("tracks", musical), "released_at", true)), r)));
        get("/api/musical-videos/hit", r -> ok("videos", tracks(r.page(only(filter("tracks", musical), "hit")), r)));
        get("/api/musical-videos/featured", r -> ok("videos", tracks(r.page(only(filter("tracks", musical), "featured")), r)));

        // Events and adverts
        get("/api/shows", r -> ok("shows", arr(sorted(all("shows"), "start_at", false))));
        get("/api/ads", r -> ok("ad", advert(a -> str(a, "country").equalsIgnoreCase(r.f("country") == null ? "" : r.f("country")), (a, b) -> 0)));
        get("/api/ads/location", r -> ok("ad", advert(a -> true, Comparator.comparingDouble(a -> km(r.d("lat"), r.d("lng"), a.get("lat").getAsDouble(), a.get("lng").getAsDouble())))));

        // Accounts
        post("/api/register", r -> {
            String email = r.need("email").toLowerCase(Locale.ROOT), login = r.f("login") == null ? email : r.f("login").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email");
            if (r.need("password").length() < 6) return fail("The password needs at least 6 characters");
            for (User u : users.values())
                if (email.equalsIgnoreCase(str(u.json, "email")) || login.equalsIgnoreCase(str(u.json, "login"))) return fail("This email or user name is already registered");
            User u = newUser(r.need("name"), email, login);
            u.password = r.need("password");
            profile(u.json, r);
            return signIn(u, "Welcome! We sent a verification link to " + email + ". Please verify your email.");
        });
        post("/api/users/login", r -> {
            String login = r.need("login");
            for (User u : users.values())
                if ((login.equalsIgnoreCase(str(u.json, "email")) || login.equalsIgnoreCase(str(u.json, "login"))) && r.need("password").equals(u.password))
                    return signIn(u, "Welcome back");
            return fail("Wrong user name or password");
        });
        post("/api/social-login", r -> social(r.need("social_type"), r.need("social_id"), r));
        post("/api/login-facebook", r -> social("facebook", r.need("facebook_id"), r));
        authed("POST", "/api/logout", r -> {
            tokens.remove(r.token);
            if (r.f("device_token") != null) r.user.devices.remove(r.f("device_token"));
            return ok("message", "Logged out");
        });
        post("/api/reset-password", r -> {
            String email = r.need("email");
            for (User u : users.values())
                if (email.equalsIgnoreCase(str(u.json, "email"))) {
                    resets.add(o("email", email, "at", now()));
                    return ok("message", "We sent a link to reset your password to " + email);
                }
            return fail("No account uses this email");
        });
        authed("GET", "/api/profile", r -> ok("user", r.user.json, "token", str(r.user.json, "token")));
        authed("POST", "/api/profile", r -> {
            String email = r.f("email");
            if (email != null && !email.trim().isEmpty()) {
                for (User u : users.values())
                    if (u != r.user && email.trim().equalsIgnoreCase(str(u.json, "email"))) return fail("This email is already registered");
                r.user.json.addProperty("email", email.trim());
            }
            if (r.f("name") != null && !r.f("name").trim().isEmpty()) r.user.json.addProperty("name", r.f("name").trim());
            if (r.f("gender") != null) r.user.json.addProperty("gender", r.f("gender"));
            profile(r.user.json, r);
            if (r.f("date_of_birth_year") != null)
                r.user.json.add("date_of_birth", o("year", r.i("date_of_birth_year", 0), "month", r.i("date_of_birth_month", 0), "date", r.i("date_of_birth_date", 0)));
            r.user.json.addProperty("login_first_time", false);
            return ok("user", r.user.json, "token", str(r.user.json, "token"), "message", "Profile updated");
        });
        authed("POST", "/api/user-settings", r -> {
            if (r.f("streaming_quality") != null) r.user.quality = r.f("streaming_quality");
            if (r.f("interested_news") != null) r.user.news = r.f("interested_news");
            if (r.f("language") != null) r.user.json.addProperty("language", r.f("language"));
            return ok("message", "Settings saved");
        });
        get("/api/get-app-settings", r -> settings(null));
        authed("GET", "/api/user/settings", r -> settings(r.user));
        authed("POST", "/api/update-languages", r -> {
            r.user.json.addProperty("language", r.need("language"));
            return ok("message", "Language saved");
        });
        authed("POST", "/api/interested_genres", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (String g : r.need("genres").split(",")) ids.add(str(genre(g.trim()), "id"));
            r.user.genres.clear();
            r.user.genres.addAll(ids);
            return ok("message", "Your genres are saved");
        });
        authed("POST", "/api/subscribe-topic", r -> {
            String topic = r.need("topic");
            if (topics().stream().noneMatch(t -> topic.equals(str(t, "topic")))) return fail("Unknown topic");
            r.user.topics.put(topic, r.i("is_subscribe", 0) == 1);
            return ok("message", r.i("is_subscribe", 0) == 1 ? "Subscribed" : "Unsubscribed");
        });
        authed("POST", "/api/update-user-device", r -> {
            r.user.devices.add(r.need("device_token"));
            return ok("message", "Device registered");
        });
        authed("POST", "/api/update-user-location", r -> {
            r.user.lat = r.d("lat");
            r.user.lng = r.d("lng");
            return ok("message", "Location updated");
        });
        get("/api/notification-by-code/{code}", r -> ok("message", readCodes.add(r.p("code")) ? "Marked as read" : "Already read"));
        get("/api/faq", r -> ok("content", seed.get("faq").getAsString()));
        get("/api/terms-of-use", r -> ok("content", seed.get("terms").getAsString()));
        authed("GET", "/api/feedback", r -> ok("feedback", feedback(r.user)));
        authed("POST", "/api/feedback", r -> {
            r.user.feedback.add(o("_id", "fm" + (next++), "type", "user", "username", str(r.user.json, "name"), "message", r.need("feedback"), "created_at", now()));
            return ok("message", "Thanks for your feedback");
        });
        authed("POST", "/api/report", r -> {
            reports.add(o("user", str(r.user.json, "id"), "content", r.need("content"), "file_bytes", r.i("files", 0), "at", now()));
            return ok("message", "Report sent");
        });
    }

    // ---- dispatch

    synchronized Reply handle(String method, String rawPath, Map<String, String> query, String type, byte[] body, String token) {
        String[] parts = trim(rawPath).split("/");
        boolean pathMatched = false;
        for (Route route : routes) {
            Map<String, String> vars = match(route.parts, parts);
            if (vars == null) continue;
            pathMatched = true;
            if (!route.method.equals(method)) continue;
            Req r = new Req(query);
            r.path.putAll(vars);
            read(r, type, body);
            r.token = token;
            r.user = token == null ? null : tokens.get(token);
            try {
                if (route.auth && r.user == null) throw new Fail(401, "Please sign in to continue");
                if (r.user != null && r.user.json.get("is_blocked").getAsBoolean() && route.auth) throw new Fail(403, "Your account is blocked");
                return new Reply(200, route.handler.handle(r).deepCopy());
            } catch (Fail f) {
                return new Reply(f.status, o("success", false, "message", f.getMessage()));
            }
        }
        return new Reply(pathMatched ? 405 : 404, o("success", false, "message", (pathMatched ? "Method not allowed: " : "Not found: ") + method + " " + rawPath));
    }

    /** Whether a notification code was marked read; reading it changes nothing. */
    synchronized boolean isRead(String code) {
        return readCodes.contains(code);
    }

    /** The size of the photo sent with the latest report, 0 without one; reading it changes nothing. */
    synchronized int reportedFileBytes() {
        return reports.get(reports.size() - 1).get("file_bytes").getAsInt();
    }

    /** Length in milliseconds of the audio at a media path: a track's own duration, else a few seconds. */
    synchronized long audioMillis(String path) {
        Matcher m = Pattern.compile("/media/track/(\\d+)").matcher(path);
        JsonObject t = m.find() ? find("tracks", m.group(1)) : null;
        return t != null ? t.get("duration").getAsLong() : path.startsWith("/media/") ? 3000 : 10000;
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String seg = LocalServer.decode(path[i].replace("+", "%2B"));
            if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), seg);
            else if (!pattern[i].equals(seg)) return null;
        }
        return vars;
    }

    private static void read(Req r, String type, byte[] body) {
        if (body.length == 0 || type == null) return;
        String t = type.toLowerCase(Locale.ROOT);
        if (t.startsWith("application/x-www-form-urlencoded")) {
            r.form.putAll(LocalServer.parse(new String(body, StandardCharsets.UTF_8)));
        } else if (t.startsWith("application/json")) {
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } else if (t.startsWith("multipart/")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find()) continue;
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                String head = part.substring(0, split).toLowerCase(Locale.ROOT);
                String v = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (head.contains("application/json") && v.startsWith("\"")) v = new JsonParser().parse(v).getAsString();
                r.form.put(name.group(1), head.contains("filename=") ? String.valueOf(value.length()) : v);
            }
        }
    }

    private void get(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    private void authed(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    // ---- the work behind the routes

    private JsonObject signIn(User u, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        u.json.addProperty("token", token);
        JsonObject reply = ok("user", u.json.deepCopy(), "token", token, "message", message);
        u.json.addProperty("login_first_time", false);
        return reply;
    }

    private User newUser(String name, String email, String login) {
        User u = new User();
        String id = "u" + (next++);
        u.json = o("id", id, "name", name, "email", email, "login", login, "language", "en", "verified", false,
                "user_type", "free", "is_blocked", false, "login_first_time", true, "created_at", now());
        users.put(id, u);
        return u;
    }

    private JsonElement social(String type, String socialId, Req r) {
        String email = r.f("email");
        for (User u : users.values()) {
            if (socialId.equals(str(u.json, type + "_id")) || (email != null && !email.isEmpty() && email.equalsIgnoreCase(str(u.json, "email")))) {
                u.json.addProperty(type + "_id", socialId);
                return signIn(u, "Welcome back");
            }
        }
        String name = r.f("name") == null || r.f("name").isEmpty() ? type + " user" : r.f("name");
        User u = newUser(name, email == null ? "" : email, type + "_" + socialId);
        u.json.addProperty(type + "_id", socialId);
        u.json.addProperty("verified", true);
        return signIn(u, "Welcome");
    }

    private static void profile(JsonObject user, Req r) {
        if (r.f("phone") != null) user.addProperty("phone", r.f("phone"));
        if (r.f("phone_code") != null || r.f("phone_country_code") != null)
            user.add("phone_code", o("code", r.f("phone_code"), "country", r.f("phone_country_name"), "country_code", r.f("phone_country_code")));
    }

    private JsonObject settings(User u) {
        JsonObject s = seed.getAsJsonObject("settings").deepCopy();
        JsonArray push = seed.getAsJsonArray("pushSettings").deepCopy();
        if (u != null) {
            s.addProperty("streaming_quality", u.quality);
            s.addProperty("interested_news", u.news);
            s.add("interested_genres", arr(new ArrayList<>(u.genres)));
        }
        for (JsonElement group : push)
            for (JsonElement t : group.getAsJsonObject().getAsJsonArray("topics")) {
                JsonObject topic = t.getAsJsonObject();
                Boolean sub = u == null ? null : u.topics.get(str(topic, "topic"));
                topic.addProperty("is_subscribed", sub != null ? sub : topic.get("is_global").getAsBoolean());
            }
        return ok("settings", s, "pushSettings", push);
    }

    private List<JsonObject> topics() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray("pushSettings"))
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("topics")) l.add(t.getAsJsonObject());
        return l;
    }

    private JsonObject feedback(User u) {
        return o("id", "fb-" + str(u.json, "id"), "user", str(u.json, "id"), "username", str(u.json, "name"), "total_message", u.feedback.size(),
                "admin_unread_total", (int) u.feedback.stream().filter(m -> "user".equals(str(m, "type"))).count(), "user_unread_total", 0,
                "created_on", u.feedback.isEmpty() ? now() : str(u.feedback.get(0), "created_at"), "updated_on", now(), "messages", arr(u.feedback));
    }

    private JsonElement info(String url, Req r) {
        String[] segs = trim(url.replaceAll("^[a-z]+://[^/]+", "").replaceAll("[?#].*", "")).split("/");
        String last = segs[segs.length - 1];
        if (segs[0].equals("tune")) {
            JsonObject t = find("tunes", last);
            return t == null ? fail("This caller tune is no longer available") : ok("callertunez", t);
        }
        if (url.contains("/album/")) {
            JsonObject a = find("albums", last);
            return a == null ? fail("This album is no longer available") : ok("album", a, "message", "Enjoy " + str(a, "name"));
        }
        JsonObject t = find("tracks", last);
        return t == null ? fail("This song is no longer available") : ok("track", tracks(list(t), r).get(0), "message", "Enjoy " + str(t, "name"));
    }

    private JsonObject album(JsonObject a, Req r) {
        return ok("album", a, "tracks", tracks(byIds("tracks", strings(a.getAsJsonArray("tracks"))), r));
    }

    private JsonObject artist(JsonObject a, Req r) {
        String name = str(a, "name");
        return ok("artist", a, "songs", tracks(artistTracks(a), r), "albums", arr(filter("albums", x -> str(x, "artist_id").equals(str(a, "id")))),
                "shows", arr(filter("shows", s -> strings(s.getAsJsonArray("artist_names")).contains(name))));
    }

    private JsonObject comedian(JsonObject c) {
        String name = str(c, "name");
        return ok("comedian", c, "videos", arr(filter("videos", v -> str(v, "comedian").equals(str(c, "id")))),
                "events", arr(filter("shows", s -> strings(s.getAsJsonArray("comedian_names")).contains(name))));
    }

    private JsonObject saveAlbum(User u, JsonObject a) {
        u.favoriteAlbums.add(str(a, "id"));
        u.favorites.addAll(strings(a.getAsJsonArray("tracks")));
        return ok("message", str(a, "name") + " added to favourites");
    }

    private JsonObject count(JsonObject o) {
        o.addProperty("plays", (o.has("plays") ? o.get("plays").getAsInt() : 0) + 1);
        return ok();
    }

    private static JsonObject add(Set<String> set, JsonObject item, String message) {
        set.add(str(item, "id"));
        return ok("message", message);
    }

    private static boolean canSave(User u, JsonObject t) {
        return "premium".equals(str(u.json, "user_type")) || t.get("downloadable").getAsBoolean();
    }

    /** Tracks like the given one (same genre or artist), without it and without the user's thumb-downs. */
    private List<JsonObject> radio(Req r, JsonObject t, boolean artistFirst) {
        Set<String> genres = new LinkedHashSet<>(strings(t.getAsJsonArray("genres"))), artists = new LinkedHashSet<>(strings(t.getAsJsonArray("artist_ids")));
        List<JsonObject> l = filter("tracks", x -> x != t && (r.user == null || !r.user.thumbDowns.contains(str(x, "id")))
                && (strings(x.getAsJsonArray("genres")).stream().anyMatch(genres::contains) || strings(x.getAsJsonArray("artist_ids")).stream().anyMatch(artists::contains)));
        return sorted(l, x -> (artistFirst && strings(x.getAsJsonArray("artist_ids")).stream().anyMatch(artists::contains) ? 1000000 : 0) + x.get("plays").getAsInt(), true);
    }

    private JsonObject comment(Req r, String itemId, String itemType, String thread, int rating) {
        JsonObject c = o("id", "c" + (next++), "item_id", itemId, "item_type", itemType, "content", r.need("content"), "rating", rating,
                "userId", str(r.user.json, "id"), "username", str(r.user.json, "name"), "created_at", now(), "updated_at", now());
        JsonObject parent = find("comments", thread);
        if (parent != null) {
            c.addProperty("parent_id", parent.has("parent_id") ? str(parent, "parent_id") : str(parent, "id"));
            c.addProperty("target_id", str(parent, "userId"));
            c.addProperty("target_name", str(parent, "username"));
        } else {
            c.addProperty("thread", thread);
        }
        data.get("comments").add(c);
        c = c.deepCopy();
        c.add("sub_comments", new JsonArray());
        return c;
    }

    /**
     * A thread: the top comments of an item ("news-<id>", "movie-<id>"), or one comment by id; each with its replies,
     * oldest first. News threads go oldest first (the app reverses them), movie discussions newest first.
     */
    private JsonArray thread(String id, boolean newestFirst) {
        JsonObject one = find("comments", id);
        List<JsonObject> top = one != null ? list(one) : filter("comments", c -> id.equals(str(c, "thread")));
        JsonArray out = new JsonArray();
        for (JsonObject c : sorted(top, "created_at", newestFirst)) {
            JsonObject copy = c.deepCopy();
            copy.add("sub_comments", arr(sorted(filter("comments", x -> str(c, "id").equals(str(x, "parent_id"))), "created_at", false)));
            out.add(copy);
        }
        return out;
    }

    private JsonArray movies(List<JsonObject> ms, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : ms) {
            JsonObject c = m.deepCopy();
            List<JsonObject> rated = filter("comments", x -> ("movie-" + str(m, "id")).equals(str(x, "thread")) && x.get("rating").getAsInt() > 0);
            int total = rated.stream().mapToInt(x -> x.get("rating").getAsInt()).sum();
            c.add("ratings", o("average", rated.isEmpty() ? 0 : (float) total / rated.size(), "total_user", rated.size(), "total_rating", total,
                    "users", arr(rated.stream().map(x -> str(x, "userId")).distinct().collect(Collectors.toList()))));
            c.addProperty("is_rated", r.user != null && r.user.rated.contains(str(m, "id")));
            out.add(c);
        }
        return out;
    }

    /** Cinemas nearest first from the request's lat/lng (or the user's last location). */
    private List<JsonObject> cinemas(Req r) {
        double lat = r.f("lat") != null ? r.d("lat") : r.user != null ? r.user.lat : 0, lng = r.f("lng") != null ? r.d("lng") : r.user != null ? r.user.lng : 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all("cinemas")) {
            JsonObject x = c.deepCopy();
            double km = km(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            x.addProperty("distance", Math.round(km * 10) / 10.0);
            x.addProperty("distance_text", String.format(Locale.US, "%.1f km", km));
            out.add(x);
        }
        return sorted(out, x -> -x.get("distance").getAsDouble(), true);
    }

    private JsonObject advert(Predicate<JsonObject> which, Comparator<JsonObject> order) {
        List<JsonObject> l = filter("adverts", which);
        if (l.isEmpty()) l = all("adverts");
        l.sort(order);
        return l.get(0);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject mine(Req r) {
        for (JsonObject p : r.user.playlists) if (str(p, "id").equals(r.p("id"))) return p;
        throw new Fail(404, "No such playlist");
    }

    private JsonObject playlist(Req r) {
        if (r.user != null) for (JsonObject p : r.user.playlists) if (str(p, "id").equals(r.p("id"))) return p;
        return need("playlists", r.p("id"));
    }

    private JsonObject fix(JsonObject p) {
        List<String> ids = strings(p.getAsJsonArray("tracks"));
        p.addProperty("track_count", ids.size());
        if (!ids.isEmpty()) p.addProperty("cover", str(find("tracks", ids.get(0)), "album_cover"));
        return p;
    }

    private List<JsonObject> artistTracks(JsonObject a) {
        return filter("tracks", t -> strings(t.getAsJsonArray("artist_ids")).contains(str(a, "id")));
    }

    private JsonObject genre(String key) {
        for (JsonObject g : all("genres")) if (key.equals(str(g, "id")) || key.equalsIgnoreCase(str(g, "name"))) return g;
        throw new Fail(404, "No such genre: " + key);
    }

    private List<JsonObject> inGenre(String kind, Req r) {
        String id = str(genre(r.p("g")), "id");
        return filter(kind, x -> strings(x.getAsJsonArray("genres")).contains(id));
    }

    /** Tracks as the user sees them: with their favourite and thumb-down flags. */
    private JsonArray tracks(Collection<JsonObject> l, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : l) {
            JsonObject c = t.deepCopy();
            c.addProperty("favorite", r.user != null && r.user.favorites.contains(str(t, "id")));
            c.addProperty("thumbDown", r.user != null && r.user.thumbDowns.contains(str(t, "id")));
            out.add(c);
        }
        return out;
    }

    // ---- small data helpers

    private List<JsonObject> all(String kind) {
        return data.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private List<JsonObject> filter(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).collect(Collectors.toList());
    }

    private List<JsonObject> flagged(String kind, String flag) {
        return only(all(kind), flag);
    }

    private static List<JsonObject> only(List<JsonObject> l, String flag) {
        return l.stream().filter(x -> x.has(flag) && x.get(flag).getAsBoolean()).collect(Collectors.toList());
    }

    private static List<JsonObject> without(List<JsonObject> l, String csv) {
        Set<String> skip = new LinkedHashSet<>();
        if (csv != null) for (String s : csv.split(",")) skip.add(s.trim());
        return l.stream().filter(x -> !skip.contains(str(x, "id"))).collect(Collectors.toList());
    }

    private JsonObject find(String kind, String id) {
        if (id == null) return null;
        for (JsonObject x : all(kind)) if (id.equals(str(x, "id")) || id.equals(str(x, "_id")) || id.equals(str(x, "ID"))) return x;
        return null;
    }

    private JsonObject need(String kind, String id) {
        JsonObject x = find(kind, id);
        if (x == null) throw new Fail(404, "Not found: " + kind + " " + id);
        return x;
    }

    private JsonObject byName(String kind, String name) {
        for (JsonObject x : all(kind)) if (str(x, "name").equalsIgnoreCase(name.trim())) return x;
        throw new Fail(404, "Not found: " + name);
    }

    private List<JsonObject> byIds(String kind, Collection<String> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) {
            JsonObject x = find(kind, id);
            if (x != null) l.add(x);
        }
        return l;
    }

    private static int plays(List<JsonObject> l) {
        return l.stream().mapToInt(x -> x.get("plays").getAsInt()).sum();
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> {
            JsonElement x = a.get(key), y = b.get(key);
            boolean numbers = x != null && y != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber() && y.isJsonPrimitive() && y.getAsJsonPrimitive().isNumber();
            return numbers ? Double.compare(x.getAsDouble(), y.getAsDouble()) : str(a, key).compareTo(str(b, key));
        };
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, java.util.function.ToDoubleFunction<JsonObject> key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(key);
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    private static JsonArray ids(List<JsonObject> l) {
        return arr(l.stream().map(x -> str(x, "id")).collect(Collectors.toList()));
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        List<T> l = new ArrayList<>();
        for (T t : items) l.add(t);
        return l;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    private static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject o = o("success", true, "message", "OK");
        JsonObject rest = o(kv);
        for (Map.Entry<String, JsonElement> e : rest.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    private static JsonObject fail(String message) {
        return o("success", false, "message", message);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String trim(String path) {
        return path.replaceAll("/+$", "").replaceAll("^/+", "");
    }
}
