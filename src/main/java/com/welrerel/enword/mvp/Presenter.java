package com.welrerel.enword.mvp;

/**
 * P层接口，泛型P为对应的V层视图类型。
 */
public interface Presenter<P extends PresenterView> {

}
