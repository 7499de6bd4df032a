/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zy.xab.widget;

class EmptyHolder {
}
