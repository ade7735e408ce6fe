/*
 * Carries one news item beside the inherited success flag and message.
 */
package mx.jalriria.app.data.remote.model;

import mx.jalriria.app.data.models.NewsItem;

public class GetNewsDetailResponse extends BaseCallback {
    public NewsItem news;
}
