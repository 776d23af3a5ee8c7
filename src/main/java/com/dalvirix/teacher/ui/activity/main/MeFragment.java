/*
 * Shows the signed-in teacher's profile page. Each time the page resumes, it fetches teacher info
 * through Retrofit and fills in the name, user id, school, points, message count, favorite count
 * and avatar. It also keeps the school and contact values that are later handed to the edit
 * screen. Clicks open the evaluation history, the edit screen, help and about web pages, the
 * collection list, or a logout confirmation. The points row does not navigate directly: it sets a
 * flag and refetches, and the response opens the points page. A completed logout, or a response
 * with certain codes, clears stored user info and returns to LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.CommonBean;
import com.dalvirix.teacher.bean.TeacherBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.mine.CollectionListActivity;
import com.dalvirix.teacher.ui.activity.mine.EditInformationActivity;
import com.dalvirix.teacher.ui.activity.teacher.EvaluatingHstoryActivity;
import com.dalvirix.teacher.ui.dialog.DialogSureCancel;
import com.dalvirix.teacher.ui.view.roundImage.RoundedImageView;
import com.dalvirix.teacher.util.U;
import com.dalvirix.teacher.util.UT;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by findViewById in onCreateView. Several of these ids are also bound to the
     * ButterKnife fields below, so two fields can point at the same view.
     */
    TextView tv_points;
    TextView tv_history;
    TextView tv_teacher_name;
    TextView tv_teacher_phone;
    TextView tv_college_name;
    TextView tv_edit;
    RelativeLayout rl_evaluating_history;
    String token;
    RelativeLayout rl_my_points;
    Button bt_layout;
    private TeacherBean teacherBean;
    /**
     * The one instance handed out by newInstance. It is reset to null in onDestroy only if it
     * still refers to the fragment being destroyed.
     */
    private static MeFragment fragment = null;
    /**
     * Set to "myPoints" when the points row is clicked. The next successful teacher-info response
     * opens the points page and resets it to "". Non-success responses and network failures also
     * reset it to "".
     */
    private String myPoints;
    /**
     * Milliseconds as a string, taken in onResume and sent as startTimeStamp in onPause, so the
     * pair spans one visible period.
     */
    private String startTime;
    Button bt_loginfast_phone;
    LinearLayout ll_login;
    /**
     * Stays null until a teacher-info response supplies principal_mobile. The edit click is
     * ignored while it is null.
     */
    String teacherTell;
    String school_name;
    String school_id;
    String teacherName;
    String teacherAvatar;

    /**
     * Province, city and district of the school. They are copied from the last successful response
     * only to be passed to EditInformationActivity.
     */
    String school_province;
    String school_city;
    String school_district;

    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_short_me_child_name)
    TextView tvShortMeChildName;
    @BindView(R.id.rl_short_me_child_name)
    RelativeLayout rlShortMeChildName;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After that, the
     * annotated view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_college_name)
    TextView tvCollegeName;
    @BindView(R.id.iv_next_2)
    ImageView ivNext2;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.rl_evaluating_history)
    RelativeLayout rlEvaluatingHistory;
    @BindView(R.id.iv_next_3)
    ImageView ivNext3;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.bt_layout)
    Button btLayout;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_teacher_header)
    RoundedImageView ivTeacherHeader;
    @BindView(R.id.iv_about_us)
    ImageView ivAboutUs;
    @BindView(R.id.iv_help_center)
    ImageView ivHelpCenter;
    @BindView(R.id.iv_next_1)
    ImageView ivNext1;
    @BindView(R.id.iv_title_1)
    ImageView ivTitle1;
    @BindView(R.id.iv_title_collection)
    ImageView ivTitleCollection;
    @BindView(R.id.iv_title_comment)
    ImageView ivTitleComment;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_collection_mine)
    RelativeLayout rlCollectionMine;
    @BindView(R.id.rl_help_center)
    RelativeLayout rlHelpCenter;
    @BindView(R.id.rl_my_points)
    RelativeLayout rlMyPoints;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_collection_name)
    TextView tvCollectionName;
    @BindView(R.id.tv_help_center)
    TextView tvHelpCenter;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_teacher_phone)
    TextView tvTeacherPhone;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view;
        // The inflated root has no parent here; the fragment machinery attaches the returned view
        // to the container later.
        view = inflater.inflate(R.layout.fragment_me, null, false);

        tv_points = view.findViewById(R.id.tv_points);
        tv_history = view.findViewById(R.id.tv_history);

        tv_teacher_name = view.findViewById(R.id.tv_teacher_name);
        bt_loginfast_phone = view.findViewById(R.id.bt_loginfast_phone);
        tv_teacher_phone = view.findViewById(R.id.tv_teacher_phone);
        tv_college_name = view.findViewById(R.id.tv_college_name);
        ll_login = view.findViewById(R.id.ll_login);
        tv_edit = view.findViewById(R.id.tv_edit);
        bt_layout = view.findViewById(R.id.bt_layout);
        // These listeners route to onClick below. The help, about, login-panel and collection rows
        // are handled by the @OnClick methods instead.
        bt_layout.setOnClickListener(this);
        rl_evaluating_history = view.findViewById(R.id.rl_evaluating_history);
        rl_evaluating_history.setOnClickListener(this);
        rl_my_points = view.findViewById(R.id.rl_my_points);
        rl_my_points.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        // Runs after the manual lookups, and fills every @BindView field from the same view tree.
        unbinder = ButterKnife.bind(this, view);
        // onCreateView can run again for the same fragment after its view is destroyed, while the
        // registration lasts until onDestroy. EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means changes made on other screens show up when the user
        // returns, including the result of the edit screen.
        getTeacherInfo();
        startTime = System.currentTimeMillis() + "";
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so Integer events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        // Another instance may already occupy the static slot, and it must not be cleared here.
        if (fragment == this) {
            fragment = null;
        }

    }

    /**
     * Every call returns the same static instance, created on the first call and dropped when it is destroyed.
     */
    public static MeFragment newInstance(String key) {
        if (fragment == null) {
            fragment = new MeFragment();
        }
        return fragment;

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_layout:
                // Each click handler writes a fresh "timestamp" into the shared countlyMap before
                // passing it to UT.event along with an event name.
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "home_settings_exit", countlyMap);
                // Logout only happens after the dialog's confirm button is pressed.
                makeSureQuitAppDialog();

                break;

            case R.id.rl_evaluating_history:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "class_me_page_evaluate_history", countlyMap);
                EvaluatingHstoryActivity.createIntent(getContext(), token);
                break;
            case R.id.rl_my_points:
                // Navigation is deferred: the flag is set first, then getTeacherInfo's response
                // checks it and opens the points page. The page therefore always opens with
                // freshly loaded data.
                myPoints = "myPoints";
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "class_me_page_point_market", countlyMap);
                getTeacherInfo();

                break;
            case R.id.tv_edit:
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "class_me_page_edit_data", countlyMap);
                // Request code 101 is sent, but onActivityResult reacts to result code 1001
                // whatever the request code.
                if (teacherTell != null) {
                    startActivityForResult(new Intent(getActivity(), EditInformationActivity.class).putExtra("mTell", teacherTell)
                                    .putExtra("mName", teacherName)
                                    .putExtra("teacherAvatar", teacherAvatar)
                                    .putExtra("school_name", school_name)
                                    .putExtra("school_id", school_id)
                                    .putExtra("school_province", school_province)
                                    .putExtra("school_city", school_city)
                                    .putExtra("school_district", school_district)
                            , 101);
                }


                break;
        }
    }

    private void makeSureQuitAppDialog() {
        final DialogSureCancel dialogSureCancel = new DialogSureCancel(getActivity());
        dialogSureCancel.setTitle(getResources().getString(R.string.quit_app_title));
        dialogSureCancel.setContent(getResources().getString(R.string.quit_app_content));
        dialogSureCancel.setSure(getResources().getString(R.string.crop__done));
        dialogSureCancel.setCancel(getResources().getString(R.string.crop__cancel));
        // logout() only enqueues the request, so the dialog closes right away and the response is
        // handled later.
        dialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                UT.event(getActivity(), "APP_SETTING_LOGOUT_SECOND_CONFIRM_TOUCH", countlyMap);
                logout();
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

    @Override
    public void onPause() {
        super.onPause();
        // Sends the visit window from onResume's startTime to now, along with the current
        // timestamp.
        countlyTimeMap.put("startTimeStamp", startTime);
        countlyTimeMap.put("endTimeStamp", System.currentTimeMillis() + "");
        countlyTimeMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "my_home", countlyTimeMap);
    }

    /**
     * 获取教师信息并刷新页面
     */
    private void getTeacherInfo() {
        RetrofitClient
                .createApi()
                .teacherInfo()
                .enqueue(new Callback<TeacherBean>() {
                    @Override
                    public void onResponse(Call<TeacherBean> call, Response<TeacherBean> response) {
                        // Retrofit gives a null body for non-2xx responses. In that case nothing
                        // on screen changes.
                        teacherBean =  response.body();
                        if (teacherBean != null) {
                            // Status 1 is the success branch. Any other status shows the message
                            // and code in a toast.
                            if (teacherBean.getStatus() == 1) {
                                TeacherBean.DataBean bean = teacherBean.getData();
                                tv_points.setText(bean.getPoints() + "");
                                tv_history.setText(bean.getMessages() + "条");

                                tv_teacher_name.setText(bean.getUser_info().getTeacher_name());
                                // The label under the name shows the stored user id from
                                // SaveUserInfo, not a value from this response.
                                tv_teacher_phone.setText(SaveUserInfo.getInstance().getUserInfo().getUser_id() + "");
                                teacherTell = bean.getSchool_info().getPrincipal_mobile();
                                teacherName = bean.getUser_info().getTeacher_name();
                                school_name = bean.getSchool_info().getSchool_name();
                                school_id = bean.getSchool_info().getSchool_id();
                                school_province = bean.getSchool_info().getSchool_province();
                                school_city = bean.getSchool_info().getSchool_city();
                                school_district = bean.getSchool_info().getSchool_district();
                                teacherAvatar = bean.getUser_info().getTeacher_avatar();
                                // Text for the default-avatar placeholder is the last two
                                // characters of the name: "王小明" becomes "小明". Names of two
                                // characters or fewer are shown whole.
                                String shortName = bean.getUser_info().getTeacher_name();
                                // The ButterKnife fields become null after unbind. This check
                                // skips the avatar updates when the response arrives after the
                                // view is gone.
                                if (tvShortMeChildName != null) {
                                    if (shortName.length() > 2) {
                                        shortName = shortName.substring(shortName.length() - 2);
                                        tvShortMeChildName.setText(shortName);
                                    } else {
                                        tvShortMeChildName.setText(shortName);
                                    }

                                    // If_default_icon equal to 1 shows the placeholder with the
                                    // name characters; any other value hides it.
                                    if (bean.getUser_info().getIf_default_icon() == 1) {
                                        rlShortMeChildName.setVisibility(View.VISIBLE);
                                    } else {
                                        rlShortMeChildName.setVisibility(View.GONE);
                                    }

                                    // Glide is only called with a non-empty URL and while the
                                    // fragment has an activity.
                                    if (bean.getUser_info().getTeacher_avatar() != null && !"".equals(bean.getUser_info().getTeacher_avatar())) {
                                        if (getActivity() != null) {
                                            Glide.with(getActivity()).load(teacherAvatar).into(ivTeacherHeader);
                                        }
                                    }
                                }

                                // The fallback sentence is stored in school_name itself, so it is
                                // also what the edit screen receives as the school name.
                                if (TextUtils.isEmpty(school_name)) {
                                    school_name = "还没有完善您的幼儿园信息";
                                }

                                // The favorites count is written into tvCollectionNum, the
                                // ButterKnife-bound view.
                                if (tv_college_name != null && tvCollectionNum != null) {
                                    tv_college_name.setText(school_name);
                                    tvCollectionNum.setText(bean.getFavorites() + "");
                                }
                                if (myPoints != null) {
                                    if (myPoints.equals("myPoints")) {
                                        //积分商城
                                        if (getContext() != null) {
                                            getContext().startActivity(new Intent(getContext(), H5Activity.class)
                                                    .putExtra("key_url", ApiConfig.BASE_URL + "teacher/integral/gift?token="
                                                            + SaveUserInfo.getInstance().getUserInfo().getVerify_token()).putExtra("enterType","my_integral"));
                                        }
                                        // Clearing the flag keeps the next refresh, such as
                                        // onResume after coming back from the web page, from
                                        // reopening it.
                                        myPoints = "";
                                    }
                                }

                            } else {
                                myPoints = "";
                                MToast.show(teacherBean.getMessage() + "--" + teacherBean.getCode());

                                // Codes 2 and 3 send the user back to the landing screen and clear
                                // stored user info.
                                if (teacherBean.getCode() == 3 || teacherBean.getCode() == 2) {
                                    comeBackToHomePage();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TeacherBean> call, Throwable t) {
                        // The flag is dropped on failure, so a later successful refresh does not
                        // open the points page without a new click.
                        myPoints = "";
                        showOnFailtureNotice(t);
                    }
                });

    }

    /**
     * 退出登录
     */
    private void logout() {
        // The progress indicator is hidden at the start of both callbacks, so it goes away on
        // success, error status and network failure alike.
        showRefreshProgress();
        RetrofitClient
                .createApi()
                .logout()
                .enqueue(new Callback<CommonBean>() {
                    @Override
                    public void onResponse(Call<CommonBean> call, Response<CommonBean> response) {
                        hideRefreshProgress();
                        CommonBean commonBean =  response.body();
                        if (commonBean != null) {
                            //更改是否添加园
                            U.savePreferences("ifAddSchool", false);
                            // Only a status of 1 writes ifLogin and if_click as false before
                            // leaving. The codes below leave the page without those writes.
                            if (commonBean.getStatus() == 1) {
                                U.savePreferences("ifLogin", false);
                                U.savePreferences("if_click", false);

                                countlyMap.put("timestamp", System.currentTimeMillis() + "");
                                UT.event(getActivity(), "home_settings_exit", countlyMap);

                                comeBackToHomePage();
                            } else {
                                // Codes 2, 3 and 86 still return to the landing screen; other
                                // codes keep the user on this page.
                                if (commonBean.getCode() == 3 || commonBean.getCode() == 2 || commonBean.getCode() == 86) {
                                    comeBackToHomePage();
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CommonBean> call, Throwable t) {
                        hideRefreshProgress();
                        showOnFailtureNotice(t);
                    }
                });
    }

    /**
     * 退出或token失效回到首页
     */
    private void comeBackToHomePage() {
        // With no activity attached, the stored user info is still cleared, but no navigation is
        // possible.
        if (getActivity() == null) {
            SaveUserInfo.getInstance().clearUserInfo();
            return;
        }
        // finish() does not detach the fragment at once, so getActivity() still works for the
        // startActivity call below.
        getActivity().finish();
        SaveUserInfo.getInstance().clearUserInfo();
        startActivity(new Intent(getActivity(), LandingActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This switches on the result code, so any returning activity that reports 1001 triggers a
        // refetch.
        switch (resultCode) {
            case 1001://编辑资料
                getTeacherInfo();

                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the @BindView fields are null, which is why the response and event
        // handlers check them.
        unbinder.unbind();
    }


    @OnClick({R.id.rl_help_center, R.id.rl_about_us, R.id.ll_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                // Tapping the login panel only sets it visible; hiding it is left to onIntEvent.
                llLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_about_us:
                //关于我们
                startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", ApiConfig.BASE_URL + "about?token="
                                + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                break;
            case R.id.rl_help_center:
                //帮助中心
                startActivity(new Intent(getActivity(), H5Activity.class)
                        .putExtra("key_url", ApiConfig.BASE_URL + "teacher/help?token="
                                + SaveUserInfo.getInstance().getUserInfo().getVerify_token()));
                break;
        }
    }

    @OnClick(R.id.rl_collection_mine)
    public void onViewClicked() {
        countlyMap.put("timestamp", System.currentTimeMillis() + "");
        UT.event(getActivity(), "class_me_page_my_collection", countlyMap);
        //我的收藏
        startActivity(new Intent(getActivity(), CollectionListActivity.class));
    }

    @Subscribe
    public void onIntEvent(Integer i) {
        // The event can arrive before onCreateView binds the views, or after onDestroyView unbinds
        // them.
        if (llLogin == null) {
            return;
        }
        if (i == 400) {
            llLogin.setVisibility(View.VISIBLE);
        } else {
            llLogin.setVisibility(View.GONE);
        }
    }
}
