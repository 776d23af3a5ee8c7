/*
 * Shows a teacher's resource home screen with three tabs: recommendations, fields and courses.
 * Each tab's content is fetched over Retrofit for the current class code. The class code comes
 * from stored preferences when the view is created and on each resume, and it is shown as a label
 * and passed to every request and adapter. A tab click sets `select`, restyles the tab strip and
 * calls showSomeClassUrl, which runs the loader for that tab. Results from launched activities and
 * the "courseDelete" event run that same dispatch again. When a response has a status other than 1
 * and code 3, 2 or 86, the stored user is cleared and the app restarts through MainActivity.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CourseListBean;
import com.dalvirix.teacher.bean.DiscoverBannerBean;
import com.dalvirix.teacher.bean.DiscoverIndexBean;
import com.dalvirix.teacher.bean.FieldBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.LoginFastActivity;
import com.dalvirix.teacher.ui.activity.resource.BindDeviceActivity;
import com.dalvirix.teacher.ui.activity.resource.CourseListAdapter;
import com.dalvirix.teacher.ui.activity.resource.DisCoverAllCourseActivity;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnBannerListener so that the banner started in startBanner reports clicks to
 * OnBannerClick here. ButterKnife binds the view fields below in onCreateView, and they are
 * released in onDestroyView.
 */
