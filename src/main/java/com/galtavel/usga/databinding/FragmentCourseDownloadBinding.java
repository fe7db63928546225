/*
 * Declares the typed base for the course-download layout binding: an included loading binding, a
 * CircleProgressBar and a ColorPalette variable whose setter subclasses implement. inflate builds
 * the concrete binding through the data binding library with its default component.
 */
package com.galtavel.usga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.usga.R;
import com.galtavel.usga.helper.util.ColorPalette;
import com.galtavel.usga.ui.widget.CircleProgressBar;

public abstract class FragmentCourseDownloadBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLoadingBinding infiniteLoading;

  @NonNull
  public final CircleProgressBar loadingView;

  public ColorPalette mPalette;

  public FragmentCourseDownloadBinding(DataBindingComponent _bindingComponent, View _root,
      InfiniteLoadingBinding infiniteLoading, CircleProgressBar loadingView) {
    // One local observer slot is reserved; the subclass handles slot 0 as the included loading
    // binding.
    super((Object) _bindingComponent, _root, 1);
    this.infiniteLoading = infiniteLoading;
    this.loadingView = loadingView;
  }

  public abstract void setPalette(@Nullable ColorPalette palette);

  @NonNull
  public static FragmentCourseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Passing false for attachToParent means the caller must add the returned root view to its
    // container itself.
    return ViewDataBinding.<FragmentCourseDownloadBinding>inflateInternal(inflater, R.layout.fragment_course_download, root, false, defaultComponent);
  }
}
