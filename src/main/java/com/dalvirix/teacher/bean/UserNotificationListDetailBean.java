/*
 * Holds the per-state parent list for one notice and makes each row Parcelable, so a row can be
 * written into a Parcel and rebuilt from it. writeToParcel and the Parcel constructor handle the
 * same five fields in the same order: three Strings, then two ints. CREATOR ties that constructor
 * to the platform's unparceling. The outer class is not Parcelable, so only rows travel this way.
 */
package com.dalvirix.teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parents of one notice by state: GET teacher/noticestatus (type 1 read, 2 not read, 3 questioned,
 * 4 praised; success is code 0). The rows go to ReadedFragment through a Bundle, so DataBean is
 * Parcelable.
 */
public class UserNotificationListDetailBean {

    private int status;
    private int code;
    private String message;
    // 1 = there are new questions / new praises since the last visit
    private int is_question_add;
    private int is_zan_add;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIs_question_add() {
        return is_question_add;
    }

    public void setIs_question_add(int is_question_add) {
        this.is_question_add = is_question_add;
    }

    public int getIs_zan_add() {
        return is_zan_add;
    }

    public void setIs_zan_add(int is_zan_add) {
        this.is_zan_add = is_zan_add;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String id;
        private String parent_id;
        private String parent_name;
        /**
         * The per-row is_question_add is separate from the outer flag of the same name; neither
         * one sets the other.
         */
        private int is_question_add;
        private int is_reply;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this empty one is what lets code create a DataBean with new DataBean() and then fill it
         * through setters.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Swapping two lines, or adding a field
         * to only one side, shifts every later value; for example, parent_name would pick up
         * parent_id's text.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            parent_id = in.readString();
            parent_name = in.readString();
            is_question_add = in.readInt();
            is_reply = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means no special objects, such as file descriptors, are inside.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so unset String fields round-trip as null.
            dest.writeString(id);
            dest.writeString(parent_id);
            dest.writeString(parent_name);
            dest.writeInt(is_question_add);
            dest.writeInt(is_reply);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }

        public int getIs_question_add() {
            return is_question_add;
        }

        public void setIs_question_add(int is_question_add) {
            this.is_question_add = is_question_add;
        }

        public int getIs_reply() {
            return is_reply;
        }

        public void setIs_reply(int is_reply) {
            this.is_reply = is_reply;
        }
    }
}
