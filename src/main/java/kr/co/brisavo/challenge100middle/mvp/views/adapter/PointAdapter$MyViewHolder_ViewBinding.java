/*
 * Fills the three views of a PointAdapter.MyViewHolder from its row layout when the holder is
 * bound. unbind clears them once and throws IllegalStateException if it is called again.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class PointAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PointAdapter.MyViewHolder target;

  public PointAdapter$MyViewHolder_ViewBinding(PointAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given type in the row, or the lookup fails.
    target.imgAnswer = Utils.findRequiredViewAsType(source, R.id.imgAnswer, "field 'imgAnswer'", ImageView.class);
    target.btnVideoTip = Utils.findRequiredViewAsType(source, R.id.btnVideoTip, "field 'btnVideoTip'", Button.class);
    target.imgSpaceDivider = Utils.findRequiredViewAsType(source, R.id.imgSpaceDivider, "field 'imgSpaceDivider'", ImageView.class);
  }

  @Override
  public void unbind() {
    PointAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAnswer = null;
    target.btnVideoTip = null;
    target.imgSpaceDivider = null;
  }
}
