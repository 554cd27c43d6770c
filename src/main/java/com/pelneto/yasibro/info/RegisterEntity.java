/*
 * Holds the register reply, with the same status, message, token and user fields as
 * LoginSuccessEntity, using its UserBean type for the user.
 */
package com.pelneto.yasibro.info;

/**
 * 注册的响应
 */
public class RegisterEntity {
    private int status;
    private String message;
    private String token;
    private LoginSuccessEntity.UserBean user;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public LoginSuccessEntity.UserBean getUser() {
        return user;
    }
}
