/*
 * Builds a teacher's resources screen with two tabs, both filled from asynchronous Retrofit calls.
 * The tab whose header is ll_discover sets select to 0 and loads the class's course list. The tab
 * whose header is ll_course sets select to 1 and loads a banner carousel plus this-week and
 * next-week activity lists. showSomeClassUrl reloads whichever tab select names; it runs on every
 * resume, on tab clicks and after several returning screens or EventBus events. Each response
 * handler returns early once the view is gone. A response status other than 1 with code 2 or 3
 * clears the stored user and opens LandingActivity. One shared instance is handed out through a
 * static field.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CourseListBean;
import com.dalvirix.teacher.bean.DiscoverBannerBean;
import com.dalvirix.teacher.bean.DiscoverIndexBean;
import com.dalvirix.teacher.bean.FieldBean;
import com.dalvirix.teacher.bean.WeekPlanBtnApiBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.add.WeekChooseActivity;
import com.dalvirix.teacher.ui.activity.add.WeekLessonPlanChooseActivity;
import com.dalvirix.teacher.ui.activity.resource.BindDeviceActivity;
import com.dalvirix.teacher.ui.activity.resource.CourseListAdapter;
import com.dalvirix.teacher.ui.activity.resource.EditWeekPlanActivity;
import com.dalvirix.teacher.ui.activity.resource.SeeALLActivity;
import com.dalvirix.teacher.ui.activity.resource.ZbarScanActivity;
import com.dalvirix.teacher.ui.activity.teacher.ChangeClassTypeActivity;
import com.dalvirix.teacher.ui.adapter.FieldAdapter;
import com.dalvirix.teacher.ui.adapter.NextWeekCourseAdapter;
import com.dalvirix.teacher.ui.adapter.ThisWeekCourseAdapter;
import com.dalvirix.teacher.ui.view.MyGridView;
import com.dalvirix.teacher.ui.view.RvItemDecoration;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.GlideImageLoader;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourcesFragment extends BaseFragment implements OnBannerListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = ResourcesFragment.class.getSimpleName();
    /**
     * Cleared in onDestroy only while it still points at the instance being destroyed, so a newer
     * instance is never dropped.
     */
    private static ResourcesFragment fragment;
    /**
     * Last banner response; OnBannerClick reads its urls by position. It is overwritten even when
     * the body is null.
     */
    private DiscoverBannerBean discoverBannerBean;
    /**
     * Null until the first discover response arrives; the two week-banner clicks check it before
     * reading banner urls.
     */
    private DiscoverIndexBean discoverIndexBean;
    /**
     * Last course-list response; item clicks read url and activity_id from it by adapter position.
     */
    private CourseListBean courseListBean;
    @BindView(R.id.bn_resource)
    Banner bnResource;
    @BindView(R.id.mgv_field)
    MyGridView mgvField;
    /**
     * Returned by ButterKnife.bind in onCreateView and used to release the bound views in
     * onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_date_section)
    TextView tvDateSection;
    @BindView(R.id.rl_no_list)
    RelativeLayout rlNoList;//没课程
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.btn_course_create)
    Button btnCourseCreate;
    @BindView(R.id.rlv_course_list)
    RecyclerView rlvCourseList;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;
    @BindView(R.id.ll_discover)
    LinearLayout llDiscover;
    @BindView(R.id.tv_discover)
    TextView tvDiscover;
    @BindView(R.id.vw_discover)
    View vwDiscover;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.vw_course)
    View vwCourse;
    @BindView(R.id.iv_this_week)
    RoundedImageView ivThisWeek;
    @BindView(R.id.slv_discover)
    ScrollView slvDiscover;
    @BindView(R.id.iv_next_week)
    RoundedImageView ivNextWeek;
    @BindView(R.id.slv_course)
    ScrollView slvCourse;
    @BindView(R.id.slv_attend_class)
    ScrollView slvAttendClass;
    @BindView(R.id.ll_field)
    LinearLayout llField;
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.vw_field)
    View vwField;
    @BindView(R.id.slv_field)
    ScrollView slvField;
    @BindView(R.id.btn_class_join)
    Button btnClassJoin;
    @BindView(R.id.btn_class_create)
    Button btnClassCreate;
    @BindView(R.id.rl_class_create)
    LinearLayout rlClassCreate;
    @BindView(R.id.rl_fragment_resource)
    RelativeLayout rlFragmentResource;
    @BindView(R.id.rl_course_create)
    LinearLayout rlCourseCreate;
    @BindView(R.id.tv_edit_attend_class)
    TextView tvEditAttendClass;
    @BindView(R.id.tv_edit_course)
    TextView tvEditCourse;
    @BindView(R.id.rv_show_this_week)
    RecyclerView rvShowThisWeek;
    @BindView(R.id.rv_show_next_week)
    RecyclerView rvShowNextWeek;
    /**
     * Created once per fragment and reused when the view is recreated, so each new RecyclerView is
     * given the same adapter.
     */
    private ThisWeekCourseAdapter thisWeekAdapter;
    private NextWeekCourseAdapter nextWeekAdapter;
    /**
     * 0 means the course-list tab and 1 the discover tab; showSomeClassUrl loads nothing for any
     * other value.
     */
    int select;
    /**
     * Stays "1" until initDiscover or initCourse reads the grade ChangeClassTypeActivity saved under
     * the user id (else class_Grade) from preferences. It is then passed to the bind-device,
     * all-course, H5 and adapter screens.
     */
    String classCode = "1";
    private FieldAdapter fieldAdapter;
    @BindView(R.id.ll_this_week)
    LinearLayout llThisWeek;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_class_select)
    TextView tvClassSelect;
    @BindView(R.id.ll_course_have)
    LinearLayout llCourseHave;
    @BindView(R.id.ll_next_week)
    LinearLayout llNextWeek;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.iv_bind_device)
    TextView ivBindDevice;
    /**
     * Copied from a successful course-list response; it is not read anywhere in this class.
     */
    private int open_code;
    /**
     * Copied from a successful course-list response and passed to BindDeviceActivity as
     * is_binding.
     */
    private int is_binding;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Milliseconds since the epoch as a decimal string, set on each resume and paired with the
     * pause time for the analytics event.
     */
    private String startTime;
    /**
     * Replaced with a new instance each time showCourseList runs.
     */
    private CourseListAdapter courseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_share, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered on the first view creation. It is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Runs after binding, because initView clicks a bound view and configures the bound
        // RecyclerViews.
        initView();
        return rootView;
    }

    private void initView() {
        // The simulated click runs the ll_discover case in onViewClicked, which sets select to 0,
        // shows the course-list pane and starts loading it.
        llDiscover.performClick();
        mgvField.setFocusable(false);
        if (thisWeekAdapter == null && getActivity() != null)
            thisWeekAdapter = new ThisWeekCourseAdapter(getActivity());
        final LinearLayoutManager mgr2 = new LinearLayoutManager(getActivity());
        mgr2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShowThisWeek.setLayoutManager(mgr2);
        rvShowThisWeek.setAdapter(thisWeekAdapter);
        rvShowThisWeek.setHasFixedSize(true);
        // Both horizontal lists stay out of nested scrolling, so a vertical drag over them is left
        // to the surrounding layout.
        rvShowThisWeek.setNestedScrollingEnabled(false);
        rvShowThisWeek.addItemDecoration(new RvItemDecoration(0));

        if (nextWeekAdapter == null && getActivity() != null)
            nextWeekAdapter = new NextWeekCourseAdapter(getActivity());
        final LinearLayoutManager mgr = new LinearLayoutManager(getActivity());
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShowNextWeek.setLayoutManager(mgr);
        rvShowNextWeek.setAdapter(nextWeekAdapter);
        rvShowNextWeek.setHasFixedSize(true);
        rvShowNextWeek.setNestedScrollingEnabled(false);
        rvShowNextWeek.addItemDecoration(new RvItemDecoration(0));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only this instance is cleared; if newInstance has since made another one, that one
        // stays.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the visible tab on each return to the screen, which picks up a grade changed
        // elsewhere.
        showSomeClassUrl();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // countlyTimeMap is inherited; the event covers the span from the last onResume to this
        // pause.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "resource_home", countlyTimeMap);
    }

    private void showSomeClassUrl() {
        // Dispatch by tab: select 1 loads banner and week lists, select 0 loads the course list.
        if (select == 1) {
            initDiscover();
        } else if (select == 0) {
            initCourse();
        }
    }

    /**
     * Every caller gets the same instance, held in a static field, created on the first call and
     * dropped when it is destroyed.
     */
    public static ResourcesFragment newInstance(String from) {
        if (fragment == null) {
            fragment = new ResourcesFragment();
        }
        return fragment;
    }

    @OnClick({R.id.btn_course_create, R.id.iv_bind_device, R.id.iv_next_week, R.id.iv_scan, R.id.rl_course_create, R.id.btn_class_join, R.id.iv_this_week, R.id.ll_course, R.id.tv_edit_attend_class, R.id.ll_discover, R.id.tv_class_select, R.id.tv_all_course, R.id.ll_title_bar, R.id.tv_edit_course})
    public void onViewClicked(View view) {
        // Ids listed in @OnClick without a case here, such as btn_class_join and tv_edit_course,
        // fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btn_course_create://创建该班本周课程表
                // Which screen opens is decided by the server's reply, handled in
                // getWeekPlanBtnStatus.
                getWeekPlanBtnStatus();
                break;
            case R.id.iv_bind_device://绑定设备
                // open_code is sent as the constant 1, not the field. Request code 301 has no
                // branch in onActivityResult, so only the result codes checked there trigger a
                // reload.
                startActivityForResult(new Intent(getActivity(), BindDeviceActivity.class).putExtra("grade", classCode).putExtra("is_binding", is_binding).putExtra("open_code", 1), 301);

                break;
            case R.id.iv_next_week:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_nextweek_banner", countlyMap);
                // Before the first discover response the click is ignored.
                if (discoverIndexBean != null)
                    getActivity().startActivity(new Intent(getActivity(), H5Activity.class).putExtra("key_url", discoverIndexBean.getData().getNext_week().getBanner_url()));
                break;
            case R.id.iv_scan:
                startActivityForResult(new Intent(getActivity(), ZbarScanActivity.class), 301);
                break;
            case R.id.iv_this_week:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_currentweek_banner", countlyMap);
                if (discoverIndexBean != null)
                    getActivity().startActivity(new Intent(getActivity(), H5Activity.class).putExtra("key_url", discoverIndexBean.getData().getCurrent_week().getBanner_url()));
                break;
            case R.id.ll_discover:
                // Switching to the course-list tab recolours both headers, shows slvAttendClass,
                // hides the other two panes and reloads.
                select = 0;
                tvDiscover.setTextColor(Color.parseColor("#f9294e"));
                tvCourse.setTextColor(Color.parseColor("#757575"));
                vwDiscover.setBackgroundColor(Color.parseColor("#f9294e"));
                vwCourse.setBackgroundColor(Color.parseColor("#ffffff"));
                slvCourse.setVisibility(View.GONE);
                slvDiscover.setVisibility(View.GONE);
                slvAttendClass.setVisibility(View.VISIBLE);
                showSomeClassUrl();
                break;
            case R.id.ll_course:
                // Switching to the discover tab shows slvDiscover and hides the others; slvCourse
                // is hidden by both tabs.
                select = 1;
                tvDiscover.setTextColor(Color.parseColor("#757575"));
                tvCourse.setTextColor(Color.parseColor("#f9294e"));
                vwDiscover.setBackgroundColor(Color.parseColor("#ffffff"));
                vwCourse.setBackgroundColor(Color.parseColor("#f9294e"));
                slvCourse.setVisibility(View.GONE);
                slvDiscover.setVisibility(View.VISIBLE);
                slvAttendClass.setVisibility(View.GONE);
                showSomeClassUrl();
                break;
            case R.id.ll_title_bar:
                llTitleBar.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_class_select://选班级
                // Sends the current label as the preselected class; the chosen grade is read back
                // from preferences on the next reload.
                startActivityForResult(new Intent(getActivity(), ChangeClassTypeActivity.class).putExtra("selectClass", tvClassSelect.getText().toString()), 109);
                break;
            case R.id.tv_all_course://全部课程
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_allbtn_click", countlyMap);
                startActivity(new Intent(getActivity(), SeeALLActivity.class).putExtra("classCode", classCode));
                break;
            case R.id.tv_edit_attend_class:
                // Request code 108 is handled in onActivityResult by reloading the visible tab.
                startActivityForResult(new Intent(getActivity(), EditWeekPlanActivity.class), 108);
                break;
            case R.id.rl_course_create:
                rlCourseCreate.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    private void initCourse() {
        // The grade saved under the user id wins; with nothing saved there, the class's own
        // class_Grade preference is used.
        classCode = U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), U.getPreferences("class_Grade", ""));
        showCourseList();
    }

    private List<CourseListBean.DataBean.ListBean> courseList;

    private void showCourseList() {
        // A new layout manager and adapter are installed on every call, so the list is rebuilt
        // from scratch rather than updated.
        rlvCourseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new CourseListAdapter();
        rlvCourseList.setAdapter(courseAdapter);
        setCourseAdapter();
        courseAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Returning false leaves the long press unconsumed, so no long-click action takes
                // place.
                return false;
            }
        });
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
                countlyMap.put("platform", "android");
                countlyMap.put("app_type", "teacher");
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                // Type 3 tags the read event as coming from the course list.
                countlyMap.put("type", "3");//3 课程列表
                UT.event(getActivity(), "teachingcase_page_read", countlyMap);
                // Position indexes the same list handed to setNewData, so the item tapped and the
                // data read match while courseListBean is unchanged.
                startActivityForResult(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", (courseListBean.getData().getList().get(position).getUrl()))
                        .putExtra("activity_id", (courseListBean.getData().getList().get(position).getActivity_id()))
                        .putExtra("course", 1)
                        .putExtra("mTag", "course").putExtra("grade", classCode), 210);
            }
        });
    }

    private void setCourseAdapter() {
        // The request sends the class_id and class_Grade preferences directly; classCode is not
        // part of it.
        RetrofitClient.createApi().getCourse(U.getPreferences("class_id", ""), U.getPreferences("class_Grade", ""))
                .enqueue(new Callback<CourseListBean>() {
                    @Override
                    public void onResponse(Call<CourseListBean> call, Response<CourseListBean> response) {
                        // Hidden before the view check, so the progress indicator is cleared even
                        // if the view is already gone.
                        hideRefreshProgress();
                        // After onDestroyView the bound views are null, so handling stops here.
                        if (getView() == null) return;
                        courseListBean = response.body();
                        if (courseListBean != null) {
                            if (courseListBean.getStatus() == 1) {
                                open_code = courseListBean.getOpen_code();
                                is_binding = courseListBean.getData().getIs_binding();
                                // The server's date range is shown followed by the fixed suffix
                                // 的课程.
                                tvDateSection.setText(courseListBean.getData().getDate_section() + "的课程");
                                // An empty list shows the course-create panel instead of the list;
                                // courseList keeps its previous value in that case.
                                if (courseListBean.getData().getList().size() != 0) {
                                    courseList = courseListBean.getData().getList();
                                    rlvCourseList.setVisibility(View.VISIBLE);
                                    rlCourseCreate.setVisibility(View.GONE);
                                } else {
                                    rlvCourseList.setVisibility(View.GONE);
                                    rlCourseCreate.setVisibility(View.VISIBLE);
                                }
                                // Runs for empty lists too, so the adapter never keeps stale rows.
                                courseAdapter.setNewData(courseListBean.getData().getList());
                            } else {
                                MToast.show(courseListBean.getMessage());
                                // Codes 2 and 3 mean the session must be re-authorised: the school
                                // flag and user info are cleared and the landing screen opens.
                                if (courseListBean.getCode() == 3 || courseListBean.getCode() == 2) {//重新授权
                                    U.savePreferences("ifAddSchool", false);
                                    getActivity().finish();
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    startActivity(new Intent(getActivity(), LandingActivity.class));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseListBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }

    private void getWeekPlanBtnStatus() {
        RetrofitClient.createApi().weekPlanButtonApi(U.getPreferences("class_id", "")).enqueue(new Callback<WeekPlanBtnApiBean>() {
            @Override
            public void onResponse(Call<WeekPlanBtnApiBean> call, Response<WeekPlanBtnApiBean> response) {
                WeekPlanBtnApiBean body = response.body();
                if (body != null) {
                    // Only code 0 together with status 1 counts as success; any other pair shows
                    // the code and message.
                    if (body.getCode() == 0 && body.getStatus() == 1) {
                        int is_first = body.getIs_first();
                        int create_type = body.getCreate_type();
                        // First-time creation opens WeekChooseActivity. Otherwise create_type 1
                        // opens WeekLessonPlanChooseActivity; for example is_first 0 with
                        // create_type 2 only shows the all-scheduled toast.
                        if (is_first == 1) {//创建
                            Intent intent = new Intent(getActivity(), WeekChooseActivity.class);
                            // Started on the host activity with request code 110, so the result is
                            // delivered to that activity.
                            getActivity().startActivityForResult(intent, 110);
                        } else {
                            if (create_type == 1) {
                                Intent intent = new Intent(getActivity(), WeekLessonPlanChooseActivity.class);
                                getActivity().startActivityForResult(intent, 110);
                            } else {
                                MToast.show("本学期全部课程已全部排完,稍后会为您自动更新!");
                            }
                        }
                    } else {
                        MToast.show("访问出错:code-" + body.getCode() + "-msg-" + body.getMessage());
                    }
                } else {
                    MToast.show("访问异常");
                }
            }

            @Override
            public void onFailure(Call<WeekPlanBtnApiBean> call, Throwable t) {
                MToast.show(t.getMessage());
            }
        });
    }

    private ArrayList<FieldBean.DataBean> fieldModel = new ArrayList<>();
    List<String> contentsList = new ArrayList<>();
    ArrayList<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> nextList = new ArrayList<>();
    ArrayList<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean> thisList = new ArrayList<>();

    private void initDiscover() {
        // Read before showBanner, because both requests below send classCode. The grade picked in
        // ChangeClassTypeActivity is kept under the user id; the class's own grade is the default.
        classCode = U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), U.getPreferences("class_Grade", ""));
        showBanner();
        // Shown after the banner request is enqueued; both responses hide it, so the first one to
        // arrive clears it.
        showRefreshProgress();
        thisList.clear();
        nextList.clear();
        // Runs alongside the banner request; the two responses may arrive in either order.
        RetrofitClient.createApi().fundSubjects(classCode).enqueue(new Callback<DiscoverIndexBean>() {
            @Override
            public void onResponse(Call<DiscoverIndexBean> call, Response<DiscoverIndexBean> response) {
                hideRefreshProgress();
                if (getView() == null) return;
                discoverIndexBean = response.body();
                if (discoverIndexBean != null) {
                    if (discoverIndexBean.getStatus() == 1) {
                        // A successful discover response also hides the course-create panel, which
                        // the course-list response may have shown.
                        rlCourseCreate.setVisibility(View.GONE);
                        // Glide loads each week's banner image, showing the launcher icon if
                        // loading fails.
                        Glide.with(getActivity()).load(discoverIndexBean.getData().getCurrent_week().getBanner()).error(R.mipmap.ic_launcher).into(ivThisWeek);
                        Glide.with(getActivity()).load(discoverIndexBean.getData().getNext_week().getBanner()).error(R.mipmap.ic_launcher).into(ivNextWeek);
                        // Each adapter gets classCode together with its week's activities before
                        // setNewData replaces the rows below.
                        nextWeekAdapter.upDate(classCode, discoverIndexBean.getData().getNext_week().getActivity());
                        thisWeekAdapter.upDate(classCode, discoverIndexBean.getData().getCurrent_week().getActivity());
                        showThisWeek(discoverIndexBean.getData().getCurrent_week().getActivity());
                        showNextWeek(discoverIndexBean.getData().getNext_week().getActivity());
                    } else {
                        // Same re-authorisation codes as the course list, but the ifAddSchool flag
                        // is left unchanged here.
                        if (discoverIndexBean.getCode() == 3 || discoverIndexBean.getCode() == 2) {
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(getActivity(), LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverIndexBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    private void showNextWeek(List<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> dataList) {
        // Replaces the next-week adapter's rows with the response list.
        nextWeekAdapter.setNewData(dataList);
    }

    private void showThisWeek(List<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean> dataList) {
        // Replaces the this-week adapter's rows with the response list.
        thisWeekAdapter.setNewData(dataList);
    }

    private void showBanner() {
        RetrofitClient.createApi().fundBanner(classCode).enqueue(new Callback<DiscoverBannerBean>() {
            @Override
            public void onResponse(Call<DiscoverBannerBean> call, Response<DiscoverBannerBean> response) {
                discoverBannerBean = response.body();
                // Cleared before the view check, so an old image list is discarded even when the
                // view is gone.
                contentsList.clear();
                hideRefreshProgress();
                if (getView() == null) return;
                if (discoverBannerBean != null) {
                    if (discoverBannerBean.getStatus() == 1) {
                        // Urls are added in server order, so carousel position n maps to data
                        // entry n for OnBannerClick.
                        for (int i = 0; i < discoverBannerBean.getData().size(); i++) {
                            contentsList.add(discoverBannerBean.getData().get(i).getBanner());
                        }
                        startBanner();
                    } else {
                        if (discoverBannerBean.getCode() == 3 || discoverBannerBean.getCode() == 2) {
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(getActivity(), LandingActivity.class));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverBannerBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    private void startBanner() {
        // Restarts the carousel with the fresh url list; images load through GlideImageLoader and
        // clicks come back to OnBannerClick.
        bnResource.setImages(contentsList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start; the request dialog appears only while the camera or storage
        // permission is missing.
        requestCodeQRCodePermissions();
    }


    @Override
    public void OnBannerClick(int position) {
        countlyMap.put("timestamp", System.currentTimeMillis() + "");
        // Position comes from the carousel. For example, tapping the third image gives position 2,
        // so data entry 2's url is logged and opened.
        countlyMap.put("id", discoverBannerBean.getData().get(position).getUrl() + "");
        UT.event(getActivity(), "discover_banner", countlyMap);
        getActivity().startActivity(new Intent(getActivity(), H5Activity.class).putExtra("key_url", discoverBannerBean.getData().get(position).getUrl()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are cleared here. A network callback that arrives after this returns
        // without touching them.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ZXing integrator returns null unless requestCode is its own scan request code; for
        // the codes this class starts, the scan toasts are skipped.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                MToast.show("内容为空");
            } else {
                String ScanResult = result.getContents();
                MToast.show("扫描结果" + ScanResult);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Result codes are checked before request codes, so a 108 or 110 request that returns one
        // of these result codes reloads only once.
        if (resultCode == 1009) {
            showSomeClassUrl();
        } else if (resultCode == 2002) {
            // With a verify token the visible tab reloads; without one the course-list tab is
            // forced, and that click reloads it.
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                showSomeClassUrl();
            } else {
                llDiscover.performClick();
            }
        } else if (resultCode == 2109) {
            showSomeClassUrl();
        } else if (resultCode == 3001) {
            showSomeClassUrl();
        } else if (requestCode == 108) {//编辑上课时间返回
            showSomeClassUrl();
        } else if (requestCode == 110) {//创建
            showSomeClassUrl();
        }

    }

    @Subscribe
    public void onEventMainThread(String string) {//刷新课程列表
        // Only the exact string activityModify rebuilds the course list; other strings posted on
        // the bus are ignored.
        if (!TextUtils.isEmpty(string) && TextUtils.equals(string, "activityModify")) {
            showCourseList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to EasyPermissions, which calls the two callbacks below and then, if
        // all were granted, the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // The rationale text is shown only when the system asks for an explanation before a
        // permission request is repeated.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    @Subscribe
    public void onIntEvent(Integer i) {
        // The subscription lasts until onDestroy, but the views are unbound in onDestroyView, so
        // an event can arrive while they are null.
        if (rlFragmentResource == null) {
            return;
        }
        // The Integer is unboxed for the comparison: 200 shows the whole resource layout and any
        // other value hides it.
        if (i == 200) {
            rlFragmentResource.setVisibility(View.VISIBLE);
        } else {
            rlFragmentResource.setVisibility(View.GONE);
        }
    }
}
