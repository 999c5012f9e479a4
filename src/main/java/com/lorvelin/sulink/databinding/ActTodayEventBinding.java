/*
 * Binds the act_today_event layout to typed fields. Inflate loads the layout without attaching it.
 * Bind looks up every required child by id under the root, and the private constructor stores the
 * views it finds. Control always ends in bind, whichever inflate overload starts it, and bind
 * either returns a complete binding or throws, so no field is left null. The header is wrapped in
 * its own ToptitleBinding instead of being kept as a plain View.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

/**
 * Holds one reference per required view plus the root; every field is final and set once in the
 * constructor, so a binding refers to the views of a single inflation.
 */
public final class ActTodayEventBinding implements ViewBinding {
  /**
   * The layout root itself, reachable only through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing, but bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bannerBaseLine;

  @NonNull
  public final Guideline baseLine1;

  @NonNull
  public final Guideline baseLine2;

  @NonNull
  public final AppCompatImageView ivAdvice;

  @NonNull
  public final AppCompatImageView ivAnalysis;

  @NonNull
  public final AppCompatImageView ivLevelTip;

  @NonNull
  public final AppCompatImageView ivLevelTipArrow;

  @NonNull
  public final AppCompatImageView ivTimeline;

  @NonNull
  public final AppCompatImageView ivTimelineArrow;

  /**
   * Each lookup is cast to the field's type when assigned, so if a layout change gives this id a
   * different view class, bind throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final ConstraintLayout llAdvice;

  @NonNull
  public final ConstraintLayout llAnalysis;

  @NonNull
  public final ConstraintLayout llBanner;

  @NonNull
  public final ConstraintLayout llEventStatus;

  @NonNull
  public final ConstraintLayout llHighEvent;

  @NonNull
  public final ConstraintLayout llLevelTip;

  @NonNull
  public final ConstraintLayout llLowEvent;

  @NonNull
  public final ConstraintLayout llMiddleEvent;

  @NonNull
  public final ConstraintLayout llTimeline;

  @NonNull
  public final ProgressBar pbScore;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Held as a nested binding rather than a View, so the header's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToptitleBinding todayEventTop;

  @NonNull
  public final AppCompatTextView tvAdviceContent;

  @NonNull
  public final AppCompatTextView tvAdviceTitle;

  @NonNull
  public final AppCompatTextView tvAnalysisContent;

  @NonNull
  public final AppCompatTextView tvAnalysisTitle;

  @NonNull
  public final AppCompatTextView tvEventStatus1;

  @NonNull
  public final AppCompatTextView tvEventStatus2;

  @NonNull
  public final AppCompatTextView tvHighEventCount;

  @NonNull
  public final AppCompatTextView tvHighEventLabel;

  @NonNull
  public final AppCompatTextView tvLevelTipTitle;

  @NonNull
  public final AppCompatTextView tvLowEventCount;

  @NonNull
  public final AppCompatTextView tvLowEventLabel;

  @NonNull
  public final AppCompatTextView tvMiddleEventCount;

  @NonNull
  public final AppCompatTextView tvMiddleEventLabel;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvTimelineTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, and it does no checks of its own. Many
   * parameters share a type, so swapping two arguments at the call in bind would still compile.
   */
  private ActTodayEventBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bannerBaseLine,
      @NonNull Guideline baseLine1, @NonNull Guideline baseLine2,
      @NonNull AppCompatImageView ivAdvice, @NonNull AppCompatImageView ivAnalysis,
      @NonNull AppCompatImageView ivLevelTip, @NonNull AppCompatImageView ivLevelTipArrow,
      @NonNull AppCompatImageView ivTimeline, @NonNull AppCompatImageView ivTimelineArrow,
      @NonNull ConstraintLayout llAdvice, @NonNull ConstraintLayout llAnalysis,
      @NonNull ConstraintLayout llBanner, @NonNull ConstraintLayout llEventStatus,
      @NonNull ConstraintLayout llHighEvent, @NonNull ConstraintLayout llLevelTip,
      @NonNull ConstraintLayout llLowEvent, @NonNull ConstraintLayout llMiddleEvent,
      @NonNull ConstraintLayout llTimeline, @NonNull ProgressBar pbScore,
      @NonNull ScrollView scrollView, @NonNull ToptitleBinding todayEventTop,
      @NonNull AppCompatTextView tvAdviceContent, @NonNull AppCompatTextView tvAdviceTitle,
      @NonNull AppCompatTextView tvAnalysisContent, @NonNull AppCompatTextView tvAnalysisTitle,
      @NonNull AppCompatTextView tvEventStatus1, @NonNull AppCompatTextView tvEventStatus2,
      @NonNull AppCompatTextView tvHighEventCount, @NonNull AppCompatTextView tvHighEventLabel,
      @NonNull AppCompatTextView tvLevelTipTitle, @NonNull AppCompatTextView tvLowEventCount,
      @NonNull AppCompatTextView tvLowEventLabel, @NonNull AppCompatTextView tvMiddleEventCount,
      @NonNull AppCompatTextView tvMiddleEventLabel, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvTimelineTitle) {
    this.rootView = rootView;
    this.bannerBaseLine = bannerBaseLine;
    this.baseLine1 = baseLine1;
    this.baseLine2 = baseLine2;
    this.ivAdvice = ivAdvice;
    this.ivAnalysis = ivAnalysis;
    this.ivLevelTip = ivLevelTip;
    this.ivLevelTipArrow = ivLevelTipArrow;
    this.ivTimeline = ivTimeline;
    this.ivTimelineArrow = ivTimelineArrow;
    this.llAdvice = llAdvice;
    this.llAnalysis = llAnalysis;
    this.llBanner = llBanner;
    this.llEventStatus = llEventStatus;
    this.llHighEvent = llHighEvent;
    this.llLevelTip = llLevelTip;
    this.llLowEvent = llLowEvent;
    this.llMiddleEvent = llMiddleEvent;
    this.llTimeline = llTimeline;
    this.pbScore = pbScore;
    this.scrollView = scrollView;
    this.todayEventTop = todayEventTop;
    this.tvAdviceContent = tvAdviceContent;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvAnalysisContent = tvAnalysisContent;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvEventStatus1 = tvEventStatus1;
    this.tvEventStatus2 = tvEventStatus2;
    this.tvHighEventCount = tvHighEventCount;
    this.tvHighEventLabel = tvHighEventLabel;
    this.tvLevelTipTitle = tvLevelTipTitle;
    this.tvLowEventCount = tvLowEventCount;
    this.tvLowEventLabel = tvLowEventLabel;
    this.tvMiddleEventCount = tvMiddleEventCount;
    this.tvMiddleEventLabel = tvMiddleEventLabel;
    this.tvScore = tvScore;
    this.tvTimelineTitle = tvTimelineTitle;
  }

  /**
   * Returns the same view that bind received, so it is the object to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent type to build layout parameters from, so the
   * root's layout size attributes from XML are not applied at inflation.
   */
  @NonNull
  public static ActTodayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because parent.addView is called
   * whenever the flag is true.
   */
  @NonNull
  public static ActTodayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while still returning the inflated root. With true it would return parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.act_today_event, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so bind always receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. ViewBindings.findChildViewById searches
   * each id only among rootView's descendants, and the first id found missing ends the search, so
   * later ids are not checked.
   */
  @NonNull
  public static ActTodayEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block, not a loop: break missingId jumps past the block, while the success path
    // returns from inside it, so the throw below runs only after a failed lookup. The String named
    // missingId below does not clash with the label, because Java keeps labels in a separate
    // namespace.
    missingId: {
      // Id is assigned before each lookup, so on break it still holds the id that failed. The
      // lookups run in field-name order: if both iv_advice and tv_score were absent, iv_advice is
      // reached first and is the one named.
      id = R.id.banner_base_line;
      Guideline bannerBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerBaseLine == null) {
        break missingId;
      }

      id = R.id.base_line1;
      Guideline baseLine1 = ViewBindings.findChildViewById(rootView, id);
      if (baseLine1 == null) {
        break missingId;
      }

      id = R.id.base_line2;
      Guideline baseLine2 = ViewBindings.findChildViewById(rootView, id);
      if (baseLine2 == null) {
        break missingId;
      }

      id = R.id.iv_advice;
      AppCompatImageView ivAdvice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvice == null) {
        break missingId;
      }

      id = R.id.iv_analysis;
      AppCompatImageView ivAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_level_tip;
      AppCompatImageView ivLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTip == null) {
        break missingId;
      }

      id = R.id.iv_level_tip_arrow;
      AppCompatImageView ivLevelTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_timeline;
      AppCompatImageView ivTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.iv_timeline_arrow;
      AppCompatImageView ivTimelineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimelineArrow == null) {
        break missingId;
      }

      id = R.id.ll_advice;
      ConstraintLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      ConstraintLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      ConstraintLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_event_status;
      ConstraintLayout llEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (llEventStatus == null) {
        break missingId;
      }

      id = R.id.ll_high_event;
      ConstraintLayout llHighEvent = ViewBindings.findChildViewById(rootView, id);
      if (llHighEvent == null) {
        break missingId;
      }

      id = R.id.ll_level_tip;
      ConstraintLayout llLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTip == null) {
        break missingId;
      }

      id = R.id.ll_low_event;
      ConstraintLayout llLowEvent = ViewBindings.findChildViewById(rootView, id);
      if (llLowEvent == null) {
        break missingId;
      }

      id = R.id.ll_middle_event;
      ConstraintLayout llMiddleEvent = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleEvent == null) {
        break missingId;
      }

      id = R.id.ll_timeline;
      ConstraintLayout llTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llTimeline == null) {
        break missingId;
      }

      id = R.id.pb_score;
      ProgressBar pbScore = ViewBindings.findChildViewById(rootView, id);
      if (pbScore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.today_event_top;
      // Kept as a plain View until the null check passes, so a missing header is reported by this
      // id rather than failing inside ToptitleBinding.bind.
      View todayEventTop = ViewBindings.findChildViewById(rootView, id);
      if (todayEventTop == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here directly, not through the
      // missingId path.
      ToptitleBinding binding_todayEventTop = ToptitleBinding.bind(todayEventTop);

      id = R.id.tv_advice_content;
      AppCompatTextView tvAdviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      id = R.id.tv_advice_title;
      AppCompatTextView tvAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_analysis_content;
      AppCompatTextView tvAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      AppCompatTextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_status1;
      AppCompatTextView tvEventStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_event_status2;
      AppCompatTextView tvEventStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_high_event_count;
      AppCompatTextView tvHighEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighEventCount == null) {
        break missingId;
      }

      id = R.id.tv_high_event_label;
      AppCompatTextView tvHighEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_level_tip_title;
      AppCompatTextView tvLevelTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_low_event_count;
      AppCompatTextView tvLowEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLowEventCount == null) {
        break missingId;
      }

      id = R.id.tv_low_event_label;
      AppCompatTextView tvLowEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_middle_event_count;
      AppCompatTextView tvMiddleEventCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleEventCount == null) {
        break missingId;
      }

      id = R.id.tv_middle_event_label;
      AppCompatTextView tvMiddleEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleEventLabel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_timeline_title;
      AppCompatTextView tvTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelineTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast happens here, after all
      // child lookups, so a root of the wrong type surfaces as ClassCastException.
      return new ActTodayEventBinding((ConstraintLayout) rootView, bannerBaseLine, baseLine1,
          baseLine2, ivAdvice, ivAnalysis, ivLevelTip, ivLevelTipArrow, ivTimeline,
          ivTimelineArrow, llAdvice, llAnalysis, llBanner, llEventStatus, llHighEvent, llLevelTip,
          llLowEvent, llMiddleEvent, llTimeline, pbScore, scrollView, binding_todayEventTop,
          tvAdviceContent, tvAdviceTitle, tvAnalysisContent, tvAnalysisTitle, tvEventStatus1,
          tvEventStatus2, tvHighEventCount, tvHighEventLabel, tvLevelTipTitle, tvLowEventCount,
          tvLowEventLabel, tvMiddleEventCount, tvMiddleEventLabel, tvScore, tvTimelineTitle);
    }
    // GetResourceName turns the numeric id back into its package:type/entry name, for example one
    // ending in id/tv_score, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
