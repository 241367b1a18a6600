// What the data binding compiler makes from res/layout/item_courselist.xml (it doesn't run in this build).
package com.welrerel.enword.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrerel.enword.BR;
import com.welrerel.enword.R;
import com.welrerel.enword.bean.CourseDo;

public class ItemCourselistBindingImpl extends ItemCourselistBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array: cover goes to 1 and free_txt to 3. Slot 0 is
    // the root layout and slot 2 is the text view bound to the course name.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cover, 1);
    sViewsWithIds.put(R.id.free_txt, 3);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  public ItemCourselistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array, one slot per view, which the private constructor then
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemCourselistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.itemLayout.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // With no course set yet, 0x2 & 0x3 is nonzero, so the first executeBindings still runs and
    // sets the name text to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.course returns false, telling the caller the variable is not on this
    // layout.
    if (BR.course == variableId) {
      setCourse((CourseDo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCourse(@Nullable CourseDo Course) {
    this.mCourse = Course;
    synchronized(this) {
      // Flag 0x1 records the new course, and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.course);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, with a local field count of 0, so field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and reset under the lock, so a setCourse during binding sets a fresh
      // bit that the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseDo course = mCourse;
    String courseCourseName = null;

    // 0x3 covers both the course flag and the all flag. For example, setCourse leaves 0x1, and 0x1
    // & 0x3 = 1, so the text is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      if (course != null) {
        // read course.courseName
        courseCourseName = course.getCourseName();
      }
      // @{course.courseName}
      TextViewBindingAdapter.setText(this.mboundView2, courseCourseName);
    }
  }

  // dirty flag
  // flag 0 (0x1L): course
  // flag 1 (0x2L): null
  private long mDirtyFlags = 0xffffffffffffffffL;
}