public class OldResourcesFragment extends BaseFragment implements OnBannerListener {
    @BindView(R.id.tv_discover)
    TextView tvDiscover;
    @BindView(R.id.vw_discover)
    View vwDiscover;
    @BindView(R.id.ll_discover)
    LinearLayout llDiscover;
    @BindView(R.id.slv_discover)
    ScrollView slvDiscover;
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.vw_field)
    View vwField;
    @BindView(R.id.ll_field)
    LinearLayout llField;
    @BindView(R.id.slv_field)
    ScrollView slvField;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.vw_course)
    View vwCourse;
    @BindView(R.id.ll_course)
    LinearLayout llCourse;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView calls unbind on it, after
     * which the bound view fields must not be used.
     */
    Unbinder unbinder;
    @BindView(R.id.bn_resource)
    Banner bnResource;
    @BindView(R.id.iv_this_week)
    RoundedImageView ivThisWeek;
    @BindView(R.id.iv_next_week)
    RoundedImageView ivNextWeek;
    @BindView(R.id.slv_course)
    ScrollView slvCourse;
    @BindView(R.id.rv_show_this_week)
    RecyclerView rvShowThisWeek;
    @BindView(R.id.rv_show_next_week)
    RecyclerView rvShowNextWeek;
    @BindView(R.id.mgv_field)
    MyGridView mgvField;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_all_course)
    TextView tvAllCourse;
    @BindView(R.id.iv_bind_device)
    TextView ivBindDevice;
    @BindView(R.id.rlv_course_list)
    RecyclerView rlvCourseList;
    @BindView(R.id.rl_no_list)
    RelativeLayout rlNoList;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_this_week)
    LinearLayout llThisWeek;
    @BindView(R.id.ll_next_week)
    LinearLayout llNextWeek;
    @BindView(R.id.tv_edit_course)
    TextView tvEditCourse;
    /**
     * Wall-clock milliseconds as text, set in onResume and sent by onPause as the start of the
     * logged visit span.
     */
    private String startTime;
    /**
     * Grade code sent with every request and adapter; switchClass maps "1", "2" and "3" to labels.
     * It starts at "1" and is only ever replaced by a non-empty stored value, so it is never null
     * when switchClass switches on it.
     */
    String classCode = "1";
    private FieldAdapter fieldAdapter;
    private ThisWeekCourseAdapter thisWeekAdapter;
    private NextWeekCourseAdapter nextWeekAdapter;
    private CourseListAdapter courseAdapter;
    /**
     * Shared instance handed out by newInstance. onDestroy resets it only when it still points to
     * this instance, so the next newInstance call builds a fresh fragment.
     */
    private static OldResourcesFragment fragment;
    private DiscoverBannerBean discoverBannerBean;
    private DiscoverIndexBean discoverIndexBean;
    /**
     * Backing list for the field grid; each successful territory response clears it and refills
     * it.
     */
    private ArrayList<FieldBean.DataBean> fieldModel = new ArrayList<>();
    /**
     * Filled in the same order as the banner response data, so a banner position also indexes
     * discoverBannerBean's data in OnBannerClick.
     */
    List<String> contentsList = new ArrayList<String>();//Banner图片url
    /**
     * Holds 0 for discover, 1 for field and 2 for course; showSomeClassUrl does nothing for any
     * other value.
     */
    int select;//用作判断选取的哪个页面

    //推荐页面展示布局
    ArrayList<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> nextList = new ArrayList<>();
    /**
     * showThisWeek rebuilds this list by appending only, so it must be empty before each call;
     * initDiscover clears it twice for that reason.
     */
    ArrayList<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean> thisList = new ArrayList<>();

    private static final String TAG = OldResourcesFragment.class.getSimpleName();
    @BindView(R.id.tv_class_select)
    TextView tvClassSelect;
    private int is_binding;//设备是否已经绑定
    private int open_code;
    private List<CourseListBean.DataBean.ListBean> courseList;
    private CourseListBean courseListBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_share, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Guarded because onCreateView runs again for this same instance whenever its view is
        // recreated, while onDestroy unregisters only once. EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before initView so that classCode is current when the simulated discover click
        // issues its requests.
        showSomeClassWebContent();
        initView();
        return rootView;
    }


    /**
     * The discover tab click is simulated, which runs onViewClicked synchronously and enqueues the
     * discover requests, and then both weekly lists are set up. The adapters exist before any
     * response arrives, because Retrofit's enqueue delivers callbacks later, so onResponse finds
     * them set. The adapters survive view recreation; only the RecyclerViews are new each time.
     */
    private void initView() {
        //一进来界面为首次推荐页面
        llDiscover.performClick();
        mgvField.setFocusable(false);
        // The adapters need a Context; if the fragment is not attached the field stays null and
        // the list gets no adapter.
        if (thisWeekAdapter == null && getActivity() != null) {
            thisWeekAdapter = new ThisWeekCourseAdapter(getActivity());
        }
        rvShowThisWeek.setAdapter(thisWeekAdapter);
        rvShowThisWeek.setHasFixedSize(true);
        rvShowThisWeek.setNestedScrollingEnabled(false);
        rvShowThisWeek.addItemDecoration(new RvItemDecoration(4));


        if (nextWeekAdapter == null && getActivity() != null) {
            nextWeekAdapter = new NextWeekCourseAdapter(getActivity());
        }
        rvShowNextWeek.setAdapter(nextWeekAdapter);
        rvShowNextWeek.setHasFixedSize(true);
        rvShowNextWeek.setNestedScrollingEnabled(false);
        rvShowNextWeek.addItemDecoration(new RvItemDecoration(4));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the class code so the label reflects a change made elsewhere. It only updates
        // the label and does not reload tab data.
        showSomeClassWebContent();
        startTime = System.currentTimeMillis() + "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logs the visit span from the last onResume to now under "resource_home", through the
        // inherited countlyTimeMap.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "resource_home", countlyTimeMap);
    }

    /**
     * Looks for the stored value under the current user id first, then under "guest". If both are
     * empty, the previous classCode stays. Example: the user-id key is empty and the guest key
     * holds "3", so classCode becomes "3" and the label shows the text for "3".
     */
    private void showSomeClassWebContent() {

        if (!TextUtils.isEmpty(U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null))) {
            classCode = U.getPreferences(SaveUserInfo.getInstance().getUserInfo().getUser_id(), null);
        } else if (!TextUtils.isEmpty(U.getPreferences("guest", null))) {
            classCode = U.getPreferences("guest", null);
        }
        switchClass(classCode);

    }

    /**
     * Any code other than "1", "2" or "3" leaves the label text unchanged.
     */
    private void switchClass(String classCode) {
        switch (classCode) {
            case "1":
                tvClassSelect.setText("小班");
                break;
            case "2":
                tvClassSelect.setText("中班");
                break;
            case "3":
                tvClassSelect.setText("大班");
                break;
        }
    }


    /**
     * Reloads only the tab that `select` marks as shown; the other tabs keep whatever they last
     * loaded.
     */
    private void showSomeClassUrl() {
        if (select == 0) {
            initDiscover();
        } else if (select == 1) {
            initFieldDate();
        } else if (select == 2) {
            initCourse();
        }
    }

    /**
     * Returns one shared instance until it is destroyed; the argument is not used.
     */
    public static OldResourcesFragment newInstance(String from) {
        if (fragment == null) {
            fragment = new OldResourcesFragment();
        }
        return fragment;
    }

    /**
     * One handler for every bound click, keyed on the view id. Each of the three tab cases sets
     * `select`, gives its own title and underline the accent color while the others get gray text
     * and a white underline, and shows only its own ScrollView before loading.
     */
    @OnClick({R.id.ll_discover, R.id.ll_field, R.id.ll_course, 2131296323, R.id.iv_this_week, R.id.iv_next_week, R.id
            .tv_class_select, R.id.iv_bind_device, R.id.tv_all_course, R.id.tv_edit_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //switch选择不同界面的推荐展示
            case R.id.ll_discover:
                select = 0;
                tvDiscover.setTextColor(Color.parseColor("#f9294e"));
                tvCourse.setTextColor(Color.parseColor("#757575"));
                tvField.setTextColor(Color.parseColor("#757575"));
                vwDiscover.setBackgroundColor(Color.parseColor("#f9294e"));
                vwCourse.setBackgroundColor(Color.parseColor("#ffffff"));
                vwField.setBackgroundColor(Color.parseColor("#ffffff"));
                slvField.setVisibility(View.GONE);
                slvCourse.setVisibility(View.GONE);
                slvDiscover.setVisibility(View.VISIBLE);
                showSomeClassUrl();
                break;
            case R.id.ll_field:
                // The field tab logs its analytics event before switching.
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "field_page", countlyMap);
                select = 1;
                tvDiscover.setTextColor(Color.parseColor("#757575"));
                tvCourse.setTextColor(Color.parseColor("#757575"));
                tvField.setTextColor(Color.parseColor("#f9294e"));
                vwDiscover.setBackgroundColor(Color.parseColor("#ffffff"));
                vwCourse.setBackgroundColor(Color.parseColor("#ffffff"));
                vwField.setBackgroundColor(Color.parseColor("#f9294e"));
                slvField.setVisibility(View.VISIBLE);
                slvCourse.setVisibility(View.GONE);
                slvDiscover.setVisibility(View.GONE);
                showSomeClassUrl();
                break;
            case R.id.iv_next_week:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_nextweek_banner", countlyMap);
                // The analytics event is logged even when the index data has not loaded yet; in
                // that case the click opens nothing.
                if (discoverIndexBean == null || discoverIndexBean.getData() == null) {
                    break;
                }
                getActivity().startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", discoverIndexBean.getData().getNext_week().getBanner_url()));
                break;
            case R.id.iv_this_week:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_currentweek_banner", countlyMap);
                if (discoverIndexBean == null || discoverIndexBean.getData() == null) {
                    break;
                }
                getActivity().startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", discoverIndexBean.getData().getCurrent_week().getBanner_url()));
                break;

            case R.id.ll_course:
                select = 2;
                tvDiscover.setTextColor(Color.parseColor("#757575"));
                tvCourse.setTextColor(Color.parseColor("#f9294e"));
                tvField.setTextColor(Color.parseColor("#757575"));
                vwDiscover.setBackgroundColor(Color.parseColor("#ffffff"));
                vwCourse.setBackgroundColor(Color.parseColor("#f9294e"));
                vwField.setBackgroundColor(Color.parseColor("#ffffff"));
                slvField.setVisibility(View.GONE);
                slvCourse.setVisibility(View.VISIBLE);
                slvDiscover.setVisibility(View.GONE);
                // The course tab needs a non-empty verify token. Without one, the tab is shown but
                // not loaded, and login opens with request code 202. onActivityResult handles
                // result code 2002 by loading the tab if a token now exists, or by falling back to
                // discover.
                if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                    showSomeClassUrl();
                } else {
                    MToast.show("请先登录再使用上课功能");
                    startActivityForResult(new Intent(getActivity(), LoginFastActivity.class).putExtra("mTag",
                            "resource"), 202);
                }
                break;
            //不同班级
            case R.id.tv_class_select:
                // Passes the current label text. Result code 1009 makes onActivityResult re-read
                // the stored class code and reload the current tab.
                startActivityForResult(new Intent(getActivity(), ChangeClassTypeActivity.class)
                        .putExtra("selectClass", tvClassSelect.getText().toString()), 109);
                break;
            //绑定设备
            case R.id.iv_bind_device:
                // Result code 3001 from this screen makes onActivityResult reload the current tab.
                startActivityForResult(new Intent(getActivity(), BindDeviceActivity.class)
                        .putExtra("grade", classCode)
                        .putExtra("is_binding", is_binding)
                        .putExtra("open_code", open_code), 301);
                break;
            //查看全部课程
            case R.id.tv_all_course:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "discover_allbtn_click", countlyMap);
                startActivity(new Intent(getActivity(), DisCoverAllCourseActivity.class)
                        .putExtra("classCode", classCode));
                break;
            case R.id.tv_edit_course:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "attendclass_edit", countlyMap);
                // courseAdapter exists only after showCourseList has run for the course tab;
                // before that, this click only logs the event.
                if (courseAdapter != null) {
                    courseAdapter.upDate(classCode, courseList);
                }
                break;
        }
    }

    //显示课程列表
    private void initCourse() {
        // showDeviceBind has an empty body, so this call rebuilds the course list.
        showDeviceBind();
        showCourseList();
    }

    private void showCourseList() {
        // Each call builds a new two-column grid and a new adapter, so any earlier adapter state
        // is dropped.
        rlvCourseList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        courseAdapter = new CourseListAdapter();
        rlvCourseList.setAdapter(courseAdapter);
        courseAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These keys are put into the shared countlyMap and stay in it, so later events
                // sent with that map carry them too.
                countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
                countlyMap.put("platform", "android");
                countlyMap.put("app_type", "teacher");
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                countlyMap.put("type", "3");
                UT.event(getActivity(), "teachingcase_page_read", countlyMap);
                // The clicked position indexes courseListBean's list directly, so the adapter must
                // show that same list in the same order. Request code 210 is used.
                startActivityForResult(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", courseListBean.getData().getList().get(position).getUrl())
                        .putExtra("activity_id", courseListBean.getData().getList().get(position).getActivity_id())
                        .putExtra("course", 1)
                        .putExtra("mTag", "course")
                        .putExtra("grade", classCode), 210);
            }
        });
    }

    //绑定设备
    private void showDeviceBind() {
    }


    //显示推荐页面的展示界面
    private void initDiscover() {
        // The banner request and the index request run at the same time, and either response hides
        // the progress indicator.
        showBanner();
        showRefreshProgress();
        // Cleared before the request so the rebuild in onResponse starts from empty lists.
        thisList.clear();
        nextList.clear();
        showRecycleView();
        RetrofitClient.createApi().fundSubjects(classCode).enqueue(new Callback<DiscoverIndexBean>() {
            @Override
            public void onResponse(Call<DiscoverIndexBean> call, Response<DiscoverIndexBean> response) {
                // A detached fragment returns before touching the UI. A destroyed view returns
                // after progress is hidden, because the bound views have already been unbound.
                if (getActivity() == null) {
                    return;
                }
                hideRefreshProgress();
                if (getView() == null) {
                    return;
                }
                discoverIndexBean = response.body();
                if (discoverIndexBean != null) {
                    if (discoverIndexBean.getStatus() == 1) {
                        Glide.with(OldResourcesFragment.this.getActivity()).load(discoverIndexBean.getData()
                                .getCurrent_week().getBanner()).into(ivThisWeek);
                        Glide.with(OldResourcesFragment.this.getActivity()).load(discoverIndexBean.getData()
                                .getNext_week().getBanner()).into(ivNextWeek);
                        // upDate gives each adapter the class code and the raw list. showThisWeek
                        // and showNextWeek then reorder the items and replace the data through
                        // setNewData.
                        nextWeekAdapter.upDate(classCode, discoverIndexBean.getData().getNext_week().getActivity());
                        thisWeekAdapter.upDate(classCode, discoverIndexBean.getData().getCurrent_week().getActivity
                                ());
                        // Cleared again right before the rebuild, so a response to an earlier
                        // overlapping request cannot leave duplicates behind.
                        thisList.clear();
                        nextList.clear();
                        showThisWeek(discoverIndexBean.getData().getCurrent_week().getActivity());
                        showNextWeek(discoverIndexBean.getData().getNext_week().getActivity());
                    } else {
                        // For these codes, the flag is reset, the host activity is finished, the
                        // user info is cleared, and then MainActivity.createIntent is called with
                        // the same activity reference.
                        if (discoverIndexBean.getCode() == 3 || discoverIndexBean.getCode() == 2 ||
                                discoverIndexBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DiscoverIndexBean> call, Throwable t) {
                hideRefreshProgress();
                // On network failure only the progress indicator is hidden and a notice is shown;
                // the cleared weekly lists stay empty.
                showOnFailtureNotice(t);
            }
        });
    }

    private void showRecycleView() {
    }

    /**
     * 显示下周展示的课程列表
     */
    private void showNextWeek(List<DiscoverIndexBean.DataBean.NextWeekBean.ActivityBeanX> dataList) {
        // Lays the items into ceil(n/2) columns, reordered so that items 2k and 2k+1 share column
        // k. Example: with n = 5 there are 3 columns and nextList becomes [0,2,4,1,3], so the grid
        // rows are 0 2 4 and 1 3. Pairs (0,1) and (2,3) stack vertically and item 4 sits alone. A
        // null or empty list gives 1 column and no data.
        int columeCount = 1;//列数
        if (dataList != null && dataList.size() > 0) {
            if (dataList.size() % 2 == 0) {
                columeCount = dataList.size() / 2;
            } else {
                columeCount = dataList.size() / 2 + 1;
            }
            for (int i = 0; i < columeCount; i++) {
                nextList.add(dataList.get(i * 2));
            }

            for (int i = 0; i < columeCount; i++) {
                // When n is odd, this skips the missing partner of the last item; for example,
                // with n = 5 and i = 2, index 5 is past the end.
                if (i * 2 + 1 <= dataList.size() - 1) {
                    nextList.add(dataList.get(i * 2 + 1));
                }
            }
        }

        // Items are appended here, so nextList must already be empty; initDiscover clears it
        // before each request and again when a response arrives.
        nextWeekAdapter.setNewData(nextList);
        // GridLayoutManager needs a span count of at least 1, which is why the count defaults to 1
        // for an empty list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columeCount);
        rvShowNextWeek.setLayoutManager(layoutManager);

    }

    /**
     * 显示本周展示的课程列表
     */
    private void showThisWeek(List<DiscoverIndexBean.DataBean.CurrentWeekBean.ActivityBean> dataList) {
        // Uses the same column layout as showNextWeek. Example: with n = 4 there are 2 columns and
        // the order is [0,2,1,3].
        int columeCount = 1;
        if (dataList != null && dataList.size() > 0) {
            if (dataList.size() % 2 == 0) {
                columeCount = dataList.size() / 2;
            } else {
                columeCount = dataList.size() / 2 + 1;
            }
            for (int i = 0; i < columeCount; i++) {
                thisList.add(dataList.get(i * 2));
            }

            for (int i = 0; i < columeCount; i++) {
                if (i * 2 + 1 <= dataList.size() - 1) {
                    thisList.add(dataList.get(i * 2 + 1));
                }
            }
        }
        thisWeekAdapter.setNewData(thisList);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columeCount);
        rvShowThisWeek.setLayoutManager(layoutManager);

    }

    //显示Banner
    private void showBanner() {
        RetrofitClient.createApi().fundBanner(classCode).enqueue(new Callback<DiscoverBannerBean>() {
            @Override
            public void onResponse(Call<DiscoverBannerBean> call, Response<DiscoverBannerBean> response) {
                discoverBannerBean = response.body();
                // Cleared on every response, before the status check; startBanner is called only
                // on status 1.
                contentsList.clear();
                hideRefreshProgress();
                if (discoverBannerBean != null) {
                    if (discoverBannerBean.getStatus() == 1) {
                        // URLs are added in response order, which keeps banner positions aligned
                        // with discoverBannerBean's data.
                        for (int i = 0; i < discoverBannerBean.getData().size(); i++) {
                            contentsList.add(discoverBannerBean.getData().get(i).getBanner());
                        }
                        startBanner();
                    } else {
                        if (discoverBannerBean.getCode() == 3 || discoverBannerBean.getCode() == 2 ||
                                discoverBannerBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(getActivity());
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
        // Registers this fragment as the click listener, so OnBannerClick receives the banner
        // position.
        bnResource.setImages(contentsList).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int position) {
        countlyMap.put("timestamp", System.currentTimeMillis() + "");
        // The position is looked up in the data of the last banner response, which is the same
        // data that filled contentsList. The target URL is logged as the event id.
        countlyMap.put("id", discoverBannerBean.getData().get(position).getUrl() + "");
        UT.event(getActivity(), "discover_banner", countlyMap);
        getActivity().startActivity(new Intent(getActivity(), H5Activity.class)
                .putExtra("key_url", discoverBannerBean.getData().get(position).getUrl()));

    }

    /**
     * 领域内容的从后台传来的开始
     */
    private void initFieldDate() {
        // Progress is hidden on both success and failure; only a status-1 response replaces the
        // grid.
        showRefreshProgress();
        RetrofitClient.createApi().territory(classCode).enqueue(new Callback<FieldBean>() {
            @Override
            public void onResponse(Call<FieldBean> call, Response<FieldBean> response) {
                hideRefreshProgress();
                FieldBean fieldBean = response.body();
                if (fieldBean != null) {
                    if (fieldBean.getStatus() == 1) {
                        // The list is replaced, not appended to, so a reload never duplicates
                        // fields.
                        fieldModel.clear();
                        fieldModel.addAll(fieldBean.getData());
                        // A new adapter is created on each success so that it carries the
                        // classCode current when the response arrives.
                        setFieldAdapter();
                        fieldAdapter.update(fieldModel);
                    } else {
                        if (fieldBean.getCode() == 3 || fieldBean.getCode() == 2 || fieldBean.getCode() == 86) {
                            U.savePreferences("ifAddSchool", false);
                            getActivity().finish();
                            SaveUserInfo.getInstance().clearUserInfo();
                            MainActivity.createIntent(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FieldBean> call, Throwable t) {
                hideRefreshProgress();
                showOnFailtureNotice(t);
            }
        });
    }

    private void setFieldAdapter() {
        // The adapter is built with the current classCode and replaces the grid's previous
        // adapter.
        fieldAdapter = new FieldAdapter(getActivity(), classCode);
        mgvField.setAdapter(fieldAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are unusable, which is why the discover callback checks
        // getView.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code alone; the request code is ignored. 1009 re-reads the
        // class and reloads, 2002 follows login, 2109 and 3001 reload the current tab, and any
        // other code does nothing.
        if (resultCode == 1009) {
            showSomeClassWebContent();
            showSomeClassUrl();
        } else if (resultCode == 2002) {
            if (!TextUtils.isEmpty(SaveUserInfo.getInstance().getUserInfo().getVerify_token())) {
                showSomeClassUrl();
            } else llDiscover.performClick();
        } else if (resultCode == 2109) {
            showSomeClassUrl();
        } else if (resultCode == 3001) {
            showSomeClassUrl();
        }
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Only the exact string "courseDelete" triggers a course reload, even when another tab is
        // shown; any other string is ignored.
        if (!TextUtils.isEmpty(msg) && TextUtils.equals(msg, "courseDelete")) {
            initCourse();
        }
    }

}
