/*
 * Answer whose news items arrive in the list field named newses.
 */
package mx.jalriria.app.data.remote.model;

import java.util.List;

import mx.jalriria.app.data.models.NewsItem;

public class GetNewsResponse extends BaseCallback {
    public List<NewsItem> newses;
}
