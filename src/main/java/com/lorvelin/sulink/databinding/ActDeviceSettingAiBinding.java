/*
 * Binds the AI settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.act_device_setting_ai and hands its root to bind. bind looks up a title bar, two row
 * containers, two switches and four text views by id, then passes them to the private constructor.
 * The resulting object only holds final references: callers read the public fields and display
 * getRoot(). Binding fails with an exception naming the first id absent from the tree.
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
import com.lorvelin.sulink.customView.View_switchButton;

public final class ActDeviceSettingAiBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested ToptitleBinding built from the view found under devsetai_top, not the raw view
   * itself.
   */
  @NonNull
  public final ToptitleBinding devsetaiTop;

  @NonNull
  public final ConstraintLayout llAigesture;

  @NonNull
  public final ConstraintLayout llAivoice;

  @NonNull
  public final View_switchButton swbAigesture;

  @NonNull
  public final View_switchButton swbAivoice;

  @NonNull
  public final AppCompatTextView tvAigesture;

  @NonNull
  public final AppCompatTextView tvAigestureTip;

  @NonNull
  public final AppCompatTextView tvAivoice;

  @NonNull
  public final AppCompatTextView tvAivoiceTip;

  private ActDeviceSettingAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding devsetaiTop, @NonNull ConstraintLayout llAigesture,
      @NonNull ConstraintLayout llAivoice, @NonNull View_switchButton swbAigesture,
      @NonNull View_switchButton swbAivoice, @NonNull AppCompatTextView tvAigesture,
      @NonNull AppCompatTextView tvAigestureTip, @NonNull AppCompatTextView tvAivoice,
      @NonNull AppCompatTextView tvAivoiceTip) {
    this.rootView = rootView;
    this.devsetaiTop = devsetaiTop;
    this.llAigesture = llAigesture;
    this.llAivoice = llAivoice;
    this.swbAigesture = swbAigesture;
    this.swbAivoice = swbAivoice;
    this.tvAigesture = tvAigesture;
    this.tvAigestureTip = tvAigestureTip;
    this.tvAivoice = tvAivoice;
    this.tvAivoiceTip = tvAivoiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceSettingAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceSettingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching happens separately below so
    // that this call returns the layout's own root; inflating with attachment on would return the
    // parent instead.
    View root = inflater.inflate(R.layout.act_device_setting_ai, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceSettingAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id just before each lookup is what lets a break carry the right value. Once one
    // lookup fails, every later lookup is skipped.
    missingId: {
      id = R.id.devsetai_top;
      View devsetaiTop = ViewBindings.findChildViewById(rootView, id);
      if (devsetaiTop == null) {
        break missingId;
      }
      // The nested title binding is built as soon as its view is found. If a later lookup fails,
      // this object is dropped along with everything else.
      ToptitleBinding binding_devsetaiTop = ToptitleBinding.bind(devsetaiTop);

      id = R.id.ll_aigesture;
      ConstraintLayout llAigesture = ViewBindings.findChildViewById(rootView, id);
      if (llAigesture == null) {
        break missingId;
      }

      id = R.id.ll_aivoice;
      ConstraintLayout llAivoice = ViewBindings.findChildViewById(rootView, id);
      if (llAivoice == null) {
        break missingId;
      }

      id = R.id.swb_aigesture;
      View_switchButton swbAigesture = ViewBindings.findChildViewById(rootView, id);
      if (swbAigesture == null) {
        break missingId;
      }

      id = R.id.swb_aivoice;
      View_switchButton swbAivoice = ViewBindings.findChildViewById(rootView, id);
      if (swbAivoice == null) {
        break missingId;
      }

      id = R.id.tv_aigesture;
      AppCompatTextView tvAigesture = ViewBindings.findChildViewById(rootView, id);
      if (tvAigesture == null) {
        break missingId;
      }

      id = R.id.tv_aigesture_tip;
      AppCompatTextView tvAigestureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAigestureTip == null) {
        break missingId;
      }

      id = R.id.tv_aivoice;
      AppCompatTextView tvAivoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAivoice == null) {
        break missingId;
      }

      id = R.id.tv_aivoice_tip;
      AppCompatTextView tvAivoiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAivoiceTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ActDeviceSettingAiBinding((ConstraintLayout) rootView, binding_devsetaiTop,
          llAigesture, llAivoice, swbAigesture, swbAivoice, tvAigesture, tvAigestureTip, tvAivoice,
          tvAivoiceTip);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing voice row
    // yields "Missing required view with ID: …:id/ll_aivoice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
