/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.zy.xab.ui.fragment;

public class Placeholder {
}
