/*
 * Shows a teacher's default class. A list of the teacher's classes decides whether the
 * create-and-join panel or the class panel appears, and the default class's id drives every later
 * request. Loading runs as a chain: getAllClass finds the default class, initTodoIndex fetches the
 * to-do card and on success calls classIndex, and classIndex fetches the class page, starts the
 * schedule badge request and fills the list. Students are paged by a created-at cursor, and mData
 * keeps a header section at index 0 followed by one section per entry of dataList, so a list
 * position maps to dataList at position minus one. class_id and commonBean are shared by the menu,
 * click handlers and banner, and EventBus events let other screens hide this panel or close the
 * host.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ClassIndexBean;
import com.dalvirix.teacher.bean.LeaveClassBean;
import com.dalvirix.teacher.bean.ScheduleNumBean;
import com.dalvirix.teacher.bean.TaskTodoIndexBean;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.modular_class.JoinClassActivity;
import com.dalvirix.teacher.ui.activity.modular_class.ScheduleIndexActivity;
import com.dalvirix.teacher.ui.activity.modular_class.StudentActivity;
import com.dalvirix.teacher.ui.activity.modular_class.TransferManageActivity;
import com.dalvirix.teacher.ui.activity.resource.ClassIndexAdapter;
import com.dalvirix.teacher.ui.activity.resource.ClassIndexSection;
import com.dalvirix.teacher.ui.activity.teacher.AddStudentActivity;
import com.dalvirix.teacher.ui.activity.teacher.ClassChangeActivity;
import com.dalvirix.teacher.ui.activity.teacher.CreateClassActivity;
import com.dalvirix.teacher.ui.activity.teacher.EditClassActivity;
import com.dalvirix.teacher.ui.dialog.DialogCourseSureCancel;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.ui.view.toprightmenu.MenuItem;
import com.dalvirix.teacher.ui.view.toprightmenu.TopRightMenu;
import com.dalvirix.teacher.util.GlideImageLoader;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnBannerListener so that the banner built by initNoListView for a class with no
 * students reports taps to OnBannerClick.
 */
public class ClassFragment extends BaseFragment implements OnBannerListener {
    /**
     * Anchor view that popWindow drops its menu below.
     */
    @BindView(R.id.ibtn_class_empty_menu)
    ImageButton ibtnClassEmptyMenu;
    @BindView(R.id.rl_class_empty_title)
    RelativeLayout rlClassEmptyTitle;
    @BindView(R.id.iv_class_banner)
    Banner ivClassBanner;
    @BindView(R.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.rl_schedule)
    RelativeLayout rlSchedule;
    @BindView(R.id.rl_no_child_list)
    RelativeLayout rlNoChildList;
    @BindView(R.id.rl_class_content)
    RelativeLayout rlClassContent;
    @BindView(R.id.v_view)
    View vView;
    /**
     * Holds the ButterKnife binding made in onCreateView. onDestroyView releases it, after which
     * the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_detail_view)
    RecyclerView recyclerDetailView;
    @BindView(R.id.swipe_collection_detail_list)
    SmartRefreshLayout swipeCollectionDetailList;

    /**
     * Hidden when the class has no students and shown again once a page with students arrives.
     */
    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;
    @BindView(R.id.tv_no_child)
    TextView tvNoChild;
    @BindView(R.id.btn_add_child)
    Button btnAddChild;
    @BindView(R.id.rl_class_name_title)
    RelativeLayout rlClassNameTitle;
    @BindView(R.id.btn_class_create)
    Button btnClassCreate;
    @BindView(R.id.rl_class_list)
    RelativeLayout rlClassList;
    @BindView(R.id.rl_class_create)
    LinearLayout rlClassCreate;
    @BindView(R.id.class_name_title)
    TextView classNameTitle;
    private String TAG = ClassFragment.class.getSimpleName();
    @BindView(R.id.rl_class_empty_menu)
    RelativeLayout rlClassEmptyMenu;
    @BindView(R.id.btn_class_join)
    Button btnClassJoin;
    @BindView(R.id.rl_child_list)
    RelativeLayout rlChildList;

