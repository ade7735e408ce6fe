package mx.jalriria.app.features.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import mx.jalriria.app.R;
import mx.jalriria.app.common.base.BaseActivity;

/**
 * Sign-in landing: pages through the product tour and leads on to sign-in or to the sign-up
 * choices. It closes itself once the user is logged in.
 */
public class ProductTourActivity extends BaseActivity {

  public static Intent getIntent(Context context) {
    return new Intent(context, ProductTourActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    activityComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_tour);

    ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
    viewPager.setAdapter(new TourPagerAdapter(this));
    ((CircleIndicator) findViewById(R.id.indicator)).setViewPager(viewPager);

    findViewById(R.id.btn_sign_in).setOnClickListener(
        v -> startActivity(new Intent(this, SignInActivity.class)));
    findViewById(R.id.btn_sign_up).setOnClickListener(
        v -> startActivity(new Intent(this, SignUpMenuActivity.class)));
  }

  @Override protected void onResume() {
    super.onResume();
    // Sign-in and sign-up move on by themselves; coming back here after either is not wanted.
    if (authDataStore.isLogin()) finish();
  }
}
