/*
 * Shows a teacher's class page: a student list for one class, two image banners, a horizontal card
 * pager and a top-right menu of class actions. Loading starts in init: with no chosen class it
 * fetches all classes and takes the first as old_classes_id; otherwise it reloads select_class_id,
 * which a ChangeClassEvent arriving over EventBus sets. The student request fills the list
 * adapter, the banner image lists, studentBean and the class details that the edit menu item
 * passes on. Wherever a class id is needed, select_class_id wins and old_classes_id is the
 * fallback. Login token, network events and a first-join preference decide which layouts are
 * visible.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.NetBarEvent;
import com.dalvirix.teacher.bean.TeacherClassBean;
import com.dalvirix.teacher.bean.TeacherGetClassesStudentsBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.PrefHelper;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.ChangeClassEvent;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.ClassSharedActivty;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;
import com.dalvirix.teacher.ui.activity.teacher.ClassChangeActivity;
import com.dalvirix.teacher.ui.activity.teacher.EditClassActivity;
import com.dalvirix.teacher.ui.activity.teacher.TeacherCommentActivity;
import com.dalvirix.teacher.ui.adapter.ClassBannerPagerAdapter;
import com.dalvirix.teacher.ui.adapter.ClassEmptyAdapter;
import com.dalvirix.teacher.ui.adapter.DeleteListener;
import com.dalvirix.teacher.ui.view.ClassicsHeader;
import com.dalvirix.teacher.ui.view.toprightmenu.MenuItem;
import com.dalvirix.teacher.ui.view.toprightmenu.TopRightMenu;
import com.dalvirix.teacher.util.GlideImageLoader;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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
 * Also listens for deletes from the list adapter, clicks on both banners, and transforms the pages
 * of the card pager.
 */
public class ClassFragmentBackups extends BaseFragment implements DeleteListener, OnBannerListener, ViewPager.PageTransformer {

    private String TAG = ClassFragmentBackups.class.getSimpleName();

    private RelativeLayout no_network_rl;

    ListView listView;

    private Button btnClassCreate;

    private View rlClassCreate;

    RelativeLayout error_no_students_layout;

    private SmartRefreshLayout notification_swipe_layout;

    private ClassicsHeader refreshHeader;

    ImageButton iv_user_change;

    Banner head_banner;

    private TextView no_student_class_code;

    Banner bn_no_child;

    TextView tv_pldp;

    LinearLayout ll_batch_comment;

    private RelativeLayout rlTitleRight;

    private ImageButton iBtnTitleArrowDown;

    RelativeLayout rl_class_name_title;

    public String old_classes_id;  //获取第一个班级
    public String select_class_id;  //针对选中班级
    /**
     * Starts non-empty, so after an earlier selection getData's non-empty name check passes;
     * onEvent replaces it and turns a null name into an empty one, which sends getData back to
     * loading all classes.
     */
    private String select_class_name = "班级";
    /**
     * Comma-joined student ids of the loaded class, filled in teacherGetStudents and passed to the
     * batch comment screen and the H5 page.
     */
    private String students_id;  //班级所有学生
    /**
     * Set from the class block of each successful student response and sent as extras when the
     * edit menu item is chosen.
     */
    private String class_id,class_name;
    /**
     * class_type takes the value of getClass_grade, and class_code is the numeric class code shown
     * to users.
     */
    private int class_type,class_code;

    private RelativeLayout rlClassFastLogin;

    private ImageButton iBtnTitleRight;

