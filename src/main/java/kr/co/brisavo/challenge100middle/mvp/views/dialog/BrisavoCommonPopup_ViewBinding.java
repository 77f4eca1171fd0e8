/*
 * Looks up the popup's five bound views in its window, assigns them to the popup's fields, and
 * clears those fields again on unbind.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class BrisavoCommonPopup_ViewBinding implements Unbinder {
  private BrisavoCommonPopup target;

  public BrisavoCommonPopup_ViewBinding(BrisavoCommonPopup target) {
    // Searches the dialog's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BrisavoCommonPopup_ViewBinding(BrisavoCommonPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.popupText = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'popupText'", TextView.class);
    target.txtDialogTitle = Utils.findRequiredViewAsType(source, R.id.txtDialogTitle, "field 'txtDialogTitle'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'layoutBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrisavoCommonPopup target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupText = null;
    target.txtDialogTitle = null;
    target.confirmBtn = null;
    target.twoLayout = null;
    target.layoutBg = null;
  }
}
