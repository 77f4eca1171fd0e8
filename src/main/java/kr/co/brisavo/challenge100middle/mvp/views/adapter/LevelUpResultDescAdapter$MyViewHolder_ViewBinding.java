/*
 * Wires the ten row views of a LevelUpResultDescAdapter.MyViewHolder to their layout ids, and
 * unbind detaches them again. The constructor runs when the holder calls ButterKnife.bind, which
 * finds this class by its name. A caller invokes unbind once it is finished with the row.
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

public class LevelUpResultDescAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The first unbind sets it to null, so a second call can be detected.
   */
  private LevelUpResultDescAdapter.MyViewHolder target;

  public LevelUpResultDescAdapter$MyViewHolder_ViewBinding(
      LevelUpResultDescAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the declared widget
    // type. A missing view or a wrong type makes the lookup fail, and the holder is then never
    // created. The Even and Odd groups are the left and right halves of one two-item row.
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
    // Clearing the reference before nulling the fields makes a repeated call throw rather than
    // pass silently.
    LevelUpResultDescAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row views be released even while the holder object
    // lives on.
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
