/*
 * Gives typed access to the views of the act_feedback layout: two edit fields, a RecyclerView,
 * several text views and containers, a plain divider view and the included title bar. Inflation
 * runs through inflate, which always hands the resulting root to bind. bind looks up fifteen
 * required views in order and either builds the instance or throws naming the first missing id.
 * The feedback_top view is wrapped in a ToptitleBinding at the point it is found. All fields are
 * final and assigned only by the private constructor that bind calls.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatEditText etFeedbackPhone;

  /**
   * Holds the nested binding for the title layout under feedback_top, not the raw included view.
   */
  @NonNull
  public final ToptitleBinding feedbackTop;

  /**
   * Only the reference is captured; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFeedbackPic;

  @NonNull
  public final AppCompatTextView tvFeedbackCount;

  @NonNull
  public final AppCompatTextView tvFeedbackTip1;

  @NonNull
  public final AppCompatTextView tvFeedbackTip2;

  @NonNull
  public final AppCompatTextView tvFeedbackTip21;

  @NonNull
  public final AppCompatTextView tvFeedbackTip3;

  @NonNull
  public final AppCompatTextView tvFeedbackXing;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Declared as plain View, so bind accepts a view of any class under v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that every instance passes through the null checks in bind first.
   */
  private ActFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPic, @NonNull AppCompatEditText etFeedback,
      @NonNull AppCompatEditText etFeedbackPhone, @NonNull ToptitleBinding feedbackTop,
      @NonNull RecyclerView rvFeedbackPic, @NonNull AppCompatTextView tvFeedbackCount,
      @NonNull AppCompatTextView tvFeedbackTip1, @NonNull AppCompatTextView tvFeedbackTip2,
      @NonNull AppCompatTextView tvFeedbackTip21, @NonNull AppCompatTextView tvFeedbackTip3,
      @NonNull AppCompatTextView tvFeedbackXing, @NonNull AppCompatTextView tvSubmit,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.clPhone = clPhone;
    this.clPic = clPic;
    this.etFeedback = etFeedback;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackTop = feedbackTop;
    this.rvFeedbackPic = rvFeedbackPic;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackTip1 = tvFeedbackTip1;
    this.tvFeedbackTip2 = tvFeedbackTip2;
    this.tvFeedbackTip21 = tvFeedbackTip21;
    this.tvFeedbackTip3 = tvFeedbackTip3;
    this.tvFeedbackXing = tvFeedbackXing;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only shapes layout
    // params, and attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view checks apply however the root was
    // created.
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which id the error reports
      // when several are missing. With both cl_phone and tv_submit absent, the message names
      // cl_phone.
      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_phone;
      AppCompatEditText etFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedback_top;
      // feedback_top is the sixth check, so if it is missing, the five views already found are
      // dropped when the block exits.
      View feedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTop == null) {
        break missingId;
      }
      // Built immediately, so anything ToptitleBinding.bind throws escapes before rv_feedback_pic
      // and later ids are checked.
      ToptitleBinding binding_feedbackTop = ToptitleBinding.bind(feedbackTop);

      id = R.id.rv_feedback_pic;
      RecyclerView rvFeedbackPic = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackPic == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      AppCompatTextView tvFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip1;
      AppCompatTextView tvFeedbackTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTip1 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip2;
      AppCompatTextView tvFeedbackTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTip2 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip2_1;
      AppCompatTextView tvFeedbackTip21 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTip21 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tip3;
      AppCompatTextView tvFeedbackTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTip3 == null) {
        break missingId;
      }

      id = R.id.tv_feedback_xing;
      AppCompatTextView tvFeedbackXing = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackXing == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root throws ClassCastException after
      // all fifteen lookups succeed.
      return new ActFeedbackBinding((ConstraintLayout) rootView, clFeedback, clPhone, clPic,
          etFeedback, etFeedbackPhone, binding_feedbackTop, rvFeedbackPic, tvFeedbackCount,
          tvFeedbackTip1, tvFeedbackTip2, tvFeedbackTip21, tvFeedbackTip3, tvFeedbackXing,
          tvSubmit, vLine);
    }
    // Turns the saved id into its full resource name. A missing et_feedback gives a message ending
    // in com.lorvelin.sulink:id/et_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
