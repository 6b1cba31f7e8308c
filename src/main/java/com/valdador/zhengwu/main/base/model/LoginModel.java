/*
 * Carries one msg string and nothing else.
 */
package com.valdador.zhengwu.main.base.model;

public class LoginModel {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
