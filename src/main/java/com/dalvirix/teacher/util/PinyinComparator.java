/*
 * Orders entries by their sort letters: null entries or letters first, then "@", then the rest by
 * String.compareTo, with "#" last.
 */
package com.dalvirix.teacher.util;

import com.dalvirix.teacher.bean.ParentAddressBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ParentAddressBean.DataBean> {


    public int compare(ParentAddressBean.DataBean o1, ParentAddressBean.DataBean o2) {
        // A null entry or null letters sort first; two of them compare equal.
        boolean n1 = o1 == null || o1.getSortLetters() == null;
        boolean n2 = o2 == null || o2.getSortLetters() == null;
        if (n1 || n2) {
            return n1 == n2 ? 0 : (n1 ? -2 : 2);
        }else{
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@")
                    || o2.getSortLetters().equals("#")) {
                // E.g. "@" against "K", or "K" against "#", gives -1.
                return -1;
            } else if (o1.getSortLetters().equals("#")
                    || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                // Case-sensitive character order, so "B" against "A" is positive and "Z" sorts
                // before "a".
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

    }


}
