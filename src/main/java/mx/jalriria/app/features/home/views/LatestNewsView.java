/*
 * Home panel listing up to five latest news items under a header, with a progress loader while
 * they load. Each attach to a window calls notifyDataSetChanged, which starts the loader and
 * requests news 0 to 5. render then rebuilds one inflated row per item. A failed request, or a
 * successful one with a null or empty list, hides the whole panel. Tapping the header opens the
 * news list, and tapping a row opens that item's details.
 */
package mx.jalriria.app.features.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import mx.jalriria.app.R;
import mx.jalriria.app.common.views.Progress;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.remote.model.GetNewsResponse;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LatestNewsView extends RelativeLayout {

    @BindView(R.id.header_title)     TextView     header;
    @BindView(R.id.loading)          Progress     progress;
    @BindView(R.id.latest_news_items)LinearLayout newsItems;

    @Inject NewsService newsService;
    @Inject Navigator   navigator;

    public LatestNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            // Injection is skipped in the layout editor preview, where onAttachedToWindow loads
            // nothing either.
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Views are bound first, so header is non-null when its text is set.
        header.setText(R.string.latest_news);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            notifyDataSetChanged();
        }
    }

    @OnClick(R.id.header_layout) void onHeaderClick() {
        navigator.openNews();
    }

    private void notifyDataSetChanged() {
        progress.start();
        newsService.getLatestNews(0, 5, new SimpleCallback<GetNewsResponse>() {
            @Override public void success(GetNewsResponse response, Response response2) {
                // An unsuccessful response makes no change to the panel.
                if (response.isSuccessful()) {
                    render(response.newses);
                }
            }

            @Override public void failure(RetrofitError error) {
                setVisibility(GONE);
            }
        });
    }

    private void render(List<NewsItem> newsCollection) {
        if (newsCollection != null && !newsCollection.isEmpty()) {
            // Restoring VISIBLE matters because an earlier empty or failed load may have set GONE.
            setVisibility(VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Every row gets a fixed height of 76 dp and 10 dp padding on all sides, both
            // converted to pixels.
            int height = Utils.convertDpToPixel(76.0F);
            int padding = Utils.convertDpToPixel(10.0F);
            // Clearing the rows first keeps a repeat load, such as after reattaching, from
            // duplicating them.
            newsItems.removeAllViews();
            for (final NewsItem item : newsCollection) {
                // Inflating with the parent but without attaching resolves the layout against the
                // LinearLayout, and addView inserts it afterwards.
                View view = inflater.inflate(R.layout.featured_news, newsItems, false);
                view.setPadding(padding, padding, padding, padding);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                ((TextView) view.findViewById(android.R.id.title)).setText(item.title);
                ((TextView) view.findViewById(android.R.id.summary)).setText(item.description);
                // item is final, so each row's click opens its own news item.
                view.setOnClickListener(v -> NewsDetailsActivity.start(getContext(), item));
                newsItems.addView(view);
            }
            progress.stop();
            progress.setVisibility(GONE);
        } else {
            setVisibility(GONE);
        }
    }
}
