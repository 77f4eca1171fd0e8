/*
 * Wires a two-cell result row holder to its views. For the left ("Even") and right ("Odd") cell,
 * the constructor finds the number text, the result image, the two buttons and the cell layout,
 * then stores them on the holder. unbind sets all ten fields back to null and drops the holder.
 * unbind may run only once.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class LevelUpResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LevelUpResultAdapter.MyViewHolder target;

  public LevelUpResultAdapter$MyViewHolder_ViewBinding(LevelUpResultAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The even cell's
    // five views are looked up first, then the odd cell's five, matching the holder fields one to
    // one.
    target.txtNumEven = Utils.findRequiredViewAsType(source, R.id.txtNumEven, "field 'txtNumEven'", TextView.class);
    target.imgCorrectSignEven = Utils.findRequiredViewAsType(source, R.id.imgCorrectSignEven, "field 'imgCorrectSignEven'", ImageView.class);
    target.btnReStudyEven = Utils.findRequiredViewAsType(source, R.id.btnReStudyEven, "field 'btnReStudyEven'", ImageButton.class);
    target.btnSolveMovEven = Utils.findRequiredViewAsType(source, R.id.btnSolveMovEven, "field 'btnSolveMovEven'", ImageButton.class);
    target.layoutEven = Utils.findRequiredViewAsType(source, R.id.layoutEven, "field 'layoutEven'", LinearLayout.class);
    target.txtNumOdd = Utils.findRequiredViewAsType(source, R.id.txtNumOdd, "field 'txtNumOdd'", TextView.class);
    target.imgCorrectSignOdd = Utils.findRequiredViewAsType(source, R.id.imgCorrectSignOdd, "field 'imgCorrectSignOdd'", ImageView.class);
    target.btnReStudyOdd = Utils.findRequiredViewAsType(source, R.id.btnReStudyOdd, "field 'btnReStudyOdd'", ImageButton.class);
    target.btnSolveMovOdd = Utils.findRequiredViewAsType(source, R.id.btnSolveMovOdd, "field 'btnSolveMovOdd'", ImageButton.class);
    target.layoutOdd = Utils.findRequiredViewAsType(source, R.id.layoutOdd, "field 'layoutOdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelUpResultAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must release each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.txtNumEven = null;
    target.imgCorrectSignEven = null;
    target.btnReStudyEven = null;
    target.btnSolveMovEven = null;
    target.layoutEven = null;
    target.txtNumOdd = null;
    target.imgCorrectSignOdd = null;
    target.btnReStudyOdd = null;
    target.btnSolveMovOdd = null;
    target.layoutOdd = null;
  }
}
