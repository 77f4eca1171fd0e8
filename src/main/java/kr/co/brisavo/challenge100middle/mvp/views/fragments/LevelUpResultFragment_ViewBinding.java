/*
 * Connects a LevelUpResultFragment to its layout. The constructor looks up six fields by id and
 * type in the given root and wires btnClose to the fragment's onClick, and unbind undoes both.
 * ButterKnife.bind in the fragment's init creates this binding.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class LevelUpResultFragment_ViewBinding implements Unbinder {
  private LevelUpResultFragment target;

  private View view2131230787;

  public LevelUpResultFragment_ViewBinding(final LevelUpResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the message names the field.
    target.imgFlagLv = Utils.findRequiredViewAsType(source, R.id.imgFlagLv, "field 'imgFlagLv'", ImageView.class);
    target.txtMonthAndSbjInfo = Utils.findRequiredViewAsType(source, R.id.txtMonthAndSbjInfo, "field 'txtMonthAndSbjInfo'", TextView.class);
    target.txtSectionInfo = Utils.findRequiredViewAsType(source, R.id.txtSectionInfo, "field 'txtSectionInfo'", TextView.class);
    target.txtCorrectCnt = Utils.findRequiredViewAsType(source, R.id.txtCorrectCnt, "field 'txtCorrectCnt'", TextView.class);
    target.txtTotCnt = Utils.findRequiredViewAsType(source, R.id.txtTotCnt, "field 'txtTotCnt'", TextView.class);
    target.listLevelUpResult = Utils.findRequiredViewAsType(source, R.id.listLevelUpResult, "field 'listLevelUpResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    view2131230787 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelUpResultFragment target = this.target;
    // A second unbind throws. Clearing the fields and the close button listener stops the fragment
    // from holding on to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlagLv = null;
    target.txtMonthAndSbjInfo = null;
    target.txtSectionInfo = null;
    target.txtCorrectCnt = null;
    target.txtTotCnt = null;
    target.listLevelUpResult = null;

    view2131230787.setOnClickListener(null);
    view2131230787 = null;
  }
}
