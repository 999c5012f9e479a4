/*
 * Binds the cloudadview layout: a ConstraintLayout root with one AppCompatImageView and six
 * AppCompatTextView descendants. inflate creates the tree and always routes through bind. bind
 * checks seven ids in sequence and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. As in ApayviewBinding, the private
 * rootView_ returned by getRoot() and the public rootView field are the same object.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class CloudadviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView ivCloudline;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCloudad0;

  @NonNull
  public final AppCompatTextView tvCloudad1;

  @NonNull
  public final AppCompatTextView tvCloudad2;

  @NonNull
  public final AppCompatTextView tvCloudad3;

  @NonNull
  public final AppCompatTextView tvCloudad4;

  @NonNull
  public final AppCompatTextView tvCloudadSubscribe;

  private CloudadviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCloudline,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatTextView tvCloudad0,
      @NonNull AppCompatTextView tvCloudad1, @NonNull AppCompatTextView tvCloudad2,
      @NonNull AppCompatTextView tvCloudad3, @NonNull AppCompatTextView tvCloudad4,
      @NonNull AppCompatTextView tvCloudadSubscribe) {
    this.rootView_ = rootView;
    this.ivCloudline = ivCloudline;
    // rootView2 is the same View as the first argument, cast once more in bind, so this field and
    // getRoot() return one instance.
    this.rootView = rootView2;
    this.tvCloudad0 = tvCloudad0;
    this.tvCloudad1 = tvCloudad1;
    this.tvCloudad2 = tvCloudad2;
    this.tvCloudad3 = tvCloudad3;
    this.tvCloudad4 = tvCloudad4;
    this.tvCloudadSubscribe = tvCloudadSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CloudadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here; attachToParent decides
    // separately whether addView runs.
    View root = inflater.inflate(R.layout.cloudadview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudadviewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below with id still set to
    // the id that failed.
    missingId: {
      id = R.id.iv_cloudline;
      // findChildViewById returns a generic type, so a view under this id that is not an
      // AppCompatImageView fails the assignment with ClassCastException instead of yielding null.
      AppCompatImageView ivCloudline = ViewBindings.findChildViewById(rootView, id);
      if (ivCloudline == null) {
        break missingId;
      }

      // The root cast runs after the iv_cloudline check, so if iv_cloudline is missing the
      // missing-view exception is thrown before a wrong root type is ever noticed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_cloudad0;
      AppCompatTextView tvCloudad0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudad0 == null) {
        break missingId;
      }

      id = R.id.tv_cloudad1;
      AppCompatTextView tvCloudad1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudad1 == null) {
        break missingId;
      }

      id = R.id.tv_cloudad2;
      AppCompatTextView tvCloudad2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudad2 == null) {
        break missingId;
      }

      id = R.id.tv_cloudad3;
      AppCompatTextView tvCloudad3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudad3 == null) {
        break missingId;
      }

      id = R.id.tv_cloudad4;
      AppCompatTextView tvCloudad4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudad4 == null) {
        break missingId;
      }

      id = R.id.tv_cloudad_subscribe;
      AppCompatTextView tvCloudadSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudadSubscribe == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new CloudadviewBinding((ConstraintLayout) rootView, ivCloudline, rootView2, tvCloudad0,
          tvCloudad1, tvCloudad2, tvCloudad3, tvCloudad4, tvCloudadSubscribe);
    }
    // This turns the numeric id into its full resource name for the message, for example
    // "com.lorvelin.sulink:id/tv_cloudad3".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resources exception, so
    // callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
