package com.welrerel.enword.bean;

/**
 * A third-party (WeChat) login ticket; App keeps one, nothing reads it yet.
 */
public class ThirdUserTicket {
}
