package com.valdador.zhengwu.main.http;

/**
 * 用来处理网络请求的结果
 * <T> 成功时返回的数据类型
 */

public interface ICallback<T>{
    void onSuccess(T result);
    /**
     * Carries no cause. Callers only log the failure, so the details never reach this interface.
     */
    void onError();
}
