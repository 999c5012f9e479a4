/*
 * Reaches protected ViewGroup methods through reflection so a child view can be detached from a
 * parent and attached again without removeView and addView, and builds ConstraintLayout params
 * that stretch a view to all four parent edges. Each reflective helper first tries one method
 * signature. When that attempt fails for any reason, it falls through to a second signature. Other
 * exceptions are printed on the way. forceRefillConstraints applies the same all-edges rule that
 * newFullMatchLp creates, but to params a view already holds.
 */
package com.lorvelin.sulink.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;

/**
 * 通过反射调用 ViewGroup 受保护方法的工具类
 */
public class ReflectMethodUtil {

    /**
     * 从 parent 中解绑 view（反射调用 detachViewFromParent）
     */
    public static void detachViewFromParent(ViewGroup parent, View child) {
        try {
            // getDeclaredMethod only finds methods declared on ViewGroup itself, matched by name
            // and exact parameter types.
            Method m = ViewGroup.class.getDeclaredMethod("detachViewFromParent", View.class);
            // The method is protected, so invoke would throw IllegalAccessException without this.
            m.setAccessible(true);
            m.invoke(parent, child);
            // Only a successful invoke skips the index-based fallback.
            return;
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
            // Other failures, such as InvocationTargetException, are printed, and the code still
            // goes on to the fallback below.
            e.printStackTrace();
        }
        // 回退到带 index 的版本
        try {
            Method m2 = ViewGroup.class.getDeclaredMethod("detachViewFromParent", int.class);
            m2.setAccessible(true);
            // The index is looked up when the call runs; a child not held by parent gives -1,
            // which is passed on unchanged.
            m2.invoke(parent, parent.indexOfChild(child));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 将 child 挂载到 parent（反射调用 attachViewToParent）
     */
    public static void attachViewToParent(ViewGroup parent, View child, int index,
                                          ViewGroup.LayoutParams lp) {
        try {
            Method m = ViewGroup.class.getDeclaredMethod("attachViewToParent", View.class, int.class, ViewGroup.LayoutParams.class);
            m.setAccessible(true);
            // index and lp are handed through exactly as the caller gave them.
            m.invoke(parent, child, index, lp);
            return;
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 回退到带 boolean 参数的版本
        try {
            Method m2 = ViewGroup.class.getDeclaredMethod("attachViewToParent", View.class, int.class, ViewGroup.LayoutParams.class, boolean.class);
            m2.setAccessible(true);
            // The fallback signature takes one extra boolean, always passed as false here.
            m2.invoke(parent, child, index, lp, false);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /** 创建在 ConstraintLayout 里铺满使用的 LayoutParams（0dp + 四边约束 to parent） */
    public static ConstraintLayout.LayoutParams newFullMatchLp() {
        // A size of 0 means MATCH_CONSTRAINT, so with all four edges tied to the parent the view
        // spans the parent's full width and height.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0,0);
        lp.leftToLeft     = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.rightToRight   = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.topToTop       = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        return lp;
    }

    /** 强制重算视图的约束：0dp + 四边 to parent，并清除平移 */
    public static void forceRefillConstraints(View container) {
        // A null view is ignored.
        if (container == null) return;

        ViewGroup.LayoutParams lp0 = container.getLayoutParams();
        // Params of any other type are left untouched, but the translation reset and forceLayout
        // below still run.
        if (lp0 instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) lp0;

            lp.width  = 0; // MATCH_CONSTRAINT
            lp.height = 0; // MATCH_CONSTRAINT
            lp.leftToLeft     = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.rightToRight   = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.topToTop       = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            // The mutated object is set back so the view picks up the new constraints.
            container.setLayoutParams(lp);
        }
        container.setTranslationX(0f);
        container.setTranslationY(0f);
        // Only marks this view to be measured and laid out again on the next layout pass.
        container.forceLayout();
    }


    /** 获取 child 在 parent 中的 index，找不到返回 -1 */
    public static int indexOfChild(ViewGroup parent, View child) {
        // Matches by reference and returns the first hit; for example, with three children and
        // child in the third slot, the result is 2.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == child) return i;
        }
        return -1;
    }
}
