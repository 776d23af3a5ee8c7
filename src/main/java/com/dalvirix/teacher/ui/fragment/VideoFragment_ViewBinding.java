/*
 * Binds VideoFragment's view fields to views in the inflated layout and routes iv_pause clicks to
 * onVideoClick, using ButterKnife's helpers. The constructor looks up each view by id; if a view
 * is missing or has the wrong type, Utils throws with the field name in the message. unbind
 * reverses this once: it nulls the target's fields and detaches the click listener, and a second
 * call throws.
 */
package com.dalvirix.teacher.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.PreviewCourseVideoView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * Kept so that unbind can still remove the click listener after the target's ivPause field has
   * been nulled.
   */
  private View ivPauseView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.vv_show_preview_course_video, "field 'videoPlayer'", PreviewCourseVideoView.class);
    target.operationBg = Utils.findRequiredViewAsType(source, R.id.operation_bg, "field 'operationBg'", ImageView.class);
    target.voiceNum = Utils.findRequiredViewAsType(source, R.id.voice_num, "field 'voiceNum'", ImageView.class);
    target.framLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'framLayout'", FrameLayout.class);
    target.previewVideoSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar_preview_course_video, "field 'previewVideoSeekBar'", SeekBar.class);
    // One lookup serves both the ivPause field and the click binding. DebouncingOnClickListener
    // ignores clicks that arrive before it re-enables itself on the next main-thread turn, so a
    // rapid double tap does not toggle playback twice.
    View view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onVideoClick'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick(p0);
      }
    });
    target.tvShowCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_show_current_time, "field 'tvShowCurrentTime'", TextView.class);
    target.tvShowTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_show_total_time, "field 'tvShowTotalTime'", TextView.class);
    target.rlControlTool = Utils.findRequiredViewAsType(source, R.id.rl_control_tool, "field 'rlControlTool'", RelativeLayout.class);
    target.llShowControlerTime = Utils.findRequiredViewAsType(source, R.id.ll_show_controler_time, "field 'llShowControlerTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.operationBg = null;
    target.voiceNum = null;
    target.framLayout = null;
    target.previewVideoSeekBar = null;
    target.ivPause = null;
    target.tvShowCurrentTime = null;
    target.tvShowTotalTime = null;
    target.rlControlTool = null;
    target.llShowControlerTime = null;

    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
  }
}
