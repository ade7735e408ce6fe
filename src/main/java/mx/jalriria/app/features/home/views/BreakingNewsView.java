/*
 * Shows a breaking-news section on the home screen. When attached to a window it checks
 * connectivity, asks the news service for breaking news, and inflates one fixed-height row per
 * returned item into a vertical container. Dependencies are injected in the constructor and child
 * views are bound in onFinishInflate, so both exist before onAttachedToWindow starts the load. The
 * section hides itself when there is no network, when the request fails, or when the list is null
 * or empty. Tapping the header opens the news list, and tapping a row opens that item's details.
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
import mx.jalriria.app.data.local.HttpCache;
import mx.jalriria.app.data.models.NewsItem;
import mx.jalriria.app.data.remote.model.GetNewsResponse;
import mx.jalriria.app.data.remote.services.NewsService;
import mx.jalriria.app.features.news.NewsDetailsActivity;
import mx.jalriria.app.injection.Injector;
import mx.jalriria.app.utils.Navigator;
import mx.jalriria.app.utils.NetworkUtils;
import mx.jalriria.app.utils.Utils;
import mx.jalriria.app.utils.callbacks.SimpleCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class BreakingNewsView extends RelativeLayout {

    @Inject
    NewsService newsService;

    @Inject
    HttpCache httpCache;

    @Inject
    Navigator navigator;

    @BindView(R.id.breaking_news_items)
    LinearLayout newsItems;

    @BindView(R.id.header_title)
    TextView header;

    @BindView(R.id.txt_see_all)
    TextView txtMore;

    @BindView(R.id.loading)
    Progress progress;

    public BreakingNewsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Skipped while the layout editor renders a preview, so previews don't need the injection
        // graph.
        if (!isInEditMode()) {
            Injector.activityComponent(context).inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        header.setText(R.string.breaking_news);
        // The see-all link is hidden for this section; navigation goes through the header click
        // instead.
        txtMore.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Runs on every attach, so a view that is detached and attached again fetches again.
            notifyDataSetChanged();
        }
    }

    @OnClick(R.id.header_layout)
    void onHeaderClick(){
        navigator.openNews();
    }

    public void notifyDataSetChanged() {
        progress.start();

        // Offline, no request is sent and the section is hidden.
        if(NetworkUtils.isAvailable(getContext())) {
            newsService.getBreakingNews(new SimpleCallback<GetNewsResponse>() {
                @Override
                public void success(final GetNewsResponse getNewsResponse, Response response) {
                    if (getNewsResponse != null) {
                        render(getNewsResponse.newses);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    setVisibility(GONE);
                }
            });
        }else{
            setVisibility(GONE);
        }
    }

    private void render(List<NewsItem> items) {
        // A null or empty list hides the whole section so no empty header is left on screen.
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Both sizes are dp values converted to pixels for this screen: each row is 76dp tall with
        // 10dp padding on every side.
        int itemHeight = Utils.convertDpToPixel(76f);
        int p = Utils.convertDpToPixel(10f);

        // Clears the rows of any earlier load, so a reload replaces them rather than appending.
        newsItems.removeAllViews();

        for (NewsItem item : items) {
            View view = inflater.inflate(R.layout.featured_news, newsItems, false);
            view.setPadding(p, p, p, p);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
            ((TextView) view.findViewById(android.R.id.title)).setText(item.title);
            ((TextView) view.findViewById(android.R.id.summary)).setText(item.description);
            // The lambda captures this iteration's item, so each row opens its own news details.
            view.setOnClickListener(v -> NewsDetailsActivity.start(getContext(), item));
            newsItems.addView(view);
        }

        progress.stop();
        progress.setVisibility(GONE);
    }
}