    ClassEmptyAdapter adapter;
    /**
     * Holds the instance handed out by newInstance; onDestroy clears it only when it still points
     * at the instance being destroyed.
     */
    private static ClassFragmentBackups fragment;
    TextView class_name_title;
    /**
     * Created in init, and only ever posted MESSAGE_IS_FIRST, which hides the two first-join hint
     * views.
     */
    private Handler handler;
    private static final int MESSAGE_IS_FIRST = 1;
    /**
     * Set in onResume as a millisecond string, then sent with the end time in onPause's duration
     * event.
     */
    private String startTime;
    /**
     * contentsList holds thumbnail URLs for head_banner and noStudentList those for bn_no_child;
     * both are cleared before each request.
     */
    List<String> contentsList = new ArrayList<>();
    List<String> noStudentList = new ArrayList<>();
    /**
     * Content items behind the banners; banner click positions index into this list, so it must
     * stay in the same order as the thumbnail list.
     */
    List<TeacherGetClassesStudentsBean.ContentsBean> studentBean;
    ImageView iv_pldp;
    private ViewPager mClassHeadBanner;
    private ClassBannerPagerAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the view is added by the fragment
        // machinery.
        View rootView = inflater.inflate(R.layout.fragment_class, null, false);
        rlClassFastLogin = rootView.findViewById(R.id.rl_class_fastLogin);
        rlClassCreate = rootView.findViewById(R.id.rl_class_create);
        head_banner = rootView.findViewById(R.id.head_banner);
        bn_no_child = rootView.findViewById(R.id.bn_no_child);
        iBtnTitleRight = rootView.findViewById(R.id.ibtn_class_empty_menu);
        iBtnTitleArrowDown = rootView.findViewById(R.id.ibtn_topbar_arrow_down);
        rlTitleRight = rootView.findViewById(R.id.rl_class_empty_menu);
        notification_swipe_layout = rootView.findViewById(R.id.notification_swipe_layout);
        refreshHeader = rootView.findViewById(R.id.refresh_header);
        error_no_students_layout = rootView.findViewById(R.id.error_no_students_layout);
        Button bt_class_login = rootView.findViewById(R.id.bt_class_login);
        btnClassCreate = rootView.findViewById(R.id.btn_class_create);
        no_student_class_code = rootView.findViewById(R.id.no_student_class_code);
        no_network_rl = rootView.findViewById(R.id.include_item_netbar);
        // Registering twice makes EventBus throw, and the same shared instance can create its view
        // again before onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With no verify token the fast-login prompt replaces the list and title controls;
        // onResume undoes this once a token exists, but init still runs and starts the first
        // request either way.
        if (TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            rlClassFastLogin.setVisibility(View.VISIBLE);
            notification_swipe_layout.setVisibility(View.GONE);
            iBtnTitleRight.setVisibility(View.GONE);
            iBtnTitleArrowDown.setVisibility(View.GONE);
            rlTitleRight.setVisibility(View.GONE);

            bt_class_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginFastActivity.createIntent(getActivity());
                }
            });
        }
        // init wires listeners and starts loading on every view creation, whether or not the user
        // is logged in.
        return init(rootView);
    }

    @NonNull
    private View init(View rootView) {
        class_name_title = rootView.findViewById(R.id.class_name_title);
        rl_class_name_title = rootView.findViewById(R.id.rl_class_name_title);
        // The arrow forwards its tap to the title, so both lead to changeChildClass through the
        // same listener.
        iBtnTitleArrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //函数替代调用
                class_name_title.performClick();
            }
        });
        class_name_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeChildClass();
            }
        });
        tv_pldp = rootView.findViewById(R.id.tv_pldp);
        iv_pldp = rootView.findViewById(R.id.iv_pldp);
        // Runs on the thread that creates it, the main thread here, so touching views in
        // handleMessage is allowed.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MESSAGE_IS_FIRST) {
                    tv_pldp.setVisibility(View.GONE);
                    iv_pldp.setVisibility(View.GONE);
                }
                return true;
            }
        });
        iv_user_change = rootView.findViewById(R.id.iv_user_change);
        rlTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countlyMap comes from BaseFragment and is reused, so each event overwrites the
                // timestamp key before sending.
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "class_top_right_dot_button", countlyMap);
                popWindow();
            }
        });

        ll_batch_comment = rootView.findViewById(R.id.ll_batch_comment);
        // Hidden at start, and every load path in this class also sets it to GONE, so it is shown
        // only if other code changes its visibility.
        ll_batch_comment.setVisibility(View.GONE);

        ll_batch_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string "null" is checked because onEvent builds the id with + "", which
                // turns a null id into "null".
                if (select_class_id != null && !select_class_id.equals("null")) {
                    TeacherCommentActivity.createIntent(getContext(), students_id, select_class_id);
                } else if (old_classes_id != null && !"".equals(old_classes_id)) {
                    TeacherCommentActivity.createIntent(getContext(), students_id, old_classes_id);
                }
            }
        });


