/*
 * Empty package-private class with no members or behaviour.
 */
package com.zy.xab.emoji;

class EmojiStub {
}
