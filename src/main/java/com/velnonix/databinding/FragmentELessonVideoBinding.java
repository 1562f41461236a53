/*
 * Holds direct references to the seven views of the fragment_e_lesson_video layout, including a
 * WebView and a YouTubePlayerView. Static factories either inflate that layout or wrap an existing
 * view of it. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * fragment_e_lesson_video, and the result is cast to this type. The constructor only stores the
 * views it receives, so they must arrive already resolved and cast.
 */
package com.velnonix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnonix.R;
import com.velnonix.mazbootx.custom_view.BarChart2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentELessonVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BarChart2 barChart;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Each view argument is kept in its public final field, and _localFieldCount goes unchanged to
   * ViewDataBinding. The concrete class passes 0 because nothing is observed.
   */
  protected FragmentELessonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BarChart2 barChart, AppCompatTextView subTitleTextView,
      Toolbar toolbar, AppCompatTextView toolbarTitleTextView, WebView webView,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barChart = barChart;
    this.subTitleTextView = subTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.webView = webView;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Falls back to the DataBindingComponent set globally through DataBindingUtil. With attachToRoot
   * false, root only lends layout params and the new view stays detached.
   */
  @NonNull
  public static FragmentELessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Asking for fragment_e_lesson_video is what makes the cast to FragmentELessonVideoBinding
    // hold.
    return ViewDataBinding.<FragmentELessonVideoBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root-level attributes that need a parent's LayoutParams are not
   * resolved.
   */
  @NonNull
  public static FragmentELessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentELessonVideoBinding>inflateInternal(inflater, R.layout.fragment_e_lesson_video, null, false, component);
  }

  /**
   * Use this overload when the view tree was already inflated elsewhere and only the typed
   * references are needed.
   */
  public static FragmentELessonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELessonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to fragment_e_lesson_video before the result
    // is cast.
    return (FragmentELessonVideoBinding)bind(component, view, R.layout.fragment_e_lesson_video);
  }
}
