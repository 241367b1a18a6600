// What the data binding compiler makes from res/layout/item_courselist.xml (it doesn't run in this build).
package com.welrerel.enword.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrerel.enword.bean.CourseDo;

/**
 * The course row binding that callers hold. It exposes the views with ids and the bound course,
 * while ItemCourselistBindingImpl does the binding.
 */
public abstract class ItemCourselistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView freeTxt;

  @NonNull
  public final LinearLayout itemLayout;

  @Bindable
  protected CourseDo mCourse;

  /**
   * The views arrive already found, taken from the mapBindings array, so nothing searches the view
   * tree here.
   */
  protected ItemCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView freeTxt, LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.freeTxt = freeTxt;
    this.itemLayout = itemLayout;
  }

  public abstract void setCourse(@Nullable CourseDo course);

  @Nullable
  public CourseDo getCourse() {
    return mCourse;
  }
}
