/*
 * Shows the current class's parents in a ListView sorted by their pinyin initial, with an A–Z side
 * bar to jump through it, a search box that filters it, and a tap that opens a private RongIM
 * chat. initViewSetData runs initView, initData and setListener in that order, and initData starts
 * the network load keyed on the stored class_id. Only a successful, non-empty response creates the
 * adapter, so the side bar and the search do nothing before then. The fetched list is also stored
 * in MiBabyApplication.parentAddressList, which filterData uses as its source. Server codes 2 or 3
 * clear the saved user and go to the login screen.
 */
package com.dalvirix.teacher.ui.activity.homegarden;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import java.util.ArrayList;
import android.widget.EditText;
import android.text.TextWatcher;
import android.text.Editable;
import android.widget.ListView;

import com.dalvirix.teacher.MiBabyApplication;
import com.dalvirix.teacher.R;
import com.dalvirix.teacher.bean.ParentAddressBean;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.net.RetrofitClient;
import com.dalvirix.teacher.ui.activity.IBaseActivity;
import com.dalvirix.teacher.ui.activity.main.LandingActivity;
import com.dalvirix.teacher.ui.adapter.ParentAddressAdapter;
import com.dalvirix.teacher.ui.view.SideBar;
import com.dalvirix.teacher.util.CharacterParser;
import com.dalvirix.teacher.util.NetworkUtil;
import com.dalvirix.teacher.util.PinyinComparator;
import com.dalvirix.teacher.util.U;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  家长列表
 *
 */

public class ParentAddressListActivity extends IBaseActivity implements AdapterView.OnItemClickListener {
    protected static final String TAG = "ParentAddressListActivity";

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser charParser;

    private ParentAddressAdapter parentAddressAdapter;
    private SideBar sidrbar;

    private String sortLetters = "A";

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    private ListView client_listView;


    @Override
    protected Object getContentViewOrId() {
        return R.layout.activity_parent_address;
    }

    /**
     * initView must run first: it finds the list and side bar and creates charParser and
     * pinyinComparator, which the load callback and the listeners use.
     */
    @Override
    protected void initViewSetData() {
        initView();
        initData();
        setListener();
    }

    private void initView() {
        rlShowBaseTitleBack.setVisibility(View.VISIBLE);
        tvShowBaseTitleName.setText("家长列表");
        //实例化汉字转拼音类
        charParser = CharacterParser.getInstance();

        // These views are looked up by hand here, not bound by field annotations.
        sidrbar = findViewById(R.id.sidrbar);
        client_listView = findViewById(R.id.client_listView);
        // This activity is the list's item click handler; see onItemClick.
        client_listView.setOnItemClickListener(this);
        pinyinComparator = new PinyinComparator();


    }

    private void initData() {
        //获取家长列表
        getParentAddressList();
    }


