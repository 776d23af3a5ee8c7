package com.dalvirix.teacher.util;

import com.dalvirix.teacher.bean.ParentAddressBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ParentAddressBean.DataBean> {


    public int compare(ParentAddressBean.DataBean o1, ParentAddressBean.DataBean o2) {
        // A null entry or null letters give -2, whatever the argument order.
        if (o1 == null || o2 == null || o1.getSortLetters() == null || o2.getSortLetters() == null) {
            return -2;
        }else{
            // "@" sorts before everything and "#" after everything, so "@" against "#" gives -1.
            if (o1.getSortLetters().equals("@")
                    || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#")
                    || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

    }


}
