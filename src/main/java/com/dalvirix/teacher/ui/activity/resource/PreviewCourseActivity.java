/*
 * Shows a course's steps as pages in a pager, moved with previous and next buttons. onCreate reads
 * the activity id and title from the launching Intent and requests the steps. On a code-0
 * response, initData builds one picture, audio or video fragment for each step of type 1, 2 or 3,
 * gives them to the pager adapter and adds a page listener. pageSize is counted before the
 * fragments are built and is shared by the page listener and the click handler, which grey out
 * whichever direction is unavailable. Closing by the close icon or the back key finishes with a
 * slide-down exit animation.
 */
package com.dalvirix.teacher.ui.activity.resource;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.PreviewCourseBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.net.ApiConfig;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.BaseActivity;
import com.dalvirix.teacher.ui.adapter.MainCourseDetailAdapter;
import com.dalvirix.teacher.ui.fragment.AudioFragment;
import com.dalvirix.teacher.ui.fragment.PicFragment;
import com.dalvirix.teacher.ui.fragment.VideoFragment;
import com.dalvirix.teacher.ui.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviewCourseActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.iv_preview_course_close)
    ImageView ivPreviewCourseClose;
    @BindView(R.id.tv_pre_page)
    TextView tvPrePage;
    @BindView(R.id.tv_next_page)
    TextView tvNextPage;
    @BindView(R.id.tv_show_domain_name)
    TextView tvShowDomainName;



    /**
     * Number of pages the pager keeps created on each side of the current one, applied in
     * initData; being static, the value is shared by every instance of this screen.
     */
    private static int sOffScreenLimit = 2;
    /**
     * Number of returned steps that produce a page; the last index is pageSize - 1. It stays 0
     * when the list is null or empty.
     */
    private int pageSize;
    /**
     * Title from the launching Intent, shown in tvShowDomainName.
     */
    private String mTitle;


    @Override
    protected void getContentView() {
        setContentView(R.layout.activity_preview_course);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the global ApiConfig.IS_NOTICE flag to false each time this screen is created.
        ApiConfig.IS_NOTICE = false;
        if (getIntent() != null) {
            String activity_id = getIntent().getExtras().getString("activity_id");
            mTitle = getIntent().getStringExtra("mTitle");
            // The request is asynchronous, so the title below is set right away, before any page
            // exists.
            getPreviewCourses(activity_id);
        }
        // Concatenating with "" turns a missing title into the text "null" instead of passing null
        // to setText.
        tvShowDomainName.setText(mTitle + "");
    }

    /**
     * Uses enqueue, so the callback runs later; on Android, Retrofit delivers callbacks on the
     * main thread, which lets initData touch views directly.
     */
    private void getPreviewCourses(String activity_id) {

        RetrofitClient.createApi().previewCourse(activity_id).enqueue(new Callback<PreviewCourseBean>() {
            @Override
            public void onResponse(Call<PreviewCourseBean> call, Response<PreviewCourseBean> response) {
                PreviewCourseBean previewCourseBean = response.body();
                // A null body, as Retrofit returns for a non-2xx response, is dropped without a
                // message and leaves the pager without an adapter.
                if (previewCourseBean != null) {
                    // Only code 0 builds pages; any other code shows a toast of the form
                    // code-message, e.g. "5-" followed by the server message.
                    if (previewCourseBean.getCode() == 0) {
                        List<PreviewCourseBean.DataBean> dataBeanList = previewCourseBean.getData();
                        initData(dataBeanList);
                    } else {
                        MToast.show(previewCourseBean.getCode() + "-" + previewCourseBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PreviewCourseBean> call, Throwable t) {
                // Network or parsing failures go to the inherited failure notice; no pages are
                // built.
                showOnFailtureNotice(t);
            }
        });
    }

    /**
     * Turns the step list into fragments in two passes, then wires the pager. An empty or null
     * list still installs an adapter, just with no pages.
     */
    private void initData(List<PreviewCourseBean.DataBean> dataBeanList) {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        if (dataBeanList != null && dataBeanList.size() > 0) {
            // The first pass counts only steps of type 1, 2 or 3, because only they get a
            // fragment. pageSize must be final before the second pass writes it into each bundle
            // as step_total_value. E.g. types [1, 4, 3] give pageSize 2.
            pageSize = 0;
            for (PreviewCourseBean.DataBean bean : dataBeanList) {
                int type = bean.getCourse_type();
                if (type == 1 || type == 2 || type == 3) {
                    pageSize++;
                }
            }
            for (int i = 0; i < dataBeanList.size(); i++) {
                PreviewCourseBean.DataBean previewCourseBean = dataBeanList.get(i);
                int course_type = previewCourseBean.getCourse_type();
                // Each step gets its own Bundle, which the fragment receives as its arguments.
                Bundle bundle = new Bundle();
                bundle.putString("course_url", previewCourseBean.getCourse_url());
                bundle.putString("step_name", previewCourseBean.getStep_name());
                bundle.putString("audio", previewCourseBean.getAudio());
                bundle.putString("step_desc", previewCourseBean.getStep_desc());
                bundle.putInt("id", previewCourseBean.getId());
                bundle.putInt("course_type", previewCourseBean.getCourse_type());
                // step_value uses fragmentList.size() + 1 instead of i + 1 so that skipped steps
                // leave no gaps: for types [1, 4, 3] the picture page is step 1 and the video page
                // is step 2, both of 2.
                bundle.putInt("step_value", fragmentList.size() + 1);
                bundle.putInt("step_total_value", pageSize);
                bundle.putInt("status", previewCourseBean.getStatus());
                if (course_type == 1) {//图片
                    PicFragment picFragment = new PicFragment();
                    picFragment.setArguments(bundle);
                    fragmentList.add(picFragment);
                } else if (course_type == 2) {//音频
                    AudioFragment audioFragment = new AudioFragment();
                    audioFragment.setArguments(bundle);
                    fragmentList.add(audioFragment);
                } else if (course_type == 3) {
                    VideoFragment videoFragment = new VideoFragment();
                    videoFragment.setArguments(bundle);
                    fragmentList.add(videoFragment);
                }
            }
        }
        // One placeholder title per fragment (Page_0, Page_1, ...), so the title list always
        // matches the fragment list in length.
        ArrayList<String> titleList = new ArrayList<>();
        for (int i = 0; i < fragmentList.size(); i++) {
            titleList.add("Page_" + i);
        }
        MainCourseDetailAdapter adapter = new MainCourseDetailAdapter(getSupportFragmentManager(), fragmentList, titleList);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(sOffScreenLimit);
        // Added on each call of initData, which runs once per successful response.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recolours the buttons after a page change: gray_1 marks the unavailable
                // direction and white marks the available one. On page 0 only the previous button
                // changes; from page 1 onward the previous button is white, and the next button is
                // grey only on index pageSize - 1.
                if (position == 0) {
                    tvPrePage.setTextColor(getResources().getColor(R.color.gray_1));
                } else {
                    if (position == pageSize - 1) {
                        tvNextPage.setTextColor(getResources().getColor(R.color.gray_1));
                    } else {
                        tvNextPage.setTextColor(getResources().getColor(R.color.white));
                    }
                    tvPrePage.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * The three bound views share this handler. Button colours are set before moving, so they
     * already match the page about to be shown, and onPageSelected sets them again once the page
     * changes.
     */
    @OnClick({R.id.iv_preview_course_close, R.id.tv_pre_page, R.id.tv_next_page})
    public void onPreviewCourseClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_preview_course_close:
                finish();
                // No enter animation, with out_to_down for the leaving screen; the back key uses
                // the same pair.
                overridePendingTransition(0, R.anim.out_to_down);
                break;
            case R.id.tv_pre_page://上一页
                int currentItem = mViewPager.getCurrentItem();
                // Does nothing on the first page. Moving back from page 1 lands on page 0, so the
                // previous button turns grey before the move.
                if (currentItem != 0) {
                    tvNextPage.setTextColor(getResources().getColor(R.color.white));
                    if (currentItem == 1) {
                        tvPrePage.setTextColor(getResources().getColor(R.color.gray_1));
                    }
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);

                }


                break;
            case R.id.tv_next_page://下一页
                int currentItemNext = mViewPager.getCurrentItem();
                // Does nothing on the last page. Moving from index pageSize - 2 lands on the last
                // page, so the next button turns grey first; e.g. with 4 pages, a click on index 2
                // greys it and shows index 3. The outer check skips this comparison when there are
                // fewer than two pages.
                if (currentItemNext != (pageSize - 1)) {
                    if (pageSize - 2 >= 0) {
                        if (currentItemNext == (pageSize - 2)) {
                            tvNextPage.setTextColor(getResources().getColor(R.color.gray_1));
                        }

                    }
                    tvPrePage.setTextColor(getResources().getColor(R.color.white));
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }

                break;
        }
    }


    /**
     * Back closes the screen with the same slide-down exit as the close icon and reports the key
     * as handled; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyHandled;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            overridePendingTransition(0, R.anim.out_to_down);
            keyHandled = true;
        } else {
            keyHandled = super.onKeyDown(keyCode, event);
        }
        return keyHandled;
    }
}
