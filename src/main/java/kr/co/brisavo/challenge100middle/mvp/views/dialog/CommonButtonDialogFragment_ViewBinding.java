/*
 * Connects the fragment's view fields to the views found by id in the inflated layout, and routes
 * clicks on the close button to onViewClicked; unbind undoes both. Each lookup throws an exception
 * naming the field if its id is missing or the view has the wrong type, so the layout must contain
 * every bound id.
 */
package kr.co.brisavo.challenge100middle.mvp.views.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;
import kr.co.brisavo.challenge100middle.mvp.views.custom.CommonButton;

public class CommonButtonDialogFragment_ViewBinding implements Unbinder {
  private CommonButtonDialogFragment target;

  /**
   * Kept so that unbind can still remove the click listener after target.btnClose has been set to
   * null.
   */
  private View btnCloseView;

  public CommonButtonDialogFragment_ViewBinding(final CommonButtonDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.layoutOutSide = Utils.findRequiredViewAsType(source, R.id.layoutOutSideContainer, "field 'layoutOutSide'", RelativeLayout.class);
    target.layoutContentContainer = Utils.findRequiredViewAsType(source, R.id.layoutContentContainer, "field 'layoutContentContainer'", RelativeLayout.class);
    target.layoutTotalContainer = Utils.findRequiredViewAsType(source, R.id.layoutTotalContainer, "field 'layoutTotalContainer'", RelativeLayout.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ScrollView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", CommonButton.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", CommonButton.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.layoutButtonContainer = Utils.findRequiredViewAsType(source, R.id.layoutButtonContainer, "field 'layoutButtonContainer'", LinearLayout.class);
    // Looked up as a plain View first, because the same view supplies both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", Button.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonButtonDialogFragment target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOutSide = null;
    target.layoutContentContainer = null;
    target.layoutTotalContainer = null;
    target.scrollContent = null;
    target.textTitle = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.txtContent = null;
    target.imgContent = null;
    target.layoutButtonContainer = null;
    target.btnClose = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
