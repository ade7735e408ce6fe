package mx.jalriria.app.common.views.models;

import android.support.annotation.DrawableRes;

/**
 * One entry of a bottom panel menu built by MenuUtils: a title and an icon. A hidden entry keeps
 * its place and index but is not shown.
 */
public class Menu {
	private final String title;
	private final int icon;
	private boolean hidden;

	public Menu(String title, @DrawableRes int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
