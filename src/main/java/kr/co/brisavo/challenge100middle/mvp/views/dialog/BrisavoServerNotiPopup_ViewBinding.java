/*
 * Looks up the five views of a BrisavoServerNotiPopup and stores them in its fields, then nulls
 * them again on unbind. Every lookup is required, so binding fails at once if the layout lacks any
 * of these ids. The popup must already have its content view set when the one-argument constructor
 * runs.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

/**
 * View Binding(Constructor)
 *
 */
public class BrisavoServerNotiPopup_ViewBinding implements Unbinder {

    private BrisavoServerNotiPopup target;

    /**
     * Uses the window's decor view as the search root, which holds the layout only once
     * setContentView has run.
     */
    public BrisavoServerNotiPopup_ViewBinding(BrisavoServerNotiPopup target) {
        this(target, target.getWindow().getDecorView());
    }

    public BrisavoServerNotiPopup_ViewBinding(BrisavoServerNotiPopup target, View source) {
        this.target = target;

        // The popupText field is a WebView, although it is bound from the txtContent id.
        target.popupText = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'popupText'", WebView.class);
        target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txtDialogTitle, "field 'txtDialogTitle'", TextView.class);
        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
        target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'layoutBg'", LinearLayout.class);
        
    }

    @Override
    public void unbind() {
        BrisavoServerNotiPopup target = this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

	    target.popupText = null;
	    target.txtDialogTitle = null;
	    target.confirmBtn = null;
	    target.twoLayout = null;
	    target.layoutBg = null;

    }
}
