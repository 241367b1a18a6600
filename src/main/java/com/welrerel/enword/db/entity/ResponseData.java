/*
 * Generic envelope for a reply: a status code, a timestamp, an error id and message, and a payload
 * of the caller-chosen type T. Every field is a boxed or reference type, so each getter returns
 * null until its setter has run. Nothing here checks the status code before data is read.
 */
package com.welrerel.enword.db.entity;

public class ResponseData<T> {

    private Integer statusCode;
    private Long timeStamp;
    private T data;
    private String errorId;
    private String errorMsg;

    public T getData() {
        return data;
    }

    public String getErrorId() {
        return errorId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
