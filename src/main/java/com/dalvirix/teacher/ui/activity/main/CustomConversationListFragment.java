/*
 * Shows the messaging conversation list with a custom header that holds a home title, a
 * notification row and a week-summary row, and keeps that header and the chat user cache up to
 * date. `onAddHeaderView` builds the header, stores its text views in fields and starts the first
 * notice request; `onResume` fetches the notices and the parent address list again. Notice
 * responses fill the header rows, and address responses are copied into
 * `MiBabyApplication.parentAddressList`, then pushed into the Rong user info cache. An EventBus
 * subscription, registered in `onCreate` and removed in `onDestroy`, lets other screens update the
 * notification row directly. Tapping a list row opens a private chat, and long presses are
 * swallowed.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.HomeGardenBean;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.event.MonthWeekSubjectEvent;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.homegarden.HomeworkListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.ParentAddressListActivity;
import com.dalvirix.teacher.ui.activity.homegarden.UserNotificationListActivity;
import com.dalvirix.teacher.util.TimeUtil;
import com.dalvirix.teacher.util.U;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 会话列表页面
 */
public class CustomConversationListFragment extends ConversationListFragment {
    /**
     * Header views are assigned only in `onAddHeaderView`, so they stay null until the header is
     * built; the network callbacks and the event handler write into them afterwards.
     */
    private TextView tvShowBaseTitleName, tvShowNotificationName, tvShowNotificationContent, tvShowNotificationTime, tvShowNotificationRedDot,
            tvShowWeekSummaryName, tvShowWeekSummaryContent, tvShowWeekSummaryTime, tvShowWeekSummaryRedDot;
    /**
     * Keep the notice and week-summary data from the latest successful home-garden response.
     */
    private HomeGardenBean.UserNoticeBean user_notice;
    private HomeGardenBean.SystemNoticeBean system_notice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Greenrobot EventBus throws if the same subscriber registers twice, so registration is
        // skipped when this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(CustomConversationListFragment.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in `onCreate` so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        return super.onResolveAdapter(context);
    }

    /**
     * 刷新通知和周总结信息
     */
    private void getNotificaitonInfo() {
        // Sends the class id saved in preferences, or an empty string if none is saved; the call
        // runs asynchronously and the header is filled in the callback.
        RetrofitClient.createApi().homeGarden(U.getPreferences("class_id", ""))
                .enqueue(new Callback<HomeGardenBean>() {
                    @Override
                    public void onResponse(Call<HomeGardenBean> call, Response<HomeGardenBean> response) {
                        HomeGardenBean homeGardenBean = response.body();
                        if (homeGardenBean != null) {
                            // Only code 0 together with status 1 counts as success and fills both
                            // header rows.
                            if (homeGardenBean.getCode() == 0 && homeGardenBean.getStatus() == 1) {
                                user_notice = homeGardenBean.getUser_notice();
                                if (TextUtils.isEmpty(user_notice.getTitle())) {
                                    tvShowNotificationName.setText("通知");
                                } else {
                                    tvShowNotificationName.setText(user_notice.getTitle());
                                }
                                // When the notice content is empty the previous text is left in
                                // place rather than replaced.
                                if (!TextUtils.isEmpty(user_notice.getContent())) {
                                    String result = user_notice.getContent();
                                    // Long content is cut to its first 12 characters plus
                                    // "......", so a 20-character text shows 12 characters and the
                                    // dots, while a 12-character text is shown unchanged.
                                    if (!TextUtils.isEmpty(result) && result.length() > 12) {
                                        result = result.substring(0, 12) + "......";
                                    }

                                    tvShowNotificationContent.setText(result);
                                }
                                tvShowNotificationTime.setText(TimeUtil.getTimeStateNew(user_notice.getCreated_at()));
                                // The red point value is a count: 0 hides the badge, 1 to 99 show
                                // the number, and anything above 99, such as 150, shows "99+".
                                if (user_notice.getIs_redpoint() == 0) {
                                    tvShowNotificationRedDot.setVisibility(View.GONE);
                                } else {
                                    tvShowNotificationRedDot.setVisibility(View.VISIBLE);
                                    if (user_notice.getIs_redpoint() > 99) {
                                        tvShowNotificationRedDot.setText("99+");
                                    } else {
                                        tvShowNotificationRedDot.setText(String.valueOf(user_notice.getIs_redpoint()));
                                    }
                                }
                                //跟周总结相关的
                                system_notice = homeGardenBean.getSystem_notice();
                                if (TextUtils.isEmpty(system_notice.getTitle())) {
                                    tvShowWeekSummaryName.setText("周总结");
                                } else {
                                    tvShowWeekSummaryName.setText(system_notice.getTitle());
                                }
                                // Unlike the notice row, week-summary content is not shortened and
                                // gets a placeholder text when empty.
                                if (TextUtils.isEmpty(system_notice.getContent())) {
                                    tvShowWeekSummaryContent.setText("暂无周总结内容");
                                } else {
                                    tvShowWeekSummaryContent.setText(system_notice.getContent());
                                }
                                tvShowWeekSummaryTime.setText(TimeUtil.getTimeStateNew(system_notice.getCreated_at()));
                                if (system_notice.getIs_redpoint() == 0) {
                                    tvShowWeekSummaryRedDot.setVisibility(View.GONE);
                                } else {
                                    tvShowWeekSummaryRedDot.setVisibility(View.VISIBLE);
                                    if (system_notice.getIs_redpoint() > 99) {
                                        tvShowWeekSummaryRedDot.setText("99+");
                                    } else {
                                        tvShowWeekSummaryRedDot.setText(String.valueOf(system_notice.getIs_redpoint()));
                                    }
                                }
                            } else if (homeGardenBean.getCode() == 2 || homeGardenBean.getCode() == 3
                                    || homeGardenBean.getCode() == 86) {
                                // Codes 2, 3 and 86 mean the login has expired: the user data is
                                // cleared, the landing screen opens and the host activity
                                // finishes. All of this is skipped when the activity is gone or
                                // already finishing.
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MToast.show("用户登录信息已过期，请您重新登录");
                                        }
                                    });
                                    SaveUserInfo.getInstance().clearUserInfo();
                                    startActivity(new Intent(getActivity(), LandingActivity.class));
                                    getActivity().finish();
                                }
                            } else {
                                // Any other code shows the raw code and server message in a toast.
                                MToast.show("code-" + homeGardenBean.getCode() + "-msg-" + homeGardenBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeGardenBean> call, Throwable t) {
                        String message = t.getMessage();
                        // Failures whose message contains one of these three connectivity phrases
                        // show the localized retry text; all others show the message and its
                        // cause. A null message goes to the second branch.
                        if (message != null && (message.contains("No address associated with hostname") || message.contains("No route to host") || message.contains("Failed to connect"))) {
                            MToast.show(MToast.context.getString(R.string.app_network_exception_retry));
                        } else {
                            MToast.show(message + "-" + t.getCause());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

        // `onResume` can run before the header exists, so the title is set only when the view is
        // already there.
        if (tvShowBaseTitleName != null) {
            tvShowBaseTitleName.setText("家园");
        }
        // Every resume refreshes both the address-derived user cache and the header notices.
        getParentAddressList();
        //刷新通知和周总结信息
        getNotificaitonInfo();
    }


    @Override
    protected List<View> onAddHeaderView() {
        // The conversation list is read only to post the string event "ConversationListNull" when
        // it is null; the header is built either way.
        List<Conversation> conversationList = RongIM.getInstance().getConversationList();
        List<View> mViewList = new ArrayList<>();
        if (conversationList == null) {
            EventBus.getDefault().post("ConversationListNull");
        }
        // The header is inflated without a parent, and the list adds it through the returned list
        // of views.
        View inflate = getLayoutInflater().inflate(R.layout.item_conversation_list_header, null);
        tvShowBaseTitleName = inflate.findViewById(R.id.tv_show_base_title_name);
        tvShowBaseTitleName.setText("家园");
        tvShowNotificationName = inflate.findViewById(R.id.tv_show_notification_name);
        tvShowNotificationContent = inflate.findViewById(R.id.tv_show_notification_content);
        tvShowNotificationTime = inflate.findViewById(R.id.tv_show_notification_time);
        tvShowNotificationRedDot = inflate.findViewById(R.id.tv_show_notification_red_dot);

        tvShowWeekSummaryName = inflate.findViewById(R.id.tv_show_week_summary_name);
        tvShowWeekSummaryContent = inflate.findViewById(R.id.tv_show_week_summary_content);
        tvShowWeekSummaryTime = inflate.findViewById(R.id.tv_show_week_summary_time);
        tvShowWeekSummaryRedDot = inflate.findViewById(R.id.tv_show_week_summary_red_dot);

        RelativeLayout rlShowBaseTitleRight = inflate.findViewById(R.id.rl_show_base_title_right);
        // The right-hand title area is made visible here and opens the parent address list when
        // tapped.
        rlShowBaseTitleRight.setVisibility(View.VISIBLE);

        RelativeLayout rlShowConversationListNotification = inflate.findViewById(R.id.rl_show_conversation_list_notification);
        RelativeLayout rlShowWeekSummary = inflate.findViewById(R.id.rl_show_week_summary);

        rlShowBaseTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ParentAddressListActivity.class));
            }
        });

        rlShowConversationListNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserNotificationListActivity.class);
                startActivity(intent);
            }
        });
        rlShowWeekSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeworkListActivity.class);
                startActivity(intent);
            }
        });
        mViewList.add(inflate);
        // The first notice request is sent only after all header views are assigned, because the
        // response handler writes into them; `onResume` may send another request as well.
        getNotificaitonInfo();
        return mViewList;
    }


    /**
     * 获取通讯录列表
     */
    private void getParentAddressList() {
        RetrofitClient.createApi().parentAddress(U.getPreferences("class_id", ""))
                .enqueue(new Callback<ParentAddressBean>() {
                    @Override
                    public void onResponse(Call<ParentAddressBean> call, Response<ParentAddressBean> response) {
                        ParentAddressBean myFriendsBean = response.body();
                        if (myFriendsBean != null) {
                            if (myFriendsBean.getStatus() == 1 && myFriendsBean.getCode() == 0) {
                                List<ParentAddressBean.DataBean> data = myFriendsBean.getData();
                                // A successful but empty or null address list keeps the previous
                                // global list and skips the cache refresh.
                                if (data != null && data.size() > 0) {
                                    MiBabyApplication.parentAddressList = data;
                                    refreshUserInfo();
                                }
                            } else {
                                // Error codes, missing bodies and failures still refresh the cache
                                // from whatever list was stored earlier.
                                refreshUserInfo();
                            }
                        } else {
                            refreshUserInfo();
                            Log.d("getParentAddressList", "getParentAddressList-404/500 错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<ParentAddressBean> call, Throwable t) {
                        refreshUserInfo();
                        Log.d("getParentAddressList", "getParentAddressList-" + t.getMessage());
                    }
                });
    }

    /**
     * 用通讯录刷新融云的用户信息缓存
     */
    private void refreshUserInfo() {
        // Each stored parent becomes a Rong `UserInfo` built from uid, parent name and avatar URI,
        // so chats can show names and pictures without another lookup.
        if (MiBabyApplication.parentAddressList != null && MiBabyApplication.parentAddressList.size() > 0) {
            for (ParentAddressBean.DataBean parentAddressData : MiBabyApplication.parentAddressList) {
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(parentAddressData.getUid(), parentAddressData.getParent_name(),
                        Uri.parse(parentAddressData.getParent_avatar())));
            }
        }
    }

    @Subscribe
    public void onCustomConversationListEvent(MonthWeekSubjectEvent event) {
        // Only events whose month subject id equals "class_notice" are handled; for these, the
        // week subject id holds the new notice text.
        if (!TextUtils.isEmpty(event.getMonthSubjectID()) && TextUtils.equals(event.getMonthSubjectID(), "class_notice")) {
            if (tvShowNotificationContent != null) {
                String weekSubjectID = event.getWeekSubjectID();
                // The text is shortened with the same 12-character rule as the notice row in the
                // home-garden response.
                if (!TextUtils.isEmpty(weekSubjectID) && weekSubjectID.length() > 12) {
                    weekSubjectID = weekSubjectID.substring(0, 12) + "......";
                }
                tvShowNotificationContent.setText(weekSubjectID);
                if (tvShowNotificationTime != null) {
                    // The current time is formatted as "yyyy-MM-dd HH:mm:ss" and passed through
                    // the same relative-time formatter used for server timestamps.
                    String time = TimeUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                    tvShowNotificationTime.setText(TimeUtil.getTimeStateNew(time));
                }
            }
        }
    }

    //通讯录列表可以点击的原因就是这里加了监听事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (RongIM.getInstance() != null) {
            // Position 0 is the custom header, so a tapped row maps to conversation index
            // `position - 1`; for example, position 3 opens the conversation at index 2.
            if (position >= 1) {
                // The current chat user is rebuilt from saved preferences before each chat opens,
                // with "老师" as the default display name.
                UserInfo userInfo = new UserInfo(U.getPreferences("rong_im_uid", ""), U.getPreferences("rong_im_realname", "老师")
                        , Uri.parse(U.getPreferences("rong_im_avatar", "")));
                RongIM.getInstance().setCurrentUserInfo(userInfo);
                List<Conversation> conversationList = RongIM.getInstance().getConversationList();
                Bundle bundle = new Bundle();
                bundle.putString("key", "");
                // Rong has no list before it is connected, so a tap then opens nothing.
                if (conversationList != null) {
                    // Every conversation opens as a private chat, using the target id and title of
                    // the matching list entry.
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                            conversationList.get(position - 1).getTargetId(), conversationList.get(position - 1).getConversationTitle(), bundle);
                }
            }
        }
    }

    //返回true代表长按由这里自己处理，不再走父类的内容
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return true;
    }
}
