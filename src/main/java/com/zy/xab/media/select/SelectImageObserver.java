/*
 * Marker interface with no methods, so implementing it adds no behavior on its own.
 */
package com.zy.xab.media.select;

public interface SelectImageObserver {
}