    @BindView(R.id.card_task)
    CardView cardTask;
    /**
     * Badge that initTodoIndex shows only while assignment_finish is 0.
     */
    @BindView(R.id.tv_todo_num)
    TextView tvTodoNum;

    @BindView(R.id.tv_todo_name)
    TextView tvTodoName;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.rl_task_finish)
    RelativeLayout rlTaskFinish;
    @BindView(R.id.rl_task_unfinish)
    RelativeLayout rlTaskUnfinish;
    @BindView(R.id.tv_introduce)
    ImageView tvIntroduce;
    /**
     * Root panel that onIntEvent shows or hides.
     */
    @BindView(R.id.rl_fragment_class)
    RelativeLayout rlFragmentClass;
    @BindView(R.id.ibtn_topbar_arrow_down)
    ImageButton ibtnTopbarArrowDown;

    //拿班级的ID
    private String class_id;
    //拿班级年级
    private String class_Grade;
    /**
     * Threshold on mData size, which also counts the header section. If the first page leaves
     * mData below it, that page is treated as the only one.
     */
    private int PAGE_SIZE = 10;
    /**
     * Paging cursor: the created_at value of the last student loaded. loadMore passes it to
     * classIndex, and it is null until a page with students arrives.
     */
    String createedId = null;
    /**
     * Students from the most recent index response only. Every successful response replaces it.
     */
    private List<ClassIndexBean.DataBean.StudentListBean> list;
    /**
     * All students loaded so far, in the same order as the student sections of mData, so
     * dataList.get(i) matches mData.get(i + 1). Clearing and filling always happen together with
     * mData.
     */
    private List<ClassIndexBean.DataBean.StudentListBean> dataList = new ArrayList<>();
    /**
     * Sections the adapter shows: a header section built from the page contents, then one section
     * per student. It is emptied on refresh, and also when the class has no students.
     */
    List<ClassIndexSection> mData = new ArrayList<>();
    private ClassIndexAdapter mAdapter;
    /**
     * Last class index response. The menu, the add-child button, the schedule row and the banner
     * read admin status, class info and contents from it, so they rely on classIndex having stored
     * it.
     */
    private ClassIndexBean commonBean;
    /**
     * Last to-do response. initTodoIndex sets it before it calls classIndex, and the index
     * response hands it to the adapter.
     */
    private TaskTodoIndexBean taskTodoIndexBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null parent means the layout's root does not take layout params from
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_class, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The check is needed because onCreateView can run again on the same instance after its
        // view is destroyed, while unregistering happens only in onDestroy. EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Creates the adapter before any request is sent, because the classIndex callbacks call
        // into mAdapter.
        initView();
        getAllClass();
        return rootView;

    }

    private void initView() {

        recyclerDetailView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        // Pull-to-refresh restarts the chain at initTodoIndex with the current class_id rather
        // than at getAllClass, so the default class is not looked up again. The "update_app" post
        // also reaches this fragment's own onMainEvent, which ignores it.
        swipeCollectionDetailList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showRefreshProgress();
                initTodoIndex();
                EventBus.getDefault().post("update_app");
            }
        });
        swipeCollectionDetailList.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
                // Closes the pull-up indicator at once, before the classIndex response arrives.
                // That response's callback then marks whether more pages exist.
                refreshlayout.finishLoadmore();
            }
        });
    }

    private void loadMore() {
        // Asks for a next page only once a first page is in mData. With mData empty, the first
        // page comes from a refresh instead.
        if (mData.size() > 0) {
            showRefreshProgress();
            // With refresh false, the current sections and dataList are kept so that the response
            // appends to them, starting after the createedId cursor.
            classIndex(createedId, false);
        }

    }

    private void initAdapter() {
        // Gives the adapter separate layouts for student rows and the header section, and shares
        // the mData list with it, so later changes to mData are what setNewData shows.
        mAdapter = new ClassIndexAdapter(getActivity(), R.layout.item_class_list, R.layout.item_class_head, mData);
        recyclerDetailView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the header section, which has no student behind it.
                if (position < 1) {
                    return;
                }
                // Position 3, for example, reads dataList index 2, the third student. Status 1
                // opens that student's detail screen with id, name, avatar and default-icon flag.
                // Any other status only shows a toast asking the teacher to have the parents add
                // the child to the class.
                if (dataList.get(position-1).getStudent_status()==1){
                    getActivity().startActivity(new Intent(getActivity(), StudentActivity.class).
                            putExtra("student_id", dataList.get(position - 1).getStudent_id()).
                            putExtra("student_name", dataList.get(position - 1).getStudent_name()).
                            putExtra("student_thumb", dataList.get(position - 1).getStudent_thumb()).
                            putExtra("if_default_icon", dataList.get(position - 1).getIf_default_icon()));
                }else {
                    MToast.show("请先联系幼儿家长将幼儿加入班级");
                }
            }
        });
    }

    private void changeChildClass() {
        Log.v(TAG, "点击 classes_id:" + class_id);
        // Acts only once getAllClass has found a default class id. Request code 101 makes
        // onActivityResult reload the classes, and the opening animation slides the switcher up
        // from the bottom.
        if (class_id != null && !class_id.equals("")) {
            startActivityForResult(new Intent(getActivity(), ClassChangeActivity.class).putExtra("class_id", class_id), 101);
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        }
    }

    /**
     * Wall-clock milliseconds, as text, taken when the fragment last resumed.
     */
    private String startTime;

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fills countlyTimeMap, which BaseFragment declares, with millisecond strings: the
        // onResume time as start, and the current time as both end and timestamp.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView. Events can still arrive after
        // onDestroyView until this runs.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Public entry point that reloads everything starting from the class list.
     */
    public void getData() {
        getAllClass();
    }

    /**
     * First step of the load chain. It fetches the teacher's classes, switches between the create
     * panel and the class panel, and starts initTodoIndex for the default class.
     */
    private void getAllClass() {
        showRefreshProgress();
        RetrofitClient.createApi().classList().enqueue(new Callback<TeacherClassBean>() {
            @Override
            public void onResponse(Call<TeacherClassBean> call, Response<TeacherClassBean> response) {
                hideRefreshProgress();
                TeacherClassBean commonBean = response.body();

                // A null body leaves the screen as it was, apart from hiding the progress.
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        List<TeacherClassBean.DataBean> list = commonBean.getData();
                        if (list.size() != 0) {
                            U.savePreferences("", "haveClass");
                            // With at least one class, the class panel replaces the
                            // create-and-join panel.
                            rlClassCreate.setVisibility(View.GONE);
                            rlClassList.setVisibility(View.VISIBLE);
                            // Every class whose is_default is "1" sets the title, class_id and
                            // grade and starts initTodoIndex. With one such class, exactly one
                            // chain starts. With none, the class panel shows but nothing loads.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIs_default().equals("1")) {
                                    classNameTitle.setText(list.get(i).getClass_name());
                                    class_id = list.get(i).getClass_id();
                                    class_Grade = list.get(i).getClass_grade();
                                    initTodoIndex();
                                    // Persists the default class's id and grade under "class_id"
                                    // and "class_Grade".
                                    U.savePreferences("class_id", class_id);
                                    U.savePreferences("class_Grade", class_Grade);
                                }
                            }

                        } else {
                            U.savePreferences("", "");
                            // With no classes, the create-and-join panel is shown and the class
                            // panel hidden.
                            rlClassCreate.setVisibility(View.VISIBLE);
                            rlClassList.setVisibility(View.GONE);
                        }
                    } else if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                        SaveUserInfo.getInstance().clearUserInfo();
                        startActivity(new Intent(getActivity(), LandingActivity.class));
                        getActivity().finish();

                    }
                }

            }

            @Override
            public void onFailure(Call<TeacherClassBean> call, Throwable t) {
                Log.v(TAG, "onFailure teacherGetAllClass ");
                hideRefreshProgress();
                // Shows the failure notice after the progress is hidden, so nothing keeps
                // spinning.
                showOnFailtureNotice(t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Builds the three-item class menu and drops it below the menu button. Its height and offset
     * scale with screen density.
     */
    private void popWindow() {
        int screenDensityDpi = U.getScreenDensityDpi();
        // Gives the density relative to 320 dpi. At 480 dpi, x = (480 - 320) / 320 = 0.5, and at
        // 320 dpi x is 0. The cast comes before the division, so the fraction is kept.
        float x = (float) (screenDensityDpi - 320) / 320;
        int dp10 = 10;
        final int dp20 = 20;
        final int dp167 = 170;
        // Menu height in pixels. At 480 dpi it is 480 / 4 * 3 + 20 = 380, and at 320 dpi it is
        // 260.
        float y = (float) (((screenDensityDpi / 4f) * 3) + dp20);
        TopRightMenu mTopRightMenu = new TopRightMenu((MainActivity) getContext());
        List<MenuItem> menuItems = new ArrayList<>();
        // The listener below reads these by position: 0 adds a child, 1 edits the class, 2 leaves
        // it.
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_add_new, "添加幼儿"));
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_edit_new, "班级编辑"));
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_quit, "退出班级"));
        // At 480 dpi the drop-down offset from the button is (-170 - 160 * 0.5, 15 + 10 * 0.5) =
        // (-250, 20). At 320 dpi it is (-170, 15).
        mTopRightMenu
                .setHeight((int) y)
                .setWidth(0)
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)  //设置动画
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (position == 0) {
                            // Each branch stamps countlyMap with the current time and logs a UT
                            // event before acting.
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_add_student", countlyMap);

                            addStudentIntoClass();
                        } else if (position == 1) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_quit_class", countlyMap);

                            // Request code 102 makes onActivityResult reload the classes when the
                            // editor returns.
                            startActivityForResult(new Intent(getActivity(), EditClassActivity.class).
                                    putExtra("class_id", class_id), 102);
                        } else if (position == 2) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_class_share", countlyMap);

                            // Uses admin status from the last index response. A value of 1 must
                            // first hand over management, so a toast shows and the transfer screen
                            // opens with code 102. Values 0 and 2 get a confirmation dialog, and
                            // any other value does nothing.
                            if (commonBean.getIs_admin()==1){
                                MToast.show("请先移交管理权");
                                startActivityForResult(new Intent(getActivity(), TransferManageActivity.class).putExtra("is_admin",commonBean.getIs_admin()).putExtra("class_id",class_id),102);
                            }else if (commonBean.getIs_admin()==0||commonBean.getIs_admin()==2){
                                DialogCourseSureCancel dialogSureCancel=new DialogCourseSureCancel(getActivity());
                                dialogSureCancel.getTitleView().setText("退出班级");
                                dialogSureCancel.getContentView().setText("是否退出班级");
                                dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                       // Sends the class id and the admin status as text. A body
                                       // with status 1 shows success and reloads through
                                       // getAllClass; a null body or any other status shows a
                                       // failure toast.
                                       RetrofitClient.createApi().outClass(class_id,commonBean.getIs_admin()+"").enqueue(new Callback<LeaveClassBean>() {
                                            @RequiresApi(api = 16)
                                            @Override
                                            public void onResponse(Call<LeaveClassBean> call, Response<LeaveClassBean> response) {
                                                LeaveClassBean normalBean=response.body();
                                                if (normalBean!=null&&normalBean.getStatus()==1){
                                                    MToast.show("申请成功");
                                                    getAllClass();
                                                } else {
                                                    MToast.show("申请失败");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<LeaveClassBean> call, Throwable t) {
                                                showOnFailtureNotice(t);
                                            }
                                        });
                                        // Closes the dialog as soon as the request is queued,
                                        // without waiting for the reply.
                                        dialogSureCancel.cancel();
                                    }
                                });
                                dialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogSureCancel.cancel();
                                    }
                                });
                                dialogSureCancel.show();
                            }
                        }
                    }
                })
                .showAsDropDown(ibtnClassEmptyMenu, (int) (-dp167 - 160 * x), (int) (15 + dp10 * x));
    }

    //点击班级列表顶端添加幼儿按钮
    private void addStudentIntoClass() {
        // Acts only once a default class id exists. Request code 101 reloads the classes
        // afterwards.
        if (class_id != null && !"".equals(class_id)) {
            startActivityForResult(new Intent(getActivity(), AddStudentActivity.class).putExtra("class_id", class_id), 101);
        }

    }

    /**
     * Loads one page of the class index. A null cursor means the first page, and refresh true
     * drops everything shown before the request goes out.
     */
    private void classIndex(String createimte, boolean refresh) {
        if (refresh) {
            // Clears both lists together to keep the header-plus-dataList alignment. The adapter
            // is notified now, so the list empties before the response arrives.
            mData.clear();
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        Log.v(TAG, "setData > " + createimte);

        String page;
        if (createimte == null) {
            page = "0";
        } else {
            page = TimeUtil.getStringToDate(createedId);
        }
        Log.v(TAG, "initData > page >" + page);
        String creatTime;
        // A null or empty cursor is sent unchanged. Any other cursor is first converted by
        // TimeUtil.getStringToDate.
        if (!TextUtils.isEmpty(createimte)) {
            creatTime = TimeUtil.getStringToDate(createimte);
        } else {
            creatTime = createimte;
        }
        RetrofitClient.createApi().index(class_id, creatTime).enqueue(new Callback<ClassIndexBean>() {
            @Override
            public void onResponse(Call<ClassIndexBean> call, Response<ClassIndexBean> response) {
                hideRefreshProgress();
                // Every body, null included, replaces the shared commonBean. A null body skips all
                // of the branches below.
                commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // Every successful page, appended pages included, re-requests the schedule
                        // badge and passes the latest to-do and page data to the adapter.
                        initNum();
                        mAdapter.upDateTask(taskTodoIndexBean);
                        mAdapter.upDate(commonBean);
                        list = commonBean.getData().getStudent_list();
                        // An empty mData means this is the first page, either after a refresh or
                        // on the first load. Otherwise the page is appended.
                        if (mData.size() == 0) {
                            List<String> contentsList = new ArrayList<>();
                            for (int i = 0; i < commonBean.getData().getContents().size(); i++) {
                                contentsList.add(commonBean.getData().getContents().get(i).getUrl());
                            }
                            // The header section, built from the content URLs, always sits at
                            // index 0.
                            mData.add(new ClassIndexSection(true, contentsList));
                            if (commonBean.getData().getStudent_list() == null || commonBean.getData().getStudent_list().size() == 0) {
                                rlChildList.setVisibility(View.GONE);
                                rlNoChildList.setVisibility(View.VISIBLE);
                                initNoListView();
                                // With no students the header is removed too, leaving mData empty.
                                // A later pull-up is then skipped, because loadMore needs a
                                // non-empty mData.
                                mData.clear();
                                refreshHeader.setVisibility(View.INVISIBLE);
                            } else {
                                rlChildList.setVisibility(View.VISIBLE);
                                rlNoChildList.setVisibility(View.GONE);
                                dataList.addAll(list);
                                for (int i = 0; i < list.size(); i++) {
                                    mData.add(new ClassIndexSection(list.get(i)));
                                }
                                refreshHeader.setVisibility(View.VISIBLE);
                            }

                            mAdapter.setNewData(mData);
                            // Moves the cursor to the last student of this page, so the next
                            // loadMore continues after it.
                            if (list != null && list.size() >= 1) {
                                createedId = list.get(list.size() - 1).getCreated_at();
                            }
                            // For example, 6 students give 7 sections, which is below 10, so the
                            // adapter stops paging. 9 students give 10 sections, so paging stays
                            // open.
                            if (mData.size() < PAGE_SIZE) {
                                Log.v(TAG, "mDataList.size() < PAGE_SIZE  = " + mData.size() + " < " + PAGE_SIZE);
                                mAdapter.loadMoreEnd();
                            }
                            swipeCollectionDetailList.finishRefresh();
                            // Reopens pull-up paging in case an earlier empty page marked it
                            // finished.
                            swipeCollectionDetailList.resetNoMoreData();

                        } else {
                            // An empty later page ends paging in both the adapter and the refresh
                            // layout until the next first-page load resets it.
                            if (list == null || list.size() < 1) {
                                mAdapter.loadMoreEnd();
                                swipeCollectionDetailList.setLoadmoreFinished(true);
                            } else {
                                if (list.size() >= 1) {
                                    dataList.addAll(list);
                                    for (int i = 0; i < list.size(); i++) {
                                        mData.add(new ClassIndexSection(list.get(i)));
                                    }
                                    createedId = list.get(list.size() - 1).getCreated_at();
                                }
                                // Setting the same mData list again makes the adapter redraw it
                                // with the appended students.
                                mAdapter.setNewData(mData);
                                mAdapter.loadMoreComplete();
                            }
                        }

                    } else {
                        swipeCollectionDetailList.finishRefresh();
                        swipeCollectionDetailList.resetNoMoreData();
                        mAdapter.loadMoreFail();
                        MToast.show(commonBean.getMessage());
                        // Uses the same session-ending codes as getAllClass, and here the
                        // "ifAddSchool" preference is also reset to false. Other failure codes
                        // only show the server's message.
                        if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(getActivity(), LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassIndexBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
                // Ends the pull-to-refresh spinner so that a failed request does not leave it
                // running.
                swipeCollectionDetailList.finishRefresh();
            }
        });

    }

    /**
     * Second step of the load chain. It fetches the to-do card, and only a status 1 response goes
     * on to classIndex(null, true). A failed or non-1 response leaves the student list as it was.
     */
    private void initTodoIndex() {
        RetrofitClient.createApi().taskTodoIndex(class_id).enqueue(new Callback<TaskTodoIndexBean>() {
            @Override
            public void onResponse(Call<TaskTodoIndexBean> call, Response<TaskTodoIndexBean> response) {
                hideRefreshProgress();
                // Stored before classIndex is called, so the index response hands this body to the
                // adapter.
                taskTodoIndexBean = response.body();
                if (taskTodoIndexBean != null) {
                    if (taskTodoIndexBean.getStatus() == 1) {
                        classIndex(null, true);
                        if (taskTodoIndexBean.getAssignment_finish() == 0) {
                            tvTodoNum.setVisibility(View.VISIBLE);
                        } else {
                            tvTodoNum.setVisibility(View.GONE);
                        }
                        // Type 1 shows the unfinished panel with the server's tips text. Any other
                        // type shows the finished panel.
                        if (taskTodoIndexBean.getType() == 1) {
                            rlTaskUnfinish.setVisibility(View.VISIBLE);
                            rlTaskFinish.setVisibility(View.GONE);
                            tvTodoName.setText(taskTodoIndexBean.getTips());
                        } else {
                            rlTaskUnfinish.setVisibility(View.GONE);
                            rlTaskFinish.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TaskTodoIndexBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }

    private void initNum() {
        // Runs after every successful classIndex response and refreshes the schedule count badge.
        RetrofitClient.createApi().scheduleNum(class_id).enqueue(new Callback<ScheduleNumBean>() {
            @Override
            public void onResponse(Call<ScheduleNumBean> call, Response<ScheduleNumBean> response) {
                hideRefreshProgress();
                ScheduleNumBean studentStatusBean = response.body();
                if (studentStatusBean != null) {
                    if (studentStatusBean.getStatus() == 1) {
                        // A count of 0 hides the badge. A nonzero count sets the text and shows
                        // the badge.
                        if (studentStatusBean.getSchedule_num() == 0) {
                            tvSchedule.setVisibility(View.GONE);
                        } else {
                            tvSchedule.setVisibility(View.VISIBLE);
                            tvSchedule.setText(studentStatusBean.getSchedule_num() + "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ScheduleNumBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
            }
        });
    }


    /**
     * Called only from classIndex when the class has no students, after commonBean is set. It
     * fills in the class code and starts the banner.
     */
    private void initNoListView() {
        List<String> contentsList = new ArrayList<>();
        tvClassCode.setText(commonBean.getData().getClass_info().getClass_code() + "");
        for (int i = 0; i < commonBean.getData().getContents().size(); i++) {
            // The banner uses each content's thumb, while the header section uses its url. Both
            // are read from the same contents list in the same order, so a banner position indexes
            // the matching content in OnBannerClick.
            contentsList.add(commonBean.getData().getContents().get(i).getThumb());
        }
        ivClassBanner.setImages(contentsList).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    /**
     * ButterKnife routes taps on these nine views here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.rl_class_empty_menu, R.id.rl_class_list, R.id.btn_class_join, R.id.btn_class_create, R.id.btn_add_child, R.id.rl_class_name_title, R.id.rl_schedule, R.id.tv_introduce, R.id.card_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_introduce:
                // Opens the introduction page in H5Activity, with the user's verify token added as
                // a query parameter.
                startActivity(new Intent(getActivity(), H5Activity.class).
                        putExtra("key_url", "https://api.app.example/v3/teacher/introduce/index?token=" + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                break;
            case R.id.rl_schedule:
                // Reads the class id from the last index response rather than from class_id.
                // Request code 107 reloads the classes on return.
                startActivityForResult(new Intent(getActivity(), ScheduleIndexActivity.class).putExtra("class_id", commonBean.getData().getClass_info().getClass_id()), 107);

                break;
            case R.id.rl_class_empty_menu://三个点，可进行班级操作
                popWindow();
                break;
            case R.id.btn_add_child:
                //添加幼儿
                if (commonBean.getIs_admin() == 0) {
                    MToast.show("您没有权限添加幼儿");
                } else if (commonBean.getIs_admin() == 1) {
                    addStudentIntoClass();
                }
                break;
            case R.id.btn_class_create:
                //创建班级
                startActivityForResult(new Intent(getActivity(), CreateClassActivity.class), 101);
                break;
            case R.id.rl_class_name_title://切换班级
                changeChildClass();//当前班级列表
                break;
            case R.id.rl_class_list:
                rlClassList.setVisibility(View.VISIBLE);
                break;

            //加入班级
            case R.id.btn_class_join:
                // Request code 101 reloads the classes on return, as it does for creating a class.
                startActivityForResult(new Intent(getActivity(), JoinClassActivity.class), 101);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1001 reloads whatever the request was. Otherwise, requests 101, 102 and 107
        // reload for any result code, cancel included, and all other requests are ignored. For
        // example, backing out of the class editor (102) still reloads.
        if (resultCode == 1001) {
            getAllClass();
        } else if (requestCode == 101) {
            //添加完班级之后，动态展示布局界面
            getAllClass();
        } else if (requestCode == 107) {
            getAllClass();
        } else if (requestCode == 102) {
            getAllClass();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Opens the url of the content at the tapped banner position, then shows a toast with that
        // index.
        startActivity(new Intent(getActivity(), H5Activity.class).
                putExtra("key_url", commonBean.getData().getContents().get(position).getUrl()));
        MToast.show("点击banner:" + position);
    }

    @Subscribe
    public void onMainEvent(String event) {
        // Only "login_success" closes the host activity. Other strings, such as the "update_app"
        // this fragment posts on refresh, are ignored.
        if (event.equals("login_success")) {
            getActivity().finish();
        }

    }

    @Subscribe
    public void onIntEvent(Integer select) {
        // Registration lasts until onDestroy, but onDestroyView's unbind clears the view fields.
        // An event in between finds null here and is dropped.
        if (rlFragmentClass == null) {
            return;
        }
        // A value of 100 shows the class panel, and any other value hides it.
        if (select == 100) {
            rlFragmentClass.setVisibility(View.VISIBLE);
        } else {
            rlFragmentClass.setVisibility(View.GONE);
        }

    }
}
