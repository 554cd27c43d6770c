/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelneto.yasibro.adapter;

public class FeatureVideoAdapter {

}
