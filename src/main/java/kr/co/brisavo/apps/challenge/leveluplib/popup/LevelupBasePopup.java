package kr.co.brisavo.apps.challenge.leveluplib.popup;

import android.content.Context;
import android.view.Window;

/**
 * Base of the level-up popups. The constructor does not build the view: each subclass sets its
 * own fields first and then calls initView, which sets the layout of its PopupType.
 */
public class LevelupBasePopup extends HideNavigationBarDialog {

	protected PopupType popupType;

	public LevelupBasePopup(Context context, PopupType popupType) {
		super(context);
		this.popupType = popupType;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	protected void initView() {
		setContentView(popupType.getLayout());
	}
}
