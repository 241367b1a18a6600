package com.welrerel.enword.bean;

/**
 * Login details; App keeps one, nothing reads it yet.
 */
public class LoginEntity {
}
