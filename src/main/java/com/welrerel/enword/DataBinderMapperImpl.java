/*
 * Data binding mapper for the item_courselist layout. getDataBinder turns its resource id into the
 * local constant, checks the root view's tag and builds ItemCourselistBindingImpl. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies adds the base adapters mapper, so its bindings are found as well.
 */
package com.welrerel.enword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrerel.enword.databinding.ItemCourselistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and view tags to generated binding classes for one layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so they never clash with the 0 that a failed lookup returns.
   */
  private static final int LAYOUT_ITEMCOURSELIST = 1;

  /**
   * Translates resource ids to the local constant 1; an unknown id reads as 0, which skips
   * every case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_courselist, LAYOUT_ITEMCOURSELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOURSELIST: {
          // Only this exact tag is accepted; any other tag on this layout throws rather than
          // returning null.
          if ("layout/item_courselist_0".equals(tag)) {
            return new ItemCourselistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_courselist is invalid. Received: " + tag);
        }
      }
    }
    // An unknown layout id returns null rather than throwing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same value a null tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, even a known layout whose first view is tagged returns null here; a missing
      // tag on views[0] still throws above.
      switch (localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds the catch-all "_all" id and 1 holds the course variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "course");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id.
      sKeys.put("layout/item_courselist_0", R.layout.item_courselist);
    }
  }
}
