package com.welrerel.enword.mvp;

/**
 * V层视图接口，供P层回调。
 */
public interface PresenterView {
}
