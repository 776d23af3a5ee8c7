/*
 * Maps the home summary response: the envelope and two objects, user_notice and system_notice,
 * which sit at the top level rather than under data. Both have the same four fields (title,
 * content, created_at and is_redpoint) but are separate classes, so code that handles them
 * together must deal with two types. Either object stays null when its key is missing, and values
 * pass through the setters unchanged.
 */
package com.dalvirix.teacher.bean;

/**
 * Response of GET teacher/homegarden: the latest notice and the latest week summary with unread counts.
 */
public class HomeGardenBean {

    private int status;
    private int code;
    private String message;
    /**
     * Filled from the top-level key user_notice, since this response has no data wrapper.
     */
    private UserNoticeBean user_notice;
    /**
     * Null when absent, so check it before reading its fields.
     */
    private SystemNoticeBean system_notice;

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

    public UserNoticeBean getUser_notice() {
        return user_notice;
    }

    public void setUser_notice(UserNoticeBean user_notice) {
        this.user_notice = user_notice;
    }

    public SystemNoticeBean getSystem_notice() {
        return system_notice;
    }

    public void setSystem_notice(SystemNoticeBean system_notice) {
        this.system_notice = system_notice;
    }

    /**
     * Has the same fields as SystemNoticeBean; a field added to one should also be added to the
     * other so both are parsed alike.
     */
    public static class UserNoticeBean {

        private String title;
        private String content;
        private String created_at;
        /**
         * An int value from the server, not reduced to a boolean here; 0 when the key is absent.
         */
        private int is_redpoint;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_redpoint() {
            return is_redpoint;
        }

        public void setIs_redpoint(int is_redpoint) {
            this.is_redpoint = is_redpoint;
        }
    }

    /**
     * Filled from system_notice. Its content and created_at are raw strings, with no parsing in
     * this class.
     */
    public static class SystemNoticeBean {

        private String title;
        private String content;
        private String created_at;
        /**
         * Same as in UserNoticeBean: an int kept as sent, with 0 when the key is missing.
         */
        private int is_redpoint;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_redpoint() {
            return is_redpoint;
        }

        public void setIs_redpoint(int is_redpoint) {
            this.is_redpoint = is_redpoint;
        }
    }
}
