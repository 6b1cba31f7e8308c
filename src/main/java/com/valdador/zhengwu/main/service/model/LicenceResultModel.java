package com.valdador.zhengwu.main.service.model;

public class LicenceResultModel {

    private boolean success;
    private String msg;
    private AdministrativeLicensModel data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AdministrativeLicensModel getData() {
        return data;
    }

    public void setData(AdministrativeLicensModel data) {
        this.data = data;
    }
}
