/*
 * Declares a string key-value store: read a value by key, write one.
 */
package com.quadetra.budget.rajasthan.global;

public interface ISharedPreferences {

    String get(String key);

    void put(String key, String value);

}
