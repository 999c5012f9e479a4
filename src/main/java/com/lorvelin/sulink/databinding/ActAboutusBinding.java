/*
 * Wraps the about-us screen layout so callers reach its views through typed final fields instead
 * of repeated id lookups. inflate builds the view tree from R.layout.act_aboutus and hands it to
 * bind, and bind can also take a tree built elsewhere. bind resolves every required id, and the
 * private constructor runs only when all of them are found. The included title bar is exposed as
 * its own ToptitleBinding rather than as a raw view.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActAboutusBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out only through getRoot; its ConstraintLayout type rests on
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title bar, so its inner views are reached through this object
   * rather than as a plain View.
   */
  @NonNull
  public final ToptitleBinding aboutusTop;

  @NonNull
  public final RoundedImageView ivApplogo;

  @NonNull
  public final ConstraintLayout llTocomment;

  @NonNull
  public final ConstraintLayout llVersionUpdate;

  @NonNull
  public final AppCompatTextView tvAppname;

  @NonNull
  public final AppCompatTextView tvTocomment;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVersionUpdate;

  private ActAboutusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding aboutusTop, @NonNull RoundedImageView ivApplogo,
      @NonNull ConstraintLayout llTocomment, @NonNull ConstraintLayout llVersionUpdate,
      @NonNull AppCompatTextView tvAppname, @NonNull AppCompatTextView tvTocomment,
      @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvVersionUpdate) {
    this.rootView = rootView;
    this.aboutusTop = aboutusTop;
    this.ivApplogo = ivApplogo;
    this.llTocomment = llTocomment;
    this.llVersionUpdate = llVersionUpdate;
    this.tvAppname = tvAppname;
    this.tvTocomment = tvTocomment;
    this.tvVersion = tvVersion;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.act_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id; lookups run
    // in order, so only the first missing view is reported.
    missingId: {
      id = R.id.aboutus_top;
      View aboutusTop = ViewBindings.findChildViewById(rootView, id);
      if (aboutusTop == null) {
        break missingId;
      }
      ToptitleBinding binding_aboutusTop = ToptitleBinding.bind(aboutusTop);

      id = R.id.iv_applogo;
      RoundedImageView ivApplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivApplogo == null) {
        break missingId;
      }

      id = R.id.ll_tocomment;
      ConstraintLayout llTocomment = ViewBindings.findChildViewById(rootView, id);
      if (llTocomment == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      ConstraintLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      AppCompatTextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_tocomment;
      AppCompatTextView tvTocomment = ViewBindings.findChildViewById(rootView, id);
      if (tvTocomment == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      AppCompatTextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // after every child lookup has succeeded.
      return new ActAboutusBinding((ConstraintLayout) rootView, binding_aboutusTop, ivApplogo,
          llTocomment, llVersionUpdate, tvAppname, tvTocomment, tvVersion, tvVersionUpdate);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so an absent
    // iv_applogo shows up as ...:id/iv_applogo in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
