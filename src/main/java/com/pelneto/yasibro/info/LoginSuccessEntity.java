/*
 * Carries a successful login reply: status, message, token and the logged-in user as a UserBean.
 * The class offers getters only, so every value is the one the object was filled with when it was
 * built. Unset fields read as 0, false or null.
 */
package com.pelneto.yasibro.info;

/**
 * 登录成功的响应
 */
public class LoginSuccessEntity {
    private int status;
    private String message;
    private String token;
    /**
     * Reference fields such as this stay null unless filled, so callers check before use.
     */
    private UserBean user;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /** 登录的用户 */
    public static class UserBean {
        private int id;
        private String mobile;
        private String username;
        private String sex;
        private String birthday;
        private String hometown;
        /**
         * The exam date and location ids are ints, 0 when unset, while the destination country id
         * on a later field is a String.
         */
        private int app_exam_date_id;
        private int app_exam_location_id;
        private String app_destination_country_id;
        private String current_location;
        private String user_icon;
        /**
         * An int count, 0 unless filled.
         */
        private int name_update_count;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getHometown() {
            return hometown;
        }

        public int getApp_exam_date_id() {
            return app_exam_date_id;
        }

        public int getApp_exam_location_id() {
            return app_exam_location_id;
        }

        public String getApp_destination_country_id() {
            return app_destination_country_id;
        }

        public String getCurrent_location() {
            return current_location;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public int getName_update_count() {
            return name_update_count;
        }
    }
}
