/*
 * Wires the views of ClassFragment's layout into the fragment's fields, sends clicks on nine of
 * them to target.onViewClicked, and reverses all of it in unbind. The constructor looks up every
 * id under source once. Views that also get a click listener are first found as plain View and
 * then cast, and a copy is kept in a private field. The copies are needed because unbind nulls the
 * fragment's fields before it removes the listeners. unbind is meant to run once per binding; a
 * second call throws.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  /**
   * Private copies of the nine clickable views, kept only so unbind can clear their listeners
   * after the fragment's own fields have been nulled.
   */
  private View rlClassNameTitleView;
  private View rlClassEmptyMenuView;
  private View rlClassListView;
  private View btnClassCreateView;
  private View btnClassJoinView;
  private View btnAddChildView;
  private View rlScheduleView;
  private View tvIntroduceView;
  private View cardTaskView;

  @UiThread
  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.classNameTitle = Utils.findRequiredViewAsType(source, R.id.class_name_title, "field 'classNameTitle'", TextView.class);
    target.ibtnTopbarArrowDown = Utils.findRequiredViewAsType(source, R.id.ibtn_topbar_arrow_down, "field 'ibtnTopbarArrowDown'", ImageButton.class);
    // Found as a plain View first, because the same object is then cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_class_name_title, "field 'rlClassNameTitle' and method 'onViewClicked'");
    target.rlClassNameTitle = Utils.castView(view, R.id.rl_class_name_title, "field 'rlClassNameTitle'", RelativeLayout.class);
    rlClassNameTitleView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another debounced click
    // is still being accepted, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler, so onViewClicked must tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    // Bound for display only; unlike the enclosing layout, this arrow button gets no listener
    // here.
    target.ibtnClassEmptyMenu = Utils.findRequiredViewAsType(source, R.id.ibtn_class_empty_menu, "field 'ibtnClassEmptyMenu'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rl_class_empty_menu, "field 'rlClassEmptyMenu' and method 'onViewClicked'");
    target.rlClassEmptyMenu = Utils.castView(view, R.id.rl_class_empty_menu, "field 'rlClassEmptyMenu'", RelativeLayout.class);
    rlClassEmptyMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are found and cast in one step.
    target.rlClassEmptyTitle = Utils.findRequiredViewAsType(source, R.id.rl_class_empty_title, "field 'rlClassEmptyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_class_list, "field 'rlClassList' and method 'onViewClicked'");
    target.rlClassList = Utils.castView(view, R.id.rl_class_list, "field 'rlClassList'", RelativeLayout.class);
    rlClassListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name is taken as it stands from the layout id textView2.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_class_create, "field 'btnClassCreate' and method 'onViewClicked'");
    target.btnClassCreate = Utils.castView(view, R.id.btn_class_create, "field 'btnClassCreate'", Button.class);
    btnClassCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Join and create buttons share the handler with every other clickable view below.
    view = Utils.findRequiredView(source, R.id.btn_class_join, "field 'btnClassJoin' and method 'onViewClicked'");
    target.btnClassJoin = Utils.castView(view, R.id.btn_class_join, "field 'btnClassJoin'", Button.class);
    btnClassJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClassCreate = Utils.findRequiredViewAsType(source, R.id.rl_class_create, "field 'rlClassCreate'", LinearLayout.class);
    // Bound as plain View with no cast, so any view class in the layout is accepted.
    target.vView = Utils.findRequiredView(source, R.id.v_view, "field 'vView'");
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", ClassicsHeader.class);
    target.recyclerDetailView = Utils.findRequiredViewAsType(source, R.id.recycler_detail_view, "field 'recyclerDetailView'", RecyclerView.class);
    // The refresh layout and header are only bound here; their refresh listeners must be set by
    // the fragment.
    target.swipeCollectionDetailList = Utils.findRequiredViewAsType(source, R.id.swipe_collection_detail_list, "field 'swipeCollectionDetailList'", SmartRefreshLayout.class);
    target.rlChildList = Utils.findRequiredViewAsType(source, R.id.rl_child_list, "field 'rlChildList'", RelativeLayout.class);
    // Bound as the banner library's Banner class; the cast fails if the layout declares any other
    // view under this id.
    target.ivClassBanner = Utils.findRequiredViewAsType(source, R.id.iv_class_banner, "field 'ivClassBanner'", Banner.class);
    target.rlClassContent = Utils.findRequiredViewAsType(source, R.id.rl_class_content, "field 'rlClassContent'", RelativeLayout.class);
    target.tvTodoNum = Utils.findRequiredViewAsType(source, R.id.tv_todo_num, "field 'tvTodoNum'", TextView.class);
    // Add-child button; its click also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_add_child, "field 'btnAddChild' and method 'onViewClicked'");
    target.btnAddChild = Utils.castView(view, R.id.btn_add_child, "field 'btnAddChild'", Button.class);
    btnAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoChildList = Utils.findRequiredViewAsType(source, R.id.rl_no_child_list, "field 'rlNoChildList'", RelativeLayout.class);
    target.tvNoChild = Utils.findRequiredViewAsType(source, R.id.tv_no_child, "field 'tvNoChild'", TextView.class);
    target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    // The whole schedule row is clickable, while tvSchedule above is bound for text only.
    view = Utils.findRequiredView(source, R.id.rl_schedule, "field 'rlSchedule' and method 'onViewClicked'");
    target.rlSchedule = Utils.castView(view, R.id.rl_schedule, "field 'rlSchedule'", RelativeLayout.class);
    rlScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite its name, tvIntroduce is cast to ImageView, matching the field's declared type.
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", ImageView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodoName = Utils.findRequiredViewAsType(source, R.id.tv_todo_name, "field 'tvTodoName'", TextView.class);
    target.rlTaskUnfinish = Utils.findRequiredViewAsType(source, R.id.rl_task_unfinish, "field 'rlTaskUnfinish'", RelativeLayout.class);
    target.rlTaskFinish = Utils.findRequiredViewAsType(source, R.id.rl_task_finish, "field 'rlTaskFinish'", RelativeLayout.class);
    // CardView comes from the support library, so the layout must use that class for card_task.
    view = Utils.findRequiredView(source, R.id.card_task, "field 'cardTask' and method 'onViewClicked'");
    target.cardTask = Utils.castView(view, R.id.card_task, "field 'cardTask'", CardView.class);
    cardTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Every field and listener is set before the constructor returns, and it runs on
    // the UI thread, so no click can reach a half-bound fragment.
    target.rlFragmentClass = Utils.findRequiredViewAsType(source, R.id.rl_fragment_class, "field 'rlFragmentClass'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind finds null
    // and throws instead of clearing twice.
    ClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding the old view tree after its view
    // is destroyed; any later access to these fields sees null.
    target.classNameTitle = null;
    target.ibtnTopbarArrowDown = null;
    target.rlClassNameTitle = null;
    target.ibtnClassEmptyMenu = null;
    target.rlClassEmptyMenu = null;
    target.rlClassEmptyTitle = null;
    target.rlClassList = null;
    target.textView2 = null;
    target.btnClassCreate = null;
    target.btnClassJoin = null;
    target.rlClassCreate = null;
    target.vView = null;
    target.refreshHeader = null;
    target.recyclerDetailView = null;
    target.swipeCollectionDetailList = null;
    target.rlChildList = null;
    target.ivClassBanner = null;
    target.rlClassContent = null;
    target.tvTodoNum = null;
    target.btnAddChild = null;
    target.rlNoChildList = null;
    target.tvNoChild = null;
    target.tvClassCode = null;
    target.tvSchedule = null;
    target.rlSchedule = null;
    target.tvIntroduce = null;
    target.tvTodoName = null;
    target.rlTaskUnfinish = null;
    target.rlTaskFinish = null;
    target.cardTask = null;
    target.rlFragmentClass = null;

    // Listeners are removed through the private copies, because the fragment's fields were already
    // nulled above; the anonymous listeners hold the target, so removing them also drops that
    // reference.
    rlClassNameTitleView.setOnClickListener(null);
    rlClassNameTitleView = null;
    rlClassEmptyMenuView.setOnClickListener(null);
    rlClassEmptyMenuView = null;
    rlClassListView.setOnClickListener(null);
    rlClassListView = null;
    btnClassCreateView.setOnClickListener(null);
    btnClassCreateView = null;
    btnClassJoinView.setOnClickListener(null);
    btnClassJoinView = null;
    btnAddChildView.setOnClickListener(null);
    btnAddChildView = null;
    rlScheduleView.setOnClickListener(null);
    rlScheduleView = null;
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    // After this last pair, the binding holds no views and no target.
    cardTaskView.setOnClickListener(null);
    cardTaskView = null;
  }
}
