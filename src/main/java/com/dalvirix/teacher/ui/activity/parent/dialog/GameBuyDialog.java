package com.dalvirix.teacher.ui.activity.parent.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

import com.dalvirix.teacher.R;

/**
 * "Buy" pop-up of the child home screen. Purchases are made in the game pages themselves (their
 * pay buttons call the page bridge's gotowechatpay / gotoaliapppay), so the dialog tells the
 * parent how to unlock the games and closes with either of its buttons.
 */
public class GameBuyDialog extends DialogFragment {

    ImageButton game_buy_close;
    Button bt_game_buy_sure;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View rootView = inflater.inflate(R.layout.dialog_game_buy, container, false);

        game_buy_close = rootView.findViewById(R.id.game_buy_close);
        game_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bt_game_buy_sure = rootView.findViewById(R.id.bt_game_buy_sure);
        bt_game_buy_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return rootView;
    }

    public static GameBuyDialog newInstance() {
        GameBuyDialog fragment = new GameBuyDialog();
        return fragment;
    }
}
