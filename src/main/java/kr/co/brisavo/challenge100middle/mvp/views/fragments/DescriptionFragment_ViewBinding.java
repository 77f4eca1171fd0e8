/*
 * Connects a DescriptionFragment to its layout: the constructor looks up each view by id, assigns
 * the eleven view fields and wires eight click listeners that forward to the fragment's handlers.
 * Clickable views are also kept in the view2131 fields so unbind can detach their listeners.
 * unbind clears the fragment's view fields, removes the listeners and drops the target, and a
 * second call throws IllegalStateException.
 */
package kr.co.brisavo.challenge100middle.mvp.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.brisavo.challenge100middle.R;

public class DescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; non-null means the bindings are live.
   */
  private DescriptionFragment target;

  /**
   * Views held only so unbind can remove their click listeners.
   */
  private View view2131230852;

  private View view2131230853;

  private View view2131230850;

  private View view2131230858;

  private View view2131230861;

  private View view2131230787;

  private View view2131230842;

  private View view2131230860;

  public DescriptionFragment_ViewBinding(final DescriptionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message when the id is missing or
    // the view has another type, so a layout change fails here rather than later.
    target.txtMonthAndSbjInfo = Utils.findRequiredViewAsType(source, R.id.txtMonthAndSbjInfo, "field 'txtMonthAndSbjInfo'", TextView.class);
    target.txtSectionInfo = Utils.findRequiredViewAsType(source, R.id.txtSectionInfo, "field 'txtSectionInfo'", TextView.class);
    target.img_qstn = Utils.findRequiredViewAsType(source, R.id.img_qstn, "field 'img_qstn'", ImageView.class);
    target.img_qstn_solve = Utils.findRequiredViewAsType(source, R.id.img_qstn_solve, "field 'img_qstn_solve'", ImageView.class);
    target.img_qstn_check = Utils.findRequiredViewAsType(source, R.id.img_qstn_check, "field 'img_qstn_check'", ImageView.class);
    // For views that are both a field and a click target, lookup and cast are split so the same
    // view can also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_move_prev, "field 'btn_move_prev' and method 'btnPrevClick'");
    target.btn_move_prev = Utils.castView(view, R.id.btn_move_prev, "field 'btn_move_prev'", Button.class);
    view2131230853 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // dispatched, so one tap cannot run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevClick(p0);
      }
    });
    target.txt_page_info = Utils.findRequiredViewAsType(source, R.id.txt_page_info, "field 'txt_page_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_move_next, "field 'btn_move_next' and method 'btnNextClick'");
    target.btn_move_next = Utils.castView(view, R.id.btn_move_next, "field 'btn_move_next'", Button.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_desc_complete, "field 'btn_desc_complete' and method 'btnCompleteClick'");
    target.btn_desc_complete = Utils.castView(view, R.id.btn_desc_complete, "field 'btn_desc_complete'", Button.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right_answer, "field 'btn_right_answer' and method 'btnRightClick'");
    target.btn_right_answer = Utils.castView(view, R.id.btn_right_answer, "field 'btn_right_answer'", Button.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wrong_answer, "field 'btn_wrong_answer' and method 'btnWrongClick'");
    target.btn_wrong_answer = Utils.castView(view, R.id.btn_wrong_answer, "field 'btn_wrong_answer'", Button.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnWrongClick(p0);
      }
    });
    // btnClose, btn_answer_solve and btn_solve_mov have no field in the fragment; only their
    // listeners are bound.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnBackClick'");
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_solve, "method 'btnSolveClick'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSolveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_solve_mov, "method 'btnMovClick'");
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMovClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DescriptionFragment target = this.target;
    // Guards against a second unbind, whose listener removal would reach the already-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the fragment.
    target.txtMonthAndSbjInfo = null;
    target.txtSectionInfo = null;
    target.img_qstn = null;
    target.img_qstn_solve = null;
    target.img_qstn_check = null;
    target.btn_move_prev = null;
    target.txt_page_info = null;
    target.btn_move_next = null;
    target.btn_desc_complete = null;
    target.btn_right_answer = null;
    target.btn_wrong_answer = null;

    // Removing each listener drops its reference to the fragment.
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
  }
}
