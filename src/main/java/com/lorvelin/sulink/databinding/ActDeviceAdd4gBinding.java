package com.lorvelin.sulink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelin.sulink.R;

/**
 * A view binding class for the view 'act_device_add_4g.xml' Layout file.
 */
public final class ActDeviceAdd4gBinding implements ViewBinding {
  /**公共布局视图绑定的声明*/
  @NonNull
  public final ToptitleBinding dev4gTop;

  /**根视图的布局声明*/
  private final ConstraintLayout rootView;

  private ActDeviceAdd4gBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding dev4gTop) {
    this.rootView = rootView;
    this.dev4gTop = dev4gTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view specified by 'act_device_add_4g.xml'.
   * @param inflater the layout inflater to use
   * @return the binding instance
   */
  @NonNull
  public static ActDeviceAdd4gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view specified by 'act_device_add_4g.xml'.
   * @param inflater the layout inflater to use
   * @param parent the view group that will serve as the parent to the returned root view
   * @param attachToParent whether to add the inflated view hierarchy to the parent view
   * @return the binding instance of the inflated view
   */
  @NonNull
  public static ActDeviceAdd4gBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so the View returned is the layout
    // root and not the parent. The parent is still passed so the root's layout attributes become
    // LayoutParams for that parent.
    View root = inflater.inflate(R.layout.act_device_add_4g, parent, false);
      // 当attachToParent 为 true 的时候 把root添加到parent上
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws.
      parent.addView(root);
    }

    // 用root 生成根布局视图的binding实例对象
    return bind(root);
  }

  /**
   * Binds the specified view instance to its Binding class.
   * 将指定view实例绑定到其绑定类
   * @param rootView the view instance to bind
   * @return the binding instance for the specified view instance
   */
  @NonNull
  public static ActDeviceAdd4gBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      // 公共视图布局的binding id : dev4gTop R.id.dev4g_top
      id = R.id.dev4g_top;
      View dev4gTop = ViewBindings.findChildViewById(rootView, id);
      if (dev4gTop == null) {
        break missingId;
      }

      // 将公共布局的实例对象以及公共布局的binding实例对象 二者关联 的逻辑
      ToptitleBinding binding_dev4gTop = ToptitleBinding.bind(dev4gTop);
      // 返回拥有公共，根视图布局的 act的根视图的binding对象实例
      return new ActDeviceAdd4gBinding((ConstraintLayout) rootView, binding_dev4gTop);
    }
    // 找不到必需的视图时抛出异常
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
