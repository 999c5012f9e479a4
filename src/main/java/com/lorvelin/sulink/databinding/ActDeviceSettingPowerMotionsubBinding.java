/*
 * Binds the layout R.layout.act_device_setting_power_motionsub to a title-bar binding, a
 * RecyclerView, a NumberPicker and a text view under a ConstraintLayout root. inflate creates the
 * tree and calls bind, which checks the four ids in order. bind returns the binding only if all
 * four are found, and otherwise throws, naming the missing one.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ActDeviceSettingPowerMotionsubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToptitleBinding devpowerMotionsubTop;

  @NonNull
  public final RecyclerView rvMotionsub;

  @NonNull
  public final NumberPicker timePicker;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Reached only from bind, after every view was found non-null.
   */
  private ActDeviceSettingPowerMotionsubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding devpowerMotionsubTop, @NonNull RecyclerView rvMotionsub,
      @NonNull NumberPicker timePicker, @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.devpowerMotionsubTop = devpowerMotionsubTop;
    this.rvMotionsub = rvMotionsub;
    this.timePicker = timePicker;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingPowerMotionsubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingPowerMotionsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters; attaching happens below,
    // and only if requested with a non-null parent.
    View root = inflater.inflate(R.layout.act_device_setting_power_motionsub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingPowerMotionsubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id pointing at the lookup
    // that failed.
    missingId: {
      id = R.id.devpower_motionsub_top;
      View devpowerMotionsubTop = ViewBindings.findChildViewById(rootView, id);
      if (devpowerMotionsubTop == null) {
        break missingId;
      }
      ToptitleBinding binding_devpowerMotionsubTop = ToptitleBinding.bind(devpowerMotionsubTop);

      id = R.id.rv_motionsub;
      RecyclerView rvMotionsub = ViewBindings.findChildViewById(rootView, id);
      if (rvMotionsub == null) {
        break missingId;
      }

      id = R.id.timePicker;
      NumberPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ActDeviceSettingPowerMotionsubBinding((ConstraintLayout) rootView,
          binding_devpowerMotionsubTop, rvMotionsub, timePicker, tvNodata);
    }
    // For example, if tv_nodata is the missing view, the three earlier lookups succeeded, so id
    // holds R.id.tv_nodata and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
