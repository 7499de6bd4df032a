/*
 * Declares an empty class, marked deprecated, with no fields or methods.
 */
package com.zy.xab.ui.fragment;

@Deprecated
public class DeprecatedFragmentStub {
}
