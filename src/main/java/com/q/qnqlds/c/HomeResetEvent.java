package com.q.qnqlds.c;

/**
 * Posted when a one-key clean ends; the home header returns to its plain prompt.
 */
public class HomeResetEvent {
}
