/*
 * The envelope of every backend reply: code, msg, success and the payload in data.
 * ErrorHandlingSubscriber hands data on when success is set, and the code to
 * BaseActivity.onErrorCode when it is not.
 */
package com.tordavo.dhome.oa.mvp;

import java.io.Serializable;

public class BaseModel<T> implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private T data;

    public BaseModel(int code, String msg, boolean success, T data) {
        this.code = code;
        this.msg = msg;
        this.success = success;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
