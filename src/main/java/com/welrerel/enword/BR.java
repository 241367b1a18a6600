// What the data binding compiler makes (it doesn't run in this build): the ids of the layouts' variables.
package com.welrerel.enword;

public class BR {
  /**
   * 0 means all variables at once, so course needs an id other than 0.
   */
  public static final int _all = 0;

  public static final int course = 1;
}
