/*
 * Empty class with no fields or methods, so instances differ only by type.
 */
package com.fennolor.beautyapp.event;

public class CartEvent {
}
