/*
 * Connects the row views of a WrongAnswerListAdapter.MyViewHolder to its fields. The constructor
 * looks up each view by id inside the row and stores it, and unbind drops every reference again.
 * ButterKnife.bind in the holder's constructor reaches this class, so binding happens once per
 * holder.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class WrongAnswerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WrongAnswerListAdapter.MyViewHolder target;

  public WrongAnswerListAdapter$MyViewHolder_ViewBinding(WrongAnswerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id or the view
    // there has another type.
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txtNum, "field 'txtNum'", TextView.class);
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", TextView.class);
    target.txtSectionTitle = Utils.findRequiredViewAsType(source, R.id.txtSectionTitle, "field 'txtSectionTitle'", TextView.class);
    target.txtLevelTitle = Utils.findRequiredViewAsType(source, R.id.txtLevelTitle, "field 'txtLevelTitle'", TextView.class);
    target.txtWansCnt = Utils.findRequiredViewAsType(source, R.id.txtWansCnt, "field 'txtWansCnt'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", Button.class);
  }

  @Override
  public void unbind() {
    WrongAnswerListAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNum = null;
    target.txtMonth = null;
    target.txtSectionTitle = null;
    target.txtLevelTitle = null;
    target.txtWansCnt = null;
    target.btnOpen = null;
  }
}
