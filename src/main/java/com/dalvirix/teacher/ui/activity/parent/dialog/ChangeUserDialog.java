/*
 * Shows a role-choice dialog with three controls. Tapping i_am_teacher dismisses it, opens
 * MainActivity through its createIntent helper and finishes the host activity. Tapping i_am_parent
 * or change_user_close only dismisses it, so the user stays on the current screen.
 */
package com.dalvirix.teacher.ui.activity.parent.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dalvirix.teacher.R;
import com.dalvirix.teacher.ui.activity.main.MainActivity;
import com.dalvirix.teacher.ui.activity.parent.StudentReportActivity;

public class ChangeUserDialog extends DialogFragment {

    ImageView i_am_teacher;
    ImageView i_am_parent;
    ImageButton change_user_close;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View rootView = inflater.inflate(R.layout.dialog_change_user, container, true);

        i_am_teacher = rootView.findViewById(R.id.i_am_teacher);
        i_am_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting MainActivity and finishing the host. The cast requires
                // the dialog to be shown from a StudentReportActivity; any other host throws
                // ClassCastException here.
                dismiss();
                MainActivity.createIntent(getContext());
                ((StudentReportActivity) getContext()).finish();
            }
        });
        i_am_parent = rootView.findViewById(R.id.i_am_parent);
        i_am_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        change_user_close = rootView.findViewById(R.id.change_user_close);
        change_user_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return rootView;
    }


    /**
     * Takes no arguments, so every instance is built the same way.
     */
    public static ChangeUserDialog newInstance() {
        ChangeUserDialog fragment = new ChangeUserDialog();
        return fragment;
    }

}
