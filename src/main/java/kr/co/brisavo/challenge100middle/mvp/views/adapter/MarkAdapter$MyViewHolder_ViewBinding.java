/*
 * Connects the ten views of a MarkAdapter.MyViewHolder row to their layout ids and later releases
 * them. ButterKnife.bind in the holder constructor creates it, and its unbind method undoes the
 * work once.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class MarkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind, which is how a repeated call is recognised.
   */
  private MarkAdapter.MyViewHolder target;

  public MarkAdapter$MyViewHolder_ViewBinding(MarkAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup must find a view of the stated widget type under its id, or binding fails. The
    // lookups mix the two halves in no set order, which does not matter because each assigns an
    // independent field.
    target.txtNumEven = Utils.findRequiredViewAsType(source, R.id.txtNumEven, "field 'txtNumEven'", TextView.class);
    target.checkEven = Utils.findRequiredViewAsType(source, R.id.checkEven, "field 'checkEven'", CheckBox.class);
    target.txtAnswerEven = Utils.findRequiredViewAsType(source, R.id.txtAnswerEven, "field 'txtAnswerEven'", TextView.class);
    target.layoutEven = Utils.findRequiredViewAsType(source, R.id.layoutEven, "field 'layoutEven'", LinearLayout.class);
    target.txtNumOdd = Utils.findRequiredViewAsType(source, R.id.txtNumOdd, "field 'txtNumOdd'", TextView.class);
    target.checkOdd = Utils.findRequiredViewAsType(source, R.id.checkOdd, "field 'checkOdd'", CheckBox.class);
    target.btnAnswerOdd = Utils.findRequiredViewAsType(source, R.id.btnAnswerOdd, "field 'btnAnswerOdd'", Button.class);
    target.txtAnswerOdd = Utils.findRequiredViewAsType(source, R.id.txtAnswerOdd, "field 'txtAnswerOdd'", TextView.class);
    target.btnAnswerEven = Utils.findRequiredViewAsType(source, R.id.btnAnswerEven, "field 'btnAnswerEven'", Button.class);
    target.layoutOdd = Utils.findRequiredViewAsType(source, R.id.layoutOdd, "field 'layoutOdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarkAdapter.MyViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views without the holder itself having to be released.
    target.txtNumEven = null;
    target.checkEven = null;
    target.txtAnswerEven = null;
    target.layoutEven = null;
    target.txtNumOdd = null;
    target.checkOdd = null;
    target.btnAnswerOdd = null;
    target.txtAnswerOdd = null;
    target.btnAnswerEven = null;
    target.layoutOdd = null;
  }
}
