/*
 * Empty class with no members, so an instance holds nothing but its type.
 */
package com.fennolor.beautyapp.event;

public class UpdateCartBus {
}
