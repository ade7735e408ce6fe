/*
 * Holder for one drawer entry: a title string resource, an icon drawable resource and an enabled
 * flag that starts true unless the three-argument constructor sets it.
 */
package mx.jalriria.app.features.main;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public class MenuItem {

  @StringRes private int titleRes;
  @DrawableRes private int iconRes;
  private boolean enable = true;

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setTitleRes(int titleRes) {
    this.titleRes = titleRes;
  }

  public int getTitleRes() {
    return titleRes;
  }

  public int getIconRes() {
    return iconRes;
  }

  /**
   * Leaves iconRes at 0.
   */
  public MenuItem(@StringRes int item) {
    titleRes = item;
  }

  public MenuItem(@StringRes int titleRes, @DrawableRes int iconRes) {

    this.titleRes = titleRes;
    this.iconRes = iconRes;
  }

  /**
   * isTurnOn becomes the enable flag.
   */
  public MenuItem(@StringRes int titleRes, @DrawableRes int iconRes, boolean isTurnOn) {

    this.titleRes = titleRes;
    this.iconRes = iconRes;
    enable = isTurnOn;
  }

  public boolean isEnable() {
    return enable;
  }
}
