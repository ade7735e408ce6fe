/*
 * Answer whose venues list holds Shows entries, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.Shows;

public class GetMovieCinemaResponse extends BaseCallback {
    public List<Shows> venues;
}
