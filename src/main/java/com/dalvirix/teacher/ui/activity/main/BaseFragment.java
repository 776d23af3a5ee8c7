/*
 * Base fragment for the teacher screens: it shares a refresh progress dialog, a toast for request
 * failures and two static maps of user id, platform and app type tags. Those maps are filled each
 * time a subclass view is created. Subclasses wrap their loading in showRefreshProgress and
 * hideRefreshProgress, and onDestroy closes any dialog still open.
 */
package com.dalvirix.teacher.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.common.MToast;
import com.dalvirix.teacher.common.utils.NetWorkUtils;
import com.dalvirix.teacher.database.sp.SaveUserInfo;
import com.dalvirix.teacher.ui.dialog.DialogRefreshProgressBar;

import java.util.HashMap;
import java.util.Map;

public class BaseFragment extends Fragment {

    public DialogRefreshProgressBar dialogRefreshProgressBar;

    /**
     * Static, so every subclass instance shares these maps, and each onCreateView overwrites the
     * same three keys rather than adding new ones.
     */
    protected static Map<String, String> countlyMap = new HashMap<>();
    protected static Map<String, String> countlyTimeMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The +"" concatenation stores the user id as text; the same value goes into both maps.
        countlyMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id()+"");
        countlyMap.put("platform","android");
        countlyMap.put("app_type","teacher");
        countlyTimeMap.put("user_id", SaveUserInfo.getInstance().getUserInfo().getUser_id()+"");
        countlyTimeMap.put("platform","android");
        countlyTimeMap.put("app_type","teacher");
        // The plain Fragment implementation returns null here, so a subclass must inflate and
        // return its own view after calling this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes a dialog left open by an unfinished load so it does not outlive the fragment.
        hideRefreshProgress();
    }

    protected void showRefreshProgress(){
        if(getActivity()==null){
            return;
        }
        // Offline, no dialog is shown, and any dialog already showing is left untouched.
        if(!NetWorkUtils.isNetworkConnected(getActivity())){
            return;
        }

        // The previous dialog is hidden before being replaced; otherwise it would stay on screen
        // with no reference left to close it.
        if (dialogRefreshProgressBar != null) {
            dialogRefreshProgressBar.hideRefresh();
        }
        dialogRefreshProgressBar = new DialogRefreshProgressBar(getActivity());
        if(dialogRefreshProgressBar != null){
            dialogRefreshProgressBar.showRefresh();
        }
    }

    protected void hideRefreshProgress(){
        if(dialogRefreshProgressBar != null){
            dialogRefreshProgressBar.hideRefresh();
        }
    }

    public void showOnFailtureNotice(Throwable t){
        // t must be non-null. A host-lookup failure shows the localized retry text; anything else
        // shows message and cause joined by "-", e.g. "timeout-null" when there is no cause.
        if(t.getMessage() != null && t.getMessage().contains("No address associated with hostname")){
            MToast.show(MToast.context.getString(R.string.app_network_exception_retry));
        }else{
            MToast.show(t.getMessage() + "-" + t.getCause());
        }
        Log.d("onFailture", t.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