//        下拉刷新采用smartRefreshLayout控件
        notification_swipe_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Lists are cleared before getData so old thumbnails are not shown again if the
                // new request fails.
                contentsList.clear();
                noStudentList.clear();
                getData();
            }
        });

        listView = rootView.findViewById(R.id.listView);
        listView.setDividerHeight(0);
        // Because newInstance reuses one instance, select_class_id can still hold an earlier
        // choice when the view is rebuilt; then the title is restored and only that class is
        // reloaded.
        if (TextUtils.isEmpty(select_class_id) || "null".equals(select_class_id)) {
            teacherGetAllClass();
        } else {
            class_name_title.setText("" + select_class_name);
            teacherGetStudents(select_class_id);
        }
        // The pager is set up after the first request is only queued, since the callback cannot
        // run until this method returns on the main thread.
        initBanners(rootView);
        return rootView;
    }

    /**
     * Sets up a pager that shows the neighbouring pages at its sides and lets a tap on one of them
     * scroll it to the centre.
     */
    private void initBanners(View view) {
        mClassHeadBanner = view.findViewById(R.id.main_view_pager);
        mAdapter = new ClassBannerPagerAdapter(getActivity());
        mClassHeadBanner.setAdapter(mAdapter);
        //1、设置两侧预留的宽度
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 3;
        // The cast assumes the pager's parent is a LinearLayout; with any other parent it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClassHeadBanner.getLayoutParams();
        layoutParams.leftMargin = itemWidth / 6;
        layoutParams.rightMargin = itemWidth / 6;
        mClassHeadBanner.setLayoutParams(layoutParams);

        //2、设置pageMargin
        mClassHeadBanner.setPageMargin(40);
        //3、设置缓存的数量
        mClassHeadBanner.setOffscreenPageLimit(3);
        mClassHeadBanner.setPageTransformer(true, this);
        ((ViewGroup) mClassHeadBanner.getParent()).setOnTouchListener(new View.OnTouchListener() {
            float x;
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    x = ev.getX();
                }
                // An up event less than 20 px from the down point counts as a tap. Example: down
                // at x 100 and up at x 112 is a tap, while up at x 130 is passed on as a swipe.
                if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - x) < 20) { //认为是点击事件
                    View v1 = viewOfClickOnScreen(ev);
                    if (v1 != null) {
                        int i = mAdapter.indexView(v1);
                        // A tap on the page already centred is not consumed here; it goes on to
                        // the pager like any other event.
                        if (i != mClassHeadBanner.getCurrentItem()) {
                            mClassHeadBanner.setCurrentItem(i);
                            return true;
                        }
                    }
                }
                // All remaining events, swipes included, are handed to the pager so paging still
                // works.
                return mClassHeadBanner.dispatchTouchEvent(ev);
            }
        });
    }

    /**
     * Returns the first pager child whose horizontal span on screen, and the pager's top to
     * bottom, holds the event point, or null if none do.
     */
    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = mClassHeadBanner.getChildCount();
        int[] location = new int[2];
        for (int i = 0; i < childCount; i++) {
            View view = mClassHeadBanner.getChildAt(i);
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = mClassHeadBanner.getTop();
            int right = location[0] + view.getWidth();
            int bottom = mClassHeadBanner.getBottom();
            float x = ev.getX();
            float y = ev.getY();
            // Strict comparisons mean a point exactly on an edge matches no child.
            if (x > left && x < right && y > top && y < bottom)
                return view;
        }
        return null;
    }

    @Override
    public void transformPage(View page, float position) { //当显示在正中间时position=0，左边滑出时为-1，右边滑出时为1，中间按比例无缝换算
        if (position < -1) {
            page.setScaleY(1);
        } else if (position < 0) {
            page.setScaleY((float) (1 + position * 0.0));
        } else if (position < 1) {
            page.setScaleY((float) (1 + (-position * 0.0)));
        } else {
            page.setScaleY(1);
        }
    }

    /**
     * Opens the class picker for the chosen class, or else the first class; with neither id set
     * the tap does nothing.
     */
    private void changeChildClass() {
        Log.v(TAG, "点击 classes_id:" + old_classes_id);
        Log.v(TAG, "点击 select_class_id:" + select_class_id);
        // Both empty and "null" are rejected here, since onEvent can store either for a missing
        // id.
        if (select_class_id != null && !select_class_id.equals("") && !"null".equals(select_class_id)) {
            ClassChangeActivity.createIntent(getContext(), select_class_id);
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            ClassChangeActivity.createIntent(getContext(), old_classes_id);
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        }
    }

    @Subscribe
    public void onEventMainThread(NetBarEvent net) {
        setNetState(net.isNet());
    }

    /**
     * b true means the network is available and hides the bar; otherwise the bar shows and a tap
     * opens the network settings.
     */
    public void setNetState(boolean b) {
        // The view is null until onCreateView runs, and then this does nothing.
        if (no_network_rl != null) {
            no_network_rl.setVisibility(b ? View.GONE : View.VISIBLE);
            no_network_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtil.startToSettings(getActivity());
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the visible lifecycle: started here and stopped in onStop.
        head_banner.startAutoPlay();
        bn_no_child.startAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis() + "";
        // Once the first-join flag is set, from the first successful student load onward, the hint
        // views stay hidden on every resume.
        if (PrefHelper.isFirstJoinState()) {
            tv_pldp.setVisibility(View.GONE);
            iv_pldp.setVisibility(View.GONE);
        }
        // The reverse of the no-token branch in onCreateView, so a user who logs in elsewhere sees
        // the list on return; the arrow button is left as it was.
        if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
            rlClassFastLogin.setVisibility(View.GONE);
            notification_swipe_layout.setVisibility(View.VISIBLE);
            iBtnTitleRight.setVisibility(View.VISIBLE);
            rlTitleRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        head_banner.stopAutoPlay();
        bn_no_child.stopAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "class_list", countlyTimeMap);
        // Drops a pending hide message so it cannot run while the fragment is paused.
        handler.removeMessages(MESSAGE_IS_FIRST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The check keeps a newer shared instance from being cleared when an older one is
        // destroyed.
        if (fragment == this) {
            fragment = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    public void onEvent(ChangeClassEvent classEvent) {
        // The + "" turns a null id or name into "null"; the name is then reset to empty, so
        // getData loads all classes instead of a class it cannot name.
        select_class_id = classEvent.getClass_id() + "";
        select_class_name = classEvent.getClass_name() + "";
        if (select_class_name.equals("null")) {
            select_class_name = "";
        }
        class_name_title.setText(select_class_name + "");
        getData();
    }

    @Subscribe
    public void onEvent(String state) {
        if (state.equals("resource") || state.equals("me")) {
            refreshHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Example: select_class_id "12" with name "Class A" reloads class 12; an empty id or name
     * loads all classes and falls back to the first one.
     */
    public void getData() {
        if (select_class_id == null || select_class_id.equals("") || select_class_name == null || select_class_name.equals("")) {
            teacherGetAllClass();
        } else {
            // The top banner is hidden until the new class's contents decide whether it is shown.
            head_banner.setVisibility(View.GONE);
            contentsList.clear();
            noStudentList.clear();
            teacherGetStudents(select_class_id);
        }
    }

    /**
     * Fetches the teacher's classes and loads the students of the first one, or shows the
     * create-class layout when there are none.
     */
    private void teacherGetAllClass() {
        if (noStudentList != null) {
            noStudentList.clear();
        }
        if (contentsList != null) {
            contentsList.clear();
        }
        RetrofitClient.createApi().teacherGetAllClasses().enqueue(new Callback<TeacherClassBean>() {
            @Override
            public void onResponse(Call<TeacherClassBean> call, Response<TeacherClassBean> response) {
                // hideRefreshProgress and showOnFailtureNotice come from BaseFragment. When the
                // body is null, as Retrofit gives for a non-2xx response, none of the steps below
                // run.
                hideRefreshProgress();
                TeacherClassBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // Status 1 sets FirstLogin back to true, so the logout branch below can
                        // run again after a later failure.
                        U.savePreferences("FirstLogin", true);
                        List<TeacherClassBean.DataBean> list = commonBean.getData();
                        // With no classes, only the create-class layout stays visible; the list,
                        // title controls and no-students layout are all hidden.
                        if (list.size() <= 0) {
                            notification_swipe_layout.finishRefresh();
                            class_name_title.setText("班级");
                            rlClassFastLogin.setVisibility(View.GONE);
                            notification_swipe_layout.setVisibility(View.GONE);
                            error_no_students_layout.setVisibility(View.GONE);
                            iBtnTitleRight.setVisibility(View.GONE);
                            iBtnTitleArrowDown.setVisibility(View.GONE);
                            rlTitleRight.setVisibility(View.GONE);
                            rlClassCreate.setVisibility(View.VISIBLE);
                            ll_batch_comment.setVisibility(View.GONE);
                            // This listener only records the event; nothing else is started from
                            // here.
                            btnClassCreate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    countlyMap.put("timestamp", System.currentTimeMillis() + "");
                                    UT.event(getActivity(), "init_class_creat_touch", countlyMap);
                                }
                            });
                        } else {
                            class_name_title.setText(list.get(0).getClass_name());  // 默认选中第一个班级
                            old_classes_id = list.get(0).getClass_id();
                            iBtnTitleArrowDown.setVisibility(View.VISIBLE);
                            // An empty id for the first class shows the no-students layout instead
                            // of making a request with it.
                            if (TextUtils.isEmpty(old_classes_id)) {
                                Log.v(TAG, "没有幼儿页面显示");
                                error_no_students_layout.setVisibility(View.VISIBLE);
                                bn_no_child.setVisibility(View.VISIBLE);
                                ll_batch_comment.setVisibility(View.GONE);
                                rlClassCreate.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            } else {
                                teacherGetStudents(old_classes_id + "");
                            }
                        }
                    } else if (U.getPreferences("FirstLogin", true) && (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86)) {
                        U.savePreferences("ifAddSchool", false);
                        getActivity().finish();
                        SaveUserInfo.getInstance().clearUserInfo();
                        tokenIsInvalidQuit();
                        getActivity().startActivity(new Intent(getActivity(), LoginFastActivity.class));
                        U.savePreferences("FirstLogin", false);
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherClassBean> call, Throwable t) {
                showOnFailtureNotice(t);
                // finishRefresh stops the pull-to-refresh animation so the user can pull again.
                notification_swipe_layout.finishRefresh();
                Log.v(TAG, "onFailure teacherGetAllClass ");
            }
        });
    }

    /**
     * Loads one class's students and fills the list, the banners, studentBean and the class fields
     * the edit menu uses; classID is only sent to the server.
     */
    private void teacherGetStudents(final String classID) {
        if (noStudentList != null) {
            noStudentList.clear();
        }
        if (contentsList != null) {
            contentsList.clear();
        }
        showRefreshProgress();
        RetrofitClient.createApi().getAllStudentsByClassId(classID).enqueue(new Callback<TeacherGetClassesStudentsBean>() {
            @Override
            public void onResponse(Call<TeacherGetClassesStudentsBean> call, Response<TeacherGetClassesStudentsBean> response) {
                hideRefreshProgress();
                TeacherGetClassesStudentsBean commonBean = response.body();
                if (commonBean != null) {
                    if (commonBean.getStatus() == 1) {
                        // These fields are refreshed on every successful load, so the edit menu
                        // always gets the class loaded last.
                        class_code = commonBean.getClasses().getClass_code();
                        class_id = commonBean.getClasses().getClass_id();
                        class_name = commonBean.getClasses().getClass_name();
                        class_type = commonBean.getClasses().getClass_grade();
                        U.savePreferences("FirstLogin", true);
                        notification_swipe_layout.finishRefresh();
                        notification_swipe_layout.resetNoMoreData();
                        List<TeacherGetClassesStudentsBean.DataBean> data = commonBean.getData();
                        if (data != null && data.size() > 0) {
                            // Joins the student ids with commas. Example: ids 5, 7 and 9 give
                            // "5,7,9", with no comma at the start or end.
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < data.size(); i++) {
                                if (i != 0) {
                                    sb.append("," + data.get(i).getStudent_id());
                                } else {
                                    sb.append(data.get(i).getStudent_id());
                                    notification_swipe_layout.finishRefresh();
                                    notification_swipe_layout.resetNoMoreData();
                                    // This code check sits in the first-element branch, so it runs
                                    // once per response.
                                    if (commonBean.getCode() == 2 || commonBean.getCode() == 3 || commonBean.getCode() == 86) {
                                        tokenIsInvalidQuit();
                                    }
                                }
                            }
                            students_id = sb.toString();
                            listView.setVisibility(View.VISIBLE);
                            if (commonBean.getContents() == null || commonBean.getContents().size() == 0) {
                                head_banner.setVisibility(View.GONE);
                            } else {
                                // Each thumbnail is added in the order of getContents, and
                                // studentBean is set to that same list, so banner position i
                                // matches studentBean item i.
                                for (int i = 0; i < commonBean.getContents().size(); i++) {
                                    contentsList.add(commonBean.getContents().get(i).getThumb());
                                    studentBean = commonBean.getContents();
                                }
                                head_banner.setVisibility(View.VISIBLE);
                                refreshHeader.setVisibility(View.VISIBLE);
                                showBanner();
                            }
                            error_no_students_layout.setVisibility(View.GONE);
                            notification_swipe_layout.setVisibility(View.VISIBLE);
                            iBtnTitleRight.setVisibility(View.VISIBLE);
                            rlTitleRight.setVisibility(View.VISIBLE);
                            rlClassFastLogin.setVisibility(View.GONE);
                            ll_batch_comment.setVisibility(View.GONE);
                            Log.e(TAG, "select_class_id:" + select_class_id + " old_classes_id:" + old_classes_id);
                            // The adapter gets the chosen class id if set, otherwise the first
                            // class id, together with the verify token and class code.
                            if (select_class_id != null && !select_class_id.equals("null")) {
                                adapter = new ClassEmptyAdapter(getContext(), data, select_class_id, SaveUserInfo.getInstance().getUserInfo().getVerify_token(), commonBean.getClasses().getClass_code());
                            } else if (old_classes_id != null && !"null".equals(old_classes_id)) {
                                adapter = new ClassEmptyAdapter(getContext(), data, old_classes_id, SaveUserInfo.getInstance().getUserInfo().getVerify_token(), commonBean.getClasses().getClass_code());
                            }
                            // The adapter calls onDelete through this listener, which reloads the
                            // current class.
                            adapter.setDeleteListener(ClassFragmentBackups.this);
                            listView.setAdapter(adapter);
                            // The hint views are hidden two seconds later only on the first
                            // successful load; the flag set next stops this from being scheduled
                            // again.
                            if (!PrefHelper.isFirstJoinState()) {
                                handler.sendEmptyMessageDelayed(MESSAGE_IS_FIRST, 2000);
                            }
                            PrefHelper.markFirstJoinState(true);
                        } else {
                            // A class with no students shows its class code and the no-children
                            // banner instead of the list.
                            refreshHeader.setVisibility(View.GONE);
                            if (commonBean.getContents() != null && commonBean.getContents().size() != 0) {
                                bn_no_child.setVisibility(View.VISIBLE);
                                for (int i = 0; i < commonBean.getContents().size(); i++) {
                                    noStudentList.add(commonBean.getContents().get(i).getThumb());
                                    studentBean = commonBean.getContents();
                                }
                            }
                            // The + "" turns the numeric class code into the text shown to the
                            // user.
                            no_student_class_code.setText(commonBean.getClasses().getClass_code() + "");
                            Log.v(TAG, "没有幼儿页面显示");
                            error_no_students_layout.setVisibility(View.VISIBLE);
                            // Called even when the contents are empty, and then starts bn_no_child
                            // with an empty image list.
                            showNoChildBanner();
                            ll_batch_comment.setVisibility(View.GONE);
                            rlClassCreate.setVisibility(View.GONE);
                            listView.setVisibility(View.GONE);
                        }
                    } else {
                        // The toast shows the server message and code joined by "--", for example
                        // "message--3".
                        MToast.show(commonBean.getMessage() + "--" + commonBean.getCode());
                        notification_swipe_layout.finishRefresh();
                        notification_swipe_layout.resetNoMoreData();
                        // Codes 2, 3 and 86 also lead to tokenIsInvalidQuit, as in the success
                        // branch.
                        if (commonBean.getCode() == 2 || commonBean.getCode() == 3 || commonBean.getCode() == 86) {
                            tokenIsInvalidQuit();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TeacherGetClassesStudentsBean> call, Throwable t) {
                showOnFailtureNotice(t);
                hideRefreshProgress();
                notification_swipe_layout.finishRefresh();
                notification_swipe_layout.resetNoMoreData();
            }
        });
    }

    /**
     * Clears the ifAddSchool preference and the stored user, finishes the host activity and then
     * calls MainActivity.createIntent with the application context.
     */
    private void tokenIsInvalidQuit() {
        U.savePreferences("ifAddSchool", false);
        getActivity().finish();
        SaveUserInfo.getInstance().clearUserInfo();
        MainActivity.createIntent(MiBabyApplication.getAppContext());
    }

    /**
     * Both banners use this fragment as click listener, so OnBannerClick receives positions from
     * whichever one was tapped.
     */
    private void showBanner() {
        head_banner.setImages(contentsList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    private void showNoChildBanner() {
        bn_no_child.setImages(noStudentList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    /**
     * Builds the three-item menu and places it under the top-right button, with height and offsets
     * scaled to screen density.
     */
    private void popWindow() {
        int screenDensityDpi = U.getScreenDensityDpi();
        // Density scale relative to 320 dpi. Example: at 480 dpi i is 0.5 and yOff is 480 / 4 * 3
        // + 20 = 380; at 320 dpi i is 0 and yOff is 260.
        float i = (screenDensityDpi - 320) / 320f;
        float yOff = screenDensityDpi / 4f * 3 + 20;
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException.
        TopRightMenu mTopRightMenu = new TopRightMenu((MainActivity) getContext());
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_add, getResources().getString(R.string.class_add_student)));
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_edit, getResources().getString(R.string.class_edit_it)));
        menuItems.add(new MenuItem(R.mipmap.submenu_icon_share, getResources().getString(R.string.class_code_share)));
        mTopRightMenu
                .setHeight((int) yOff)
                .setWidth(0)
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // Positions follow the order of menuItems: 0 add student, 1 edit class, 2
                        // share class code.
                        if (position == 0) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_add_student", countlyMap);
                            addStudentIntoClass();
                        } else if (position == 1) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_quit_class", countlyMap);
                            // Sends class_id, class_code, class_type and class_name as set by the
                            // last successful student load; before one they are null or 0.
                            startActivity(new Intent(getActivity(), EditClassActivity.class)
                                    .putExtra("class_id", class_id)
                                    .putExtra("class_code", class_code)
                                    .putExtra("class_type", class_type)
                                    .putExtra("class_name", class_name));
                        } else if (position == 2) {
                            countlyMap.put("timestamp", System.currentTimeMillis() + "");
                            UT.event(getActivity(), "class_dialog_class_share", countlyMap);
                            shareClassCode();
                        }
                    }
                })
                .showAsDropDown((View) iBtnTitleRight, (int) (-170 - 160*i), (int) (15 + 10*i));
    }

    /**
     * Opens the share screen for the chosen class, or the first class, and does nothing when
     * neither id is set.
     */
    private void shareClassCode() {
        if (select_class_id != null && !select_class_id.equals("") && !"null".equals(select_class_id)) {
            ClassSharedActivty.createIntent(getActivity(), select_class_id);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            ClassSharedActivty.createIntent(getActivity(), old_classes_id);
        }
    }

    /**
     * Only runs the opening transition for whichever class id is set; it starts no activity
     * itself.
     */
    private void addStudentIntoClass() {
        if (select_class_id != null && !select_class_id.equals("") && !"null".equals(select_class_id)) {
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        } else if (old_classes_id != null && !"".equals(old_classes_id)) {
            getActivity().overridePendingTransition(R.anim.bottom_activity_open, 0);
        }
    }

    @Override
    public void onDelete() {
        if (SaveUserInfo.getInstance().getUserInfo().getVerify_token() != null && adapter != null) {
            getData();
        }
    }

    /**
     * This returns one shared instance until it is destroyed, so select_class_id and the other
     * fields survive the view being rebuilt. The from argument is not read.
     */
    public static ClassFragmentBackups newInstance(String from) {
        if (fragment == null) {
            fragment = new ClassFragmentBackups();
        }
        return fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        countlyMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "home_ads_banner_touch", countlyMap);
        // Like the other class actions, the chosen class wins, with the first class as fallback;
        // with neither set, the click is only recorded.
        if (!TextUtils.isEmpty(select_class_id) && !select_class_id.equals("null")) {
            classbannerOpenH5(position, select_class_id);
        } else if (!TextUtils.isEmpty(old_classes_id)) {
            classbannerOpenH5(position, old_classes_id);
        }
    }

    /**
     * The parameter shadows the field, so the id passed in, which may be old_classes_id, is used
     * for both the URL and the extra. Each click reads studentBean at the banner position, so it
     * depends on the last load having filled it.
     */
    private void classbannerOpenH5(int position, String select_class_id) {
        startActivity(new Intent(getActivity(), H5Activity.class)
                .putExtra("key_url", ApiConfig.getClassBannerHtmlContent(select_class_id, studentBean.get(position).getContent_id()))
                .putExtra("typeTag", studentBean.get(position).getType())
                .putExtra("class_id", select_class_id)
                .putExtra("students_id", students_id)
                .putExtra("enterType", "class_banneer"));
    }
}
