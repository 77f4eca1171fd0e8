/*
 * Wires a learner row holder to its views. The constructor finds the info text, the check mark
 * image and the background layout by id in the row view and stores them on the holder. unbind
 * clears all three again.
 */
package kr.co.brisavo.challenge100middle.mvp.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class LearnerListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LearnerListAdapter.MyViewHolder target;

  public LearnerListAdapter$MyViewHolder_ViewBinding(LearnerListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout and the holder fields must agree.
    target.txtUserInfo = Utils.findRequiredViewAsType(source, R.id.txtUserInfo, "field 'txtUserInfo'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.layoutUserBg = Utils.findRequiredViewAsType(source, R.id.layoutUserBg, "field 'layoutUserBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LearnerListAdapter.MyViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserInfo = null;
    target.imgSelect = null;
    target.layoutUserBg = null;
  }
}
