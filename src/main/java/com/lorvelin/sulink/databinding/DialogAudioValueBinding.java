/*
 * Binds the dialog_audio_value layout, whose root is a LinearLayout, to two CardViews, two
 * AppCompatSeekBars and three AppCompatTextViews. inflate builds the tree and hands the root to
 * bind. bind finds each required view by id in a fixed order, constructs the binding once all
 * seven are found, and otherwise throws a NullPointerException naming the first missing id. The
 * binding only holds references; it sets no values, ranges or listeners on the seek bars.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class DialogAudioValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView llCard1;

  @NonNull
  public final CardView llCard2;

  @NonNull
  public final AppCompatSeekBar sldSetValue1;

  @NonNull
  public final AppCompatSeekBar sldSetValue2;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvDialogValue1;

  @NonNull
  public final AppCompatTextView tvDialogValue2;

  private DialogAudioValueBinding(@NonNull LinearLayout rootView, @NonNull CardView llCard1,
      @NonNull CardView llCard2, @NonNull AppCompatSeekBar sldSetValue1,
      @NonNull AppCompatSeekBar sldSetValue2, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvDialogValue1, @NonNull AppCompatTextView tvDialogValue2) {
    // The root stored here is the same View passed to bind, returned unchanged by getRoot().
    this.rootView = rootView;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.sldSetValue1 = sldSetValue1;
    this.sldSetValue2 = sldSetValue2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogValue1 = tvDialogValue1;
    this.tvDialogValue2 = tvDialogValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can create the root's layout params; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.dialog_audio_value, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioValueBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.ll_card1;
      // A view under ll_card1 that is not a CardView makes this generic assignment throw
      // ClassCastException instead of being treated as missing.
      CardView llCard1 = ViewBindings.findChildViewById(rootView, id);
      if (llCard1 == null) {
        break missingId;
      }

      id = R.id.ll_card2;
      CardView llCard2 = ViewBindings.findChildViewById(rootView, id);
      if (llCard2 == null) {
        break missingId;
      }

      id = R.id.sld_set_value1;
      // The seek bars are required like every other view here: a layout without sld_set_value1
      // fails the whole bind rather than yielding a partial binding.
      AppCompatSeekBar sldSetValue1 = ViewBindings.findChildViewById(rootView, id);
      if (sldSetValue1 == null) {
        break missingId;
      }

      id = R.id.sld_set_value2;
      AppCompatSeekBar sldSetValue2 = ViewBindings.findChildViewById(rootView, id);
      if (sldSetValue2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_value1;
      AppCompatTextView tvDialogValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogValue1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_value2;
      AppCompatTextView tvDialogValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogValue2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed.
      return new DialogAudioValueBinding((LinearLayout) rootView, llCard1, llCard2, sldSetValue1,
          sldSetValue2, tvDialogTitle, tvDialogValue1, tvDialogValue2);
    }
    // With ll_card2 and tv_dialog_value2 both absent, only ll_card2 is reported, because lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
