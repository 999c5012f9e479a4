/*
 * Gives typed access to the views of the item_sharelist layout. The inflate methods create the
 * view tree and give it to bind. bind looks up eleven children by id, in the same order as the
 * fields, and reuses the root as llShare. If every child is found, the private constructor stores
 * all twelve views plus the root. The first child that is missing ends binding with a
 * NullPointerException naming that id, and the children after it are never searched.
 */
package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

public final class ItemSharelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCorner;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * This ConstraintLayout is a child found by id, unlike llShare, which is the root.
   */
  @NonNull
  public final ConstraintLayout llNicknameFlag;

  /**
   * This is also a child container found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout llOperator;

  /**
   * The same object as the root that getRoot() returns; it is not looked up.
   */
  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final Space spaceCorner;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvNicknameFlag;

  @NonNull
  public final AppCompatTextView tvPermissionTip;

  /**
   * Kept as plain View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View vPermission;

  private ItemSharelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCorner, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull ConstraintLayout llNicknameFlag,
      @NonNull ConstraintLayout llOperator, @NonNull ConstraintLayout llShare,
      @NonNull Space spaceCorner, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvNicknameFlag,
      @NonNull AppCompatTextView tvPermissionTip, @NonNull View vPermission) {
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llNicknameFlag = llNicknameFlag;
    this.llOperator = llOperator;
    this.llShare = llShare;
    this.spaceCorner = spaceCorner;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvNicknameFlag = tvNicknameFlag;
    this.tvPermissionTip = tvPermissionTip;
    this.vPermission = vPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false and then added by hand. A true
    // attachToParent therefore needs a non-null parent, and the returned root is then inside it.
    View root = inflater.inflate(R.layout.item_sharelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharelistBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Each lookup writes its id before searching, so after a failed check id identifies exactly
    // the view that is absent. For example, if tv_account is missing, ids from tv_nickname onward
    // are never assigned.
    missingId: {
      id = R.id.iv_corner;
      AppCompatImageView ivCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_nickname_flag;
      ConstraintLayout llNicknameFlag = ViewBindings.findChildViewById(rootView, id);
      if (llNicknameFlag == null) {
        break missingId;
      }

      id = R.id.ll_operator;
      ConstraintLayout llOperator = ViewBindings.findChildViewById(rootView, id);
      if (llOperator == null) {
        break missingId;
      }

      // This cast runs after the first five lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException at this point instead of reaching the remaining lookups.
      ConstraintLayout llShare = (ConstraintLayout) rootView;

      id = R.id.space_corner;
      Space spaceCorner = ViewBindings.findChildViewById(rootView, id);
      if (spaceCorner == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_flag;
      AppCompatTextView tvNicknameFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameFlag == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      AppCompatTextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.v_permission;
      View vPermission = ViewBindings.findChildViewById(rootView, id);
      if (vPermission == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share the same type,
      // so a swapped pair would still compile but would bind the wrong views.
      return new ItemSharelistBinding((ConstraintLayout) rootView, ivCorner, ivDelete, ivEdit,
          llNicknameFlag, llOperator, llShare, spaceCorner, tvAccount, tvNickname, tvNicknameFlag,
          tvPermissionTip, vPermission);
    }
    // getResourceName gives the readable package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