    private void setListener() {
        //设置右侧[A-Z]快速导航栏触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 列表尚未加载时没有适配器
                if (parentAddressAdapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = parentAddressAdapter.getPositionForSection(s.charAt(0));
                if(position != -1){
                    client_listView.setSelection(position);
                }

            }
        });
        //按名字或拼音搜索家长
        ((EditText) findViewById(R.id.et_parent_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit on the trimmed text.
                filterData(s.toString().trim());
            }
        });
    }

    /**
     * 根据输入的名字或拼音首字母过滤列表, and highlight the match.
     */
    private void filterData(String text) {
        // Before a load has succeeded there is nothing to filter, and a stored null list also
        // stops the filter here.
        if (parentAddressAdapter == null || MiBabyApplication.parentAddressList == null) {
            return;
        }
        List<ParentAddressBean.DataBean> filterList = new ArrayList<>();
        // The source is always the full stored list, not what the adapter shows now, so deleting
        // characters widens the result again; empty text keeps every entry because any string
        // contains "".
        for (ParentAddressBean.DataBean bean : MiBabyApplication.parentAddressList) {
            // A null parent name is treated as empty so contains and getSelling get a string.
            String name = bean.getParent_name() == null ? "" : bean.getParent_name();
            // An entry matches when its name contains the text as typed, or when getSelling's
            // output for the name starts with the text, ignoring case on both sides.
            if (name.contains(text) || charParser.getSelling(name).toLowerCase().startsWith(text.toLowerCase())) {
                filterList.add(bean);
            }
        }
        // The search text is handed to the adapter before the new list, so the rows drawn by
        // notifyDataSetChanged use it.
        parentAddressAdapter.setLightHeightText(text);
        parentAddressAdapter.updateListView(filterList);
        parentAddressAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //设置当前用户信息
        UserInfo userInfo = new UserInfo(U.getPreferences("rong_im_uid", ""), U.getPreferences("rong_im_realname", SaveUserInfo.getInstance().getUserInfo().getReal_name()), Uri.parse(U.getPreferences("rong_im_avatar", "")));
        RongIM.getInstance().setCurrentUserInfo(userInfo);
        if (RongIM.getInstance() != null) {
            // The row id, cast to int, is used as an index into the adapter's friendList, so ids
            // must match positions in that list.
            ParentAddressBean.DataBean BeanData = parentAddressAdapter.friendList.get(((int) id));
            String title = BeanData.getParent_name();
            String targetId = BeanData.getUid();

            // A parent without a uid cannot be a chat target, so a toast is shown instead.
            if (TextUtils.isEmpty(targetId)) {
                MToast.show("该用户不存在!");
            } else {
                //开启会话页
                Bundle bundle = new Bundle();
                bundle.putString("key", "666");
                RongIM.getInstance().startConversation(ParentAddressListActivity.this, Conversation.ConversationType.PRIVATE, targetId, title, bundle);
            }
        }
    }


    /**
     *  获取班级家长列表
     */
    private void getParentAddressList() {
        // When offline, the list and side bar are hidden only if an adapter exists and is empty;
        // on a first load the adapter is still null and they stay visible.
        if (!NetworkUtil.isNetWorkAvalible(this)) {
            MToast.show(getResources().getString(R.string.net_unavailable));
            if (parentAddressAdapter != null && parentAddressAdapter.getCount() == 0) {
                client_listView.setVisibility(View.GONE);
                sidrbar.setVisibility(View.GONE);
            }
        } else {
            // The progress animation started here is hidden in both onResponse and onFailure.
            showRefreshProgress();//显示刷新进度动画

            RetrofitClient.createApi().parentAddress(U.getPreferences("class_id", "")).enqueue(new Callback<ParentAddressBean>() {
                @Override
                public void onResponse(Call<ParentAddressBean> call, Response<ParentAddressBean> response) {
                    hideRefreshProgress();

                    ParentAddressBean myFriendsBean = response.body();
                    if (myFriendsBean != null) {
                        // Only status 1 together with code 0 counts as success.
                        if (myFriendsBean.getStatus() == 1 && myFriendsBean.getCode() == 0) {
                            List<ParentAddressBean.DataBean> dataBeanList = myFriendsBean.getData();
                            // The list is stored even when null or empty, and filterData then
                            // returns early on null.
                            MiBabyApplication.parentAddressList = dataBeanList;

                            if (dataBeanList != null && dataBeanList.size() > 0) {
                                //根据a-z进行排序源数据
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    // Each entry gets its sort letter first, so the letters are
                                    // already set when the list is sorted with pinyinComparator.
                                    dataBeanList.get(i).setSortLetters(getSortLetters(dataBeanList.get(i).getParent_name()));
                                }

                                Collections.sort(dataBeanList, pinyinComparator);
                                // 将排序后的源数据加入视图并在视图中显示
                                parentAddressAdapter = new ParentAddressAdapter(ParentAddressListActivity.this, dataBeanList);
                                client_listView.setAdapter(parentAddressAdapter);//给列表视图绑定数据适配器

                            }

                        } else if (myFriendsBean.getCode() == 2 || myFriendsBean.getCode() == 3) {//如果用户信息过期，要求重新登录
                            // Nothing is done if the activity is already closing.
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MToast.show("用户登录信息已过期，请您重新登录");
                                    }
                                });

                                SaveUserInfo.getInstance().clearUserInfo();
                                startActivity(new Intent(ParentAddressListActivity.this, LandingActivity.class));
                                finish();

                            }
                        } else {
                            // Any other code is shown raw with the server's message.
                            MToast.show("code-" + myFriendsBean.getCode() + "-msg-" + myFriendsBean.getMessage());
                        }
                    } else {
                        // A null body, such as from an HTTP error status, gets a generic error
                        // toast.
                        MToast.show("404/500 错误");
                    }
                }

                @Override
                public void onFailure(Call<ParentAddressBean> call, Throwable t) {
                    hideRefreshProgress();
                    // Network or parsing failures are reported through the base activity's notice.
                    showOnFailtureNotice(t);

                }
            });


        }

    }

    /**
     * 取名字的排序首字母
     */
    private String getSortLetters(String nickname) {
        String pinyin;
        // A null or empty name keeps "J" as its letter.
        String sortLetters = "J";
        if (!TextUtils.isEmpty(nickname)) {

            char c = nickname.charAt(0);
            // A name starting with a Latin letter uses that letter, upper-cased: "tom" gives "T".
            if (String.valueOf(c).matches("^[a-zA-Z]+$")) {// 如果第一个字符为英文
                sortLetters = String.valueOf(c).toUpperCase();
            } else {
                pinyin = charParser.getSelling(nickname);

                // Otherwise the whole name's getSelling output must be all letters to use its
                // first one upper-cased; any space, digit or other symbol in it gives "#".
                if (pinyin.matches("^[a-zA-Z]+$")) {// 如果拼音全为字母
                    sortLetters = pinyin.toUpperCase().charAt(0) + "";
                } else {
                    sortLetters = "#";
                }

            }
        }
        return sortLetters;
    }


}
