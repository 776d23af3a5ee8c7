/*
 * Shows the details of one notice and four tabbed lists about its readers. initViewSetData reads
 * the notice id, title, content and URL from the intent extras, shows a shortened title, and
 * requests the notice status. On success, the response sets "+n" badges for new questions and
 * praises. It also builds a ViewPager of read, not-read, questioned and praise fragments. The
 * click handler opens the notice page in H5Activity or switches tabs, resetting every tab label to
 * the default color before highlighting the chosen one. Expired-session codes clear the user and
 * return to LandingActivity.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.UserNotificationListDetailBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.H5Activity;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.UserNoticeListDetailAdapter;
import com.dalvirix.teacher.ui.fragment.NotReadFragment;
import com.dalvirix.teacher.ui.fragment.PraiseFragment;
import com.dalvirix.teacher.ui.fragment.QuestionedFragment;
import com.dalvirix.teacher.ui.fragment.ReadedFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeListDetailsActivity extends IBaseActivity {

    @BindView(R.id.tv_show_notice_name)
    TextView tvShowNoticeName;
    @BindView(R.id.tv_show_notice_detail)
    TextView tvShowNoticeDetail;
    @BindView(R.id.tv_show_have_readed)
    TextView tvShowHaveReaded;
    @BindView(R.id.view_show_have_readed)
    View viewShowHaveReaded;
    @BindView(R.id.rl_show_have_readed)
    RelativeLayout rlShowHaveReaded;
    @BindView(R.id.tv_show_not_read)
    TextView tvShowNotRead;
    @BindView(R.id.view_show_not_read)
    View viewShowNotRead;
    @BindView(R.id.rl_show_not_read)
    RelativeLayout rlShowNotRead;
    @BindView(R.id.tv_show_have_question)
    TextView tvShowHaveQuestion;
    @BindView(R.id.view_show_have_question)
    TextView viewShowHaveQuestion;
    @BindView(R.id.rl_show_have_question)
    RelativeLayout rlShowHaveQuestion;
    @BindView(R.id.tv_show_have_praise)
    TextView tvShowHavePraise;
    @BindView(R.id.view_show_have_praise)
    TextView viewShowHavePraise;
    @BindView(R.id.rl_show_have_praise)
    RelativeLayout rlShowHavePraise;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * These three extras are kept so the response callback can pass them on to the fragments it
     * creates.
     */
    private String notice_id;
    private String notice_content;
    private String notice_url;


    /**
     * Type codes for the status request; initViewSetData sends HAVE_READED.
     */
    private final String HAVE_READED = "1";
    private final String NOT_READED = "2";
    private final String HAVE_QUESTIONED = "3";
    private final String HAVE_PRAISEED = "4";

    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_notice_list_details;
    }

    @Override
    protected void initViewSetData() {
        // Sets the shared ApiConfig.IS_NOTICE flag; nothing in this class sets it back.
        ApiConfig.IS_NOTICE = true;
        tvShowBaseTitleName.setText("通知详情");
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            notice_id = getIntent().getExtras().getString("notice_id");
            String notice_title = getIntent().getExtras().getString("notice_title");
            // Titles longer than 12 characters are cut, e.g. a 15-character title becomes its
            // first 12 characters plus "......"; null, empty or short titles are shown as is.
            if (!TextUtils.isEmpty(notice_title) && notice_title.length() > 12) {
                notice_title = notice_title.substring(0, 12) + "......";
            }
            tvShowNoticeName.setText(notice_title);
            notice_content = getIntent().getExtras().getString("notice_content");
            notice_url = getIntent().getExtras().getString("notice_url");
        }
        // Without extras notice_id stays null and is still sent.
        getNoticeListDetail(notice_id, HAVE_READED);
    }

    private void getNoticeListDetail(final String notice_id, final String type) {
        RetrofitClient.createApi().userNoticeListDetailStatus(notice_id, type).enqueue(new retrofit2.Callback<UserNotificationListDetailBean>() {
            @Override
            public void onResponse(Call<UserNotificationListDetailBean> call, Response<UserNotificationListDetailBean> response) {
                UserNotificationListDetailBean userNotificationListDetailBean = response.body();
                // A null body ends the callback without any message to the user.
                if (null != userNotificationListDetailBean) {
                    if (userNotificationListDetailBean.getCode() == 0) {
                        int is_question_add = userNotificationListDetailBean.getIs_question_add();
                        int is_zan_add = userNotificationListDetailBean.getIs_zan_add();

                        // A count of 0 hides the badge with INVISIBLE, keeping its space in the
                        // layout; otherwise e.g. 5 is shown as "+5".
                        if (is_question_add == 0) {
                            viewShowHaveQuestion.setVisibility(View.INVISIBLE);
                        } else {
                            viewShowHaveQuestion.setVisibility(View.VISIBLE);
                            viewShowHaveQuestion.setText("+" + is_question_add);
                        }

                        if (is_zan_add == 0) {
                            viewShowHavePraise.setVisibility(View.INVISIBLE);
                        } else {
                            viewShowHavePraise.setVisibility(View.VISIBLE);
                            viewShowHavePraise.setText("+" + is_zan_add);
                        }
                        List<UserNotificationListDetailBean.DataBean> dataBeanList = userNotificationListDetailBean.getData();
                        ArrayList<Fragment> fragmentList = new ArrayList<>();
                        ReadedFragment readedFragment = new ReadedFragment();
                        Bundle bundle = new Bundle();
                        // Only the read tab receives the response list, carried in its arguments
                        // under the key dataBeanList.
                        bundle.putParcelableArrayList("dataBeanList", (ArrayList) dataBeanList);
                        readedFragment.setArguments(bundle);

                        // One bundle is shared by the other three fragments, which get the notice
                        // id, content and URL instead of the list.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("notice_id", notice_id);
                        bundle1.putString("notice_content", notice_content);
                        bundle1.putString("notice_url", notice_url);

                        NotReadFragment notReadFragment = new NotReadFragment();
                        QuestionedFragment questionedFragment = new QuestionedFragment();
                        PraiseFragment praiseFragment = new PraiseFragment();
                        notReadFragment.setArguments(bundle1);
                        questionedFragment.setArguments(bundle1);
                        praiseFragment.setArguments(bundle1);

                        // The order of adding fixes the page indices 0 to 3 that
                        // onPreviewCourseClicked switches to.
                        fragmentList.add(readedFragment);
                        fragmentList.add(notReadFragment);
                        fragmentList.add(questionedFragment);
                        fragmentList.add(praiseFragment);
                        UserNoticeListDetailAdapter adapter = new UserNoticeListDetailAdapter(getSupportFragmentManager(), fragmentList);
                        mViewPager.setAdapter(adapter);
                        // With four pages, an offscreen limit of 3 keeps every page alive while
                        // any one is shown.
                        mViewPager.setOffscreenPageLimit(3);

                    } else if (userNotificationListDetailBean.getCode() == 2 || userNotificationListDetailBean.getCode() == 3 || userNotificationListDetailBean.getCode() == 86) {
                        // The isFinishing guard keeps a finishing activity from starting the login
                        // screen and calling finish again.
                        if (!isFinishing()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MToast.show("用户登录信息已过期，请您重新登录");
                                }
                            });
                            SaveUserInfo.getInstance().clearUserInfo();
                            startActivity(new Intent(NoticeListDetailsActivity.this, LandingActivity.class));
                            finish();
                        }
                    } else {
                        // Any other code is shown raw with its message, and the pager is left
                        // without an adapter.
                        MToast.show("code-" + userNotificationListDetailBean.getCode() + "-msg-" + userNotificationListDetailBean.getMessage());
                    }
                }


            }


            @Override
            public void onFailure(Call<UserNotificationListDetailBean> call, Throwable t) {
                // Failures are reported through the base class's showOnFailtureNotice.
                showOnFailtureNotice(t);
            }
        });
    }

    @OnClick({R.id.tv_show_notice_detail, R.id.rl_show_have_praise, R.id.rl_show_have_question, R.id.rl_show_not_read, R.id.rl_show_have_readed})
    public void onPreviewCourseClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_show_notice_detail:
                intent = new Intent(this, H5Activity.class);
                // The notice URL from the extras is handed to H5Activity under key_url.
                intent.putExtra("key_url", notice_url);
                startActivity(intent);
                break;
            case R.id.rl_show_have_praise:
                // Page 3 is the praise fragment; setItemDefault must run before the highlight, or
                // the chosen label would be turned back to the default color.
                mViewPager.setCurrentItem(3);
                setItemDefault();
                tvShowHavePraise.setTextColor(this.getResources().getColor(R.color.red_1));
                break;
            case R.id.rl_show_have_question:
                mViewPager.setCurrentItem(2);
                setItemDefault();
                tvShowHaveQuestion.setTextColor(this.getResources().getColor(R.color.red_1));
                break;
            case R.id.rl_show_not_read:
                mViewPager.setCurrentItem(1);
                setItemDefault();
                tvShowNotRead.setTextColor(this.getResources().getColor(R.color.red_1));
                break;
            case R.id.rl_show_have_readed:
                mViewPager.setCurrentItem(0);
                setItemDefault();
                tvShowHaveReaded.setTextColor(this.getResources().getColor(R.color.red_1));
                break;
        }
    }

    /**
     * Resets all four tab labels to the default color so that only the label set afterwards stands
     * out.
     */
    private void setItemDefault() {
        tvShowHaveReaded.setTextColor(this.getResources().getColor(R.color.black_2));
        tvShowNotRead.setTextColor(this.getResources().getColor(R.color.black_2));
        tvShowHaveQuestion.setTextColor(this.getResources().getColor(R.color.black_2));
        tvShowHavePraise.setTextColor(this.getResources().getColor(R.color.black_2));
    }
}
