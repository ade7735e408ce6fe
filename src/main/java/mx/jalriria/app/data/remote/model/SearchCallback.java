/*
 * Wraps a single SearchResult, returned by getResult, beside the base flag.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.features.search.SearchResult;

public class SearchCallback extends BaseCallback {
    public SearchResult result;

    public SearchResult getResult() {
        return result;
    }
}
